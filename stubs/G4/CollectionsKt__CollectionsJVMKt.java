/* Stand-in for kotlin.collections.CollectionsKt under the name G4.CollectionsKt__CollectionsJVMKt (real and shrunk member names: see Collections). */
package G4;

public final class CollectionsKt__CollectionsJVMKt extends Collections {
    private CollectionsKt__CollectionsJVMKt() {
    }
}
