// Stand-in for Compose's androidx.compose.foundation.text.InlineTextContent, under the name
// app.basictext.InlineTextContent: content shown in place of an inline marker of a text (composed inside its node).
package app.basictext;

public final class InlineTextContent {
    public final app.text.Placeholder placeholder;
    public final kotlin.jvm.functions.Function3 children;

    public InlineTextContent(app.text.Placeholder placeholder, kotlin.jvm.functions.Function3 children) {
        this.placeholder = placeholder;
        this.children = children;
    }
}
