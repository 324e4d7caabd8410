/* Stand-in for kotlin.collections.CollectionsKt under the name G4.ListsKt (joinToString with a mask of defaulted arguments: see Collections). */
package G4;

public final class ListsKt extends Collections {
    private ListsKt() {
    }
}
