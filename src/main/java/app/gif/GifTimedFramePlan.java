/*
 * Carries the result of timed-GIF planning: the concat manifest text, the ffmpeg palette plan that
 * reads a manifest, and the final frame delay in centiseconds. All three values are stored as
 * given. equals and hashCode use all three, comparing the text and the plan by content.
 */
package app.gif;

import app.ffmpeg.FfmpegPalettePlan;

import kotlin.jvm.internal.Intrinsics;

public final class GifTimedFramePlan {
    public final int finalDelayCentiseconds;
    public final String manifestContent;
    public final FfmpegPalettePlan palettePlan;

    /**
     * Manifest text and palette plan must be non-null; the delay is not range-checked here, though
     * buildPaletteFfmpegPlan rejects values outside 1..65535 before such a plan is built.
     */
    public GifTimedFramePlan(String manifestContent, FfmpegPalettePlan ffmpegPalettePlan, int finalDelayCentiseconds) {
        Intrinsics.checkNotNullParameter(manifestContent, "manifestContent");
        Intrinsics.checkNotNullParameter(ffmpegPalettePlan, "palettePlan");
        this.manifestContent = manifestContent;
        this.palettePlan = ffmpegPalettePlan;
        this.finalDelayCentiseconds = finalDelayCentiseconds;
    }

    public final int getFinalDelayCentiseconds() {
        return this.finalDelayCentiseconds;
    }

    public final String getManifestContent() {
        return this.manifestContent;
    }

    public final FfmpegPalettePlan getPalettePlan() {
        return this.palettePlan;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifTimedFramePlan)) {
            return false;
        }
        GifTimedFramePlan gifTimedFramePlan = (GifTimedFramePlan) other;
        return Intrinsics.areEqual(this.manifestContent, gifTimedFramePlan.manifestContent) && Intrinsics.areEqual(this.palettePlan, gifTimedFramePlan.palettePlan) && this.finalDelayCentiseconds == gifTimedFramePlan.finalDelayCentiseconds;
    }

    public int hashCode() {
        // Combines the three fields in constructor order with the 31 multiplier, matching what
        // equals compares.
        return (((this.manifestContent.hashCode() * 31) + this.palettePlan.hashCode()) * 31) + Integer.hashCode(this.finalDelayCentiseconds);
    }

    public String toString() {
        String manifestContent = this.manifestContent;
        FfmpegPalettePlan ffmpegPalettePlan = this.palettePlan;
        int finalDelayCentiseconds = this.finalDelayCentiseconds;
        return "GifTimedFrameFfmpegPlan(manifestContent=" + manifestContent + ", palettePlan=" + ffmpegPalettePlan + ", finalDelayCentiseconds=" + finalDelayCentiseconds + ")";
    }
}
