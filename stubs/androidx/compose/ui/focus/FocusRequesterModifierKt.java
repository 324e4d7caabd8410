// Stand-in for Compose's androidx.compose.ui.focus.FocusRequesterModifierKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.focus;

public final class FocusRequesterModifierKt extends androidx.compose.ui.ModifierLetters {
    private FocusRequesterModifierKt() {}
    public static androidx.compose.ui.Modifier focusRequester(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier focusRequester(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
