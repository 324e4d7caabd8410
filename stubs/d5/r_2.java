/* Stand-in for kotlin.text.StringsKt (the StringBuilderJVM.kt part) under the shrunk name d5.r_2. */
package d5;

public final class r_2 {
    private r_2() {
    }

    public static StringBuilder clear(StringBuilder builder) {
        return kotlin.text.StringsKt.clear(builder);
    }
}
