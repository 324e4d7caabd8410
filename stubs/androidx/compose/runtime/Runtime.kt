// Stand-in for Compose's runtime API as Kotlin source calls it (remember, state, effects, CompositionLocalProvider,
// key ...). Without the Compose compiler plugin a @Composable function is a plain function: these reach the running
// composer through ComposerImpl.active() and key their groups by the caller's source position.
@file:JvmName("RuntimeKotlinKt")
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class NonRestartableComposable

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY)
annotation class Stable

@Target(AnnotationTarget.CLASS)
annotation class Immutable

/** The composer running now. */
val currentComposer: Composer get() = ComposerImpl.active()

/** A group key for the caller's source position (the frame that called into this file). */
@PublishedApi
internal fun callSiteKey(): Int {
    val frames = Throwable().stackTrace
    for (f in frames) {
        if (f.className.startsWith("androidx.compose.")) continue
        return (f.className.hashCode() * 31 + f.methodName.hashCode()) * 31 + f.lineNumber
    }
    return 0
}

/** Runs content inside a group keyed by the call site (and an optional data key). */
@PublishedApi
internal inline fun <T> inGroup(dataKey: Any?, content: (ComposerImpl) -> T): T {
    val c = ComposerImpl.active()
    c.startGroup(callSiteKey(), dataKey)
    try { return content(c) } finally { c.endGroup() }
}

/** remember with keys: the calculation runs again when a key changes. */
fun <T> rememberKeyed(keys: Array<out Any?>, calculation: () -> T): T = inGroup(null) { c ->
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    val v = c.rememberedValue()
    @Suppress("UNCHECKED_CAST")
    if (!invalid && v !== app.frame.Composer.a_2.EMPTY) v as T else calculation().also { c.updateRememberedValue(it) }
}

fun <T> remember(calculation: () -> T): T = rememberKeyed(emptyArray(), calculation)
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2, key3), calculation)
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys, calculation)

fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = ComposerImpl.active()
    c.startGroup(callSiteKey(), keys.toList())
    try { return block() } finally { c.endGroup() }
}

/**
 * Any policy other than the referential one, including a custom one, compares by equals here,
 * whereas Compose asks the policy itself whether two values are equivalent.
 */
fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> = SnapshotMutableStateImpl(value, policy === F.h1_2.REFERENTIAL)
fun <T> structuralEqualityPolicy(): Any = F.h1_2.STRUCTURAL
fun <T> referentialEqualityPolicy(): Any = F.h1_2.REFERENTIAL
fun mutableIntStateOf(value: Int): MutableIntState = PrimitiveStates.intState(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = PrimitiveStates.floatState(value)
fun mutableLongStateOf(value: Long): MutableLongState = PrimitiveStates.longState(value)
fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    P.w_2<T>().also { it.addAll(elements) }
fun <T> List<T>.toMutableStateList(): androidx.compose.runtime.snapshots.SnapshotStateList<T> = P.w_2<T>().also { it.addAll(this) }
fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    P.SnapshotStateMap<K, V>().also { m -> pairs.forEach { m[it.first] = it.second } }

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }
operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue
operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) { longValue = value }

/**
 * Each read runs the calculation again, with no caching and no tracking of the state it reads;
 * Compose keeps the last result and recomputes only after a state read inside it has changed.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> { override fun getValue(): T = calculation() }

fun <T> rememberUpdatedState(newValue: T): State<T> = inGroup(null) { c -> F.h1_2.rememberUpdatedState(newValue, c, 0) }

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = inGroup(null) { c -> Effects.launchedEffect(keys, block, c) }

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    inGroup(null) { c -> Effects.disposableEffect(keys, { s: DisposableEffectScope -> s.effect() }, c) }

fun SideEffect(effect: () -> Unit) { ComposerImpl.active().recordSideEffect(effect) }

/**
 * getContext is never called, so the scope ignores any context the caller supplies; Compose adds
 * that context to the scope it returns.
 */
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope =
    inGroup(null) { c -> Effects.rememberCoroutineScope(c) }

fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    inGroup(null) { c -> Effects.produceState(initialValue, keys, producer, c) }

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    inGroup(null) { c -> Effects.collectAsState(this, value, context, c) }

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    inGroup(null) { c -> Effects.collectAsState(this, initial, context, c) }

/** Polls the block after each recomposition pass; emits when its value changes. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val listener = Runnable { changes.trySend(Unit) }
    CompositionImpl.addPassListener(listener)
    try {
        emit(block())
        for (u in changes) emit(block())
    } finally { CompositionImpl.removePassListener(listener) }
}.distinctUntilChanged()

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val c = ComposerImpl.active()
    c.provide(c.currentCompositionLocalMap.plus(*values)) { content() }
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = F.C0_2(defaultFactory)
/**
 * The policy is ignored and the result is the same kind of local that staticCompositionLocalOf
 * makes; in Compose the two differ in how a changed value recomposes its readers.
 */
fun <T> compositionLocalOf(policy: Any? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> = F.C0_2(defaultFactory)

/** Frames come from the main looper: the block gets the time of the next one. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    // The wait is a fixed 16 ms delay, and the time is System.nanoTime() after it; Compose instead
    // waits for the next frame from the MonotonicFrameClock in the coroutine context.
    kotlinx.coroutines.delay(16)
    return onFrame(System.nanoTime())
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R = withFrameNanos { onFrame(it / 1_000_000) }

interface MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R
}

/** Tracing, as the compiled form calls it from Kotlin: always off. */
fun isTraceInProgress(): Boolean = false
fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {}
fun traceEventEnd() {}
