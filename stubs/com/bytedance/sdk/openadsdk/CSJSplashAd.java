// Stand-in for the Pangle/CSJ ad SDK's CSJSplashAd (com.bytedance.sdk.openadsdk): a loaded splash ad. None is
// ever loaded here (see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup container);

    MediationBaseManager getMediationManager();
}
