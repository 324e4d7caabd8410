// Stand-in for Compose's androidx.compose.foundation.text.InlineTextContentKt, under the name
// app.basictext.InlineTextContentKt: inline content shows its alternate text.
package app.basictext;

public final class InlineTextContentKt {
    private InlineTextContentKt() {}
    public static void a(app.text.AnnotatedString.a_2 builder, String id, String alternateText) { builder.append(alternateText); }
    public static void appendInlineContent(app.text.AnnotatedString.a_2 builder, String id, String alternateText) { a(builder, id, alternateText); }
}
