// Stand-in for androidx.media3.extractor.PositionHolder (Google Maven only): where
// an extractor asks to continue reading after RESULT_SEEK.
package androidx.media3.extractor;

public final class PositionHolder {
    public long position;
}
