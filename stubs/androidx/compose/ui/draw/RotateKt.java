// Stand-in for Compose's androidx.compose.ui.draw.RotateKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.draw;

public class RotateKt extends DrawModifierKt {}
