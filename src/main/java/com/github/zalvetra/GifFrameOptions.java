/*
 * Holds the limits that GifFrameSource.buildPreview applies: the largest preview size, the most
 * frames kept, and a memory budget for kept frames; each setter returns this so calls chain.
 */
package com.github.zalvetra;

public class GifFrameOptions {
    public int maxWidth = 360;
    public int maxHeight = 360;
    public int maxFrames = 60;
    public long maxMemoryBytes = 24L * 1024 * 1024;

    public GifFrameOptions setMaxSize(int width, int height) {
        this.maxWidth = width;
        this.maxHeight = height;
        return this;
    }

    public GifFrameOptions setMaxFrames(int maxFrames) {
        this.maxFrames = maxFrames;
        return this;
    }

    public GifFrameOptions setMaxMemoryBytes(long maxMemoryBytes) {
        this.maxMemoryBytes = maxMemoryBytes;
        return this;
    }
}
