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

    /**
     * Filter steps that flatten the frame's alpha onto the opaque colour [rgb] (0xRRGGBB): each
     * channel becomes (c * alpha + background * (255 - alpha)) / 255 and alpha becomes 255.
     */
    public static String backgroundBlendExpr(int rgb) {
        int[] background = {(rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF};
        String[] channels = {"r", "g", "b"};
        StringBuilder filter = new StringBuilder("format=rgba,geq=");
        for (int i = 0; i < 3; i++) {
            filter.append(channels[i]).append("='(").append(channels[i]).append("(X,Y)*alpha(X,Y)+")
                    .append(background[i]).append("*(255-alpha(X,Y)))/255':");
        }
        return filter.append("a=255").toString();
    }

    /**
     * A geq alpha expression for a rectangle with corners rounded by [radius] (an expression in W
     * and H): 255 inside, 0 in the cut-off corners. A radius of half the shorter side gives a circle
     * on a square frame.
     */
    public static String roundedCornerMask(String radius) {
        String r = "(" + radius + ")";
        String dx = "max(max(" + r + "-X,X-(W-1-" + r + ")),0)";
        String dy = "max(max(" + r + "-Y,Y-(H-1-" + r + ")),0)";
        return "if(lte(" + dx + "*" + dx + "+" + dy + "*" + dy + "," + r + "*" + r + "),255,0)";
    }
}
