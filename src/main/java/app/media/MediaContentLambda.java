/*
 * Composable content callback that stores an action, a modifier, a width and a height. On each
 * invocation it passes them, along with the given composer and int, to
 * ThumbnailComposables.thumbnailContent.
 */
package app.media;

import F.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.d_2;

public final class MediaContentLambda implements Function2 {
    public final Function0 action;
    public final int height;
    public final d_2 modifier;
    public final int width;

    public MediaContentLambda(Function0 function0, ThumbnailOptions function1, d_2 modifier, int i, int i2) {
        this.action = function0;
        this.modifier = modifier;
        this.width = i;
        this.height = i2;
    }

    /**
     * p1 must be a Composer and p2 an Integer; any other type throws ClassCastException at the
     * casts.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ThumbnailComposables.thumbnailContent(this.action, null, this.modifier, this.width, this.height, (Composer) p1, (Integer) p2);
    }

}
