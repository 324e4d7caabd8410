// Stand-in for Compose's androidx.compose.ui.text.TextMeasurerHelperKt, under the name s0.G_2.
package s0;

public final class G_2 {
    private G_2() {}
    public static s0.F_2 a(int cacheSize, app.frame.Composer composer, int changed, int defaults) { return new s0.F_2(); }
    public static s0.F_2 rememberTextMeasurer(int cacheSize, app.frame.Composer composer, int changed, int defaults) { return new s0.F_2(); }
}
