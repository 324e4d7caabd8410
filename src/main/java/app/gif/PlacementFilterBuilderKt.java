/*
 * Builds the ffmpeg filter chain that places media on a transparent canvas of the target size:
 * RGBA conversion, rotation, flips, scaling, then a crop or pad driven by the placement offset.
 */
package app.gif;

import com.drarinex.fire.taltavio.editor.GifMediaPlacement;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlacementFilterBuilderKt {

    /**
     * A negative offset crops that many pixels from the media and pads 0, and a positive offset
     * pads instead. Example: scaled width 800 on a 600 canvas with x=-100 gives cropX 100, padX 0
     * and crop width min(700, 600)=600; with x=50 it gives padX 50 and crop width min(800,
     * 550)=550.
     */
    public static final String buildPlacementFilter(GifMediaPlacement gifMediaPlacement, int targetWidth, int targetHeight) {
        Intrinsics.checkNotNullParameter(gifMediaPlacement, "p");
        StringBuilder sb = new StringBuilder();
        if (targetWidth <= 0 || targetHeight <= 0 || gifMediaPlacement.getScaledWidth() <= 0 || gifMediaPlacement.getScaledHeight() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Long arithmetic keeps negating or subtracting extreme int offsets from overflowing.
        long turn = 0;
        long cropX = Math.max(0L, -((long) gifMediaPlacement.getX()));
        long cropY = Math.max(0L, -((long) gifMediaPlacement.getY()));
        long padX = Math.max(0L, gifMediaPlacement.getX());
        long padY = Math.max(0L, gifMediaPlacement.getY());
        long cropWidth = Math.min(((long) gifMediaPlacement.getScaledWidth()) - cropX, ((long) targetWidth) - padX);
        long cropHeight = Math.min(((long) gifMediaPlacement.getScaledHeight()) - cropY, ((long) targetHeight) - padY);
        sb.append("format=rgba,");
        int quarterTurns = gifMediaPlacement.getQuarterTurns();
        // One clockwise transpose per quarter turn, placed before the flips and the scale, so the
        // scaled size applies to the already rotated media.
        while (turn < quarterTurns) {
            sb.append("transpose=clock,");
            turn++;
        }
        if (gifMediaPlacement.getFlipHorizontal()) {
            sb.append("hflip,");
        }
        if (gifMediaPlacement.getFlipVertical()) {
            sb.append("vflip,");
        }
        sb.append("scale=" + gifMediaPlacement.getScaledWidth() + ":" + gifMediaPlacement.getScaledHeight() + ":flags=lanczos,");
        if (cropWidth <= 0 || cropHeight <= 0) {
            // No part of the media is visible on the canvas: emit a fully transparent frame
            sb.append("crop=1:1:0:0,colorchannelmixer=aa=0,pad=" + targetWidth + ":" + targetHeight + ":0:0:color=black@0,setsar=1");
        } else {
            // Padding uses fully transparent black and setsar=1, so the canvas keeps square
            // pixels.
            sb.append("crop=" + cropWidth + ":" + cropHeight + ":" + cropX + ":" + cropY);
            sb.append(",");
            sb.append("pad=" + targetWidth + ":" + targetHeight + ":" + padX + ":" + padY + ":color=black@0,setsar=1");
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
