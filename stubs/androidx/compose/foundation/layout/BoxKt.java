// Stand-in for Compose's androidx.compose.foundation.layout.BoxKt. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package androidx.compose.foundation.layout;

public class BoxKt {
    protected BoxKt() {}
    /**
     * These overloads ignore their arguments, and every call returns the same policy object, where
     * Compose builds one from the alignment.
     */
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
    /**
     * Spacer emits an empty Box with Box's group key, where Compose has its own Spacer layout.
     */
    public static void Spacer(androidx.compose.ui.d_2 modifier, app.frame.Composer composer, int changed) { Box(modifier, composer, changed); }
}
