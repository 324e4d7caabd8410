// Stand-in for Compose's androidx.compose.ui.layout.MeasurePolicy, under the name app.layout.MeasurePolicy. Kept on the node, never run: nothing is measured.
package app.layout;

public interface MeasurePolicy extends j0.D_2 {
    default app.layout.MeasureResult e(app.layout.MeasureScope scope, java.util.List measurables, long constraints) { return null; }
    default app.layout.MeasureResult measure(app.layout.MeasureScope scope, java.util.List measurables, long constraints) { return e(scope, measurables, constraints); }
}
