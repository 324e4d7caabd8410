/*
 * A lookup table with no logic: each name aliases one member of Icons, so changing the artwork
 * happens in Icons, and callers only pick the name. Every property is read from Icons once, when
 * this object is first touched, and keeps that reference afterwards. Some members are functions
 * instead of properties, and several names share one icon, so callers depend on both the name and
 * the form in which it is read.
 */
package app.taltavio.ui

import app.ui.IconDefinition
import app.ui.Icons

/**
 * The toolbox's icons under the names the tool lists, parts and pickers read them by; each is one of
 * the design system's icons (app.ui.Icons). The numbered library icons are the brand marks of the
 * size presets (tertiary QQ, quaternary WeChat, senary Weibo, septenary Zhihu), the palette
 * (octonary) and the layout grid (nonary).
 */
object IconCatalog {
    val aiImageToGif: IconDefinition = Icons.taltavioAiImageToGif
    val aiImageToStickers: IconDefinition = Icons.taltavioAiImageToStickers
    val animatedToApng: IconDefinition = Icons.taltavioAnimatedToApng
    val animatedToGif: IconDefinition = Icons.taltavioAnimatedToGif
    val animatedToWebp: IconDefinition = Icons.taltavioAnimatedToWebp
    val circleGif: IconDefinition = Icons.taltavioCircleGif
    val crop: IconDefinition = Icons.crop
    /**
     * Free crop has no icon of its own here; it shows the resize-handle icon.
     */
    val cropFree: IconDefinition = Icons.taltavioCropResizeHandle
    /**
     * Each aspect name carries the ratio's two sides with no separator and maps to the Icons entry
     * with the same suffix, so a new ratio needs an entry in Icons first.
     */
    val cropAspect11: IconDefinition = Icons.taltavioCropAspect11
    val cropAspect12: IconDefinition = Icons.taltavioCropAspect12
    val cropAspect169: IconDefinition = Icons.taltavioCropAspect169
    val cropAspect23: IconDefinition = Icons.taltavioCropAspect23
    val cropAspect32: IconDefinition = Icons.taltavioCropAspect32
    val cropAspect34: IconDefinition = Icons.taltavioCropAspect34
    val cropAspect43: IconDefinition = Icons.taltavioCropAspect43
    val cropAspect54: IconDefinition = Icons.taltavioCropAspect54
    val cropAspect916: IconDefinition = Icons.taltavioCropAspect916
    /**
     * The Secondary names map to the same kind of single Icons member as the other names; none of
     * them chooses a variant.
     */
    val cutSecondary: IconDefinition = Icons.cut
    val deleteFormatMismatch: IconDefinition = Icons.taltavioDeleteFormatMismatch
    val deleteFrames: IconDefinition = Icons.taltavioDeleteFrames
    val extractFrames: IconDefinition = Icons.taltavioExtractFrames
    val fileInfo: IconDefinition = Icons.fileInfo
    val formatConvertSecondary: IconDefinition = Icons.taltavioFormatConvert
    val formatRepairSecondary: IconDefinition = Icons.taltavioFormatRepair
    val gifToLivePhoto: IconDefinition = Icons.taltavioGifToLivePhoto
    val gifToVideo: IconDefinition = Icons.taltavioGifToVideo
    val gridSplit: IconDefinition = Icons.taltavioGridSplit
    val homeCloudTools: IconDefinition = Icons.taltavioHomeCloudTools
    val homeConversion: IconDefinition = Icons.taltavioHomeConversion
    val homeGifEditing: IconDefinition = Icons.taltavioHomeGifEditing
    val homeImageTools: IconDefinition = Icons.taltavioHomeImageTools
    val homeOnlineSticker: IconDefinition = Icons.taltavioHomeOnlineSticker
    /**
     * The pinned section reuses the general pin icon instead of a home-specific one.
     */
    val homePinned: IconDefinition = Icons.pin
    val imagesToGif: IconDefinition = Icons.taltavioImagesToGif
    val livePhotoToGif: IconDefinition = Icons.taltavioLivePhotoToGif
    val livePhotoToVideo: IconDefinition = Icons.taltavioLivePhotoToVideo
    /**
     * These two are the ratio lock icons; swapping them would invert what a lock toggle shows.
     */
    val locked: IconDefinition = Icons.ratioLocked
    val unlocked: IconDefinition = Icons.ratioUnlocked
    val loopCount: IconDefinition = Icons.taltavioLoopCount
    val mirror: IconDefinition = Icons.mirror
    /**
     * These two are properties, while the other numbered library icons are functions, so callers
     * read them without parentheses; changing either form breaks those callers.
     */
    val octonaryLibraryIcon: IconDefinition = Icons.palette
    val nonaryLibraryIcon: IconDefinition = Icons.grid
    val removeWatermark: IconDefinition = Icons.taltavioRemoveWatermark
    val rename: IconDefinition = Icons.rename
    val renameFile: IconDefinition = Icons.taltavioRenameFile
    val resize: IconDefinition = Icons.resize
    /**
     * This is the same icon as resize, so the two always look identical.
     */
    val resizeSecondary: IconDefinition = Icons.resize
    val reverseSecondary: IconDefinition = Icons.taltavioReverse
    val rotate: IconDefinition = Icons.rotate
    val sameFramePlayback: IconDefinition = Icons.taltavioSameFramePlayback
    val smartCompress: IconDefinition = Icons.taltavioSmartCompress
    val speedSecondary: IconDefinition = Icons.taltavioSpeed
    val stitchSecondary: IconDefinition = Icons.taltavioStitch
    val textPlus: IconDefinition = Icons.textPlus
    val textSticker: IconDefinition = Icons.taltavioTextSticker
    val transparentImage: IconDefinition = Icons.taltavioTransparentImage
    val videoToGif: IconDefinition = Icons.taltavioVideoToGif
    val videoToLivePhoto: IconDefinition = Icons.taltavioVideoToLivePhoto

    /** The handle a row is dragged by. */
    @JvmField
    val DragHandle: IconDefinition = Icons.menu

    /**
     * This returns the property above, so the function and the property always give the same icon.
     */
    fun smartCompress(): IconDefinition = smartCompress
    /**
     * These brand icons are read from Icons on each call and are not held in this object.
     */
    fun tertiaryLibraryIcon(): IconDefinition = Icons.brandQqColor
    fun quaternaryLibraryIcon(): IconDefinition = Icons.brandWechatColor
    fun senaryLibraryIcon(): IconDefinition = Icons.brandWeiboColor
    fun septenaryLibraryIcon(): IconDefinition = Icons.brandZhihuColor

    /** The mark on a selected sticker style. */
    fun getIndicatorIcon(): IconDefinition = Icons.check
}
