// Stand-in for Compose's androidx.compose.ui.draw.ClipKt, under the name draw.ClipKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package draw;

public class ClipKt extends androidx.compose.ui.draw.ClipKt {}
