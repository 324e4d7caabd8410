// Stand-in for androidx.media3.extractor.DiscardingTrackOutput (Google Maven only) under its shrunk name C1.p_2.
package C1;

public final class p_2 implements V_2 {
    @Override
    public void format(String sampleMimeType) {}

    @Override
    public void sampleData(byte[] data, int offset, int length) {}

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset) {}
}
