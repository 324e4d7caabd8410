/*
 * Immutable pair of a byte limit and a long-side pixel limit, with value equality over both
 * fields. The constructor stores whatever it is given, with no range checks, so zero or negative
 * limits pass through unchanged.
 */
package app.media2;

public final class MediaAttachmentCompressionOptions {
    public final long maxBytes;
    public final int maxLongSide;

    public MediaAttachmentCompressionOptions(long maxBytes, int maxLongSide) {
        this.maxBytes = maxBytes;
        this.maxLongSide = maxLongSide;
    }

    public final long getMaxBytes() {
        return this.maxBytes;
    }

    public final int getMaxLongSide() {
        return this.maxLongSide;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaAttachmentCompressionOptions)) {
            return false;
        }
        MediaAttachmentCompressionOptions other = (MediaAttachmentCompressionOptions) obj;
        if (this.maxBytes != other.maxBytes) {
            return false;
        }
        return this.maxLongSide == other.maxLongSide;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 × hash(maxBytes) + hash(maxLongSide), consistent with equals.
        return Long.hashCode(this.maxBytes) * 31 + Integer.hashCode(this.maxLongSide);
    }

    @Override
    public String toString() {
        return "MediaAttachmentCompressionOptions(maxBytes=" + this.maxBytes + ", maxLongSide=" + this.maxLongSide + ")";
    }
}
