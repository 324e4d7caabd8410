/*
 * Abstract Android Application base that runs a fixed startup order in onCreate and leaves the
 * app-specific parts to subclasses through getConfig, getHostInfo and three hook methods. onCreate
 * registers activity counting, initializes KeyValueStore and MMKV, applies an optional legacy
 * account migration, starts TemporaryStorage, calls onBootstrap, then initCore, which hands
 * AppBootstrap a builder lambda filled from AppConfig before onConfigureCore sees it. Afterwards
 * it may record a session time, activates TemporaryStorage, starts crash delivery on an IO scope
 * and finally calls onStartupComplete. The startedActivityCount field, shared with the lifecycle
 * callbacks, turns activity starts and stops into foreground and background reports on
 * AuthConfig's tracker.
 */
package app.core;

import kotlin.Unit;

import Q3.AppInfo;
import Q3.AppMeta;
import Q3.AuthConfig;
import Q3.BuildInfo;
import Q3.ConfigFactory;
import Q3.CoreBuilder;
import Q3.SessionStart;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import dispatch.CoroutineDispatchers;
import dispatch.CoroutineScopes;
import app.crash.CrashDeliveryKt;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;

import com.tencent.mmkv.MMKV;

import java.io.File;

public abstract class MmLogApplication extends Application {

    /**
     * Number of activities started and not yet stopped; only the lifecycle callbacks change it,
     * and its moves from 0 to 1 and from 1 to 0 produce the foreground and background reports.
     */
    public int startedActivityCount;

    /**
     * Static read and write access to the counter, used by the anonymous callback object in
     * registerActivityCallbacks.
     */
    public static final int getStartedActivityCount$p(MmLogApplication obj) { return obj.startedActivityCount; }

    public static final void setStartedActivityCount$p(MmLogApplication obj, int n) { obj.startedActivityCount = n; }

