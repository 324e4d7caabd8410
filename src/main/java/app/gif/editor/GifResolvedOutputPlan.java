/*
 * Immutable value that holds the concrete settings resolved for one GIF output: pixel size, frame
 * rate, loop argument, palette transparency, last frame duration and an optional still image plan.
 * Every field except intent may be null, which means that setting was not resolved. Instances
 * change only by copying through copy or copy$default. Equality, hashing and toString cover all
 * eight fields in declaration order.
 */
package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ffmpeg.PaletteMode;
import app.image.StillImageOutputPlan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GIF 输出的解析结果。
 *
 * 在 [GifOutputIntent] 之上记录本次实际使用的尺寸、帧率、循环参数与调色板透明度；
 * 静态图所需的输出计划放在 stillImage 中。
 */
public final class GifResolvedOutputPlan {

    /**
     * Non-null; the main constructor and copy both check it, and the defaulting constructor
     * delegates to the main one.
     */
    public final GifOutputIntent intent;
    /**
     * Width and height in pixels; VideoToGifLimits.createRequestFromPlan fails when either is
     * null.
     */
    public final Integer widthPx;
    public final Integer heightPx;
    /**
     * Frames per second; a null here also makes createRequestFromPlan fail.
     */
    public final Integer fps;

    /** 解析后的整数循环参数（有效值至少为 -1）。 */
    public final Integer gifLoopArgument;
    /**
     * Compared by reference in equals rather than through areEqual.
     */
    public final PaletteMode paletteTransparency;
    public final Long lastFrameDurationMs;
    public final StillImageOutputPlan stillImage;

    public GifResolvedOutputPlan(@NotNull GifOutputIntent intent, @Nullable Integer widthPx,
                                 @Nullable Integer heightPx, @Nullable Integer fps, @Nullable Integer gifLoopArgument,
                                 @Nullable PaletteMode paletteTransparency, @Nullable Long lastFrameDurationMs, @Nullable StillImageOutputPlan stillImage) {
        // The other seven arguments are stored without validation, so nulls and out-of-range
        // numbers are accepted here.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.fps = fps;
        // No range check happens here; values below -1 are rejected only later, by
        // VideoToGifLimits.createRequest.
        this.gifLoopArgument = gifLoopArgument;
        this.paletteTransparency = paletteTransparency;
        this.lastFrameDurationMs = lastFrameDurationMs;
        this.stillImage = stillImage;
    }

    public /* synthetic */ GifResolvedOutputPlan(GifOutputIntent intent, Integer widthPx, Integer heightPx,
                                                Integer fps, Integer gifLoopArgument, PaletteMode paletteTransparency, Long lastFrameDurationMs,
                                                StillImageOutputPlan stillImage, int mask, DefaultConstructorMarker marker) {
        // Only bits 64 and 128 of the mask matter here. They replace lastFrameDurationMs and
        // stillImage with null, so a mask of 192 gives a plan with both cleared while the other
        // six arguments pass through unchanged.
        this(intent, widthPx, heightPx, fps, gifLoopArgument, paletteTransparency, (mask & 64) != 0 ? null : lastFrameDurationMs, (mask & 128) != 0 ? null : stillImage);
    }

    /**
     * Each set bit in the mask takes that field from the source plan instead of the argument: 1
     * intent, 2 width, 4 height, 8 fps, 16 loop argument, 32 palette, 64 last frame duration, 128
     * still image. For example, a mask of 254 keeps everything except intent, so only a new intent
     * is applied.
     */
    public static /* synthetic */ GifResolvedOutputPlan copy$default(GifResolvedOutputPlan plan,
                                                                     GifOutputIntent intent, Integer widthPx, Integer heightPx, Integer fps,
                                                                     Integer gifLoopArgument, PaletteMode paletteTransparency, Long lastFrameDurationMs, StillImageOutputPlan stillImage,
                                                                     int mask, Object obj) {
        if ((mask & 1) != 0) {
            intent = plan.intent;
        }
        if ((mask & 2) != 0) {
            widthPx = plan.widthPx;
        }
        if ((mask & 4) != 0) {
            heightPx = plan.heightPx;
        }
        if ((mask & 8) != 0) {
            fps = plan.fps;
        }
        if ((mask & 16) != 0) {
            gifLoopArgument = plan.gifLoopArgument;
        }
        if ((mask & 32) != 0) {
            paletteTransparency = plan.paletteTransparency;
        }
        if ((mask & 64) != 0) {
            lastFrameDurationMs = plan.lastFrameDurationMs;
        }
        if ((mask & 128) != 0) {
            stillImage = plan.stillImage;
        }
        // Goes through copy so the intent null check still applies to the merged values.
        return plan.copy(intent, widthPx, heightPx, fps, gifLoopArgument, paletteTransparency, lastFrameDurationMs, stillImage);
    }

