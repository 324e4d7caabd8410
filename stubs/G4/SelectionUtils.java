/* Stand-in for kotlin.collections.SetsKt under the name G4.SelectionUtils (real and shrunk member names: see Sets). */
package G4;

public final class SelectionUtils extends Sets {
    private SelectionUtils() {
    }
}
