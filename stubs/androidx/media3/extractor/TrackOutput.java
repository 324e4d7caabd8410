// Stand-in for androidx.media3.extractor.TrackOutput (Google Maven only): receives
// one track's format, sample bytes and sample times.
package androidx.media3.extractor;

public interface TrackOutput {
    int SAMPLE_FLAG_KEY_FRAME = 1;

    void format(String sampleMimeType);

    void sampleData(byte[] data, int offset, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
