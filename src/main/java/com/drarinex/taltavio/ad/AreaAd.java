/*
 * Self-managing banner that loads a native express ad into its container as soon as it is
 * constructed, then keeps replacing it on a fixed schedule. init inflates the layout and calls
 * loadAd, which requests an ad and restarts a Timer whose RefreshTask calls refresh every
 * refreshInterval. refresh moves onto the UI thread and uses displayed, clicked, canRetry and
 * displayTime to decide whether refreshAd should tear down with destroyAd and load again. The ad
 * callbacks set those flags: onADLoaded swaps the new view in, and onNoAD ends the attempt and may
 * turn retries off; each outcome is reported through EventTracker.
 */
package com.drarinex.taltavio.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.log.AdLogger;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import executor.BackgroundExecutor;
import report.EventTracker;
import settings.AppEnv;
import settings.ConfigManager;

public class AreaAd extends RelativeLayout implements AdRefreshCallback, NativeExpressAD.NativeExpressADListener {
    private Context context;
    private NativeExpressAD nativeExpressAD;
    private FrameLayout container;
    private NativeExpressADView adView;
    /**
     * Default position id from ConfigManager; a non-empty posId passed to the three-argument
     * constructor replaces it.
     */
    private String posId = ConfigManager.getInstance().getString("gdtTextAndPicPosId");
    private boolean displayed;
    private boolean clicked;
    private long displayTime;

    /**
     * Both flags are written in onNoAD on the background handler and read on the UI thread; once
     * canRetry is false, nothing sets it back to true.
     */
    private volatile boolean canRetry = true;
    private volatile boolean adLoaded = false;

    private Timer refreshTimer;
    private RefreshTask refreshTask;

    private String adRefer = "default";
    /**
     * Returns an empty string for any input, so the video log lines below end with the colon and
     * space.
     */
    private String videoInfo(Object videoPlayer) {
        return "";
    }

    /**
     * Attached in onADLoaded only to ads whose pattern type is 2; every callback just logs.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoCached(NativeExpressADView adView) {
            AdLogger.log("[AD]AreaAd", "onVideoCached");
        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {
            AdLogger.log("[AD]AreaAd", "onVideoComplete: "
                    + videoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {
            AdLogger.log("[AD]AreaAd", "onVideoError");
        }

        @Override
        public void onVideoInit(NativeExpressADView adView) {
            AdLogger.log("[AD]AreaAd", "onVideoInit: "
                    + videoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {
            AdLogger.log("[AD]AreaAd", "onVideoLoading");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {
            AdLogger.log("[AD]AreaAd", "onVideoPageClose");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {
            AdLogger.log("[AD]AreaAd", "onVideoPageOpen");
        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {
            AdLogger.log("[AD]AreaAd", "onVideoPause: "
                    + videoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long duration) {
            AdLogger.log("[AD]AreaAd", "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView adView) {
            AdLogger.log("[AD]AreaAd", "onVideoStart: "
                    + videoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }
    };

    /**
     * Worked example: the first tick comes 8000 ms after scheduling, then every 8000 ms. An ad
     * shown at time 0 is still kept at the 120 s tick, since 120000 is not greater than
     * maxDisplayTime, and is replaced at the 128 s tick.
     */
    private long refreshInterval = 8 * 1000;
    private long maxDisplayTime = 120 * 1000;


