// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo (Google Maven only): one decoder.
package androidx.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
    public final String name;
    public final String mimeType;
    public final boolean hardwareAccelerated;

    public MediaCodecInfo(String name, String mimeType, boolean hardwareAccelerated) {
        this.name = name;
        this.mimeType = mimeType;
        this.hardwareAccelerated = hardwareAccelerated;
    }

    @Override
    public String toString() {
        return name;
    }
}
