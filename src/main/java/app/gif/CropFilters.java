/*
 * Turns a pixel crop rectangle, measured against a recorded source size, into an ffmpeg crop
 * filter string whose edges are recomputed from the real input width and height at filter time.
 */
package app.gif;

import app.gif.editor.GifCropPixelRect;

public abstract class CropFilters {
    /** Builds a crop filter that maps the pixel rectangle onto the actual input size; null when it covers the whole source. */
    public static final String buildCropFilter(int sourceWidth, int sourceHeight, int x, int y, int width, int height) {
        if (x == 0 && y == 0 && width == sourceWidth && height == sourceHeight) {
            return null;
        }
        // Edges are scaled rather than offsets: for source width 200, x 50, width 100 and a real
        // input 400 wide, start is round(400*50/200)=100 and end is round(400*150/200)=300, so w
        // becomes 200.
        String xStart = "round(iw*" + x + "/" + sourceWidth + ")";
        String xEnd = "round(iw*" + (x + width) + "/" + sourceWidth + ")";
        String yStart = "round(ih*" + y + "/" + sourceHeight + ")";
        String yEnd = "round(ih*" + (y + height) + "/" + sourceHeight + ")";
        return "crop=w='max(1," + xEnd + "-" + xStart + ")':h='max(1," + yEnd + "-" + yStart + ")':x='min(iw-1," + xStart + ")':y='min(ih-1," + yStart + ")':exact=1";
    }

    public static final String cropFilterFor(GifCropPixelRect rect) {
        return rect == null ? null : buildCropFilter(rect.getSourceWidthPx(), rect.getSourceHeightPx(), rect.getXPx(), rect.getYPx(), rect.getWidthPx(), rect.getHeightPx());
    }
}
