// Stand-in for Compose's androidx.compose.ui.layout.OnRemeasuredModifierKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.layout;

public class OnRemeasuredModifierKt extends OnGloballyPositionedModifierKt {}
