package com.drarinex.fire.taltavio.editor;

import app.gif.editor.GifFrameSegment;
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
}
