// Stand-in for Compose's androidx.compose.ui.graphics.ColorKt, under the name X.ColorKt.
package X;

public class ColorKt extends androidx.compose.ui.graphics.ColorKt {}
