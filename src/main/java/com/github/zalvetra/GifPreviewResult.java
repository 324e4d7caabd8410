/*
 * Holds buildPreview's output: the kept frames, which the holder must recycle, plus the source
 * frame count, stride, decoded size and total duration of all frames.
 */
package com.github.zalvetra;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class GifPreviewResult {
    public final ArrayList<Bitmap> frames = new ArrayList<>();
    public int sourceFrameCount;
    public int sampleStep = 1;
    public int width;
    public int height;
    public int durationMs;

    public boolean isEmpty() {
        return frames.size() <= 0;
    }

    /**
     * Gives kept frames per second over the full duration: 60 frames across 12000 ms give 5; it
     * falls back to 1 when the duration is 0.
     */
    public float getFps() {
        return durationMs > 0 ? (frames.size() / (float) durationMs) * 1000f : 1f;
    }
}
