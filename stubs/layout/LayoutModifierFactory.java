// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt, under the name layout.LayoutModifierFactory.
package layout;

public class LayoutModifierFactory extends androidx.compose.ui.layout.LayoutKt {}
