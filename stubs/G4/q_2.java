/* Stand-in for kotlin.collections.CollectionsKt (the CollectionsJVM.kt part) under the shrunk name G4.q_2
 * (a = build, c = createListBuilder, e = listOf(element)). */
package G4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static <T> List<T> a(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    public static <T> List<T> build(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    public static <T> List<T> c() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
