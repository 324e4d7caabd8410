package com.drarinex.common.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarinex.base.app.BaseApplication;

import settings.AppEnv;
import userinfo.UserInfo;

/**
 * Loads feed ads for the list and native ad views, when this install shows ads and the SDK is
 * started; otherwise the listener gets an error.
 */
public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static boolean isShowAd() {
        return AppEnv.isAdEnabled();
    }

    /**
     * Loads one feed ad; a null listener only warms the SDK's cache.
     */
    public void loadFeedAd(TTAdNative.FeedAdListener listener) {
        if (!isShowAd() || !TTAdSdk.isSdkReady()) {
            if (listener != null) {
                listener.onError(-1, "ads are off");
            }
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(UserInfo.getFeedAdId()).build();
        TTAdSdk.getAdManager().createAdNative(BaseApplication.getContext()).loadFeedAd(slot, listener);
    }
}
