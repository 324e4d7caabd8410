/* Stand-in for kotlin.collections.CollectionsKt (the reversing part) under the shrunk name G4.x_2 (R = reversed). */
package G4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class x_2 {
    private x_2() {
    }

    public static <T> List<T> R(Iterable<T> items) {
        return CollectionsKt.reversed(items);
    }
}
