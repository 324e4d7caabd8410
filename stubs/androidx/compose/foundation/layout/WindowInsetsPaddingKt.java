// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsetsPaddingKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation.layout;

public final class WindowInsetsPaddingKt extends SizeKt {}
