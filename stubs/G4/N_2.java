/* Stand-in for kotlin.collections.MapsKt (the Maps.kt part) under the shrunk name G4.N_2 (h = emptyMap,
 * i = getValue, j = mapOf, k = minus, n/o = plus, u/w = toMap). Pairs may be F4.m_2 or kotlin.Pair. */
package G4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class N_2 {
    private N_2() {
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
}
