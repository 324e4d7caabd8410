// Stand-in for TogetherAd's NativeViewListener (com.ifmvo.togetherad.core.listener): events of a shown native ad.
package com.ifmvo.togetherad.core.listener;

public interface NativeViewListener {
    void onAdExposed(String providerType);

    void onAdClicked(String providerType);
}
