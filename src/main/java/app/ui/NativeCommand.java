/*
 * Defines seven immutable command values, each carrying a long generation exposed through
 * getGeneration. Each class compares by its own type and all of its fields, generation included,
 * and hashes the same fields. Two commands are therefore equal only when they are the same kind
 * with identical payload and generation.
 */
package app.ui;

/**
 * Every implementation returns the generation given to its constructor, and nothing here
 * interprets that value.
 */
public interface NativeCommand {
    public long getGeneration();
    final class BindNative implements NativeCommand {
        public final String source;
        public final long generation;
        /**
         * source must be non-null or checkNotNullParameter throws, which lets hashCode call
         * source.hashCode() without a null check.
         */
        public BindNative(String source, long generation) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
            this.generation = generation;
        }
        @Override public long getGeneration() { return generation; }
        /**
         * Identity short-circuits first. Otherwise an instance is equal only when source matches
         * via Intrinsics.areEqual and generation is numerically the same.
         */
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NativeCommand.BindNative)) return false;
            NativeCommand.BindNative other = (NativeCommand.BindNative) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(source, other.source)) return false;
            if (generation != other.generation) return false;
            return true;
        }
        @Override public int hashCode() {
            // Combined as 31 * source hash + Long.hashCode(generation); for example, a source
            // hashing to 10 with generation 3 gives 313.
            int result = source.hashCode();
            result = 31 * result + Long.hashCode(generation);
            return result;
        }
        @Override public String toString() { return "BindNative(source=" + source + ", generation=" + generation + ")"; }
    }
    final class StartNative implements NativeCommand {
        public final long generation;
        public StartNative(long generation) {
            this.generation = generation;
        }
        @Override public long getGeneration() { return generation; }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NativeCommand.StartNative)) return false;
            NativeCommand.StartNative other = (NativeCommand.StartNative) o;
            if (generation != other.generation) return false;
            return true;
        }
        @Override public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones, so generation 5 hashes to 5.
            // PauseNative and ReleaseNative use the same formula, so equal generations of
            // different kinds collide in hash tables, while the instanceof test in equals keeps
            // them unequal.
            return Long.hashCode(generation);
        }
        @Override public String toString() { return "StartNative(generation=" + generation + ")"; }
    }
    final class PauseNative implements NativeCommand {
        public final long generation;
        public PauseNative(long generation) {
            this.generation = generation;
        }
        @Override public long getGeneration() { return generation; }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NativeCommand.PauseNative)) return false;
            NativeCommand.PauseNative other = (NativeCommand.PauseNative) o;
            if (generation != other.generation) return false;
            return true;
        }
        @Override public int hashCode() {
            return Long.hashCode(generation);
        }
        @Override public String toString() { return "PauseNative(generation=" + generation + ")"; }
    }
    final class SeekNative implements NativeCommand {
        /**
         * Any long, negative included, is stored exactly as given.
         */
        public final long positionMs;
        public final long generation;
        public SeekNative(long positionMs, long generation) {
            this.positionMs = positionMs;
            this.generation = generation;
        }
        @Override public long getGeneration() { return generation; }
        public final long getPositionMs() { return positionMs; }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NativeCommand.SeekNative)) return false;
            NativeCommand.SeekNative other = (NativeCommand.SeekNative) o;
            if (positionMs != other.positionMs) return false;
            if (generation != other.generation) return false;
            return true;
        }
        @Override public int hashCode() {
            // Example: positionMs 1000 with generation 2 gives 31 * 1000 + 2 = 31002.
            int result = Long.hashCode(positionMs);
            result = 31 * result + Long.hashCode(generation);
            return result;
        }
        @Override public String toString() { return "SeekNative(positionMs=" + positionMs + ", generation=" + generation + ")"; }
    }
    final class SetMutedNative implements NativeCommand {
        public final boolean muted;
        public final long generation;
        public SetMutedNative(boolean muted, long generation) {
            this.muted = muted;
            this.generation = generation;
        }
        @Override public long getGeneration() { return generation; }
        public final boolean getMuted() { return muted; }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NativeCommand.SetMutedNative)) return false;
            NativeCommand.SetMutedNative other = (NativeCommand.SetMutedNative) o;
            if (muted != other.muted) return false;
            if (generation != other.generation) return false;
            return true;
        }
        @Override public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so muted true at
            // generation 1 hashes to 31 * 1231 + 1 = 38162.
            int result = Boolean.hashCode(muted);
            result = 31 * result + Long.hashCode(generation);
            return result;
        }
        @Override public String toString() { return "SetMutedNative(muted=" + muted + ", generation=" + generation + ")"; }
    }
    final class SetSpeedNative implements NativeCommand {
        public final float speed;
        public final long generation;
        public SetSpeedNative(float speed, long generation) {
            this.speed = speed;
            this.generation = generation;
        }
        @Override public long getGeneration() { return generation; }
        public final float getSpeed() { return speed; }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NativeCommand.SetSpeedNative)) return false;
            NativeCommand.SetSpeedNative other = (NativeCommand.SetSpeedNative) o;
            // Float.compare is used rather than ==, so two NaN speeds are equal and 0.0f differs
            // from -0.0f, which keeps equals consistent with Float.hashCode.
            if (Float.compare(speed, other.speed) != 0) return false;
            if (generation != other.generation) return false;
            return true;
        }
        @Override public int hashCode() {
            int result = Float.hashCode(speed);
            result = 31 * result + Long.hashCode(generation);
            return result;
        }
        @Override public String toString() { return "SetSpeedNative(speed=" + speed + ", generation=" + generation + ")"; }
    }
    final class ReleaseNative implements NativeCommand {
        public final long generation;
        public ReleaseNative(long generation) {
            this.generation = generation;
        }
        @Override public long getGeneration() { return generation; }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NativeCommand.ReleaseNative)) return false;
            NativeCommand.ReleaseNative other = (NativeCommand.ReleaseNative) o;
            if (generation != other.generation) return false;
            return true;
        }
        @Override public int hashCode() {
            return Long.hashCode(generation);
        }
        @Override public String toString() { return "ReleaseNative(generation=" + generation + ")"; }
    }
}
