/* Stand-in for kotlin.ranges.IntRange under the shrunk name a5.f_2: a step-1 IntProgression whose iterator is a
 * G4.J_2 (IntIterator with nextInt spelled a). */
package a5;

public class f_2 extends kotlin.ranges.IntProgression {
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
}
