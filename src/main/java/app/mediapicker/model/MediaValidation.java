/*
 * Checks a MediaAsset against picker rules. validateMedia walks the constraints in a fixed order
 * and returns the first ConstraintViolation it meets, or null when the asset passes, so reordering
 * the checks changes which violation a caller sees. isAcceptable asks the narrower question of
 * whether an asset fits a MediaPickerRange. Both methods treat live photos specially: a live photo
 * fails unless a LivePhotoResource is chosen, and in validateMedia that resource can change where
 * the asset's size and duration come from.
 */
package app.mediapicker.model;

import app.media.MediaType;
import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.PhotoMediaKind;
import com.drarinex.fire.media.MediaAnimationFormat;
import com.drarinex.fire.media.MediaAnimationSummary;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public abstract class MediaValidation {
    public static final ConstraintViolation validateMedia(MediaAsset mediaAsset, MediaConstraints mediaConstraints) {
        boolean stillOfLivePhoto;
        Intrinsics.checkNotNullParameter(mediaAsset, "<this>");
        Intrinsics.checkNotNullParameter(mediaConstraints, "constraints");
        // With animation disallowed, only an animated asset fails here; a null animation summary
        // passes.
        if (!mediaConstraints.isAnimationAllowed()) {
            MediaAnimationSummary animation = mediaAsset.getAnimation();
            if (animation != null && animation.isAnimated()) {
                return ConstraintViolation.UnsupportedFormat;
            }
        }
        // An animation constraint admits a live photo only when still images are allowed and the
        // chosen resource is StillImage. Every other live photo, and any asset whose media type is
        // not Image, fails with AnimationRequired.
        MediaPickerAnimationConstraint animationConstraint = mediaConstraints.getAnimationConstraint();
        if (animationConstraint != null) {
            if (mediaAsset.getKind() == PhotoMediaKind.LivePhoto && animationConstraint.getAllowStillImage() && mediaConstraints.getLivePhotoResource() == LivePhotoResource.StillImage) {
                stillOfLivePhoto = true;
            } else {
                stillOfLivePhoto = false;
            }
            if (mediaAsset.getKind() == PhotoMediaKind.LivePhoto && !stillOfLivePhoto) {
                return ConstraintViolation.AnimationRequired;
            }
            if (mediaAsset.getMediaType() != MediaType.Image) {
                return ConstraintViolation.AnimationRequired;
            }
            // A non-animated image needs allowStillImage. An animated one must reach the minimum
            // frame count and then use an allowed format.
            if (mediaAsset.getAnimation() == null) {
                if (!animationConstraint.getAllowStillImage()) {
                    return ConstraintViolation.AnimationRequired;
                }
            } else if (mediaAsset.getAnimation().getFrameCount() < animationConstraint.getMinFrameCount()) {
                return ConstraintViolation.AnimationRequired;
            } else {
                if (!animationConstraint.getFormats().contains(MediaAnimationFormat.box(mediaAsset.getAnimation().getFormat()))) {
                    return ConstraintViolation.AnimationFormat;
                }
            }
        }
        // A null mediaKind accepts every kind; otherwise the asset's kind must match it.
        if (!(mediaConstraints.getMediaKind() == null || mediaConstraints.getMediaKind() == mediaAsset.getKind())) {
            return ConstraintViolation.UnsupportedFormat;
        }
        boolean isVideo = false;
        // A live photo needs a chosen resource; without one it is unsupported, whatever else the
        // constraints allow.
        if (mediaAsset.getKind() == PhotoMediaKind.LivePhoto && mediaConstraints.getLivePhotoResource() == null) {
            return ConstraintViolation.UnsupportedFormat;
        }
        if (mediaConstraints.isGifOnly() && mediaAsset.getKind() != PhotoMediaKind.Gif) {
            return ConstraintViolation.GifRequired;
        }
        if (!mediaConstraints.isGifAllowed() && mediaAsset.getKind() == PhotoMediaKind.Gif) {
            return ConstraintViolation.GifNotAllowed;
        }
        // When uri and sourceUri differ, the asset's own media type must match the chosen
        // resource: Video for the Video resource, and Image for any other.
        if (mediaAsset.getKind() == PhotoMediaKind.LivePhoto && !Intrinsics.areEqual(mediaAsset.getUri(), mediaAsset.getSourceUri())) {
            MediaType mediaType = MediaType.Image;
            if (mediaConstraints.getLivePhotoResource() == LivePhotoResource.Video) {
                mediaType = MediaType.Video;
            }
            if (mediaAsset.getMediaType() != mediaType) {
                return ConstraintViolation.UnsupportedFormat;
            }
        }
        LivePhotoResource livePhotoResource = null;
        // resource stays null unless the asset is a live photo whose uri equals its sourceUri.
        // When set, it decides where size and duration come from and whether the asset counts as
        // video.
        if (mediaAsset.getKind() == PhotoMediaKind.LivePhoto && Intrinsics.areEqual(mediaAsset.getUri(), mediaAsset.getSourceUri())) {
            livePhotoResource = mediaConstraints.getLivePhotoResource();
        }
        LivePhotoResource resource = livePhotoResource;
        // The format filter is skipped for the Video resource and whenever an animation constraint
        // exists. Otherwise, the filter receives the MIME type, the display name and the uri.
        if (resource != LivePhotoResource.Video && mediaConstraints.getAnimationConstraint() == null && !mediaConstraints.getFormatFilter().accepts(mediaAsset.getMimeType(), mediaAsset.getDisplayName(), mediaAsset.getUri())) {
            return ConstraintViolation.UnsupportedFormat;
        }
        long fileSize;
        // With a resource set, size and duration come from the live-photo details for that
        // resource, or 0 when the asset has no details.
        if (resource == null) {
            fileSize = mediaAsset.getFileSize();
        } else {
            LivePhotoDetails details = mediaAsset.getLivePhotoDetails();
            fileSize = details != null ? details.getSizeFor(resource) : 0L;
        }
        long duration;
        if (resource == null) {
            duration = mediaAsset.getDuration();
        } else {
            LivePhotoDetails details = mediaAsset.getLivePhotoDetails();
            duration = details != null ? details.getDurationFor(resource) : 0L;
        }
        // Without a resource, the media type decides whether the asset is video; with one, only
        // the Video resource counts as video.
        if (resource == null ? mediaAsset.getMediaType() == MediaType.Video : resource == LivePhotoResource.Video) {
            isVideo = true;
        }
        Long minFileSize = mediaConstraints.getMinFileSizeBytes();
        if (minFileSize != null) {
            long minBytes = minFileSize.longValue();
            // A size of 0 or below is treated as unknown and skips every size bound. For example,
            // with a minimum of 1000 bytes, fileSize 0 passes while 500 gives FileTooSmall.
            if (fileSize > 0) {
                if (fileSize < minBytes) {
                    return ConstraintViolation.FileTooSmall;
                }
            }
        }
        Long maxFileSize = mediaConstraints.getMaxFileSizeBytes();
        if (maxFileSize != null) {
            long maxBytes = maxFileSize.longValue();
            if (fileSize > 0) {
                if (fileSize > maxBytes) {
                    return ConstraintViolation.FileTooLarge;
                }
            }
        }
        // The type-specific cap applies on top of the general one. For example, with
        // maxFileSizeBytes 10000 and maxImageSizeBytes 5000, an 8000-byte image passes the general
        // check but fails here with FileTooLarge.
        Long maxTypeSize = isVideo ? mediaConstraints.getMaxVideoSizeBytes() : mediaConstraints.getMaxImageSizeBytes();
        if (maxTypeSize != null) {
            long maxTypeBytes = maxTypeSize.longValue();
            if (fileSize > 0 && fileSize > maxTypeBytes) {
                return ConstraintViolation.FileTooLarge;
            }
        }
        Long maxDuration = mediaConstraints.getMaxVideoDuration();
        // Only video is checked for duration, and a duration of 0 or below, as when details are
        // missing, passes.
        if (isVideo) {
            if (maxDuration != null) {
                long maxDurationValue = maxDuration.longValue();
                if (duration > 0 && duration > maxDurationValue) {
                    return ConstraintViolation.VideoTooLong;
                }
            }
        }
        return null;
    }

    public static final boolean isAcceptable(MediaAsset mediaAsset, MediaPickerRange mediaPickerRange, MediaConstraints mediaConstraints) {
        Intrinsics.checkNotNullParameter(mediaAsset, "<this>");
        Intrinsics.checkNotNullParameter(mediaPickerRange, "range");
        Intrinsics.checkNotNullParameter(mediaConstraints, "constraints");
        // A live photo is judged by its chosen resource rather than its media type. It never
        // passes when gifOnly is set or no resource is chosen.
        if (mediaAsset.getKind() == PhotoMediaKind.LivePhoto) {
            LivePhotoResource resource = mediaConstraints.getLivePhotoResource();
            if (resource == null || mediaConstraints.isGifOnly()) {
                return false;
            }
            if (mediaPickerRange != MediaPickerRange.All) {
                boolean videoRange;
                if (mediaPickerRange == MediaPickerRange.Video) {
                    videoRange = true;
                } else {
                    videoRange = false;
                }
                // Range Video needs the Video resource, and any other range except All needs a
                // non-Video one. For example, range Image with StillImage passes, while range
                // Video with StillImage fails.
                if (videoRange != (resource == LivePhotoResource.Video)) {
                    return false;
                }
            }
            return true;
        }
        // Other assets match on media type alone; a range value outside these three throws
        // NoWhenBranchMatchedException.
        switch (mediaPickerRange) {
            case All:
                return true;
            case Image:
                return mediaAsset.getMediaType() == MediaType.Image;
            case Video:
                return mediaAsset.getMediaType() == MediaType.Video;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
