// Stand-in for Compose's androidx.compose.ui.unit.Constraints, under the name unit.ConstraintsHelper.
package unit;

public class ConstraintsHelper extends E0.ConstraintsKt {
    protected ConstraintsHelper(long value) { super(value); }
    public static ConstraintsHelper box(long c) { return new ConstraintsHelper(c); }
}
