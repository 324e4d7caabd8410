/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionAppend (real and shrunk member names: see Collections). */
package G4;

public final class CollectionAppend extends Collections {
    private CollectionAppend() {
    }
}
