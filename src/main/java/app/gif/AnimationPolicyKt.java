/*
 * Clamps animation settings, turns them into ffmpeg filter strings, picks evenly spaced frames and
 * derives short cache keys. createPlan clamps duration to at least 1 ms, frame count to 1..14 and
 * the size cap to at least 1 px. buildPlanKey and selectFrames apply the same limits before doing
 * their work. The two key builders hash their parts with the same base-36 polynomial scheme.
 */
package app.gif;

import kotlin.collections.CollectionsKt;
import G4.z_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimationPolicyKt {
    /**
     * Clamping comes first, so the rate string uses the clamped values. For example, 2000 ms with
     * 20 frames becomes 14 frames, giving "14000/2000", followed by the scale filter for the size
     * cap.
     */
    public static final String buildPlanKey(long durationMs, int frameCount, int maxDimensionPx) {
        EncodingPlan plan;
        plan = createPlan(durationMs, frameCount, maxDimensionPx);
        return FfmpegFilters.fpsFilter(plan.getFrameCount() * 1000L + "/" + plan.getDurationMs()) + "," + scaleFilter(plan.getMaxDimensionPx());
    }

    /**
     * Default-argument bridge: bit 4 of mask means maxDimensionPx was omitted, and 160 is used
     * instead. Other bits have no effect here.
     */
    public static EncodingPlan createDefaultPlan$default(long durationMs, int frameCount, int maxDimensionPx, int mask, Object marker) {
        if ((mask & 4) != 0) {
            maxDimensionPx = 160;
        }
        return createPlan(durationMs, frameCount, maxDimensionPx);
    }

    /**
     * Examples: a duration of 0 becomes 1, a frame count of 0 becomes 1, a frame count of 20
     * becomes 14, and a size cap of -5 becomes 1.
     */
    public static final EncodingPlan createPlan(long durationMs, int frameCount, int maxDimensionPx) {
        return new EncodingPlan(RangesKt.coerceAtLeast(durationMs, 1L), RangesKt.coerceIn(frameCount, 1, 14), RangesKt.coerceAtLeast(maxDimensionPx, 1));
    }

    /**
     * Each slot i gets round(i*(size-1)/(count-1)), so the first and last elements are always
     * included. For example, size 10 with count 4 gives 0,3,6,9. Size 3 with count 5 gives
     * 0,1,1,2,2, so indices repeat when count exceeds size.
     */
    public static final List<Integer> evenlySpacedIndices(int size, int count) {
        List<Integer> empty;
        // A non-positive size returns an empty list, whatever the count.
        if (size <= 0) {
            empty = CollectionsKt.emptyList();
            return empty;
        }
        int clampedCount = RangesKt.coerceIn(count, 1, 14);
        // With one slot or one element, every slot is index 0. This also avoids dividing by
        // count-1 when it is zero.
        if (clampedCount == 1 || size == 1) {
            ArrayList zeros = new ArrayList(clampedCount);
            for (int index = 0; index < clampedCount; index++) {
                zeros.add(0);
            }
            return zeros;
        }
        ArrayList indices = new ArrayList(clampedCount);
        for (int index = 0; index < clampedCount; index++) {
            indices.add(Integer.valueOf(MathKt.roundToInt((double) index * (size - 1) / (clampedCount - 1))));
        }
        return indices;
    }

    /**
     * Blank paths are dropped before spacing. The result always holds the clamped count of entries
     * and may repeat a path when fewer non-blank paths exist.
     */
    public static final List<String> selectFrames(List<String> framePaths, int count) {
        Intrinsics.checkNotNullParameter(framePaths, "framePaths");
        int clampedCount = RangesKt.coerceIn(count, 1, 14);
        ArrayList nonBlank = new ArrayList();
        for (Object path : framePaths) {
            if (!StringsKt.isBlank((String) path)) {
                nonBlank.add(path);
            }
        }
        if (nonBlank.isEmpty()) {
            // No usable frame: keep the slot count, filled with nulls
            ArrayList placeholders = new ArrayList(clampedCount);
            for (int index = 0; index < clampedCount; index++) {
                placeholders.add(null);
            }
            return placeholders;
        }
        List<Integer> evenlySpacedIndices = evenlySpacedIndices(nonBlank.size(), clampedCount);
        ArrayList selected = new ArrayList(CollectionsKt.collectionSizeOrDefault(evenlySpacedIndices, 10));
        for (int index : evenlySpacedIndices) {
            selected.add(nonBlank.get(index));
        }
        return selected;
    }

    public static final String buildAnimationKey(String sourcePath, String sourceVersion, long rangeStart, long rangeEnd, EncodingPlan plan) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        Intrinsics.checkNotNullParameter(plan, "plan");
        // The fixed tag comes first, so any change to it changes every key from this function.
        CharSequence joined = z_2.s0(CollectionsKt.listOf("animation-input-policy-v1", sourcePath, sourceVersion, String.valueOf(rangeStart), String.valueOf(rangeEnd), String.valueOf(plan.getDurationMs()), String.valueOf(plan.getFrameCount()), String.valueOf(plan.getMaxDimensionPx())), "|", null, null, 0, null, null, 62, null);
        // 64-bit polynomial hash of the joined parts, made non-negative and written in base 36
        long hash = 1125899906842597L;
        for (int index = 0; index < joined.length(); index++) {
            // Multiplication wraps on overflow, so every character still affects the result.
            hash = hash * 31L + joined.charAt(index);
        }
        // Negating Long.MIN_VALUE yields itself, so that value is mapped to 0. This way the key
        // never carries a minus sign.
        if (hash == Long.MIN_VALUE) {
            hash = 0L;
        } else if (hash < 0L) {
            hash = -hash;
        }
        String key = Long.toString(hash, kotlin.text.CharsKt.checkRadix(36));
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        return key;
    }

    /**
     * When iw ≥ ih the width is capped at the limit and -2 lets ffmpeg derive an even height that
     * keeps the aspect ratio; otherwise the height is capped. min() means frames are never
     * enlarged. The commas are backslash-escaped so the filter-graph parser does not read them as
     * filter separators.
     */
    public static final String scaleFilter(int maxDimensionPx) {
        int e = RangesKt.coerceAtLeast(maxDimensionPx, 1);
        return "scale=if(gte(iw\\,ih)\\,min(iw\\," + e + ")\\,-2):if(gte(iw\\,ih)\\,-2\\,min(ih\\," + e + ")):flags=lanczos,format=rgba";
    }

    /**
     * Uses the same hash as buildAnimationKey but without the tag. Frame count and size are
     * clamped here, so for example 20 and 14 frames give the same key.
     */
    public static final String buildCacheKey(String sourcePath, String sourceVersion, long rangeStart, long rangeEnd, int frameCount, int maxDimensionPx) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        CharSequence joined = z_2.s0(CollectionsKt.listOf(sourcePath, sourceVersion, String.valueOf(rangeStart), String.valueOf(rangeEnd), String.valueOf(RangesKt.coerceIn(frameCount, 1, 14)), String.valueOf(RangesKt.coerceAtLeast(maxDimensionPx, 1))), "|", null, null, 0, null, null, 62, null);
        // 64-bit polynomial hash of the joined parts, made non-negative and written in base 36
        long hash = 1125899906842597L;
        for (int index = 0; index < joined.length(); index++) {
            hash = hash * 31L + joined.charAt(index);
        }
        if (hash == Long.MIN_VALUE) {
            hash = 0L;
        } else if (hash < 0L) {
            hash = -hash;
        }
        String key = Long.toString(hash, kotlin.text.CharsKt.checkRadix(36));
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        return key;
    }
}
