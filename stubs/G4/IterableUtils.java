/* Stand-in for kotlin.collections.CollectionsKt under the name G4.IterableUtils (real and shrunk member names: see Collections). */
package G4;

public final class IterableUtils extends Collections {
    private IterableUtils() {
    }
}
