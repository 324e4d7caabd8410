package app.ffmpeg;

import java.util.Arrays;
import java.util.List;

/**
 * The MediaCodec input color formats an AVC encoder candidate may take, with their
 * MediaCodecInfo.CodecCapabilities code and the matching ffmpeg pixel format.
 */
public enum ColorFormat {
    SemiPlanar(21, "nv12"),
    Planar(19, "yuv420p");

    private final int code;
    private final String ffmpegName;

    ColorFormat(int code, String ffmpegName) {
        this.code = code;
        this.ffmpegName = ffmpegName;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getFfmpegName() {
        return this.ffmpegName;
    }

    /** Every known format, in the order candidates are tried. */
    public static List<ColorFormat> all() {
        return Arrays.asList(values());
    }
}
