// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name layout.LayoutKt.
package layout;

public class LayoutKt extends androidx.compose.ui.layout.LayoutKt {}
