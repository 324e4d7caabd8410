/* Stand-in for kotlin.collections.CollectionsKt (the reversing part) under the shrunk name G4.x_2 (R = reversed). */
package G4;

public final class x_2 extends Collections {
    private x_2() {
    }
}
