/*
 * Callback for each decoded frame; returning false stops processFrames early.
 */
package com.github.zalvetra;

import android.graphics.Bitmap;

public interface GifFrameProcessor {
    boolean onFrame(Bitmap frame, int index, int frameCount, int delayMs);
}
