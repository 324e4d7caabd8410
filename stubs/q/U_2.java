// Stand-in for Compose's androidx.compose.foundation.layout.SpacerKt, under the name q.U_2. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package q;

public final class U_2 {
    private U_2() {}
    public static androidx.compose.ui.layout.MeasurePolicyAll rememberBoxMeasurePolicy(Object a, Object b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll rememberBoxMeasurePolicy(Object a, boolean b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll rememberMeasurePolicy(Object a, Object b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll rememberMeasurePolicy(Object a, boolean b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll g(Object a, Object b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll g(Object a, boolean b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll columnMeasurePolicy(Object a, Object b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll columnMeasurePolicy(Object a, boolean b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll rowMeasurePolicy(Object a, Object b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll rowMeasurePolicy(Object a, boolean b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll a(Object a, Object b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static androidx.compose.ui.layout.MeasurePolicyAll a(Object a, boolean b, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    /** Box(modifier) with no content: one empty node. */
    public static void Box(androidx.compose.ui.d_2 modifier, app.frame.Composer composer, int changed) { ((androidx.compose.runtime.ComposerImpl) composer).emit(-1990474327, modifier, null, null); }
    public static void a(androidx.compose.ui.d_2 modifier, app.frame.Composer composer, int changed) { Box(modifier, composer, changed); }
    public static void Spacer(androidx.compose.ui.d_2 modifier, app.frame.Composer composer, int changed) { Box(modifier, composer, changed); }
}
