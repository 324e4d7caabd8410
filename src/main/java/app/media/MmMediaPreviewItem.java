/*
 * Immutable description of one item shown in a media preview: id and URIs, media kind, display
 * strings, duration, optional metadata, a live-photo flag, a source version and an animation
 * repeat policy. The primary constructor null-checks every reference field except metadata, and a
 * mask constructor fills in defaults for omitted arguments. copy and copy$default build a new item
 * from an existing one with chosen fields replaced. equals, hashCode and toString cover all twelve
 * fields in declaration order.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmMediaPreviewItem {
    public static final int $stable;
    @NotNull
    public final String id;
    @NotNull
    public final String uri;
    @NotNull
    public final MediaType mediaKind;
    /**
     * Falls back to uri when it is omitted through the mask constructor, so by default it is empty
     * only if uri is.
     */
    @NotNull
    public final String previewUri;
    @NotNull
    public final String thumbnailUri;
    @NotNull
    public final String title;
    @NotNull
    public final String mimeType;
    /**
     * Defaults to 0 when omitted, and no range check is applied.
     */
    public final long durationMs;
    @Nullable
    public final MediaMetadata metadata;
    public final boolean isLivePhoto;
    /**
     * A plain string that takes part in equals, so two items that differ only here are unequal; it
     * defaults to the empty string.
     */
    @NotNull
    public final String sourceVersion;
    /**
     * Compared with equals, not by reference; its default is the AnimationRepeatPolicy.Default
     * singleton.
     */
    @NotNull
    public final AnimationRepeatPolicy animationRepeatPolicy;

    static {
        $stable = 8;
    }

    public MmMediaPreviewItem(@NotNull String id, @NotNull String uri, @NotNull MediaType mediaKind, @NotNull String previewUri, @NotNull String thumbnailUri, @NotNull String title, @NotNull String mimeType, long durationMs, @Nullable MediaMetadata metadata, boolean isLivePhoto, @NotNull String sourceVersion, @NotNull AnimationRepeatPolicy animationRepeatPolicy) {
        // metadata is the only reference argument left unchecked, which matches its nullable
        // field.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(previewUri, "previewUri");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        Intrinsics.checkNotNullParameter(animationRepeatPolicy, "animationRepeatPolicy");
        this.id = id;
        this.uri = uri;
        this.mediaKind = mediaKind;
        this.previewUri = previewUri;
        this.thumbnailUri = thumbnailUri;
        this.title = title;
        this.mimeType = mimeType;
        this.durationMs = durationMs;
        this.metadata = metadata;
        this.isLivePhoto = isLivePhoto;
        this.sourceVersion = sourceVersion;
        this.animationRepeatPolicy = animationRepeatPolicy;
    }

    // Applies the default values for the parameters whose bit is set in mask.
    public MmMediaPreviewItem(String id, String uri, MediaType mediaKind, String previewUri, String thumbnailUri, String title, String mimeType, long durationMs, MediaMetadata metadata, boolean isLivePhoto, String sourceVersion, AnimationRepeatPolicy animationRepeatPolicy, int mask, DefaultConstructorMarker marker) {
        // Bit 8 makes previewUri fall back to the uri argument; bits 16, 32, 64 and 1024 give
        // empty strings; bit 128 gives 0, bit 256 gives null metadata, bit 512 gives false and bit
        // 2048 gives AnimationRepeatPolicy.Default. Bits 1, 2 and 4 are never read, so id, uri and
        // mediaKind must always be passed. For example, mask 8 + 16 = 24 gives previewUri = uri
        // and thumbnailUri = "". The null checks run afterwards in the primary constructor, so a
        // null in a defaulted slot is accepted.
        this(id, uri, mediaKind,
                (mask & 8) != 0 ? uri : previewUri,
                (mask & 16) != 0 ? "" : thumbnailUri,
                (mask & 32) != 0 ? "" : title,
                (mask & 64) != 0 ? "" : mimeType,
                (mask & 128) != 0 ? 0L : durationMs,
                (mask & 256) != 0 ? null : metadata,
                (mask & 512) != 0 ? false : isLivePhoto,
                (mask & 1024) != 0 ? "" : sourceVersion,
                (mask & 2048) != 0 ? (AnimationRepeatPolicy)AnimationRepeatPolicy.Default.INSTANCE : animationRepeatPolicy);
    }

    // Copies the item, keeping the current value of each field whose bit is set in mask.
    public static MmMediaPreviewItem copy$default(MmMediaPreviewItem source, String id, String uri, MediaType mediaKind, String previewUri, String thumbnailUri, String title, String mimeType, long durationMs, MediaMetadata metadata, boolean isLivePhoto, String sourceVersion, AnimationRepeatPolicy animationRepeatPolicy, int mask, Object marker) {
        // Each set bit means the caller left that argument out, so the source's value replaces it;
        // a clear bit keeps the argument as passed. To change only the title, pass mask 4095 - 32
        // = 4063 with the new title, and every other field then comes from source.
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            uri = source.uri;
        }

        if ((mask & 4) != 0) {
            mediaKind = source.mediaKind;
        }

        if ((mask & 8) != 0) {
            previewUri = source.previewUri;
        }

        if ((mask & 16) != 0) {
            thumbnailUri = source.thumbnailUri;
        }

        if ((mask & 32) != 0) {
            title = source.title;
        }

        if ((mask & 64) != 0) {
            mimeType = source.mimeType;
        }

        if ((mask & 128) != 0) {
            durationMs = source.durationMs;
        }

        if ((mask & 256) != 0) {
            metadata = source.metadata;
        }

        if ((mask & 512) != 0) {
            isLivePhoto = source.isLivePhoto;
        }

        if ((mask & 1024) != 0) {
            sourceVersion = source.sourceVersion;
        }

        if ((mask & 2048) != 0) {
            animationRepeatPolicy = source.animationRepeatPolicy;
        }

        // copy repeats the null checks, so a null passed for a required field whose bit is clear
        // throws there, not here.
        return source.copy(id, uri, mediaKind, previewUri, thumbnailUri, title, mimeType, durationMs, metadata, isLivePhoto, sourceVersion, animationRepeatPolicy);
    }

    /**
     * Builds a new item from the given values alone; the receiver's fields are not read, so every
     * argument must be supplied.
     */
    @NotNull
    public final MmMediaPreviewItem copy(@NotNull String id, @NotNull String uri, @NotNull MediaType mediaKind, @NotNull String previewUri, @NotNull String thumbnailUri, @NotNull String title, @NotNull String mimeType, long durationMs, @Nullable MediaMetadata metadata, boolean isLivePhoto, @NotNull String sourceVersion, @NotNull AnimationRepeatPolicy animationRepeatPolicy) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(previewUri, "previewUri");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        Intrinsics.checkNotNullParameter(animationRepeatPolicy, "animationRepeatPolicy");
        return new MmMediaPreviewItem(id, uri, mediaKind, previewUri, thumbnailUri, title, mimeType, durationMs, metadata, isLivePhoto, sourceVersion, animationRepeatPolicy);
    }

    @NotNull
    public final AnimationRepeatPolicy getAnimationRepeatPolicy() {
        return this.animationRepeatPolicy;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order: mediaKind by reference, durationMs and
        // isLivePhoto by value, and the rest with equals, where a null metadata is equal only to
        // null.
        if (this == other) {
            return true;
        } else if (!(other instanceof MmMediaPreviewItem)) {
            return false;
        } else {
            MmMediaPreviewItem that = (MmMediaPreviewItem)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, that.uri)) {
                return false;
            } else if (this.mediaKind != that.mediaKind) {
                return false;
            } else if (!Intrinsics.areEqual(this.previewUri, that.previewUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailUri, that.thumbnailUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
                return false;
            } else if (this.durationMs != that.durationMs) {
                return false;
            } else if (!Intrinsics.areEqual(this.metadata, that.metadata)) {
                return false;
            } else if (this.isLivePhoto != that.isLivePhoto) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceVersion, that.sourceVersion)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.animationRepeatPolicy, that.animationRepeatPolicy);
            }
        }
    }

    @NotNull
    public final MediaType getMediaKind() {
        return this.mediaKind;
    }

    @Nullable
    public final MediaMetadata getMetadata() {
        return this.metadata;
    }

    @NotNull
    public final String getMimeType() {
        return this.mimeType;
    }

    @NotNull
    public final String getPreviewUri() {
        return this.previewUri;
    }

    @NotNull
    public final String getSourceVersion() {
        return this.sourceVersion;
    }

    @NotNull
    public final String getThumbnailUri() {
        return this.thumbnailUri;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getUri() {
        return this.uri;
    }

    public final boolean isLivePhoto() {
        return this.isLivePhoto;
    }

    @Override
    public int hashCode() {
        int fieldHash = this.id.hashCode();
        // Builds the hash with a multiplier of 31 over the fields in the same order as equals, so
        // adding a field to one of them means adding it to the other.
        int result = (((((fieldHash * 31 + this.uri.hashCode()) * 31 + this.mediaKind.hashCode()) * 31 + this.previewUri.hashCode()) * 31 + this.thumbnailUri.hashCode()) * 31 + this.title.hashCode()) * 31 + this.mimeType.hashCode();
        // Long.hashCode folds the high and low 32 bits together with XOR.
        fieldHash = Long.hashCode(this.durationMs);
        result = (result * 31 + fieldHash) * 31;
        // A null metadata adds 0.
        if (this.metadata == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.metadata.hashCode();
        }

        result = (((result + fieldHash) * 31 + Boolean.hashCode(this.isLivePhoto)) * 31 + this.sourceVersion.hashCode()) * 31 + this.animationRepeatPolicy.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String id = this.id;
        String uri = this.uri;
        MediaType mediaKind = this.mediaKind;
        String previewUri = this.previewUri;
        String thumbnailUri = this.thumbnailUri;
        String title = this.title;
        String mimeType = this.mimeType;
        long durationMs = this.durationMs;
        MediaMetadata metadata = this.metadata;
        boolean isLivePhoto = this.isLivePhoto;
        String sourceVersion = this.sourceVersion;
        AnimationRepeatPolicy animationRepeatPolicy = this.animationRepeatPolicy;
        // Every field is printed, including all three URIs and the metadata's own toString.
        return "MmMediaPreviewItem(id=" + id + ", uri=" + uri + ", mediaKind=" + mediaKind + ", previewUri=" + previewUri + ", thumbnailUri=" + thumbnailUri + ", title=" + title + ", mimeType=" + mimeType + ", durationMs=" + durationMs + ", metadata=" + metadata + ", isLivePhoto=" + isLivePhoto + ", sourceVersion=" + sourceVersion + ", animationRepeatPolicy=" + animationRepeatPolicy + ")";
    }
}
