/*
 * Caches values built by IconsKt accessors in one process-wide map keyed by a name string. Each
 * public getter pairs a fixed key with the matching accessor and hands both to get. get builds the
 * value on the first request for a key and returns the stored one on later requests. The map is
 * the only state, and nothing removes entries, so whatever is built stays reachable as long as
 * INSTANCE does. Calls may come from any thread, because ConcurrentHashMap serialises the first
 * build of each key.
 */
package app.icons;

import I5.d_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The one shared holder behind the receiver getters of IconsKt: each resource is built once, through
 * its IconsKt accessor, on first use, and the same instance is returned afterwards.
 */
public final class ItemRegistry {
    /**
     * The single instance; because the constructor is private, every caller shares this one map.
     */
    public static final ItemRegistry INSTANCE = new ItemRegistry();

    /**
     * Keys are the literal names the getters pass, and values are whatever the accessor returned.
     * Two getters passing the same key would share one value, so each key string must stay unique.
     */
    private final Map<String, d_2> built = new ConcurrentHashMap<>();

    /**
     * Private so that no second registry, which would carry its own separate map, can be created.
     */
    private ItemRegistry() {
    }

    /**
     * Returns the stored value for name and runs builder only when name has no entry yet. Example:
     * the first getPinIcon24 call finds no "PinIcon24" entry, so it runs accessPinIcon24 and
     * stores the result. A second call returns that same object without running the accessor.
     */
    private d_2 get(String name, Supplier<d_2> builder) {
        // Other threads asking for the same absent key wait while builder runs, so they all
        // receive one build. If builder returns null, nothing is stored and the next call builds
        // again. If it throws, the exception reaches the caller and the map is unchanged. builder
        // must not call back into these getters, because ConcurrentHashMap does not allow the map
        // to be updated from inside its mapping function.
        return built.computeIfAbsent(name, key -> builder.get());
    }

    /**
     * The key string is the getter name without get, and the accessor is the same name with access
     * in front. Keeping the three in step is what makes each getter return its own value.
     */
    public final d_2 getFormatConvertIcon24() {
        return get("FormatConvertIcon24", IconsKt::accessFormatConvertIcon24);
    }

    /**
     * The 24 and 32 forms are separate keys with separate accessors, so building one size leaves
     * the other unbuilt until its own getter runs.
     */
    public final d_2 getGifToVideoIcon24() {
        return get("GifToVideoIcon24", IconsKt::accessGifToVideoIcon24);
    }

    public final d_2 getHomeImageToolsIcon24() {
        return get("HomeImageToolsIcon24", IconsKt::accessHomeImageToolsIcon24);
    }

    public final d_2 getImagesToGifIcon24() {
        return get("ImagesToGifIcon24", IconsKt::accessImagesToGifIcon24);
    }

    /**
     * The CropAspect keys differ only in their ratio part. A key mistyped as a neighbouring ratio
     * would quietly return that ratio's value instead of failing.
     */
    public final d_2 getCropAspect1x1Icon24() {
        return get("CropAspect1x1Icon24", IconsKt::accessCropAspect1x1Icon24);
    }

    public final d_2 getCropAspect1x1Icon32() {
        return get("CropAspect1x1Icon32", IconsKt::accessCropAspect1x1Icon32);
    }

    public final d_2 getCropAspect1x2Icon24() {
        return get("CropAspect1x2Icon24", IconsKt::accessCropAspect1x2Icon24);
    }

    /**
     * The getters are not sorted. Each one is independent of its neighbours, so reordering them
     * changes nothing.
     */
    public final d_2 getPictureInPictureIcon24() {
        return get("PictureInPictureIcon24", IconsKt::accessPictureInPictureIcon24);
    }

    public final d_2 getCropAspect1x2Icon32() {
        return get("CropAspect1x2Icon32", IconsKt::accessCropAspect1x2Icon32);
    }

    public final d_2 getPictureInPictureIcon32() {
        return get("PictureInPictureIcon32", IconsKt::accessPictureInPictureIcon32);
    }

