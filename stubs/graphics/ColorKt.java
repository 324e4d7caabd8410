// Stand-in for Compose's androidx.compose.ui.graphics.ColorKt, under the name graphics.ColorKt.
package graphics;

public class ColorKt extends androidx.compose.ui.graphics.ColorKt {}
