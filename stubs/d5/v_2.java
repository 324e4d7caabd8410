/* Stand-in for kotlin.text.StringsKt (the StringsJVM.kt part) under the shrunk name d5.v_2; members ending in
 * (mask, marker) are the $default forms, where a set mask bit takes the parameter's default. */
package d5;

public final class v_2 extends Text {
    private v_2() {
    }
}
