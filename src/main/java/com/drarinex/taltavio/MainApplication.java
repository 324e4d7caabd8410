/*
 * Sets up the application process in two stages, keyed on the "APP_IS_SHOWED_PRIVACY_DIALOG"
 * preference. onCreate always attaches the stored locale, fills the static UserInfo store with
 * identifiers and callbacks, pre-initialises UMeng and registers a foreground/background listener.
 * The heavier SDK, crash, analytics and database setup in initAfterPrivacyAgree runs from onCreate
 * only when that flag is already true. Otherwise it runs from LauncherActivity's privacy dialog
 * once the user agrees. The lifecycle listener shares backgroundTimeMillis between its two
 * callbacks. When ads are enabled and the app returns after more than a minute away, it relaunches
 * LauncherActivity with open_refer 2.
 */
package com.drarinex.taltavio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.lansosdk.videoeditor.LanSongFileUtil;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.ad.AdInitializer;
import com.drarinex.taltavio.activity.LauncherActivity;
import com.drarinex.taltavio.module.data.ImageData;
import com.qq.e.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import pluginimpl.PluginListener;

import manager.DetailHolder;
import manager.LocaleManager;
import manager.SdkBootstrap;
import manager.ThirdPartyInit;
import manager.UserInfoManager;

import gifpage.GifPageState;
import navigation.PayNavigator;

import appstate.AppStateManager;

import database.ImageDbHelper;

import executor.BackgroundExecutor;

import callback.AdConfigProvider;
import callback.AppLifecycleListener;
import callback.GifDownloadListener;
import callback.NavigateListener;

import logging.LogConfig;
import logging.Logger;

import userinfo.UserInfo;

import settings.AppEnv;
import settings.ConfigManager;
import settings.PrefsManager;

import plugin.PluginInit;

import service.ServiceInit;

import java.io.File;
import java.util.Locale;

public class MainApplication extends BaseApplication {

    /**
     * Time the app last went to the background. Zero means it has not been backgrounded since the
     * process started, so the first foreground event never triggers the splash relaunch.
     */
    private long backgroundTimeMillis = 0;

    /**
     * Upper-cases with Locale.US so the result does not depend on the device locale; for example,
     * a Turkish locale would otherwise map 'i' to a dotted capital.
     */
    private static String getQuaVersion() {
        String qua = "GIF_TOOLBOX_3.2.2_2186_XM_A_release";
        return qua.toUpperCase(Locale.US);
    }

