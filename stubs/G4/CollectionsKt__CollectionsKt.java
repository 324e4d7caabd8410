/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionsKt__CollectionsKt (real and shrunk member names: see Collections). */
package G4;

public final class CollectionsKt__CollectionsKt extends Collections {
    private CollectionsKt__CollectionsKt() {
    }
}
