// Stand-in for Compose's androidx.compose.foundation.BorderKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation;

public class BorderKt extends androidx.compose.ui.ModifierLetters {
    protected BorderKt() {}
    /**
     * Width, color and shape are ignored, where Compose's border adds a drawing element to the
     * chain.
     */
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier border$default(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier border$default(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
