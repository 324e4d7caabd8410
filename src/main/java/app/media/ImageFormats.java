/*
 * Holds one MediaImageFormat constant per image type and exposes the constants through getters
 * reached via INSTANCE. Each constant is built in the static block from a MediaContentFormat plus
 * optional MIME and extension alias sets. getStillFormats instead reads the shared
 * ImageFormatRegistry at call time and filters its formats, so its result follows whatever the
 * registry holds, not these constants alone.
 */
package app.media;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class ImageFormats {
    @NotNull
    public static final ImageFormats INSTANCE;
    @NotNull
    public static final MediaImageFormat JPEG;
    @NotNull
    public static final MediaImageFormat PNG;
    @NotNull
    public static final MediaImageFormat GIF;
    @NotNull
    public static final MediaImageFormat WEBP;
    @NotNull
    public static final MediaImageFormat BMP;
    @NotNull
    public static final MediaImageFormat TIFF;
    @NotNull
    public static final MediaImageFormat HEIC;
    @NotNull
    public static final MediaImageFormat AVIF;
    @NotNull
    public static final MediaImageFormat HEIC_SEQUENCE;
    @NotNull
    public static final MediaImageFormat AVIF_SEQUENCE;

    static {
        ImageFormats instance = new ImageFormats();
        INSTANCE = instance;
        // JPEG, TIFF, HEIC and HEIC_SEQUENCE put an extension alias set inside the content format
        // and a MIME alias set beside it. GIF, WEBP, BMP, AVIF and AVIF_SEQUENCE pass null for
        // both alias sets.
        JPEG = new MediaImageFormat(
                new MediaContentFormat("jpg", "image/jpeg", SetsKt.setOf(new String[]{"jpg", "jpeg"}), false, 8, null),
                SetsKt.setOf(new String[]{"image/jpeg", "image/jpg"}),
                null,
                4,
                null
        );
        // PNG is the only constant built with the three-argument constructor. It gives both a MIME
        // alias set and an extension alias set, and both include the apng variants.
        PNG = new MediaImageFormat(
                new MediaContentFormat("png", "image/png", null, false, 12, null),
                SetsKt.setOf(new String[]{"image/png", "image/apng", "image/vnd.mozilla.apng"}),
                SetsKt.setOf(new String[]{"png", "apng"})
        );
        GIF = new MediaImageFormat(new MediaContentFormat("gif", "image/gif", null, false, 12, null), null, null, 6, null);
        WEBP = new MediaImageFormat(new MediaContentFormat("webp", "image/webp", null, false, 12, null), null, null, 6, null);
        BMP = new MediaImageFormat(new MediaContentFormat("bmp", "image/bmp", null, false, 12, null), null, null, 6, null);
        TIFF = new MediaImageFormat(
                new MediaContentFormat("tiff", "image/tiff", SetsKt.setOf(new String[]{"tif", "tiff"}), false, 8, null),
                SetsKt.setOf(new String[]{"image/tiff", "image/tif"}),
                null,
                4,
                null
        );
        HEIC = new MediaImageFormat(
                new MediaContentFormat("heic", "image/heic", SetsKt.setOf(new String[]{"heic", "heif"}), false, 8, null),
                SetsKt.setOf(new String[]{"image/heic", "image/heif"}),
                null,
                4,
                null
        );
        AVIF = new MediaImageFormat(new MediaContentFormat("avif", "image/avif", null, false, 12, null), null, null, 6, null);
        HEIC_SEQUENCE = new MediaImageFormat(
                new MediaContentFormat("heics", "image/heic-sequence", SetsKt.setOf(new String[]{"heics", "heifs"}), false, 8, null),
                SetsKt.setOf(new String[]{"image/heic-sequence", "image/heif-sequence"}),
                null,
                4,
                null
        );
        // AVIF_SEQUENCE reuses the id "avif" and the MIME type "image/avif" of AVIF and differs
        // only in the boolean and int arguments, so code that tells the two apart cannot rely on
        // those strings.
        AVIF_SEQUENCE = new MediaImageFormat(new MediaContentFormat("avif", "image/avif", null, true, 4, null), null, null, 6, null);
    }

    public ImageFormats() {
    }

    @NotNull
    public final MediaImageFormat getAvif() {
        return AVIF;
    }

    @NotNull
    public final MediaImageFormat getAvifSequence() {
        return AVIF_SEQUENCE;
    }

    @NotNull
    public final MediaImageFormat getBmp() {
        return BMP;
    }

    @NotNull
    public final MediaImageFormat getGif() {
        return GIF;
    }

    @NotNull
    public final MediaImageFormat getHeic() {
        return HEIC;
    }

    @NotNull
    public final MediaImageFormat getHeicSequence() {
        return HEIC_SEQUENCE;
    }

    @NotNull
    public final MediaImageFormat getJpeg() {
        return JPEG;
    }

    @NotNull
    public final MediaImageFormat getPng() {
        return PNG;
    }

    // Registered formats that are neither image sequences nor GIF.
    @NotNull
    public final List getStillFormats() {
        // Reads the registry on every call, so the list reflects the registry's current formats
        // and its iteration order.
        Iterable formats = ImageFormatRegistry.Companion.getInstance().getFormats();
        List stillFormats = new ArrayList();

        for (Object element : formats) {
            MediaImageFormat format = (MediaImageFormat)element;
            // GIF is removed by equality with the GIF constant, not by a flag on its content
            // format.
            if (!format.getContentFormat().isImageSequence() && !Intrinsics.areEqual(format, GIF)) {
                stillFormats.add(element);
            }
        }

        return stillFormats;
    }

    @NotNull
    public final MediaImageFormat getTiff() {
        return TIFF;
    }

    @NotNull
    public final MediaImageFormat getWebp() {
        return WEBP;
    }
}
