/*
 * Provides a lazily created shared instance. Its preload asks AdManager for one feed ad and
 * reduces the outcome to a boolean for the listener: false on any error, including when ads are
 * off, and true only when a non-empty ad list arrives.
 */
package com.drarinex.common.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * Loads a screen's ads ahead of time, so they show at once later; without ads the listener hears
 * that nothing loaded.
 */
public class AdLoader {
    private static AdLoader instance;

    public interface LoadListener {
        void onLoaded(boolean success);
    }

    public static synchronized AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void preload(Activity activity, LoadListener listener) {
        AdManager.getInstance().loadFeedAd(new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onLoaded(false);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (listener != null) {
                    // A null or empty list counts as a failed load.
                    listener.onLoaded(list != null && !list.isEmpty());
                }
            }
        });
    }
}
