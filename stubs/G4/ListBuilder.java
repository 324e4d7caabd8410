/* Stand-in for kotlin.collections.CollectionsKt under the name G4.ListBuilder (real and shrunk member names: see Collections). */
package G4;

public final class ListBuilder extends Collections {
    private ListBuilder() {
    }
}
