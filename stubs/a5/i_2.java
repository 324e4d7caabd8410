/* Stand-in for kotlin.ranges.LongRange under the shrunk name a5.i_2 (p = contains). */
package a5;

public class i_2 extends kotlin.ranges.LongProgression {
    public i_2(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public boolean p(long value) {
        return getFirst() <= value && value <= getLast();
    }
}
