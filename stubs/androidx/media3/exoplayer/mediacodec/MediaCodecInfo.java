// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo (Google Maven only): one decoder.
package androidx.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
