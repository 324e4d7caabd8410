// Stand-in for Compose's androidx.compose.ui.draw.DrawModifierKt, under the name U.o_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package U;

public class o_2 extends androidx.compose.ui.draw.DrawModifierKt {}
