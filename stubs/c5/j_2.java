/* Stand-in for kotlin.sequences.Sequence under the shrunk name c5.j_2; of() wraps a real one. */
package c5;

import kotlin.sequences.Sequence;

public interface j_2<T> extends Sequence<T> {
    static <T> j_2<T> of(Sequence<T> sequence) {
        return sequence::iterator;
    }
}
