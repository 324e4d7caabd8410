/* Stand-in for kotlin.collections.CollectionsKt under the name G4.ReversedLists (real and shrunk member names: see Collections). */
package G4;

public final class ReversedLists extends Collections {
    private ReversedLists() {
    }
}
