package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One set of GIF compression parameters ParameterSearch proposes: its index among the attempts,
 * the frame size, the value (frame rate) or null, the search phase and the encoder.
 */
public final class Attempt {
    public final int index;
    public final Size size;
    public final Integer value;
    public final Phase phase;
    public final EncodingBackend codec;

    public Attempt(int index, Size size, Integer value, Phase phase, EncodingBackend codec) {
        Intrinsics.checkNotNullParameter(size, "size");
        this.index = index;
        this.size = size;
        this.value = value;
        this.phase = phase;
        this.codec = codec;
    }

    /** Bit 8 starts the phase at MaximumSize and bit 16 takes the Ffmpeg encoder. */
    public Attempt(int index, Size size, Integer value, Phase phase, EncodingBackend codec, int mask, DefaultConstructorMarker marker) {
        this(index, size, value, (mask & 8) != 0 ? Phase.MaximumSize : phase, (mask & 16) != 0 ? EncodingBackend.Ffmpeg : codec);
    }

    /** Each set mask bit keeps the field: 1 index, 2 size, 4 value, 8 phase, 16 codec. */
    public static Attempt copy$default(Attempt attempt, int index, Size size, Integer value, Phase phase, EncodingBackend codec, int mask, Object marker) {
        return new Attempt((mask & 1) != 0 ? attempt.index : index, (mask & 2) != 0 ? attempt.size : size,
                (mask & 4) != 0 ? attempt.value : value, (mask & 8) != 0 ? attempt.phase : phase,
                (mask & 16) != 0 ? attempt.codec : codec);
    }

    public final int getIndex() {
        return index;
    }

    public final Size getSize() {
        return size;
    }

    public final Integer getValue() {
        return value;
    }

    public final Phase getPhase() {
        return phase;
    }

    public final EncodingBackend getCodec() {
        return codec;
    }

    /** The parameter set, size and value, that tells attempts apart whatever their index, phase and codec. */
    public final kotlin.Pair<Size, Integer> getKey() {
        return new kotlin.Pair<>(size, value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Attempt)) return false;
        Attempt that = (Attempt) other;
        return index == that.index && size.equals(that.size) && Intrinsics.areEqual(value, that.value) && phase == that.phase && codec == that.codec;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(index, size, value, phase, codec);
    }

    @Override
    public String toString() {
        return "Attempt(index=" + index + ", size=" + size + ", value=" + value + ", phase=" + phase + ", codec=" + codec + ")";
    }
}
