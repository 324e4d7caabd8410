// Stand-in for androidx.media3.common.MimeTypes (Google Maven only).
package androidx.media3.common;

public final class MimeTypes {
    private MimeTypes() {}

    public static final String VIDEO_MP4V = "video/mp4v-es";
}
