package app.gif;

import com.drarinex.fire.taltavio.editor.GifShapeTemplate;

/** geq alpha expressions for the mask shapes of the CircleGif tool. */
public final class TemplateMasks {
    private TemplateMasks() {
    }

    /** The mask of [template] with corners rounded by radiusPercent of half the shorter side. */
    public static String buildTemplateMask(GifShapeTemplate template, int radiusPercent) {
        switch (template) {
            case Circle:
            default:
                return FfmpegFilters.roundedCornerMask("min(W,H)*" + radiusPercent + "/200");
        }
    }
}
