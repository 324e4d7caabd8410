// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name app.layout.LayoutKt.
package app.layout;

public class LayoutKt extends androidx.compose.ui.layout.LayoutKt {}
