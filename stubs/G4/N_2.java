/* Stand-in for kotlin.collections.MapsKt (the Maps.kt part) under the shrunk name G4.N_2 (h = emptyMap,
 * i = getValue, j = mapOf, k = minus, n/o = plus, u/w = toMap). Pairs may be F4.m_2 or kotlin.Pair. */
package G4;

public final class N_2 extends Maps {
    private N_2() {
    }
}
