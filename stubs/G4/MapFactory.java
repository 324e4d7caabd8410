/* Stand-in for kotlin.collections.MapsKt under the name G4.MapFactory (real and shrunk member names: see Maps). */
package G4;

public final class MapFactory extends Maps {
    private MapFactory() {
    }
}