    public final d_2 getCropAspect2x3Icon24() {
        return get("CropAspect2x3Icon24", IconsKt::accessCropAspect2x3Icon24);
    }

    public final d_2 getLayoutRowsIcon24() {
        return get("LayoutRowsIcon24", IconsKt::accessLayoutRowsIcon24);
    }

    public final d_2 getCropAspect2x3Icon32() {
        return get("CropAspect2x3Icon32", IconsKt::accessCropAspect2x3Icon32);
    }

    public final d_2 getLayoutRowsIcon32() {
        return get("LayoutRowsIcon32", IconsKt::accessLayoutRowsIcon32);
    }

    /**
     * FileInfoIcon32 is declared here and its 24 form much further down. The map depends only on
     * the key, not on where a getter is declared.
     */
    public final d_2 getFileInfoIcon32() {
        return get("FileInfoIcon32", IconsKt::accessFileInfoIcon32);
    }

    public final d_2 getCropAspect3x2Icon32() {
        return get("CropAspect3x2Icon32", IconsKt::accessCropAspect3x2Icon32);
    }

    public final d_2 getLayoutTopLargeIcon32() {
        return get("LayoutTopLargeIcon32", IconsKt::accessLayoutTopLargeIcon32);
    }

    public final d_2 getCropAspect3x4Icon24() {
        return get("CropAspect3x4Icon24", IconsKt::accessCropAspect3x4Icon24);
    }

    public final d_2 getLivePhotoToGifIcon24() {
        return get("LivePhotoToGifIcon24", IconsKt::accessLivePhotoToGifIcon24);
    }

    public final d_2 getCropAspect3x4Icon32() {
        return get("CropAspect3x4Icon32", IconsKt::accessCropAspect3x4Icon32);
    }

    public final d_2 getLivePhotoToGifIcon32() {
        return get("LivePhotoToGifIcon32", IconsKt::accessLivePhotoToGifIcon32);
    }

    public final d_2 getCropAspect4x3Icon24() {
        return get("CropAspect4x3Icon24", IconsKt::accessCropAspect4x3Icon24);
    }

    public final d_2 getLivePhotoToVideoIcon24() {
        return get("LivePhotoToVideoIcon24", IconsKt::accessLivePhotoToVideoIcon24);
    }

    public final d_2 getCropAspect4x3Icon32() {
        return get("CropAspect4x3Icon32", IconsKt::accessCropAspect4x3Icon32);
    }

    public final d_2 getLivePhotoToVideoIcon32() {
        return get("LivePhotoToVideoIcon32", IconsKt::accessLivePhotoToVideoIcon32);
    }

    public final d_2 getCropAspect5x4Icon24() {
        return get("CropAspect5x4Icon24", IconsKt::accessCropAspect5x4Icon24);
    }

    public final d_2 getLoopCountIcon24() {
        return get("LoopCountIcon24", IconsKt::accessLoopCountIcon24);
    }

    public final d_2 getCropAspect5x4Icon32() {
        return get("CropAspect5x4Icon32", IconsKt::accessCropAspect5x4Icon32);
    }

    public final d_2 getLoopCountIcon32() {
        return get("LoopCountIcon32", IconsKt::accessLoopCountIcon32);
    }

    public final d_2 getCropAspect9x16Icon24() {
        return get("CropAspect9x16Icon24", IconsKt::accessCropAspect9x16Icon24);
    }

    public final d_2 getRemoveWatermarkIcon24() {
        return get("RemoveWatermarkIcon24", IconsKt::accessRemoveWatermarkIcon24);
    }

    public final d_2 getCropAspect9x16Icon32() {
        return get("CropAspect9x16Icon32", IconsKt::accessCropAspect9x16Icon32);
    }

    public final d_2 getRemoveWatermarkIcon32() {
        return get("RemoveWatermarkIcon32", IconsKt::accessRemoveWatermarkIcon32);
    }

    public final d_2 getCropAspectPaperIcon24() {
        return get("CropAspectPaperIcon24", IconsKt::accessCropAspectPaperIcon24);
    }

