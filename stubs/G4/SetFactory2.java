/* Stand-in for kotlin.collections.SetsKt under the name G4.SetFactory2 (real and shrunk member names: see Sets). */
package G4;

public final class SetFactory2 extends Sets {
    private SetFactory2() {
    }
}
