/* Stand-in for kotlin.collections.SetsKt under the name G4.SetsKt (real and shrunk member names: see Sets). */
package G4;

public final class SetsKt extends Sets {
    private SetsKt() {
    }
}