    /**
     * RenameFileIcon24 here and RenameIcon24 further down are different keys with different
     * accessors, and the map keeps their values apart.
     */
    public final d_2 getRenameFileIcon24() {
        return get("RenameFileIcon24", IconsKt::accessRenameFileIcon24);
    }

    public final d_2 getCropAspectPaperIcon32() {
        return get("CropAspectPaperIcon32", IconsKt::accessCropAspectPaperIcon32);
    }

    public final d_2 getRenameFileIcon32() {
        return get("RenameFileIcon32", IconsKt::accessRenameFileIcon32);
    }

    public final d_2 getCropResizeHandleIcon24() {
        return get("CropResizeHandleIcon24", IconsKt::accessCropResizeHandleIcon24);
    }

    public final d_2 getReverseIcon24() {
        return get("ReverseIcon24", IconsKt::accessReverseIcon24);
    }

    public final d_2 getCropResizeHandleIcon32() {
        return get("CropResizeHandleIcon32", IconsKt::accessCropResizeHandleIcon32);
    }

    public final d_2 getReverseIcon32() {
        return get("ReverseIcon32", IconsKt::accessReverseIcon32);
    }

    public final d_2 getDeleteFormatMismatchIcon24() {
        return get("DeleteFormatMismatchIcon24", IconsKt::accessDeleteFormatMismatchIcon24);
    }

    public final d_2 getSameFramePlaybackIcon24() {
        return get("SameFramePlaybackIcon24", IconsKt::accessSameFramePlaybackIcon24);
    }

    public final d_2 getDeleteFormatMismatchIcon32() {
        return get("DeleteFormatMismatchIcon32", IconsKt::accessDeleteFormatMismatchIcon32);
    }

    public final d_2 getSameFramePlaybackIcon32() {
        return get("SameFramePlaybackIcon32", IconsKt::accessSameFramePlaybackIcon32);
    }

    public final d_2 getDeleteFramesIcon24() {
        return get("DeleteFramesIcon24", IconsKt::accessDeleteFramesIcon24);
    }

    public final d_2 getSmartCompressIcon24() {
        return get("SmartCompressIcon24", IconsKt::accessSmartCompressIcon24);
    }

    public final d_2 getDeleteFramesIcon32() {
        return get("DeleteFramesIcon32", IconsKt::accessDeleteFramesIcon32);
    }

    public final d_2 getSmartCompressIcon32() {
        return get("SmartCompressIcon32", IconsKt::accessSmartCompressIcon32);
    }

    public final d_2 getExtractFramesIcon24() {
        return get("ExtractFramesIcon24", IconsKt::accessExtractFramesIcon24);
    }

    public final d_2 getSpeedIcon24() {
        return get("SpeedIcon24", IconsKt::accessSpeedIcon24);
    }

    public final d_2 getExtractFramesIcon32() {
        return get("ExtractFramesIcon32", IconsKt::accessExtractFramesIcon32);
    }

    public final d_2 getSpeedIcon32() {
        return get("SpeedIcon32", IconsKt::accessSpeedIcon32);
    }

    public final d_2 getStitchIcon24() {
        return get("StitchIcon24", IconsKt::accessStitchIcon24);
    }

    public final d_2 getStitchIcon32() {
        return get("StitchIcon32", IconsKt::accessStitchIcon32);
    }

    /**
     * CropIcon24 and CutIcon24 are close in spelling but are unrelated keys, each filled only by
     * its own accessor.
     */
    public final d_2 getCropIcon24() {
        return get("CropIcon24", IconsKt::accessCropIcon24);
    }

    public final d_2 getCropIcon32() {
        return get("CropIcon32", IconsKt::accessCropIcon32);
    }

    public final d_2 getFormatRepairIcon32() {
        return get("FormatRepairIcon32", IconsKt::accessFormatRepairIcon32);
    }

    public final d_2 getTextStickerIcon32() {
        return get("TextStickerIcon32", IconsKt::accessTextStickerIcon32);
    }

    public final d_2 getCutIcon24() {
        return get("CutIcon24", IconsKt::accessCutIcon24);
    }

