package app.media2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Holds one attachment's metadata and content. bytes is stored and returned by reference and never
 * copied, so changes to the array show through every holder and alter equality and hashing.
 */
public final class MediaAttachmentFile {
    public final byte[] bytes;
    public final Long durationMs;
    public final Integer height;
    public final String localPath;
    public final String mediaType;
    public final String mimeType;
    public final String name;
    public final long size;
    public final Integer width;

    /**
     * name, mediaType, mimeType and bytes must be non-null, while localPath, width, height and
     * durationMs may be null. size is not checked against bytes.length.
     */
    public MediaAttachmentFile(String name, String mediaType, String mimeType, long size, byte[] bytes, String localPath, Integer width, Integer height, Long durationMs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.name = name;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        this.size = size;
        this.bytes = bytes;
        this.localPath = localPath;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
    }

    /**
     * Each set mask bit keeps the existing field: 1 name, 2 mediaType, 4 mimeType, 8 size, 16
     * bytes, 32 localPath, 64 width, 128 height, 256 durationMs.
     */
    public static /* synthetic */ MediaAttachmentFile copy$default(MediaAttachmentFile file, String name, String mediaType, String mimeType, long size, byte[] bytes, String localPath, Integer width, Integer height, Long durationMs, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = file.name;
        }
        if ((mask & 2) != 0) {
            mediaType = file.mediaType;
        }
        if ((mask & 4) != 0) {
            mimeType = file.mimeType;
        }
        if ((mask & 8) != 0) {
            size = file.size;
        }
        if ((mask & 16) != 0) {
            bytes = file.bytes;
        }
        if ((mask & 32) != 0) {
            localPath = file.localPath;
        }
        if ((mask & 64) != 0) {
            width = file.width;
        }
        if ((mask & 128) != 0) {
            height = file.height;
        }
        if ((mask & 256) != 0) {
            durationMs = file.durationMs;
        }
        return file.copy(name, mediaType, mimeType, size, bytes, localPath, width, height, durationMs);
    }

    public final MediaAttachmentFile copy(String name, String mediaType, String mimeType, long size, byte[] bytes, String localPath, Integer width, Integer height, Long durationMs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return new MediaAttachmentFile(name, mediaType, mimeType, size, bytes, localPath, width, height, durationMs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaAttachmentFile)) {
            return false;
        }
        MediaAttachmentFile other = (MediaAttachmentFile) obj;
        // Arrays.equals compares the byte content, not array identity.
        return !(!Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.mediaType, other.mediaType) || !Intrinsics.areEqual(this.mimeType, other.mimeType) || this.size != other.size || !Arrays.equals(this.bytes, other.bytes) || !Intrinsics.areEqual(this.localPath, other.localPath) || !Intrinsics.areEqual(this.width, other.width) || !Intrinsics.areEqual(this.height, other.height) || !Intrinsics.areEqual(this.durationMs, other.durationMs));
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final Long getDurationMs() {
        return this.durationMs;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    public final Integer getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode matches the content comparison in equals, and null optional fields hash
        // as 0.
        int result = ((((((((this.name.hashCode() * 31) + this.mediaType.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + Arrays.hashCode(this.bytes)) * 31;
        String localPath = this.localPath;
        int withLocalPath = (result + (localPath != null ? localPath.hashCode() : 0)) * 31;
        Integer width = this.width;
        int withWidth = (withLocalPath + (width != null ? width.intValue() : 0)) * 31;
        Integer height = this.height;
        int withHeight = (withWidth + (height != null ? height.intValue() : 0)) * 31;
        Long durationMs = this.durationMs;
        return withHeight + (durationMs != null ? durationMs.hashCode() : 0);
    }

    @Override
    public String toString() {
        String name = this.name;
        String mediaType = this.mediaType;
        String mimeType = this.mimeType;
        long size = this.size;
        // The whole byte array is printed, so the string grows with the content.
        String bytesText = Arrays.toString(this.bytes);
        String localPath = this.localPath;
        Integer width = this.width;
        Integer height = this.height;
        Long durationMs = this.durationMs;
        return "MediaAttachmentFile(name=" + name + ", mediaType=" + mediaType + ", mimeType=" + mimeType + ", size=" + size + ", bytes=" + bytesText + ", localPath=" + localPath + ", width=" + width + ", height=" + height + ", durationMs=" + durationMs + ")";
    }
}
