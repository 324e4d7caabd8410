// Stand-in for Compose's androidx.compose.ui.layout.MeasureScope, under the name layout.MeasureScope. Never called: nothing is measured.
package layout;

public interface MeasureScope extends androidx.compose.ui.unit.Density {
    /**
     * Alignment lines and the placement block are ignored: children are never placed through this
     * scope.
     */
    default androidx.compose.ui.layout.MeasureResultAll layout(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placement) { return new androidx.compose.ui.layout.MeasureResultAll(width, height); }
    /**
     * Unlike F_2's X0, this one does not call scope.layout, so an overriding scope is never
     * reached.
     */
    static androidx.compose.ui.layout.MeasureResultAll X0(MeasureScope scope, int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement, int mask, Object marker) { return new androidx.compose.ui.layout.MeasureResultAll(width, height); }
    static androidx.compose.ui.layout.MeasureResultAll layout$default(MeasureScope scope, int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement, int mask, Object marker) { return new androidx.compose.ui.layout.MeasureResultAll(width, height); }
    static androidx.compose.ui.layout.MeasureResultAll layoutWithDefaults(MeasureScope scope, int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement, int mask, Object marker) { return new androidx.compose.ui.layout.MeasureResultAll(width, height); }
}
