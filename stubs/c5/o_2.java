/* Stand-in for kotlin.sequences.SequencesKt (the Sequences.kt part) under the shrunk name c5.o_2 (l = sequenceOf). */
package c5;

public final class o_2 {
    private o_2() {
    }

    @SafeVarargs
    public static <T> j_2<T> l(T... items) {
        return j_2.of(kotlin.sequences.SequencesKt.sequenceOf(items));
    }
}
