/* Stand-in for kotlin.collections.SetsKt (the SetsJVM.kt part) under the shrunk name G4.T_2
 * (a = build, b = createSetBuilder, c = setOf(element)). */
package G4;

public final class T_2 extends Sets {
    private T_2() {
    }
}
