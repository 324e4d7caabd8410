// Stand-in for Compose's androidx.compose.ui.text.AnnotatedString, under the name app.text.AnnotatedString.
package app.text;

/** Text with spans; only the text is kept. */
public class AnnotatedString implements CharSequence {
    private final String text;
    public AnnotatedString(String text) { this.text = text; }
    /**
     * Spans and paragraph styles are dropped here, where Compose keeps them.
     */
    public AnnotatedString(String text, java.util.List spans, java.util.List paragraphs, int mask, Object marker) { this.text = text; }
    public final String i() { return text; }
    /** plus */
    public final AnnotatedString m(AnnotatedString other) { return new AnnotatedString(text + other.text); }
    public final String getText() { return text; }
    @Override public int length() { return text.length(); }
    @Override public char charAt(int i) { return text.charAt(i); }
    @Override public AnnotatedString subSequence(int s, int e) { return new AnnotatedString(text.substring(s, e)); }
    @Override public String toString() { return text; }
    /** AnnotatedString.Builder. */
    public static class a_2 {
        private final StringBuilder sb = new StringBuilder();
        public a_2() {}
        public a_2(int capacity, int mask, Object marker) {}
        public final void g(String s) { sb.append(s); }
        public final void append(String s) { sb.append(s); }
        public final void append(char c) { sb.append(c); }
        public final void f(CharSequence s) { sb.append(s); }
        public final int l(Object style) { return 0; }
        public final int m(Object style) { return 0; }
        /**
         * Styles are dropped and 0 is returned, where Compose pushes the style onto a stack and
         * returns its index.
         */
        public final int pushStyle(Object style) { return 0; }
        public final void addStyle(Object style, int start, int end) {}
        public final void k(int index) {}
        public final void pop(int index) {}
        public final void j() {}
        public final void pop() {}
        public final AnnotatedString m() { return new AnnotatedString(sb.toString()); }
        public final AnnotatedString toAnnotatedString() { return m(); }
        public final AnnotatedString n() { return m(); }
    }
    public static class Builder extends a_2 {
        public Builder() {}
        public Builder(int capacity, int mask, Object marker) { super(capacity, mask, marker); }
    }
}
