/* Stand-in for kotlin.collections.IntIterator under the shrunk name G4.J_2 (a = nextInt); of() wraps a real one. */
package G4;

public abstract class J_2 extends kotlin.collections.IntIterator {
    public int a() {
        return nextInt();
    }

    public static J_2 of(kotlin.collections.IntIterator iterator) {
        return new J_2() {
            @Override
            public int nextInt() {
                return iterator.nextInt();
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }
        };
    }
}
