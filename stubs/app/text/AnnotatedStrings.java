// Stand-in for Compose's androidx.compose.ui.text.AnnotatedStringKt, under the name app.text.AnnotatedStrings (annotatedString = AnnotatedString(text, spanStyle)); spans are not kept.
package app.text;

public class AnnotatedStrings {
    public static AnnotatedString annotatedString(String text, SpanStyle style, Object paragraphStyle, int mask, Object marker) { return new AnnotatedString(text); }
}
