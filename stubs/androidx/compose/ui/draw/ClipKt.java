// Stand-in for Compose's androidx.compose.ui.draw.ClipKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.draw;

/**
 * clip and clipToBounds add nothing to the chain here, unlike Compose's, which add a clipping
 * layer.
 */
public class ClipKt extends androidx.compose.ui.ModifierLetters {
    protected ClipKt() {}
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier clipToBounds(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier clipToBounds(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
