/* Stand-in for kotlin.collections.SetsKt (the _Sets.kt part) under the shrunk name G4.V_2 (h = minus, j = plus). */
package G4;

public final class V_2 extends Sets {
    private V_2() {
    }
}
