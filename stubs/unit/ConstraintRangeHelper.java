// Stand-in for Compose's androidx.compose.ui.unit.Constraints, under the name unit.ConstraintRangeHelper.
package unit;

public class ConstraintRangeHelper extends E0.ConstraintsKt {
    protected ConstraintRangeHelper(long value) { super(value); }
    public static ConstraintRangeHelper box(long c) { return new ConstraintRangeHelper(c); }
}
