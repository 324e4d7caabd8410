/*
 * Immutable holder describing where an image sits in the window and how it is fitted. It keeps its
 * bounds and its visible bounds in the window, a layout direction, a content scale, an alignment,
 * a scale factor and a packed size. Values are set once in the constructor and only read back
 * through getters, so any change means building a new instance.
 */
package app.media;

import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import W.h_2;
import W.l_2;

import j0.ContentScale;

public final class ImageLayout {
    public final h_2 boundsInWindow;
    public final h_2 visibleBoundsInWindow;
    public final l_2 layoutDirection;
    public final ContentScale contentScale;
    public final Alignment alignment;
    public final float scale;
    public final long packedSize;

    /**
     * Kotlin-generated overload taking a DefaultConstructorMarker. It ignores the marker and
     * forwards every other argument unchanged to the main constructor.
     */
    public ImageLayout(
            h_2 boundsInWindow,
            h_2 visibleBoundsInWindow,
            l_2 layoutDirection,
            ContentScale contentScale,
            Alignment alignment,
            float scale,
            long packedSize,
            DefaultConstructorMarker marker) {
        this(boundsInWindow, visibleBoundsInWindow, layoutDirection, contentScale, alignment, scale, packedSize);
    }

    public ImageLayout(
            h_2 boundsInWindow,
            h_2 visibleBoundsInWindow,
            l_2 layoutDirection,
            ContentScale contentScale,
            Alignment alignment,
            float scale,
            long packedSize) {
        // Both bounds, the content scale and the alignment must be non-null. layoutDirection is
        // not checked, so it may be stored as null and getLayoutDirection can then return null.
        Intrinsics.checkNotNullParameter(boundsInWindow, "boundsInWindow");
        Intrinsics.checkNotNullParameter(visibleBoundsInWindow, "visibleBoundsInWindow");
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.boundsInWindow = boundsInWindow;
        this.visibleBoundsInWindow = visibleBoundsInWindow;
        this.layoutDirection = layoutDirection;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.scale = scale;
        this.packedSize = packedSize;
    }

    public final Alignment getAlignment() {
        return this.alignment;
    }

    public final h_2 getBoundsInWindow() {
        return this.boundsInWindow;
    }

    public final ContentScale getContentScale() {
        return this.contentScale;
    }

    public final float getScale() {
        return this.scale;
    }

    public final l_2 getLayoutDirection() {
        return this.layoutDirection;
    }

    public final long getPackedSize() {
        return this.packedSize;
    }

    public final h_2 getVisibleBoundsInWindow() {
        return this.visibleBoundsInWindow;
    }

}
