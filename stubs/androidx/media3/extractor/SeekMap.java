// Stand-in for androidx.media3.extractor.SeekMap (Google Maven only):
// getDurationUs.
package androidx.media3.extractor;

public interface SeekMap {
    long getDurationUs();
}
