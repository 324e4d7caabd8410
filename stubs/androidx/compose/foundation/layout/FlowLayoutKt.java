// Stand-in for Compose's androidx.compose.foundation.layout.FlowLayoutKt. Flow layouts are not measured.
package androidx.compose.foundation.layout;

public final class FlowLayoutKt {
    private FlowLayoutKt() {}
    /**
     * max is ignored, and every call returns the one shared policy.
     */
    public static androidx.compose.ui.layout.MeasurePolicyAll m(Object h, Object v, int max, app.frame.Composer composer, int changed) { return androidx.compose.ui.layout.MeasurePolicyAll.INSTANCE; }
    public static void FlowRow(Object... args) { androidx.compose.runtime.Emit.container(args); }
}
