/*
 * Tracks one QQ share request and reports its status to callback as a (status, code) pair. The
 * IUiListener callbacks map the SDK outcome to "completed", "failed" or "cancelled" and pass it to
 * notifyStatus. notifyStatus reports only the first terminal status and then runs finish, while
 * notifyIfActive reports without ending the request. finish runs once: it calls
 * AndroidQQShareActivity.Companion.removeRequest with the token, runs and drops cleanupHook,
 * clears callback and invokes closer.
 */
package com.drarinex.fire.qq;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

public final class QQShareListener implements IUiListener {
    public final String token;
    public final String appId;
    public final Bundle params;
    public final boolean silent;
    public final boolean immediate;
    public final Function0 closer;

    public Function2 callback;
    /**
     * Set by the first terminal status or by finish; once true, notifyStatus and notifyIfActive do
     * nothing.
     */
    public boolean finished;
    /**
     * Guards finish so its teardown, including closer, runs at most once.
     */
    public boolean released;
    /**
     * Only stored and read here, through setKeepAlive and isKeepAlive.
     */
    public boolean keepAlive;

    public Function0 cleanupHook;

    public QQShareListener(
            String token,
            String appId,
            Bundle params,
            boolean silent,
            boolean immediate,
            Function0 closer,
            Function2 callback) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(closer, "cleanup");
        this.token = token;
        this.appId = appId;
        this.params = params;
        this.silent = silent;
        this.immediate = immediate;
        this.closer = closer;
        this.callback = callback;
    }

    // 默认参数桥接：mask 第 2 位置位时 code 取 0
    public static void notifyStatusDefault(QQShareListener listener, String status, int code, int mask,
            Object marker) {
        // With mask 2 and code 7 the call reports 0; with mask 0 it reports 7.
        listener.notifyStatus(status, (mask & 2) != 0 ? 0 : code);
    }

    // 默认参数桥接：mask 第 2 位置位时 code 取 0
    public static void notifyIfActiveDefault(QQShareListener listener, String status, int code, int mask,
            Object marker) {
        listener.notifyIfActive(status, (mask & 2) != 0 ? 0 : code);
    }

    /**
     * Drops the callback without finishing, so a later terminal status still runs finish but
     * reports nothing.
     */
    public final void clearCallback() {
        callback = null;
    }

    public final String getAppId() {
        return appId;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final boolean isKeepAlive() {
        return keepAlive;
    }

    public final Bundle getParams() {
        return params;
    }

    public final boolean isImmediate() {
        return immediate;
    }

    public final String getToken() {
        return token;
    }

    public final boolean isSilent() {
        return silent;
    }

    public final void setCleanupHook(Function0 hook) {
        cleanupHook = hook;
    }

    public final void setKeepAlive(boolean v) {
        keepAlive = v;
    }

    @Override
    public void onComplete(Object obj) {
        int ret = -1;

        JSONObject json = obj instanceof JSONObject ? (JSONObject) obj : null;
        if (json != null) {
            // A missing "ret" or a non-JSON result keeps -1, so only an explicit ret of 0 counts
            // as completed; e.g. {"ret":-6} reports "failed" with -6.
            ret = json.optInt("ret", -1);
        }

        String status = ret == 0 ? "completed" : "failed";
        notifyStatus(status, ret);
    }

    /**
     * 这里用 notifyStatus 把首次回调变成唯一终态。
     */
    @Override
    public void onError(com.tencent.tauth.UiError error) {
        // A null error reports code -1.
        notifyStatus("failed", error != null ? error.errorCode : -1);
    }

    @Override
    public void onCancel() {
        // Mask 2 selects the default code, so cancellation always reports code 0.
        notifyStatusDefault(this, "cancelled", 0, 2, null);
    }

    @Override
    public void onWarning(int code) {
        // Only warning -19 ends the request as failed; other warning codes are ignored.
        if (code == -19) {
            notifyStatus("failed", code);
        }
    }

    public final void notifyStatus(String status, int code) {
        Intrinsics.checkNotNullParameter(status, "status");
        if (finished)
            return;

        // Marked before the callback runs, so a re-entrant notifyStatus from inside it is ignored.
        finished = true;

        Function2 currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.invoke(status, code);
        }

        finish();
    }

    public final void notifyIfActive(String status, int code) {
        Intrinsics.checkNotNullParameter(status, "status");
        if (finished)
            return;

        // Unlike notifyStatus this leaves finished false, so it can report repeatedly until a
        // terminal status arrives.
        Function2 currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.invoke(status, code);
        }
    }

    public final void finish() {
        if (released)
            return;

        released = true;
        finished = true;

        AndroidQQShareActivity.Companion.removeRequest(token);

        Function0 hook = cleanupHook;
        // Cleared before being invoked so the hook cannot run twice.
        cleanupHook = null;
        if (hook != null) {
            hook.invoke();
        }

        callback = null;
        // closer runs last, after the request is unregistered and callback is cleared.
        closer.invoke();
    }
}
