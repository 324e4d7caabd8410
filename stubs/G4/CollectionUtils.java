/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionUtils (real and shrunk member names: see Collections). */
package G4;

public final class CollectionUtils extends Collections {
    private CollectionUtils() {
    }
}