    public final d_2 getGifToLivePhotoIcon24() {
        return get("GifToLivePhotoIcon24", IconsKt::accessGifToLivePhotoIcon24);
    }

    /**
     * TransparentGif and TransparentImage are distinct keys, so asking for one never builds or
     * returns the other.
     */
    public final d_2 getTransparentGifIcon24() {
        return get("TransparentGifIcon24", IconsKt::accessTransparentGifIcon24);
    }

    public final d_2 getGifToVideoIcon32() {
        return get("GifToVideoIcon32", IconsKt::accessGifToVideoIcon32);
    }

    public final d_2 getTransparentImageIcon32() {
        return get("TransparentImageIcon32", IconsKt::accessTransparentImageIcon32);
    }

    /**
     * Keys are compared as whole strings, so GifIcon24 never matches GifToVideoIcon24 or
     * GifToLivePhotoIcon24 even though they share a prefix.
     */
    public final d_2 getGifIcon24() {
        return get("GifIcon24", IconsKt::accessGifIcon24);
    }

    public final d_2 getGridSplitIcon24() {
        return get("GridSplitIcon24", IconsKt::accessGridSplitIcon24);
    }

    public final d_2 getVideoToGifIcon24() {
        return get("VideoToGifIcon24", IconsKt::accessVideoToGifIcon24);
    }

    public final d_2 getGifIcon32() {
        return get("GifIcon32", IconsKt::accessGifIcon32);
    }

    public final d_2 getGridSplitIcon32() {
        return get("GridSplitIcon32", IconsKt::accessGridSplitIcon32);
    }

    public final d_2 getVideoToGifIcon32() {
        return get("VideoToGifIcon32", IconsKt::accessVideoToGifIcon32);
    }

    public final d_2 getAiImageToGifIcon24() {
        return get("AiImageToGifIcon24", IconsKt::accessAiImageToGifIcon24);
    }

    public final d_2 getHomeBatchIcon24() {
        return get("HomeBatchIcon24", IconsKt::accessHomeBatchIcon24);
    }

    public final d_2 getVideoToLivePhotoIcon24() {
        return get("VideoToLivePhotoIcon24", IconsKt::accessVideoToLivePhotoIcon24);
    }

    public final d_2 getAiImageToStickersIcon32() {
        return get("AiImageToStickersIcon32", IconsKt::accessAiImageToStickersIcon32);
    }

    public final d_2 getHomeCloudToolsIcon32() {
        return get("HomeCloudToolsIcon32", IconsKt::accessHomeCloudToolsIcon32);
    }

    public final d_2 getMirrorIcon32() {
        return get("MirrorIcon32", IconsKt::accessMirrorIcon32);
    }

    public final d_2 getAnimatedToApngIcon24() {
        return get("AnimatedToApngIcon24", IconsKt::accessAnimatedToApngIcon24);
    }

    /**
     * Each Home key builds on its own, so requesting one home section's value builds none of the
     * others.
     */
    public final d_2 getHomeConversionIcon24() {
        return get("HomeConversionIcon24", IconsKt::accessHomeConversionIcon24);
    }

    public final d_2 getPhotoVideoIcon24() {
        return get("PhotoVideoIcon24", IconsKt::accessPhotoVideoIcon24);
    }

    public final d_2 getAnimatedToApngIcon32() {
        return get("AnimatedToApngIcon32", IconsKt::accessAnimatedToApngIcon32);
    }

    public final d_2 getHomeConversionIcon32() {
        return get("HomeConversionIcon32", IconsKt::accessHomeConversionIcon32);
    }

    public final d_2 getPhotoVideoIcon32() {
        return get("PhotoVideoIcon32", IconsKt::accessPhotoVideoIcon32);
    }

    public final d_2 getAnimatedToGifIcon24() {
        return get("AnimatedToGifIcon24", IconsKt::accessAnimatedToGifIcon24);
    }

    public final d_2 getHomeGifEditingIcon24() {
        return get("HomeGifEditingIcon24", IconsKt::accessHomeGifEditingIcon24);
    }

    public final d_2 getPinIcon24() {
        return get("PinIcon24", IconsKt::accessPinIcon24);
    }

