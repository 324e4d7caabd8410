/* Stand-in for kotlin.text.StringsKt (the StringNumberConversions.kt part) under the shrunk name d5.u_2
 * (j = toIntOrNull). */
package d5;

public final class u_2 extends Text {
    private u_2() {
    }
}
