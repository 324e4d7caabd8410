// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name measure.LayoutKt.
package measure;

public class LayoutKt extends androidx.compose.ui.layout.LayoutKt {}
