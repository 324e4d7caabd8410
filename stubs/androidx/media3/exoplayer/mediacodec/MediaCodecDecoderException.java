// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException (Google Maven only): a decoder
// failure with the decoder that raised it.
package androidx.media3.exoplayer.mediacodec;

public class MediaCodecDecoderException extends Exception {
    public final MediaCodecInfo codecInfo;
    public final String diagnosticInfo;
    public final int errorCode;

    public MediaCodecDecoderException(Throwable cause, MediaCodecInfo codecInfo, int errorCode, String diagnosticInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        this.codecInfo = codecInfo;
        this.errorCode = errorCode;
        this.diagnosticInfo = diagnosticInfo;
    }
}
