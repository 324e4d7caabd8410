/* Stand-in for kotlin.collections.MapsKt under the name G4.MapsKt (real and shrunk member names: see Maps). */
package G4;

public final class MapsKt extends Maps {
    private MapsKt() {
    }
}
