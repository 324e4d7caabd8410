// Stand-in for the Pangle/CSJ ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk). The ad service is not used here:
// the SDK counts as ready, and every load answers through its listener that there is no ad (see TTAdNative).
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public static boolean isSdkReady() {
        return true;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
