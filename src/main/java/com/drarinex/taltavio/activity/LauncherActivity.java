/*
 * Splash screen that decides, per launch, between the privacy dialog, a CSJ splash ad or going
 * straight on. Every route ends in navigateAfterSplash, which either opens AppMainActivity
 * (open_refer 1, the default) or only finishes (open_refer 2, sent by MainApplication after a long
 * background). When an ad is due, a loading view with a skip button is added along with a 5 s
 * timeout, and a splash ad is requested with a 3.5 s load timeout. Rendering the ad cancels the
 * timeout, and showing it hides the loading view and records the time used to space ads at least a
 * minute apart. SDK callbacks reach the activity through static listeners holding weak references.
 * The flow is re-run by onNewIntent and by a successful AdInitEvent from EventBus.
 */
package com.drarinex.taltavio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.drarinex.common.ad.AdInitEvent;
import com.drarinex.common.widget.PrivacyDialog;
import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.drarinex.taltavio.base.BaseFragmentActivity;

import report.EventTracker;

import manager.DetailHolder;

import display.ScreenUtils;

import executor.BackgroundExecutor;

import callback.PrivacyDialogListener;

import logging.Logger;

import userinfo.UserInfo;

import settings.AppEnv;
import settings.PrefsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LauncherActivity extends BaseFragmentActivity {

    private ViewGroup loadingView;
    /**
     * Set after each navigation, and in onResume once consent exists; a later onResume with this
     * set and the activity not finishing navigates again.
     */
    private boolean pendingGoMain = false;
    private ViewGroup adContainer;
    private Button skipButton;
    private Context context;
    private CSJSplashAd splashAd;
    /**
     * 1 unless the launching intent carried open_refer; it decides whether navigateAfterSplash
     * opens the main screen.
     */
    private int openRefer = 1;

    /**
     * Never reset, so the loading view and its timeout are added at most once per instance, even
     * when the flow re-runs from onNewIntent or AdInitEvent.
     */
    private boolean isLoadingViewAdded = false;

    /**
     * Posted 5000 ms after the loading view appears; it navigates only if no ad took over, meaning
     * the loading view is still visible or the container is empty. Example: an ad rendered at 2 s
     * removes this callback first, while a silent SDK leaves it to fire at 5 s.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        public void run() {
            if (!LauncherActivity.this.isFinishing() && !LauncherActivity.this.isDestroyed()
                    && ((loadingView != null && loadingView.getVisibility() == View.VISIBLE)
                    || (adContainer != null && adContainer.getChildCount() <= 0))) {
                LauncherActivity.this.navigateAfterSplash();
            }
        }
    };

    private void addLoadingView() {
        if (isLoadingViewAdded) {
            Logger.debug("[AD]LauncherActivity", "mIsAddLoadingView!");
            return;
        }
        if (loadingView == null) {
            // Inflated with no parent; its layout params are supplied when it is added to the
            // container below.
            loadingView = (ViewGroup) LayoutInflater.from(LauncherActivity.this).inflate(R.layout.ad_loading_view, null);
        }
        if (loadingView != null) {
            // A view can have only one parent, so it is detached first; addView would throw
            // IllegalStateException otherwise.
            if (loadingView.getParent() != null) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }

            if (null != adContainer) {
                adContainer.addView(loadingView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                Logger.error("[AD]LauncherActivity", "mAdContainer is null, cannot add loading view");
            }
            // The skip button lets the user leave before the ad or the timeout finishes.
            skipButton = loadingView.findViewById(R.id.skip_button);
            if (skipButton != null) {
                skipButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LauncherActivity.this.navigateAfterSplash();
                    }
                });
            }
        }
        isLoadingViewAdded = true;
        // This callback is removed in onDestroy, on render success and on load failure.
        BackgroundExecutor.getHandler().postDelayed(this.timeoutRunnable, 5000);
    }

    /**
     * Requests an ad sized to the full screen, using the splash ad id that
     * MainApplication.initSdkConfig stored in UserInfo.
     */
    private AdSlot buildSplashAdSlot() {
        int width = ScreenUtils.getScreenSize(context)[0];
        int height = ScreenUtils.getScreenSize(context)[1];
        return new AdSlot.Builder().setCodeId(UserInfo.getSplashAdId())
                .setImageAcceptedSize(width, height).build();
    }

    /**
     * Can be reached from the skip button, the timeout, an ad close, a load failure, privacy
     * consent, the no-ad branch and onResume.
     */
    private void navigateAfterSplash() {
        if (openRefer == 1) {
            Logger.debug("[AD]LauncherActivity", "goTo main");
            startMainActivity();
            finish();
        } else {
            Logger.debug("[AD]LauncherActivity", "goTo just finish");
            finish();
        }
        // Set after finish(), so the isFinishing check in onResume keeps this instance from
        // navigating again.
        pendingGoMain = true;
    }

    private void startMainActivity() {
        Intent intent = new Intent(context, AppMainActivity.class);
        // NEW_TASK is set on the intent for the main screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (null != context) {
            context.startActivity(intent);
        }
    }

    /**
     * Consent is checked first, so no ad is requested and no loading view is shown before the user
     * agrees.
     */
    private void checkPrivacyAndShowAd() {
        if (!PrefsManager.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG")) {
            showPrivacyDialog();
            return;
        }
        if (shouldShowAd()) {
            addLoadingView();
            loadSplashAd2();
        } else {
            navigateAfterSplash();
        }
    }

    private void showPrivacyDialog() {
        // Agreeing runs the deferred application setup, stores consent and then skips the ad for
        // this launch; disagreeing only closes the splash.
        PrivacyDialog.show(this, new PrivacyDialogListener() {
            @Override
            public void onAgree() {
                MainApplication.initAfterPrivacyAgree();
                PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
                navigateAfterSplash();
            }

            @Override
            public void onDisagree() {
                LauncherActivity.this.finish();
            }
        });
    }

    /**
     * Example: a stored timestamp of 0 (no ad shown yet) gives a huge delta, so the ad shows. An
     * ad shown 30 s ago gives 30,000 ≤ 60,000, so it does not, unless DetailHolder.forceShowAd is
     * set. With ads disabled the result is always false.
     */
    private boolean shouldShowAd() {
        if (AppEnv.isAdEnabled()) {
            long timeStamp = PrefsManager.getInstance().getLong("APP_LAUNCH_AD_TIME_STAMP", 0);
            long curTime = System.currentTimeMillis();
            long delta = curTime - timeStamp;
            boolean result = (delta > 1 * 60 * 1000 || DetailHolder.forceShowAd);
            Logger.debug("[AD]LauncherActivity", "isShowAd curTime:" + curTime + " timeStapm:" + timeStamp + " result:" + result);
            return result;
        }
        return false;
    }

    private void loadSplashAd2() {
        // Both early returns leave the loading view and 5 s timeout from addLoadingView in place,
        // so the screen still moves on. A later successful AdInitEvent can also re-enter this
        // path.
        if (isFinishing() || isDestroyed()) {
            Logger.error("[AD]LauncherActivity", "loadSplashAd activity is finishing.");
            return;
        }
        if (!TTAdSdk.isSdkReady()) {
            Logger.error("[AD]LauncherActivity", "TTAdSdk not init.");
            return;
        }
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        // The 3500 ms load timeout is shorter than the 5000 ms loading timeout, so the SDK
        // normally reports failure before the fallback fires.
        adNativeLoader.loadSplashAd(buildSplashAdSlot(), new WeakSplashLoadListener(LauncherActivity.this), 3500); //设置超时时间
    }

    /**
     * Called only from onSplashAdShow, so only an ad that was actually displayed resets the
     * one-minute gap used by shouldShowAd.
     */
    private void saveLaunchTimeStamp() {
        PrefsManager.getInstance().putLong("APP_LAUNCH_AD_TIME_STAMP", System.currentTimeMillis());
        Logger.error("[AD]LauncherActivity", "setLaunchTimeStamp curTime:" + System.currentTimeMillis());
    }

    private void setLoadingViewVisibility(boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showSplashAd() {
        CSJSplashAd ad = this.splashAd;
        if (ad == null) {
            return;
        }
        ad.setSplashAdListener(new WeakSplashAdListener(LauncherActivity.this));
        // The ad renders into the same container that holds the loading view; the loading view is
        // hidden later, once onSplashAdShow fires.
        ad.showSplashView(adContainer);
    }

    @Override
    public int getLayoutResId() {
        return R.id.home_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.info("[AD]LauncherActivity", "onCreate");
        EventBus.getDefault().register(this);
        // The theme is set before super.onCreate so that it applies when the window is created.
        this.setTheme(R.style.PlainWindowTheme);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        adContainer = (ViewGroup) findViewById(R.id.ad_container);
        context = this;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("qua", UserInfo.getQua());
        EventTracker.track("launch", map);

        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // brought to front from an existing task, close this instance
            finish();
            return;
        }
        // Defaults to 1, the main-screen route, when the extra is absent, as on a normal cold
        // start.
        openRefer = getIntent().getIntExtra("open_refer", 1);
        checkPrivacyAndShowAd();
    }

    @Override
    public void onDestroy() {
        Logger.debug("[AD]LauncherActivity", "onDestroy");
        // Removing the timeout stops it from navigating from an activity that has already been
        // destroyed.
        BackgroundExecutor.getHandler().removeCallbacks(timeoutRunnable);

        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        // The ad's mediation manager is destroyed and the reference dropped together, so a late
        // onSplashAdShow finds null and returns.
        if (this.splashAd != null) {
            this.splashAd.getMediationManager().destroy();
            this.splashAd = null;
        }
        loadingView = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Re-runs the launch flow only when the ad SDK reports successful initialisation and this
     * screen is still active.
     */
    @Subscribe
    public void onEvent(AdInitEvent event) {
        Logger.info("[AD]LauncherActivity", "OnGroMoreInitedEvent get init result:" + event.success);
        if (event.success && !isFinishing()) {
            checkPrivacyAndShowAd();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.debug("[AD]LauncherActivity", "onKeyDown");
        // Consumes Back, so the splash can only be left through skip, the timeout, the ad closing
        // or the other navigation paths.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.info("[AD]LauncherActivity", "onNewIntent");
        // A reused instance re-reads the referrer and runs the whole flow again.
        openRefer = intent.getIntExtra("open_refer", 1);
        checkPrivacyAndShowAd();
    }

    @Override
    public void onPause() {
        Logger.debug("[AD]LauncherActivity", "onPause");
        super.onPause();
    }

    /**
     * Example: on a cold start with consent, the first onResume finds pendingGoMain false and then
     * sets it. If the user opens the ad and later returns, the next onResume navigates on.
     */
    @Override
    public void onResume() {
        Logger.debug("[AD]LauncherActivity", "onResume");
        super.onResume();
        if (pendingGoMain && !isFinishing()) {
            navigateAfterSplash();
        }
        if (PrefsManager.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG")) {
            pendingGoMain = true;
        }
    }

    /**
     * Static and weakly referenced so the SDK's hold on this listener does not keep a finished
     * activity alive; each callback gives up if the activity is gone, finishing or destroyed.
     */
    private static class WeakSplashAdListener implements CSJSplashAd.SplashAdListener {
        private final WeakReference<LauncherActivity> activityRef;

        WeakSplashAdListener(LauncherActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            LauncherActivity act = activityRef.get();
            if (act == null || act.isFinishing() || act.isDestroyed()) {
                return;
            }
            Logger.debug("[AD]LauncherActivity", "gro ad clicked!");
            HashMap<String, String> map = new HashMap<>();
            map.put("ad_type", "gro");
            map.put("ad_refer", "launcher");
            EventTracker.track("ad_click", map);
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            LauncherActivity act = activityRef.get();
            if (act == null || act.isFinishing() || act.isDestroyed()) {
                return;
            }
            Logger.error("[AD]LauncherActivity", "gro ad dismissed.");
            act.navigateAfterSplash();
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            LauncherActivity act = activityRef.get();
            if (act == null || act.isFinishing() || act.isDestroyed()) {
                return;
            }
            CSJSplashAd splashAd = act.splashAd;
            if (splashAd == null) {
                return;
            }
            MediationBaseManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                if (mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    showEcpm.getEcpm();
                    showEcpm.getSdkName();
                    showEcpm.getSlotId();
                }
            }
            Logger.error("[AD]LauncherActivity", "gro ad displayed.");
            // Hiding the loading view also makes the timeout condition false, even if it has not
            // been removed.
            act.setLoadingViewVisibility(false);
            act.saveLaunchTimeStamp();
            HashMap<String, String> map = new HashMap<>();
            map.put("ad_type", "instersted");
            map.put("ad_action", "exposured");
            EventTracker.track("ad_gdt_pv", map);
        }
    }

    /**
     * Load-side callbacks, held weakly for the same reason as WeakSplashAdListener. The ad is
     * shown on render success, and a render failure leaves the 5 s timeout as the way forward.
     */
    private static class WeakSplashLoadListener implements TTAdNative.CSJSplashAdListener {
        private final WeakReference<LauncherActivity> activityRef;

        WeakSplashLoadListener(LauncherActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSplashLoadFail(CSJAdError error) {
            LauncherActivity act = activityRef.get();
            if (act == null || act.isFinishing() || act.isDestroyed()) {
                return;
            }
            // handle the failure through the shared handler
            BackgroundExecutor.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Re-checked inside the posted task because the activity may have finished
                    // between the post and the run.
                    LauncherActivity act = activityRef.get();
                    if (act == null || act.isFinishing() || act.isDestroyed()) {
                        return;
                    }
                    String msg = error.getMsg();
                    Logger.error("[AD]LauncherActivity", "gro ad failed to load!" + msg);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("ad_type", "gro_splash");
                    map.put("ad_action", "gro_splash_failed:" + msg);
                    EventTracker.track("ad_gdt_pv", map);
                    // Cancels the timeout so that navigation is not triggered a second time 5 s
                    // after start.
                    BackgroundExecutor.getHandler().removeCallbacks(act.timeoutRunnable);
                    act.setLoadingViewVisibility(false);
                    act.navigateAfterSplash();
                }
            });
        }

        @Override
        public void onSplashRenderSuccess(CSJSplashAd ad) {
            LauncherActivity act = activityRef.get();
            if (act == null || act.isFinishing() || act.isDestroyed()) {
                return;
            }
            Logger.error("[AD]LauncherActivity", "gro ad loaded.");
            // Cancels the fallback so the 5 s timer cannot cut off an ad that has rendered; the ad
            // is stored before showSplashAd reads it.
            BackgroundExecutor.getHandler().removeCallbacks(act.timeoutRunnable);
            act.splashAd = ad;
            act.showSplashAd();
        }

        @Override
        public void onSplashLoadSuccess(CSJSplashAd ad) {
            // no op
        }

        @Override
        public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            // no op
        }
    }
}
