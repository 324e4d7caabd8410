/* Stand-in for kotlin.collections.MapsKt (the MapsJVM.kt part) under the shrunk name G4.M_2, for calls that pass
 * an F4.m_2 pair: e = mapOf(pair) (see Maps). */
package G4;

public final class M_2 extends Maps {
    private M_2() {
    }
}
