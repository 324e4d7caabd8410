package app.gif.editor;

/** One entry of a timed frame manifest: the source frame it shows and for how long. */
public final class GifFrameSegment {
    public final int sourceIndex;
    public final long durationMs;

    public GifFrameSegment(int sourceIndex, long durationMs) {
        this.sourceIndex = sourceIndex;
        this.durationMs = durationMs;
    }

    public final int getSourceIndex() {
        return this.sourceIndex;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }
}