    public final d_2 getAnimatedToGifIcon32() {
        return get("AnimatedToGifIcon32", IconsKt::accessAnimatedToGifIcon32);
    }

    public final d_2 getHomeGifEditingIcon32() {
        return get("HomeGifEditingIcon32", IconsKt::accessHomeGifEditingIcon32);
    }

    public final d_2 getPinIcon32() {
        return get("PinIcon32", IconsKt::accessPinIcon32);
    }

    public final d_2 getAnimatedToWebpIcon24() {
        return get("AnimatedToWebpIcon24", IconsKt::accessAnimatedToWebpIcon24);
    }

    public final d_2 getRenameIcon24() {
        return get("RenameIcon24", IconsKt::accessRenameIcon24);
    }

    public final d_2 getAnimatedToWebpIcon32() {
        return get("AnimatedToWebpIcon32", IconsKt::accessAnimatedToWebpIcon32);
    }

    public final d_2 getHomeImageToolsIcon32() {
        return get("HomeImageToolsIcon32", IconsKt::accessHomeImageToolsIcon32);
    }

    public final d_2 getRenameIcon32() {
        return get("RenameIcon32", IconsKt::accessRenameIcon32);
    }

    public final d_2 getCanvasBorderIcon24() {
        return get("CanvasBorderIcon24", IconsKt::accessCanvasBorderIcon24);
    }

    public final d_2 getHomeOnlineStickerIcon24() {
        return get("HomeOnlineStickerIcon24", IconsKt::accessHomeOnlineStickerIcon24);
    }

    public final d_2 getResizeIcon24() {
        return get("ResizeIcon24", IconsKt::accessResizeIcon24);
    }

    public final d_2 getCanvasBorderIcon32() {
        return get("CanvasBorderIcon32", IconsKt::accessCanvasBorderIcon32);
    }

    public final d_2 getHomeOnlineStickerIcon32() {
        return get("HomeOnlineStickerIcon32", IconsKt::accessHomeOnlineStickerIcon32);
    }

    public final d_2 getResizeIcon32() {
        return get("ResizeIcon32", IconsKt::accessResizeIcon32);
    }

    public final d_2 getCircleGifIcon24() {
        return get("CircleGifIcon24", IconsKt::accessCircleGifIcon24);
    }

    /**
     * RotateIcon24 and RotateClockwiseIcon24 are separate entries; the shorter key is not a
     * fallback for the longer one.
     */
    public final d_2 getRotateIcon24() {
        return get("RotateIcon24", IconsKt::accessRotateIcon24);
    }

    public final d_2 getCircleGifIcon32() {
        return get("CircleGifIcon32", IconsKt::accessCircleGifIcon32);
    }

    public final d_2 getImagesToGifIcon32() {
        return get("ImagesToGifIcon32", IconsKt::accessImagesToGifIcon32);
    }

    public final d_2 getRotateIcon32() {
        return get("RotateIcon32", IconsKt::accessRotateIcon32);
    }

    /**
     * 16x9 and 9x16 are distinct keys. Swapping the digits in either the key or the accessor name
     * would return the other orientation's value.
     */
    public final d_2 getCropAspect16x9Icon24() {
        return get("CropAspect16x9Icon24", IconsKt::accessCropAspect16x9Icon24);
    }

    public final d_2 getLayoutColumnsIcon24() {
        return get("LayoutColumnsIcon24", IconsKt::accessLayoutColumnsIcon24);
    }

    public final d_2 getRotateClockwiseIcon24() {
        return get("RotateClockwiseIcon24", IconsKt::accessRotateClockwiseIcon24);
    }

    public final d_2 getCropAspect16x9Icon32() {
        return get("CropAspect16x9Icon32", IconsKt::accessCropAspect16x9Icon32);
    }

    public final d_2 getLayoutColumnsIcon32() {
        return get("LayoutColumnsIcon32", IconsKt::accessLayoutColumnsIcon32);
    }

    public final d_2 getRotateClockwiseIcon32() {
        return get("RotateClockwiseIcon32", IconsKt::accessRotateClockwiseIcon32);
    }