    /**
     * Static so LauncherActivity can call it from the privacy dialog's agree callback; onCreate
     * calls it directly when consent was given on an earlier launch. On the dialog path it runs
     * before the consent flag is written.
     */
    public static void initAfterPrivacyAgree() {
        Logger.info("MainApplication", "initAfterPrivacyAgree start");

        Logger.info("MainApplication", "ENV T : " + PrefsManager.getInstance().getBoolean("IS_OPEN_TEST_ENV"));
        // Called only so that the ConfigManager singleton exists before the SDKs below start; the
        // returned instance is not used.
        ConfigManager.getInstance();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(BaseApplication.getContext());
        strategy.setAppChannel("XM_A");
        strategy.setAppVersion("3.2.2");
        CrashReport.initCrashReport(BaseApplication.getContext(), "YOUR_BUGLY_APP_ID", BaseApplication.isDebuggable(), strategy);
        UMConfigure.init(BaseApplication.getContext(), "YOUR_UMENG_APP_KEY",
                "XM_A", 1, null);
        // UMENG page track begin
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // UMeng's own uncaught-exception capture is switched off, so crash collection rests on the
        // CrashReport set up above.
        MobclickAgent.setCatchUncaughtExceptions(false);
        // UMENG page track end

        AdInitializer.init(BaseApplication.getContext());
        SdkBootstrap.init();
        ThirdPartyInit.init(BaseApplication.appContext);
        ServiceInit.init();
        LanSongFileUtil.initTempDir();

        // create the image database instance on the background thread
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 2000 ms later on the named background executor, keeping database creation
                // off the calling thread. The GIF download listener also calls getInstance, so the
                // instance may already have been created there by the time this runs.
                ImageDbHelper.getInstance();
            }
        }, 2000);
        Logger.info("MainApplication", "initAfterPrivacyAgree end");
    }

    /**
     * Hands the listener to the inherited initLibrary; the two callbacks communicate only through
     * backgroundTimeMillis.
     */
    private void registerAppLifecycleListener() {
        initLibrary(new AppLifecycleListener() {
            @Override
            public void onTurnIntoForeground() {
                Logger.info("MainApplication", "appTurnIntoForeground");
                // User info is refreshed only after consent, so no refresh happens while the
                // privacy dialog is still pending.
                if (PrefsManager.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG")) {
                    UserInfoManager.getInstance().refresh();
                }
                AppStateManager.getInstance().onForeground();
                long curTime = System.currentTimeMillis();
                // Example: backgrounded at 1,000,000 ms and foregrounded at 1,075,000 ms gives
                // 75,000 > 60,000, so the splash opens again. At 1,030,000 ms it does not.
                // backgroundTimeMillis is not cleared here; the next background event overwrites
                // it.
                if (AppEnv.isAdEnabled() && backgroundTimeMillis > 0 && (curTime - backgroundTimeMillis) > 60 * 1000) {
                    Intent intent = new Intent(BaseApplication.getContext(), LauncherActivity.class);
                    // open_refer 2 makes LauncherActivity only finish after the ad instead of
                    // starting the main screen.
                    intent.putExtra("open_refer", 2);
                    // NEW_TASK is required when starting an activity from the Application context
                    // rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onTurnIntoBackground() {
                Logger.info("MainApplication", "appTurnIntoBackGround");
                AppStateManager.getInstance().onBackground();
                // Read by the next onTurnIntoForeground to measure the time spent away.
                backgroundTimeMillis = System.currentTimeMillis();
            }
        });
    }

    /**
     * Populates the static UserInfo store that other code reads, such as LauncherActivity's splash
     * ad id and QUA. It runs on every start, before the consent check, so these values exist even
     * when initAfterPrivacyAgree is deferred.
     */
    private void initSdkConfig() {
        UserInfo.setPackageName("com.drarinex.taltavio");
        UserInfo.setShortName("gt");
        UserInfo.setAppName(BaseApplication.getContext().getResources().getString(R.string.app_name));
        UserInfo.setChannel("XM_A");
        UserInfo.setVersionCode(322);
        UserInfo.setGdtAppId("YOUR_GDT_APP_ID");
        UserInfo.setGdtAppKey("YOUR_GDT_APP_KEY");
        UserInfo.setBannerAdId("YOUR_BANNER_AD_ID");
        UserInfo.setRewardAdId("YOUR_REWARD_AD_ID");
        UserInfo.setSplashAdId("YOUR_SPLASH_AD_ID");
        UserInfo.setInterstitialAdId("YOUR_INTERSTITIAL_AD_ID");
        UserInfo.setFeedAdId("YOUR_FEED_AD_ID");
        UserInfo.setNativeAdId("YOUR_NATIVE_AD_ID");
        UserInfo.setWxAppId("YOUR_WX_APP_ID");
        UserInfo.setShareText(" 5 天时间去除广告");
        UserInfo.setQua(getQuaVersion());
        UserInfo.setSource("gp");
        // Each query reads ConfigManager or DetailHolder at call time rather than capturing values
        // now, so later config changes are picked up.
        UserInfo.setAdConfigProvider(new AdConfigProvider() {
            @Override
            public boolean isBannerAdEnabled() {
                return ConfigManager.getInstance().isEnabled("isShowBannerAd");
            }

            @Override
            public boolean isDetailEnabled() {
                return DetailHolder.isEnabled();
            }

            @Override
            public boolean isRewardAdEnabled() {
                return ConfigManager.getInstance().isEnabled("isShowRewardAd");
            }

            @Override
            public boolean isEnabled(int flag) {
                // Numeric flags go to isFlagEnabled, while the named switches above use
                // isEnabled(String).
                return ConfigManager.getInstance().isFlagEnabled(flag);
            }

            @Override
            public boolean isSplashAdEnabled() {
                return ConfigManager.getInstance().isEnabled("isShowSplashAd");
            }

            @Override
            public boolean isFeedAdEnabled() {
                return ConfigManager.getInstance().isEnabled("isShowFeedAd");
            }
        });
        UserInfo.setNavigateListener(new NavigateListener() {
            @Override
            public void onNavigate(Activity context, String url) {
                PayNavigator.navigate(context, url);
            }
        });
        // Has three outcomes: an empty path or a GIF page that is not open only logs, and only the
        // remaining case stores the file as an image record in the database.
        UserInfo.setGifDownloadListener(new GifDownloadListener() {
            @Override
            public void onGifDownloaded(String filePath) {
                String str = null;
                // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the File
                // constructor.
                if (TextUtils.isEmpty(filePath)) {
                    str = "afterDownloadGif filePath is null";
                } else if (!GifPageState.isInGifPage()) {
                    str = "afterDownloadGif setting not into gif page";
                } else {
                    File gifFile = new File(filePath);
                    ImageData imgData = new ImageData();
                    imgData = ImageData.fromFile(gifFile, filePath);
                    ImageDbHelper.getInstance().saveImage(imgData);
                    str = "afterDownloadGif intoDB success!" + filePath;
                }
                Logger.info("MainApplication", str);
            }
        });
    }

    /**
     * Reads the locale LocaleManager has stored for this app and applies it again to the
     * application.
     */
    private void applyLocale() {
        Locale locale = LocaleManager.getInstance().getLocale(this);
        LocaleManager.getInstance().setLocale(this, locale);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The unwrapped base context is stored before wrapping; initAfterPrivacyAgree later passes
        // this same appContext to ThirdPartyInit.
        BaseApplication.appContext = base;
        // The locale-wrapped context goes to super, so the application's resources resolve with
        // the chosen locale from the start.
        base = LocaleManager.getInstance().wrapContext(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored locale after each configuration change, since the new
        // configuration may carry a different locale.
        applyLocale();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the UMeng pre-initialisation happens here; the full UMConfigure.init waits for
        // consent in initAfterPrivacyAgree.
        UMConfigure.preInit(BaseApplication.getContext(), "YOUR_UMENG_APP_KEY", "XM_A");

        UMConfigure.setLogEnabled(BaseApplication.isDebuggable());

        PluginInit.init(this);
        PluginInit.listener = new PluginListener();
        initSdkConfig();
        // Logging is configured here, before the first Logger call in onCreate.
        LogConfig.init();
        Logger.info("MainApplication", "QUA=" + getQuaVersion() + " VER=" + Build.VERSION.SDK_INT);

        com.qmuiteam.qmui.arch.d_2.d(this);

        LocaleManager.getInstance().attach(this);
        applyLocale();
        // Registered on every start, so the foreground/background tracking works even before
        // consent.
        registerAppLifecycleListener();

        // starts "Privacy Dialog Agree" logic
        if (PrefsManager.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG")) {
            initAfterPrivacyAgree();
        }
    }

    /**
     * Static wrapper over the inherited isDebuggable.
     */
    public static boolean isDebug() {
        return isDebuggable();
    }

    /**
     * Static wrapper over the inherited getContext.
     */
    public static Context getAppContext() {
        return getContext();
    }
}
