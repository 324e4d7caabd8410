/*
 * Function object that captures every argument of one MediaPreviewOverlayKt.showMediaPreview call
 * and replays that call whenever it is invoked. Only the two invoke arguments vary between calls;
 * the captured values, including the three int fields, are passed through unchanged each time.
 */
package app.media;

import F.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import U4.r_2;

public final class MediaPreviewLambda implements Function2 {
    public final Function3 fingerprint;
    public final PreviewOverlayOptions options;
    public final r_2 itemsProvider;
    public final Function0 onClose;

    public final MediaPreviewRequest request;

    public final ResourceSource resourceSource;

    public final androidx.compose.ui.d_2 modifier;

    public final MediaPreviewLayoutSpec layoutSpec;

    public final Function2 content;

    public final MediaPreviewSelection selection;

    public final MmMediaPreviewInfoConfig infoConfig;

    public final MmMediaPreviewPlaybackConfig playbackConfig;

    public final ImageBitmapSource primaryBitmapSource;

    public final ImageBitmapSource secondaryBitmapSource;
    /**
     * These three ints are forwarded as given on every call; nothing here reads or changes them.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameters arrive in the order showMediaPreview takes them, which differs from the field
     * declaration order; the assignments below pair them by name.
     */
    public MediaPreviewLambda(MediaPreviewRequest request, ResourceSource resourceSource, Function0 onClose, androidx.compose.ui.d_2 modifier, MediaPreviewLayoutSpec layoutSpec, Function2 content, MediaPreviewSelection selection, MmMediaPreviewInfoConfig infoConfig, MmMediaPreviewPlaybackConfig playbackConfig, ImageBitmapSource primaryBitmapSource, ImageBitmapSource secondaryBitmapSource, Function3 fingerprint, PreviewOverlayOptions options, r_2 itemsProvider, int changed, int changed1, int defaults) {
        this.request = request;
        this.resourceSource = resourceSource;
        this.onClose = onClose;
        this.modifier = modifier;
        this.layoutSpec = layoutSpec;
        this.content = content;
        this.selection = selection;
        this.infoConfig = infoConfig;
        this.playbackConfig = playbackConfig;
        this.primaryBitmapSource = primaryBitmapSource;
        this.secondaryBitmapSource = secondaryBitmapSource;
        this.fingerprint = fingerprint;
        this.options = options;
        this.itemsProvider = itemsProvider;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // U4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to l_2 and the second is unboxed from Integer, so a wrong
        // type throws ClassCastException and a null second argument throws NullPointerException.
        return MediaPreviewOverlayKt.showMediaPreview(this.request, this.resourceSource, this.onClose, this.modifier, this.layoutSpec, this.content, this.selection, this.infoConfig, this.playbackConfig, this.primaryBitmapSource, this.secondaryBitmapSource, this.fingerprint, this.options, this.itemsProvider, this.$$changed, this.$$changed1, this.$$default, (l_2) obj, ((Integer) obj2).intValue());
    }
}
