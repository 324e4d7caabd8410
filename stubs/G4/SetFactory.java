/* Stand-in for kotlin.collections.SetsKt under the name G4.SetFactory (real and shrunk member names: see Sets). */
package G4;

public final class SetFactory extends Sets {
    private SetFactory() {
    }
}
