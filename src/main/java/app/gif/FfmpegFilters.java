package app.gif;

/** Small ffmpeg filter and timing helpers shared by the GIF planners. */
public final class FfmpegFilters {
    private FfmpegFilters() {
    }

    /** A frame delay in whole centiseconds, the unit a GIF stores, rounded and at least 1: 96 ms gives 10. */
    public static int roundedSeconds(int durationMs) {
        return Math.max(1, Math.round(durationMs / 10.0f));
    }
}
