package app.gif.editor;

import app.image.FrameSizes;
import app.image.Size2;
import app.media.ImageInfo;

import V4.t_2;

/**
 * Stateless singleton deciding whether a GIF needs shrinking and to what size.
 */
public final class GifDimensionPolicy {
    public static final GifDimensionPolicy INSTANCE = new GifDimensionPolicy();

    /**
     * The size test is strict: a file exactly maxBytes long passes on size and is then judged only
     * by the preset's side limit.
     */
    public final boolean needsCompression(ImageInfo info, SessionKey preset, long maxBytes) {
        t_2.h(info, "info");
        t_2.h(preset, "preset");
        return info.getFileSize() > maxBytes || exceedsPresetLimit(info, preset);
    }

    public final Size2 resolveTargetSize(ImageInfo info, SessionKey preset) {
        t_2.h(info, "info");
        t_2.h(preset, "preset");
        int originalWidth = info.getWidth();
        int originalHeight = info.getHeight();
        Integer it = preset.getMaxSide();
        // Custom passes null to fitSize whatever its max side is. Reading getMaxSide first is
        // harmless because the value is never unboxed here.
        return FrameSizes.fitSize(originalWidth, originalHeight, preset == SessionKey.Custom ? null : it);
    }

    public final boolean exceedsPresetLimit(ImageInfo info, SessionKey preset) {
        t_2.h(info, "info");
        t_2.h(preset, "preset");
        // Custom short-circuits before getMaxSide is unboxed, so only non-Custom presets need a
        // non-null max side. For example, 1920x1080 against a max side of 1280 compares 1920 >
        // 1280 and exceeds; a side equal to the limit does not.
        return preset != SessionKey.Custom && Math.max(info.getWidth(), info.getHeight()) > preset.getMaxSide();
    }
}
