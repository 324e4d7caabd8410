/*
 * Immutable set of six preview settings for an editor result: animation, an optional output
 * canvas, aspect-ratio following, a transparency-grid flag, and an effect request with its key.
 * Readers use getters, and two of them derive values: getTransparencyGrid turns the grid flag into
 * a shared grid source or null, and hasEffect compares the request with MediaShape.None. equals
 * and hashCode cover all six fields.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;
import app.media.ImageBitmapSource;

// GIF 媒体预览策略：动画、结果画布、特效请求和透明网格。
public final class GifMediaPreviewPolicy {
    public final boolean isAnimated;
    public final Dimensions outputCanvas;
    public final boolean followsSourceAspectRatio;
    public final boolean showTransparencyGrid;
    public final MediaShape effectRequest;
    public final String effectRequestKey;

    public GifMediaPreviewPolicy(
            boolean isAnimated,
            Dimensions outputCanvas,
            boolean followsSourceAspectRatio,
            boolean showTransparencyGrid,
            MediaShape mediaPreviewEffectRequest,
            String effectRequestKey
    ) {
        // Only the effect request and its key are checked for null; outputCanvas may be null, and
        // both equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(
                mediaPreviewEffectRequest,
                "effectRequest"
        );
        Intrinsics.checkNotNullParameter(effectRequestKey, "effectRequestKey");
        this.isAnimated = isAnimated;
        this.outputCanvas = outputCanvas;
        this.followsSourceAspectRatio = followsSourceAspectRatio;
        this.showTransparencyGrid = showTransparencyGrid;
        this.effectRequest = mediaPreviewEffectRequest;
        this.effectRequestKey = effectRequestKey;
    }

    public final ImageBitmapSource getTransparencyGrid() {
        // Yields the single ImageBitmapSource.TransparencyGrid.INSTANCE when the flag is set and
        // null otherwise, so callers must handle null whenever showTransparencyGrid is false.
        return this.showTransparencyGrid
                ? ImageBitmapSource.TransparencyGrid.INSTANCE
                : null;
    }

    public final Dimensions getOutputCanvas() {
        return this.outputCanvas;
    }

    public final String getEffectRequestKey() {
        return this.effectRequestKey;
    }

    public final MediaShape getEffectRequest() {
        return this.effectRequest;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GifMediaPreviewPolicy)) return false;
        GifMediaPreviewPolicy that = (GifMediaPreviewPolicy) other;
        if (isAnimated != that.isAnimated) return false;
        if (!Intrinsics.areEqual(outputCanvas, that.outputCanvas)) return false;
        if (followsSourceAspectRatio != that.followsSourceAspectRatio) return false;
        if (showTransparencyGrid != that.showTransparencyGrid) return false;
        // The effect request is compared by identity here and in hasEffect, while the canvas and
        // the key go through Intrinsics.areEqual.
        if (effectRequest != that.effectRequest) return false;
        return Intrinsics.areEqual(effectRequestKey, that.effectRequestKey);
    }

    public final boolean isShowTransparencyGrid() {
        return this.showTransparencyGrid;
    }

    public final boolean isAnimatedOutput() {
        return this.isAnimated;
    }

    public final boolean isFollowsSourceAspectRatio() {
        return followsSourceAspectRatio;
    }

    public final boolean hasEffect() {
        // True for any request that is not the MediaShape.None object itself.
        return effectRequest != MediaShape.None;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isAnimated);
        result = result * 31;
        // A null canvas adds 0 at this step instead of calling hashCode, matching the
        // null-tolerant comparison in equals.
        result += (outputCanvas == null ? 0 : outputCanvas.hashCode());
        result = result * 31 + Boolean.hashCode(followsSourceAspectRatio);
        result = result * 31 + Boolean.hashCode(showTransparencyGrid);
        result = result * 31 + effectRequest.hashCode();
        result = result * 31 + effectRequestKey.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GifMediaPreviewPolicy(isAnimated=" + isAnimated + ", outputCanvas=" + outputCanvas + ", followsSourceAspectRatio=" + followsSourceAspectRatio + ", showTransparencyGrid=" + showTransparencyGrid + ", effectRequest=" + effectRequest + ", effectRequestKey=" + effectRequestKey + ")";
    }
}
