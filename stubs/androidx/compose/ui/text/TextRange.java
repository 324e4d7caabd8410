// Stand-in for Compose's androidx.compose.ui.text.TextRange.
package androidx.compose.ui.text;

public final class TextRange {
    private TextRange() {}
    public static int getStart(long r) { return (int) (r >> 32); }
    public static int getEnd(long r) { return (int) r; }
}
