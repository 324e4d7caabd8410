/*
 * Captures every argument of one GifTrimRangeSelectorKt.trimRangeSelectorEntry call so that the
 * call can be made later as a two-argument function that supplies only the Composer and an int.
 */
package app.taltavio.components;

import F.Composer;

import U4.Function0;
import U4.Function1;
import U4.Function2;

import java.util.List;

public final class FrameContentLambda implements Function2 {
    public final long timeMs;
    public final long stepMs;
    public final long minMs;
    public final long maxMs;
    /**
     * Raw List kept by reference; the constructor makes no copy, so later changes to the list show
     * up in the next call.
     */
    public final List frameUris;
    public final boolean loading;
    public final boolean failed;
    public final boolean enabled;
    /**
     * Nullable Long, passed through as is, so null reaches the callee unchanged.
     */
    public final Long durationMs;
    public final boolean extractorAvailable;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onSeek;
    public final Function2 content;
    public final Function1 onValueChange;
    public final int width;
    public final int height;
    public final int padding;

    public FrameContentLambda(long timeMs, long stepMs, long minMs, long maxMs, List frameUris, boolean loading, boolean failed, boolean enabled, Long durationMs, boolean extractorAvailable, Function0 onPlay, Function0 onPause, Function0 onSeek, Function2 content, Function1 onValueChange, int width, int height, int padding) {
        this.timeMs = timeMs;
        this.stepMs = stepMs;
        this.minMs = minMs;
        this.maxMs = maxMs;
        this.frameUris = frameUris;
        this.loading = loading;
        this.failed = failed;
        this.enabled = enabled;
        this.durationMs = durationMs;
        this.extractorAvailable = extractorAvailable;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.content = content;
        this.onValueChange = onValueChange;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /**
     * r casts obj to Composer and unboxes obj2 as Integer; another type throws ClassCastException
     * and a null obj2 throws NullPointerException. The eighteen captured fields go first in
     * declaration order, which must stay in step with the callee's parameter list.
     */
    @Override
    public final Object r(Object obj, Object obj2) {
        return GifTrimRangeSelectorKt.trimRangeSelectorEntry(
                this.timeMs,
                this.stepMs,
                this.minMs,
                this.maxMs,
                this.frameUris,
                this.loading,
                this.failed,
                this.enabled,
                this.durationMs,
                this.extractorAvailable,
                this.onPlay,
                this.onPause,
                this.onSeek,
                this.content,
                this.onValueChange,
                this.width,
                this.height,
                this.padding,
                (Composer) obj,
                ((Integer) obj2).intValue()
        );
    }
}
