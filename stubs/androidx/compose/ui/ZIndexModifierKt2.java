// Stand-in for Compose's androidx.compose.ui.ZIndexModifierKt, under the name androidx.compose.ui.ZIndexModifierKt2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui;

public final class ZIndexModifierKt2 extends ModifierLetters {
    private ZIndexModifierKt2() {}
    public static androidx.compose.ui.Modifier zIndex(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier zIndex(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
