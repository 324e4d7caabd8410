/* Stand-in for kotlin.collections.MapsKt (the Maps.kt part) under the shrunk name G4.N_2, for calls that pass
 * F4.m_2 pairs: j = mapOf, n = plus, u = toMap (see Maps). */
package G4;

public final class N_2 extends Maps {
    private N_2() {
    }
}
