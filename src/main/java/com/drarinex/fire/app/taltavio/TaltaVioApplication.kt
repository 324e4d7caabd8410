/*
 * Application subclass for the TaltaVio app that supplies a fixed AppConfig and implements the
 * hooks MmLogApplication calls. onConfigureCore fills the CoreBuilder with policy, contacts,
 * session key, artwork source, theme and editor options. onStartupComplete wires process-wide
 * singletons: the worker factory, the media platform's context and intent factory, the FFmpeg
 * runner, and an SVG decoder registered with a cover renderer. onBootstrap preloads remote config
 * and initialises toasts, and attachBaseContext installs the pinyin dictionary.
 */
package com.drarinex.fire.app.taltavio

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.api.AsyncHttpTransport
import app.api.HttpClientConfig
import app.core.AccountMigration
import app.core.AppConfig
import app.core.Logger
import app.core.MmLogApplication
import app.crash.SearchHistoryActions
import app.ffmpeg.FfmpegTaskRunner
import app.gif.TaltaVioMediaPlatform
import app.gif2.AlwaysEnabled
import app.gif2.NoOp
import app.taltavio.ui.FeedbackContacts
import app.taltavio.ui.TaltaVioTheme
import app.taltavio.ui.RemoteConfigFlows
import app.media.ArtworkSourceDelegate
import app.media2.SoftwareVideoCover
import app.pipeline.AppPipelineEnv
import Q3.CoreBuilder
import app.setup.SessionKey
import app.ui.AppToast
import app.ui.CoverRenderer
import app.ui.GlideSvgSupport
import app.ui.ThemeBinder
import app.util.coroutine.CoroutineHelper
import dispatch.AppDispatchers
import dispatch.CoroutineDispatchers
import java.io.File

/**
 * Application 入口，继承 [MmLogApplication]。
 */
internal class TaltaVioApplication : MmLogApplication() {

    /**
     * Passed to SoftwareVideoCover on every cover render and registered as the key for the worker
     * factory.
     */
    val pipelineEnv: AppPipelineEnv = AppPipelineEnv

    /**
     * Built once per Application instance and returned unchanged by getConfig. The migration rules
     * are at version 3; the v2 rule resets only APP_USER_ID on logout and has no
     * authLoginStateKey, unlike v1.
     */
    private val appInfo: AppConfig = AppConfig(
        migrationToken = "YOUR_WECHAT_APP_ID",
        displayName = "GIF工具箱",
        recordOfCreation = "ICP备案：粤ICP备2020110542号-2A",
        internalCode = "GIF_TOOLBOX",
        appVersion = "3.4.5",
        appVersionCode = 2499,
        buildFlavor = "OW",
        executionTag = "com.drarinex.taltavio",
        forceSummarySuspend = false,
        signatureFingerprint = 345,
        migrationRules = AccountMigration(
            storageKey = "taltavio_fire_account_migration_version",
            version = 3,
            v1Rule = AccountMigration.Rule(
                logoutResetKeys = listOf(
                    "APP_WXLOGIN_USER_ID",
                    "APP_USER_ID"
                ),
                tokenKeys = listOf(
                    "APP_ACCOUNT_SESSION",
                    "APP_ACCESS_TOKEN"
                ),
                loginStateKey = listOf(
                    "APP_IS_LOGIN_OUT_ACCOUT"
                ),
                authLoginStateKey = listOf(
                    "APP_WXLOGIN_USER_ID"
                ),
                authLogoutKeys = listOf(
                    "APP_WXLOGIN_USER_ID"
                )
            ),
            v2Rule = AccountMigration.Rule(
                logoutResetKeys = listOf(
                    "APP_USER_ID"
                ),
                tokenKeys = listOf(
                    "APP_ACCOUNT_SESSION",
                    "APP_ACCESS_TOKEN"
                ),
                loginStateKey = listOf(
                    "APP_IS_LOGIN_OUT_ACCOUT"
                ),
                authLogoutKeys = listOf(
                    "APP_WXLOGIN_USER_ID"
                )
            )
        ),
        coldStartEligible = true,
        buildTimestamp = 1795675830000
    )

    /**
     * Inside with, every call targets coreBuilder, and the function returns whatever the last call
     * returns.
     */
    override fun onConfigureCore(coreBuilder: CoreBuilder) = with(coreBuilder) {
        registerFeaturePolicy(AlwaysEnabled.INSTANCE)
        setContacts(FeedbackContacts)
        setSessionKey(SessionKey)
        setArtworkSource(ArtworkSourceDelegate)
        // Here this is the CoreBuilder, not the Application.
        ThemeBinder.bindTheme(this, TaltaVioTheme.themeConfig)
        setEditorOptions(TaltaVioTheme.editorOptions)
    }

    override fun onStartupComplete() {
        // The lambda is deferred, and each call to createWorkerFactory builds a fresh
        // AsyncHttpTransport.
        CoroutineHelper.registerFactory(AppPipelineEnv) { createWorkerFactory() }
        TaltaVioMediaPlatform.attachContext(this)
        // The media scope and the FFmpeg task runner both target TaltaVioFfmpegWorkerService
        // through identical intents.
        TaltaVioMediaPlatform.mediaScope = { context: Context -> createFfmpegWorkerIntent(context) }
        // The application context is stored rather than an Activity, so the runner's reference
        // outlives any screen.
        FfmpegTaskRunner.appContext = applicationContext
        FfmpegTaskRunner.serviceIntentFactory = { createFfmpegServiceIntent(it) }
        // Cover frames are rendered through SoftwareVideoCover; failures are rethrown.
        GlideSvgSupport.registerSvgDecoder(this, object : CoverRenderer {
            // SoftwareVideoCover returns a Result, and getOrThrow turns a failed render into an
            // exception from this suspend call.
            override suspend fun renderCover(uri: Uri, dest: File, atMs: Int) {
                SoftwareVideoCover.renderCover(applicationContext, uri, dest, atMs, pipelineEnv).getOrThrow()
            }
        })
        Logger.debug("TaltaVioApplication", "taltavio initialized")
    }

    /**
     * Every call returns the same appInfo instance.
     */
    override fun getConfig(): AppConfig = appInfo

    override fun getHostInfo(): CoroutineDispatchers = AppDispatchers.instance

    /** 返回 app.api 传输实例 */
    private fun createWorkerFactory(): HttpClientConfig {
        // Returned as the HttpClientConfig interface, so callers do not depend on the concrete
        // transport.
        return AsyncHttpTransport()
    }

    /** 构建FFmpeg Service Intent */
    private fun createFfmpegServiceIntent(context: Context): Intent {
        return Intent(context, TaltaVioFfmpegWorkerService::class.java)
    }

    /** 构建 FFmpeg Worker Intent */
    private fun createFfmpegWorkerIntent(context: Context): Intent {
        return Intent(context, TaltaVioFfmpegWorkerService::class.java)
    }

    /**
     * Remote config flows are preloaded here, before the toast helper is set up.
     */
    override fun onBootstrap() {
        RemoteConfigFlows.preloadAll()
        NoOp.INSTANCE.tick()
        AppToast.INSTANCE.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Called after super.attachBaseContext so that the Application's Context methods have a
        // base context to delegate to.
        SearchHistoryActions.PinyinDictionary.install(this)
    }
}
