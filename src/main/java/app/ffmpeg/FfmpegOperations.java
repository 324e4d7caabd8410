/*
 * Lists the seven FfmpegOperation values this backend handles, built as a new set on each call
 * that keeps the array's order when iterated.
 */
package app.ffmpeg;

import app.image.FfmpegOperation;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class FfmpegOperations {
    public static final Set supportedOperations() {
        return SetsKt.setOf(new FfmpegOperation[]{FfmpegOperation.Probe, FfmpegOperation.Remux, FfmpegOperation.ExtractAudio, FfmpegOperation.ExtractVideo, FfmpegOperation.RenderStaticPreview, FfmpegOperation.CompressVideo, FfmpegOperation.NormalizeGifSource});
    }
}
