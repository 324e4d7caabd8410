/*
 * Builds the technical-metric rows for a media info page from one ImageInfo, in a fixed order:
 * codec resolution, bit rate, rotation angle, then pixel format. Each row is added only when its
 * own condition holds, so the result can hold zero to four rows. Labels and formatted values come
 * from TaltaVioStrings, and the resolution is formatted with the AppLocale read from the
 * composition. getTechnicalMetrics is a plain pass-through to buildTechnicalMetrics.
 */
package parts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.List;

import app.core.AppLocale;

import app.media.ImageInfo;
import app.media.MediaDetailsKt;
import app.media.MediaInfoRow;
import app.media.MediaType;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.CompositionLocals;

/**
 * 媒体信息页面的技术指标行：分辨率、码率、旋转角度和像素格式。
 */
public abstract class MediaInfoPartKt {

    /**
     * Delegates with the same arguments, so both entry points yield identical rows.
     */
    public static final List<MediaInfoRow> getTechnicalMetrics(final ImageInfo imageInfo, Composer composer, int $changed) {
        return buildTechnicalMetrics(imageInfo, composer, $changed);
    }

    public static final List<MediaInfoRow> buildTechnicalMetrics(ImageInfo imageInfo, Composer composer, int i) {
        composer.e(893937063);
        if (ComposerKt.I()) {
            ComposerKt.U(893937063, i, -1, "com.drarinex.fire.taltavio.parts.gifInfoTechnicalMetrics (MediaInfoPart.kt:246)");
        }
        // Rows are collected into a mutable builder and frozen into a List only at the end.
        List metrics = CollectionsKt.createListBuilder();
        // The locale is read once and used only to format the codec resolution.
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        composer.e(1953761556);
        // The resolution row shows only for positive dimensions that differ from the original. For
        // example, 320x240 from a 640x480 original adds a row, while an unchanged 640x480 adds
        // none.
        // The coded (aligned) size is the codec resolution; the display size is the original.
        if (imageInfo.getAlignedWidth() > 0 && imageInfo.getAlignedHeight() > 0 && (imageInfo.getAlignedWidth() != imageInfo.getWidth() || imageInfo.getAlignedHeight() != imageInfo.getHeight())) {
            String label = TaltaVioStrings.INSTANCE.getGifInfoCodecResolutionLabel(composer, 6);
            String value = MediaDetailsKt.formatResolution(imageInfo.getAlignedWidth(), imageInfo.getAlignedHeight(), locale);
            metrics.add(new MediaInfoRow(label, value, false, null, 12, null));
        }
        composer.P();
        // The (estimated) bit rate: the file's bits over its duration, in bits per second.
        Number duration = imageInfo.getDurationMs() > 0L && imageInfo.getFileSize() > 0L ? imageInfo.getFileSize() * 8000L / imageInfo.getDurationMs() : null;
        // Integer division can still yield zero. For example, a 1-byte file lasting 10000 ms gives
        // 8000 / 10000 = 0, and that case adds no row, just like a missing duration.
        if (duration == null || duration.longValue() <= 0L) {
            duration = null;
        }
        composer.e(1953772894);
        if (duration != null) {
            long durationValue = duration.longValue();
            String bitRateLabel;
            // Animated images get the "estimated" label and every other media type gets the plain
            // bit-rate label; the value row is built the same way for both.
            if (imageInfo.getMediaType() == MediaType.AnimatedImage) {
                composer.e(1228354036);
                bitRateLabel = TaltaVioStrings.INSTANCE.getGifInfoEstimatedBitRateLabel(composer, 6);
                composer.P();
            } else {
                composer.e(1228356203);
                bitRateLabel = TaltaVioStrings.INSTANCE.getGifInfoBitRateLabel(composer, 6);
                composer.P();
            }
            metrics.add(new MediaInfoRow(bitRateLabel, TaltaVioStrings.INSTANCE.bitRate(durationValue, composer, 48), false, null, 12, null));
        }
        composer.P();
        composer.e(1953781284);
        // Any non-zero angle, negative included, adds a row; 0 means no rotation row.
        if (imageInfo.getRotate() != 0) {
            TaltaVioStrings toolboxStrings = TaltaVioStrings.INSTANCE;
            String rotationLabel = toolboxStrings.getGifInfoRotateAngleLabel(composer, 6);
            metrics.add(new MediaInfoRow(rotationLabel, toolboxStrings.degrees(imageInfo.getRotate(), composer, 48), false, null, 12, null));
        }
        composer.P();
        composer.e(1953790309);
        // The decoder's codec description carries the pixel format ("indexed" palettes).
        String pixelFormat = imageInfo.getCodecName();
        // The prefix test is case-sensitive (ignoreCase false). For example, "indexed8" matches
        // and adds a row, while "Indexed8" or a null codec name adds none.
        if (pixelFormat != null && StringsKt.startsWith(pixelFormat, "indexed", false)) {
            TaltaVioStrings toolboxStrings = TaltaVioStrings.INSTANCE;
            String pixelFormatLabel = toolboxStrings.getGifInfoPixelFormatLabel(composer, 6);
            metrics.add(new MediaInfoRow(pixelFormatLabel, toolboxStrings.gifInfoPixelFormat(imageInfo.getCodecName(), composer, 48), false, null, 12, null));
        }
        composer.P();
        // The frozen list keeps the insertion order above.
        List result = CollectionsKt.build(metrics);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return result;
    }
}
