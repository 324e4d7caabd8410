// Stand-in for Compose's androidx.compose.ui.graphics.ColorKt, under the name X.ColorOps.
package X;

public class ColorOps extends androidx.compose.ui.graphics.ColorKt {}
