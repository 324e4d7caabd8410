/*
 * A Function2 that keeps every argument of a frame-gallery call and replays it later.
 * drawFrameGallery creates one when framePaths is empty and registers it with the scope it gets
 * from y(). When invoked, it casts its two arguments to F.l_2 and Integer and passes them, after
 * the nine stored values, to GifSelectableFrameGalleryKt.renderFrameGallery. That call ends back
 * in drawFrameGallery with bit 0 of changedFlags set through G0_2.a.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

public final class GifFrameGalleryFunction implements Function2 {
    public final List frames;
    public final Set selectedIndices;
    public final Function2 onSelectionChange;
    public final Function4 previewTitle;
    public final kotlin.jvm.functions.Function1 onPreviewRequest;
    public final Modifier modifier;
    public final boolean allowMultiple;
    /**
     * changedFlags and defaultMask are stored unchanged, so a replayed call applies the same
     * omitted-parameter defaults as the first call.
     */
    public final int changedFlags;
    public final int defaultMask;

    public GifFrameGalleryFunction(
        final List framePaths,
        final Set selectedIndices,
        final Function2 onSelectionChange,
        final Function4 previewTitle,
        final kotlin.jvm.functions.Function1 onPreviewRequest,
        final Modifier modifier,
        final boolean allowMultiple,
        final int changedFlags,
        final int defaultMask
    ) {
        this.frames = framePaths;
        this.selectedIndices = selectedIndices;
        this.onSelectionChange = onSelectionChange;
        this.previewTitle = previewTitle;
        this.onPreviewRequest = onPreviewRequest;
        this.modifier = modifier;
        this.allowMultiple = allowMultiple;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Throws ClassCastException if p0 is not an F.l_2 or p1 is not an Integer.
        return GifSelectableFrameGalleryKt.renderFrameGallery(this.frames, this.selectedIndices, this.onSelectionChange, this.previewTitle, this.onPreviewRequest, this.modifier, this.allowMultiple, this.changedFlags, this.defaultMask, (F.l_2)p0, (Integer)p1);
    }
}
