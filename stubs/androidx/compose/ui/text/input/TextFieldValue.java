// Stand-in for Compose's androidx.compose.ui.text.input.TextFieldValue.
package androidx.compose.ui.text.input;

/** The text of a text field with its selection (kept as a packed range). */
public final class TextFieldValue {
    private final String text;
    private final long selection;
    /**
     * The composition argument is dropped and the selection is kept as given; Compose stores the
     * composition and clamps the selection to the text's bounds.
     */
    public TextFieldValue(String text, long selection, Object composition) { this.text = text == null ? "" : text; this.selection = selection; }
    public TextFieldValue(String text, long selection, Object composition, int mask, Object marker) { this(text, (mask & 2) != 0 ? androidx.compose.ui.text.TextRangeKt.TextRange(text == null ? 0 : text.length()) : selection, composition); }
    public TextFieldValue(String text) { this(text, androidx.compose.ui.text.TextRangeKt.TextRange(text == null ? 0 : text.length()), null); }
    public String getText() { return text; }
    public long getSelection() { return selection; }
    public static TextFieldValue c(TextFieldValue v, String text, long selection, Object composition, int mask, Object marker) { return copy$default(v, text, selection, composition, mask, marker); }
    public static TextFieldValue copy$default(TextFieldValue v, String text, long selection, Object composition, int mask, Object marker) {
        return new TextFieldValue((mask & 1) != 0 ? v.text : text, (mask & 2) != 0 ? v.selection : selection, null);
    }
    @Override public boolean equals(Object o) { return o instanceof TextFieldValue t && t.text.equals(text) && t.selection == selection; }
    @Override public int hashCode() { return text.hashCode() * 31 + Long.hashCode(selection); }
    @Override public String toString() { return "TextFieldValue(text='" + text + "')"; }
}
