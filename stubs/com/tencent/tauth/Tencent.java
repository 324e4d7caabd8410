// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth). There is no QQ app here: QQ counts as not installed,
// so sharing to QQ and QZone is reported as not supported and a share answers an error, until a test sets
// `installed`; an installed QQ keeps each share's parameters in `taken` and answers that it accepted (ret 0).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** Whether QQ is installed on this device; set only by a test. */
    public static volatile boolean installed = false;
    /** The share parameters an installed QQ took, in order. */
    public static final List<Bundle> taken = new ArrayList<>();

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean isSupportShareToQQ(Context context) {
        return installed;
    }

    public static boolean isSupportPushToQZone(Context context) {
        return installed;
    }

    public String getAppId() {
        return appId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answer(params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answer(params, listener);
    }

    /** The SDK's hand-over of an activity result; this stand-in answers in the share call, so nothing is pending. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void answer(Bundle params, IUiListener listener) {
        if (!installed) {
            listener.onError(new UiError(-6, "QQ is not installed"));
            return;
        }
        taken.add(new Bundle(params));
        try {
            listener.onComplete(new JSONObject().put("ret", 0));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage()));
        }
    }
}
