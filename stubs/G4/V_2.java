/* Stand-in for kotlin.collections.SetsKt (the _Sets.kt part) under the shrunk name G4.V_2 (h = minus, j = plus). */
package G4;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class V_2 {
    private V_2() {
    }

    public static <T> Set<T> h(Set<? extends T> items, T element) {
        return SetsKt.minus(items, element);
    }

    public static <T> Set<T> j(Set<? extends T> items, T element) {
        return SetsKt.plus(items, element);
    }
}
