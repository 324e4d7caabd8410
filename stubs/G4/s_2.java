/* Stand-in for kotlin.collections.CollectionsKt (the Iterables.kt part) under the shrunk name G4.s_2. */
package G4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    public static int x(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static <T> List<T> z(Iterable<? extends Iterable<? extends T>> items) {
        return CollectionsKt.flatten(items);
    }
}
