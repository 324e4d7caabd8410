/* Stand-in for kotlin.collections.MapsKt under the name G4.MapUtils (real and shrunk member names: see Maps). */
package G4;

public final class MapUtils extends Maps {
    private MapUtils() {
    }
}
