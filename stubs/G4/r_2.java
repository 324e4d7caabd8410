/* Stand-in for kotlin.collections.CollectionsKt (the Collections.kt part) under the shrunk name G4.r_2
 * (n = getIndices as an a5.f_2; see Collections). */
package G4;

public final class r_2 extends Collections {
    private r_2() {
    }
}
