package com.drarinex.common.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.greenrobot.eventbus.EventBus;

import logging.Logger;
import settings.AppEnv;

/**
 * Runs after consent: tells the screens waiting for ads (an AdInitEvent) whether the ad SDK is
 * ready. Without ads in this install the answer is no.
 */
public class AdInitializer {
    public static void init(Context context) {
        boolean ready = AppEnv.isAdEnabled() && TTAdSdk.isSdkReady();
        Logger.info("AdInitializer", "ad sdk ready: " + ready);
        EventBus.getDefault().post(new AdInitEvent(ready));
    }
}
