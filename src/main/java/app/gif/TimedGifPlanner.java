/*
 * Plans a variable-timing GIF encode through ffmpeg's concat demuxer. planTimedGif validates frame
 * paths and per-frame durations, turns them into segments with EditorUtils.toFrameSegments, and
 * writes the manifest through buildConcatManifest. It pairs that text with a palette plan from
 * buildPaletteFfmpegPlan, which reads the manifest from manifestPath. The manifest text is only
 * returned, never written here, so it has to be stored at manifestPath before the plan runs.
 * escapeConcatPath and formatSeconds supply the quoted paths and durations in seconds.
 */
package app.gif;

import app.ffmpeg.FfmpegPalettePlan;
import app.ffmpeg.GifPipeline;
import app.ffmpeg.PaletteMode;

import app.gif.editor.GifFrameSegment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.EditorUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TimedGifPlanner {
    /**
     * Rejects empty input, mismatched list sizes, paths flagged by StringsKt.isBlank, and durations outside
     * 1..2147483647 ms, all before any planning.
     */
    public static final GifTimedFramePlan planTimedGif(List framePaths, List frameDurationsMs, String manifestPath, int loopCount, PaletteMode paletteMode, String outputPath, String frameFilter) {
        Intrinsics.checkNotNullParameter(framePaths, "framePaths");
        Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
        Intrinsics.checkNotNullParameter(manifestPath, "manifestPath");
        Intrinsics.checkNotNullParameter(paletteMode, "paletteTransparency");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        if (framePaths.isEmpty()) {
            throw new IllegalArgumentException("timed GIF frames are empty");
        }
        if (frameDurationsMs.size() != framePaths.size()) {
            throw new IllegalArgumentException("timed GIF frame path and duration counts differ");
        }
        Iterator it = framePaths.iterator();
        while (true) {
            // notBlank is reset for each path, so the first empty or whitespace-only path throws.
            boolean notBlank = false;
            if (!it.hasNext()) {
                break;
            }
            if (!StringsKt.isBlank((String) it.next())) {
                notBlank = true;
            }
            if (!notBlank) {
                throw new IllegalArgumentException("timed GIF frame path is blank");
            }
        }
        Iterator it2 = frameDurationsMs.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            long durationMs = ((Number) it2.next()).longValue();
            if (1 > durationMs || durationMs >= 2147483648L) {
                throw new IllegalArgumentException("timed GIF frame duration is outside the supported range");
            }
        }
        // Output order and timing come from the segments rather than the raw lists: each segment's
        // sourceIndex picks the frame path and its durationMs becomes the manifest duration.
        List<GifFrameSegment> segments = EditorUtils.toFrameSegments(frameDurationsMs);
        // The last segment's duration, cast to int, goes through FfmpegFilters.roundedSeconds and
        // is used as the final delay in centiseconds; buildPaletteFfmpegPlan later rejects a
        // result outside 1..65535.
        int finalDelayCentiseconds = FfmpegFilters.roundedSeconds((int) ((GifFrameSegment) CollectionsKt.last(segments)).getDurationMs());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
        Iterator<GifFrameSegment> it3 = segments.iterator();
        while (it3.hasNext()) {
            arrayList.add((String) framePaths.get(((GifFrameSegment) it3.next()).getSourceIndex()));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
        Iterator<GifFrameSegment> it4 = segments.iterator();
        while (it4.hasNext()) {
            arrayList2.add(Long.valueOf(((GifFrameSegment) it4.next()).getDurationMs()));
        }
        // Mask 12 leaves repeatCount at 1 and appendLastFrame false, so each segment appears
        // exactly once and the last frame gets no extra entry.
        return new GifTimedFramePlan(buildConcatManifest$default(arrayList, arrayList2, 0, false, 12, null), buildPaletteFfmpegPlan(manifestPath, finalDelayCentiseconds, loopCount, paletteMode, outputPath, frameFilter), finalDelayCentiseconds);
    }

    public static /* synthetic */ GifTimedFramePlan planTimedGif$default(List framePaths, List frameDurationsMs, String manifestPath, int loopCount, PaletteMode paletteMode, String outputPath, String frameFilter, int mask, Object marker) {
        // Bit 64 marks frameFilter as omitted, which makes the filter graph a pass-through.
        if ((mask & 64) != 0) {
            frameFilter = null;
        }
        return planTimedGif(framePaths, frameDurationsMs, manifestPath, loopCount, paletteMode, outputPath, frameFilter);
    }

    public static final String buildConcatManifest(List framePaths, List frameDurationsMs, int repeatCount, boolean appendLastFrame) {
        Intrinsics.checkNotNullParameter(framePaths, "framePaths");
        Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
        boolean allPositive = true;
        // Each failed requirement throws IllegalArgumentException with the generic message "Failed
        // requirement.", unlike the specific messages in planTimedGif.
        if (framePaths.isEmpty() || framePaths.size() != frameDurationsMs.size() || repeatCount <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!frameDurationsMs.isEmpty()) {
            Iterator it = frameDurationsMs.iterator();
            while (it.hasNext()) {
                if (((Number) it.next()).longValue() <= 0) {
                    allPositive = false;
                }
                if (!allPositive) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        // For paths a.png and b.png with durations 1500 and 40, the output is this header line,
        // then per frame a file line, an "option framerate 100" line and a duration line, giving
        // "duration 1.500" and "duration 0.040".
        sb.append("ffconcat version 1.0");
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append('\n');
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        for (int pass = 0; pass < repeatCount; pass++) {
            int index = 0;
            for (Object framePath : framePaths) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow before it reads the matching
                // duration.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                appendFrameEntry(sb, (String) framePath);
                sb.append("duration ");
                sb.append(formatSeconds(((Number) frameDurationsMs.get(index)).longValue()));
                Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
                sb.append('\n');
                Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
                index = nextIndex;
            }
        }
        // When requested, the last frame is listed once more with no duration line after it.
        if (appendLastFrame) {
            appendFrameEntry(sb, (String) CollectionsKt.last(framePaths));
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static /* synthetic */ String buildConcatManifest$default(List framePaths, List frameDurationsMs, int repeatCount, boolean appendLastFrame, int mask, Object marker) {
        if ((mask & 4) != 0) {
            repeatCount = 1;
        }
        if ((mask & 8) != 0) {
            appendLastFrame = false;
        }
        return buildConcatManifest(framePaths, frameDurationsMs, repeatCount, appendLastFrame);
    }

    /**
     * Each entry is a single-quoted, escaped path followed by a framerate option of 100 for that
     * file.
     */
    public static final void appendFrameEntry(StringBuilder sb, String path) {
        sb.append("file '");
        sb.append(escapeConcatPath(path));
        sb.append("'");
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append('\n');
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append("option framerate ");
        sb.append(100);
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append('\n');
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
    }

    public static final FfmpegPalettePlan buildPaletteFfmpegPlan(String manifestPath, int finalDelayCentiseconds, int loopCount, PaletteMode paletteMode, String outputPath, String frameFilter) {
        Intrinsics.checkNotNullParameter(manifestPath, "manifestPath");
        Intrinsics.checkNotNullParameter(paletteMode, "paletteTransparency");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        // Checks run before anything is built: a blank manifest or output path, a final delay
        // outside 1..65535 centiseconds (the GIF 16-bit delay field), or a loop count below -1
        // each throw IllegalArgumentException.
        if (StringsKt.isBlank(manifestPath)) {
            throw new IllegalArgumentException("timed GIF manifest path is blank");
        }
        if (1 > finalDelayCentiseconds || finalDelayCentiseconds >= 65536) {
            throw new IllegalArgumentException("timed GIF final delay is invalid");
        }
        if (loopCount < -1) {
            throw new IllegalArgumentException("GIF loop argument is invalid");
        }
        if (StringsKt.isBlank(outputPath)) {
            throw new IllegalArgumentException("timed GIF output path is blank");
        }
        // "-safe 0" lets the concat demuxer accept any path in the manifest. A null frameFilter
        // becomes ffmpeg's pass-through "null" filter, giving "[0:v]null[gifFrames]". "-fps_mode
        // passthrough" keeps the manifest's per-frame timestamps.
        return GifPipeline.buildPalettePlan$default(CollectionsKt.listOf(new String[]{"-f", "concat", "-safe", "0", "-i", manifestPath}), 1, "[0:v]" + (frameFilter == null ? "null" : frameFilter) + "[gifFrames]", outputPath, paletteMode, CollectionsKt.listOf(new String[]{"-fps_mode", "passthrough", "-loop", String.valueOf(loopCount), "-final_delay", String.valueOf(finalDelayCentiseconds)}), "timed_frames.palette", "timed_frames.encode", null, null, false, 1, null, 5888, null);
    }

    /**
     * Renders milliseconds as whole seconds plus a three-digit fraction: 1500 gives "1.500", 42
     * gives "0.042", and 61005 gives "61.005".
     */
    public static final String formatSeconds(long durationMs) {
        long millisPerSecond = 1000;
        long seconds = durationMs / millisPerSecond;
        String millis = StringsKt.padStart(String.valueOf(durationMs % millisPerSecond), 3, '0');
        StringBuilder sb = new StringBuilder();
        sb.append(seconds);
        sb.append('.');
        sb.append(millis);
        return sb.toString();
    }

    public static final String escapeConcatPath(String path) {
        int length = path.length();
        for (int i = 0; i < length; i++) {
            char ch = path.charAt(i);
            // Line feed, carriage return and NUL are rejected outright, since each manifest
            // directive sits on its own line.
            if (ch == '\n' || ch == '\r' || ch == 0) {
                throw new IllegalArgumentException("timed GIF frame path contains an unsupported control character");
            }
        }
        // Each single quote becomes '\'' so the quoted string closes, an escaped quote follows and
        // quoting reopens; it's.png becomes it'\''s.png.
        return StringsKt.replace(path, "'", "'\\''", false);
    }
}
