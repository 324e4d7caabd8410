// Stand-in for Compose's androidx.compose.foundation.layout.SizeKt, under the name app.ui.SizeKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package app.ui;

public final class SizeKt extends androidx.compose.foundation.layout.SizeKt {}
