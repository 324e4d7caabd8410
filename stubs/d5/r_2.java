/* Stand-in for kotlin.text.StringsKt (the StringBuilderJVM.kt part) under the shrunk name d5.r_2. */
package d5;

public final class r_2 extends Text {
    private r_2() {
    }
}