    /**
     * The layout constructors ignore attrs for setup and pass a null position id and empty refer,
     * so the config position id and the refer default are kept.
     */
    public AreaAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null, "");
    }

    public AreaAd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, null, "");
    }

    public AreaAd(Context context, String posId, String refer) {
        super(context);
        init(context, posId, refer);
    }

    private void init(Context context, String posId, String refer) {
        // Inflating must precede the container lookup, and loadAd runs last because onADLoaded
        // adds its result to that container.
        LayoutInflater.from(context).inflate(R.layout.widget_area_ad_layout, this);
        this.context = context;
        if (!TextUtils.isEmpty(posId)) {
            this.posId = posId;
        }
        if (!TextUtils.isEmpty(refer)) {
            this.adRefer = refer;
        }
        container = (FrameLayout) findViewById(R.id.container);
        loadAd();
    }

    private void handleError(AdError error) {
        if (error == null || TextUtils.isEmpty(error.getErrorMsg())) {
            return;
        }
        // Any of these code or message matches turns off retries for the life of this view; an
        // error with a null or empty message never does.
        if (error.getErrorCode() == 5004
                || error.getErrorMsg().contains("102006") || error.getErrorMsg().contains("112001")) {
            canRetry = false;
        }
    }

    private void loadAd() {
        // When ads are disabled, neither a request nor the refresh timer is started, so the view
        // stays empty with no later attempt.
        if (!AppEnv.isAdEnabled()) {
            AdLogger.log("[AD]AreaAd", "getIsShowAd is false");
            return;
        }
        requestAd();
        cancelRefreshTimer();
        startRefreshTimer();
    }

    private void requestAd() {
        // adLoaded is set by both onADLoaded and onNoAD and cleared only by destroyAd, so a second
        // request is skipped until the current result is torn down.
        if (adLoaded) return;
        nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posId, this);
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.setVideoPlayPolicy(1);
        nativeExpressAD.loadAD(8);
    }

    public void startRefreshTimer() {
        cancelRefreshTimer();
        refreshTimer = new Timer();
        refreshTask = new RefreshTask(this);
        refreshTimer.schedule(refreshTask, refreshInterval, refreshInterval);
    }

    public void refreshAd() {
        // destroyAd also cancels the timer, so the loadAd that follows is what starts a new one;
        // if ads are disabled by then, refreshing stops for good.
        destroyAd();
        loadAd();
    }

    public void destroyAd() {
        AdLogger.log("[AD]AreaAd", "onDestory");

        // The ad view is detached from its parent before destroy, then dropped so onADLoaded and
        // later destroyAd calls see no old view.
        if (adView != null) {
            ViewParent parent = adView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(adView);
            }
            adView.destroy();
            adView = null;
        }
        // Clearing these flags lets requestAd run again and makes the next refresh treat the slot
        // as not yet displayed.
        adLoaded = false;
        clicked = false;
        displayed = false;
        displayTime = 0;
        cancelRefreshTimer();
    }

    /**
     * Holds the view only through owner; cancel nulls that reference, so a run that fires after
     * cancelling does nothing.
     */
    static class RefreshTask extends TimerTask {
        AdRefreshCallback owner;

        RefreshTask(AdRefreshCallback owner) {
            this.owner = owner;
        }

        @Override
        public boolean cancel() {
            owner = null;
            return super.cancel();
        }

        @Override
        public void run() {
            if (owner != null) {
                owner.refresh();
            }
        }
    }

    @Override
    public void refresh() {
        // RefreshTask calls this on the Timer's thread; post moves the decision onto the view's UI
        // thread, where the ad views are changed.
        post(new Runnable() {
            @Override
            public void run() {
                // With retries off, this returns on every tick, but the timer itself keeps
                // running.
                if (!canRetry) {
                    AdLogger.log("[AD]AreaAd", "mGDTAdErrorCode is error, can not retry, stop refresh");
                    return;
                }

                if (!displayed) {
                    AdLogger.log("[AD]AreaAd", "mIsDisplayAd is false, refreshAD");
                    refreshAd();
                    return;
                }

                // A clicked ad is kept with the timer left running, since clicked is cleared only
                // in destroyAd.
                if (clicked) {
                    AdLogger.log("[AD]AreaAd", "mIsClickAd is true, refreshAD");
                    return;
                }

                if ((System.currentTimeMillis() - displayTime) > maxDisplayTime) {
                    AdLogger.log("[AD]AreaAd", "displayAd too long, refreshAD");
                    refreshAd();
                }
            }
        });
    }

    public void cancelRefreshTimer() {
        // Both references are nulled once cancelled, so a repeat call does nothing.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }

        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        AdLogger.log("[AD]AreaAd", "onADClicked");
        clicked = true;
        final Map<String, String> additions = new HashMap<>();
        additions.put("ad_type", "gdt");
        additions.put("ad_refer", adRefer);
        EventTracker.track("ad_click", additions);

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        AdLogger.log("[AD]AreaAd", "onADCloseOverlay");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        AdLogger.log("[AD]AreaAd", "onADClosed");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        AdLogger.log("[AD]AreaAd", "onADExposure");
        final Map<String, String> additions = new HashMap<>();
        additions.put("ad_type", "emptypicad");
        additions.put("ad_action", "exposured");
        EventTracker.track("ad_gdt_pv", additions);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        AdLogger.log("[AD]AreaAd", "onADLeftApplication");
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        AdLogger.log("[AD]AreaAd", "onADLoaded: " + list.size());
        adLoaded = true;
        displayed = true;
        displayTime = System.currentTimeMillis();
        if (adView != null) {
            adView.destroy();
        }

        // Only the first view of the list is used, so the list must hold at least one.
        adView = list.get(0);
        // pattern type 2: video ad
        if (adView.getBoundData().getAdPatternType() == 2) {
            adView.setMediaListener(mediaListener);
        }
        adView.render();

        // Emptying the container first leaves only the newly rendered ad in it.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(adView);

        final Map<String, String> additions = new HashMap<>();
        additions.put("ad_type", "emptypicad");
        additions.put("ad_action", "loaded");
        EventTracker.track("ad_gdt_pv", additions);
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        AdLogger.log("[AD]AreaAd", "onADOpenOverlay");
    }

    @Override
    public void onNoAD(final AdError error) {
        // The work runs on BackgroundExecutor's handler instead of the thread delivering the
        // callback.
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdLogger.log("[AD]AreaAd", String.format("onADError, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()));
                // Setting adLoaded without setting displayed makes the next tick call refreshAd,
                // unless handleError has just turned retries off.
                adLoaded = true;
                handleError(error);
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) parent;
                        group.removeView(adView);
                    }
                    adView.destroy();
                }

                final Map<String, String> additions = new HashMap<>();
                additions.put("ad_type", "emptypicad");
                // Example: error code 1 with message m gives the action emptypicad_failed1_m.
                additions.put("ad_action", "emptypicad_failed" + error.getErrorCode() + "_" + error.getErrorMsg());
                EventTracker.track("ad_gdt_pv", additions);
            }
        });
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        AdLogger.log("[AD]AreaAd", "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        AdLogger.log("[AD]AreaAd", "onRenderSuccess");

    }
}
