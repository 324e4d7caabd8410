/*
 * Captures every argument of a media preview overlay render once, so the object can be handed
 * around as a U4.p_2 and invoked later through r. Calling r passes the stored values, in
 * constructor order, to MediaPreviewOverlayKt.renderPreviewOverlay together with the two call
 * arguments, and returns whatever that call returns. The fields are final and public, so every
 * invocation uses the same values.
 */
package app.media;

import F.l_2;

public final class ComposableContentWrapper implements U4.p_2 {
    public final MediaPreviewRequest request;
    public final U4.a_2 onDismiss;
    public final androidx.compose.ui.d_2 modifier;
    public final ResourceSource resourceSource;
    public final MediaPreviewLayoutSpec layoutSpec;
    public final U4.p_2 content;
    public final MediaPreviewSelection selection;
    public final MmMediaPreviewInfoConfig infoConfig;
    public final MmMediaPreviewPlaybackConfig playbackConfig;
    public final ImageBitmapSource primarySource;
    public final ImageBitmapSource secondarySource;
    public final U4.q_2 fingerprint;
    public final U4.r_2 backend;
    public final int widthPx;
    public final int heightPx;
    public final int flags;

    /**
     * Assigns the arguments to fields unchanged; nothing is validated here, so null values reach
     * renderPreviewOverlay as they are.
     */
    public ComposableContentWrapper(
            MediaPreviewRequest request,
            U4.a_2 onDismiss,
            androidx.compose.ui.d_2 modifier,
            ResourceSource resourceSource,
            MediaPreviewLayoutSpec layoutSpec,
            U4.p_2 content,
            MediaPreviewSelection selection,
            MmMediaPreviewInfoConfig infoConfig,
            MmMediaPreviewPlaybackConfig playbackConfig,
            ImageBitmapSource primarySource,
            ImageBitmapSource secondarySource,
            U4.q_2 fingerprint,
            PreviewExtras extras,
            U4.r_2 backend,
            int widthPx,
            int heightPx,
            int flags) {
        this.request = request;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.resourceSource = resourceSource;
        this.layoutSpec = layoutSpec;
        this.content = content;
        this.selection = selection;
        this.infoConfig = infoConfig;
        this.playbackConfig = playbackConfig;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.fingerprint = fingerprint;
        this.backend = backend;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.flags = flags;
    }

    /**
     * composer is cast to l_2 and flag to Integer before the call, so arguments of any other type
     * throw ClassCastException, while a null flag passes the cast. The slot after fingerprint is
     * always filled with null.
     */
    @Override
    public final Object r(Object composer, Object flag) {
        return MediaPreviewOverlayKt.renderPreviewOverlay(
                this.request,
                this.onDismiss,
                this.modifier,
                this.resourceSource,
                this.layoutSpec,
                this.content,
                this.selection,
                this.infoConfig,
                this.playbackConfig,
                this.primarySource,
                this.secondarySource,
                this.fingerprint,
                null,
                this.backend,
                this.widthPx,
                this.heightPx,
                this.flags,
                (l_2) composer,
                (Integer) flag);
    }
}
