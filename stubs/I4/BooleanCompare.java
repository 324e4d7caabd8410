/* Stand-in for kotlin.comparisons.ComparisonsKt.compareValues under the name I4.BooleanCompare. */
package I4;

public final class BooleanCompare {
    private BooleanCompare() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
