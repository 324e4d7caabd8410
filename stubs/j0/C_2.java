// Stand-in for Compose's androidx.compose.ui.layout.Measurable, under the name j0.C_2. Never called: nothing is measured.
package j0;

public interface C_2 {
    default j0.U_2 measure(long constraints) { return new j0.U_2(); }
    default j0.U_2 E(long constraints) { return measure(constraints); }
    default int maxIntrinsicWidth(int h) { return 0; }
    default int maxIntrinsicHeight(int w) { return 0; }
    default int minIntrinsicWidth(int h) { return 0; }
    default int minIntrinsicHeight(int w) { return 0; }
    default int e0(int w) { return 0; }
    default int C(int h) { return 0; }
}
