package app.cloud.task;

/**
 * A single input limit. Each kind compares by its one value, so two limits of the same kind and
 * value are equal.
 */
public interface CloudTaskLimit {

    /**
     * Byte cap, stored as a long. It is not range-checked here, unlike CloudTaskInputLimits, which
     * rejects values of zero or less.
     */
    final class FileSize implements CloudTaskLimit {
        public final long maximumBytes;

        public FileSize(long maximumBytes) {
            this.maximumBytes = maximumBytes;
        }

        public final long getMaximumBytes() {
            return this.maximumBytes;
        }

        @Override
        public String toString() {
            long maximumBytes = this.maximumBytes;
            return "FileSize(maximumBytes=" + maximumBytes + ")";
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.maximumBytes);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FileSize)) {
                return false;
            } else {
                FileSize otherLimit = (FileSize) other;
                return this.maximumBytes == otherLimit.maximumBytes;
            }
        }
    }

    /**
     * Total pixel cap, stored as a long so counts above Integer.MAX_VALUE fit.
     */
    final class PixelCount implements CloudTaskLimit {
        public final long maximumPixels;

        public PixelCount(long maximumPixels) {
            this.maximumPixels = maximumPixels;
        }

        public final long getMaximumPixels() {
            return this.maximumPixels;
        }

        @Override
        public String toString() {
            long maximumPixels = this.maximumPixels;
            return "PixelCount(maximumPixels=" + maximumPixels + ")";
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.maximumPixels);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PixelCount)) {
                return false;
            } else {
                PixelCount otherLimit = (PixelCount) other;
                return this.maximumPixels == otherLimit.maximumPixels;
            }
        }
    }

    /**
     * Cap on edge length in pixels, held as an int, unlike the other two kinds.
     */
    final class EdgeLength implements CloudTaskLimit {
        public final int maximumPixels;

        public EdgeLength(int maximumPixels) {
            this.maximumPixels = maximumPixels;
        }

        public final int getMaximumPixels() {
            return this.maximumPixels;
        }

        @Override
        public String toString() {
            int maximumPixels = this.maximumPixels;
            return "EdgeLength(maximumPixels=" + maximumPixels + ")";
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.maximumPixels);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EdgeLength)) {
                return false;
            } else {
                EdgeLength otherLimit = (EdgeLength) other;
                return this.maximumPixels == otherLimit.maximumPixels;
            }
        }
    }

    /** The source's format is not accepted; [values] are the labels of the accepted formats. */
    record Values(java.util.List<String> values) implements CloudTaskLimit {
        public java.util.List<String> getValues() {
            return this.values;
        }
    }

    /** More frames than the service accepts; [count] is the maximum frame count. */
    record Count(long count) implements CloudTaskLimit {
        public long getCount() {
            return this.count;
        }
    }

    /** A larger file than the service accepts; [size] is the maximum in bytes. */
    record Size(long size) implements CloudTaskLimit {
        public long getSize() {
            return this.size;
        }
    }

    /** The short format label shown for an accepted content type (image/png is "PNG"); null for other types. */
    static String labelForContentType(String contentType) {
        switch (contentType) {
            case "image/jpeg": return "JPG";
            case "image/png": return "PNG";
            case "image/webp": return "WebP";
            case "image/gif": return "GIF";
            case "image/heic": return "HEIC";
            case "image/heif": return "HEIF";
            case "video/mp4": return "MP4";
            default: return null;
        }
    }
}
