/* Part of the stand-in for kotlin.collections.MapsKt: the members that take F4.m_2 pairs (a stand-in that wraps
 * kotlin.Pair, so the real members cannot take it), under the shrunk names of G4.N_2 (Maps.kt) and M_2 (MapsJVM.kt),
 * which extend it. Every other member is called under its real name on kotlin.collections.MapsKt. */
package G4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public class Maps {
    Maps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> j(F4.m_2... pairs) {
        return MapsKt.mapOf(Pairs.of(pairs));
    }

    public static <K, V> Map<K, V> n(Map<? extends K, ? extends V> map, F4.m_2 pair) {
        return MapsKt.plus(map, pair.pair);
    }

    public static <K, V> Map<K, V> u(Iterable<?> pairs) {
        List<kotlin.Pair<K, V>> real = new ArrayList<>();
        for (Object pair : pairs) {
            real.add(Pairs.of(pair));
        }
        return MapsKt.toMap(real);
    }

    public static <K, V> Map<K, V> e(F4.m_2 pair) {
        return MapsKt.mapOf(pair.pair);
    }
}
