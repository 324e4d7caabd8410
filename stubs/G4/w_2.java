/* Stand-in for kotlin.collections.CollectionsKt (the MutableCollections.kt part) under the shrunk name G4.w_2 (C = addAll). */
package G4;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    private w_2() {
    }

    public static <T> boolean C(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }
}
