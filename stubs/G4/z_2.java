/* Stand-in for kotlin.collections.CollectionsKt (the _Collections.kt part) under the shrunk name G4.z_2
 * (s0 = joinToString with a mask of defaulted arguments; see Collections). */
package G4;

public final class z_2 extends Collections {
    private z_2() {
    }
}
