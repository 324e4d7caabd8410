/*
 * Captures the arguments of one GifTextStickerPreviewKt.stickerSelectionLayerWrap call for a text
 * overlay so it can be run later as a two-argument function given a Composer and an int.
 */
package app.taltavio.components;

import F.Composer;

import U4.Function0;
import U4.Function1;
import U4.Function2;

import com.drarinex.fire.taltavio.editor.GifTextOverlay;

public final class TextOverlayContentLambda implements Function2 {
    public final GifTextOverlay overlay;
    public final TextStickerStyle style;
    public final long textColor;
    public final long backgroundColor;
    public final float cornerRadius;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final Function1 onEdit;
    public final Function2 content;
    /**
     * Forwarded just before the call-site int, so the callee receives two ints: this captured one
     * first, then the one given to r.
     */
    public final int changedFlags;

    public TextOverlayContentLambda(GifTextOverlay overlay, TextStickerStyle style, long textColor, long backgroundColor, float cornerRadius, Function0 onTap, Function0 onLongPress, Function1 onEdit, Function2 content, int changedFlags) {
        this.overlay = overlay;
        this.style = style;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onEdit = onEdit;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * A first argument that is not a Composer throws ClassCastException, and a null second
     * argument throws NullPointerException on unboxing.
     */
    @Override
    public final Object r(Object obj, Object obj2) {
        return GifTextStickerPreviewKt.stickerSelectionLayerWrap(
                this.overlay,
                this.style,
                this.textColor,
                this.backgroundColor,
                this.cornerRadius,
                this.onTap,
                this.onLongPress,
                this.onEdit,
                this.content,
                this.changedFlags,
                (Composer) obj,
                ((Integer) obj2).intValue()
        );
    }
}
