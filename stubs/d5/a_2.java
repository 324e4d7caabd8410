/* Stand-in for kotlin.text.CharsKt (the CharJVM.kt part) under the shrunk name d5.a_2 (a = checkRadix). */
package d5;

public final class a_2 extends Text {
    private a_2() {
    }
}