    /**
     * Fills the CoreBuilder that AppBootstrap passes in, taking every value from the config
     * captured in initCore and from this application's files dir and label; the Unit return is the
     * lambda's required result.
     */
    public static final Unit initCore__lambda$0(AppConfig appConfig, MmLogApplication obj, CoreBuilder coreBuilder) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(coreBuilder, "$this$initWithCoreCommon");
        String appId = appConfig.getAppId();
        String appName = appConfig.getAppName();
        // Only an empty configured name falls back to the application label from getAppName; any
        // non-empty name, even one of spaces, is kept.
        String name = appName.length() == 0 ? obj.getAppName() : appName;
        AppInfo appInfo = new AppInfo(appId, name, appConfig.getIcpInfo(), null, 8, null);
        coreBuilder.setAppInfo(appInfo);
        SessionStart apply = new SessionStart(appConfig.getLocalReviewSubmissionTimestampMillis());
        coreBuilder.setSessionStart(apply);
        coreBuilder.setBackendConfig(appConfig.getBackendConfig());
        coreBuilder.setAccountStore(appConfig.getAccountStore());
        File filesDir = obj.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        // Logs go to an mm_logs folder inside the app's private files dir, and only its absolute
        // path string is handed on.
        File mmLogDir = FilesKt.resolve(filesDir, "mm_logs");
        String absolutePath = mmLogDir.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        // Debug builds log at DEBUG with a retention value of 7, release builds at INFO with 3;
        // the same isDebug flag also picks the build type string further down.
        LogLevel intLevel = appConfig.isDebug() ? LogLevel.DEBUG : LogLevel.INFO;
        int logRetention = appConfig.isDebug() ? 7 : 3;
        LogSettings logSettings = new LogSettings(absolutePath, intLevel, true, logRetention, true, null, 32, null);
        coreBuilder.setLogConfig(logSettings);
        ConfigFactory configFactory = AuthConfig.INSTANCE.getConfigFactory();
        // Network setup comes from AuthConfig's factory, given the version name, channel,
        // application id, debug flag, version code and commit count.
        AppMeta appMeta = new AppMeta(appConfig.getVersionName(), appConfig.getChannel(), appConfig.getApplicationId(), appConfig.isDebug(), appConfig.getVersionCode(), appConfig.getCommitCount());
        coreBuilder.setNetwork(configFactory.create(appMeta));
        AppLifecycleHook lifecycleHook = new AppLifecycleHook(obj);
        coreBuilder.setLifecycleHook(lifecycleHook);
        AppUpdateLauncher updateLauncher = new AppUpdateLauncher(obj, appConfig.getUpdateFallbackUrl());
        coreBuilder.setUpdateLauncher(updateLauncher);
        // The negated test yields "RELEASE" when isDebug is false and "DEBUG" otherwise.
        BuildInfo buildInfo = new BuildInfo(appConfig.getQuaPackage(), appConfig.getVersionName(), appConfig.getCommitCount(), appConfig.getVersionCode(), appConfig.getChannel(), !appConfig.isDebug() ? "RELEASE" : "DEBUG");
        coreBuilder.setDeviceInfo(buildInfo);
        // Called after every default above is set, so the subclass receives the builder already
        // holding these values.
        obj.onConfigureCore(coreBuilder);
        return unit;
    }

    /**
     * Not cached here: it is called three times during onCreate (twice directly and once through
     * initCore), so it should return the same config each time.
     */
    public abstract AppConfig getConfig();

    /**
     * Dispatchers shared by AppBootstrap, TemporaryStorage and the crash-delivery IO scope;
     * onCreate and initCore each fetch them.
     */
    public abstract CoroutineDispatchers getHostInfo();

    /**
     * Runs in onCreate after the key-value stores and TemporaryStorage are started and before
     * initCore is called.
     */
    public abstract void onBootstrap();

    /**
     * Receives the builder as the last step of the builder lambda.
     */
    public abstract void onConfigureCore(CoreBuilder coreBuilder);

    /**
     * Last step of onCreate, after crash delivery has been started.
     */
    public abstract void onStartupComplete();

    /**
     * Loads the application label through the PackageManager; used when the config gives an empty
     * app name.
     */
    public final String getAppName() {
        ApplicationInfo appInfo = getApplicationInfo();
        CharSequence label = appInfo.loadLabel(getPackageManager());
        return label.toString();
    }

    /**
     * Reads the config once and lets the lambda capture it, so all builder values come from that
     * single instance.
     */
    public final void initCore() {
        AppConfig config = getConfig();
        AppBootstrap.initialize(AuthConfig.INSTANCE, getHostInfo(), coreBuilder -> initCore__lambda$0(config, this, (CoreBuilder) coreBuilder));
    }

    /**
     * Only the start and stop callbacks do work; the others just check their arguments for null.
     */
    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The first started activity brings the app to the foreground
                if (MmLogApplication.getStartedActivityCount$p(MmLogApplication.this) == 0) {
                    AuthConfig.INSTANCE.getForegroundTracker().onForeground();
                }
                MmLogApplication app = MmLogApplication.this;
                MmLogApplication.setStartedActivityCount$p(app, MmLogApplication.getStartedActivityCount$p(app) + 1);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                MmLogApplication app = MmLogApplication.this;
                // Clamped at zero, so a stop with no matching start leaves the count at 0 and the
                // check below reports background again.
                MmLogApplication.setStartedActivityCount$p(app, RangesKt.coerceAtLeast(MmLogApplication.getStartedActivityCount$p(app) - 1, 0));
                // The last stopped activity sends the app to the background
                if (MmLogApplication.getStartedActivityCount$p(MmLogApplication.this) == 0) {
                    AuthConfig.INSTANCE.getForegroundTracker().onBackground();
                }
            }
        });
    }

    /**
     * The parent's handling runs first, then ConfigChangeTracker is told of the change.
     */
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        ConfigChangeTracker.INSTANCE.onConfigChanged();
    }

    public void onCreate() {
        super.onCreate();
        registerActivityCallbacks();
        KeyValueStore.Companion companion = KeyValueStore.Companion;
        File filesDir = getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        companion.init(filesDir);
        // MMKV must be initialized before any MMKV instance is opened; here it comes before the
        // migration and every later step.
        MMKV.initialize(this);
        AccountMigration legacyMigration = getConfig().getLegacyAccountMigration();
        // The migration is optional and runs only when the config returns one, after both
        // key-value stores are initialized.
        if (legacyMigration != null) {
            SpecApplier.apply(legacyMigration);
        }
        TemporaryStorage temporaryStorage = TemporaryStorage.INSTANCE;
        String absolutePath = getCacheDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        CoroutineDispatchers dispatchers = getHostInfo();
        String currentProcessName = ProcessNameKt.getCurrentProcessName(this);
        // A null or blank process name is replaced by package name and pid, e.g. package
        // "com.example.app" with pid 4321 gives "com.example.app:pid-4321".
        if (currentProcessName == null || StringsKt.isBlank(currentProcessName)) {
            currentProcessName = null;
        }
        if (currentProcessName == null) {
            currentProcessName = getPackageName() + ":pid-" + Process.myPid();
        }
        String absolutePath2 = getNoBackupFilesDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        // TemporaryStorage gets the cache dir, the dispatchers, the process name and the no-backup
        // files dir; it is only activated further down, after the core is built.
        temporaryStorage.start(absolutePath, dispatchers, currentProcessName, absolutePath2);
        onBootstrap();
        initCore();
        // When the config enables app review, the current wall-clock time in milliseconds is
        // recorded on AuthConfig's session timer right after the core is initialized.
        if (getConfig().isInitAppReview()) {
            SessionTimer sessionTimer = AuthConfig.INSTANCE.getSessionTimer();
            sessionTimer.record(System.currentTimeMillis());
        }
        temporaryStorage.activate();
        // Crashes that the crash handler kept in an earlier run go to the backend once privacy is agreed.
        CrashDeliveryKt.deliverCrash("app", CoroutineScopes.instance.ioScope(dispatchers), "CrashDelivery", null);
        onStartupComplete();
    }
}
