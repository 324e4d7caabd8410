// Stand-in for Compose's zIndex modifier (nothing is drawn).
@file:JvmName("ZIndexModifierKt")
package androidx.compose.ui

fun Modifier.zIndex(zIndex: Float): Modifier = this
