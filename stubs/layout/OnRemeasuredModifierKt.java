// Stand-in for Compose's androidx.compose.ui.layout.OnRemeasuredModifierKt, under the name layout.OnRemeasuredModifierKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package layout;

public class OnRemeasuredModifierKt extends androidx.compose.ui.layout.OnGloballyPositionedModifierKt {}
