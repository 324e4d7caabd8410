/* Stand-in for kotlin.text.StringsKt under the name d5.StringChecks (real and shrunk member names: see Text). */
package d5;

public final class StringChecks extends Text {
    private StringChecks() {
    }
}
