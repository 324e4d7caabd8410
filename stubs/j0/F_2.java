// Stand-in for Compose's androidx.compose.ui.layout.MeasureScope, under the name j0.F_2. Only a subcompose layout's scope (j0.b0_2) is called.
package j0;

public interface F_2 extends androidx.compose.ui.unit.Density {
    /**
     * Alignment lines and the placement block are ignored here, whereas in Compose the returned
     * result runs that block when its children are placed.
     */
    default androidx.compose.ui.layout.MeasureResultAll layout(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placement) { return new androidx.compose.ui.layout.MeasureResultAll(width, height); }
    static androidx.compose.ui.layout.MeasureResultAll X0(F_2 scope, int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement, int mask, Object marker) { return scope.layout(width, height, lines, placement); }
    /**
     * These skip scope.layout, so a scope that overrides layout (as j0.b0_2's does) is bypassed;
     * only X0 forwards to it.
     */
    static androidx.compose.ui.layout.MeasureResultAll layout$default(F_2 scope, int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement, int mask, Object marker) { return new androidx.compose.ui.layout.MeasureResultAll(width, height); }
    static androidx.compose.ui.layout.MeasureResultAll layoutWithDefaults(F_2 scope, int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement, int mask, Object marker) { return new androidx.compose.ui.layout.MeasureResultAll(width, height); }
}
