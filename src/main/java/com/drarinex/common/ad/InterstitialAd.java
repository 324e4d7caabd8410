package com.drarinex.common.ad;

import android.app.Activity;

import executor.BackgroundExecutor;

/**
 * The full-screen ad shown before a download; the download waits for it to close. This build's
 * ad SDK serves no full-screen ad, so it closes at once, on the main thread.
 */
public class InterstitialAd {
    public interface AdCloseListener {
        void onAdClose();
    }

    public InterstitialAd(Activity activity, AdCloseListener listener) {
        BackgroundExecutor.getHandler().post(listener::onAdClose);
    }
}
