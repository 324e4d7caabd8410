// Stand-in for androidx.media3.extractor.SeekMap (Google Maven only) under its shrunk name C1.N_2:
// h = getDurationUs.
package C1;

public interface N_2 {
    long h();
}
