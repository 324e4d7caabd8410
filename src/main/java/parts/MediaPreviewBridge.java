/*
 * Holds the arguments for one VideoPlayerPartKt.videoPlayerOverlay call and replays them when
 * invoked as a two-argument function. Every field is final and set once in the constructor. invoke
 * adds only the Composer and the unboxed Integer as the last two arguments.
 */
package parts;

import app.media.SeekController;

import F.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class MediaPreviewBridge implements Function2 {
    public final long $bgColor;
    public final long $borderColor;
    public final Function1 $content;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final long $shadowColor;
    public final SeekController $style;
    public final long $textColor;
    public final int $$dirty;
    public final int $$dirty1;
    public final Modifier $modifier;

    /**
     * The parameter order differs from the field declaration order, with textColor second. dirty
     * and dirty1 are stored as given and forwarded to the overlay call.
     */
    public MediaPreviewBridge(long bgColor, long textColor, long borderColor, long shadowColor, boolean enabled, SeekController style, Function1 content, Function0 onClick, Modifier modifier, int dirty, int dirty1) {
        this.$bgColor = bgColor;
        this.$textColor = textColor;
        this.$borderColor = borderColor;
        this.$shadowColor = shadowColor;
        this.$enabled = enabled;
        this.$style = style;
        this.$content = content;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer; any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        return VideoPlayerPartKt.videoPlayerOverlay(this.$bgColor, this.$textColor, this.$borderColor, this.$shadowColor, this.$enabled, this.$style, this.$content, this.$onClick, this.$modifier, this.$$dirty, this.$$dirty1, (Composer) p1, ((Integer) p2).intValue());
    }
}
