/* Stand-in for kotlin.collections.CollectionsKt (the CollectionsJVM.kt part) under the shrunk name G4.q_2
 * (a = build, c = createListBuilder, e = listOf(element)). */
package G4;

public final class q_2 extends Collections {
    private q_2() {
    }
}
