/*
 * Holds a picker's acceptance rules as an immutable value, with a getter for every field. Each
 * size and duration bound is a nullable Long, and the flags are plain booleans. The main
 * constructor stores its arguments as given except formatFilter, which it never leaves null. The
 * masked constructor and copy$default both pass through that constructor, so the replacement holds
 * for every instance, and equals relies on it.
 */
package app.mediapicker.model;

import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.PhotoMediaKind;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

/**
 * What a picked asset must satisfy (MediaValidation checks it): sizes in bytes, the longest video
 * in milliseconds, the format filter, an animation requirement, GIF rules, the live-photo resource
 * to take (null rejects live photos) and one media kind (null accepts every kind).
 */
public final class MediaConstraints {
    /**
     * Byte bounds; maxImageSizeBytes and maxVideoSizeBytes sit beside the general min and max, and
     * this class does not relate them to each other.
     */
    public final Long minFileSizeBytes;
    public final Long maxFileSizeBytes;
    public final Long maxImageSizeBytes;
    public final Long maxVideoSizeBytes;
    public final MediaPickerAllowedFormats formatFilter;
    public final MediaPickerAnimationConstraint animationConstraint;
    public final boolean animationAllowed;
    public final boolean gifAllowed;
    public final boolean gifOnly;
    public final boolean singleImage;
    public final Long maxVideoDuration;
    public final LivePhotoResource livePhotoResource;
    public final PhotoMediaKind mediaKind;

    /**
     * No range or consistency checks run here: a minimum above a maximum, negative bounds, or
     * gifOnly together with gifAllowed false are all stored as given.
     */
    public MediaConstraints(Long minFileSizeBytes, Long maxFileSizeBytes, Long maxImageSizeBytes, Long maxVideoSizeBytes, MediaPickerAllowedFormats formatFilter, MediaPickerAnimationConstraint animationConstraint, boolean animationAllowed, boolean gifAllowed, boolean gifOnly, boolean singleImage, Long maxVideoDuration, LivePhotoResource livePhotoResource, PhotoMediaKind mediaKind) {
        this.minFileSizeBytes = minFileSizeBytes;
        this.maxFileSizeBytes = maxFileSizeBytes;
        this.maxImageSizeBytes = maxImageSizeBytes;
        this.maxVideoSizeBytes = maxVideoSizeBytes;
        // A null filter is replaced by a new MediaPickerAllowedFormats instance, so formatFilter
        // is never null after construction and equals can call formatFilter.equals directly.
        this.formatFilter = formatFilter == null ? new MediaPickerAllowedFormats(null, null, 3, null) : formatFilter;
        this.animationConstraint = animationConstraint;
        this.animationAllowed = animationAllowed;
        this.gifAllowed = gifAllowed;
        this.gifOnly = gifOnly;
        this.singleImage = singleImage;
        this.maxVideoDuration = maxVideoDuration;
        this.livePhotoResource = livePhotoResource;
        this.mediaKind = mediaKind;
    }

    /**
     * Bit i defaults field i: no size or duration limits, no format filter or animation
     * constraint, animations and GIFs allowed, not GIF-only or single-image, no live-photo
     * resource, any media kind.
     */
    public MediaConstraints(Long minFileSizeBytes, Long maxFileSizeBytes, Long maxImageSizeBytes, Long maxVideoSizeBytes, MediaPickerAllowedFormats formatFilter, MediaPickerAnimationConstraint animationConstraint, boolean animationAllowed, boolean gifAllowed, boolean gifOnly, boolean singleImage, Long maxVideoDuration, LivePhotoResource livePhotoResource, PhotoMediaKind mediaKind, int mask, DefaultConstructorMarker marker) {
        // Booleans that default to true use ||, so a set bit forces true; those that default to
        // false use &&, so a set bit forces false. For example, mask 320 (64 + 256) gives
        // animationAllowed true and gifOnly false whatever was passed. Bit 16 nulls formatFilter,
        // which the main constructor then replaces.
        this((mask & 1) != 0 ? null : minFileSizeBytes, (mask & 2) != 0 ? null : maxFileSizeBytes, (mask & 4) != 0 ? null : maxImageSizeBytes, (mask & 8) != 0 ? null : maxVideoSizeBytes, (mask & 16) != 0 ? null : formatFilter, (mask & 32) != 0 ? null : animationConstraint, (mask & 64) != 0 || animationAllowed, (mask & 128) != 0 || gifAllowed, (mask & 256) == 0 && gifOnly, (mask & 512) == 0 && singleImage, (mask & 1024) != 0 ? null : maxVideoDuration, (mask & 2048) != 0 ? null : livePhotoResource, (mask & 4096) != 0 ? null : mediaKind);
    }

