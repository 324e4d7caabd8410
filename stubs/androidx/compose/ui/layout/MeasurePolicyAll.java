// Stand-in for Compose's androidx.compose.ui.layout.MeasurePolicy, under the name androidx.compose.ui.layout.MeasurePolicyAll. The policy the built-in layouts (Box, Row, Column) hand out: it passes as each spelling.
package androidx.compose.ui.layout;

public final class MeasurePolicyAll implements MeasurePolicy, j0.D_2, j0.MeasurePolicy, layout.MeasurePolicy, app.layout.MeasurePolicy, measure.MeasurePolicy, app.measure.MeasurePolicy {
    public static final MeasurePolicyAll INSTANCE = new MeasurePolicyAll();
    @Override public j0.E_2 e(j0.F_2 scope, java.util.List measurables, long constraints) { return null; }
    @Override public j0.E_2 measure(j0.F_2 scope, java.util.List measurables, long constraints) { return null; }
    @Override public layout.MeasureResult e(layout.MeasureScope scope, java.util.List measurables, long constraints) { return null; }
    @Override public layout.MeasureResult measure(layout.MeasureScope scope, java.util.List measurables, long constraints) { return null; }
    @Override public MeasureResult measure(MeasureScope scope, java.util.List<? extends Measurable> measurables, androidx.compose.ui.unit.Constraints constraints) { return null; }
}
