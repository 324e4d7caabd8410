// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name app.layout.LayoutModifierFactory.
package app.layout;

public class LayoutModifierFactory extends androidx.compose.ui.layout.LayoutKt {}
