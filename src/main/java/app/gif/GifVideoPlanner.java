/*
 * Chooses a video canvas for animation content and builds the ffmpeg filter chain that fits
 * content onto it. Sources at least 176x144 keep their own size as canvas. Smaller ones get a
 * canvas of at least 176x144, each axis rounded up to a multiple of 4, with the content centred on
 * black padding. Plan holds both sizes and emits the fps, optional pad and pixel-format filters.
 */
package app.gif;

import kotlin.jvm.internal.Intrinsics;

public final class GifVideoPlanner {
    /**
     * Single shared instance; the planner keeps no state.
     */
    public static final GifVideoPlanner INSTANCE = new GifVideoPlanner();

    /**
     * Source is the content size and output is the canvas. The constructor requires positive
     * content that is no larger than the canvas on either axis.
     */
    public static final class Plan implements PlanDimensions {
        public final int outputHeightPx;
        public final int outputWidthPx;
        public final int sourceHeightPx;
        public final int sourceWidthPx;
        /**
         * Derived from the four sizes, so it is left out of equals and hashCode.
         */
        public final boolean needsPadding;

        @Override // app.gif.PlanDimensions
        public int getOutputHeightPx() {
            return this.outputHeightPx;
        }

        @Override // app.gif.PlanDimensions
        public int getOutputWidthPx() {
            return this.outputWidthPx;
        }

        @Override // app.gif.PlanDimensions
        public int getSourceHeightPx() {
            return this.sourceHeightPx;
        }

        @Override // app.gif.PlanDimensions
        public int getSourceWidthPx() {
            return this.sourceWidthPx;
        }

        /**
         * Examples: Plan(100,50,176,144) is padded, Plan(200,150,200,150) is not, and
         * Plan(200,150,100,150) throws.
         */
        public Plan(int sourceWidthPx, int sourceHeightPx, int outputWidthPx, int outputHeightPx) {
            this.sourceWidthPx = sourceWidthPx;
            this.sourceHeightPx = sourceHeightPx;
            this.outputWidthPx = outputWidthPx;
            this.outputHeightPx = outputHeightPx;
            if (getSourceWidthPx() > 0 && getSourceHeightPx() > 0 && getOutputWidthPx() >= getSourceWidthPx() && getOutputHeightPx() >= getSourceHeightPx()) {
                // Padding is needed when the canvas is larger than the content
                this.needsPadding = getSourceWidthPx() != getOutputWidthPx() || getSourceHeightPx() != getOutputHeightPx();
                return;
            }
            throw new IllegalArgumentException("Invalid GIF-to-video content/canvas dimensions");
        }

        public final boolean isPadded() {
            return this.needsPadding;
        }

        /**
         * Only nv12 or yuv420p and frame rates 1..30 are accepted; anything else throws. The chain
         * order is fps, then pad if needed, then format.
         */
        public final String buildVideoFilter(String pixelFormat, int frameRate) {
            Intrinsics.checkNotNullParameter(pixelFormat, "pixelFormat");
            if (Intrinsics.areEqual(pixelFormat, "nv12") || Intrinsics.areEqual(pixelFormat, "yuv420p")) {
                if (1 <= frameRate && frameRate < 31) {
                    // Centres content on a black canvas: 100x50 on 176x144 gives x=38, y=47. The
                    // trailing comma joins the pad to the format filter, and the string is empty
                    // when no padding is needed.
                    String padFilter = this.needsPadding ? "pad=width=" + getOutputWidthPx() + ":height=" + getOutputHeightPx() + ":x=(ow-iw)/2:y=(oh-ih)/2:color=black," : "";
                    return FfmpegFilters.fpsFilterForInt(frameRate) + "," + padFilter + "format=" + pixelFormat;
                }
                throw new IllegalArgumentException("Unsupported GIF-to-video frame rate: " + frameRate);
            }
            throw new IllegalArgumentException("Unsupported GIF-to-video pixel format: " + pixelFormat);
        }

        /**
         * Scales incoming frames to the content size with lanczos first, so pad and format see
         * frames of the planned size.
         */
        public final String buildScaledFilter(String pixelFormat, int frameRate) {
            Intrinsics.checkNotNullParameter(pixelFormat, "pixelFormat");
            return "scale=" + getSourceWidthPx() + ":" + getSourceHeightPx() + ":flags=lanczos," + buildVideoFilter(pixelFormat, frameRate);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Plan)) {
                return false;
            }
            Plan plan = (Plan) obj;
            return this.sourceWidthPx == plan.sourceWidthPx && this.sourceHeightPx == plan.sourceHeightPx && this.outputWidthPx == plan.outputWidthPx && this.outputHeightPx == plan.outputHeightPx;
        }

        @Override
        public int hashCode() {
            return (((((Integer.hashCode(this.sourceWidthPx) * 31) + Integer.hashCode(this.sourceHeightPx)) * 31) + Integer.hashCode(this.outputWidthPx)) * 31) + Integer.hashCode(this.outputHeightPx);
        }

        @Override
        public String toString() {
            return "Plan(sourceWidthPx=" + this.sourceWidthPx + ", sourceHeightPx=" + this.sourceHeightPx + ", outputWidthPx=" + this.outputWidthPx + ", outputHeightPx=" + this.outputHeightPx + ")";
        }
    }

    /**
     * Examples: 177 becomes 180 and 176 stays 176. Here it is only called with values of at least
     * 144.
     */
    public final int roundUpToMultipleOf4(int value) {
        int remainder = value % 4;
        return remainder != 0 ? (value + 4) - remainder : value;
    }

    public final Plan createPlan(int sourceWidthPx, int sourceHeightPx) {
        if (sourceWidthPx <= 0 || sourceHeightPx <= 0) {
            throw new IllegalArgumentException("GIF-to-video source dimensions are invalid: " + sourceWidthPx + "x" + sourceHeightPx);
        }
        // When both axes are large enough, canvas equals source and no rounding is done, so odd
        // sizes such as 177x145 are kept.
        if (sourceWidthPx >= 176 && sourceHeightPx >= 144) {
            return new Plan(sourceWidthPx, sourceHeightPx, sourceWidthPx, sourceHeightPx);
        }
        // Small sources are centred on a canvas of at least 176x144
        return new Plan(sourceWidthPx, sourceHeightPx, roundUpToMultipleOf4(Math.max(sourceWidthPx, 176)), roundUpToMultipleOf4(Math.max(sourceHeightPx, 144)));
    }
}
