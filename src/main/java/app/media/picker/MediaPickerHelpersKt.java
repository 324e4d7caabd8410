package app.media.picker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import d5.StringsKt;

import kotlin.collections.SetsKt;

import app.media.AssetMediaType;
import app.media.MediaFilters;
import app.media.MediaPickerAsset;
import app.media.MediaQuery;
import app.media.MediaRange;
import app.media.access.MediaAccessController.MediaScope;

import app.mediapicker.model.MediaAsset;
import app.mediapicker.model.MediaConstraints;
import app.mediapicker.model.MediaPickerRange;
import app.mediapicker.model.MediaPickerRequest;
import app.mediapicker.model.MediaPickerUtils;
import app.mediapicker.model.MediaType;
import app.mediapicker.model.MediaValidation;

import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.common.PhotoMediaKind;
import com.drarinex.fire.media.AnimationConstraints;
import com.drarinex.fire.media.MediaAnimationSummary;

import java.util.Set;

/**
 * Conversion and request helpers for the media picker.
 */
public abstract class MediaPickerHelpersKt {

    /**
     * Sets the request's Live Photo resource on a Live Photo asset.
     *
     * @param $this$withLivePhotoResource The asset to copy.
     * @param request The request that supplies the Live Photo resource.
     * @return A copy with the Live Photo resource set, or cleared for other media kinds.
     */
    public static final MediaAsset withLivePhotoResource(MediaAsset $this$withLivePhotoResource, app.mediapicker.model.MediaPickerRequest request) {
        Intrinsics.checkNotNullParameter($this$withLivePhotoResource, "<this>");
        Intrinsics.checkNotNullParameter(request, "request");
        LivePhotoResource resource = request.getConstraints().getLivePhotoResource();
        // Only Live Photo assets take the request's resource. Every other kind gets null, so a
        // resource copied from an earlier request is cleared.
        return MediaAsset.copyWithDefaults($this$withLivePhotoResource, null, null, null, null, null, 0L, null, 0L, 0, 0, 0L, null, null, null, ($this$withLivePhotoResource.getMediaKind() != PhotoMediaKind.LivePhoto ? null : resource), null, null, null, 245759, null);
    }

    /**
     * Whether the request allows only a single selection.
     *
     * @return true when single selection applies; otherwise false.
     */
    public static final boolean isSingleSelection(app.mediapicker.model.MediaPickerRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        return request.getBehavior().isSingleSelection();
    }

    /**
     * Whether the request allows preview.
     *
     * @return true when preview is allowed; otherwise false.
     */
    public static final boolean isPreviewAllowed(app.mediapicker.model.MediaPickerRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        return request.getBehavior().isPreviewAllowed();
    }

    /** Returns the media type requested by the picker. */
    public static final MediaPickerRange mediaType(app.mediapicker.model.MediaPickerRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        return request.getRange();
    }

    /**
     * Whether the string starts with one of the supported URI schemes.
     *
     * @param $this$isContentUri The string to check.
     * @return true when it starts with file://, datashare://, content:// or ph://; otherwise false.
     */
    public static final boolean isContentUri(String $this$isContentUri) {
        return StringsKt.startsWith$default($this$isContentUri, "file://", false, 2, null)
                || StringsKt.startsWith$default($this$isContentUri, "datashare://", false, 2, null)
                || StringsKt.startsWith$default($this$isContentUri, "content://", false, 2, null)
                || StringsKt.startsWith$default($this$isContentUri, "ph://", false, 2, null);
    }

