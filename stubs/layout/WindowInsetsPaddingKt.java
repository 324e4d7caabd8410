// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsetsPaddingKt, under the name layout.WindowInsetsPaddingKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package layout;

public final class WindowInsetsPaddingKt extends androidx.compose.foundation.layout.SizeKt {}
