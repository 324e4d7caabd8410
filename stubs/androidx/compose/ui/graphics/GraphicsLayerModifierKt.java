// Stand-in for Compose's androidx.compose.ui.graphics.GraphicsLayerModifierKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.graphics;

/**
 * Every argument and block is ignored here, whereas Compose adds a layer element that applies
 * them.
 */
public class GraphicsLayerModifierKt extends androidx.compose.ui.ModifierLetters {
    protected GraphicsLayerModifierKt() {}
    public static androidx.compose.ui.Modifier graphicsLayer(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier graphicsLayer(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier graphicsLayer$default(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier graphicsLayer$default(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
