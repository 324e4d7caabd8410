/* Stand-in for kotlin.collections.CollectionsKt under the name G4.ListFactory (real and shrunk member names: see Collections). */
package G4;

public final class ListFactory extends Collections {
    private ListFactory() {
    }
}
