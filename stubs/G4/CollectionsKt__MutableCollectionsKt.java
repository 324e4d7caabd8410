/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionsKt__MutableCollectionsKt (real and shrunk member names: see Collections). */
package G4;

public final class CollectionsKt__MutableCollectionsKt extends Collections {
    private CollectionsKt__MutableCollectionsKt() {
    }
}
