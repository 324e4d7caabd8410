// Stand-in for Compose's androidx.compose.ui.focus.FocusRequesterModifierKt, under the name androidx.compose.ui.focus.i_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.focus;

public final class i_2 extends androidx.compose.ui.ModifierLetters {
    private i_2() {}
    public static androidx.compose.ui.Modifier focusRequester(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier focusRequester(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
