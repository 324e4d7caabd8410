// Stand-in for Compose's androidx.compose.ui.layout.OnGloballyPositionedModifierKt, under the name androidx.compose.ui.layout.c_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.layout;

public final class c_2 {
    private c_2() {}
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
