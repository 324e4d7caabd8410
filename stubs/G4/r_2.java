/* Stand-in for kotlin.collections.CollectionsKt (the Collections.kt part) under the shrunk name G4.r_2. */
package G4;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class r_2 {
    private r_2() {
    }

    public static <T> List<T> m() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static IntRange n(java.util.Collection<?> items) {
        return CollectionsKt.getIndices(items);
    }

    public static int o(List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }

    @SafeVarargs
    public static <T> List<T> p(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> r(T... items) {
        return CollectionsKt.listOfNotNull(items);
    }

    @SafeVarargs
    public static <T> List<T> s(T... items) {
        return CollectionsKt.mutableListOf(items);
    }

    public static void v() {
        CollectionsKt.throwCountOverflow();
    }

    public static void w() {
        CollectionsKt.throwIndexOverflow();
    }
}
