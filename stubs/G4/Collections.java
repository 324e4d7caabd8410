/* Part of the stand-in for kotlin.collections.CollectionsKt: every member, under its real name and under the
 * shrunk names of G4.z_2 (_Collections.kt), r_2 (Collections.kt), s_2 (Iterables.kt), q_2 (CollectionsJVM.kt),
 * w_2 (MutableCollections.kt), x_2 and v_2; each spelling of the class extends it. */
package G4;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public class Collections {
    Collections() {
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

    public static <T> List<T> m() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static a5.f_2 n(java.util.Collection<?> items) {
        return a5.f_2.of(CollectionsKt.getIndices(items));
    }

    public static int o(List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }

    @SafeVarargs
    public static <T> List<T> p(T... items) {
        return CollectionsKt.listOf(items);
    }

    // Java picks this overload for listOf(null), which Kotlin's CollectionsJVM listOf(element) takes: a list of that null.
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items == null ? CollectionsKt.listOf((T) null) : CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> r(T... items) {
        return CollectionsKt.listOfNotNull(items);
    }

    @SafeVarargs
    public static <T> List<T> s(T... items) {
        return CollectionsKt.mutableListOf(items);
    }

    public static void v() {
        CollectionsKt.throwCountOverflow();
    }

    public static void w() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int x(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static <T> List<T> z(Iterable<? extends Iterable<? extends T>> items) {
        return CollectionsKt.flatten(items);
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

    public static <T> boolean C(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> List<T> R(Iterable<T> items) {
        return CollectionsKt.reversed(items);
    }

    public static <T> void B(List<T> items, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(items, comparator);
    }

    // real names

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... items) {
        return CollectionsKt.listOfNotNull(items);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... items) {
        return CollectionsKt.mutableListOf(items);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int getLastIndex(List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }

    public static IntRange getIndices(Collection<?> items) {
        return CollectionsKt.getIndices(items);
    }

    public static <T> List<T> create() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> plus(Collection<T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    public static <T> List<T> plus(Iterable<T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    public static <T> String joinToString$default(Iterable<T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return s0(items, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return s0(items, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
    }

    public static <T> List<T> take(Iterable<T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> drop(Iterable<T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static <T> List<T> dropLast(List<T> items, int count) {
        return CollectionsKt.dropLast(items, count);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toMutableList(Collection<T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> boolean removeWhere(List<T> items, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }

    public static <T> T getOrNull(List<T> items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> T first(Iterable<T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T firstElement(Iterable<T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(Iterable<T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T last(Iterable<T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> List<T> distinct(Iterable<T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> boolean contains(Iterable<T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> List<T> filterNotNull(Iterable<T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    public static double sumOfDouble(Iterable<Double> items) {
        return CollectionsKt.sumOfDouble(items);
    }

    public static long sumOfLong(Iterable<Long> items) {
        return CollectionsKt.sumOfLong(items);
    }

    public static int sumOfInt(Iterable<Integer> items) {
        return CollectionsKt.sumOfInt(items);
    }

    public static <T, R> List<kotlin.Pair<T, R>> zip(Iterable<T> items, Iterable<R> other) {
        return CollectionsKt.zip(items, other);
    }

    public static <T> List<List<T>> chunked(Iterable<T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static <T> List<T> reversed(Iterable<T> items) {
        return CollectionsKt.reversed(items);
    }
}