    /**
     * Whether the resource can be selected under the given request.
     *
     * @param $this$isSelectableResource The resource to check.
     * @param config The picker request.
     * @return true when the resource is selectable; otherwise false.
     */
    public static final boolean isSelectableResource(MediaPickerAsset $this$isSelectableResource, MediaPickerRequest config) {
        Intrinsics.checkNotNullParameter($this$isSelectableResource, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        // Both resources and photo items are converted to MediaAsset first, so one pair of
        // validation rules serves both entry points.
        MediaAsset item = toMediaItem($this$isSelectableResource);
        // Single-image requests skip validateMedia and need only isAcceptable. Otherwise
        // validateMedia must return null, which this code treats as passing.
        return MediaValidation.isAcceptable(item, config.getRange(), config.getConstraints())
                && (config.getConstraints().isSingleImage() || MediaValidation.validateMedia(item, config.getConstraints()) == null);
    }

    /**
     * Whether the photo item can be selected under the given request.
     *
     * @param $this$isSelectableItem The item to check.
     * @param config The picker request.
     * @return true when the item is selectable; otherwise false.
     */
    public static final boolean isSelectableItem(PhotoItem $this$isSelectableItem, MediaPickerRequest config) {
        Intrinsics.checkNotNullParameter($this$isSelectableItem, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        // Same rule as isSelectableResource: single-image requests skip validateMedia.
        MediaAsset item = fromPhotoItem($this$isSelectableItem);
        return MediaValidation.isAcceptable(item, config.getRange(), config.getConstraints())
                && (config.getConstraints().isSingleImage() || MediaValidation.validateMedia(item, config.getConstraints()) == null);
    }

    /**
     * Describes the request's range, selection limit and preview setting.
     *
     * @param $this$describe The request to describe.
     * @return The resulting String.
     */
    public static final String describe(MediaPickerRequest $this$describe) {
        Intrinsics.checkNotNullParameter($this$describe, "<this>");
        return "range=" + $this$describe.getRange() + " maxSelection=" + $this$describe.getSelectionLimit() + " allowPreview=" + $this$describe.getBehavior().isPreviewAllowed();
    }

    /**
     * Converts this picker resource to a media asset.
     *
     * @return The converted media asset.
     */
    public static final MediaAsset toMediaItem(MediaPickerAsset $this$toMediaItem) {
        Intrinsics.checkNotNullParameter($this$toMediaItem, "<this>");
        // Only AssetMediaType.Video maps to MediaType.Video; every other type becomes Image. The
        // source URI is passed twice, as the URI and again later in the argument list.
        return new MediaAsset($this$toMediaItem.getId(), $this$toMediaItem.getSourceUri(), $this$toMediaItem.getMediaType() == AssetMediaType.Video ? MediaType.Video : MediaType.Image, $this$toMediaItem.getMimeType(), $this$toMediaItem.getDisplayName(), $this$toMediaItem.getTimestampMs(), $this$toMediaItem.getThumbnailUri(), $this$toMediaItem.getFileSize(), $this$toMediaItem.getWidth(), $this$toMediaItem.getHeight(), $this$toMediaItem.getDurationMs(), $this$toMediaItem.getMediaKind(), $this$toMediaItem.getSourceUri(), null, null, $this$toMediaItem.getSourceVersion(), $this$toMediaItem.getAnimation(), $this$toMediaItem.getLivePhotoDetails(), 24576, null);
    }

    /** Maps a picker range to the shared repository range used by provider requests. */
    public static final MediaRange toMediaTypeFilter(MediaPickerRange $this$toMediaTypeFilter) {
        Intrinsics.checkNotNullParameter($this$toMediaTypeFilter, "<this>");
        switch ($this$toMediaTypeFilter) {
            case Image: {
                return MediaRange.Image;
            }
            case Video: {
                return MediaRange.Video;
            }
            case All: {
                return MediaRange.All;
            }
        }
        // Reached only if MediaPickerRange gains a constant with no case above. Add the case here
        // instead of relying on this throw.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Converts this picker range to a media scope.
     *
     * @return The converted media scope.
     */
    public static final MediaScope toMediaKind(MediaPickerRange $this$toMediaKind) {
        Intrinsics.checkNotNullParameter($this$toMediaKind, "<this>");
        switch ($this$toMediaKind) {
            case Image: {
                return MediaScope.Images;
            }
            case Video: {
                return MediaScope.Videos;
            }
            case All: {
                return MediaScope.ImagesAndVideos;
            }
        }
        // Same rule as toMediaTypeFilter: a new range constant needs its own case.
        throw new NoWhenBranchMatchedException();
    }

    /** Returns the provider scope; video requests whose Live Photo resource is video also need images. */
    public static final MediaScope resolveMediaKind(MediaPickerRequest $this$resolveMediaKind) {
        Intrinsics.checkNotNullParameter($this$resolveMediaKind, "<this>");
        // Any other range and resource combination uses the plain range mapping.
        return $this$resolveMediaKind.getRange() == MediaPickerRange.Video
                && $this$resolveMediaKind.getConstraints().getLivePhotoResource() == LivePhotoResource.Video
                ? MediaScope.ImagesAndVideos : toMediaKind($this$resolveMediaKind.getRange());
    }

    /**
     * Convert MediaConstraints to provider animation options.
     *
     * @param $this$toRequestOptions Media constraints of the request.
     * @return Animation options, or null when they are not needed.
     */
    public static final AnimationConstraints toRequestOptions(MediaConstraints $this$toRequestOptions) {
        Intrinsics.checkNotNullParameter($this$toRequestOptions, "<this>");
        // True unless the request is single-image with no animation constraint. buildRequest uses
        // the same condition and must keep the same meaning.
        boolean singleGifPickerRequest = !($this$toRequestOptions.isSingleImage() && $this$toRequestOptions.getAnimationConstraint() == null);
        // Options are built when selection is needed, when Gif is the requested kind, or when the
        // flag above holds together with mixed media, no video, or no format limit.
        int i = (MediaPickerUtils.needsSelection($this$toRequestOptions)
                || $this$toRequestOptions.getMediaKind() == PhotoMediaKind.Gif
                || (singleGifPickerRequest
                && (
                $this$toRequestOptions.isMixedAllowed()
                        || !$this$toRequestOptions.isVideoAllowed()
                        || !$this$toRequestOptions.getFormatLimits().hasLimit()
        ))
        ) ? 1 : 0;
        if (i != 0) {
            return new AnimationConstraints(
                    $this$toRequestOptions.getAnimationConstraint() != null ? $this$toRequestOptions.getAnimationConstraint().getFormats() : null,
                    $this$toRequestOptions.getAnimationConstraint() != null ? $this$toRequestOptions.getAnimationConstraint().getMinimumFrameCount() : 1,
                    $this$toRequestOptions.getAnimationConstraint() != null ? $this$toRequestOptions.getAnimationConstraint().getAllowStillImage() : true,
                    $this$toRequestOptions.getSelectionPolicy()
            );
        }
        return null;
    }

    /**
     * Mask bits pick defaults: 1 sets query to null, 2 sets pageSize to 0, 4 sets resultLimit to
     * null.
     */
    public static /* synthetic */ MediaQuery buildRequest$default(MediaPickerRequest mediaPickerRequest, String str, int i, Integer num, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = null;
        }
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            num = null;
        }
        return buildRequest(mediaPickerRequest, str, i, num);
    }

    /**
     * Build provider filters and result limits from the Media Request.
     */
    public static final MediaQuery buildRequest(
            MediaPickerRequest $this$buildRequest,
            String query,
            int pageSize,
            Integer resultLimit
    ) {
        Intrinsics.checkNotNullParameter($this$buildRequest, "<this>");
        boolean singleGifPickerRequest = !($this$buildRequest.getConstraints().isSingleImage() && $this$buildRequest.getConstraints().getAnimationConstraint() == null);
        Set<String> allowedFormats = $this$buildRequest.getConstraints().getFormatLimits().getAllowedFormats();
        // An animation constraint overrides the format limits. Allowed and rejected formats are
        // replaced by the SetsKt.emptySet() default instead of being passed on.
        if ($this$buildRequest.getConstraints().getAnimationConstraint() != null) {
            allowedFormats = null;
        }
        if (allowedFormats == null) {
            allowedFormats = SetsKt.emptySet();
        }
        Set<String> rejectedFormats = $this$buildRequest.getConstraints().getFormatLimits().getRejectedFormats();
        if ($this$buildRequest.getConstraints().getAnimationConstraint() != null) {
            rejectedFormats = null;
        }
        if (rejectedFormats == null) {
            rejectedFormats = SetsKt.emptySet();
        }
        PhotoMediaKind requestedMediaKind = $this$buildRequest.getConstraints().getMediaKind();
        // With no explicit media kind, Gif is requested only when the flag holds and mixed media
        // is allowed; otherwise the kind stays null.
        if (requestedMediaKind == null) {
            requestedMediaKind = null;
            if (singleGifPickerRequest) {
                if ($this$buildRequest.getConstraints().isMixedAllowed()) {
                    requestedMediaKind = PhotoMediaKind.Gif;
                }
            }
        }
        Set excludedMediaKinds = SetsKt.createSetBuilder();
        // Gif is excluded when video is not allowed, unless the request is single-image with no
        // animation constraint.
        if (!($this$buildRequest.getConstraints().isVideoAllowed()) && singleGifPickerRequest) {
            excludedMediaKinds.add(PhotoMediaKind.Gif);
        }
        // Live Photos are excluded whenever the request has no Live Photo resource or allows mixed
        // media.
        if ($this$buildRequest.getConstraints().getLivePhotoResource() == null
                || $this$buildRequest.getConstraints().isMixedAllowed()) {
            excludedMediaKinds.add(PhotoMediaKind.LivePhoto);
        }
        Set<PhotoMediaKind> unmodifiableSet = SetsKt.build(excludedMediaKinds);
        LivePhotoResource photoResource = $this$buildRequest.getConstraints().getLivePhotoResource();
        Long minFileSize = $this$buildRequest.getConstraints().getMinFileSize();
        // Single-image requests with no animation constraint drop every size, duration and
        // timestamp bound.
        if (!singleGifPickerRequest) {
            minFileSize = null;
        }
        Long maxFileSize = $this$buildRequest.getConstraints().getMaxFileSize();
        if (!singleGifPickerRequest) {
            maxFileSize = null;
        }
        Long minDuration = $this$buildRequest.getConstraints().getMinDurationMs();
        if (!singleGifPickerRequest) {
            minDuration = null;
        }
        Long maxDuration = $this$buildRequest.getConstraints().getMaxDurationMs();
        if (!singleGifPickerRequest) {
            maxDuration = null;
        }
        Long minTimestamp = $this$buildRequest.getConstraints().getMinTimestamp();
        if (!singleGifPickerRequest) {
            minTimestamp = null;
        }
        AnimationConstraints animationConstraints = toRequestOptions($this$buildRequest.getConstraints());
        // MediaFilters takes maxFileSize before the durations and minFileSize last. Keep this
        // order when adding or moving arguments.
        return new MediaQuery(
                toMediaTypeFilter(mediaType($this$buildRequest)),
                query,
                pageSize,
                resultLimit,
                new MediaFilters(
                        allowedFormats,
                        rejectedFormats,
                        requestedMediaKind,
                        unmodifiableSet,
                        maxFileSize,
                        minDuration,
                        maxDuration,
                        minTimestamp,
                        photoResource,
                        animationConstraints,
                        minFileSize
                ),
                null,
                null,
                96,
                null
        );
    }

    /**
     * Converts a photo item to a media asset.
     *
     * @param $this$toMediaItem The photo item to convert.
     * @return The resulting media asset.
     */
    public static final MediaAsset fromPhotoItem(PhotoItem $this$toMediaItem) {
        Intrinsics.checkNotNullParameter($this$toMediaItem, "<this>");
        String id = $this$toMediaItem.getId();
        String uri = $this$toMediaItem.getUri();
        String id2 = $this$toMediaItem.getId();
        String str = isContentUri(id2) ? id2 : null;
        if (str == null) {
            str = $this$toMediaItem.getUri();
        }
        String str2 = str;
        MediaType mediaType = $this$toMediaItem.isVideo() ? MediaType.Video : MediaType.Image;
        String mimeType = $this$toMediaItem.getMimeType();
        String displayName = $this$toMediaItem.getDisplayName();
        long captureTime = $this$toMediaItem.getCaptureTime();
        String thumbnailUri = $this$toMediaItem.getThumbnailUri();
        long fileSize = $this$toMediaItem.getFileSize();
        int width = $this$toMediaItem.getWidth();
        int height = $this$toMediaItem.getHeight();
        long duration = $this$toMediaItem.getDuration();
        PhotoMediaKind mediaKind = $this$toMediaItem.getMediaKind();
        String sourceVersion = $this$toMediaItem.getSourceVersion();
        MediaAnimationSummary animationSummary = $this$toMediaItem.getAnimationSummary();
        LivePhotoDetails livePhotoDetails = $this$toMediaItem.getLivePhotoDetails();
        return new MediaAsset(
                id, uri, mediaType, mimeType, displayName, captureTime, thumbnailUri,
                fileSize, width, height, duration, mediaKind, str2, null,
                null, sourceVersion, animationSummary,
                livePhotoDetails, 24576, null
        );
    }

}
