/* Stand-in for kotlin.collections.SetsKt (the SetsJVM.kt part) under the shrunk name G4.T_2
 * (a = build, b = createSetBuilder, c = setOf(element)). */
package G4;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class T_2 {
    private T_2() {
    }

    public static <T> Set<T> a(Set<T> builder) {
        return SetsKt.build(builder);
    }

    public static <T> Set<T> b() {
        return SetsKt.createSetBuilder();
    }

    public static <T> Set<T> c(T element) {
        return SetsKt.setOf(element);
    }
}
