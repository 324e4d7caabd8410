// Stand-in for TogetherAd's NativeListener (com.ifmvo.togetherad.core.listener): how a native ad request went.
package com.ifmvo.togetherad.core.listener;

import java.util.List;

public interface NativeListener {
    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType, List<?> adList);

    void onAdFailed(String providerType, String failedMsg);

    void onAdFailedAll(String failedMsg);
}
