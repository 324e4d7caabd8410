/*
 * Converts a GIF placement into preview geometry. On odd quarter turns it swaps the box's sides
 * and shifts its top-left corner so that the turned box keeps the same center.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifMediaPlacement;

public abstract class GifPlacementMapper {
    public static final GifSameFramePreviewGeometry toLayout(GifMediaPlacement gifMediaPlacement) {
        Intrinsics.checkNotNullParameter(gifMediaPlacement, "p");
        // An odd number of quarter turns swaps width and height
        boolean rotated = gifMediaPlacement.getQuarterTurns() % 2 != 0;
        int width = rotated ? gifMediaPlacement.getScaledHeight() : gifMediaPlacement.getScaledWidth();
        int height = rotated ? gifMediaPlacement.getScaledWidth() : gifMediaPlacement.getScaledHeight();
        float offset = gifMediaPlacement.getX();
        // Example: a scaled size of 200 by 100 at x 10 and y 20 with one quarter turn gives width
        // 100, height 200, left (200 - 100) / 2 + 10 = 60 and top (100 - 200) / 2 + 20 = -30.
        float left = (float)(gifMediaPlacement.getScaledWidth() - width) / 2.0f + offset;
        offset = gifMediaPlacement.getY();
        float top = (float)(gifMediaPlacement.getScaledHeight() - height) / 2.0f + offset;
        // A turned box trades its flip flags the same way it trades its sides.
        boolean flipX = rotated ? gifMediaPlacement.getFlipVertical() : gifMediaPlacement.getFlipHorizontal();
        boolean flipY = rotated ? gifMediaPlacement.getFlipHorizontal() : gifMediaPlacement.getFlipVertical();
        return new GifSameFramePreviewGeometry(left, top, width, height, flipX, flipY);
    }
}
