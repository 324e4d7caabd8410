/*
 * Captures ten arguments for ZoomableMediaContent at construction and replays them whenever it is
 * invoked with a composer and change flags, so the call can be stored and run later as a plain
 * two-argument function. The fields are final, so every invocation passes the same references that
 * were given to the constructor.
 */
package app.media;

import F.l_2;

import U4.q_2;
import U4.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable lambda that forwards its captured arguments to {@link MediaPreviewOverlayKt#ZoomableMediaContent}. */
public final class ComposeBridgeFunction implements Function2 {
    public final MediaPreviewState state;
    public final Function0 onAction;
    public final androidx.compose.ui.d_2 modifier;
    public final ImageBitmapSource leadingSlot;
    public final ImageBitmapSource trailingSlot;
    public final q_2 colors;
    public final ZoomState zoomState;
    public final r_2 shape;
    public final int width;
    public final int height;

    public ComposeBridgeFunction(MediaPreviewState state, Function0 onAction, androidx.compose.ui.d_2 modifier, ImageBitmapSource leadingSlot, ImageBitmapSource trailingSlot, q_2 colors, ZoomState zoomState, r_2 shape, int width, int height) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.colors = colors;
        this.zoomState = zoomState;
        this.shape = shape;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The untyped Function2 arguments are narrowed here: the first must be an l_2 and the
        // second an Integer, or the casts throw ClassCastException; whatever ZoomableMediaContent
        // returns is handed back unchanged.
        return MediaPreviewOverlayKt.ZoomableMediaContent(
                state,
                onAction,
                modifier,
                leadingSlot,
                trailingSlot,
                colors,
                zoomState,
                shape,
                width,
                height,
                (l_2) composer,
                (Integer) changed
        );
    }
}
