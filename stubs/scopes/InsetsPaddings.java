// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsetsPaddingKt, under the name scopes.InsetsPaddings. Nothing is measured or drawn, so each leaves the modifier as it is.
package scopes;

public final class InsetsPaddings extends androidx.compose.ui.ModifierLetters {
    private InsetsPaddings() {}
    public static androidx.compose.ui.Modifier insetsPadding(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier insetsPadding(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
