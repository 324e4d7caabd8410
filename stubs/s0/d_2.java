// Stand-in for Compose's androidx.compose.ui.text.AnnotatedString, under the name s0.d_2.
package s0;

/** Text with spans; only the text is kept. */
public class d_2 implements CharSequence {
    private final String text;
    public d_2(String text) { this.text = text; }
    /**
     * Spans and paragraph styles are dropped here, while Compose's AnnotatedString keeps them.
     */
    public d_2(String text, java.util.List spans, java.util.List paragraphs, int mask, Object marker) { this.text = text; }
    public final String i() { return text; }
    /** plus */
    public final d_2 m(d_2 other) { return new d_2(text + other.text); }
    public final String getText() { return text; }
    @Override public int length() { return text.length(); }
    @Override public char charAt(int i) { return text.charAt(i); }
    @Override public d_2 subSequence(int s, int e) { return new d_2(text.substring(s, e)); }
    @Override public String toString() { return text; }
    /** AnnotatedString.Builder. */
    public static class a_2 {
        private final StringBuilder sb = new StringBuilder();
        public a_2() {}
        public a_2(int capacity, int mask, Object marker) {}
        public final void g(String s) { sb.append(s); }
        public final void append(String s) { sb.append(s); }
        public final void f(CharSequence s) { sb.append(s); }
        public final int l(Object style) { return 0; }
        public final int m(Object style) { return 0; }
        /**
         * Returns 0 and records no style, while Compose's Builder.pushStyle returns the pushed
         * style's index.
         */
        public final int pushStyle(Object style) { return 0; }
        public final void k(int index) {}
        public final void pop(int index) {}
        public final void j() {}
        public final void pop() {}
        public final d_2 m() { return new d_2(sb.toString()); }
        public final d_2 toAnnotatedString() { return m(); }
        public final d_2 n() { return m(); }
    }
    public static class Builder extends a_2 {}
}
