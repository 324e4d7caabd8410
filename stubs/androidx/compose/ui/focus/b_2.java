// Stand-in for Compose's androidx.compose.ui.focus.FocusChangedModifierKt, under the name androidx.compose.ui.focus.b_2. Nothing takes focus: the callback is kept, never called.
package androidx.compose.ui.focus;

public final class b_2 extends androidx.compose.ui.ModifierLetters {
    private b_2() {}
    public static androidx.compose.ui.Modifier onFocusChanged(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier onFocusChanged(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