    /** Bit i keeps this object's field i. */
    public static MediaConstraints copy$default(MediaConstraints c, Long minFileSizeBytes, Long maxFileSizeBytes, Long maxImageSizeBytes, Long maxVideoSizeBytes, MediaPickerAllowedFormats formatFilter, MediaPickerAnimationConstraint animationConstraint, boolean animationAllowed, boolean gifAllowed, boolean gifOnly, boolean singleImage, Long maxVideoDuration, LivePhotoResource livePhotoResource, PhotoMediaKind mediaKind, int mask, Object marker) {
        // Set bits keep c's values and clear bits take the arguments, the reverse sense of the
        // masked constructor's defaults. With all thirteen bits set (8191) the copy equals c; with
        // 8189 (8191 minus 2) only maxFileSizeBytes changes. marker is ignored, and a null
        // formatFilter taken from the arguments is again replaced.
        return new MediaConstraints((mask & 1) != 0 ? c.minFileSizeBytes : minFileSizeBytes, (mask & 2) != 0 ? c.maxFileSizeBytes : maxFileSizeBytes, (mask & 4) != 0 ? c.maxImageSizeBytes : maxImageSizeBytes, (mask & 8) != 0 ? c.maxVideoSizeBytes : maxVideoSizeBytes, (mask & 16) != 0 ? c.formatFilter : formatFilter, (mask & 32) != 0 ? c.animationConstraint : animationConstraint, (mask & 64) != 0 ? c.animationAllowed : animationAllowed, (mask & 128) != 0 ? c.gifAllowed : gifAllowed, (mask & 256) != 0 ? c.gifOnly : gifOnly, (mask & 512) != 0 ? c.singleImage : singleImage, (mask & 1024) != 0 ? c.maxVideoDuration : maxVideoDuration, (mask & 2048) != 0 ? c.livePhotoResource : livePhotoResource, (mask & 4096) != 0 ? c.mediaKind : mediaKind);
    }

    /**
     * Each getter returns its field as stored; a null bound comes back as null, not as zero.
     */
    public final Long getMinFileSizeBytes() {
        return this.minFileSizeBytes;
    }

    public final Long getMaxFileSizeBytes() {
        return this.maxFileSizeBytes;
    }

    public final Long getMaxImageSizeBytes() {
        return this.maxImageSizeBytes;
    }

    public final Long getMaxVideoSizeBytes() {
        return this.maxVideoSizeBytes;
    }

    public final MediaPickerAllowedFormats getFormatFilter() {
        return this.formatFilter;
    }

    public final MediaPickerAnimationConstraint getAnimationConstraint() {
        return this.animationConstraint;
    }

    public final boolean isAnimationAllowed() {
        return this.animationAllowed;
    }

    public final boolean isGifAllowed() {
        return this.gifAllowed;
    }

    public final boolean isGifOnly() {
        return this.gifOnly;
    }

    public final boolean isSingleImage() {
        return this.singleImage;
    }

    /** Milliseconds. */
    public final Long getMaxVideoDuration() {
        return this.maxVideoDuration;
    }

    public final LivePhotoResource getLivePhotoResource() {
        return this.livePhotoResource;
    }

    public final PhotoMediaKind getMediaKind() {
        return this.mediaKind;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaConstraints o)) {
            return false;
        }
        // The Long bounds go through Objects.equals, so two nulls match and values compare by
        // content rather than by box identity. livePhotoResource and mediaKind are compared with
        // ==, by reference.
        return Objects.equals(this.minFileSizeBytes, o.minFileSizeBytes) && Objects.equals(this.maxFileSizeBytes, o.maxFileSizeBytes) && Objects.equals(this.maxImageSizeBytes, o.maxImageSizeBytes) && Objects.equals(this.maxVideoSizeBytes, o.maxVideoSizeBytes) && this.formatFilter.equals(o.formatFilter) && Objects.equals(this.animationConstraint, o.animationConstraint) && this.animationAllowed == o.animationAllowed && this.gifAllowed == o.gifAllowed && this.gifOnly == o.gifOnly && this.singleImage == o.singleImage && Objects.equals(this.maxVideoDuration, o.maxVideoDuration) && this.livePhotoResource == o.livePhotoResource && this.mediaKind == o.mediaKind;
    }

    public int hashCode() {
        // Hashes the same thirteen fields equals compares, boxing the booleans.
        return Objects.hash(this.minFileSizeBytes, this.maxFileSizeBytes, this.maxImageSizeBytes, this.maxVideoSizeBytes, this.formatFilter, this.animationConstraint, this.animationAllowed, this.gifAllowed, this.gifOnly, this.singleImage, this.maxVideoDuration, this.livePhotoResource, this.mediaKind);
    }

    public String toString() {
        // Prints every field in declaration order, with null bounds shown as null.
        return "MediaConstraints(minFileSizeBytes=" + this.minFileSizeBytes + ", maxFileSizeBytes=" + this.maxFileSizeBytes + ", maxImageSizeBytes=" + this.maxImageSizeBytes + ", maxVideoSizeBytes=" + this.maxVideoSizeBytes + ", formatFilter=" + this.formatFilter + ", animationConstraint=" + this.animationConstraint + ", animationAllowed=" + this.animationAllowed + ", gifAllowed=" + this.gifAllowed + ", gifOnly=" + this.gifOnly + ", singleImage=" + this.singleImage + ", maxVideoDuration=" + this.maxVideoDuration + ", livePhotoResource=" + this.livePhotoResource + ", mediaKind=" + this.mediaKind + ")";
    }
}
