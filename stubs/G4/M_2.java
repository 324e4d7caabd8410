/* Stand-in for kotlin.collections.MapsKt (the MapsJVM.kt part) under the shrunk name G4.M_2 (b = build,
 * c = createMapBuilder, d = mapCapacity, e = mapOf(pair), g = toSortedMap). */
package G4;

import java.util.Map;
import java.util.SortedMap;
import kotlin.collections.MapsKt;

public final class M_2 {
    private M_2() {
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
}
