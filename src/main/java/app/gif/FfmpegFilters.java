package app.gif;

/** Small ffmpeg filter and timing helpers shared by the GIF planners. */
public final class FfmpegFilters {
    private FfmpegFilters() {
    }

    /** A frame delay in whole centiseconds, the unit a GIF stores, rounded and at least 1: 96 ms gives 10. */
    public static int roundedSeconds(int durationMs) {
        return Math.max(1, Math.round(durationMs / 10.0f));
    }

    /** An fps filter for a rate written as ffmpeg takes it, such as "10" or "3000/1001". */
    public static String fpsFilter(String rate) {
        return "fps=" + rate;
    }

    /** An fps filter for a whole frame rate. */
    public static String fpsFilterForInt(int fps) {
        return fpsFilter(String.valueOf(fps));
    }
}
