// Stand-in for Compose's androidx.compose.runtime.EffectsKt, under the name app.frame.Effects.
package app.frame;

public final class Effects {
    private Effects() {}
    public static void disposableEffect(Object k1, Object k2, Object k3, kotlin.jvm.functions.Function1 effect, app.frame.Composer c, int changed) { androidx.compose.runtime.Effects.disposableEffect(new Object[] {k1, k2, k3}, effect, c); }
    public static void disposableEffect(Object k1, Object k2, kotlin.jvm.functions.Function1 effect, app.frame.Composer c, int changed) { androidx.compose.runtime.Effects.disposableEffect(new Object[] {k1, k2}, effect, c); }
    public static void disposableEffect(Object k1, kotlin.jvm.functions.Function1 effect, app.frame.Composer c, int changed) { androidx.compose.runtime.Effects.disposableEffect(new Object[] {k1}, effect, c); }
}
