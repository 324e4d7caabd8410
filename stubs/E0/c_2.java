// Stand-in for Compose's androidx.compose.ui.unit.Constraints, under the name E0.c_2.
package E0;

public class c_2 extends ConstraintsKt {
    protected c_2(long value) { super(value); }
    public static c_2 box(long c) { return new c_2(c); }
}
