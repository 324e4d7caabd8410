/*
 * Builds the main toolbox screen by deriving a few values from its inputs and handing them, with
 * many callbacks, to TaltaVioWorkspace, which hosts ToolboxDialogs as its trailing content.
 * Derived values include the running-tool set, an optional banner, and optional tool-click and
 * upgrade handlers. User actions come back through those callbacks: some write the passed-in
 * MutableState holders (panel, export id, record awaiting deletion or cancellation), some
 * navigate, and openTool and openOutputRecord run in coroutines on the given scope.
 */
package app.taltavio.ui

import F.r1_2
import P.w_2
import account.AccountError
import account.AccountRepository
import account.AccountSession
import app.toolbox.job.TaltaVioAnalytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import clock.currentTimeMs
import com.drarinex.fire.taltavio.editor.ObbeMexController
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import dispatch.CoroutineDispatchers
import export.ExportSettings
import export.GifExporter
import feedback.FeedbackSender
import gallery.GalleryAccess
import jobs.JobQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.MediaCache
import app.media.MediaDataSource
import media.MediaPicker
import media.MediaPreview
import membership.MembershipOffer
import membership.MembershipPrices
import membership.MembershipStatus
import membership.UpgradeGate
import navigation.ToolboxNavigator
import output.OutputHistory
import output.OutputShare
import overlay.OverlayController
import routes.EditorScreen
import routes.HomeScreen
import routes.StickerDetailScreen
import routes.StickerStoreScreen
import routes.ToolScreen
import routes.UpgradeScreen
import tools.ToolCatalog
import app.gif.editor.ToolId
import tools.ToolPreferences
import transparent.isTransparentTaskActive

/**
 * Creates no state of its own: each MutableState it reads or writes comes from the caller, so
 * those values live only as long as the caller keeps them. Reading activePanel, layoutMode and the
 * two running-tool states here means that changing them recomposes this function.
 */
