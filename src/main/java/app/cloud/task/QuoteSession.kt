/*
 * Runs the editor's cloud conversion session: it fetches quotes for the current sources and style,
 * creates or resumes a cloud batch, runs the conversion through the runner, and sends failures to
 * login, re-quote, source preparation or a user-action prompt. Most entry points go through
 * launchGuarded, which refuses work while inactive or busy, holds busy for one job, and queues a
 * new quote once idle with no record and no failure. running starts false, so activate must run
 * before anything launches. deactivate and reset clear running and bump generation so late login
 * callbacks do nothing. stateLock serialises activate, deactivate and refreshQuote.
 */
package app.cloud.task

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.cloud.task2.FailureKind
import app.cloud.task2.TransparentTaskRepository
import app.cloud.task2.TransparentBackgroundEditorSupport
import app.gif.editor.EditorController
import app.gif.editor.OperationKind
import app.gif.editor.SourcePreparationRequest
import app.external.ExternalResult
import app.login.RequireLoginReason
import util.nowMillis
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ObbeMexSupport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * currentScope is called at each step rather than cached, so every read sees the editor that is
 * current at that moment.
 */
internal class QuoteSession(
    private val runner: CloudTaskBatchRunner,
    private val gateway: TransparentTaskRepository,
    private val coroutineScope: CoroutineScope,
    private val currentScope: () -> EditorController,
) {
    /**
     * Incremented by deactivate and reset; handleFailure captures it before a login so the success
     * callback can tell whether the session was stopped or restarted meanwhile.
     */
    private var generation: Long = 0L
    /**
     * The job last started by launchGuarded; the login callback joins it, and deactivate and reset
     * cancel it.
     */
    private var runJob: Job? = null
    /**
     * The in-flight quote request from refreshQuote, cancelled before a new request so only one
     * job updates the quote.
     */
    private var pendingJob: Job? = null
    /**
     * The selection last sent for quoting, compared in refreshQuote to skip repeats; nulled
     * whenever the quote or batch is dropped so the next refresh quotes again.
     */
    private var lastSelection: QuoteSelection? = null
    private val stateLock = Mutex()
    var running by mutableStateOf(false)
    var busy by mutableStateOf(false)
    var activeCloudTaskId by mutableStateOf<String?>(null)
    var userActionRequired by mutableStateOf(false)

    /**
     * When this is true, launchGuarded returns false and nothing starts.
     */
    val isBlocked: Boolean get() = !running || busy || session.isLoading || session.isRunning
    val hasCloudTask: Boolean get() = busy || session.record != null || session.isRunning
    val session: CloudTaskBatchState get() = runner.state

    /**
     * Returns true when a guarded run or a restart was started. With no record and an active task,
     * a Forbidden or RequireLogin failure or an expired quote leads only to a restart.
     */
    fun tryStartDefault(force: Boolean = false): Boolean {
        if (session.record == null) {
            if (ObbeMexSupport.isPreparingState(currentScope().session.sourcePreparationState)) return false
            val failureKind = session.failure?.recovery
            if (gateway.hasActiveTask()) {
                // 报价已失效（或失败类型要求重新报价）时只重启，不直接执行。
                val needsRequote = failureKind == FailureKind.Forbidden || failureKind == FailureKind.RequireLogin ||
                    session.selectionQuote?.let { nowMillis() >= it.expiresAtMillis } == true
                // Expiry uses >=, so a quote expiring at 1000 is already stale when nowMillis()
                // returns 1000.
                if (needsRequote) {
                    // Restarting needs an active, idle session; otherwise false tells the caller
                    // nothing began.
                    if (running && !busy) {
                        restart()
                        return true
                    }
                    return false
                }
            }
        }
        return launchGuarded {
            val failureKind = session.failure?.recovery
            // With no active task, or after an Unauthorized failure, the login flow runs instead
            // of a conversion.
            if (!gateway.hasActiveTask() || failureKind == FailureKind.Unauthorized) {
                handleFailure(FailureKind.Unauthorized)
                return@launchGuarded
            }
            // Without force, a pending failure is handled instead of running; with force it is
            // skipped and force is passed to runTask.
            if (!force && failureKind != null) {
                handleFailure(failureKind)
                return@launchGuarded
            }
            // A fresh run needs a quote that matches the current account, sources and style. An
            // expired quote only triggers a new quote, never a run.
            if ((session.record == null || session.isAllResolved)) {
                // With no quote yet, the block ends here; launchGuarded's finally may then request
                // one.
                val quote = session.selectionQuote ?: return@launchGuarded
                val editorSession = currentScope().session
                if (!quote.matches(gateway.accountNo(), editorSession.sourceFiles, editorSession.stickerStyle)) {
                    return@launchGuarded
                }
                if (nowMillis() >= quote.expiresAtMillis) {
                    runner.requestQuote(editorSession.sourceFiles, editorSession.stickerStyle)
                    return@launchGuarded
                }
                createCloudBatch()
                // Stops if creating the batch recorded a failure or the runner will not run with
                // this quote.
                if (session.failure != null || !runner.canRun(quote)) return@launchGuarded
            }
            val editor = currentScope()
            // Read in finally, so the editor still finishes the job when the run is cancelled
            // after producing output.
            var produced = false
            var cancelled = false
            try {
                runner.runTask(
                    { batch ->
                        produced = if (!batch) {
                            editor.runConversionJob()
                        } else {
                            editor.runConversionJob(session.record?.items?.size)
                        }
                        produced
                    },
                    editor::publishProgress,
                    editor::publishOutputAndAwait,
                    editor.onQuoteId,
                    force,
                )
            } catch (e: CancellationException) {
                // Marks the UI state as cancelled, then rethrows so coroutine cancellation still
                // propagates.
                cancelled = true
                throw e
            } finally {
                if (produced) {
                    editor.finishJob(session.toUiState(cancelled), showOutputTab = true)
                }
            }
            // If items stay unresolved after a clean pass, another batch is created for them.
            if (produced && session.failure == null && !session.isAllResolved) {
                createCloudBatch()
            }
        }
    }

    /**
     * Returns quietly when the editor has no onBatchCreated callback; requireNotNull throws when
     * no primary source is selected. After creation, the record's client request id and account
     * are bound into the editor.
     */
    private suspend fun createCloudBatch() {
        val editor = currentScope()
        val onCreated = editor.batchCallbacks.onBatchCreated ?: return
        val primary = requireNotNull(editor.sourceSelection.primary)
        runner.createBatch(
            primary,
            editor.session.sourceFiles,
            editor.session.buildRunSources(editor.sourceSelection),
            TransparentBackgroundEditorSupport.editorToSnapshot(editor.session),
            onCreated,
        )
        val record = session.record
        if (record != null) {
            editor.dispatchAction(EditorAction.BindCloudBatch(record.clientRequestId, record.accountNo))
        }
    }

    private suspend fun resumeCloudBatch() {
        val editor = currentScope()
        runner.resumeTasks(editor.onResumeProgress, editor::publishOutputAndAwait)
        // The local conversion runs only when every item is resolved, no usages are pending and
        // there is no failure; it ends early if the conversion reports no output.
        if (session.isAllResolved && session.pendingUsages.size == 0 && session.failure == null) {
            if (!editor.runConversionJob()) return
            editor.finishJob(session.toUiState(false), showOutputTab = true)
        }
    }

    private suspend fun handleFailure(kind: FailureKind) {
        when (kind) {
            FailureKind.Unauthorized -> {
                val requestGeneration = generation
                // An "ACCOUNT_CHANGED" code asks for an explicit login, an Unauthorized recovery
                // for a rejected session, and anything else, such as a missing active task, for
                // ensuring a session.
                val reason = if (session.failure?.code == "ACCOUNT_CHANGED") {
                    RequireLoginReason.ExplicitLogin
                } else if (session.failure?.recovery == FailureKind.Unauthorized) {
                    RequireLoginReason.SessionRejected
                } else {
                    RequireLoginReason.EnsureSession
                }
                currentScope().loginRequester?.invoke(reason) { result ->
                    if (result is ExternalResult.Success) {
                        // yield and join let the current guarded job finish and clear busy first;
                        // otherwise restart's launchGuarded would see busy and start nothing.
                        coroutineScope.launch {
                            yield()
                            runJob?.join()
                            // 登录期间若已停止或重新开始，则不再重启。
                            if (running && generation == requestGeneration) {
                                restart()
                            }
                        }
                    }
                }
            }
            FailureKind.SourcesInvalid -> {
                // Sources are prepared again only when the runner actually discarded the session.
                if (clearSession()) {
                    val editor = currentScope()
                    editor.sendRequest(
                        SourcePreparationRequest(editor.sourceSelection.items, editor.sourceSelection.origin, OperationKind.Replace)
                    )
                }
            }
            FailureKind.UserActionRequired -> requireUserAction()
            // With a record, the batch is refreshed; without one, a new quote is requested.
            FailureKind.Forbidden, FailureKind.RequireLogin -> {
                if (session.record != null) {
                    runner.refreshBatch()
                } else {
                    val editorSession = currentScope().session
                    runner.requestQuote(editorSession.sourceFiles, editorSession.stickerStyle)
                }
            }
            FailureKind.SessionExpired -> clearSession()
            is FailureKind.ActiveTaskElsewhere -> {
                // A lookup happens only without a local record; a found task is loaded into the
                // editor, otherwise the id is kept only while the failure still reports the task
                // elsewhere.
                val record = if (session.record == null) runner.findActiveTask(kind.taskId) else null
                if (record != null) {
                    currentScope().dispatchAction(TransparentBackgroundEditorSupport.toEditorState(record))
                } else if (session.failure?.recovery is FailureKind.ActiveTaskElsewhere) {
                    activeCloudTaskId = kind.taskId
                }
            }
            FailureKind.None -> Unit
            else -> Unit
        }
    }

    /**
     * With no record this forces a re-quote outside launchGuarded, though refreshQuote itself
     * returns while busy; with a record it refreshes and resumes the batch under the guard.
     */
    fun restart() {
        if (session.record == null) {
            coroutineScope.launch {
                refreshQuote(true)
            }
        } else {
            launchGuarded {
                runner.refreshBatch()
                resumeCloudBatch()
            }
        }
    }

    /**
     * finished receives the result even if clearing throws; when the session is blocked, false is
     * returned and finished is never called.
     */
    fun discard(finished: (Boolean) -> Unit): Boolean = launchGuarded {
        var discarded = false
        try {
            discarded = clearSession()
        } finally {
            finished(discarded)
        }
    }

    fun openBatchResults(): Boolean = launchGuarded {
        // Take the batch's results before clearSession, since clearing drops the record.
        val results = session.toUiState(false)
        if (clearSession()) {
            currentScope().store.applyConversionResult(results)
        }
    }

    fun requireUserAction() {
        userActionRequired = true
    }

    /**
     * Reports the runner's stop-handled flag unchanged.
     */
    fun isResumeBuilt(): Boolean = runner.getStopHandled()

    suspend fun refreshQuote(force: Boolean = false) {
        stateLock.withLock {
            // Returns while inactive, while a batch record exists, or while a guarded job runs.
            if (!running || session.record != null || busy) return
            val editor = currentScope()
            val sources = editor.session.sourceFiles
            val style = editor.session.stickerStyle
            // Data-class equality makes an unchanged account, source identities and style id and
            // version count as the same selection.
            val selection = QuoteSelection(
                gateway.accountNo(),
                sources.map { CloudTaskQuoteMappingKt.toSourceIdentity(it) },
                style?.styleId,
                style?.styleVersion,
            )
            // 选择未变化时不重复报价。
            if (!force && lastSelection == selection) return
            // Any earlier request is cancelled and awaited before the quote is cleared, so it
            // cannot write a quote afterwards.
            pendingJob?.cancelAndJoin()
            runner.clearQuote()
            lastSelection = null
            if (gateway.hasActiveTask() && sources.isNotEmpty() &&
                !ObbeMexSupport.isPreparingState(editor.session.sourcePreparationState)
            ) {
                // With no text overlay selected and an expected account different from the current
                // one, the account is bound instead of quoted, and lastSelection stays null so a
                // later refresh tries again; a blank expected account that may bind after login
                // goes on to quote.
                if (editor.session.selectedTextOverlayId == null &&
                    editor.session.transparentBackgroundExpectedAccountNo != selection.accountNo &&
                    (!editor.session.transparentBackgroundExpectedAccountNo.isBlank() || !editor.session.isTransparentBackgroundMayBindAfterLogin)
                ) {
                    editor.dispatchAction(EditorAction.BindTransparentBackgroundAccount(selection.accountNo, false))
                } else {
                    lastSelection = selection
                    // UNDISPATCHED starts the request at once, still under stateLock; ensureActive
                    // keeps a cancelled job from reporting a quote id.
                    pendingJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        runner.requestQuote(sources, style)
                        currentCoroutineContext().ensureActive()
                        val editorSession = currentScope().session
                        // The quote id is reported only if the quote still matches the current
                        // account, sources and style.
                        session.selectionQuote
                            ?.takeIf { it.matches(gateway.accountNo(), editorSession.sourceFiles, editorSession.stickerStyle) }
                            ?.let { currentScope().onQuoteId(it.quoteId) }
                    }
                }
            }
        }
    }

    suspend fun activate() {
        stateLock.withLock {
            // Sets running before launching, since launchGuarded refuses while inactive. With a
            // selected overlay and no record, the overlay's task is restored, and when syncTask
            // returns true the editor's batch and lastSelection are cleared before resuming.
            if (!running) {
                running = true
                launchGuarded {
                    val overlayId = currentScope().session.selectedTextOverlayId
                    if (overlayId != null && session.record == null) {
                        runner.restoreTask(overlayId)
                        if (runner.syncTask()) {
                            lastSelection = null
                            currentScope().dispatchAction(EditorAction.ClearCloudBatch.INSTANCE)
                        }
                    }
                    resumeCloudBatch()
                }
            }
        }
    }

    fun launchGuarded(block: suspend () -> Unit): Boolean {
        if (isBlocked) return false
        // busy is set before launch and UNDISPATCHED runs the block up to its first suspension, so
        // a call made right after sees busy and returns false.
        busy = true
        runJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                block()
            } finally {
                // finally clears busy even when the block throws or is cancelled.
                busy = false
                // 空闲后若仍没有任务和失败，重新报价。
                if (running && session.record == null && session.failure == null) {
                    // Launched separately because refreshQuote takes stateLock and checks busy,
                    // which is now false.
                    coroutineScope.launch {
                        refreshQuote()
                    }
                }
            }
        }
        return true
    }

    fun stop(taskId: String): Boolean = launchGuarded {
        activeCloudTaskId = null
        // lastSelection is cleared only when the runner confirms the cancel, so the next refresh
        // quotes again.
        if (runner.cancelTask(taskId)) {
            lastSelection = null
        }
    }

    suspend fun deactivate() {
        stateLock.withLock {
            if (running) {
                running = false
                generation += 1L
                // 不可取消地等待报价与执行任务结束。
                withContext(NonCancellable) {
                    pendingJob?.cancelAndJoin()
                    runJob?.cancelAndJoin()
                }
                lastSelection = null
                runner.clearQuote()
                activeCloudTaskId = null
                userActionRequired = false
            }
        }
    }

    private suspend fun clearSession(): Boolean {
        val cleared = runner.discardSession()
        if (cleared) {
            lastSelection = null
            currentScope().dispatchAction(EditorAction.ClearCloudBatch.INSTANCE)
        }
        return cleared
    }

    fun clearActiveCloudTaskId() {
        activeCloudTaskId = null
    }

    fun clearUserActionRequired() {
        userActionRequired = false
    }

    /**
     * Unlike deactivate, this neither takes the lock nor waits for the jobs, and it leaves the
     * quote and flags as they are.
     */
    fun reset() {
        running = false
        generation++
        pendingJob?.cancel()
        runJob?.cancel()
    }

    fun dismissCompleted(): Boolean = launchGuarded {
        // Read before clearSession, which drops the record; the panel closes only if the batch was
        // fully resolved.
        val completed = session.isAllResolved
        if (clearSession() && completed) {
            currentScope().resultPanel.close()
        }
    }

    /**
     * The key refreshQuote compares to decide whether the selection changed since the last quote.
     */
    data class QuoteSelection(
        val accountNo: String,
        val sources: List<*>,
        val styleId: String?,
        val styleVersion: String?,
    )
}
