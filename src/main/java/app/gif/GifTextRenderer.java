/*
 * Draws text overlays onto a new ARGB_8888 bitmap. renderOverlays optionally fills the whole
 * bitmap with a background colour. For each overlay with text, it builds a wrapped, centre-aligned
 * StaticLayout through buildLayout and places it by percentage of the canvas. It then rotates the
 * layout about its own centre and draws an optional rounded box, an optional outline pass and a
 * fill pass. colorWithOpacity turns a packed RGB value and a 0–100 percentage into every ARGB
 * colour used.
 */
package app.gif;

import app.gif.editor.TextOverlayMeasureKt;

import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.drarinex.fire.taltavio.editor.GifTextFontWeight;
import com.drarinex.fire.taltavio.editor.GifTextOverlay;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class GifTextRenderer {
    public static final StaticLayout buildLayout(GifTextOverlay gifTextOverlay, int canvasWidth) {
        Intrinsics.checkNotNullParameter(gifTextOverlay, "<this>");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The wrap width comes from maxLineWidth for the given
        // canvas width, and includePad false keeps the layout height to the text lines alone.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(gifTextOverlay.getFontSizePx());
        textPaint.setTypeface(gifTextOverlay.getFontWeight() == GifTextFontWeight.Bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setColor(colorWithOpacity(gifTextOverlay.getTextColorRgb(), gifTextOverlay.getTextAlphaPercent()));
        StaticLayout staticLayoutBuild = StaticLayout.Builder.obtain(gifTextOverlay.getContent(), 0, gifTextOverlay.getContent().length(), textPaint, TextOverlayMeasureKt.maxLineWidth(gifTextOverlay, canvasWidth)).setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build();
        Intrinsics.checkNotNullExpressionValue(staticLayoutBuild, "build(...)");
        return staticLayoutBuild;
    }

    public static final Bitmap renderOverlays(int width, int height, List overlays, Integer backgroundColor, int backgroundAlphaPercent) {
        Intrinsics.checkNotNullParameter(overlays, "overlays");
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        if (backgroundColor != null) {
            canvas.drawColor(colorWithOpacity(backgroundColor.intValue(), backgroundAlphaPercent));
        }
        Iterator it = overlays.iterator();
        while (it.hasNext()) {
            GifTextOverlay gifTextOverlay = (GifTextOverlay) it.next();
            if (gifTextOverlay.getContent().length() != 0) {
                StaticLayout staticLayoutBuild = buildLayout(gifTextOverlay, width);
                // Percentages map onto pixel positions: centerXPercent 25 on a 400 px wide canvas
                // gives x = 100.
                float centerX = (gifTextOverlay.getCenterXPercent() * width) / 100.0f;
                float centerY = (gifTextOverlay.getCenterYPercent() * height) / 100.0f;
                Iterator lineIndices = RangesKt.until(0, staticLayoutBuild.getLineCount()).iterator();
                if (!lineIndices.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Keeps the widest line's width, so the background box fits the text rather than
                // the full wrap width; a layout with no lines throws NoSuchElementException here.
                float lineWidth = staticLayoutBuild.getLineWidth(((IntIterator) lineIndices).nextInt());
                while (lineIndices.hasNext()) {
                    lineWidth = Math.max(lineWidth, staticLayoutBuild.getLineWidth(((IntIterator) lineIndices).nextInt()));
                }
                float paddedWidth = lineWidth + (TextOverlayMeasureKt.horizontalPadding(gifTextOverlay) * 2.0f);
                Integer backgroundWidthPx = gifTextOverlay.getBackgroundWidthPx();
                // Box width is the larger of the padded text width and the requested background
                // width, capped at the canvas width. For example, a 120 px line with 10 px padding
                // each side is 140; with background 200 and canvas 180 the result is min(200, 180)
                // = 180.
                float boxWidth = RangesKt.coerceAtMost(Math.max(paddedWidth, backgroundWidthPx != null ? backgroundWidthPx.intValue() : 0.0f), width);
                float paddedHeight = staticLayoutBuild.getHeight() + (TextOverlayMeasureKt.verticalPadding(gifTextOverlay) * 2.0f);
                Integer backgroundHeightPx = gifTextOverlay.getBackgroundHeightPx();
                float boxHeight = RangesKt.coerceAtMost(Math.max(paddedHeight, backgroundHeightPx != null ? backgroundHeightPx.intValue() : 0.0f), height);
                // save and restore bracket the translate and rotate so each overlay starts from
                // the untransformed canvas; the catch restores before rethrowing.
                canvas.save();
                try {
                    canvas.translate(centerX, centerY);
                    canvas.rotate(gifTextOverlay.getRotationDegrees());
                    if (gifTextOverlay.getBackgroundAlphaPercent() > 0) {
                        Paint paint = new Paint(1);
                        paint.setColor(colorWithOpacity(gifTextOverlay.getBackgroundColorRgb(), gifTextOverlay.getBackgroundAlphaPercent()));
                        // The box is centred on the origin, so it rotates with the text; corner
                        // radius scales with font size, so 40 px text gives 7.2 px corners.
                        canvas.drawRoundRect((-boxWidth) / 2.0f, (-boxHeight) / 2.0f, boxWidth / 2.0f, boxHeight / 2.0f, gifTextOverlay.getFontSizePx() * 0.18f, gifTextOverlay.getFontSizePx() * 0.18f, paint);
                    }
                    // Shifting by half the layout's own size puts the layout's centre, not its
                    // top-left corner, on the overlay centre.
                    canvas.translate((-staticLayoutBuild.getWidth()) / 2.0f, (-staticLayoutBuild.getHeight()) / 2.0f);
                    if (gifTextOverlay.getStrokeWidthPx() > 0 && gifTextOverlay.getStrokeAlphaPercent() > 0) {
                        staticLayoutBuild.getPaint().setStyle(Paint.Style.STROKE);
                        staticLayoutBuild.getPaint().setStrokeWidth(gifTextOverlay.getStrokeWidthPx());
                        staticLayoutBuild.getPaint().setColor(colorWithOpacity(gifTextOverlay.getStrokeColorRgb(), gifTextOverlay.getStrokeAlphaPercent()));
                        staticLayoutBuild.draw(canvas);
                    }
                    // The stroke pass mutates the layout's own paint, so style and colour are
                    // reset before the fill pass draws over the outline.
                    staticLayoutBuild.getPaint().setStyle(Paint.Style.FILL);
                    staticLayoutBuild.getPaint().setColor(colorWithOpacity(gifTextOverlay.getTextColorRgb(), gifTextOverlay.getTextAlphaPercent()));
                    staticLayoutBuild.draw(canvas);
                    canvas.restore();
                } catch (Throwable th) {
                    canvas.restore();
                    throw th;
                }
            }
        }
        return bitmapCreateBitmap;
    }

    /**
     * Bit 8 of mask drops the background colour, and bit 16 sets the background alpha to 100.
     */
    public static Bitmap renderOverlays$default(int width, int height, List overlays, Integer backgroundColor, int backgroundAlphaPercent, int mask, Object marker) {
        if ((mask & 8) != 0) {
            backgroundColor = null;
        }
        if ((mask & 16) != 0) {
            backgroundAlphaPercent = 100;
        }
        return renderOverlays(width, height, overlays, backgroundColor, backgroundAlphaPercent);
    }

    /**
     * Alpha is clamped to 0..100 and scaled with integer division, so 50 gives 127 and 100 gives
     * 255; only the low 24 bits of rgb are read.
     */
    public static final int colorWithOpacity(int rgb, int alphaPercent) {
        return Color.argb((RangesKt.coerceIn(alphaPercent, 0, 100) * 255) / 100, (rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255);
    }
}
