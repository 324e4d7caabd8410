/*
 * Static helpers for remembered tool parameters: a shared Json instance, a default memory record,
 * assembly of an Images parameter from three parts, output-size resolution from a size intent, and
 * replay of a parameter list onto an editor session. applyParameters folds each
 * GifRememberedParameters into the session in list order, and ToolRememberSpec.restore uses it to
 * reapply saved values. resolveFallbackSize wraps resolveSizeWithin with bounds derived from one
 * long-edge value and a preview-size fallback.
 */
package com.drarinex.fire.taltavio.editor;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import u5.JsonKt;
import app.gif.editor.GifTimelineKind;
import app.gif.editor.Dimensions;
import app.taltavio.components.AspectRatioLock;
import app.taltavio.components.GifLinkedSizeBounds;
import app.taltavio.components.LayoutResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract and holding only static members, so it is used as a namespace and never instantiated
 * directly.
 */
public abstract class ObbeMexHelpers {

    public static final GifMemoryRecord defaultMemory =
            new GifMemoryRecord(1, false, null);

    /**
     * Built once when the class loads. configureJson switches on ignoreUnknownKeys, so decoding
     * tolerates keys that the parameter classes do not declare.
     */
    public static final Json json =
            JsonKt.Json$default(null, jsonBuilder -> configureJson((JsonBuilder) jsonBuilder), 1, null);

    public static final Json getJson() {
        return json;
    }

    public static final GifMemoryRecord getDefaultMemory() {
        return defaultMemory;
    }

    // Combines exactly a canvas size, a still-frame background and a frame duration into one Images record.
    public static final GifRememberedParameters.Images buildImages(List<? extends GifRememberedParameters> parameters) {
        // The list must have exactly three entries with one of each required type. Each filter
        // below uses singleOrNull, which gives null for zero matches or duplicates, so two
        // CanvasSize entries plus a FrameDuration fail even though the count is three.
        if (parameters.size() != 3) {
            return null;
        }
        List<Object> sizes = new ArrayList<>();
        for (Object element : parameters) {
            if (element instanceof GifRememberedParameters.CanvasSize) {
                sizes.add(element);
            }
        }
        GifRememberedParameters.CanvasSize canvasSize = (GifRememberedParameters.CanvasSize) CollectionsKt.singleOrNull(sizes);
        if (canvasSize == null) {
            return null;
        }
        List<Object> backgrounds = new ArrayList<>();
        for (Object element : parameters) {
            if (element instanceof GifRememberedParameters.CanvasBackground) {
                backgrounds.add(element);
            }
        }
        GifRememberedParameters.CanvasBackground background = (GifRememberedParameters.CanvasBackground) CollectionsKt.singleOrNull(backgrounds);
        // A background of any timeline kind other than StillFrames rules out an Images record.
        if (background == null || background.getKind() != GifTimelineKind.StillFrames) {
            return null;
        }
        List<Object> durations = new ArrayList<>();
        for (Object element : parameters) {
            if (element instanceof GifRememberedParameters.FrameDuration) {
                durations.add(element);
            }
        }
        GifRememberedParameters.FrameDuration duration = (GifRememberedParameters.FrameDuration) CollectionsKt.singleOrNull(durations);
        return duration == null ? null : new GifRememberedParameters.Images(duration.getMs(), background.getRgb(), canvasSize.getKeepRatio(), canvasSize.getSize());
    }

    public static final Unit configureJson(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public static final Pair resolveFallbackSize(
            GifImageSizeIntent intent,
            Dimensions sourceDimensions,
            int fallbackLongEdge) {
        // Clamps the long edge into 160..3000, so 5000 becomes 3000 and 100 becomes 160; the same
        // upper bound applies to width and height.
        int upper = RangesKt.coerceIn(fallbackLongEdge, 160, 3000);
        GifLinkedSizeBounds bounds = new GifLinkedSizeBounds(160, upper, 160, upper, null, 16, null);
        Pair resolved = resolveSizeWithin(intent, sourceDimensions, bounds);
        // resolveSizeWithin returns null when the intent names no side, or names one side but the
        // source is missing or not positive. Only the first case can reach the preview fallback,
        // since the second also fails the check below.
        if (resolved != null) {
            return resolved;
        }
        if (sourceDimensions != null) {
            Dimensions it = sourceDimensions.getWidth() > 0 && sourceDimensions.getHeight() > 0 ? sourceDimensions : null;
            if (it != null) {
                return ObbeMexSupportKt.fitPreviewSize$default(it.getWidth(), it.getHeight(), upper, 0, 8, null);
            }
        }
        return null;
    }

    public static final Pair resolveSizeWithin(
            GifImageSizeIntent intent,
            Dimensions sourceDimensions,
            GifLinkedSizeBounds bounds) {
        if (intent.getWidthPx() == null && intent.getHeightPx() == null) {
            return null;
        }
        if (intent.getWidthPx() != null && intent.getHeightPx() != null) {
            // Both sides requested: each is clamped into its own axis bounds through clampToEven,
            // and the source aspect ratio is not used.
            return TuplesKt.to(ObbeMexSupportKt.clampToEven(intent.getWidthPx(), bounds.getMinWidthPx(), bounds.getMaxWidthPx()), ObbeMexSupportKt.clampToEven(intent.getHeightPx(), bounds.getMinHeightPx(), bounds.getMaxHeightPx()));
        }
        if (sourceDimensions == null) {
            return null;
        }
        // A zero or negative side makes the source unusable for the ratio, so it is treated like
        // no source.
        if (sourceDimensions.getWidth() <= 0 || sourceDimensions.getHeight() <= 0) {
            sourceDimensions = null;
        }
        if (sourceDimensions == null) {
            return null;
        }
        AspectRatioLock aspectRatioLock = new AspectRatioLock(null, 1, null);
        int width = sourceDimensions.getWidth();
        int height = sourceDimensions.getHeight();
        LayoutResult layout;
        // Exactly one side is non-null here. That side drives the fit, and the lock derives the
        // other from the source width and height within bounds.
        if (intent.getWidthPx() != null) {
            layout = aspectRatioLock.fitToBoundsWidthFirst(intent.getWidthPx(), width, height, true, bounds);
        } else {
            Number heightPx = intent.getHeightPx();
            if (heightPx == null) {
                // Width is null on this branch and the first check ruled out both sides being
                // null, so height is present here.
                throw new IllegalStateException("Required value was null.");
            }
            layout = aspectRatioLock.fitToBoundsHeightFirst(heightPx.intValue(), width, height, true, bounds);
        }
        return TuplesKt.to(layout.getWidth(), layout.getHeight());
    }

    public static final GifRememberedParameters.Images toImages(List<? extends GifRememberedParameters> list) {
        return buildImages(list);
    }

    public static final ObbeMexSession applyParameters(List<? extends GifRememberedParameters> parameters, ObbeMexSession session, boolean even) {
        return applyEachParameter(parameters, session, even);
    }

    public static final ObbeMexSession applyEachParameter(List<? extends GifRememberedParameters> parameters, ObbeMexSession session, boolean even) {
        ObbeMexSession applied = session;
        Iterator<? extends GifRememberedParameters> it = parameters.iterator();
        // Each parameter is applied to the session produced by the previous one, so list order can
        // matter; an empty list returns the session as passed.
        while (it.hasNext()) {
            applied = it.next().applyTo(applied, even);
        }
        return applied;
    }
}
