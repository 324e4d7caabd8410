/*
 * Immutable display state for one editor part: whether it is visible, an optional preview height,
 * and a function that reads the preview's scroll position. The constructor taking a mask supplies
 * defaults for omitted arguments and forwards to the marker constructor, which delegates to the
 * main one. copy and copy$default build new instances the same way. Equality compares the scroll
 * function object itself, not the value it returns.
 */
package app.gif.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑器单个功能块的展示状态。
 *
 * @property visible 对应功能块是否显示。
 * @property previewHeight 对应功能块预览的高度，可为空。
 * @property previewScrollOffset 读取对应功能块预览的滚动位置。
 */
public final class GifPartPresentation {
    public final boolean visible;
    public final E0.h_2 previewHeight;
    public final Function0 previewScrollOffset;

    /**
     * Default scroll reader used when previewScrollOffset is omitted, so an unconfigured part
     * reports offset 0.
     */
    public static final int defaultPreviewScrollOffset() {
        return 0;
    }

    public GifPartPresentation(boolean visible, E0.h_2 previewHeight, Function0 previewScrollOffset, DefaultConstructorMarker marker) {
        this(visible, previewHeight, previewScrollOffset);
    }

    /**
     * Bit 1 keeps visible, bit 2 keeps previewHeight and bit 4 keeps the scroll function. For
     * example, mask 6 with visible false yields a hidden copy that is otherwise unchanged.
     */
    public static GifPartPresentation copy$default(GifPartPresentation presentation, boolean visible, E0.h_2 previewHeight, Function0 previewScrollOffset, int mask, Object unused) {
        if ((mask & 1) != 0) {
            visible = presentation.visible;
        }
        if ((mask & 2) != 0) {
            previewHeight = presentation.previewHeight;
        }
        if ((mask & 4) != 0) {
            previewScrollOffset = presentation.previewScrollOffset;
        }
        return presentation.copy(visible, previewHeight, previewScrollOffset);
    }

    /**
     * previewHeight may be null, but a null scroll function is rejected before the new instance is
     * built.
     */
    public final GifPartPresentation copy(boolean visible, E0.h_2 previewHeight, Function0 previewScrollOffset) {
        Intrinsics.checkNotNullParameter(previewScrollOffset, "previewScrollOffset");
        return new GifPartPresentation(visible, previewHeight, previewScrollOffset, null);
    }

    public final E0.h_2 getPreviewHeight() {
        return this.previewHeight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifPartPresentation)) {
            return false;
        }
        GifPartPresentation other = (GifPartPresentation) obj;
        if (this.visible != other.visible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewHeight, other.previewHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewScrollOffset, other.previewScrollOffset)) {
            return false;
        }
        return true;
    }

    public final Function0 getPreviewScrollOffset() {
        return this.previewScrollOffset;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.visible) * 31;
        E0.h_2 previewHeight = this.previewHeight;
        // A null height contributes 0, so a state without a preview height still hashes; the
        // scroll function contributes its own hashCode.
        return ((result + (previewHeight == null ? 0 : E0.h_2.E(previewHeight.G()))) * 31) + this.previewScrollOffset.hashCode();
    }

    @Override
    public String toString() {
        return "GifPartPresentation(visible=" + this.visible + ", previewHeight=" + this.previewHeight + ", previewScrollOffset=" + this.previewScrollOffset + ")";
    }

    public GifPartPresentation(boolean visible, E0.h_2 previewHeight, Function0 previewScrollOffset) {
        Intrinsics.checkNotNullParameter(previewScrollOffset, "previewScrollOffset");
        this.visible = visible;
        this.previewHeight = previewHeight;
        this.previewScrollOffset = previewScrollOffset;
    }

    public GifPartPresentation(boolean visible, E0.h_2 previewHeight, Function0 previewScrollOffset, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 defaults visible to true, bit 2 defaults previewHeight to null, and bit 4
        // installs a new lambda that calls defaultPreviewScrollOffset.
        this((mask & 1) != 0 ? true : visible, (mask & 2) != 0 ? null : previewHeight, (mask & 4) != 0 ? ((Function0) () -> defaultPreviewScrollOffset()) : previewScrollOffset, null);
    }
}
