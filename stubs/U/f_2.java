// Stand-in for Compose's androidx.compose.ui.draw.ClipKt, under the name U.f_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package U;

public class f_2 extends androidx.compose.ui.draw.ClipKt {}
