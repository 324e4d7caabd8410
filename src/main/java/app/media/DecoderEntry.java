/*
 * Pairs a MediaImageFormat with two Function0 openers, one for still images and one for
 * animations; DecoderRegistry.openImage chooses one of them and invokes it.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DecoderEntry {
    public final MediaImageFormat format;

    public final kotlin.jvm.functions.Function0 openStill;

    public final kotlin.jvm.functions.Function0 openAnimation;

    /**
     * Default-argument constructor. When bit 4 of i is set, openAnimation is replaced by
     * openStill, so a single opener serves both cases; the marker argument is not read.
     */
    public DecoderEntry(MediaImageFormat format, kotlin.jvm.functions.Function0 openStill, kotlin.jvm.functions.Function0 openAnimation, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(format, openStill, (i & 4) != 0 ? openStill : openAnimation);
    }

    public final MediaImageFormat getFormat() {
        return this.format;
    }

    public final kotlin.jvm.functions.Function0 getOpenAnimation() {
        return this.openAnimation;
    }

    public final kotlin.jvm.functions.Function0 getOpenStill() {
        return this.openStill;
    }

    /**
     * All three arguments must be non-null, and the entry keeps them unchanged with no setters.
     */
    public DecoderEntry(MediaImageFormat format, kotlin.jvm.functions.Function0 openStill, kotlin.jvm.functions.Function0 openAnimation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openStill, "openStill");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openAnimation, "openAnimation");
        this.format = format;
        this.openStill = openStill;
        this.openAnimation = openAnimation;
    }
}
