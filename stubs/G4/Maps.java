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

    public static <K, V> Map<K, V> j(Object... pairs) {
        return MapsKt.mapOf(Pairs.of(pairs));
    }

    public static <K, V> Map<K, V> k(Map<? extends K, ? extends V> map, K key) {
        return MapsKt.minus(map, key);
    }

    public static <K, V> Map<K, V> n(Map<? extends K, ? extends V> map, Object pair) {
        return MapsKt.plus(map, Pairs.of(pair));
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

    public static <K, V> Map<K, V> e(Object pair) {
        return MapsKt.mapOf(Pairs.of(pair));
    }

    public static <K extends Comparable<? super K>, V> SortedMap<K, V> g(Map<? extends K, ? extends V> map) {
        return MapsKt.toSortedMap(map);
    }

    // real names

    public static <K, V> Map<K, V> mapOf(Object... pairs) {
        return MapsKt.mapOf(Pairs.of(pairs));
    }

    public static <K, V> Map<K, V> mapOf(Object pair) {
        return MapsKt.mapOf(Pairs.of(pair));
    }

    public static <K, V> Map<K, V> mutableMapOf(Object... pairs) {
        return MapsKt.mutableMapOf(Pairs.of(pairs));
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

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Object pair) {
        return MapsKt.plus(map, Pairs.of(pair));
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
