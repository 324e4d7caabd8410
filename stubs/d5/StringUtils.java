/* Stand-in for kotlin.text.StringsKt under the name d5.StringUtils (real and shrunk member names: see Text). */
package d5;

public final class StringUtils extends Text {
    private StringUtils() {
    }
}
