/* Stand-in for kotlin.collections.SetsKt under the name G4.SetsKt__SetsKt (real and shrunk member names: see Sets). */
package G4;

public final class SetsKt__SetsKt extends Sets {
    private SetsKt__SetsKt() {
    }
}
