// Stand-in for Compose's androidx.compose.foundation.ScrollKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation;

public class ScrollKt extends androidx.compose.ui.ModifierLetters {
    protected ScrollKt() {}
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier verticalScroll$default(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier verticalScroll$default(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier horizontalScroll(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier horizontalScroll(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier horizontalScroll$default(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier horizontalScroll$default(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    /**
     * defaults is not read, so initial is used as passed. The state stays in this group's
     * remembered slot and is returned unchanged on later calls, but it is not saved across
     * recreation as it is in Compose.
     */
    public static androidx.compose.foundation.ScrollState rememberScrollState(int initial, app.frame.Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1464256199);
        Object s = composer.rememberedValue();
        if (s == app.frame.Composer.a_2.EMPTY) { s = new androidx.compose.foundation.ScrollState(initial); composer.updateRememberedValue(s); }
        composer.endReplaceableGroup();
        return (androidx.compose.foundation.ScrollState) s;
    }
    public static androidx.compose.foundation.ScrollState i(int initial, app.frame.Composer composer, int changed, int defaults) { return rememberScrollState(initial, composer, changed, defaults); }
}
