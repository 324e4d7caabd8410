/* Stand-in for kotlin.collections.CollectionsKt (the _Collections.kt part) under the shrunk name G4.z_2. */
package G4;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class z_2 {
    private z_2() {
    }

    public static <T> Sequence<T> W(Iterable<T> items) {
        return CollectionsKt.asSequence(items);
    }

    public static <T> boolean Z(Iterable<T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> List<T> b0(Iterable<T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> List<T> c0(Iterable<T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static <T> List<T> d0(Iterable<T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static <T> T j0(Iterable<T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T l0(Iterable<T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T m0(List<T> items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> String s0(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask,
            Object marker) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T u0(Iterable<T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T v0(Iterable<T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static <T extends Comparable<? super T>> T w0(Iterable<T> items) {
        return (T) CollectionsKt.maxOrNull(items);
    }

    public static <T> T x0(Iterable<T> items, Comparator<? super T> comparator) {
        return CollectionsKt.maxWithOrNull(items, comparator);
    }

    public static Double z0(Iterable<Double> items) {
        return CollectionsKt.maxOrNull(items);
    }

    public static <T> List<T> C0(Collection<T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    public static <T> List<T> D0(Collection<T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    public static <T> T I0(Iterable<T> items) {
        return CollectionsKt.single(items);
    }

    public static <T> T J0(Iterable<T> items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static <T extends Comparable<? super T>> List<T> L0(Iterable<T> items) {
        return CollectionsKt.sorted(items);
    }

    public static <T> List<T> N0(Iterable<T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static double O0(Iterable<Double> items) {
        return CollectionsKt.sumOfDouble(items);
    }

    public static long Q0(Iterable<Long> items) {
        return CollectionsKt.sumOfLong(items);
    }

    public static <T> List<T> R0(Iterable<T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static byte[] U0(Collection<Byte> items) {
        return CollectionsKt.toByteArray(items);
    }

    public static <T> List<T> Z0(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> c1(Iterable<T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> d1(Iterable<T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static <T> Set<T> e1(Iterable<T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> sortedWith(Iterable<T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T lastOrNull(List<T> items) {
        return CollectionsKt.lastOrNull(items);
    }
}
