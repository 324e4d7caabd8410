/*
 * Receives the outcome of a QQ login through the IUiListener callbacks and turns it into one
 * AuthResult. onComplete, onError and onCancel each build a result and pass it to deliverResult,
 * which forwards it only while callback is still set. release clears the callback, calls
 * AndroidQQAuthActivity.Companion.removeRequest with this listener, and runs the action set by
 * setCleanup.
 */
package com.drarinex.fire.qq;

import U4.Function0;
import U4.Function2;

import V4.Intrinsics;

import c4.AuthResult;

import com.tencent.tauth.IUiListener;

import d5.StringUtils;

import java.util.UUID;

import org.json.JSONObject;

/**
 * QQ 登录回调的生命周期持有器。
 *
 * 把 IUiListener、callback 与 cleanup 封在一起，保证 onComplete / onError / onCancel 只会有一次终态。
 */
public final class QQAuthListener implements IUiListener {
    public final String requestId;
    public final String appId;
    /**
     * Generated per instance, so two listeners built with the same request id still differ by
     * uuid.
     */
    public final String uuid = UUID.randomUUID().toString();

    public Function2 callback;
    public Function0 cleanup;

    public QQAuthListener(String requestId, String appId, Function2 callback) {
        Intrinsics.h(requestId, "id");
        Intrinsics.h(appId, "appId");
        this.requestId = requestId;
        this.appId = appId;
        this.callback = callback;
    }

    public final void setCleanup(Function0 cleanup) {
        this.cleanup = cleanup;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final String getUuid() {
        return uuid;
    }

    @Override
    public void onComplete(Object obj) {
        JSONObject json = obj instanceof JSONObject ? (JSONObject) obj : null;
        // optString yields an empty string for a missing key, so null arises only when obj is not
        // a JSONObject; both cases end as "" here.
        String resolvedToken = json != null ? json.optString("access_token") : null;
        if (resolvedToken == null)
            resolvedToken = "";

        // A blank token such as "   " becomes an AuthError instead of an AuthSuccess.
        AuthResult result = StringUtils.isBlank(resolvedToken) ? new AuthResult.AuthError(null, null, 3, null)
                : new AuthResult.AuthSuccess(resolvedToken);

        deliverResult(result);
    }

    @Override
    public void onError(com.tencent.tauth.UiError error) {
        String description = null;
        if (error != null) {
            // Only the numeric error code is kept, e.g. code -6 becomes the description "-6".
            description = Integer.valueOf(error.errorCode).toString();
        }
        deliverResult(new AuthResult.AuthError(description, null, 2, null));
    }

    @Override
    public void onCancel() {
        deliverResult(AuthResult.AuthCancelled.INSTANCE);
    }

    @Override
    public void onWarning(int code) {
    }

    public final void deliverResult(AuthResult result) {
        Intrinsics.h(result, "result");

        // A null callback means a result was already delivered or release already ran, so later
        // events are dropped.
        Function2 currentCallback = callback;
        if (currentCallback == null)
            return;

        // Releasing before the call means the callback runs after cleanup, and a re-entrant
        // deliverResult from inside it finds no callback.
        release();
        currentCallback.r(this, result);
    }

    public final void release() {
        callback = null;
        AndroidQQAuthActivity.Companion.removeRequest(this);

        Function0 action = cleanup;
        // Clearing cleanup before running it keeps a repeated release from running the action
        // twice; removeRequest is still called each time.
        cleanup = null;
        if (action != null)
            action.c();
    }
}
