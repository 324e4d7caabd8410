// Stand-in for Compose's androidx.compose.ui.layout.OnGloballyPositionedModifierKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.layout;

/**
 * Each method ignores its callback or block, so nothing is ever reported or measured, whereas
 * Compose calls these during and after layout.
 */
public class OnGloballyPositionedModifierKt extends androidx.compose.ui.ModifierLetters {
    protected OnGloballyPositionedModifierKt() {}
    public static androidx.compose.ui.Modifier onGloballyPositioned(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier onGloballyPositioned(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier onSizeChanged(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier onSizeChanged(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier layout(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier layout(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
