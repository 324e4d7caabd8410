// Stand-in for androidx.media3.extractor.TrackOutput (Google Maven only) under its shrunk name C1.V_2: receives
// one track's format, sample bytes and sample times.
package C1;

public interface V_2 {
    int SAMPLE_FLAG_KEY_FRAME = 1;

    void format(String sampleMimeType);

    void sampleData(byte[] data, int offset, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
