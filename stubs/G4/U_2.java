/* Stand-in for kotlin.collections.SetsKt (the Sets.kt part) under the shrunk name G4.U_2 (d = emptySet, f = setOf). */
package G4;

public final class U_2 extends Sets {
    private U_2() {
    }
}
