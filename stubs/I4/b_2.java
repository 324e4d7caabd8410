/* Stand-in for kotlin.comparisons.ComparisonsKt (the Comparisons.kt part) under the shrunk name I4.b_2 (d = compareValues). */
package I4;

public final class b_2 {
    private b_2() {
    }

    public static <T extends Comparable<?>> int d(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
