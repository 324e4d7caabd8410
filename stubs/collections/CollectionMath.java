/* Stand-in for kotlin.collections.CollectionsKt.sumOfLong under the name collections.CollectionMath. */
package collections;

public final class CollectionMath {
    private CollectionMath() {
    }

    public static long sumOfLong(Iterable<Long> items) {
        return kotlin.collections.CollectionsKt.sumOfLong(items);
    }
}
