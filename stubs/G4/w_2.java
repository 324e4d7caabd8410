/* Stand-in for kotlin.collections.CollectionsKt (the MutableCollections.kt part) under the shrunk name G4.w_2 (C = addAll). */
package G4;

public final class w_2 extends Collections {
    private w_2() {
    }
}
