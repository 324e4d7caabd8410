/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionsKt___CollectionsKt (real and shrunk member names: see Collections). */
package G4;

public final class CollectionsKt___CollectionsKt extends Collections {
    private CollectionsKt___CollectionsKt() {
    }
}
