/* Stand-in for kotlin.collections.CollectionsKt (the MutableCollectionsJVM.kt part) under the shrunk name G4.v_2 (B = sortWith). */
package G4;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {
    }

    public static <T> void B(List<T> items, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(items, comparator);
    }
}
