/* Stand-in for kotlin.comparisons.ComparisonsKt (the _Comparisons.kt part) under the shrunk name I4.c_2 (i = maxOf, m = minOf). */
package I4;

public final class c_2 {
    private c_2() {
    }

    public static <T extends Comparable<? super T>> T i(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.maxOf(first, second);
    }

    public static <T extends Comparable<? super T>> T m(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.minOf(first, second);
    }
}
