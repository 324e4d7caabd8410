/* Stand-in for kotlin.collections.SetsKt (the Sets.kt part) under the shrunk name G4.U_2 (d = emptySet, f = setOf). */
package G4;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class U_2 {
    private U_2() {
    }

    public static <T> Set<T> d() {
        return SetsKt.emptySet();
    }

    @SafeVarargs
    public static <T> Set<T> f(T... items) {
        return SetsKt.setOf(items);
    }
}
