/*
 * Motion-photo writer that records the video through the MicroVideo camera properties, storing the
 * video length as MicroVideoOffset, and checks the same four properties after export. It exposes a
 * single shared INSTANCE.
 */
package app.media;

public final class XiaomiMotionPhotoWriter extends BaseMotionPhotoWriter {
    public static final XiaomiMotionPhotoWriter INSTANCE;
    public static final String EMPTY;

    static {
        XiaomiMotionPhotoWriter xiaomiMotionPhotoWriter = new XiaomiMotionPhotoWriter();
        INSTANCE = xiaomiMotionPhotoWriter;
        EMPTY = "";
    }

    @Override
    public String buildXmp(long videoLength, long presentationTimestampUs) {
        // For example, a 2,000,000-byte video with a 1500 ms key time gives MicroVideoOffset
        // 2000000 and a timestamp of 1500000 microseconds.
        return kotlin.text.StringsKt.trimIndent("\n        <rdf:Description rdf:about=\"\" xmlns:GCamera=\"http://ns.google.com/photos/1.0/camera/\"\n            GCamera:MicroVideo=\"1\" GCamera:MicroVideoVersion=\"1\"\n            GCamera:MicroVideoOffset=\"" + videoLength + "\" GCamera:MicroVideoPresentationTimestampUs=\"" + presentationTimestampUs + "\"/>\n    ");
    }

    @Override
    public void validateMetadata(u2.d_2 metadata, c1.a_2 exif, long videoLength, long presentationTimestampUs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadata, "metadata");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exif, "exif");
        // Each of the four properties must be present and equal its expected value. Any miss
        // throws the same IllegalStateException, so the message does not say which property
        // failed.
        Integer microVideo = metadata.q("http://ns.google.com/photos/1.0/camera/", "MicroVideo");
        if (microVideo == null || microVideo.intValue() != 1) {
            throw new IllegalStateException("Invalid Xiaomi Motion Photo metadata");
        }
        Integer version = metadata.q("http://ns.google.com/photos/1.0/camera/", "MicroVideoVersion");
        if (version == null || version.intValue() != 1) {
            throw new IllegalStateException("Invalid Xiaomi Motion Photo metadata");
        }
        // The offset is compared with the source video's byte length, which is the value buildXmp
        // wrote.
        Long offset = metadata.A("http://ns.google.com/photos/1.0/camera/", "MicroVideoOffset");
        if (offset == null || offset.longValue() != videoLength) {
            throw new IllegalStateException("Invalid Xiaomi Motion Photo metadata");
        }
        Long timestamp = metadata.A("http://ns.google.com/photos/1.0/camera/", "MicroVideoPresentationTimestampUs");
        if (timestamp == null || timestamp.longValue() != presentationTimestampUs) {
            throw new IllegalStateException("Invalid Xiaomi Motion Photo metadata");
        }
    }
}
