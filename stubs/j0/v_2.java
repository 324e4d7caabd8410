// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name j0.v_2.
package j0;

public class v_2 extends androidx.compose.ui.layout.LayoutKt {}
