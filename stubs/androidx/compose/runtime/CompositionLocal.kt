// Stand-in for Compose's androidx.compose.runtime.CompositionLocal and ProvidableCompositionLocal: a key whose value
// the composer looks up among the values provided above the running composable.
package androidx.compose.runtime

abstract class CompositionLocal<T> internal constructor(@JvmField val defaultFactory: (() -> T)?) {
    /** The value provided above the running composable, or the default. */
    val current: T
        get() = current(ComposerImpl.active())

    @Suppress("UNCHECKED_CAST")
    fun current(composer: app.frame.Composer): T = composer.consume(this) as T
    fun getCurrent(composer: app.frame.Composer, changed: Int): T = current(composer)
    fun a(composer: app.frame.Composer, changed: Int): T = current(composer)
}

abstract class ProvidableCompositionLocal<T>(defaultFactory: (() -> T)?) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): F.D0_2<T> = F.D0_2(this, value)
    infix fun providesDefault(value: T): F.D0_2<T> = provides(value)
    fun c(value: T): F.D0_2<T> = provides(value)
    fun d(value: T): F.D0_2<T> = provides(value)
}
