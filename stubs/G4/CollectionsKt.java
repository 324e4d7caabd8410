/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionsKt (real and shrunk member names: see Collections). */
package G4;

public final class CollectionsKt extends Collections {
    private CollectionsKt() {
    }
}
