/*
 * Holds the transparent background part's UI state and drives it. Events go through
 * TransparentBackgroundReducer, the resulting state is stored, its effects run on a
 * CloudTaskEffectRunner, and their results are reduced the same way. A generation counter, raised
 * on every reset or deactivation, drops results of effects started earlier. State lives in a
 * Compose mutable state, so readers recompose on change. applyAndCheck sets config and active and
 * must run before other events are accepted; the suspend resets take the mutex, event handling
 * does not.
 */
package app.cloudtask

import androidx.compose.runtime.mutableStateOf
import app.cloud.task2.TaskController
import app.cloud.task2.TransparentBackgroundEditorSupport
import app.core.LogFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TaskSession(taskController: TaskController?, coroutineScope: CoroutineScope) {
    var generation: Long = 0L
    var active = false
    var config: TransparentBackgroundPartEffectContext? = null
    private val engine = CloudTaskEffectRunner(taskController, coroutineScope)
    private val mutex = Mutex()
    private val _stateFlow = mutableStateOf(
        TransparentBackgroundPartUiState.initial(LogFiles.nowMillis(), 0L)
    )

    var state: TransparentBackgroundPartUiState
        get() = _stateFlow.value
        private set(value) {
            _stateFlow.value = value
        }

    /**
     * Feeds an expiry check for the key into the reducer as a result, not an intent, and runs
     * whatever effects it produces.
     */
    fun dispatchKey(key: TransparentBackgroundExpiryKey, expiresAtMillis: Long) {
        if (!active) return
        val transition = TransparentBackgroundReducer.reduceResult(
            state, ShareSupport.ConfirmationCheck(key, expiresAtMillis)
        )
        processActions(transition, requireNotNull(config))
    }

    suspend fun runExclusive() {
        mutex.withLock {
            if (active) {
                active = false
                generation++
                engine.shutdown()
                // nextRequestId survives the reset, so request ids keep rising instead of starting
                // over.
                val kept = state.nextRequestId
                state = TransparentBackgroundPartUiState.initial(
                    /* nowMillis = */ LogFiles.nowMillis(),
                    /* nextRequestId = */ kept
                )
                config = null
            }
        }
    }

    /**
     * The registered id travels in the CancelRequested event; if no effect started it is
     * unregistered, so onFinished will never be called.
     */
    fun startIfActive(onFinished: (Boolean) -> Unit): Boolean {
        if (!active) return false
        val id = engine.registerCallback(onFinished)
        val started = handleIntent(
            TransparentBackgroundEvent.CancelRequested(id)
        )
        if (!started) engine.unregisterCallback(id)
        return started
    }

    suspend fun applyAndCheck(config: TransparentBackgroundPartEffectContext, environment: TransparentBackgroundPartEnvironment): Boolean {
        return mutex.withLock {
            // Only an in-flight quote or inspection for a different input is thrown away;
            // otherwise state carries over and just receives EnvironmentChanged.
            if (state.isQuotingOrInspecting &&
                !TransparentBackgroundReducer.isSameInput(state.environment, environment)
            ) {
                generation++
                engine.shutdown()
                val kept = state.nextRequestId
                state = TransparentBackgroundPartUiState.initial(
                    /* nowMillis = */ LogFiles.nowMillis(),
                    /* nextRequestId = */ kept
                )
            }
            // config is set before handleIntent, which requires it to be non-null.
            this.config = config
            active = true
            handleIntent(TransparentBackgroundEvent.EnvironmentChanged(environment))
        }
    }

    fun handleIntent(intent: TransparentBackgroundEvent): Boolean {
        if (!active) return false
        val transition = TransparentBackgroundReducer.reduceIntent(state, intent)
        return processActions(transition, requireNotNull(config))
    }

    /**
     * Unlike runExclusive, this keeps state and config and does not wait for the jobs; the raised
     * generation drops their results.
     */
    fun deactivate() {
        active = false
        generation++
        engine.cancelAll()
    }

    private fun processActions(
        transition: TransparentBackgroundPartTransition,
        config: TransparentBackgroundPartEffectContext
    ): Boolean {
        // State is stored before effects run, so results delivered synchronously are reduced
        // against it.
        state = transition.state
        var handled = false
        // handled ends true if any ResultIntent ran or any ExecuteIntent was accepted; a refused
        // ExecuteIntent followed by a ResultIntent gives true.
        for (action in transition.effects) {
            handled = when (action) {
                is TransparentBackgroundPartIntent.ExecuteIntent -> {
                    // Operations get a context rebuilt from the new state, and their follow-up
                    // effects reuse it; result follow-ups read the current config instead.
                    val next = buildState(transition.state)
                    val gen = generation
                    val started = engine.handleEffect(action, next) { result ->
                        // Results from effects started before a reset or deactivation are dropped.
                        if (active && generation == gen) {
                            val followUp = TransparentBackgroundReducer.reduceResult(state, result)
                            processActions(followUp, next)
                        }
                    }
                    started || handled
                }
                is TransparentBackgroundPartIntent.ResultIntent -> {
                    val gen = generation
                    engine.executeEffect(action, config) { result ->
                        if (active && generation == gen) {
                            val followUp = TransparentBackgroundReducer.reduceResult(state, result)
                            processActions(followUp, requireNotNull(this.config))
                        }
                    }
                    true
                }
            }
        }
        return handled
    }

    /**
     * When the snapshot key of the active task record, or else the previous result's record,
     * equals the environment's editor identity, that task's output name and snapshot replace the
     * configured ones. The previous result's quote becomes expectedQuote, which ConfirmAction
     * needs, and the session always comes from the UI state.
     */
    private fun buildState(uiState: TransparentBackgroundPartUiState): TransparentBackgroundPartEffectContext {
        val requestedConfig = requireNotNull(config)
        val activeReference = uiState.activeTaskRecord ?: uiState.previousResult?.taskRecord
        val activeSnapshot = activeReference?.let(TransparentBackgroundEditorSupport::recordToSnapshot)
        val sameEditor = activeSnapshot?.let(TransparentBackgroundEditorSupport::toKey) == uiState.environment.editorSnapshotIdentity
        val outputFileName = if (sameEditor) requireNotNull(activeReference).outputFileName else requestedConfig.outputFileName
        val editorSnapshot = if (sameEditor) requireNotNull(activeSnapshot) else requestedConfig.editorSnapshot
        val expectedQuote = uiState.previousResult?.details?.quote
        return requestedConfig.copy(
            requestedConfig.scope, requestedConfig.source, requestedConfig.sourceSupported, requestedConfig.sourceKind,
            /* outputFileName = */ outputFileName,
            /* editorSnapshot = */ editorSnapshot,
            requestedConfig.expectedAccountNo,
            /* expectedQuote = */ expectedQuote,
            requestedConfig.inspectGifInfo,
            /* session = */ uiState.session
        )
    }
}
