/*
 * Captures every argument of a playback-controls composable call so the call can be replayed.
 * invoke passes the stored values, together with the composer and int given at call time, back to
 * PlaybackControls.recompose. The fields are set once in the constructor and never reassigned, so
 * every replay uses the same arguments.
 */
package app.media;

import F.Composer;

import kotlin.jvm.functions.Function2;
import U4.l_2;
import U4.r_2;

import java.util.Set;

public final class MediaPreviewComposable implements Function2 {
    public final MediaPlaybackState $mediaState;
    public final androidx.compose.ui.d_2 $modifier;
    public final float $progressHeight;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledColor;
    public final float $cornerRadius;
    public final float $iconSize;
    public final float $spacing;
    public final boolean $enabled;
    public final Set $visibleItems;
    public final l_2 $onClick;
    public final l_2 $onLongClick;
    public final r_2 $shape;
    public final int $width;
    public final int $height;
    public final int $depth;

    /**
     * Stores each argument as it is given, with no null checks and no copies.
     */
    public MediaPreviewComposable(MediaPlaybackState $mediaState, androidx.compose.ui.d_2 $modifier, float $progressHeight, long $containerColor, long $contentColor, long $disabledColor, float $cornerRadius, float $iconSize, float $spacing, boolean $enabled, Set $visibleItems, l_2 $onClick, l_2 $onLongClick, r_2 $shape, int $width, int $height, int $depth) {
        this.$mediaState = $mediaState;
        this.$modifier = $modifier;
        this.$progressHeight = $progressHeight;
        this.$containerColor = $containerColor;
        this.$contentColor = $contentColor;
        this.$disabledColor = $disabledColor;
        this.$cornerRadius = $cornerRadius;
        this.$iconSize = $iconSize;
        this.$spacing = $spacing;
        this.$enabled = $enabled;
        this.$visibleItems = $visibleItems;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$shape = $shape;
        this.$width = $width;
        this.$height = $height;
        this.$depth = $depth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer, or the cast fails
        // before recompose runs. The order must match recompose's parameters exactly: several
        // neighbouring parameters share a type (four floats, three longs, three ints), so a swap
        // would still compile.
        return PlaybackControls.recompose(this.$mediaState, this.$modifier, this.$progressHeight, this.$containerColor, this.$contentColor, this.$disabledColor, this.$cornerRadius, this.$iconSize, this.$spacing, this.$enabled, this.$visibleItems, this.$onClick, this.$onLongClick, this.$shape, this.$width, this.$height, this.$depth, (Composer) p1, (Integer) p2);
    }
}
