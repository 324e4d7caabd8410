// Stand-in for Compose's androidx.compose.foundation.layout.FlowLayoutKt, under the name androidx.compose.foundation.layout.g_2. Flow layouts are not measured.
package androidx.compose.foundation.layout;

public final class g_2 {
    private g_2() {}
    public static androidx.compose.ui.layout.MeasurePolicyAll m(Object h, Object v, int max, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static void a(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void FlowRow(Object... args) { androidx.compose.runtime.Emit.container(args); }
}
