/*
 * Stateless detector, shared through INSTANCE, that checks an image header's leading bytes and
 * maps them to a MediaContentFormat, or to null when nothing matches. detect runs the
 * FileSignatures checks in a fixed order and takes the first hit. getSupportedFormats returns the
 * fixed five-entry list built once in the static block from the ImageFormats constants.
 */
package app.media;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class DefaultImageTypeDetector implements ImageTypeDetector {
    @NotNull
    public static final DefaultImageTypeDetector INSTANCE;
    @NotNull
    public static final List SUPPORTED_FORMATS;

    static {
        DefaultImageTypeDetector instance = new DefaultImageTypeDetector();
        INSTANCE = instance;
        // List order is JPEG, PNG, GIF, WebP, BMP, the same order detect tests. Formats defined in
        // ImageFormats but not placed here, such as TIFF or HEIC, are never returned by detect.
        MediaImageFormat[] formats = new MediaImageFormat[5];
        formats[0] = ImageFormats.INSTANCE.getJpeg();
        formats[1] = ImageFormats.INSTANCE.getPng();
        formats[2] = ImageFormats.INSTANCE.getGif();
        formats[3] = ImageFormats.INSTANCE.getWebp();
        formats[4] = ImageFormats.INSTANCE.getBmp();
        SUPPORTED_FORMATS = CollectionsKt.listOf(formats);
    }

    public DefaultImageTypeDetector() {
    }

    @Override
    @Nullable
    public MediaContentFormat detect(@NotNull byte[] header) {
        MediaContentFormat result;
        MediaContentFormat none = null;
        Intrinsics.checkNotNullParameter(header, "header");
        MediaImageFormat format;
        // Each check returns false rather than throwing when the header is shorter than the offset
        // plus the pattern, so a short header falls through to the next test.
        if (FileSignatures.startsWithBytes(header, 0, 255, 216, 255)) {
            format = ImageFormats.INSTANCE.getJpeg();
        } else if (FileSignatures.startsWithBytes(header, 0, 137, 80, 78, 71, 13, 10, 26, 10)) {
            format = ImageFormats.INSTANCE.getPng();
        } else if (!FileSignatures.startsWithAscii(header, 0, "GIF87a")) {
            if (!FileSignatures.startsWithAscii(header, 0, "GIF89a")) {
                // WebP needs both tags, the second at offset 8, so the header must be at least 12
                // bytes long. An 11-byte header starting with RIFF fails here and moves on to the
                // BM test.
                if (FileSignatures.startsWithAscii(header, 0, "RIFF") && FileSignatures.startsWithAscii(header, 8, "WEBP")) {
                    format = ImageFormats.INSTANCE.getWebp();
                } else if (FileSignatures.startsWithAscii(header, 0, "BM")) {
                    format = ImageFormats.INSTANCE.getBmp();
                } else {
                    format = null;
                }
            } else {
                format = ImageFormats.INSTANCE.getGif();
            }
        } else {
            format = ImageFormats.INSTANCE.getGif();
        }

        if (format != null) {
            result = format.getContentFormat();
        } else {
            result = none;
        }

        return result;
    }

    @Override
    @NotNull
    public List getSupportedFormats() {
        return SUPPORTED_FORMATS;
    }
}
