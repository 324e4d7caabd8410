/* Stand-in for kotlin.sequences.SequencesKt (the _Sequences.kt part) under the shrunk name c5.q_2
 * (q = filter, y = map, z = mapNotNull, B = plus, C = sortedWith, H = toList). */
package c5;

import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class q_2 {
    private q_2() {
    }

    public static <T> j_2<T> q(Sequence<T> items, Function1<? super T, Boolean> predicate) {
        return j_2.of(SequencesKt.filter(items, predicate));
    }

    public static <T, R> j_2<R> y(Sequence<T> items, Function1<? super T, ? extends R> transform) {
        return j_2.of(SequencesKt.map(items, transform));
    }

    public static <T, R> j_2<R> z(Sequence<T> items, Function1<? super T, ? extends R> transform) {
        return j_2.of(SequencesKt.mapNotNull(items, transform));
    }

    public static <T> j_2<T> B(Sequence<? extends T> items, Sequence<? extends T> more) {
        return j_2.of(SequencesKt.plus((Sequence<T>) items, (Sequence<T>) more));
    }

    public static <T> j_2<T> C(Sequence<T> items, Comparator<? super T> comparator) {
        return j_2.of(SequencesKt.sortedWith(items, comparator));
    }

    public static <T> List<T> H(Sequence<T> items) {
        return SequencesKt.toList(items);
    }
}
