// Stand-in for Compose's androidx.compose.ui.layout.LayoutModifierKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.layout;

public class LayoutModifierKt extends OnGloballyPositionedModifierKt {}
