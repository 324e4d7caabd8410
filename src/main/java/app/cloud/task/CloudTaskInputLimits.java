package app.cloud.task;

/**
 * Size, static pixel and static edge caps for cloud input. All three must be above zero.
 */
public final class CloudTaskInputLimits {
    public final long maxSizeBytes;
    public final long maxStaticPixels;
    public final int maxStaticEdge;

    public CloudTaskInputLimits(long maxSizeBytes, long maxStaticPixels, int maxStaticEdge) {
        this.maxSizeBytes = maxSizeBytes;
        this.maxStaticPixels = maxStaticPixels;
        this.maxStaticEdge = maxStaticEdge;
        // Checks run in the order bytes, pixels, edge, and all share one message, so the exception
        // does not say which one failed. Example: (0, 100, 10) fails on bytes before the others
        // are checked.
        boolean pixelsValid = true;
        if (maxSizeBytes > 0L) {
            if (!(maxStaticPixels > 0L)) {
                pixelsValid = false;
            }

            if (pixelsValid) {
                if (maxStaticEdge > 0) {
                    return;
                }

                throw new IllegalArgumentException("Failed requirement.");
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final long getMaxSizeBytes() {
        return this.maxSizeBytes;
    }

    public final int getMaxStaticEdge() {
        return this.maxStaticEdge;
    }

    public final long getMaxStaticPixels() {
        return this.maxStaticPixels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudTaskInputLimits)) {
            return false;
        }
        CloudTaskInputLimits otherLimits = (CloudTaskInputLimits)other;
        if (this.maxSizeBytes != otherLimits.maxSizeBytes) {
            return false;
        }
        if (this.maxStaticPixels != otherLimits.maxStaticPixels) {
            return false;
        }
        return this.maxStaticEdge == otherLimits.maxStaticEdge;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.maxSizeBytes) * 31 + Long.hashCode(this.maxStaticPixels)) * 31 + Integer.hashCode(this.maxStaticEdge);
    }

    @Override
    public String toString() {
        long sizeBytes = this.maxSizeBytes;
        long pixels = this.maxStaticPixels;
        int edge = this.maxStaticEdge;
        return "CloudTaskInputLimits(maxSizeBytes=" + sizeBytes + ", maxStaticPixels=" + pixels + ", maxStaticEdge=" + edge + ")";
    }
}
