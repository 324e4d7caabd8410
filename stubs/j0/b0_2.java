// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name j0.b0_2.
package j0;

public class b0_2 extends androidx.compose.ui.layout.LayoutKt {}
