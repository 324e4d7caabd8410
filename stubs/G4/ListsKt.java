/* Stand-in for kotlin.collections.CollectionsKt under the name G4.ListsKt (real and shrunk member names: see Collections). */
package G4;

public final class ListsKt extends Collections {
    private ListsKt() {
    }
}
