/*
 * Immutable value that pairs a frame index with a position in milliseconds, with equality defined
 * over both fields.
 */
package app.media;

public final class FrameSequenceRequest {
    public final int frameIndex;
    public final long positionMs;

    public FrameSequenceRequest(int i, long j) {
        this.frameIndex = i;
        this.positionMs = j;
    }

    public final int getFrameIndex() {
        return this.frameIndex;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameSequenceRequest)) {
            return false;
        }
        FrameSequenceRequest other = (FrameSequenceRequest) obj;
        if (this.frameIndex != other.frameIndex || this.positionMs != other.positionMs) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual 31 multiplier. For example, index 2 at position 0
        // gives 2 * 31 + 0 = 62, so requests that are equal always hash equally.
        return (Integer.hashCode(this.frameIndex) * 31) + Long.hashCode(this.positionMs);
    }

    @Override
    public String toString() {
        return "MmFrameSequenceRequest(frameIndex=" + this.frameIndex + ", positionMs=" + this.positionMs + ")";
    }
}
