/* Part of the stand-in for kotlin.collections.MapsKt: every member, under its real name and under the shrunk
 * names of G4.N_2 (Maps.kt) and M_2 (MapsJVM.kt); each spelling of the class extends it. Pairs may be F4.m_2
 * or kotlin.Pair. */
package G4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import kotlin.collections.MapsKt;

public class Maps {
    Maps() {
    }

    public static <K, V> Map<K, V> h() {
        return MapsKt.emptyMap();
    }

    public static <K, V> V i(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> j(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> j(F4.m_2... pairs) {
        return MapsKt.mapOf(Pairs.of(pairs));
    }

    public static <K, V> Map<K, V> k(Map<? extends K, ? extends V> map, K key) {
        return MapsKt.minus(map, key);
    }

    public static <K, V> Map<K, V> n(Map<? extends K, ? extends V> map, kotlin.Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static <K, V> Map<K, V> n(Map<? extends K, ? extends V> map, F4.m_2 pair) {
        return MapsKt.plus(map, pair.pair);
    }

    public static <K, V> Map<K, V> o(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> more) {
        return MapsKt.plus(map, more);
    }

    public static <K, V> Map<K, V> u(Iterable<?> pairs) {
        List<kotlin.Pair<K, V>> real = new ArrayList<>();
        for (Object pair : pairs) {
            real.add(Pairs.of(pair));
        }
        return MapsKt.toMap(real);
    }

    public static <K, V> Map<K, V> w(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> b(Map<K, V> builder) {
        return MapsKt.build(builder);
    }

    public static <K, V> Map<K, V> c() {
        return MapsKt.createMapBuilder();
    }

    public static int d(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> e(kotlin.Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> e(F4.m_2 pair) {
        return MapsKt.mapOf(pair.pair);
    }

    public static <K extends Comparable<? super K>, V> SortedMap<K, V> g(Map<? extends K, ? extends V> map) {
        return MapsKt.toSortedMap(map);
    }

    // real names

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(F4.m_2... pairs) {
        return MapsKt.mapOf(Pairs.of(pairs));
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mutableMapOf(kotlin.Pair... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> createMapBuilder() {
        return MapsKt.createMapBuilder();
    }

    public static <K, V> Map<K, V> build(Map<K, V> builder) {
        return MapsKt.build(builder);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, F4.m_2 pair) {
        return MapsKt.plus(map, pair.pair);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> more) {
        return MapsKt.plus(map, more);
    }

    public static <K, V> Map<K, V> minus(Map<? extends K, ? extends V> map, K key) {
        return MapsKt.minus(map, key);
    }

    public static <K, V> Map<K, V> toMap(Iterable<?> pairs) {
        return u(pairs);
    }
}
