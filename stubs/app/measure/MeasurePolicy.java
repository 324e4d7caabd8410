// Stand-in for Compose's androidx.compose.ui.layout.MeasurePolicy, under the name app.measure.MeasurePolicy. Kept on the node, never run: nothing is measured.
package app.measure;

public interface MeasurePolicy extends j0.D_2 {
    default layout.MeasureResult e(layout.MeasureScope scope, java.util.List measurables, long constraints) { return null; }
    default layout.MeasureResult measure(layout.MeasureScope scope, java.util.List measurables, long constraints) { return e(scope, measurables, constraints); }
}
