// Stand-in for Compose's androidx.compose.ui.layout.Measurable, under the name j0.C_2. Measured only by a subcompose layout (j0.b0_2).
package j0;

public interface C_2 extends layout.Measurable {
    default j0.U_2 measure(long constraints) { return new j0.U_2(); }
    default j0.U_2 E(long constraints) { return measure(constraints); }
}
