// Stand-in for Compose's androidx.compose.ui.unit.Constraints, under the name E0.b_2.
package E0;

public class b_2 extends ConstraintsKt {
    protected b_2(long value) { super(value); }
    public static b_2 box(long c) { return new b_2(c); }
}
