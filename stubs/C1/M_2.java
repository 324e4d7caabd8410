// Stand-in for androidx.media3.extractor.PositionHolder (Google Maven only) under its shrunk name C1.M_2: where
// an extractor asks to continue reading after RESULT_SEEK.
package C1;

public final class M_2 {
    public long a;
}
