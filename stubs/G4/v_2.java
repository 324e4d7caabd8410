/* Stand-in for kotlin.collections.CollectionsKt (the MutableCollectionsJVM.kt part) under the shrunk name G4.v_2 (B = sortWith). */
package G4;

public final class v_2 extends Collections {
    private v_2() {
    }
}
