/*
 * Singleton writer for a vendor motion-photo format. buildXmp writes vendor XMP properties: the
 * key timestamp, an owner name, version 2, the video length and a feature flag of 1.
 * validateMetadata reads those properties and the EXIF UserComment back and throws unless each
 * equals what buildXmp and getUserComment produce. writeCover emits an MPF header, and onComplete
 * validates the finished file as MPF.
 */
package app.media;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import u2.d_2;
import c1.a_2;

public final class OplusMotionPhotoFormat extends BaseMotionPhotoWriter {
    public static final OplusMotionPhotoFormat INSTANCE;
    public static final String vendor = "oplus";

    static {
        OplusMotionPhotoFormat oplusMotionPhotoFormat = new OplusMotionPhotoFormat();
        INSTANCE = oplusMotionPhotoFormat;
    }

    @Override
    public void validateMetadata(d_2 metadata, a_2 exif, long videoLength, long keyTimeUs) {
        // Any single mismatch fails the whole check, so a change to a value in buildXmp or
        // getUserComment needs the same change here.
        if (!Objects.equals(metadata.y("http://ns.oplus.com/photos/1.0/camera/", "MotionPhotoOwner"), vendor)
                || !Objects.equals(metadata.q("http://ns.oplus.com/photos/1.0/camera/", "OLivePhotoVersion"), 2)
                || !Objects.equals(metadata.A("http://ns.oplus.com/photos/1.0/camera/", "VideoLength"), videoLength)
                || !Objects.equals(metadata.q("http://ns.oplus.com/photos/1.0/camera/", "MotionPhotoFeatureFlag"), 1)
                || !Objects.equals(metadata.A("http://ns.oplus.com/photos/1.0/camera/",
                "MotionPhotoPrimaryPresentationTimestampUs"), keyTimeUs)
                || !Objects.equals(exif.h("UserComment"), getUserComment())) {
            throw new IllegalStateException("Invalid Oplus Motion Photo metadata");
        }
    }

    @Override
    public void onComplete(File output) {
        MpfHeaders.validateMpfFile(output);
    }

    @Override
    public String buildXmp(long videoLength, long keyTimeUs) {
        // The vendor attributes are passed as a string fragment placed inside the default
        // motion-photo XMP.
        return MotionPhotoXmpKt.buildMotionPhotoXmpDefault(videoLength, keyTimeUs,
                "xmlns:OpCamera=\"http://ns.oplus.com/photos/1.0/camera/\"\n            OpCamera:MotionPhotoPrimaryPresentationTimestampUs=\"" + keyTimeUs + "\"\n            OpCamera:MotionPhotoOwner=\"" + vendor + "\" OpCamera:OLivePhotoVersion=\"2\" OpCamera:VideoLength=\"" + videoLength + "\"\n            OpCamera:MotionPhotoFeatureFlag=\"1\"\n        ", 0L, 8, null);
    }

    @Override
    public String getUserComment() {
        // A fixed string; validateMetadata requires the EXIF UserComment to equal it exactly.
        return "Oplus_8388608";
    }

    @Override
    public void writeCover(File cover, OutputStream stream) throws IOException {
        MpfHeaders.writeMpfHeader(cover, stream);
    }
}
