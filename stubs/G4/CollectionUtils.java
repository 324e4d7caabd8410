/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionUtils (joinToString with a mask of defaulted arguments: see Collections). */
package G4;

public final class CollectionUtils extends Collections {
    private CollectionUtils() {
    }
}
