// Stand-in for the Pangle/CSJ ad SDK's TTNativeAd (com.bytedance.sdk.openadsdk): a loaded native ad. None is
// ever loaded here (see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
