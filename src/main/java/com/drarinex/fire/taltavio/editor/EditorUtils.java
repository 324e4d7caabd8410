package com.drarinex.fire.taltavio.editor;

import app.gif.editor.GifExtractedFrame;
import app.gif.editor.GifFrameSegment;
import app.media.AnimationTiming;
import java.util.ArrayList;
import java.util.List;

/** Frame timeline helpers of the GIF editor jobs. */
public final class EditorUtils {
    private EditorUtils() {
    }

    /** One segment per frame, in order, each showing its own frame for its own duration. */
    public static List<GifFrameSegment> toFrameSegments(List<Long> frameDurationsMs) {
        List<GifFrameSegment> segments = new ArrayList<>(frameDurationsMs.size());
        for (int i = 0; i < frameDurationsMs.size(); i++) {
            segments.add(new GifFrameSegment(i, frameDurationsMs.get(i)));
        }
        return segments;
    }

    /**
     * The frames shown in startMs..startMs + durationMs, in order, each cut to the part of its
     * display time inside that window. Frames of 100 ms with window 150..350 give frame 1 for 50,
     * frame 2 for 100 and frame 3 for 50. A window past the end gives an empty list.
     */
    public static List<GifFrameSegment> toFrameSegments(List<Long> frameDurationsMs, long startMs, long durationMs) {
        long endMs = startMs + Math.max(durationMs, 0L);
        List<GifFrameSegment> segments = new ArrayList<>();
        long frameStart = 0L;
        for (int i = 0; i < frameDurationsMs.size(); i++) {
            long frameEnd = frameStart + frameDurationsMs.get(i);
            long shown = Math.min(frameEnd, endMs) - Math.max(frameStart, startMs);
            if (shown > 0L) {
                segments.add(new GifFrameSegment(i, shown));
            }
            frameStart = frameEnd;
        }
        return segments;
    }

    /**
     * The extracted frames (one file per source frame) played backwards: the last source frame
     * comes first and keeps its own duration.
     */
    public static List<GifExtractedFrame> reverseFrames(List<String> extracted, AnimationTiming timing) {
        List<Long> durations = timing.getFrameDurationsMs();
        if (extracted.size() != durations.size()) {
            throw new IllegalArgumentException("extracted GIF frame count does not match timing");
        }
        List<GifExtractedFrame> frames = new ArrayList<>(extracted.size());
        for (int i = extracted.size() - 1; i >= 0; i--) {
            frames.add(new GifExtractedFrame(extracted.get(i), i, durations.get(i)));
        }
        return frames;
    }

    /**
     * The extracted frames at speedPercent of the original pace: each duration is divided by
     * speedPercent / 100 and kept to GIF's hundredths of a second, never under 10 ms. At 200 a
     * 100 ms frame shows for 50 ms; at 50, for 200 ms.
     */
    public static List<GifExtractedFrame> speedFrames(List<String> extracted, AnimationTiming timing, int speedPercent) {
        List<Long> durations = timing.getFrameDurationsMs();
        if (extracted.size() != durations.size()) {
            throw new IllegalArgumentException("extracted GIF frame count does not match timing");
        }
        if (speedPercent <= 0) {
            throw new IllegalArgumentException("GIF speed must be positive");
        }
        List<GifExtractedFrame> frames = new ArrayList<>(extracted.size());
        for (int i = 0; i < extracted.size(); i++) {
            long scaled = Math.round(durations.get(i) * 100.0 / speedPercent / 10.0) * 10L;
            frames.add(new GifExtractedFrame(extracted.get(i), i, Math.max(scaled, 10L)));
        }
        return frames;
    }
}
