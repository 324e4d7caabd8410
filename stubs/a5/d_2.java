/* Stand-in for kotlin.ranges.IntProgression under the shrunk name a5.d_2 (k = first, l = last). */
package a5;

public class d_2 extends kotlin.ranges.IntProgression {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    public int k() {
        return getFirst();
    }

    public int l() {
        return getLast();
    }
}
