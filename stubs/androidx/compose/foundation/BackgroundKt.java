// Stand-in for Compose's androidx.compose.foundation.BackgroundKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation;

public class BackgroundKt extends androidx.compose.ui.ModifierLetters {
    protected BackgroundKt() {}
    /**
     * The arguments after the modifier are ignored, where Compose's background adds a drawing
     * element to the chain.
     */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier background$default(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier background$default(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
