// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name j0.LayoutKt.
package j0;

public class LayoutKt extends androidx.compose.ui.layout.LayoutKt {}
