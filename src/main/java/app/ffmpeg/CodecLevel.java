/*
 * Holds the limits of one codec level and tests whether a frame size, frame rate and bitrate fit
 * inside all of them at once. Sizes are counted in 16x16 macroblocks, and the bitrate limit is
 * stored in thousands and scaled by 1000 when compared.
 */
package app.ffmpeg;

import kotlin.jvm.internal.Intrinsics;

public final class CodecLevel {
    public final String ffmpegName;
    public final long maxBitrate;
    public final long maxDimensionMacroblocks;
    public final long maxFrameMacroblocks;
    public final long maxMacroblocksPerSecond;
    public final int levelId;

    public CodecLevel(String ffmpegName, int levelId, long maxMacroblocksPerSecond, long maxFrameMacroblocks, long maxDimensionMacroblocks, long maxBitrate) {
        Intrinsics.checkNotNullParameter(ffmpegName, "ffmpegName");
        this.ffmpegName = ffmpegName;
        this.levelId = levelId;
        this.maxMacroblocksPerSecond = maxMacroblocksPerSecond;
        this.maxFrameMacroblocks = maxFrameMacroblocks;
        this.maxDimensionMacroblocks = maxDimensionMacroblocks;
        this.maxBitrate = maxBitrate;
    }

    public final String getFfmpegName() {
        return this.ffmpegName;
    }

    public final int getLevelId() {
        return this.levelId;
    }

    public final boolean supportsFrame(int width, int height, int frameRate, int bitrate) {
        // Sizes are measured in 16x16 macroblocks, rounded up.
        long widthMacroblocks = (width + 15L) / 16L;
        long heightMacroblocks = (height + 15L) / 16L;
        long frameMacroblocks = widthMacroblocks * heightMacroblocks;
        // All four limits must hold. Example: 1920x1080 at 30 fps gives 120 x 68 = 8160
        // macroblocks per frame, 244800 per second, and a largest side of 120 macroblocks.
        return frameMacroblocks <= this.maxFrameMacroblocks && frameMacroblocks * frameRate <= this.maxMacroblocksPerSecond && Math.max(widthMacroblocks, heightMacroblocks) <= this.maxDimensionMacroblocks && bitrate <= this.maxBitrate * 1000L;
    }
}
