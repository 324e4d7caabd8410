/* Stand-in for kotlin.text.StringsKt (the StringNumberConversionsJVM.kt part) under the name text.StringNumbers. */
package text;

public final class StringNumbers {
    private StringNumbers() {
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
