/* Stand-in for kotlin.text.StringsKt under the name d5.CharsKt__CharJVMKt (real and shrunk member names: see Text). */
package d5;

public final class CharsKt__CharJVMKt extends Text {
    private CharsKt__CharJVMKt() {
    }
}