    @NotNull
    public final GifResolvedOutputPlan copy(@NotNull GifOutputIntent intent, @Nullable Integer widthPx,
                                            @Nullable Integer heightPx, @Nullable Integer fps,
                                            @Nullable Integer gifLoopArgument, @Nullable PaletteMode paletteTransparency,
                                            @Nullable Long lastFrameDurationMs, @Nullable StillImageOutputPlan stillImage) {
        // Builds a new instance rather than changing this one; the receiver is left untouched.
        Intrinsics.checkNotNullParameter(intent, "intent");
        return new GifResolvedOutputPlan(intent, widthPx, heightPx, fps, gifLoopArgument, paletteTransparency,
                lastFrameDurationMs, stillImage);
    }

    @Nullable
    public final Integer getFps() {
        return this.fps;
    }

    @Nullable
    public final Integer getGifLoopArgument() {
        return this.gifLoopArgument;
    }

    @Nullable
    public final Integer getHeightPx() {
        return this.heightPx;
    }

    @NotNull
    public final GifOutputIntent getIntent() {
        return this.intent;
    }

    @Nullable
    public final Long getLastFrameDurationMs() {
        return this.lastFrameDurationMs;
    }

    @Nullable
    public final PaletteMode getPaletteTransparency() {
        return this.paletteTransparency;
    }

    @Nullable
    public final StillImageOutputPlan getStillImage() {
        return this.stillImage;
    }

    @Nullable
    public final Integer getWidthPx() {
        return this.widthPx;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifResolvedOutputPlan)) {
            return false;
        }
        GifResolvedOutputPlan gifResolvedOutputPlan = (GifResolvedOutputPlan) obj;
        // Any single differing field makes the plans unequal, including a null on only one side.
        if (!Intrinsics.areEqual(this.intent, gifResolvedOutputPlan.intent) || !Intrinsics.areEqual(this.widthPx, gifResolvedOutputPlan.widthPx) || !Intrinsics.areEqual(this.heightPx, gifResolvedOutputPlan.heightPx) || !Intrinsics.areEqual(this.fps, gifResolvedOutputPlan.fps) || !Intrinsics.areEqual(this.gifLoopArgument, gifResolvedOutputPlan.gifLoopArgument) || this.paletteTransparency != gifResolvedOutputPlan.paletteTransparency || !Intrinsics.areEqual(this.lastFrameDurationMs, gifResolvedOutputPlan.lastFrameDurationMs) || !Intrinsics.areEqual(this.stillImage, gifResolvedOutputPlan.stillImage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order. Null fields contribute
        // 0, and the last field is added without a final multiply.
        int result = this.intent.hashCode() * 31;
        Integer widthPx = this.widthPx;
        result = (result + (widthPx == null ? 0 : widthPx.hashCode())) * 31;
        Integer heightPx = this.heightPx;
        result = (result + (heightPx == null ? 0 : heightPx.hashCode())) * 31;
        Integer fps = this.fps;
        result = (result + (fps == null ? 0 : fps.hashCode())) * 31;
        Integer gifLoopArgument = this.gifLoopArgument;
        result = (result + (gifLoopArgument == null ? 0 : gifLoopArgument.hashCode())) * 31;
        PaletteMode paletteTransparency = this.paletteTransparency;
        result = (result + (paletteTransparency == null ? 0 : paletteTransparency.hashCode())) * 31;
        Long lastFrameDurationMs = this.lastFrameDurationMs;
        result = (result + (lastFrameDurationMs == null ? 0 : lastFrameDurationMs.hashCode())) * 31;
        StillImageOutputPlan stillImage = this.stillImage;
        return result + (stillImage != null ? stillImage.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        GifOutputIntent intent = this.intent;
        Integer widthPx = this.widthPx;
        Integer heightPx = this.heightPx;
        Integer fps = this.fps;
        Integer gifLoopArgument = this.gifLoopArgument;
        PaletteMode paletteTransparency = this.paletteTransparency;
        Long lastFrameDurationMs = this.lastFrameDurationMs;
        StillImageOutputPlan stillImage = this.stillImage;
        // Prints every field in declaration order, with nulls shown as null.
        return "GifResolvedOutputPlan(intent=" + intent + ", widthPx=" + widthPx + ", heightPx=" + heightPx + ", fps=" + fps + ", gifLoopArgument=" + gifLoopArgument + ", paletteTransparency=" + paletteTransparency + ", lastFrameDurationMs=" + lastFrameDurationMs + ", stillImage=" + stillImage + ")";
    }
}
