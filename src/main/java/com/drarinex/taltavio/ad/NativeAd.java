/*
 * Hosts an express-style native ad inside an inflated container and keeps it fresh with a
 * background timer. Every tick posts refresh() to the view's thread, which uses three shared
 * fields to decide what to do. mIsClickAd stops reloading. mIsDisplayAd and displayTime record
 * exposure: an ad not yet exposed is dropped and requested again, and one shown past
 * maxDisplayDuration is replaced. Requests go through AdManager, whose listener updates these
 * fields and renders the first loaded ad through showAd. The host should call onPause, onResume
 * and onDestroy to stop, restart or end the timer.
 */
package com.drarinex.taltavio.ad;

import logging.Logger;
import base.lib.module.ad.AdManager;
import base.lib.module.ad.NativeExpressAdListener;
import report.EventTracker;
import base.lib.module.template.DefaultExpressTemplate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ifmvo.togetherad.core.helper.AdHelperNativeExpress;
import com.drarinex.taltavio.R;
import ad.AdConfig;
import com.drarinex.taltavio.utils.AdUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NativeAd extends FrameLayout implements Refreshable {
    private Activity activity;
    private FrameLayout adContainer;
    private AdHelperNativeExpress adHelper;
    private String logTag = "";
    private String adRefer = "default";
    /**
     * Timer period in milliseconds. The first tick runs at once, because startTimer schedules it
     * with zero delay.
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
     * The XML constructors pass an empty refer, so adRefer stays "default". The context must be an
     * Activity, or the cast in init throws ClassCastException.
     */
    public NativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null, "");
    }

    public NativeAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, null, "");
    }

    /**
     * A non-empty refer replaces adRefer, which is used in the log tag and in the tracked event
     * properties.
     */
    public NativeAd(Context context, String adType, String refer) {
        super(context);
        init(context, adType, refer);

    }


    /**
     * Destroys the current helper and clears all display state. A null adHelper is what lets
     * requestAd start a new request.
     */
    private void resetAd() {
        if (adHelper != null) {
            adHelper.destroyAllExpressAd();
            adHelper = null;
        }
        mIsClickAd = false;
        mIsDisplayAd = false;
        displayTime = 0;
    }

    /**
     * Skips the request when ads are turned off in config or the activity is finishing or
     * destroyed. The next timer tick tries again.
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
     * Allows at most one request per helper. A second call does nothing until resetAd has nulled
     * adHelper.
     */
    private void requestAd() {
        if (adHelper != null) return;
        adHelper = new AdHelperNativeExpress(activity, "ad_native_express_simple", 1);
        Logger.debug(logTag, "广告请求 ");

        AdManager.Companion.getInstance().showNativeExpressAd(adContainer, adHelper, new NativeExpressAdListener() {
            // Closing resets the state, so the next tick that finds no exposure requests a fresh
            // ad.
            @Override
            public void onAdClose(String type) {
                Logger.debug(logTag, "广告被关闭 " + type);
                Logger.debug(logTag, "广告数据销毁");
                resetAd();
                AdUtils.onAdClosed(activity);

                HashMap<String, String> attrs1 = new HashMap<>();
                attrs1.put("refer", "ad_close");
                EventTracker.track("pay_click", attrs1);
            }

            @Override
            public void onAdClicked(String type) {
                Logger.debug(logTag, "广告被点击 " + type);
                mIsClickAd = true;

                Map<String, String> properties = new HashMap<>();
                properties.put("ad_type", type);
                properties.put("ad_refer", "native_ad_" + adRefer);
                EventTracker.track("ad_click", properties);
            }

            // Exposure starts the display clock that refresh compares against maxDisplayDuration.
            @Override
            public void onAdExposed(String type) {
                Logger.debug(logTag, "广告曝光 " + type);
                mIsDisplayAd = true;
                displayTime = System.currentTimeMillis();

                Map<String, String> trackData = new HashMap<>();
                trackData.put("ad_type", "native_ad_" + adRefer);
                trackData.put("ad_action", "exposured");
                EventTracker.track("ad_gdt_pv", trackData);
            }

            // Only the first ad is rendered. On an empty list nothing is shown, and with no
            // exposure the next tick resets and retries.
            @Override
            public void onAdLoaded(String name, List<Object> list) {
                Logger.debug(logTag, "广告已加载 " + name);
                if (!list.isEmpty()) {
                    showAd(list.get(0));
                }
            }

        });
    }

    /**
     * Inflates the layout before looking up native_ad_container, so findViewById can find the
     * container. It then starts the timer, which means a request is attempted immediately after
     * construction.
     */
    private void init(Context context, String adType, String refer) {
        LayoutInflater.from(context).inflate(R.layout.widget_native_ad_layout, this);
        activity = (Activity) context;

        TextUtils.isEmpty(adType);
        if (!TextUtils.isEmpty(refer)) {
            this.adRefer = refer;
        }

        logTag = "[AD]NativeAd | " + refer;
        adContainer = findViewById(R.id.native_ad_container);
        startTimer();
    }

    /**
     * Stops any existing timer first, so repeated onResume calls never leave two timers running.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        refreshTask = new RefreshTask(this);
        timer.schedule(refreshTask, 0, checkInterval);
    }

    /**
     * Runs on the Timer thread, so the work is posted to the view's thread, where the ad fields
     * and views are changed.
     */
    @Override
    public void refresh() {
        post(new Runnable() {
            @Override
            public void run() {
                // A clicked ad is never replaced by the timer. Only resetAd, called on close or in
                // onDestroy, clears this flag.
                if (mIsClickAd){
                    Logger.debug(logTag, "mIsClickAd is true, return ");
                    return;
                }

                // An ad that was requested but not exposed by this tick is destroyed and requested
                // again. So every 8000 ms tick without exposure starts a new request.
                if (!mIsDisplayAd) {
                    Logger.debug(logTag, "mIsDisplayAd is false, initAD");
                    resetAd();
                    loadAdIfAllowed();
                } else {
                    // For example, an ad exposed 80000 ms ago gives 80000 > 72000 (1200 * 60), so
                    // it is reloaded. At exactly 72000 it stays.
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
     * Cancelling the task also drops its view reference. Purge removes cancelled tasks from the
     * timer queue.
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
     * Releases the ad and stops the timer. After this, only onResume would start ticking again.
     */
    public void onDestroy() {
        Logger.debug(logTag, "onDestory");
        resetAd();
        stopTimer();
    }

    /**
     * Keeps the current ad and its state, and only stops the periodic checks.
     */
    public void onPause() {
        Logger.debug(logTag, "onPause");
        stopTimer();
    }

    /**
     * Restarts ticking with an immediate first check.
     */
    public void onResume() {
        Logger.debug(logTag, "onResume");
        startTimer();
    }

    /**
     * Static, so the only view reference it holds is the listener field.
     */
    static class RefreshTask extends TimerTask {
        Refreshable listener;

        RefreshTask(Refreshable listener) {
            this.listener = listener;
        }

        /**
         * Clears the listener before cancelling, so a task that is cancelled later no longer calls
         * refresh.
         */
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
     * Renders the ad only while the helper that requested it has not been reset.
     */
    public void showAd(Object it) {
        if (adHelper != null) {
            AdHelperNativeExpress.Companion.show(it, adContainer, new DefaultExpressTemplate());
        }
    }
}
