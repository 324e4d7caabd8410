// Stand-in for Compose's platform CompositionLocals. ComposeView provides the Android ones from its context; the rest
// hold plain defaults (density 1, no focus, no haptics).
@file:JvmName("PlatformLocalsKotlinKt")
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<android.content.Context> { error("CompositionLocal LocalContext not present") }
/**
 * Static and falls back to the resources of LocalContext, so it throws only when LocalContext is
 * also missing; Compose declares LocalConfiguration with compositionLocalOf and throws whenever it
 * is not provided.
 */
val LocalConfiguration = staticCompositionLocalOf<android.content.res.Configuration> { LocalContext.current.resources.configuration }
val LocalView = staticCompositionLocalOf<android.view.View> { error("CompositionLocal LocalView not present") }
val LocalLifecycleOwner = staticCompositionLocalOf<Any?> { null }
val LocalDensity = staticCompositionLocalOf<androidx.compose.ui.unit.Density> { androidx.compose.ui.unit.DensityAll.INSTANCE }
val LocalFocusManager = staticCompositionLocalOf<androidx.compose.ui.focus.FocusManager> { androidx.compose.ui.focus.NoFocusManager }
val LocalHapticFeedback = staticCompositionLocalOf<androidx.compose.ui.hapticfeedback.HapticFeedback> { androidx.compose.ui.hapticfeedback.NoHapticFeedback }
val LocalLayoutDirection = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
val LocalClipboardManager = staticCompositionLocalOf<ClipboardManager> { AndroidClipboardManager(LocalContext.current) }
/**
 * Compose's LocalViewConfiguration and LocalUriHandler throw when not provided; here one defaults
 * to fixed values and the other ignores every URI.
 */
val LocalViewConfiguration = staticCompositionLocalOf<ViewConfiguration> { object : ViewConfiguration {} }
val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> { null }
val LocalUriHandler = staticCompositionLocalOf<UriHandler> { object : UriHandler { override fun openUri(uri: String) {} } }

interface ViewConfiguration {
    /**
     * Compose leaves these three abstract, so each implementation must supply them; here they are
     * fixed.
     */
    val longPressTimeoutMillis: Long get() = 400
    val doubleTapTimeoutMillis: Long get() = 300
    val touchSlop: Float get() = 8f
    /** The platform's smallest touch target: 48 x 48 dp. */
    val minimumTouchTargetSize: androidx.compose.ui.unit.DpSize
        get() = androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp(48f), androidx.compose.ui.unit.Dp(48f))
}

interface SoftwareKeyboardController { fun hide() {}; fun show() {} }
interface UriHandler { fun openUri(uri: String) }

interface ClipboardManager {
    fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString)
    fun getText(): androidx.compose.ui.text.AnnotatedString?
}

/** The Android clipboard behind LocalClipboardManager. */
class AndroidClipboardManager(private val context: android.content.Context) : ClipboardManager {
    private val clipboard get() = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    override fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString) {
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("plain text", annotatedString.text))
    }
    override fun getText(): androidx.compose.ui.text.AnnotatedString? =
        clipboard.primaryClip?.getItemAt(0)?.text?.let { androidx.compose.ui.text.AnnotatedString(it.toString()) }
}
