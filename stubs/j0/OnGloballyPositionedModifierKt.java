// Stand-in for Compose's androidx.compose.ui.layout.OnRemeasuredModifierKt, under the name j0.OnGloballyPositionedModifierKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package j0;

public class OnGloballyPositionedModifierKt extends androidx.compose.ui.layout.OnGloballyPositionedModifierKt {}
