/* Part of the stand-in for kotlin.collections.SetsKt: every member, under its real name and under the shrunk
 * names of G4.U_2 (Sets.kt), T_2 (SetsJVM.kt) and V_2 (_Sets.kt); each spelling of the class extends it. */
package G4;

import java.util.Set;
import kotlin.collections.SetsKt;

public class Sets {
    Sets() {
    }

    public static <T> Set<T> d() {
        return SetsKt.emptySet();
    }

    @SafeVarargs
    public static <T> Set<T> f(T... items) {
        return SetsKt.setOf(items);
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

    public static <T> Set<T> h(Set<? extends T> items, T element) {
        return SetsKt.minus(items, element);
    }

    public static <T> Set<T> j(Set<? extends T> items, T element) {
        return SetsKt.plus(items, element);
    }

    // real names

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return SetsKt.setOf(items);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    @SafeVarargs
    public static <T> Set<T> of(T... items) {
        return SetsKt.setOf(items);
    }

    public static <T> Set<T> singleton(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> emptySet() {
        return SetsKt.emptySet();
    }

    public static <T> Set<T> createSetBuilder() {
        return SetsKt.createSetBuilder();
    }

    public static <T> Set<T> build(Set<T> builder) {
        return SetsKt.build(builder);
    }

    public static <T> Set<T> plus(Set<? extends T> items, Iterable<? extends T> more) {
        return SetsKt.plus(items, more);
    }
}
