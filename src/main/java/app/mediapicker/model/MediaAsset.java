/*
 * Carries one picked photo or video as an immutable value of eighteen public final fields, each
 * with a getter. The main constructor rejects null for id, uri, mediaType, mimeType, displayName,
 * kind and sourceUri, and stores every other argument as given, null included. The masked
 * constructor and copyWithDefaults both end in that constructor, so those seven null checks hold
 * for every instance however it is built. Equality, hashing and the text form each cover all
 * eighteen fields.
 */
package app.mediapicker.model;

import app.media.MediaType;
import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.PhotoMediaKind;
import com.drarinex.fire.media.MediaAnimationSummary;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * One picked photo or video. uri is what the app reads; sourceUri is the library item it came
 * from, so for a live photo uri may name just its still image or its video (livePhotoResource).
 * Sizes are bytes, times milliseconds; 0 means unknown.
 */
public final class MediaAsset {
    /**
     * Of the reference fields, thumbnailUri, bucketId, livePhotoResource, sourceVersion, animation
     * and livePhotoDetails may be null; the other seven are checked non-null in the constructor.
     */
    public final String id;
    public final String uri;
    public final MediaType mediaType;
    public final String mimeType;
    public final String displayName;
    public final long timestampMs;
    public final String thumbnailUri;
    public final long fileSize;
    public final int width;
    public final int height;
    public final long duration;
    public final PhotoMediaKind kind;
    public final String sourceUri;
    public final String bucketId;
    public final LivePhotoResource livePhotoResource;
    public final String sourceVersion;
    public final MediaAnimationSummary animation;
    public final LivePhotoDetails livePhotoDetails;

