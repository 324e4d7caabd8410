// Stand-in for Compose's composableLambda as Kotlin source in compiled form calls it: the block is wrapped as it is.
@file:JvmName("ComposableLambdaKotlinKt")
package androidx.compose.runtime.internal

fun composableLambda(composer: app.frame.Composer?, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl = ComposableLambdaImpl(block)
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl = ComposableLambdaImpl(block)
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: app.frame.Composer?, changed: Int): ComposableLambdaImpl = ComposableLambdaImpl(block)