    /**
     * If an accessor is renamed or removed, the method reference fails to compile. A mismatched
     * key string, however, compiles and only shows up as a wrong or shared value at run time.
     */
    public final d_2 getCutIcon32() {
        return get("CutIcon32", IconsKt::accessCutIcon32);
    }

    public final d_2 getFileInfoIcon24() {
        return get("FileInfoIcon24", IconsKt::accessFileInfoIcon24);
    }

    public final d_2 getAiImageToGifIcon32() {
        return get("AiImageToGifIcon32", IconsKt::accessAiImageToGifIcon32);
    }

    public final d_2 getAiImageToStickersIcon24() {
        return get("AiImageToStickersIcon24", IconsKt::accessAiImageToStickersIcon24);
    }

    public final d_2 getCropAspect3x2Icon24() {
        return get("CropAspect3x2Icon24", IconsKt::accessCropAspect3x2Icon24);
    }

    public final d_2 getFormatConvertIcon32() {
        return get("FormatConvertIcon32", IconsKt::accessFormatConvertIcon32);
    }

    public final d_2 getFormatRepairIcon24() {
        return get("FormatRepairIcon24", IconsKt::accessFormatRepairIcon24);
    }

    public final d_2 getGifToLivePhotoIcon32() {
        return get("GifToLivePhotoIcon32", IconsKt::accessGifToLivePhotoIcon32);
    }

    public final d_2 getHomeBatchIcon32() {
        return get("HomeBatchIcon32", IconsKt::accessHomeBatchIcon32);
    }

    public final d_2 getHomeCloudToolsIcon24() {
        return get("HomeCloudToolsIcon24", IconsKt::accessHomeCloudToolsIcon24);
    }

    /**
     * LayoutLeftLarge and LayoutTopLarge are separate keys, as are LayoutRows and LayoutColumns
     * above. Each pair member is built independently.
     */
    public final d_2 getLayoutLeftLargeIcon24() {
        return get("LayoutLeftLargeIcon24", IconsKt::accessLayoutLeftLargeIcon24);
    }

    public final d_2 getLayoutLeftLargeIcon32() {
        return get("LayoutLeftLargeIcon32", IconsKt::accessLayoutLeftLargeIcon32);
    }

    public final d_2 getLayoutTopLargeIcon24() {
        return get("LayoutTopLargeIcon24", IconsKt::accessLayoutTopLargeIcon24);
    }

    public final d_2 getTextStickerIcon24() {
        return get("TextStickerIcon24", IconsKt::accessTextStickerIcon24);
    }

    public final d_2 getTransparentGifIcon32() {
        return get("TransparentGifIcon32", IconsKt::accessTransparentGifIcon32);
    }

    public final d_2 getTransparentImageIcon24() {
        return get("TransparentImageIcon24", IconsKt::accessTransparentImageIcon24);
    }

    public final d_2 getVideoToLivePhotoIcon32() {
        return get("VideoToLivePhotoIcon32", IconsKt::accessVideoToLivePhotoIcon32);
    }

    public final d_2 getMirrorIcon24() {
        return get("MirrorIcon24", IconsKt::accessMirrorIcon24);
    }

    public final d_2 getTextPlusIcon24() {
        return get("TextPlusIcon24", IconsKt::accessTextPlusIcon24);
    }

    public final d_2 getTextPlusIcon32() {
        return get("TextPlusIcon32", IconsKt::accessTextPlusIcon32);
    }

    /**
     * The two SearchDebug entries are the only names here without a 24 or 32 suffix. They go
     * through the same cache as every other getter.
     */
    public final d_2 getSearchDebugAlphaIcon() {
        return get("SearchDebugAlphaIcon", IconsKt::accessSearchDebugAlphaIcon);
    }

    /**
     * To add a value, write a getter with a new unique key and its IconsKt accessor. Nothing else
     * in this class lists the keys, because the map fills lazily on first request.
     */
    public final d_2 getSearchDebugOpaqueIcon() {
        return get("SearchDebugOpaqueIcon", IconsKt::accessSearchDebugOpaqueIcon);
    }
}
