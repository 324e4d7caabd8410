// Stand-in for Compose's androidx.compose.ui.graphics.ColorKt, under the name X.x0_2.
package X;

public class x0_2 extends androidx.compose.ui.graphics.ColorKt {}
