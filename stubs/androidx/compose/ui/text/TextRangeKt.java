// Stand-in for Compose's androidx.compose.ui.text.TextRangeKt. A range packed in a long (start in the high half).
package androidx.compose.ui.text;

public final class TextRangeKt {
    private TextRangeKt() {}
    public static long TextRange(int index) { return TextRange(index, index); }
    public static long TextRange(int start, int end) { return ((long) start << 32) | (end & 0xffffffffL); }
}
