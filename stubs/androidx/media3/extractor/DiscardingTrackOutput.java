// Stand-in for androidx.media3.extractor.DiscardingTrackOutput (Google Maven only).
package androidx.media3.extractor;

public final class DiscardingTrackOutput implements TrackOutput {
    @Override
    public void format(String sampleMimeType) {}

    @Override
    public void sampleData(byte[] data, int offset, int length) {}

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset) {}
}
