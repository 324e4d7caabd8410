// Stand-in for Compose's androidx.compose.ui.text.SpanStyle, under the name app.text.SpanStyle.
package app.text;

public class SpanStyle {
    public SpanStyle(Object... args) {}
}
