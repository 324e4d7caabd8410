// Stand-in for Compose's androidx.compose.ui.draw.DrawModifierKt, under the name U.DrawModifierKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package U;

public class DrawModifierKt extends androidx.compose.ui.draw.DrawModifierKt {}
