/* Stand-in for kotlin.collections.Grouping under the shrunk name G4.E_2 (b = sourceIterator, a = keyOf). */
package G4;

import java.util.Iterator;

public interface E_2<T, K> extends kotlin.collections.Grouping<T, K> {
    Iterator<T> b();

    K a(T element);

    @Override
    default Iterator<T> sourceIterator() {
        return b();
    }

    @Override
    default K keyOf(T element) {
        return a(element);
    }
}
