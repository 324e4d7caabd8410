/* Stand-in for kotlin.ranges.IntRange under the shrunk name a5.f_2: a step-1 a5.d_2 whose iterator is a
 * G4.J_2 (IntIterator with nextInt spelled a); q = contains (k and l: see a5.d_2). */
package a5;

public class f_2 extends d_2 {
    public f_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public G4.J_2 iterator() {
        return G4.J_2.of(super.iterator());
    }

    public boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    public boolean q(int value) {
        return contains(value);
    }

    /** The same range, from a real IntRange that Kotlin code hands over. */
    public static f_2 of(kotlin.ranges.IntRange range) {
        return new f_2(range.getFirst(), range.getLast());
    }
}
