/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionsKt___CollectionsKt (joinToString with a mask of defaulted arguments: see Collections). */
package G4;

public final class CollectionsKt___CollectionsKt extends Collections {
    private CollectionsKt___CollectionsKt() {
    }
}
