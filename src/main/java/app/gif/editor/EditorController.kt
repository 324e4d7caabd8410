package app.gif.editor

import androidx.compose.runtime.State
import app.taltavio.components.LoadState
import app.taltavio.ui.SavedOutput
import app.media.MediaPreviewState
import app.external.ExternalResult
import app.login.RequireLoginReason
import app.obbemex.GifVipPaywallContext
import app.toolbox.job.TaltaVioAnalytics
import app.unitpart.PartHost
import app.unitpart.PartRuntime
import com.drarinex.fire.taltavio.editor.ObbeMexEvent
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ObbeMexController
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.ObbeMexSupport
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexProgressKt
import dispatch.CoroutineDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Ties one editor session to the store and tracks at most one running job at a time, whether
 * conversion or preview preparation.
 */
class EditorController(
    val unit: GifToolSpec,
    val dispatchers: CoroutineDispatchers,
    val session: ObbeMexSession,
    val chromeActions: List<*> =
        unit.editorUnit.getPartsForStage(session.stage),
    val outputSettings: ObbeMexCallbacks =
        unit.editorUnit.outputSettings,
    val platformActions: TaltaVioPlatformActions,
    val canPublish: Boolean,
    val host: GifParameterMemory? = null,
    val isBusy: Boolean,
    val isEditable: Boolean,
    val analytics: TaltaVioAnalytics,
    partRuntime: PartRuntime,
    val headerNoticeRegistry: ObbeMexNotices,
    val exitGuardRegistry: ExitGuardRegistry =
        ExitGuardRegistry(),
    internal val store: ObbeMexController,
    internal val dispatchEditorAction: (ObbeMexEvent) -> Unit =
        store::handleEvent,
    internal val publishOutput: (TaltaVioOutput, OutputPresentation) -> Unit,
    val onOpenSource: ((String) -> Unit)?,
    val onBack: () -> Unit,
    val onQuickPanelClick: () -> Unit,
    val onNameFormatClick: () -> Unit,
    val onAutomaticOutputNameConsumed: suspend () -> Unit,
    val onAvailableCreditsChanged: (Int) -> Unit,
    val onFooterAction: (() -> Unit)? = null,
    val onOutputSaved: (SavedOutput) -> Unit = {},
    private val onRequestSources: (SourcePreparationRequest) -> Unit,
    val onSourcePreview: (List<GifSourceFile>, Int) -> Unit,
    val onMediaPreview: (MediaPreviewState) -> Unit,
    val onShowToast: (String) -> Unit,
    // Whether the user holds VIP; the run action's paywall checks read it.
    val isVip: Boolean = false,
    // Opens the paywall for a VIP-only run; without it such runs stay blocked.
    val showPaywall: ((GifVipPaywallContext) -> Unit)? = null,
    // Whether frame timing is edited in fine (precise) steps.
    val usesGifTiming: Boolean = false,
    internal val exitPrompt: State<*>? = null,
    private val discardRunResult: (ObbeMexRunResult) -> Unit = {},
    val awaitOutputPersistence: suspend () -> Unit = {},
    private val openPublishedOutput: (String) -> Unit = {},
    // Asks the platform to sign in for a cloud task; null offers no sign-in (the task stays
    // unsigned, as when the user declines).
    val loginRequester: ((RequireLoginReason, (ExternalResult) -> Unit) -> Unit)? = null,
    // Whether a cloud account is signed in, and whether the user confirmed it for a paid run.
    private val cloudAccountSignedIn: () -> Boolean = { false },
    private val cloudAccessConfirmed: () -> Boolean = { false },
    // A cloud batch's quote id, once the service gives one.
    val onQuoteId: (String) -> Unit = {},
    val batchCallbacks: BatchCallbacks = BatchCallbacks(),
    // Progress of resumed cloud tasks; by default it is this run's progress.
    private val resumeProgressHandler: ((ObbeMexRunProgress) -> Unit)? = null,
) : PartHost {
    override val partRuntime: PartRuntime = partRuntime
    // Captured once, so any store change after construction blocks all later jobs from this
    // controller.
    private val initialStoreVersion: Long = store.currentRevision()
    private var activeJobId: Long? = null

    /** True while a job started by this controller has not been finished or cancelled. */
    val isRunning: Boolean
        get() = activeJobId != null

    /** The store's id of the running job, or null. */
    val sessionId: Long?
        get() = activeJobId

    val outputFileName: String
        get() = analytics.currentOperationId(unit)
    val isExportReady: Boolean
        get() = isEditable && ExportAvailability.resolve(unit, canPublish).isAvailable
    // Read from the store's running task; asking must not start one.
    val isConverting: Boolean
        get() = (store.state.runState as? ExportState.ExportRunning)?.purpose == TaskPurpose.Conversion

    val isPreparingSourcePreview: Boolean
        get() = (store.state.runState as? ExportState.ExportRunning)?.purpose == TaskPurpose.PreviewPrepare

    // Returns a preview state only when the cached preview still matches the identity and version
    // of the source at index; an out-of-range index gives null.
    fun resultOrNull(index: Int = 0): LoadState? =
        (partBus.query(GifPreviewSourceKey) as GifPreviewSourceInspection?)
            ?.takeIf { result ->
                val expected = (session.sourceFiles as List<GifSourceFile>).getOrNull(index) ?: return@takeIf false
                result.source.uri == expected.uri &&
                    result.source.sourceVersion == expected.sourceVersion
            }?.state
            ?.value as LoadState?

    fun previewSource(index: Int) {
        if (index in session.sourceFiles.indices) {
            onSourcePreview(session.sourceFiles as List<GifSourceFile>, index)
        }
    }

    // Falls back to the session's own dimensions when the preview is not Ready or its size is
    // rejected.
    fun resolveSourceInfo(index: Int): Dimensions =
        (resultOrNull(index) as? LoadState.Ready)
            ?.info
            ?.let { info -> ObbeMexSupport.toDimensionsOrNull(info.width, info.height) }
            ?: ObbeMexSupport.getItemDimensions(session, index)

    fun publishFromPath(path: String) {
        publishOutput(TaltaVioOutput(path), OutputPresentation.StayInUnit)
    }

    suspend fun publishOutputAndAwait(output: TaltaVioOutput) {
        publishOutput(output, OutputPresentation.StayInUnit)
        // Suspends until the published output has been persisted, not just handed off.
        awaitOutputPersistence()
    }

    fun sendRequest(request: SourcePreparationRequest) {
        onRequestSources(request)
    }

    fun reportMediaState(state: MediaPreviewState) {
        onMediaPreview(state)
    }

    fun setProgress(progress: Float) {
        publishProgress(ObbeMexRunProgress(progress, ObbeMexStage.Processing, null, null))
    }

    fun publishProgress(progress: ObbeMexRunProgress) {
        // Progress reported while no job is active is dropped.
        activeJobId?.let { store.updateProgress(it, progress) }
    }

    fun startJob(
        purpose: TaskPurpose,
        totalSteps: Int?,
    ): Long? {
        // Jobs only start while the store is still at the revision this controller was built with.
        if (initialStoreVersion != store.currentRevision() || activeJobId != null) {
            return null
        }
        val jobId =
            store.startTask(
                purpose = purpose,
                inputCount = totalSteps,
                exportSession = session,
            ) ?: return null
        activeJobId = jobId
        // Once the store has begun the session, a failure in the pre-run hook or analytics must
        // close it again, or activeJobId would block every later job.
        return try {
            platformActions.onBeforeRun?.invoke()
            if (purpose == TaskPurpose.Conversion) {
                analytics.startRun(unit, session)
            }
            jobId
        } catch (exception: Exception) {
            val reason = FailureReasonMapper.toFailureReason(exception)
            if (purpose == TaskPurpose.PreviewPrepare) {
                cancelJob(reason)
            } else {
                finishJob(ObbeMexRunResult(failureReason = reason))
            }
            // Cancellation is rethrown only after the job is closed, so the coroutine still
            // unwinds.
            if (exception is CancellationException) {
                throw exception
            }
            null
        }
    }

    /** The request the current sources answer: the first source, the tool's source kind and its input limit. */
    val sourceSelection: SourceSelection
        get() = SourceSelection(session.sourceFiles.firstOrNull() as GifSourceFile?, unit.sourceKind, unit.maxInputCount)

    val onResumeProgress: (ObbeMexRunProgress) -> Unit
        get() = resumeProgressHandler ?: ::publishProgress

    /** Closing the result panel dismisses the shown output. */
    val resultPanel: ResultPanel = ResultPanel { dispatchAction(EditorAction.DismissOutput.INSTANCE) }

    /** The header rows parts fill in, such as a running cloud task's title and reset. */
    fun header(): PartTaskHeader = PartTaskHeader

    fun hasCloudAccount(): Boolean = cloudAccountSignedIn()

    // A paid cloud run needs a signed-in account that the user confirmed.
    fun confirmCloudAccess(): Boolean = hasCloudAccount() && cloudAccessConfirmed()

    fun dispatchAction(action: ObbeMexEvent) {
        dispatchEditorAction(action)
    }

    fun cancelJob(failureReason: FailureReason? = null): Boolean {
        val jobId = activeJobId ?: return false
        // If the store refuses, activeJobId is kept so the job can still be finished.
        if (!store.completePreviewPrepare(jobId, failureReason)) {
            return false
        }
        activeJobId = null
        return true
    }

    fun finishJob(
        result: ObbeMexRunResult,
        showOutputTab: Boolean = false,
    ) {
        val jobId = activeJobId
        // Read before completeConversion, which may change the session's state.
        val wasCancelling = jobId != null && store.isSessionCancelling(jobId)
        val accepted = jobId != null && store.completeConversion(jobId, result)
        // Cleared even when the store rejects the result, so a stale job never blocks the next
        // one.
        activeJobId = null
        if (!accepted) {
            // A result rejected during cancellation is still reported to analytics, as Cancelled.
            if (wasCancelling) {
                analytics.onRunResult(
                    unit,
                    ObbeMexRunResult(failureReason = FailureReason.Cancelled),
                )
            }
            if (!showOutputTab) {
                discardRunResult(result)
            }
            return
        }
        analytics.onRunResult(unit, result)
        // With the cloud task disabled, outputs are neither published nor opened.
        if (unit.cloudTaskSpec?.isEnabled == false) {
            return
        }
        val outputs = ObbeMexProgressKt.resolveSourceItems(result) as List<TaltaVioOutput>
        // When showing the output tab, only the newest output is opened instead of publishing each one.
        if (showOutputTab) {
            if (result.failureReason == null &&
                unit.editorUnit.outputPolicy.presentation == OutputPresentation.OpenOutputTab
            ) {
                outputs.lastOrNull()?.path?.let(openPublishedOutput)
            }
            return
        }
        outputs.forEach { output ->
            publishOutput(
                output,
                if (result.failureReason != null) {
                    OutputPresentation.StayInUnit
                } else {
                    unit.editorUnit.outputPolicy.presentation
                },
            )
        }
    }

    suspend fun runConversionJob(totalSteps: Int? = null): Boolean {
        val jobId =
            startJob(TaskPurpose.Conversion, totalSteps) ?: return false
        try {
            // The automatic name is consumed before the cancellation check, so it is used up even
            // if the job is then cancelled.
            onAutomaticOutputNameConsumed()
            currentCoroutineContext().ensureActive()
        } catch (cancellation: CancellationException) {
            // finishJob clears activeJobId, so this check keeps a job from being finished twice.
            if (activeJobId == jobId) {
                finishJob(ObbeMexRunResult(failureReason = FailureReason.Cancelled))
            }
            throw cancellation
        } catch (exception: Exception) {
            if (activeJobId == jobId) {
                finishJob(ObbeMexRunResult(failureReason = FailureReasonMapper.toFailureReason(exception)))
            }
            return false
        }
        // The store may have ended the session while this coroutine was suspended; on true the
        // caller owns the job and must call finishJob.
        if (store.isSessionActive(jobId)) {
            return true
        }
        if (activeJobId == jobId) {
            finishJob(
                result = ObbeMexRunResult(failureReason = FailureReason.Cancelled),
            )
        }
        return false
    }
}
