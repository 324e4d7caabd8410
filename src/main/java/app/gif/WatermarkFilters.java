/*
 * Turns one to five watermark rectangles into a chain of ffmpeg delogo filters running from [0:v]
 * to [gifFrames]. Each rectangle is first clamped into its frame by computeDelogoBounds through
 * safeDelogoRect. Any failure, from a bad count to a frame under 4 pixels, is caught and handed to
 * Result.b with createFailure, so the caller receives an object instead of an exception.
 */
package app.gif;

import app.gif.editor.GifCropPixelRect;

import F4.Result;
import kotlin.ResultKt;

import G4.CollectionsKt___CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

public abstract class WatermarkFilters {
    /** Converts selected watermark rectangles into an isolated delogo graph fragment. */
    public static final Object buildWatermarkRemovalFilter(List rects) {
        Intrinsics.checkNotNullParameter(rects, "rects");
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            int size = rects.size();
            // Accepts 1 to 5 rectangles; zero, six or more fail.
            if (1 > size || size >= 6) {
                throw new IllegalArgumentException("invalid watermark region count");
            }

            GifCropPixelRect first = (GifCropPixelRect)CollectionsKt.first(rects);
            if (!rects.isEmpty()) {
                Iterator iterator = rects.iterator();

                while(iterator.hasNext()) {
                    GifCropPixelRect r = (GifCropPixelRect)iterator.next();
                    // Every rectangle must share the first one's source width and height, since
                    // the chain runs on a single input.
                    if (!r.matchesSource(first.getSourceWidthPx(), first.getSourceHeightPx())) {
                        throw new IllegalArgumentException("watermark regions must share source dimensions");
                    }
                }
            }

            // Two rectangles, for example, give [0:v]delogo=...,delogo=...[gifFrames]. A rectangle
            // that cannot be clamped throws inside this call and lands in the catch below.
            result = Result.b(CollectionsKt___CollectionsKt.joinToString$default(rects, ",", "[0:v]", "[gifFrames]", 0, null, given -> toDelogoFilter((GifCropPixelRect)given), 24, null));
        } catch (Throwable e) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = Result.b(ResultKt.createFailure(e));
        }

        return result;
    }

    public static final CharSequence toDelogoFilter(GifCropPixelRect rect) {
       Intrinsics.checkNotNullParameter(rect, "rect");
       Object result = safeDelogoRect(rect);
       // Rethrows the clamping failure, so it reaches the caller's catch.
       ResultKt.throwOnFailure(result);
       GifCropPixelRect safe = (GifCropPixelRect)result;
       return "delogo=x=" + safe.getXPx() + ":y=" + safe.getYPx() + ":w=" + safe.getWidthPx() + ":h=" + safe.getHeightPx() + ":show=0";
    }

    /** Clamps one axis so the delogo box keeps at least one pixel of margin inside the frame. */
    public static final AttachmentSource computeDelogoBounds(int sourceSize, int origin, int requestedSize) {
        // Below 4 pixels, no size of at least 2 can still leave one free pixel on each side.
        if (sourceSize < 4) {
            String message = "source is too small for watermark removal: " + sourceSize + " px";
            throw new IllegalArgumentException(message.toString());
        } else {
            // For source 100, origin 0 and a requested size of 120, size becomes 98 and start
            // becomes coerceIn(0,1,1)=1, so the box covers pixels 1 to 98 and leaves one free at
            // each edge. Origin 95 with size 10 moves start back to 89.
            int size = RangesKt.coerceIn(requestedSize, 2, sourceSize - 2);
            int start = RangesKt.coerceIn(origin, 1, sourceSize - 1 - size);
            return new AttachmentSource(start, size);
        }
    }

    public static final Object safeDelogoRect(GifCropPixelRect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Object result;

        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            AttachmentSource x = computeDelogoBounds(rect.getSourceWidthPx(), rect.getXPx(), rect.getWidthPx());
            AttachmentSource y = computeDelogoBounds(rect.getSourceHeightPx(), rect.getYPx(), rect.getHeightPx());
            // Keeps the source dimensions and replaces only the position and size with the clamped
            // values for each axis.
            GifCropPixelRect safe = new GifCropPixelRect(rect.getSourceWidthPx(), rect.getSourceHeightPx(), x.getStart(), y.getStart(), x.getSize(), y.getSize(), 0, 64, null);
            result = Result.b(safe);
        } catch (Throwable e) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = Result.b(ResultKt.createFailure(e));
        }

        return result;
    }
}
