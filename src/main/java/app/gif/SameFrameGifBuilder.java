/*
 * Produces one ffmpeg job that plays several media cells side by side on a shared canvas and
 * encodes the result with a palette. For each cell, buildConcatInput walks the shared timeline and
 * yields frame paths with hold times. buildConcatScript writes those as an ffconcat script, and
 * the resulting manifest paths, one per cell in cell order, are passed to buildSameFrameJob. That
 * method opens each manifest as a concat input, scales and optionally rounds each layer, and
 * overlays the layers in order onto a colored base.
 */
package app.gif;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import app.ffmpeg.GifPipeline;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifMediaPlacement;
import com.drarinex.fire.taltavio.editor.GifSameFrameCellPlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameEnd;
import com.drarinex.fire.taltavio.editor.GifSameFramePlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameRect;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.ffmpeg.FfmpegPalettePlan;
import app.ffmpeg.PaletteMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class SameFrameGifBuilder {
    /** Builds one encoder job that overlays every cell's concat input onto a shared canvas. */
    public static final FfmpegPalettePlan buildSameFrameJob(GifSameFramePlan plan, List manifests, String outputPath) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intrinsics.checkNotNullParameter(manifests, "manifests");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        // Requires one manifest per cell and between two and six cells; anything else fails at the
        // else branch.
        if (manifests.size() == plan.getCells().size() && 2 <= manifests.size() && manifests.size() < 7) {
            // The per-frame durations must add up exactly to the plan's total duration.
            if (!(CollectionsKt.sumOfLong(plan.getFrameDurationsMs()) == plan.getDurationMs())) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // The background becomes six hex digits: for example 65280 gives "ff00", padded to
            // "00ff00". Alpha is then 0.0 when transparent and 1.0 otherwise.
            String hex = Integer.toString(plan.getBackgroundRgb(), CharsKt.checkRadix(16));
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            String colorSpec = "0x" + StringsKt.padStart(hex, 6, '0') + "@" + (plan.getTransparent() ? "0.0" : "1.0");
            StringBuilder builder = new StringBuilder();
            // The canvas runs at 100 frames per second, so its timestamps count in hundredths of a
            // second.
            builder.append("color=c=" + colorSpec + ":s=" + plan.getWidth() + "x" + plan.getHeight() + ":r=100,format=rgba,");
            // Keeps one base frame per output frame and respaces them to the plan's fps: at fps
            // 25, frame 3 gets round(3*100/25)=12, that is 0.12 s.
            builder.append("trim=end_frame=" + plan.getFrameDurationsMs().size() + ",setpts=round(N*100/" + plan.getFps() + ")[base];");
            int index = 0;
            Iterator cells = plan.getCells().iterator();

            // One scaled, optionally rounded layer per input.
            while (cells.hasNext()) {
                int inputIndex = index++;
                if (inputIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                GifSameFrameCellPlan cell = (GifSameFrameCellPlan)cells.next();
                GifMediaPlacement placement = cell.getPlacement();
                GifSameFrameRect rect = cell.getCell();
                // Restarting each input at zero aligns every cell with the base, whatever the
                // concat input's first timestamp is.
                builder.append("[" + inputIndex + ":v]setpts=PTS-STARTPTS,");
                builder.append(PlacementFilterBuilderKt.buildPlacementFilter(placement, rect.getWidth(), rect.getHeight()));
                // Only alpha is rewritten, multiplied by the mask value over 255; r, g and b keep
                // their values.
                if (cell.getCornerRadius() > 0.0) {
                    builder.append(",geq=r='r(X,Y)':g='g(X,Y)':b='b(X,Y)':a='alpha(X,Y)*(" + FfmpegFilters.roundedCornerMask(String.valueOf(cell.getCornerRadius())) + ")/255'");
                }

                builder.append("[layer" + inputIndex + "];");
            }

            index = 0;
            Iterator overlays = plan.getCells().iterator();

            // Chain the layers onto the base canvas one after another.
            while (overlays.hasNext()) {
                Object next = overlays.next();
                int outputIndex = index++;
                if (outputIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                GifSameFrameCellPlan cell = (GifSameFrameCellPlan)next;
                // Chains the overlays: with three cells, base plus layer0 gives composite0,
                // composite0 plus layer1 gives composite1, and composite1 plus layer2 gives
                // composite2.
                String inputLabel = outputIndex == 0 ? "base" : "composite" + (outputIndex - 1);
                String outputLabel = "composite" + outputIndex;
                // eof_action=repeat with shortest=0 keeps showing the last frame of a layer that
                // ends early while the base continues.
                builder.append("[" + inputLabel + "][layer" + outputIndex + "]overlay=x=" + cell.getCell().getX() + ":y=" + cell.getCell().getY() + ":eof_action=repeat:shortest=0:format=auto[" + outputLabel + "]");
                builder.append(';');
            }

            // The last composite is cut to the base's frame count and labeled gifFrames. Every
            // earlier segment ends with a semicolon, so this segment closes the graph.
            StringBuilder filterGraph = builder.append("[composite" + CollectionsKt.getLastIndex(plan.getCells()) + "]trim=end_frame=" + plan.getFrameDurationsMs().size() + "[gifFrames]");
            String graph = filterGraph.toString();
            Intrinsics.checkNotNullExpressionValue(graph, "toString(...)");
            ArrayList inputArgs = new ArrayList();
            Iterator manifestIterator = manifests.iterator();

            while(manifestIterator.hasNext()) {
                String manifest = (String)manifestIterator.next();
                // Each manifest becomes a concat-demuxer input, and -safe 0 lets the script name
                // any path. Input order fixes the [n:v] indexes used above.
                CollectionsKt.addAll(inputArgs, CollectionsKt.listOf(new String[]{"-f", "concat", "-safe", "0", "-i", manifest}));
            }

            // Loop 0 repeats forever and -1 plays once. The last frame's duration, passed through
            // roundedSeconds, sets -final_delay, and passthrough keeps the frame timestamps
            // instead of resampling to a fixed rate.
            return GifPipeline.buildPalettePlan$default(inputArgs, manifests.size(), graph, outputPath, plan.getTransparent() ? PaletteMode.Transparent : PaletteMode.Opaque, CollectionsKt.listOf(new String[]{"-fps_mode", "passthrough", "-loop", plan.getRepeat() ? "0" : "-1", "-final_delay", String.valueOf(FfmpegFilters.roundedSeconds(((Long)CollectionsKt.last(plan.getFrameDurationsMs())).intValue()))}), "same_frame.palette", "same_frame.encode", null, null, false, 1, null, 5888, null);
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Produces one cell's frame list over totalMs of output time. extractedPaths is keyed by frame
     * index, so a still image must be stored under key 0.
     */
    public static final GifSameFrameTimedInput buildConcatInput(GifSameFrameCellPlan cell, Map extractedPaths, long totalMs) {
       Intrinsics.checkNotNullParameter(cell, "cell");
       Intrinsics.checkNotNullParameter(extractedPaths, "extractedPaths");
       if (!(totalMs > 0L)) {
          throw new IllegalArgumentException("Failed requirement.".toString());
       } else if (!cell.getMedia().hasMultipleFrames()) {
          // A still image is shown for the whole duration.
          Object path = extractedPaths.get(0);
          if (path == null) {
             throw new IllegalArgumentException("Required value was null.");
          }
          List paths = CollectionsKt.listOf(path);
          List durations = CollectionsKt.listOf(totalMs);
          return new GifSameFrameTimedInput(paths, durations);
       } else {
          // The loop jumps from one frame boundary to the next and records the frame shown at each
          // step, instead of adding one entry per output tick.
          List<Long> timeline = cell.getMedia().getFrameDurationsMs();
          ArrayList paths = new ArrayList();
          ArrayList durations = new ArrayList();

          long stepMs;
          for (long elapsedMs = 0L; elapsedMs < totalMs; elapsedMs += stepMs) {
             int frameIndex = cell.frameIndexAt(elapsedMs);
             long mediaTimeMs = cell.mediaTimeAt(elapsedMs);
             // Past its own duration a held cell keeps its frame until the end.
             boolean holding = cell.getEndBehavior() == GifSameFrameEnd.Hold && elapsedMs >= cell.getDurationMs();
             // Sum of the durations up to and including the current frame, that is, the media time
             // at which that frame ends.
             long frameEndMs = 0L; for (int i = 0; i <= frameIndex; i++) frameEndMs += timeline.get(i);
             // For a timeline of 100 and 100 ms, media time 30 in frame 0 and a cell end after
             // 100, the step is 70. A holding cell takes all remaining time, and any step is
             // capped at what is left of totalMs.
             stepMs = Math.min(holding ? totalMs - elapsedMs : Math.min(frameEndMs, cell.getEndMs()) - mediaTimeMs, totalMs - elapsedMs);
             // A step of zero or less, such as when the media time is already at or past the frame
             // or cell end, would never advance the loop, so it fails.
             if (!(stepMs > 0L)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
             }

             Object extracted = extractedPaths.get(frameIndex);
             if (extracted == null) {
                throw new IllegalArgumentException("Selected frame is unavailable".toString());
             }

             String path = (String)extracted;
             // Consecutive repeats of one frame are merged into a single entry.
             if (Intrinsics.areEqual(CollectionsKt.lastOrNull(paths), path)) {
                int lastIndex = CollectionsKt.getLastIndex(durations);
                durations.set(lastIndex, ((Number)durations.get(lastIndex)).longValue() + stepMs);
             } else {
                paths.add(path);
                durations.add(Long.valueOf(stepMs));
             }
          }

          return new GifSameFrameTimedInput(paths, durations);
       }
    }

    /**
     * Renders the input as an ffconcat script: a header line, then for each frame a file line, a
     * 100 fps option and its duration.
     */
    public static final String buildConcatScript(GifSameFrameTimedInput $this$buildConcatScript) {
        Intrinsics.checkNotNullParameter($this$buildConcatScript, "<this>");
        StringBuilder script = new StringBuilder();
        if (!($this$buildConcatScript.getFramePaths().size() == $this$buildConcatScript.getDurationsMs().size() && !$this$buildConcatScript.getFramePaths().isEmpty())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            script.append("ffconcat version 1.0");
            Intrinsics.checkNotNullExpressionValue(script, "append(...)");
            script.append('\n');
            Intrinsics.checkNotNullExpressionValue(script, "append(...)");
            Iterator indices = CollectionsKt.getIndices($this$buildConcatScript.getFramePaths()).iterator();

            while (indices.hasNext()) {
                int index = ((IntIterator)indices).nextInt();
                String path = (String)$this$buildConcatScript.getFramePaths().get(index);
                int length = path.length();

                // Line breaks and NUL would break the line-based concat script.
                for (int position = 0; position < length; ++position) {
                    char ch = path.charAt(position);
                    if (ch == '\n' || ch == '\r' || ch == 0) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }

                if (!(((Number)$this$buildConcatScript.getDurationsMs().get(index)).longValue() > 0L)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                // Single quotes are escaped by closing the quote, adding an escaped quote and
                // reopening it, so a'b becomes 'a'\''b'.
                script.append("file '" + StringsKt.replace(path, "'", "'\\''", false) + "'");
                Intrinsics.checkNotNullExpressionValue(script, "append(...)");
                script.append('\n');
                Intrinsics.checkNotNullExpressionValue(script, "append(...)");
                script.append("option framerate 100");
                Intrinsics.checkNotNullExpressionValue(script, "append(...)");
                script.append('\n');
                Intrinsics.checkNotNullExpressionValue(script, "append(...)");
                long wholeSeconds = ((Number)$this$buildConcatScript.getDurationsMs().get(index)).longValue() / 1000L;
                long remainderMillis = ((Number)$this$buildConcatScript.getDurationsMs().get(index)).longValue() % 1000L;
                // Milliseconds become seconds with three decimals: 1250 gives 1.250 and 45 gives
                // 0.045.
                script.append("duration " + wholeSeconds + "." + StringsKt.padStart(String.valueOf(remainderMillis), 3, '0'));
                Intrinsics.checkNotNullExpressionValue(script, "append(...)");
                script.append('\n');
                Intrinsics.checkNotNullExpressionValue(script, "append(...)");
            }

            String result = script.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        }
    }
}
