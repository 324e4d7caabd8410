/* Stand-in for kotlin.collections.CollectionsKt (the Iterables.kt part) under the shrunk name G4.s_2. */
package G4;

public final class s_2 extends Collections {
    private s_2() {
    }
}
