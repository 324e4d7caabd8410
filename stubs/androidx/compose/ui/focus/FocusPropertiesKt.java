// Stand-in for Compose's androidx.compose.ui.focus.FocusPropertiesKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.focus;

public final class FocusPropertiesKt extends androidx.compose.ui.ModifierLetters {
    private FocusPropertiesKt() {}
    public static androidx.compose.ui.Modifier focusProperties(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier focusProperties(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
