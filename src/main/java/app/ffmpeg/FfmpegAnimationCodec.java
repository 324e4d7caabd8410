/*
 * Describes how ffmpeg handles one animation format: the format key, options placed before the
 * input, a function from a transcode plan to output options, and whether the format takes the GIF
 * palette route. The value is immutable. equals and hashCode treat the format through
 * MediaAnimationFormat.isSame and hashCodeOf rather than plain string equality, so they stay
 * consistent only while those two agree. AnimationCodecRegistry builds its defaults through the
 * secondary constructors, which all end in the null-checking primary one.
 */
package app.ffmpeg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.media.MediaAnimationFormat;

import java.util.List;

public final class FfmpegAnimationCodec {
    public final String format;
    public final List<String> inputOptions;
    public final Function1 encodeOptions;
    public final boolean usesGifPalette;

    public FfmpegAnimationCodec(String format, List<String> inputOptions, Function1 encodeOptions, boolean usesGifPalette,
            DefaultConstructorMarker marker) {
        // Forwards the four values unchanged; the marker argument is not used.
        this(format, inputOptions, encodeOptions, usesGifPalette);
    }

    public final Function1 getEncodeOptions() {
        return encodeOptions;
    }

    public final String getFormat() {
        return format;
    }

    public final List<String> getInputOptions() {
        return inputOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FfmpegAnimationCodec)) {
            return false;
        }
        FfmpegAnimationCodec other = (FfmpegAnimationCodec) o;
        if (!MediaAnimationFormat.isSame(format, other.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(inputOptions, other.inputOptions)) {
            return false;
        }
        // The encode function is compared with its own equals, so two codecs built from separate
        // function objects can differ even when the functions behave alike.
        if (!Intrinsics.areEqual(encodeOptions, other.encodeOptions)) {
            return false;
        }
        return usesGifPalette == other.usesGifPalette;
    }

    @Override
    public int hashCode() {
        return ((MediaAnimationFormat.hashCodeOf(format) * 31 + inputOptions.hashCode()) * 31 + encodeOptions.hashCode()) * 31
                + Boolean.hashCode(usesGifPalette);
    }

    @Override
    public String toString() {
        return "FfmpegAnimationCodec(format=" + MediaAnimationFormat.describe(format) + ", inputOptions=" + inputOptions
                + ", encodeOptions=" + encodeOptions + ", usesGifPalette=" + usesGifPalette + ")";
    }

    /**
     * Null-checks format, inputOptions and encodeOptions; the palette flag is stored as given.
     */
    public FfmpegAnimationCodec(String format, List<String> inputOptions, Function1 encodeOptions, boolean usesGifPalette) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(inputOptions, "inputOptions");
        Intrinsics.checkNotNullParameter(encodeOptions, "encodeOptions");
        this.format = format;
        this.inputOptions = inputOptions;
        this.encodeOptions = encodeOptions;
        this.usesGifPalette = usesGifPalette;
    }

    // Bit 8 of the mask selects the default usesGifPalette = false.
    public FfmpegAnimationCodec(String format, List<String> inputOptions, Function1 encodeOptions, boolean usesGifPalette,
            int mask, DefaultConstructorMarker marker) {
        // With mask 8, which the registry's WebP and APNG entries pass, the usesGifPalette
        // argument is ignored and false is stored. No other mask bit has an effect here.
        this(format, inputOptions, encodeOptions, (mask & 8) != 0 ? false : usesGifPalette, null);
    }
}
