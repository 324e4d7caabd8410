/*
 * Captures seven values. Each call to r forwards them in order to ThumbnailComposables.Thumbnail
 * with the two call arguments cast to l_2 and Integer.
 */
package app.media;

import F.l_2;

import U4.p_2;

public final class ModifierLambda implements p_2 {
    public final boolean $visible;
    public final boolean $clip;
    public final androidx.compose.ui.d_2 $modifier;
    public final Placeholder $placeholder;
    public final U4.a_2 $content;
    public final int $width;
    public final int $height;

    public ModifierLambda(boolean visible, boolean clip, androidx.compose.ui.d_2 modifier, Placeholder placeholder, U4.a_2 content, int width, int height) {
        $visible = visible;
        $clip = clip;
        $modifier = modifier;
        $placeholder = placeholder;
        $content = content;
        $width = width;
        $height = height;
    }

    @Override
    public final Object r(Object composer, Object changed) {
        // An argument of another type fails its cast with ClassCastException. width and height are
        // both int, so swapping them here would still compile.
        return ThumbnailComposables.Thumbnail($visible, $clip, $modifier, $placeholder, $content, $width, $height, (l_2) composer, (Integer) changed);
    }
}
