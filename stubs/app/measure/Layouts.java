// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name app.measure.Layouts.
package app.measure;

public class Layouts extends androidx.compose.ui.layout.LayoutKt {}
