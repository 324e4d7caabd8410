// Stand-in for Compose's androidx.compose.ui.layout.MeasurePolicy, under the name j0.D_2. Kept on the node, never run: nothing is measured.
package j0;

public interface D_2 {
    default j0.E_2 e(j0.F_2 scope, java.util.List measurables, long constraints) { return null; }
    default j0.E_2 measure(j0.F_2 scope, java.util.List measurables, long constraints) { return e(scope, measurables, constraints); }
}
