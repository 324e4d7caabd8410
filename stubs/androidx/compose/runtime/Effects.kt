// Stand-in for Compose's effect handlers (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope,
// produceState, snapshotFlow, collectAsState) and the main-looper dispatcher they run on.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Runs coroutines on the main looper, where compositions run. */
object MainLooperDispatcher : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Code already on the main looper runs at once instead of being posted, so a launched effect
     * starts inside onRemembered, unlike Compose's Android UI dispatcher, which posts.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) { handler.post(block) }
}

/** A coroutine scope that lives while its place in the composition does. */
class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { coroutineScope.cancel() }
    override fun onAbandoned() { coroutineScope.cancel() }
}

internal class LaunchedEffectImpl(
    private val context: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        job?.cancel()
        // The job runs on the main looper with no parent, unlike Compose, where the effect runs in
        // the composition's apply coroutine context.
        job = CoroutineScope(MainLooperDispatcher + context).launch(block = task)
    }
    override fun onForgotten() { job?.cancel(); job = null }
}

internal class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope.INSTANCE.effect() }
    override fun onForgotten() { result?.dispose(); result = null }
}

/** The effects under their compiled (Java) forms: each keeps its effect in a slot keyed by its keys. */
object Effects {
    private fun keyed(composer: app.frame.Composer, keys: Array<out Any?>, make: () -> Any?) {
        composer.startReplaceableGroup(1429097729)
        var invalid = false
        for (k in keys) invalid = composer.changed(k) or invalid
        val old = composer.rememberedValue()
        if (invalid || old === app.frame.Composer.a_2.EMPTY) composer.updateRememberedValue(make())
        composer.endReplaceableGroup()
    }

    @JvmStatic
    fun launchedEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit, composer: app.frame.Composer) {
        val ctx = (composer as ComposerImpl).compositionImpl.let { EmptyCoroutineContext }
        keyed(composer, keys) { LaunchedEffectImpl(ctx, block) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(keys: Array<out Any?>, effect: Any, composer: app.frame.Composer) {
        keyed(composer, keys) { DisposableEffectImpl { (effect as (Any?) -> Any?)(this) as DisposableEffectResult } }
    }

    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: app.frame.Composer) {
        (composer as ComposerImpl).recordSideEffect(effect)
    }

    /**
     * The scope gets a fresh SupervisorJob with no parent and ignores the composer, unlike
     * Compose, which parents the scope to the composition's context and refuses a context that
     * already holds a Job.
     */
    @JvmStatic
    fun createCompositionCoroutineScope(context: CoroutineContext, composer: app.frame.Composer?): CoroutineScope =
        CoroutineScope(MainLooperDispatcher + kotlinx.coroutines.SupervisorJob() + context)

    @JvmStatic
    fun rememberCoroutineScope(composer: app.frame.Composer): CoroutineScope {
        composer.startReplaceableGroup(773894976)
        var holder = composer.rememberedValue()
        if (holder === app.frame.Composer.a_2.EMPTY) {
            holder = CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
            composer.updateRememberedValue(holder)
        }
        composer.endReplaceableGroup()
        return (holder as CompositionScopedCoroutineScopeCanceller).coroutineScope
    }

    @JvmStatic
    fun <T> produceState(initial: T, keys: Array<out Any?>, producer: suspend ProduceStateScope<T>.() -> Unit, composer: app.frame.Composer): SnapshotMutableStateImpl<T> {
        composer.startReplaceableGroup(-1928268701)
        var s = composer.rememberedValue()
        if (s === app.frame.Composer.a_2.EMPTY) { s = SnapshotMutableStateImpl(initial); composer.updateRememberedValue(s) }
        @Suppress("UNCHECKED_CAST") val state = s as SnapshotMutableStateImpl<T>
        launchedEffect(keys, {
            val scope = object : ProduceStateScope<T>, MutableState<T> by (state as MutableState<T>), CoroutineScope by this {}
            scope.producer()
        }, composer)
        composer.endReplaceableGroup()
        return state
    }

    @JvmStatic
    fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: app.frame.Composer): SnapshotMutableStateImpl<T> =
        produceState(initial, arrayOf(flow, context), {
            if (context == null || context == EmptyCoroutineContext) flow.collect { value = it }
            else kotlinx.coroutines.withContext(context) { flow.collect { value = it } }
        }, composer)
}

/**
 * Unlike Compose's ProduceStateScope, this scope offers no awaitDispose.
 */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() { onDisposeEffect() }
    }
    fun a(onDisposeEffect: () -> Unit): DisposableEffectResult = onDispose(onDisposeEffect)
    companion object { @JvmField val INSTANCE: DisposableEffectScope = F.J_2() }
}
