/* Stand-in for kotlin.text.StringsKt (the _Strings.kt part) under the shrunk name d5.y_2. */
package d5;

public final class y_2 extends Text {
    private y_2() {
    }
}
