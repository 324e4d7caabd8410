/* Stand-in for kotlin.collections.MapsKt under the name G4.MapUtils2 (real and shrunk member names: see Maps). */
package G4;

public final class MapUtils2 extends Maps {
    private MapUtils2() {
    }
}
