/*
 * Shared sizing, naming and lookup rules for the editor. Most size helpers keep pixel sides even
 * and inside 2..4000, or 160..3000 for previews. computeFrameSizes combines clampToEven,
 * clampEvenDimension, ceilSide and roundedSide into aspect-preserving lower, target and upper
 * sizes, which buildSizingOptions and commonSizeRange reuse. File names are built or cleaned under
 * fixed length caps, sets and switches classify tools and give their limits, and the last helpers
 * read a session's sources, preparation state and text overlays without changing it.
 */
package com.drarinex.fire.taltavio.editor;

import app.core.FileNameUtilsKt;
import app.gif.MediaFrameRates;
import app.gif.editor.Dimensions;
import app.gif.editor.FrameSize;
import app.gif.editor.GifSourceFile;
import app.gif.editor.GifOutputWidthLimits;
import app.gif.editor.OutputImageFormat;
import app.gif.editor.PreparationState;
import app.gif.editor.ToolId;
import app.gif.editor.VideoToGifLimits;
import app.media.ImageInfo;

import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class ObbeMexSupportKt {
    /**
     * Characters that sanitizeFileName removes from names.
     */
    public static final Set forbiddenFileNameChars = SetsKt.setOf(new Character[]{'/', '\\', ':', '*', '?', '\"', '<', '>', '|'});
    // The list lives beside the text measuring that snaps to it (app.gif.editor.TextOverlayMeasureKt).
    public static final List rotationAngles = app.gif.editor.TextOverlayMeasureKt.getRotationAngles();
    public static final Set frameSequenceTools = SetsKt.setOf(new ToolId[]{ToolId.ImageToGif, ToolId.StitchSequence, ToolId.SameFramePlayback});
    public static final Set textTools = SetsKt.setOf(new ToolId[]{ToolId.GifAddText, ToolId.TextEmoji});

    /**
     * Snaps to the nearest step above the lower bound, rounding a half step up, within
     * lowerBound..4000. Fine mode: 27 gives 10 + ((17 + 5) / 10) * 10 = 30. Coarse mode: 2600
     * gives 1000 + 2 * 1000 = 3000, and 3700 gives 4000.
     */
    public static final int alignToStep(int value, boolean fineStep) {
        int lowerBound = lowerBound(fineStep);
        int alignStep = alignStep(fineStep);
        return RangesKt.coerceAtMost(lowerBound + (((RangesKt.coerceIn(value, lowerBound, 4000) - lowerBound) + (alignStep / 2)) / alignStep) * alignStep, 4000);
    }

    /**
     * Toggles between the two formats: the PNG extension gives Gif, and any other extension, null
     * included, gives Png.
     */
    public static final OutputImageFormat flipImageFormat(String extension) {
        OutputImageFormat png = OutputImageFormat.Png;
        return Intrinsics.areEqual(extension, png.getExtension()) ? OutputImageFormat.Gif : png;
    }

    /**
     * The bounds may come in either order. An odd value moves up by one unless it sits at the
     * upper bound, and then it moves down: (7, 2, 10) gives 8 and (11, 2, 11) gives 10. When the
     * range holds no even number, such as 5..5, the odd bound is returned.
     */
    public static final int clampToEven(int value, int bound, int otherBound) {
        int min = Math.min(bound, otherBound);
        int max = Math.max(bound, otherBound);
        int clamped = RangesKt.coerceIn(value, min, max);
        if (clamped % 2 == 0) {
            return clamped;
        }
        if (clamped < max) {
            return clamped + 1;
        }
        return RangesKt.coerceAtLeast(clamped - 1, min);
    }

    /**
     * Odd values round down after clamping, so 3999 gives 3998 and 1 is clamped to 2 first.
     */
    public static final int clampEvenDimension(int value) {
        int clamped = RangesKt.coerceIn(value, 2, 4000);
        return clamped % 2 == 0 ? clamped : RangesKt.coerceAtLeast(clamped - 1, 2);
    }

    /**
     * Clamps to 160..3000 and then drops an odd value by one; both bounds are even, so the result
     * stays in range: 161 gives 160.
     */
    public static final int clampPreviewEdge(int value) {
        int clamped = RangesKt.coerceIn(value, 160, 3000);
        return clamped % 2 == 0 ? clamped : clamped - 1;
    }

    /**
     * Height follows the source aspect. It is computed in long so width times source height cannot
     * overflow int, truncated, then raised to even without passing the limit. Example: width 300
     * for a 640x480 source gives 300 * 480 / 640 = 225, then 226. A non-positive source side gives
     * 2.
     */
    public static final int computeEvenHeight(int width, int sourceWidth, int sourceHeight, int maxHeight) {
        if (sourceWidth > 0 && sourceHeight > 0) {
            int limit = RangesKt.coerceIn(maxHeight, 2, 4000);
            int height = (int) RangesKt.coerceIn(((long) RangesKt.coerceAtLeast(width, 2)) * sourceHeight / sourceWidth, 2L, limit);
            return RangesKt.coerceAtMost(height % 2 != 0 ? height + 1 : height, limit);
        }
        return 2;
    }

    public static final int evenHeight(int width, int sourceWidth, int sourceHeight, int maxHeight) {
        return computeEvenHeight(width, sourceWidth, sourceHeight, maxHeight);
    }

    public static final String extensionOf(String name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        // Text after the last dot, or the whole name when there is no dot: archive.tar.gz gives
        // gz, and README gives README.
        return kotlin.text.StringsKt.substringAfterLast(name, '.', name);
    }

    public static final Integer heightForWidthInRange(int width, int sourceWidth, int sourceHeight, IntRange heightRange) {
        Intrinsics.checkNotNullParameter(heightRange, "heightRange");
        // Unlike computeEvenHeight, the height is rounded to nearest, and an out-of-range result
        // gives null instead of being clamped. Example: width 100 for a 300x200 source gives
        // (20000 + 150) / 300 = 67, then 68 from clampToEven.
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            return null;
        }
        long height = ((((long) sourceHeight) * width) + (((long) sourceWidth) / 2L)) / sourceWidth;
        if (height > heightRange.getLast() || heightRange.getFirst() > height) {
            return null;
        }
        return Integer.valueOf(clampToEven((int) height, heightRange.getFirst(), heightRange.getLast()));
    }

    public static Integer heightForWidthInRange$default(int width, int sourceWidth, int sourceHeight, IntRange heightRange, int mask, Object marker) {
        // Bit 8 of mask selects the default range 2..4000.
        return heightForWidthInRange(width, sourceWidth, sourceHeight, (mask & 8) != 0 ? new IntRange(2, 4000) : heightRange);
    }

    public static final boolean isAnimatedSourceTool(ToolId toolId) {
        Intrinsics.checkNotNullParameter(toolId, "<this>");
        return toolId == ToolId.VideoToGif || toolId == ToolId.LivePhotoToGif;
    }

    public static final boolean isLivePhotoOutput(ToolId toolId) {
        Intrinsics.checkNotNullParameter(toolId, "<this>");
        return toolId == ToolId.GifToLivePhoto || toolId == ToolId.VideoToLivePhoto;
    }

    public static final boolean isResizeTool(GifToolSpec gifToolSpec) {
        Intrinsics.checkNotNullParameter(gifToolSpec, "<this>");
        return gifToolSpec.getMediaKind() == ToolId.GifResize || gifToolSpec.getMediaKind() == ToolId.ImageResize;
    }

    public static final String normalizeExtension(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<this>");
        String lowerCase = kotlin.text.StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean valid = false;
        // An empty or blank extension, or one with any character that is not a letter or digit,
        // gives null: Photo.JPG gives jpg, a.tar-gz gives null, and a name without a dot gives
        // null.
        if (!StringsKt.isBlank(lowerCase)) {
            int index = 0;
            while (true) {
                if (index >= lowerCase.length()) {
                    valid = true;
                    break;
                }
                if (!Character.isLetterOrDigit(lowerCase.charAt(index))) {
                    break;
                }
                index++;
            }
        }
        if (valid) {
            return lowerCase;
        }
        return null;
    }

    public static final GifOutputWidthLimits resizeLimits(GifToolSpec gifToolSpec) {
        Intrinsics.checkNotNullParameter(gifToolSpec, "<this>");
        int maxWidth = 3000;
        // Tools not listed return null. Both lower limits are capped at the maximum, so TextEmoji
        // gives 800, 800, 800 and ImageToGif keeps 3000, 1000, 3000.
        switch (gifToolSpec.getMediaKind()) {
            case VideoToGif:
            case LivePhotoToGif:
                maxWidth = VideoToGifLimits.INSTANCE.getMaxWidth();
                break;
            case ImageToGif:
            case GifAddText:
                break;
            case GifResize:
            case ImageResize:
            case StitchSequence:
            case SameFramePlayback:
                maxWidth = 4000;
                break;
            case TextEmoji:
                maxWidth = 800;
                break;
            default:
                return null;
        }
        return new GifOutputWidthLimits(maxWidth, Math.min(1000, maxWidth), Math.min(4000, maxWidth));
    }

    public static final Pair clampPairByWidth(int width, int height, int maxWidth, int maxHeight) {
        // Only width is checked: a pair within maxWidth is returned unchanged even if its height
        // exceeds maxHeight. Otherwise width becomes maxWidth and height follows the aspect:
        // 5000x2500 with maxWidth 4000 gives 4000x2000.
        return width <= maxWidth ? TuplesKt.to(Integer.valueOf(width), Integer.valueOf(height)) : TuplesKt.to(Integer.valueOf(maxWidth), Integer.valueOf(evenHeight(maxWidth, width, height, maxHeight)));
    }

    public static Pair clampPairByWidth$default(int width, int height, int maxWidth, int maxHeight, int mask, Object marker) {
        return clampPairByWidth(width, height, maxWidth, (mask & 8) != 0 ? 4000 : maxHeight);
    }

    public static final FrameSize computeFrameSizes(int sourceWidth, int sourceHeight, int maxWidth, int maxHeight, int minWidth, int minHeight) {
        // Source sides below 1 count as 1, which keeps the divisions below away from zero.
        long width = RangesKt.coerceAtLeast(sourceWidth, 1);
        long height = RangesKt.coerceAtLeast(sourceHeight, 1);
        int evenMaxWidth = clampEvenDimension(maxWidth);
        int evenMaxHeight = clampEvenDimension(maxHeight);
        int evenMinWidth = clampToEven(minWidth, 2, evenMaxWidth);
        int evenMinHeight = clampToEven(minHeight, 2, evenMaxHeight);
        // Bounds for each side that keep the source aspect ratio within the limits
        int lowerWidth = Math.max(evenMinWidth, ceilSide(evenMinHeight * width, height, evenMinWidth, evenMaxWidth));
        int lowerHeight = Math.max(evenMinHeight, ceilSide(evenMinWidth * height, width, evenMinHeight, evenMaxHeight));
        int upperWidth = Math.min(evenMaxWidth, roundedSide(evenMaxHeight * width, height, lowerWidth, evenMaxWidth));
        int upperHeight = Math.min(evenMaxHeight, roundedSide(evenMaxWidth * height, width, lowerHeight, evenMaxHeight));
        // Worked example for a 1000x500 source with defaults: the limits are 4000 and the minimums
        // 2. lowerWidth = ceil(2 * 1000 / 500) = 4, lowerHeight = 2, upperWidth = 8000 clamped to
        // 4000, and upperHeight = 4000 * 500 / 1000 = 2000. The source fits, so its own sides are
        // kept and made even within the bounds: (4, 2, 1000, 500, 4000, 2000). A source above
        // either limit takes the upper bounds instead.
        boolean fits = width <= ((long) evenMaxWidth) && height <= ((long) evenMaxHeight);
        return new FrameSize(lowerWidth, lowerHeight, fits ? clampToEven((int) width, lowerWidth, upperWidth) : upperWidth, fits ? clampToEven((int) height, lowerHeight, upperHeight) : upperHeight, upperWidth, upperHeight);
    }

    public static FrameSize computeFrameSizes$default(int sourceWidth, int sourceHeight, int maxWidth, int maxHeight, int minWidth, int minHeight, int mask, Object marker) {
        // Bits 4 and 8 select 4000 for the maxima, and bits 16 and 32 select 2 for the minima.
        return computeFrameSizes(sourceWidth, sourceHeight, (mask & 4) != 0 ? 4000 : maxWidth, (mask & 8) != 0 ? 4000 : maxHeight, (mask & 16) != 0 ? 2 : minWidth, (mask & 32) != 0 ? 2 : minHeight);
    }

    public static final EditorAction.InitializeOutputFromSource buildSizingOptions(ImageInfo imageInfo, int maxSize, boolean keepFrameRate) {
        Intrinsics.checkNotNullParameter(imageInfo, "<this>");
        // A source with a non-positive side gives null instead of sizing options.
        if (imageInfo.getWidth() <= 0 || imageInfo.getHeight() <= 0) {
            return null;
        }
        // Mask 56 is bits 8, 16 and 32, so maxSize limits only the width; max height stays 4000
        // and both minima stay 2.
        FrameSize frameSize = computeFrameSizes$default(imageInfo.getWidth(), imageInfo.getHeight(), maxSize, 0, 0, 0, 56, null);
        int widthPx = frameSize.getWidthPx();
        int heightPx = frameSize.getHeightPx();
        Integer readFrameRate = MediaFrameRates.readFrameRate(imageInfo);
        // The frame rate read from the source is passed only when keepFrameRate is set, and the
        // range passed is 2..maxSize.
        return new EditorAction.InitializeOutputFromSource(widthPx, heightPx, keepFrameRate ? readFrameRate : null, new Dimensions(imageInfo.getWidth(), imageInfo.getHeight()), new IntRange(2, maxSize), null, 32, null);
    }

    public static final List getRotationAngles() {
        return rotationAngles;
    }

    public static final Set getFrameSequenceTools() {
        return frameSequenceTools;
    }

    public static final Set getTextTools() {
        return textTools;
    }

    /**
     * lowerBound, alignStep and longStepFor all give 10 in fine mode and 1000 otherwise.
     */
    public static final int lowerBound(boolean fineStep) {
        return fineStep ? 10 : 1000;
    }

    public static final int alignStep(boolean fineStep) {
        return fineStep ? 10 : 1000;
    }

    public static final String buildOutputFileName(String outputBaseName, String outputSuffix, String outputSuffixSeparator, String outputExtension, Integer index) {
        String indexPart;
        String suffixPart;
        String extensionPart;
        Intrinsics.checkNotNullParameter(outputBaseName, "outputBaseName");
        Intrinsics.checkNotNullParameter(outputSuffix, "outputSuffix");
        Intrinsics.checkNotNullParameter(outputSuffixSeparator, "outputSuffixSeparator");
        Intrinsics.checkNotNullParameter(outputExtension, "outputExtension");
        // Only a positive index adds _n; null, zero or negative adds nothing.
        if (index == null || index.intValue() <= 0) {
            indexPart = "";
        } else {
            indexPart = "_" + index;
        }
        String extension = "";
        // Blank suffix or extension parts are left out, and a non-blank suffix gets its separator,
        // or a dot when the separator is blank.
        if (StringsKt.isBlank(outputSuffix)) {
            outputSuffix = null;
        }
        if (outputSuffix != null) {
            if (StringsKt.isBlank(outputSuffixSeparator)) {
                outputSuffixSeparator = ".";
            }
            suffixPart = outputSuffixSeparator + outputSuffix;
        } else {
            suffixPart = null;
        }
        if (suffixPart == null) {
            suffixPart = "";
        }
        if (StringsKt.isBlank(outputExtension)) {
            outputExtension = null;
        }
        if (outputExtension != null) {
            extensionPart = "." + outputExtension;
        } else {
            extensionPart = null;
        }
        if (extensionPart != null) {
            extension = extensionPart;
        }
        String tail = indexPart + suffixPart + extension;
        // The tail is passed to truncateFileName separately, along with the 96 limit. Example:
        // clip, edit, -, gif with index 2 gives clip_2-edit.gif, and a blank suffix with no index
        // and png gives clip.png.
        return FileNameUtilsKt.truncateFileName(outputBaseName + tail, 96, tail);
    }

    public static final IntRange commonSizeRange(List sourceInfos, int maxSize) {
        Intrinsics.checkNotNullParameter(sourceInfos, "sourceInfos");
        // Each source is sized as in buildSizingOptions.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceInfos, 10));
        Iterator it = sourceInfos.iterator();
        while (it.hasNext()) {
            ImageInfo imageInfo = (ImageInfo) it.next();
            arrayList.add(computeFrameSizes$default(imageInfo.getWidth(), imageInfo.getHeight(), maxSize, 0, 0, 0, 56, null));
        }
        Iterator it2 = arrayList.iterator();
        // With no sources the full range 2..maxSize is returned.
        if (!it2.hasNext()) {
            return new IntRange(2, maxSize);
        }
        // The range runs from the largest minimum height to the smallest maximum height, so every
        // source can meet it. When these cross, first exceeds last and the IntRange is empty.
        Integer minHeight = ((FrameSize) it2.next()).getMinHeightPx();
        while (it2.hasNext()) {
            Integer nextMinHeight = ((FrameSize) it2.next()).getMinHeightPx();
            if (minHeight.compareTo(nextMinHeight) < 0) {
                minHeight = nextMinHeight;
            }
        }
        int intValue = minHeight.intValue();
        int upperBound = maxSize;
        Iterator it3 = arrayList.iterator();
        if (it3.hasNext()) {
            Integer maxHeight = ((FrameSize) it3.next()).getMaxHeightPx();
            while (it3.hasNext()) {
                Integer nextMaxHeight = ((FrameSize) it3.next()).getMaxHeightPx();
                if (maxHeight.compareTo(nextMaxHeight) > 0) {
                    maxHeight = nextMaxHeight;
                }
            }
            upperBound = maxHeight.intValue();
        }
        return new IntRange(intValue, upperBound);
    }

    public static final Long resolveDuration(ObbeMexSession obbeMexSession, GifToolSpec tool) {
        Intrinsics.checkNotNullParameter(obbeMexSession, "<this>");
        Intrinsics.checkNotNullParameter(tool, "tool");
        Long actualTrimSource = obbeMexSession.getTrimSourceDurationMs();
        // Null and non-positive trim durations both give null.
        if (actualTrimSource == null) {
            return null;
        }
        if (actualTrimSource.longValue() <= 0) {
            actualTrimSource = null;
        }
        if (actualTrimSource == null) {
            return null;
        }
        return clampToStep(actualTrimSource.longValue(), tool.getLongDuration(), tool.getShortDuration());
    }

    public static final String sanitizeFileName(String name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        StringBuilder sb = new StringBuilder();
        // Forbidden characters are dropped rather than replaced; the result is then trimmed and
        // truncated with the 80 limit, so a:b?.gif becomes ab.gif.
        for (int index = 0; index < name.length(); index++) {
            char charAt = name.charAt(index);
            if (!forbiddenFileNameChars.contains(Character.valueOf(charAt))) {
                sb.append(charAt);
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return FileNameUtilsKt.truncateFileName(kotlin.text.StringsKt.trim(result).toString(), 80, "");
    }

    public static final Pair fitPreviewSize(int width, int height, int maxWidth, int maxEdge) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("source dimensions must be positive");
        }
        // The scale is the smallest of 1, the edge limit over the longest side and the width limit
        // over the width, so the preview never scales up. With defaults on 4000x3000 it is min(1,
        // 1080 / 4000, 3000 / 4000) = 0.27, giving 1080x810.
        int longestSide = Math.max(width, height);
        double edgeScale = ((double) RangesKt.coerceIn(maxEdge, 160, 3000)) / longestSide;
        double widthLimit = RangesKt.coerceAtLeast(maxWidth, 160);
        double sourceWidth = width;
        double min = Math.min(1.0d, Math.min(edgeScale, widthLimit / sourceWidth));
        // Each side is then forced into 160..3000 and made even on its own, so small sources grow:
        // 100x50 gives 160x160.
        return TuplesKt.to(Integer.valueOf(clampPreviewEdge(MathKt.roundToInt(sourceWidth * min))), Integer.valueOf(clampPreviewEdge(MathKt.roundToInt(height * min))));
    }

    /**
     * A null limit is replaced by value itself so it cannot lower the result, and the minimum of
     * all three is then raised to at least 10: (5000, 3000, null) gives 3000, and (5, null, null)
     * gives 10.
     */
    public static final long clampToStep(long value, Long firstLimit, Long secondLimit) {
        long first;
        long second;
        long minimum = 10;
        if (firstLimit != null) {
            first = firstLimit.longValue();
        } else {
            first = value;
        }
        if (secondLimit != null) {
            second = secondLimit.longValue();
        } else {
            second = value;
        }
        return RangesKt.coerceAtLeast(Math.min(value, Math.min(first, second)), minimum);
    }

    public static Pair fitPreviewSize$default(int width, int height, int maxWidth, int maxEdge, int mask, Object marker) {
        // Bit 4 selects maxWidth 3000, and bit 8 selects maxEdge 1080.
        if ((mask & 4) != 0) {
            maxWidth = 3000;
        }
        if ((mask & 8) != 0) {
            maxEdge = 1080;
        }
        return fitPreviewSize(width, height, maxWidth, maxEdge);
    }

    public static final int roundedSide(long numerator, long denominator, int min, int max) {
        // Floor division, clamped to min..max, then made even downward within 2..4000, and raised
        // back to min if that dropped it below.
        return RangesKt.coerceAtLeast(clampEvenDimension((int) RangesKt.coerceIn(numerator / denominator, min, max)), min);
    }

    public static final int ceilSide(long numerator, long denominator, int min, int max) {
        // Ceiling division, computed as (n + d - 1) / d for positive d: (7, 2) gives 4, which
        // clampToEven keeps inside min..max.
        return clampToEven(
                (int) RangesKt.coerceIn(((numerator + denominator) - 1) / denominator, min, max),
                 min, max);
    }

    public static final long longStepFor(boolean fineStep) {
        return fineStep ? 10L : 1000L;
    }

    public static final int maxEdgeFor(ToolId toolId) {
        Intrinsics.checkNotNullParameter(toolId, "toolId");
        int maxEdge;
        // Video sources use VideoToGifLimits, image to GIF and add text use 3000, and every other
        // tool uses 720.
        switch (toolId) {
            case VideoToGif:
            case LivePhotoToGif:
                maxEdge = VideoToGifLimits.INSTANCE.getMaxWidth();
                break;
            case ImageToGif:
            case GifAddText:
                maxEdge = 3000;
                break;
            default:
                maxEdge = 720;
                break;
        }
        return maxEdge;
    }

    /** Both sides must be positive; anything else gives null. */
    public static final Dimensions toDimensionsOrNull(int width, int height) {
        return width > 0 && height > 0 ? new Dimensions(width, height) : null;
    }

    /** The source's preview size, or the session's output size when the source has none. */
    public static final Dimensions getItemDimensions(ObbeMexSession session, int index) {
        // A negative or too-large index also falls back to the output size.
        GifSourceFile source = index >= 0 && index < session.sourceFiles.size() ? session.sourceFiles.get(index) : null;
        Dimensions preview = source != null ? source.previewSize : null;
        return preview != null ? preview : new Dimensions(session.outputWidthPx, session.outputHeightPx);
    }

    /** A source request is open or its files are being prepared. */
    public static final boolean isPreparingState(ActionState state) {
        return state instanceof ActionState.Selecting || state instanceof ActionState.PreparingRequest;
    }

    /**
     * Where the session's sources stand: Preparing while a request is open or being prepared,
     * Failed when the last preparation failed, Empty with no source, Ready otherwise.
     */
    public static final PreparationState preparationState(ObbeMexSession session) {
        ActionState state = session.sourcePreparationState;
        if (isPreparingState(state)) {
            return PreparationState.Preparing;
        }
        // Failed is checked before emptiness, so a failed preparation with no files reports
        // Failed, not Empty.
        if (state instanceof ActionState.Failed) {
            return PreparationState.Failed;
        }
        return session.sourceFiles.isEmpty() ? PreparationState.Empty : PreparationState.Ready;
    }

    /**
     * How many files the open source request is preparing: the prepared request's total once it
     * is known, else 0 (a request still in the picker holds only its maxSelect limit, no count).
     */
    public static final int expectedSourceCount(ObbeMexSession session) {
        ActionState state = session.sourcePreparationState;
        if (state instanceof ActionState.PreparingRequest preparing && preparing.total != null) {
            // A negative total is reported as 0.
            return Math.max(preparing.total, 0);
        }
        return 0;
    }

    // The session's text overlay lookups (moved here from app.gif.editor.TextOverlayMeasureKt, which
    // builds without the session).
   public static final GifTextOverlay findSelectedOverlay(ObbeMexSession session) {
      // Returns the first overlay whose id equals the selected id; no selection or no match gives
      // null.
      Iterator iterator = session.getTextOverlays().iterator();

      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            long id = ((GifTextOverlay)candidate).getId();
            Long selectedId = session.getSelectedTextOverlayId();
            if (selectedId == null || id != selectedId.longValue()) {
               continue;
            }

            return (GifTextOverlay)candidate;
         }

         return null;
      }
   }

   // The last overlay with blank text, else the selected one, else the last one, else a new default overlay.
   public static final GifTextOverlay findActiveOverlay(ObbeMexSession session) {
      List overlays = session.getTextOverlays();
      // Walks backward from the end so the last blank overlay is found first; when none is blank,
      // the loop leaves candidate null.
      ListIterator iterator = overlays.listIterator(overlays.size());

      Object candidate;
      do {
         if (!iterator.hasPrevious()) {
            candidate = null;
            break;
         }

         candidate = iterator.previous();
      } while(!StringsKt.isBlank(((GifTextOverlay)candidate).getContent()));

      GifTextOverlay overlay = (GifTextOverlay)candidate;
      if (overlay == null) {
         overlay = findSelectedOverlay(session);
         if (overlay == null) {
            overlay = (GifTextOverlay)CollectionsKt.lastOrNull(session.getTextOverlays());
            if (overlay == null) {
               // The fallback overlay uses the session's next overlay id, and this method does not
               // add it to the session's list.
               overlay = ProjectDefaults.defaultTextOverlay$default(session.getNextTextOverlayId(), null, 2, null);
            }
         }
      }

      return overlay;
   }
}