    /**
     * A null checked argument throws before any field is assigned, naming the parameter. Nothing
     * else is validated, so negative sizes, dimensions, durations or timestamps are stored as
     * passed.
     */
    public MediaAsset(String id, String uri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri, long fileSize, int width, int height, long duration, PhotoMediaKind kind, String sourceUri, String bucketId, LivePhotoResource livePhotoResource, String sourceVersion, MediaAnimationSummary animation, LivePhotoDetails livePhotoDetails) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        this.id = id;
        this.uri = uri;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.timestampMs = timestampMs;
        this.thumbnailUri = thumbnailUri;
        this.fileSize = fileSize;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.kind = kind;
        this.sourceUri = sourceUri;
        this.bucketId = bucketId;
        this.livePhotoResource = livePhotoResource;
        this.sourceVersion = sourceVersion;
        this.animation = animation;
        this.livePhotoDetails = livePhotoDetails;
    }

    /** Each set bit i (from 32 on) leaves field i at 0 or null. */
    public MediaAsset(String id, String uri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri, long fileSize, int width, int height, long duration, PhotoMediaKind kind, String sourceUri, String bucketId, LivePhotoResource livePhotoResource, String sourceVersion, MediaAnimationSummary animation, LivePhotoDetails livePhotoDetails, int mask, DefaultConstructorMarker marker) {
        // Only bits 32 to 1024 and 8192 to 131072 are read; bits 1 to 16, 2048 and 4096 have no
        // effect, so id, uri, mediaType, mimeType, displayName, kind and sourceUri always come
        // from the arguments and must be non-null. For example, mask 192 (64 + 128) yields
        // thumbnailUri null and fileSize 0, with every other field as passed.
        this(id, uri, mediaType, mimeType, displayName, (mask & 32) != 0 ? 0L : timestampMs, (mask & 64) != 0 ? null : thumbnailUri, (mask & 128) != 0 ? 0L : fileSize, (mask & 256) != 0 ? 0 : width, (mask & 512) != 0 ? 0 : height, (mask & 1024) != 0 ? 0L : duration, kind, sourceUri, (mask & 8192) != 0 ? null : bucketId, (mask & 16384) != 0 ? null : livePhotoResource, (mask & 32768) != 0 ? null : sourceVersion, (mask & 65536) != 0 ? null : animation, (mask & 131072) != 0 ? null : livePhotoDetails);
    }

    /** Bit i keeps this asset's field i. */
    public static MediaAsset copyWithDefaults(MediaAsset a, String id, String uri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri, long fileSize, int width, int height, long duration, PhotoMediaKind kind, String sourceUri, String bucketId, LivePhotoResource livePhotoResource, String sourceVersion, MediaAnimationSummary animation, LivePhotoDetails livePhotoDetails, int mask, Object marker) {
        // A set bit takes the value from a, a clear bit the matching argument. With all eighteen
        // bits set (262143) the result equals a; with 262015 (262143 minus 128) only fileSize
        // comes from the argument. marker is ignored. Because the result goes through the main
        // constructor, a clear bit paired with a null argument for one of the seven checked fields
        // throws.
        return new MediaAsset((mask & 1) != 0 ? a.id : id, (mask & 2) != 0 ? a.uri : uri, (mask & 4) != 0 ? a.mediaType : mediaType, (mask & 8) != 0 ? a.mimeType : mimeType, (mask & 16) != 0 ? a.displayName : displayName, (mask & 32) != 0 ? a.timestampMs : timestampMs, (mask & 64) != 0 ? a.thumbnailUri : thumbnailUri, (mask & 128) != 0 ? a.fileSize : fileSize, (mask & 256) != 0 ? a.width : width, (mask & 512) != 0 ? a.height : height, (mask & 1024) != 0 ? a.duration : duration, (mask & 2048) != 0 ? a.kind : kind, (mask & 4096) != 0 ? a.sourceUri : sourceUri, (mask & 8192) != 0 ? a.bucketId : bucketId, (mask & 16384) != 0 ? a.livePhotoResource : livePhotoResource, (mask & 32768) != 0 ? a.sourceVersion : sourceVersion, (mask & 65536) != 0 ? a.animation : animation, (mask & 131072) != 0 ? a.livePhotoDetails : livePhotoDetails);
    }

    /**
     * Each getter returns its field as stored, with no default or conversion applied.
     */
    public final String getId() {
        return this.id;
    }

    public final String getUri() {
        return this.uri;
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    public final String getThumbnailUri() {
        return this.thumbnailUri;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final PhotoMediaKind getKind() {
        return this.kind;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final LivePhotoResource getLivePhotoResource() {
        return this.livePhotoResource;
    }

    public final String getSourceVersion() {
        return this.sourceVersion;
    }

    public final MediaAnimationSummary getAnimation() {
        return this.animation;
    }

    public final LivePhotoDetails getLivePhotoDetails() {
        return this.livePhotoDetails;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type fails the instanceof test and is unequal.
        if (!(obj instanceof MediaAsset o)) {
            return false;
        }
        // Primitive fields compare by value and the rest through Objects.equals, so two null
        // fields count as equal.
        return Objects.equals(this.id, o.id) && Objects.equals(this.uri, o.uri) && Objects.equals(this.mediaType, o.mediaType) && Objects.equals(this.mimeType, o.mimeType) && Objects.equals(this.displayName, o.displayName) && this.timestampMs == o.timestampMs && Objects.equals(this.thumbnailUri, o.thumbnailUri) && this.fileSize == o.fileSize && this.width == o.width && this.height == o.height && this.duration == o.duration && Objects.equals(this.kind, o.kind) && Objects.equals(this.sourceUri, o.sourceUri) && Objects.equals(this.bucketId, o.bucketId) && Objects.equals(this.livePhotoResource, o.livePhotoResource) && Objects.equals(this.sourceVersion, o.sourceVersion) && Objects.equals(this.animation, o.animation) && Objects.equals(this.livePhotoDetails, o.livePhotoDetails);
    }

    public int hashCode() {
        // Objects.hash boxes the primitives and accepts nulls, hashing the same eighteen values
        // equals compares.
        return Objects.hash(this.id, this.uri, this.mediaType, this.mimeType, this.displayName, this.timestampMs, this.thumbnailUri, this.fileSize, this.width, this.height, this.duration, this.kind, this.sourceUri, this.bucketId, this.livePhotoResource, this.sourceVersion, this.animation, this.livePhotoDetails);
    }

    public String toString() {
        // Prints every field in declaration order, with null fields shown as null.
        return "MediaAsset(id=" + this.id + ", uri=" + this.uri + ", mediaType=" + this.mediaType + ", mimeType=" + this.mimeType + ", displayName=" + this.displayName + ", timestampMs=" + this.timestampMs + ", thumbnailUri=" + this.thumbnailUri + ", fileSize=" + this.fileSize + ", width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ", kind=" + this.kind + ", sourceUri=" + this.sourceUri + ", bucketId=" + this.bucketId + ", livePhotoResource=" + this.livePhotoResource + ", sourceVersion=" + this.sourceVersion + ", animation=" + this.animation + ", livePhotoDetails=" + this.livePhotoDetails + ")";
    }
}
