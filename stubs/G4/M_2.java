/* Stand-in for kotlin.collections.MapsKt (the MapsJVM.kt part) under the shrunk name G4.M_2 (b = build,
 * c = createMapBuilder, d = mapCapacity, e = mapOf(pair), g = toSortedMap). */
package G4;

public final class M_2 extends Maps {
    private M_2() {
    }
}
