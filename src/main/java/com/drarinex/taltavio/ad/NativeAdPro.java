/*
 * Shows a native ad in a template and refreshes it with the same timer-driven rules: retry while
 * no ad is exposed, replace an ad shown longer than maxDisplayDuration, and stop reloading after a
 * click. requestAd fetches a list through AdHelperNativePro and stores the first item in adObject.
 * showAd then renders it, and its view listener records exposure and clicks in the shared fields
 * that refresh() reads. The shown constructors always pass an empty refer, so adRefer stays
 * "default". The timer runs from construction until stopTimer is called.
 */
package com.drarinex.taltavio.ad;

import logging.Logger;
import report.EventTracker;
import base.lib.module.template.DefaultNativeTemplate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ifmvo.togetherad.core.custom.native_.BaseNativeTemplate;
import com.ifmvo.togetherad.core.helper.AdHelperNativePro;
import com.ifmvo.togetherad.core.listener.NativeListener;
import com.ifmvo.togetherad.core.listener.NativeViewListener;
import com.ifmvo.togetherad.csj.provider.CsjProvider;
import com.drarinex.taltavio.R;
import ad.AdConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NativeAdPro extends FrameLayout implements Refreshable {
    private Activity activity;
    private FrameLayout adContainer;
    private AdHelperNativePro adHelper;
    private String logTag = "";
    private String adRefer = "default";
    /**
     * Milliseconds between timer ticks. Each tick posts a refresh check to the view.
     */
    private long checkInterval = 8000;
    // An ad that has been shown longer than this is reloaded
    private long maxDisplayDuration = 1200 * 60;
    private Timer timer;
    private RefreshTask refreshTask;
    private boolean mIsDisplayAd;
    private long displayTime;
    private boolean mIsClickAd;
    /**
     * Holds the first item of the latest loaded list between requestAd and showAd. resetAd clears
     * it.
     */
    private Object adObject;

    /**
     * Both constructors need an Activity context, because init casts it.
     */
    public NativeAdPro(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null, "");
    }

    public NativeAdPro(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, null, "");
    }

    /**
     * Clears the loaded ad object as well as the helper and flags, so showAd cannot render an ad
     * from an earlier request.
     */
    private void resetAd() {
        if (adHelper != null) {
            adHelper.destroyAllAd();
            adHelper = null;
        }
        adObject = null;
        mIsClickAd = false;
        mIsDisplayAd = false;
        displayTime = 0;
    }

    /**
     * The activity check also covers a destroyed activity. If it fails, nothing is requested until
     * the next tick.
     */
    private void loadAdIfAllowed() {
        if (!AdConfig.isAdEnabled()) {
            Logger.debug(logTag, "getIsShowAd is false");
            return;
        }
        if (activity == null || (activity instanceof Activity && activity.isFinishing()) || activity.isDestroyed()) {
            Logger.debug(logTag, "activity is illage");
            return;
        }
        requestAd();
    }

    /**
     * Returns early while a helper exists, so only one request is in flight between resets.
     */
    private void requestAd() {
        if (adHelper != null) return;
        adHelper = new AdHelperNativePro(activity, "ad_native_simple", 1);
        Logger.debug(logTag, "广告开始请求 ");

        // Set on a shared provider singleton before each request, so it also affects other users
        // of that provider.
        CsjProvider.Native.INSTANCE.setNativeAdType(5);
        // If the request fails, the failure callbacks do nothing and adHelper stays set. The next
        // tick's resetAd clears it because no exposure was recorded, and then a new request
        // starts.
        adHelper.getList(new NativeListener() {
            @Override
            public void onAdLoaded(String name, List<?> list) {
                Logger.debug(logTag, "广告已加载 " + name);
                if (!list.isEmpty()) {
                    adObject = list.get(0);
                    showAd(new DefaultNativeTemplate());
                }
            }


            @Override
            public void onAdStartRequest(String s) {

            }

            @Override
            public void onAdFailed(String s, String s1) {

            }

            @Override
            public void onAdFailedAll(String s) {

            }
        });
    }

    /**
     * Inflates the layout before looking up the container, then starts the timer, so the first
     * check runs at once.
     */
    private void init(Context context, String adType, String refer) {
        LayoutInflater.from(context).inflate(R.layout.widget_native_ad_layout, this);
        activity = (Activity) context;

        TextUtils.isEmpty(adType);
        if (!TextUtils.isEmpty(refer)) {
            this.adRefer = refer;
        }

        logTag = "[AD]NativeAdPro | " + refer;
        adContainer = findViewById(R.id.native_ad_container);
        startTimer();
    }

    /**
     * Replaces any running timer instead of adding a second one.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        refreshTask = new RefreshTask(this);
        timer.schedule(refreshTask, 0, checkInterval);
    }

    /**
     * Ticks arrive on the Timer thread. Posting moves the state checks and view changes onto the
     * view's thread.
     */
    @Override
    public void refresh() {
        post(new Runnable() {
            @Override
            public void run() {
                // After a click the ad stays in place. In this class, resetAd clears mIsClickAd
                // only from within refresh, which this check skips.
                if (mIsClickAd){
                    Logger.debug(logTag, "mIsClickAd is true, return ");
                    return;
                }

                if (!mIsDisplayAd) {
                    Logger.debug(logTag, "mIsDisplayAd is false, initAD");
                    resetAd();
                    loadAdIfAllowed();
                } else {
                    // displayTime is set on exposure. For example, 75000 ms later the duration
                    // exceeds 72000, so the ad is reset and reloaded.
                    long cur_display_duration = System.currentTimeMillis() - displayTime;
                    if (cur_display_duration > maxDisplayDuration) {
                        Logger.debug(logTag, "displayAd too long, refreshAD");
                        resetAd();
                        loadAdIfAllowed();
                    } else {
                        Logger.debug(logTag, "no refresh ad，cur_display_duration：" + cur_display_duration);
                    }
                }
            }
        });
    }

    /**
     * Stops future ticks. The task's cancel also releases its reference to this view.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    /**
     * Static nested class, so it holds the view only through the listener it clears on cancel.
     */
    static class RefreshTask extends TimerTask {
        Refreshable listener;

        RefreshTask(Refreshable listener) {
            this.listener = listener;
        }

        @Override
        public boolean cancel() {
            this.listener = null;
            return super.cancel();
        }

        @Override
        public void run() {
            if (listener != null) {
                listener.refresh();
            }
        }
    }


    /**
     * Works only while the helper from requestAd is still set. Exposure and click tracking come
     * from this view listener, not from the request listener.
     */
    public void showAd(BaseNativeTemplate template) {
        if (adHelper != null) {
            AdHelperNativePro.Companion.show(adObject, adContainer, template, new NativeViewListener() {


                // Marks the ad as displayed and starts the clock that refresh uses to decide on
                // replacement.
                @Override
                public void onAdExposed(String adType) {
                    Logger.debug(logTag, "广告曝光 " + adType);
                    mIsDisplayAd = true;
                    displayTime = System.currentTimeMillis();

                    Map<String, String> properties = new HashMap<>();
                    properties.put("ad_type", "native_ad_" + adRefer);
                    properties.put("ad_action", "exposured");
                    EventTracker.track("ad_gdt_pv", properties);
                }

                // Setting mIsClickAd stops further timer-driven reloads of this ad.
                @Override
                public void onAdClicked(String adType) {
                    Logger.debug(logTag, "广告被点击 " + adType);
                    mIsClickAd = true;

                    Map<String, String> properties = new HashMap<>();
                    properties.put("ad_type", adType);
                    properties.put("ad_refer", "native_ad_" + adRefer);
                    EventTracker.track("ad_click", properties);
                }
            });
        } else {
            Logger.debug(logTag, "广告adObject为空");
        }
    }
}