@Composable
private fun ToolboxComposeContent(
    screenState: MainScreenState,
    dispatchers: CoroutineDispatchers,
    controller: ObbeMexController,
    toolCatalog: ToolCatalog,
    analytics: TaltaVioAnalytics,
    packageName: String,
    activityState: ActivityState,
    toolAvailability: ToolAvailability,
    pinnedTools: Set<ToolId>,
    showToolbox: Boolean,
    onToolEvent: (Any?, Any?, Any?) -> Unit,
    stickerItems: w_2,
    overlayController: OverlayController,
    bannerText: String?,
    membershipStatus: MembershipStatus,
    onOpenSettings: (Any?) -> Unit,
    onOpenAbout: (Any?) -> Unit,
    accountRepository: AccountRepository,
    scope: CoroutineScope,
    navigator: ToolboxNavigator,
    jobQueue: JobQueue,
    accountSession: AccountSession,
    outputRecordStore: GifOutputRecordStore,
    localMediaSource: MediaDataSource,
    remoteMediaSource: MediaDataSource,
    exportProgress: r1_2,
    exportState: r1_2,
    exporter: GifExporter,
    showMessage: (String) -> Unit,
    exportSavedText: String,
    exportFailedText: String,
    exportCancelledText: String,
    storageFullText: String,
    permissionDeniedText: String,
    exportTimeoutText: String,
    exportUnknownErrorText: String,
    errorMessageOf: (AccountError) -> String,
    toolPreferences: ToolPreferences,
    toolOpeningText: String,
    openToolDetail: (Any?) -> Unit,
    toolLockedText: String,
    upgradeGate: UpgradeGate,
    stickerStoreEnabled: Boolean,
    activeTransparentTasks: MutableState<Map<ToolId, TransparentBackgroundActiveTaskRecord>>,
    runningTools: MutableState<Set<ToolId>>,
    activePanel: MutableState<ToolboxPanel>,
    layoutMode: MutableState<LayoutMode>,
    overlayEnabled: Boolean,
    bannerDismissible: Boolean,
    bannerHighlighted: Boolean,
    exportSettings: ExportSettings,
    feedbackSender: FeedbackSender,
    versionName: String,
    galleryAccess: GalleryAccess,
    recordLoading: MutableState<Boolean>,
    recordErrorMessage: MutableState<String?>,
    openedRecord: MutableState<TaltaVioOutputRecord?>,
    completedRecordToDelete: MutableState<Long?>,
    pendingTaskToCancel: MutableState<Long?>,
    activeExportId: MutableState<Long?>,
    exportError: MutableState<String?>,
    shareInProgress: MutableState<Boolean>,
    shareTarget: MutableState<String?>,
    shareError: MutableState<String?>,
    outputHistory: OutputHistory,
    ratingPromptVisible: Boolean,
    updatePromptVisible: Boolean,
    membershipOffer: MembershipOffer,
    offerText: String,
    mediaPicker: MediaPicker,
    mediaPreview: MediaPreview,
    mediaCache: MediaCache,
    membershipPrices: MembershipPrices,
    footerText: String,
    outputShare: OutputShare,
    isWideScreen: Boolean,
    isLandscape: Boolean,
    onTabBounds: (Any?, Any?) -> Unit
) {
    // Read once per composition; the result only changes when something triggers recomposition.
    val active = activityState.isActive()
    // The running set below starts from a fresh copy of runningTools.value, so the state itself is
    // never changed. For example, running {A} plus tasks {B active, C expired} gives {A, B}, and a
    // tool in both sources appears once.
    val availableTools = toolAvailability.availableTools()
    // Tools with a still-active transparent-background task also count as running.
    val visibleRunningTools = activeTransparentTasks.value.mapNotNullTo(runningTools.value.toMutableSet()) { (toolId, record) ->
        toolId.takeIf { isTransparentTaskActive(record, record.startedAt, currentTimeMs()) }
    }
    // The banner exists only when there is text and membership is active; if either check fails,
    // the workspace gets null and shows no banner.
    val bannerContent: (@Composable () -> Unit)? = if (bannerText != null && membershipStatus.isActive()) {
        {
            // Wrapped in a lambda, so ToolboxBanner is composed only where and when the workspace
            // calls it.
            ToolboxBanner(
                bannerText,
                bannerDismissible,
                bannerHighlighted,
                membershipStatus,
                exportSettings,
                feedbackSender,
                showMessage,
                versionName,
                galleryAccess,
                navigator
            )
        }
    } else {
        // Null tells the workspace there is no banner slot to render.
        null
    }
    // A locked tool list gets no click handler.
    val onToolClick: ((ToolId) -> Unit)? = if (toolAvailability.isLocked()) {
        // With a null handler, taps on tools reach nothing in this function.
        null
    } else {
        { toolId ->
            scope.launch {
                // Runs in its own coroutine on the caller's scope, so tapping quickly starts
                // several openTool calls that may overlap.
                openTool(
                    toolAvailability,
                    showMessage,
                    toolOpeningText,
                    toolId,
                    showToolbox,
                    analytics,
                    openToolDetail,
                    toolLockedText
                )
            }
        }
    }
    // The upgrade entry point exists only while the gate reports an upgrade as available.
    val onOpenUpgrade: (() -> Unit)? = if (upgradeGate.isUpgradeAvailable()) {
        { navigator.navigate(UpgradeScreen) }
    } else {
        // Null lets the workspace omit the upgrade action.
        null
    }
    // Arguments are positional, so their order must match TaltaVioWorkspace's parameter list
    // exactly. The overlay controller is passed only when overlayEnabled is true and is null
    // otherwise.
    TaltaVioWorkspace(
        screenState,
        dispatchers,
        isWideScreen,
        isLandscape,
        onTabBounds,
        controller,
        toolCatalog,
        analytics,
        packageName,
        active,
        availableTools,
        visibleRunningTools,
        pinnedTools,
        showToolbox,
        activePanel.value,
        onToolEvent,
        layoutMode.value,
        stickerItems,
        overlayController.takeIf { overlayEnabled },
        bannerContent,
        { activePanel.value = it },
        onOpenSettings,
        onOpenAbout,
        accountRepository,
        { record ->
            scope.launch {
                /**
                 * Gets the loading, error and opened-record states so it can report progress and
                 * results back into state the caller owns. Each tap launches a separate coroutine.
                 */
                openOutputRecord(
                    record,
                    navigator,
                    stickerItems,
                    toolCatalog,
                    jobQueue,
                    accountSession,
                    outputRecordStore,
                    localMediaSource,
                    remoteMediaSource,
                    accountRepository,
                    dispatchers,
                    recordLoading,
                    recordErrorMessage,
                    openedRecord
                )
            }
        },
        { record ->
            // Finished records and unfinished tasks are confirmed through different dialogs.
            if (record.outputFile != null) {
                /**
                 * Only records the id; nothing is deleted inside this callback.
                 */
                completedRecordToDelete.value = record.id
            } else {
                // Likewise only records the id; no task is cancelled here.
                pendingTaskToCancel.value = record.id
            }
        },
        { origin ->
            startExport(
                navigator,
                controller,
                exporter,
                exportProgress,
                exportState,
                activeExportId,
                exportError,
                scope,
                toolCatalog,
                origin
            )
        },
        { activeExportId.value = it },
        { code ->
            activeExportId.value = null
            // activeExportId is cleared before the message, so the workspace sees no export in
            // progress when the result appears. The code is mapped to one of the seven passed-in
            // texts.
            showResultMessage(
                showMessage,
                exportSavedText,
                exportFailedText,
                exportCancelledText,
                storageFullText,
                permissionDeniedText,
                exportTimeoutText,
                exportUnknownErrorText,
                code
            )
        },
        { error -> showMessage(errorMessageOf(error)) },
        { request ->
            handleShareRequest(
                navigator,
                controller,
                activeExportId,
                exportError,
                toolPreferences,
                shareInProgress,
                shareTarget,
                shareError,
                request
            )
        },
        onToolClick,
        openToolDetail,
        onOpenUpgrade,
        {
            // Acts only while the editor is the current route; on any other route this callback
            // does nothing.
            if (navigator.currentRoute() == EditorScreen) {
                // Cancels the analytics attempt only if one is active, and does so before leaving
                // the editor.
                analytics.activeAttempt?.let(analytics::cancelAttempt)
                // A new HomeScreen route object is created on each call.
                navigator.navigate(HomeScreen())
            }
        },
        { toolId, job -> navigator.navigate(ToolScreen(toolId, job = job)) },
        {
            // When the sticker store is disabled, this callback ignores the request.
            if (stickerStoreEnabled) {
                // Navigates to the store list; the detail callback below uses the same flag.
                navigator.navigate(StickerStoreScreen())
            }
        },
        { sticker ->
            if (stickerStoreEnabled) {
                // Opens the detail route for the given sticker, but only when the store is
                // enabled.
                navigator.navigate(StickerDetailScreen(sticker))
            }
        }
    ) {
        // Trailing content for the workspace: the dialogs are composed inside it and receive their
        // inputs straight from this function's parameters.
        ToolboxDialogs(
            outputHistory,
            ratingPromptVisible,
            updatePromptVisible,
            membershipOffer,
            showToolbox,
            offerText,
            bannerText,
            bannerDismissible,
            mediaPicker,
            mediaPreview,
            mediaCache,
            membershipPrices,
            upgradeGate,
            membershipStatus,
            navigator,
            galleryAccess,
            openToolDetail,
            bannerHighlighted,
            exportSettings,
            feedbackSender,
            showMessage,
            versionName,
            footerText,
            isWideScreen,
            outputShare
        )
    }
}
