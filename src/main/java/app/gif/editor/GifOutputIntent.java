package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.AlphaPolicy;
import com.drarinex.fire.taltavio.editor.FrameCadence;
import com.drarinex.fire.taltavio.editor.GifRepeat;
import com.drarinex.fire.taltavio.editor.OutputDimensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GIF 输出意图。
 *
 * 只记录尺寸、帧节奏、循环与透明度设定；解析后的实际数值见 [GifResolvedOutputPlan]。
 */
public final class GifOutputIntent {
    public final OutputDimensions dimensions;
    public final FrameCadence cadence;
    public final GifRepeat repeat;
    public final AlphaPolicy transparency;

    /**
     * Every argument is null-checked before any field is set, so a null input throws and no
     * instance is built.
     */
    public GifOutputIntent(@NotNull OutputDimensions dimensions, @NotNull FrameCadence cadence,
                           @NotNull GifRepeat repeat, @NotNull AlphaPolicy transparency) {
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(cadence, "cadence");
        Intrinsics.checkNotNullParameter(repeat, "repeat");
        Intrinsics.checkNotNullParameter(transparency, "transparency");
        this.dimensions = dimensions;
        this.cadence = cadence;
        this.repeat = repeat;
        this.transparency = transparency;
    }

    /**
     * Each set mask bit keeps the current value: 1 dimensions, 2 cadence, 4 repeat, 8
     * transparency. For example, mask 5 keeps dimensions and repeat and takes the cadence and
     * transparency passed in.
     */
    public static /* synthetic */ GifOutputIntent copy$default(GifOutputIntent gifOutputIntent,
                                                              OutputDimensions outputDimensions, FrameCadence frameCadence, GifRepeat gifRepeat,
                                                              AlphaPolicy alphaPolicy, int mask, Object obj) {
        if ((mask & 1) != 0) {
            outputDimensions = gifOutputIntent.dimensions;
        }
        if ((mask & 2) != 0) {
            frameCadence = gifOutputIntent.cadence;
        }
        if ((mask & 4) != 0) {
            gifRepeat = gifOutputIntent.repeat;
        }
        if ((mask & 8) != 0) {
            alphaPolicy = gifOutputIntent.transparency;
        }
        return gifOutputIntent.copy(outputDimensions, frameCadence, gifRepeat, alphaPolicy);
    }

    /**
     * Builds a new intent and leaves this one unchanged. The constructor checks for null again.
     */
    @NotNull
    public final GifOutputIntent copy(@NotNull OutputDimensions dimensions, @NotNull FrameCadence cadence,
                                      @NotNull GifRepeat repeat, @NotNull AlphaPolicy transparency) {
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(cadence, "cadence");
        Intrinsics.checkNotNullParameter(repeat, "repeat");
        Intrinsics.checkNotNullParameter(transparency, "transparency");
        return new GifOutputIntent(dimensions, cadence, repeat, transparency);
    }

    @NotNull
    public final FrameCadence getCadence() {
        return this.cadence;
    }

    @NotNull
    public final OutputDimensions getDimensions() {
        return this.dimensions;
    }

    @NotNull
    public final GifRepeat getRepeat() {
        return this.repeat;
    }

    /**
     * Two intents are equal only when all four settings are equal. hashCode combines the same four
     * fields, so the two stay consistent.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifOutputIntent)) {
            return false;
        }
        GifOutputIntent gifOutputIntent = (GifOutputIntent) obj;
        if (!Intrinsics.areEqual(this.dimensions, gifOutputIntent.dimensions) || !Intrinsics.areEqual(this.cadence, gifOutputIntent.cadence) || !Intrinsics.areEqual(this.repeat, gifOutputIntent.repeat) || !Intrinsics.areEqual(this.transparency, gifOutputIntent.transparency)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final AlphaPolicy getTransparency() {
        return this.transparency;
    }

    /**
     * The fields are combined in declaration order with multiplier 31. No null guard is needed
     * because the constructor rejects nulls.
     */
    public int hashCode() {
        return (((((this.dimensions.hashCode() * 31) + this.cadence.hashCode()) * 31) + this.repeat.hashCode()) * 31) + this.transparency.hashCode();
    }

    @NotNull
    public String toString() {
        OutputDimensions outputDimensions = this.dimensions;
        FrameCadence frameCadence = this.cadence;
        GifRepeat gifRepeat = this.repeat;
        AlphaPolicy alphaPolicy = this.transparency;
        return "GifOutputIntent(dimensions=" + outputDimensions + ", cadence=" + frameCadence + ", repeat=" + gifRepeat + ", transparency=" + alphaPolicy + ")";
    }
}
