/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionsKt__IterablesKt (real and shrunk member names: see Collections). */
package G4;

public final class CollectionsKt__IterablesKt extends Collections {
    private CollectionsKt__IterablesKt() {
    }
}
