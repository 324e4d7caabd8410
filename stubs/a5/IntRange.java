/* Stand-in for kotlin.ranges.IntRange under the package a5 (members: see a5.f_2). */
package a5;

public class IntRange extends f_2 {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    public boolean q(Integer value) {
        return value != null && contains(value.intValue());
    }
}
