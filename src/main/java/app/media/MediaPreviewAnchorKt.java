/*
 * Checks rectangles for usable values and attaches a MediaPreviewAnchorElement to a modifier
 * chain, with a variant that fills omitted arguments from a bit mask before delegating.
 */
package app.media;

import W.l_2;

import com.drarinex.fire.media.MediaPreviewAnchorElement;

public abstract class MediaPreviewAnchorKt {

    public static final boolean isValidRect(W.h_2 rectBounds) {
        return hasFiniteBounds(rectBounds);
    }

    public static final boolean hasFiniteBounds(W.h_2 rectBounds) {
        // False when any of m(), p(), n() or i() is NaN or infinite, or when r() or l() is at most
        // 1; an r() of 1.0 fails while 1.5 passes.
        return (Float.isInfinite(rectBounds.m()) || Float.isNaN(rectBounds.m()) || Float.isInfinite(rectBounds.p()) || Float.isNaN(rectBounds.p()) || Float.isInfinite(rectBounds.n()) || Float.isNaN(rectBounds.n()) || Float.isInfinite(rectBounds.i()) || Float.isNaN(rectBounds.i()) || rectBounds.r() <= 1.0f || rectBounds.l() <= 1.0f) ? false : true;
    }

    public static final androidx.compose.ui.d_2 mediaPreviewSourceAnchor(androidx.compose.ui.d_2 modifier, LayerRegistry registry, String itemId, j0.f_2 contentScale, Alignment alignment, float dp, boolean enabled, l_2 imageSize, Object key) {
        V4.t_2.h(modifier, "$this$mmMediaPreviewSourceAnchor");
        V4.t_2.h(registry, "registry");
        V4.t_2.h(itemId, "itemId");
        V4.t_2.h(contentScale, "contentScale");
        V4.t_2.h(alignment, "alignment");
        // Only the modifier, registry, itemId, contentScale and alignment are checked for null;
        // imageSize and key go to the element as given, and its last constructor argument is
        // always null.
        return modifier.e(new MediaPreviewAnchorElement(registry, itemId, contentScale, alignment, dp, enabled, imageSize, key, null));
    }

    public static androidx.compose.ui.d_2 mediaPreviewSourceAnchor$default(androidx.compose.ui.d_2 modifier, LayerRegistry layerRegistry, String itemId, j0.f_2 contentScale, Alignment alignment, float dp, boolean enabled, l_2 imageSize, Object key, int mask, Object marker) {
        // Each set bit replaces one argument with its default: 4 contentScale, 8 alignment, 16 dp
        // from E0.h_2.B(0), 32 enabled true, 64 imageSize null, 128 key null. With mask 48, only
        // dp and enabled are replaced.
        if ((mask & 4) != 0) {
            contentScale = j0.f_2.a.a();
        }
        if ((mask & 8) != 0) {
            alignment = Alignment.Companion.getDefault();
        }
        if ((mask & 16) != 0) {
            dp = E0.h_2.B(0);
        }
        if ((mask & 32) != 0) {
            enabled = true;
        }
        if ((mask & 64) != 0) {
            imageSize = null;
        }
        if ((mask & 128) != 0) {
            key = null;
        }
        return mediaPreviewSourceAnchor(modifier, layerRegistry, itemId, contentScale, alignment, dp, enabled, imageSize, key);
    }
}
