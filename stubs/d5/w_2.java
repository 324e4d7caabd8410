/* Stand-in for kotlin.text.StringsKt (the Strings.kt part) under the shrunk name d5.w_2; members ending in
 * (mask, marker) are the $default forms, where a set mask bit takes the parameter's default. */
package d5;

public final class w_2 extends Text {
    private w_2() {
    }
}
