/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionsKt (joinToString with a mask of defaulted arguments: see Collections). */
package G4;

public final class CollectionsKt extends Collections {
    private CollectionsKt() {
    }
}
