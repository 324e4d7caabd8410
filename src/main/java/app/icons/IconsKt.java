/*
 * Builds d_2 values for a fixed set of PNG drawables and exposes them through three layers of
 * static methods. Builders such as getSpeedIcon24 construct a new d_2 from a "drawable:" id and a
 * one-element set holding a B_2 with the matching "drawable/" path. The access* methods each
 * forward to one builder. The methods that take a NoticeController check it for null and then
 * return what the getter of the same name on ItemRegistry.INSTANCE returns. The class declares no
 * fields, so the only shared state reached from here is that ItemRegistry singleton. Every
 * resource except the two search_debug ones comes in a 24 and a 32 variant whose base names differ
 * only in that final suffix.
 */
package app.icons;

import kotlin.collections.SetsKt;

import I5.B_2;
import I5.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drawable resources: builders that create each resource, accessors that
 * ItemRegistry calls to build them, and getters that return its shared instances.
 */
public abstract class IconsKt {
    /**
     * Takes the NoticeController as a Kotlin extension receiver, which is why the null check names
     * it "<this>", and returns ItemRegistry.INSTANCE.getFormatConvertIcon24(). The receiver is
     * checked and then never read again, so any non-null NoticeController gives the same result.
     * Passing null throws from checkNotNullParameter before the registry is touched. Every method
     * below that takes a NoticeController follows these three steps and differs only in which
     * registry getter it calls.
     */
    public static final d_2 formatConvertIcon24(NoticeController noticeController) {
        // The check runs before anything else so that a null receiver fails at once, with "<this>"
        // in the message. Nothing else in the method dereferences the argument, so without this
        // line a null would pass through unnoticed and the method would still return a value.
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        // INSTANCE is read as a static singleton field. The local variable only holds that
        // reference for the call on the next line and adds no caching or state of its own.
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        // This getter belongs to ItemRegistry, not to the static builder getFormatConvertIcon24
        // further down in this class, even though the two share a name. Editing the builder's
        // strings changes this method's result only through whatever the registry getter does with
        // them, so the two must not be confused when tracing where a returned d_2 comes from.
        return itemRegistry.getFormatConvertIcon24();
    }

    /**
     * Its sibling gifToVideoIcon32 sits far below, in the second group of receiver methods. The 24
     * and 32 methods for one resource are often not adjacent, so search for the sibling size by
     * name rather than by position.
     */
    public static final d_2 gifToVideoIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getGifToVideoIcon24();
    }

    /**
     * Asks the registry for the 24 variant. On the builder side the matching base is
     * myicon_taltavio_home_image_tools_24. The 32 receiver method, homeImageToolsIcon32, appears
     * only after the access* block.
     */
    public static final d_2 homeImageToolsIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeImageToolsIcon24();
    }

    /**
     * The base here is images_to_gif, with the plural "images". It is a separate resource from
     * ai_image_to_gif, video_to_gif, live_photo_to_gif and animated_to_gif, which also end in
     * to_gif. All of these return d_2, so calling the wrong getter compiles and quietly shows a
     * different PNG.
     */
    public static final d_2 imagesToGifIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getImagesToGifIcon24();
    }

    /**
     * The method name writes the ratio as 1x1, while the resource base writes it as 1_1, with the
     * "x" replaced by an underscore. So cropAspect1x1Icon24 leads to the registry getter of the
     * same name, whose builder counterpart uses myicon_taltavio_crop_aspect_1_1_24.
     */
    public static final d_2 cropAspect1x1Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect1x1Icon24();
    }

    /**
     * For the 32 variant the ratio digits stay and only the final segment changes, from 1_1_24 to
     * 1_1_32. The 24 and 32 getters are separate calls and return separate d_2 values.
     */
    public static final d_2 cropAspect1x1Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect1x1Icon32();
    }

    /**
     * Digit order matters. 1x2 maps to crop_aspect_1_2, and no 2x1 method exists here. The file
     * does hold both 2x3 and 3x2, 3x4 and 4x3, and 9x16 and 16x9, each pair pointing at two
     * different files, so swapping the digits picks the other resource.
     */
    public static final d_2 cropAspect1x2Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect1x2Icon24();
    }

    /**
     * Returns the registry's picture-in-picture icon at 24. The receiver methods for this resource
     * keep the short name without the layout word. Only the builder strings carry it, so code that
     * derives a resource name from this method's name would miss the file.
     */
    public static final d_2 pictureInPictureIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getPictureInPictureIcon24();
    }

    /**
     * Same mapping as cropAspect1x2Icon24 with the size suffix 32, which gives base
     * crop_aspect_1_2_32 on the builder side.
     */
    public static final d_2 cropAspect1x2Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect1x2Icon32();
    }

    public static final d_2 pictureInPictureIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getPictureInPictureIcon32();
    }

    /**
     * 2x3 gives crop_aspect_2_3_24. Its digit-swapped neighbour cropAspect3x2Icon24 is defined
     * much later, just before formatConvertIcon32, not next to this method.
     */
    public static final d_2 cropAspect2x3Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect2x3Icon24();
    }

    /**
     * The first of the layout_ receiver methods. Rows, columns, left_large and top_large are
     * spread across both groups of receiver methods rather than kept together.
     */
    public static final d_2 layoutRowsIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLayoutRowsIcon24();
    }

    public static final d_2 cropAspect2x3Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect2x3Icon32();
    }

    public static final d_2 layoutRowsIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLayoutRowsIcon32();
    }

    /**
     * The 32 file-info icon. Its builder base is myicon_file_info_32 with no taltavio_ segment,
     * and its 24 sibling fileInfoIcon24 appears near the end of the class.
     */
    public static final d_2 fileInfoIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getFileInfoIcon32();
    }

    /**
     * 3x2 maps to crop_aspect_3_2_32. The 24 variant of this ratio is the one receiver method for
     * it that sits in the later group.
     */
    public static final d_2 cropAspect3x2Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect3x2Icon32();
    }

    /**
     * layout_top_large at 32. Its 24 receiver method, layoutTopLargeIcon24, sits close to the end
     * of the class.
     */
    public static final d_2 layoutTopLargeIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLayoutTopLargeIcon32();
    }

    public static final d_2 cropAspect3x4Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect3x4Icon24();
    }

    /**
     * live_photo_to_gif runs in the opposite direction to gif_to_live_photo, and both exist. So do
     * live_photo_to_video and video_to_live_photo. The word order in the method name alone decides
     * which of these files is returned.
     */
    public static final d_2 livePhotoToGifIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLivePhotoToGifIcon24();
    }

    public static final d_2 cropAspect3x4Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect3x4Icon32();
    }

    public static final d_2 livePhotoToGifIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLivePhotoToGifIcon32();
    }

    public static final d_2 cropAspect4x3Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect4x3Icon24();
    }

    /**
     * live_photo_to_video at 24. It is not to be confused with video_to_live_photo, whose receiver
     * methods appear in the second group.
     */
    public static final d_2 livePhotoToVideoIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLivePhotoToVideoIcon24();
    }

    public static final d_2 cropAspect4x3Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect4x3Icon32();
    }

    public static final d_2 livePhotoToVideoIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLivePhotoToVideoIcon32();
    }

    /**
     * 5x4 is the only crop ratio here without a swapped partner: no 4x5 method exists, unlike the
     * 3x4 and 4x3 pair.
     */
    public static final d_2 cropAspect5x4Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect5x4Icon24();
    }

    /**
     * loop_count at 24. The 24 and 32 methods for this resource happen to sit a few methods apart
     * in this first group.
     */
    public static final d_2 loopCountIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLoopCountIcon24();
    }

    public static final d_2 cropAspect5x4Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect5x4Icon32();
    }

    public static final d_2 loopCountIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLoopCountIcon32();
    }

    /**
     * Two-digit ratios keep all their digits, so 9x16 becomes crop_aspect_9_16_24 and 16x9 becomes
     * crop_aspect_16_9_24. The size is the last underscore segment, so a base cannot be split into
     * ratio and size by looking at digits alone.
     */
    public static final d_2 cropAspect9x16Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect9x16Icon24();
    }

    /**
     * remove_watermark at 24. Like most of this group, it pairs with a 32 method a few entries
     * below.
     */
    public static final d_2 removeWatermarkIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRemoveWatermarkIcon24();
    }

    public static final d_2 cropAspect9x16Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect9x16Icon32();
    }

    public static final d_2 removeWatermarkIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRemoveWatermarkIcon32();
    }

    /**
     * The paper variant puts the word paper where the numeric ratio would go, giving base
     * crop_aspect_paper_24. Any code that parses a ratio out of these names would have to handle
     * this non-numeric case.
     */
    public static final d_2 cropAspectPaperIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspectPaperIcon24();
    }

    /**
     * rename_file carries the taltavio_ segment, while renameIcon24 leads to myicon_rename_24.
     * They are two different files, so renameFileIcon24 and renameIcon24 are not interchangeable
     * even though both names mention renaming.
     */
    public static final d_2 renameFileIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRenameFileIcon24();
    }

    public static final d_2 cropAspectPaperIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspectPaperIcon32();
    }

    public static final d_2 renameFileIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRenameFileIcon32();
    }

    /**
     * crop_resize_handle shares the crop_ prefix with the aspect icons but is its own resource. It
     * is also distinct from resizeIcon24, whose builder uses myicon_resize_24.
     */
    public static final d_2 cropResizeHandleIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropResizeHandleIcon24();
    }

    /**
     * reverse at 24. The base is a single word, myicon_taltavio_reverse_24, with no object after
     * it.
     */
    public static final d_2 reverseIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getReverseIcon24();
    }

    public static final d_2 cropResizeHandleIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropResizeHandleIcon32();
    }

    public static final d_2 reverseIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getReverseIcon32();
    }

    /**
     * delete_format_mismatch and delete_frames share the delete_ prefix but name different files.
     * Check the second word before swapping one call for the other.
     */
    public static final d_2 deleteFormatMismatchIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getDeleteFormatMismatchIcon24();
    }

    /**
     * same_frame_playback at 24, fetched from the registry like the others in this group.
     */
    public static final d_2 sameFramePlaybackIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getSameFramePlaybackIcon24();
    }

    public static final d_2 deleteFormatMismatchIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getDeleteFormatMismatchIcon32();
    }

    public static final d_2 sameFramePlaybackIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getSameFramePlaybackIcon32();
    }

    /**
     * delete_frames and extract_frames differ only in the first word. Both exist at 24 and 32.
     */
    public static final d_2 deleteFramesIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getDeleteFramesIcon24();
    }

    /**
     * smart_compress at 24. Its 32 partner follows two methods later.
     */
    public static final d_2 smartCompressIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getSmartCompressIcon24();
    }

    public static final d_2 deleteFramesIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getDeleteFramesIcon32();
    }

    public static final d_2 smartCompressIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getSmartCompressIcon32();
    }

    public static final d_2 extractFramesIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getExtractFramesIcon24();
    }

    /**
     * speed at 24, base myicon_taltavio_speed_24 on the builder side.
     */
    public static final d_2 speedIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getSpeedIcon24();
    }

    public static final d_2 extractFramesIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getExtractFramesIcon32();
    }

    /**
     * The last receiver method before the builders. The remaining receiver methods begin after the
     * access* block, so adding or removing a resource means checking both regions.
     */
    public static final d_2 speedIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getSpeedIcon32();
    }

    /**
     * Every builder constructs a new d_2 on each call, and this class keeps no instance. The first
     * string is "drawable:" plus a base name, and the path inside B_2 is "drawable/" plus the same
     * base name plus ".png". For example, base "myicon_taltavio_crop_aspect_1_1_24" gives
     * "drawable:myicon_taltavio_crop_aspect_1_1_24" and
     * "drawable/myicon_taltavio_crop_aspect_1_1_24.png".
     */
    public static final d_2 getCropAspect1x1Icon24() {
        // setOf with one argument gives a set of size one, and emptySet gives a set of size zero.
        // Every builder in this class uses exactly this shape, one B_2 with an empty first set, so
        // a resource with more than one B_2 would be the first of its kind here.
        return new d_2("drawable:myicon_taltavio_crop_aspect_1_1_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_1_1_24.png")));
    }

    public static final d_2 getCropAspect1x1Icon32() {
        // Apart from the trailing 32, this matches the builder above. Renaming a resource's base
        // touches four strings: an id and a path for each of the two sizes.
        return new d_2("drawable:myicon_taltavio_crop_aspect_1_1_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_1_1_32.png")));
    }

    public static final d_2 getCropAspect1x2Icon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_1_2_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_1_2_24.png")));
    }

    public static final d_2 getCropAspect1x2Icon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_1_2_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_1_2_32.png")));
    }

    public static final d_2 getCropAspect2x3Icon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_2_3_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_2_3_24.png")));
    }

    public static final d_2 getCropAspect2x3Icon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_2_3_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_2_3_32.png")));
    }

    /**
     * The crop builders run 1_1, 1_2, 2_3, 3_2, 3_4, 4_3, 5_4, 9_16, 16_9 and then paper. The
     * receiver methods for the same resources are ordered differently, so the position in one
     * block says nothing about the position in the other.
     */
    public static final d_2 getCropAspect3x2Icon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_3_2_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_3_2_24.png")));
    }

    public static final d_2 getCropAspect3x2Icon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_3_2_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_3_2_32.png")));
    }

    public static final d_2 getCropAspect3x4Icon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_3_4_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_3_4_24.png")));
    }

    public static final d_2 getCropAspect3x4Icon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_3_4_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_3_4_32.png")));
    }

    public static final d_2 getCropAspect4x3Icon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_4_3_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_4_3_24.png")));
    }

    public static final d_2 getCropAspect4x3Icon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_4_3_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_4_3_32.png")));
    }

    public static final d_2 getCropAspect5x4Icon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_5_4_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_5_4_24.png")));
    }

    public static final d_2 getCropAspect5x4Icon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_5_4_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_5_4_32.png")));
    }

    public static final d_2 getCropAspect9x16Icon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_9_16_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_9_16_24.png")));
    }

    public static final d_2 getCropAspect9x16Icon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_9_16_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_9_16_32.png")));
    }

    /**
     * 16x9 gives base crop_aspect_16_9_24. In the access* block this builder's accessor comes
     * before the 1_1 one, because "16_9" sorts ahead of "1_1": the character '6' comes before '_'.
     */
    public static final d_2 getCropAspect16x9Icon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_16_9_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_16_9_24.png")));
    }

    public static final d_2 getCropAspect16x9Icon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_16_9_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_16_9_32.png")));
    }

    /**
     * The paper builder keeps the same id and path pattern as the ratio builders, with paper in
     * place of the digits.
     */
    public static final d_2 getCropAspectPaperIcon24() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_paper_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_paper_24.png")));
    }

    public static final d_2 getCropAspectPaperIcon32() {
        return new d_2("drawable:myicon_taltavio_crop_aspect_paper_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_aspect_paper_32.png")));
    }

    /**
     * crop_resize_handle builders. These are separate from both the crop_aspect family and from
     * myicon_resize.
     */
    public static final d_2 getCropResizeHandleIcon24() {
        return new d_2("drawable:myicon_taltavio_crop_resize_handle_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_resize_handle_24.png")));
    }

    public static final d_2 getCropResizeHandleIcon32() {
        return new d_2("drawable:myicon_taltavio_crop_resize_handle_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_crop_resize_handle_32.png")));
    }

    /**
     * delete_format_mismatch builders. The long base repeats in all four strings of this pair and
     * must stay identical in each.
     */
    public static final d_2 getDeleteFormatMismatchIcon24() {
        return new d_2("drawable:myicon_taltavio_delete_format_mismatch_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_delete_format_mismatch_24.png")));
    }

    public static final d_2 getDeleteFormatMismatchIcon32() {
        return new d_2("drawable:myicon_taltavio_delete_format_mismatch_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_delete_format_mismatch_32.png")));
    }

    public static final d_2 getDeleteFramesIcon24() {
        return new d_2("drawable:myicon_taltavio_delete_frames_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_delete_frames_24.png")));
    }

    public static final d_2 getDeleteFramesIcon32() {
        return new d_2("drawable:myicon_taltavio_delete_frames_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_delete_frames_32.png")));
    }

    public static final d_2 getExtractFramesIcon24() {
        return new d_2("drawable:myicon_taltavio_extract_frames_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_extract_frames_24.png")));
    }

    public static final d_2 getExtractFramesIcon32() {
        return new d_2("drawable:myicon_taltavio_extract_frames_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_extract_frames_32.png")));
    }

    /**
     * Called from accessFormatConvertIcon24. formatConvertIcon24 at the top of the class does not
     * call this builder; it asks ItemRegistry.INSTANCE's getter of the same name instead.
     */
    public static final d_2 getFormatConvertIcon24() {
        return new d_2("drawable:myicon_taltavio_format_convert_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_format_convert_24.png")));
    }

    public static final d_2 getFormatConvertIcon32() {
        return new d_2("drawable:myicon_taltavio_format_convert_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_format_convert_32.png")));
    }

    /**
     * format_repair and format_convert differ only in the middle word. A one-word slip in either
     * string sends the d_2 to the other resource's file.
     */
    public static final d_2 getFormatRepairIcon24() {
        return new d_2("drawable:myicon_taltavio_format_repair_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_format_repair_24.png")));
    }

    public static final d_2 getFormatRepairIcon32() {
        return new d_2("drawable:myicon_taltavio_format_repair_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_format_repair_32.png")));
    }

    /**
     * gif_to_live_photo, the reverse of the live_photo_to_gif builders further down.
     */
    public static final d_2 getGifToLivePhotoIcon24() {
        return new d_2("drawable:myicon_taltavio_gif_to_live_photo_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_gif_to_live_photo_24.png")));
    }

    public static final d_2 getGifToLivePhotoIcon32() {
        return new d_2("drawable:myicon_taltavio_gif_to_live_photo_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_gif_to_live_photo_32.png")));
    }

    public static final d_2 getGifToVideoIcon24() {
        return new d_2("drawable:myicon_taltavio_gif_to_video_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_gif_to_video_24.png")));
    }

    public static final d_2 getGifToVideoIcon32() {
        return new d_2("drawable:myicon_taltavio_gif_to_video_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_gif_to_video_32.png")));
    }

    /**
     * grid_split builders. The registry-backed receiver methods for them appear in the second
     * receiver group.
     */
    public static final d_2 getGridSplitIcon24() {
        return new d_2("drawable:myicon_taltavio_grid_split_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_grid_split_24.png")));
    }

    public static final d_2 getGridSplitIcon32() {
        return new d_2("drawable:myicon_taltavio_grid_split_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_grid_split_32.png")));
    }

    /**
     * Builders for the layout_ family, columns, left_large, rows and top_large, sit together here.
     * The layout_picture_in_picture builders are placed further down under the PictureInPicture
     * name.
     */
    public static final d_2 getLayoutColumnsIcon24() {
        return new d_2("drawable:myicon_taltavio_layout_columns_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_columns_24.png")));
    }

    public static final d_2 getLayoutColumnsIcon32() {
        return new d_2("drawable:myicon_taltavio_layout_columns_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_columns_32.png")));
    }

    public static final d_2 getLayoutLeftLargeIcon24() {
        return new d_2("drawable:myicon_taltavio_layout_left_large_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_left_large_24.png")));
    }

    public static final d_2 getLayoutLeftLargeIcon32() {
        return new d_2("drawable:myicon_taltavio_layout_left_large_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_left_large_32.png")));
    }

    public static final d_2 getLayoutRowsIcon24() {
        return new d_2("drawable:myicon_taltavio_layout_rows_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_rows_24.png")));
    }

    public static final d_2 getLayoutRowsIcon32() {
        return new d_2("drawable:myicon_taltavio_layout_rows_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_rows_32.png")));
    }

    public static final d_2 getLayoutTopLargeIcon24() {
        return new d_2("drawable:myicon_taltavio_layout_top_large_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_top_large_24.png")));
    }

    public static final d_2 getLayoutTopLargeIcon32() {
        return new d_2("drawable:myicon_taltavio_layout_top_large_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_top_large_32.png")));
    }

    /**
     * live_photo_to_gif at 24. It is not the same file as gif_to_live_photo above; only the word
     * order differs.
     */
    public static final d_2 getLivePhotoToGifIcon24() {
        return new d_2("drawable:myicon_taltavio_live_photo_to_gif_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_live_photo_to_gif_24.png")));
    }

    public static final d_2 getLivePhotoToGifIcon32() {
        return new d_2("drawable:myicon_taltavio_live_photo_to_gif_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_live_photo_to_gif_32.png")));
    }

    public static final d_2 getLivePhotoToVideoIcon24() {
        return new d_2("drawable:myicon_taltavio_live_photo_to_video_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_live_photo_to_video_24.png")));
    }

    public static final d_2 getLivePhotoToVideoIcon32() {
        return new d_2("drawable:myicon_taltavio_live_photo_to_video_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_live_photo_to_video_32.png")));
    }

    /**
     * loop_count builders. These are the last here before the PictureInPicture pair.
     */
    public static final d_2 getLoopCountIcon24() {
        return new d_2("drawable:myicon_taltavio_loop_count_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_loop_count_24.png")));
    }

    public static final d_2 getLoopCountIcon32() {
        return new d_2("drawable:myicon_taltavio_loop_count_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_loop_count_32.png")));
    }

    /**
     * The method name says PictureInPicture, but the resource base is
     * myicon_taltavio_layout_picture_in_picture, with a "layout_" segment the name lacks. A
     * search for the asset by method name will not find it. Renaming the method must leave both
     * strings as they are.
     */
    public static final d_2 getPictureInPictureIcon24() {
        return new d_2("drawable:myicon_taltavio_layout_picture_in_picture_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_picture_in_picture_24.png")));
    }

    public static final d_2 getPictureInPictureIcon32() {
        return new d_2("drawable:myicon_taltavio_layout_picture_in_picture_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_layout_picture_in_picture_32.png")));
    }

    public static final d_2 getRemoveWatermarkIcon24() {
        return new d_2("drawable:myicon_taltavio_remove_watermark_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_remove_watermark_24.png")));
    }

    public static final d_2 getRemoveWatermarkIcon32() {
        return new d_2("drawable:myicon_taltavio_remove_watermark_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_remove_watermark_32.png")));
    }

    public static final d_2 getRenameFileIcon24() {
        return new d_2("drawable:myicon_taltavio_rename_file_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_rename_file_24.png")));
    }

    public static final d_2 getRenameFileIcon32() {
        return new d_2("drawable:myicon_taltavio_rename_file_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_rename_file_32.png")));
    }

    public static final d_2 getReverseIcon24() {
        return new d_2("drawable:myicon_taltavio_reverse_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_reverse_24.png")));
    }

    public static final d_2 getReverseIcon32() {
        return new d_2("drawable:myicon_taltavio_reverse_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_reverse_32.png")));
    }

    public static final d_2 getSameFramePlaybackIcon24() {
        return new d_2("drawable:myicon_taltavio_same_frame_playback_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_same_frame_playback_24.png")));
    }

    public static final d_2 getSameFramePlaybackIcon32() {
        return new d_2("drawable:myicon_taltavio_same_frame_playback_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_same_frame_playback_32.png")));
    }

    /**
     * Unlike every other base here, this one has neither the myicon_ prefix nor a size suffix: the
     * id is drawable:search_debug_alpha and the path is drawable/search_debug_alpha.png. Its
     * accessor and receiver method also carry no 24 or 32, so code that picks a size by appending
     * 24 or 32 to a name cannot reach it.
     */
    public static final d_2 getSearchDebugAlphaIcon() {
        return new d_2("drawable:search_debug_alpha", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/search_debug_alpha.png")));
    }

    /**
     * alpha and opaque differ only in the last word of the base. Each has one builder, one
     * accessor and one receiver method.
     */
    public static final d_2 getSearchDebugOpaqueIcon() {
        return new d_2("drawable:search_debug_opaque", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/search_debug_opaque.png")));
    }

    /**
     * smart_compress builders, base myicon_taltavio_smart_compress at both sizes.
     */
    public static final d_2 getSmartCompressIcon24() {
        return new d_2("drawable:myicon_taltavio_smart_compress_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_smart_compress_24.png")));
    }

    public static final d_2 getSmartCompressIcon32() {
        return new d_2("drawable:myicon_taltavio_smart_compress_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_smart_compress_32.png")));
    }

    /**
     * speed builders, the shortest taltavio_ base here after reverse.
     */
    public static final d_2 getSpeedIcon24() {
        return new d_2("drawable:myicon_taltavio_speed_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_speed_24.png")));
    }

    public static final d_2 getSpeedIcon32() {
        return new d_2("drawable:myicon_taltavio_speed_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_speed_32.png")));
    }

    /**
     * stitch builders. Their receiver methods, stitchIcon24 and stitchIcon32, open the second
     * receiver group.
     */
    public static final d_2 getStitchIcon24() {
        return new d_2("drawable:myicon_taltavio_stitch_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_stitch_24.png")));
    }

    public static final d_2 getStitchIcon32() {
        return new d_2("drawable:myicon_taltavio_stitch_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_stitch_32.png")));
    }

    /**
     * text_sticker keeps the taltavio_ segment, while text_plus a few builders below does not.
     * Both have text in the name, but they sit in different naming groups.
     */
    public static final d_2 getTextStickerIcon24() {
        return new d_2("drawable:myicon_taltavio_text_sticker_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_text_sticker_24.png")));
    }

    public static final d_2 getTextStickerIcon32() {
        return new d_2("drawable:myicon_taltavio_text_sticker_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_text_sticker_32.png")));
    }

    /**
     * This base name has no "taltavio_" segment, unlike most builders here. The same holds for
     * resize, rotate, rotate_clockwise, crop, cut, file_info, gif, mirror, photo_video, pin and
     * rename. Adding the segment would point at a file with another name.
     */
    public static final d_2 getTextPlusIcon24() {
        return new d_2("drawable:myicon_text_plus_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_text_plus_24.png")));
    }

    public static final d_2 getTextPlusIcon32() {
        return new d_2("drawable:myicon_text_plus_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_text_plus_32.png")));
    }

    /**
     * transparent_gif and transparent_image share the transparent_ prefix and differ in the last
     * word.
     */
    public static final d_2 getTransparentGifIcon24() {
        return new d_2("drawable:myicon_taltavio_transparent_gif_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_transparent_gif_24.png")));
    }

    public static final d_2 getTransparentGifIcon32() {
        return new d_2("drawable:myicon_taltavio_transparent_gif_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_transparent_gif_32.png")));
    }

    public static final d_2 getTransparentImageIcon24() {
        return new d_2("drawable:myicon_taltavio_transparent_image_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_transparent_image_24.png")));
    }

    public static final d_2 getTransparentImageIcon32() {
        return new d_2("drawable:myicon_taltavio_transparent_image_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_transparent_image_32.png")));
    }

    /**
     * video_to_gif builders. The base is unrelated to images_to_gif and animated_to_gif despite
     * the common ending.
     */
    public static final d_2 getVideoToGifIcon24() {
        return new d_2("drawable:myicon_taltavio_video_to_gif_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_video_to_gif_24.png")));
    }

    public static final d_2 getVideoToGifIcon32() {
        return new d_2("drawable:myicon_taltavio_video_to_gif_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_video_to_gif_32.png")));
    }

    /**
     * video_to_live_photo, the counterpart of live_photo_to_video. Both pairs are present.
     */
    public static final d_2 getVideoToLivePhotoIcon24() {
        return new d_2("drawable:myicon_taltavio_video_to_live_photo_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_video_to_live_photo_24.png")));
    }

    public static final d_2 getVideoToLivePhotoIcon32() {
        return new d_2("drawable:myicon_taltavio_video_to_live_photo_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_video_to_live_photo_32.png")));
    }

    /**
     * ai_image_to_gif uses the singular "image", unlike images_to_gif further down.
     */
    public static final d_2 getAiImageToGifIcon24() {
        return new d_2("drawable:myicon_taltavio_ai_image_to_gif_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_ai_image_to_gif_24.png")));
    }

    public static final d_2 getAiImageToGifIcon32() {
        return new d_2("drawable:myicon_taltavio_ai_image_to_gif_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_ai_image_to_gif_32.png")));
    }

    /**
     * ai_image_to_stickers ends in the plural "stickers", while home_online_sticker below uses the
     * singular. The exact spelling has to match the file.
     */
    public static final d_2 getAiImageToStickersIcon24() {
        return new d_2("drawable:myicon_taltavio_ai_image_to_stickers_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_ai_image_to_stickers_24.png")));
    }

    public static final d_2 getAiImageToStickersIcon32() {
        return new d_2("drawable:myicon_taltavio_ai_image_to_stickers_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_ai_image_to_stickers_32.png")));
    }

    /**
     * The home_ group here is batch, cloud_tools, conversion, gif_editing, image_tools and
     * online_sticker, each at 24 and 32.
     */
    public static final d_2 getHomeBatchIcon24() {
        return new d_2("drawable:myicon_taltavio_home_batch_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_batch_24.png")));
    }

    public static final d_2 getHomeBatchIcon32() {
        return new d_2("drawable:myicon_taltavio_home_batch_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_batch_32.png")));
    }

    public static final d_2 getHomeCloudToolsIcon24() {
        return new d_2("drawable:myicon_taltavio_home_cloud_tools_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_cloud_tools_24.png")));
    }

    public static final d_2 getHomeCloudToolsIcon32() {
        return new d_2("drawable:myicon_taltavio_home_cloud_tools_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_cloud_tools_32.png")));
    }

    public static final d_2 getHomeConversionIcon24() {
        return new d_2("drawable:myicon_taltavio_home_conversion_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_conversion_24.png")));
    }

    public static final d_2 getHomeConversionIcon32() {
        return new d_2("drawable:myicon_taltavio_home_conversion_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_conversion_32.png")));
    }

    public static final d_2 getHomeGifEditingIcon24() {
        return new d_2("drawable:myicon_taltavio_home_gif_editing_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_gif_editing_24.png")));
    }

    public static final d_2 getHomeGifEditingIcon32() {
        return new d_2("drawable:myicon_taltavio_home_gif_editing_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_gif_editing_32.png")));
    }

    public static final d_2 getHomeImageToolsIcon24() {
        return new d_2("drawable:myicon_taltavio_home_image_tools_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_image_tools_24.png")));
    }

    public static final d_2 getHomeImageToolsIcon32() {
        return new d_2("drawable:myicon_taltavio_home_image_tools_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_image_tools_32.png")));
    }

    public static final d_2 getHomeOnlineStickerIcon24() {
        return new d_2("drawable:myicon_taltavio_home_online_sticker_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_online_sticker_24.png")));
    }

    public static final d_2 getHomeOnlineStickerIcon32() {
        return new d_2("drawable:myicon_taltavio_home_online_sticker_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_home_online_sticker_32.png")));
    }

    /**
     * The three animated_to_ targets differ only in their last word: apng, gif and webp.
     * animated_to_gif is a separate file from the other bases that end in to_gif.
     */
    public static final d_2 getAnimatedToApngIcon24() {
        return new d_2("drawable:myicon_taltavio_animated_to_apng_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_animated_to_apng_24.png")));
    }

    public static final d_2 getAnimatedToApngIcon32() {
        return new d_2("drawable:myicon_taltavio_animated_to_apng_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_animated_to_apng_32.png")));
    }

    public static final d_2 getAnimatedToGifIcon24() {
        return new d_2("drawable:myicon_taltavio_animated_to_gif_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_animated_to_gif_24.png")));
    }

    public static final d_2 getAnimatedToGifIcon32() {
        return new d_2("drawable:myicon_taltavio_animated_to_gif_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_animated_to_gif_32.png")));
    }

    public static final d_2 getAnimatedToWebpIcon24() {
        return new d_2("drawable:myicon_taltavio_animated_to_webp_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_animated_to_webp_24.png")));
    }

    public static final d_2 getAnimatedToWebpIcon32() {
        return new d_2("drawable:myicon_taltavio_animated_to_webp_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_animated_to_webp_32.png")));
    }

    /**
     * canvas_border builders, with the taltavio_ segment. The resize builders right after them
     * drop it.
     */
    public static final d_2 getCanvasBorderIcon24() {
        return new d_2("drawable:myicon_taltavio_canvas_border_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_canvas_border_24.png")));
    }

    public static final d_2 getCanvasBorderIcon32() {
        return new d_2("drawable:myicon_taltavio_canvas_border_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_canvas_border_32.png")));
    }

    /**
     * There is no "taltavio_" segment here. getCanvasBorderIcon24 just above has one, so
     * neighbouring builders do not share a naming pattern.
     */
    public static final d_2 getResizeIcon24() {
        return new d_2("drawable:myicon_resize_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_resize_24.png")));
    }

    public static final d_2 getResizeIcon32() {
        return new d_2("drawable:myicon_resize_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_resize_32.png")));
    }

    /**
     * circle_gif builders, base myicon_taltavio_circle_gif at both sizes.
     */
    public static final d_2 getCircleGifIcon24() {
        return new d_2("drawable:myicon_taltavio_circle_gif_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_circle_gif_24.png")));
    }

    public static final d_2 getCircleGifIcon32() {
        return new d_2("drawable:myicon_taltavio_circle_gif_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_circle_gif_32.png")));
    }

    /**
     * images_to_gif builders, whose plural base matches the receiver method imagesToGifIcon24 at
     * the top of the class.
     */
    public static final d_2 getImagesToGifIcon24() {
        return new d_2("drawable:myicon_taltavio_images_to_gif_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_images_to_gif_24.png")));
    }

    public static final d_2 getImagesToGifIcon32() {
        return new d_2("drawable:myicon_taltavio_images_to_gif_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_taltavio_images_to_gif_32.png")));
    }

    /**
     * myicon_rotate and myicon_rotate_clockwise further down are two files. getRotateIcon24 is the
     * one without a direction word.
     */
    public static final d_2 getRotateIcon24() {
        return new d_2("drawable:myicon_rotate_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_rotate_24.png")));
    }

    public static final d_2 getRotateIcon32() {
        return new d_2("drawable:myicon_rotate_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_rotate_32.png")));
    }

    /**
     * The plain crop icon, base "myicon_crop", is separate from the
     * "myicon_taltavio_crop_aspect_" family and from crop_resize_handle.
     */
    public static final d_2 getCropIcon24() {
        return new d_2("drawable:myicon_crop_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_crop_24.png")));
    }

    public static final d_2 getCropIcon32() {
        return new d_2("drawable:myicon_crop_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_crop_32.png")));
    }

    /**
     * cut builders, a plain myicon_ base with no taltavio_ segment.
     */
    public static final d_2 getCutIcon24() {
        return new d_2("drawable:myicon_cut_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_cut_24.png")));
    }

    public static final d_2 getCutIcon32() {
        return new d_2("drawable:myicon_cut_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_cut_32.png")));
    }

    /**
     * file_info builders. Their receiver methods are split between the first group, with
     * fileInfoIcon32, and the end of the second group, with fileInfoIcon24.
     */
    public static final d_2 getFileInfoIcon24() {
        return new d_2("drawable:myicon_file_info_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_file_info_24.png")));
    }

    public static final d_2 getFileInfoIcon32() {
        return new d_2("drawable:myicon_file_info_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_file_info_32.png")));
    }

    /**
     * myicon_gif is the bare gif icon. None of the bases that contain gif elsewhere in the name
     * refer to this file.
     */
    public static final d_2 getGifIcon24() {
        return new d_2("drawable:myicon_gif_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_gif_24.png")));
    }

    public static final d_2 getGifIcon32() {
        return new d_2("drawable:myicon_gif_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_gif_32.png")));
    }

    /**
     * mirror builders. The receiver methods are again split, with mirrorIcon32 before
     * mirrorIcon24.
     */
    public static final d_2 getMirrorIcon24() {
        return new d_2("drawable:myicon_mirror_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_mirror_24.png")));
    }

    public static final d_2 getMirrorIcon32() {
        return new d_2("drawable:myicon_mirror_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_mirror_32.png")));
    }

    /**
     * photo_video builders, a two-word base without taltavio_.
     */
    public static final d_2 getPhotoVideoIcon24() {
        return new d_2("drawable:myicon_photo_video_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_photo_video_24.png")));
    }

    public static final d_2 getPhotoVideoIcon32() {
        return new d_2("drawable:myicon_photo_video_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_photo_video_32.png")));
    }

    /**
     * pin builders, the shortest plain myicon_ base here.
     */
    public static final d_2 getPinIcon24() {
        return new d_2("drawable:myicon_pin_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_pin_24.png")));
    }

    public static final d_2 getPinIcon32() {
        return new d_2("drawable:myicon_pin_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_pin_32.png")));
    }

    /**
     * myicon_rename is distinct from myicon_taltavio_rename_file. Each has its own builder,
     * accessor and receiver pair.
     */
    public static final d_2 getRenameIcon24() {
        return new d_2("drawable:myicon_rename_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_rename_24.png")));
    }

    public static final d_2 getRenameIcon32() {
        return new d_2("drawable:myicon_rename_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_rename_32.png")));
    }

    /**
     * rotate_clockwise is the last pair of builders. After this the class moves on to the access*
     * block.
     */
    public static final d_2 getRotateClockwiseIcon24() {
        return new d_2("drawable:myicon_rotate_clockwise_24", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_rotate_clockwise_24.png")));
    }

    public static final d_2 getRotateClockwiseIcon32() {
        return new d_2("drawable:myicon_rotate_clockwise_32", SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/myicon_rotate_clockwise_32.png")));
    }

    // Accessors through which ItemRegistry builds each resource.

    public static final d_2 accessCropIcon24() {
        // Each access* method returns its builder's result unchanged, so it too yields a new d_2
        // on every call. It adds no check, cache or side effect. The block opens with the plain
        // myicon_ bases crop, cut, file_info and gif, then runs through the taltavio_ bases in
        // order of their base strings.
        return getCropIcon24();
    }

    public static final d_2 accessCropIcon32() {
        return getCropIcon32();
    }

    public static final d_2 accessCutIcon24() {
        return getCutIcon24();
    }

    public static final d_2 accessCutIcon32() {
        return getCutIcon32();
    }

    public static final d_2 accessFileInfoIcon24() {
        return getFileInfoIcon24();
    }

    public static final d_2 accessFileInfoIcon32() {
        return getFileInfoIcon32();
    }

    public static final d_2 accessGifIcon24() {
        return getGifIcon24();
    }

    public static final d_2 accessGifIcon32() {
        return getGifIcon32();
    }

    public static final d_2 accessAiImageToGifIcon24() {
        return getAiImageToGifIcon24();
    }

    public static final d_2 accessAiImageToGifIcon32() {
        return getAiImageToGifIcon32();
    }

    public static final d_2 accessAiImageToStickersIcon24() {
        return getAiImageToStickersIcon24();
    }

    public static final d_2 accessAiImageToStickersIcon32() {
        return getAiImageToStickersIcon32();
    }

    public static final d_2 accessAnimatedToApngIcon24() {
        return getAnimatedToApngIcon24();
    }

    public static final d_2 accessAnimatedToApngIcon32() {
        return getAnimatedToApngIcon32();
    }

    public static final d_2 accessAnimatedToGifIcon24() {
        return getAnimatedToGifIcon24();
    }

    public static final d_2 accessAnimatedToGifIcon32() {
        return getAnimatedToGifIcon32();
    }

    public static final d_2 accessAnimatedToWebpIcon24() {
        return getAnimatedToWebpIcon24();
    }

    public static final d_2 accessAnimatedToWebpIcon32() {
        return getAnimatedToWebpIcon32();
    }

    public static final d_2 accessCanvasBorderIcon24() {
        return getCanvasBorderIcon24();
    }

    public static final d_2 accessCanvasBorderIcon32() {
        return getCanvasBorderIcon32();
    }

    public static final d_2 accessCircleGifIcon24() {
        return getCircleGifIcon24();
    }

    public static final d_2 accessCircleGifIcon32() {
        return getCircleGifIcon32();
    }

    /**
     * Sits ahead of accessCropAspect1x1Icon24 because the block follows base-string order, and
     * "crop_aspect_16_9" sorts before "crop_aspect_1_1".
     */
    public static final d_2 accessCropAspect16x9Icon24() {
        return getCropAspect16x9Icon24();
    }

    public static final d_2 accessCropAspect16x9Icon32() {
        return getCropAspect16x9Icon32();
    }

    public static final d_2 accessCropAspect1x1Icon24() {
        return getCropAspect1x1Icon24();
    }

    public static final d_2 accessCropAspect1x1Icon32() {
        return getCropAspect1x1Icon32();
    }

    public static final d_2 accessCropAspect1x2Icon24() {
        return getCropAspect1x2Icon24();
    }

    public static final d_2 accessCropAspect1x2Icon32() {
        return getCropAspect1x2Icon32();
    }

    public static final d_2 accessCropAspect2x3Icon24() {
        return getCropAspect2x3Icon24();
    }

    public static final d_2 accessCropAspect2x3Icon32() {
        return getCropAspect2x3Icon32();
    }

    public static final d_2 accessCropAspect3x2Icon24() {
        return getCropAspect3x2Icon24();
    }

    public static final d_2 accessCropAspect3x2Icon32() {
        return getCropAspect3x2Icon32();
    }

    public static final d_2 accessCropAspect3x4Icon24() {
        return getCropAspect3x4Icon24();
    }

    public static final d_2 accessCropAspect3x4Icon32() {
        return getCropAspect3x4Icon32();
    }

    public static final d_2 accessCropAspect4x3Icon24() {
        return getCropAspect4x3Icon24();
    }

    public static final d_2 accessCropAspect4x3Icon32() {
        return getCropAspect4x3Icon32();
    }

    public static final d_2 accessCropAspect5x4Icon24() {
        return getCropAspect5x4Icon24();
    }

    public static final d_2 accessCropAspect5x4Icon32() {
        return getCropAspect5x4Icon32();
    }

    public static final d_2 accessCropAspect9x16Icon24() {
        return getCropAspect9x16Icon24();
    }

    public static final d_2 accessCropAspect9x16Icon32() {
        return getCropAspect9x16Icon32();
    }

    public static final d_2 accessCropAspectPaperIcon24() {
        return getCropAspectPaperIcon24();
    }

    public static final d_2 accessCropAspectPaperIcon32() {
        return getCropAspectPaperIcon32();
    }

    public static final d_2 accessCropResizeHandleIcon24() {
        return getCropResizeHandleIcon24();
    }

    public static final d_2 accessCropResizeHandleIcon32() {
        return getCropResizeHandleIcon32();
    }

    public static final d_2 accessDeleteFormatMismatchIcon24() {
        return getDeleteFormatMismatchIcon24();
    }

    public static final d_2 accessDeleteFormatMismatchIcon32() {
        return getDeleteFormatMismatchIcon32();
    }

    public static final d_2 accessDeleteFramesIcon24() {
        return getDeleteFramesIcon24();
    }

    public static final d_2 accessDeleteFramesIcon32() {
        return getDeleteFramesIcon32();
    }

    public static final d_2 accessExtractFramesIcon24() {
        return getExtractFramesIcon24();
    }

    public static final d_2 accessExtractFramesIcon32() {
        return getExtractFramesIcon32();
    }

    public static final d_2 accessFormatConvertIcon24() {
        return getFormatConvertIcon24();
    }

    public static final d_2 accessFormatConvertIcon32() {
        return getFormatConvertIcon32();
    }

    public static final d_2 accessFormatRepairIcon24() {
        return getFormatRepairIcon24();
    }

    public static final d_2 accessFormatRepairIcon32() {
        return getFormatRepairIcon32();
    }

    public static final d_2 accessGifToLivePhotoIcon24() {
        return getGifToLivePhotoIcon24();
    }

    public static final d_2 accessGifToLivePhotoIcon32() {
        return getGifToLivePhotoIcon32();
    }

    public static final d_2 accessGifToVideoIcon24() {
        return getGifToVideoIcon24();
    }

    public static final d_2 accessGifToVideoIcon32() {
        return getGifToVideoIcon32();
    }

    public static final d_2 accessGridSplitIcon24() {
        return getGridSplitIcon24();
    }

    public static final d_2 accessGridSplitIcon32() {
        return getGridSplitIcon32();
    }

    public static final d_2 accessHomeBatchIcon24() {
        return getHomeBatchIcon24();
    }

    public static final d_2 accessHomeBatchIcon32() {
        return getHomeBatchIcon32();
    }

    public static final d_2 accessHomeCloudToolsIcon24() {
        return getHomeCloudToolsIcon24();
    }

    public static final d_2 accessHomeCloudToolsIcon32() {
        return getHomeCloudToolsIcon32();
    }

    public static final d_2 accessHomeConversionIcon24() {
        return getHomeConversionIcon24();
    }

    public static final d_2 accessHomeConversionIcon32() {
        return getHomeConversionIcon32();
    }

    public static final d_2 accessHomeGifEditingIcon24() {
        return getHomeGifEditingIcon24();
    }

    public static final d_2 accessHomeGifEditingIcon32() {
        return getHomeGifEditingIcon32();
    }

    public static final d_2 accessHomeImageToolsIcon24() {
        return getHomeImageToolsIcon24();
    }

    public static final d_2 accessHomeImageToolsIcon32() {
        return getHomeImageToolsIcon32();
    }

    public static final d_2 accessHomeOnlineStickerIcon24() {
        return getHomeOnlineStickerIcon24();
    }

    public static final d_2 accessHomeOnlineStickerIcon32() {
        return getHomeOnlineStickerIcon32();
    }

    public static final d_2 accessImagesToGifIcon24() {
        return getImagesToGifIcon24();
    }

    public static final d_2 accessImagesToGifIcon32() {
        return getImagesToGifIcon32();
    }

    public static final d_2 accessLayoutColumnsIcon24() {
        return getLayoutColumnsIcon24();
    }

    public static final d_2 accessLayoutColumnsIcon32() {
        return getLayoutColumnsIcon32();
    }

    public static final d_2 accessLayoutLeftLargeIcon24() {
        return getLayoutLeftLargeIcon24();
    }

    public static final d_2 accessLayoutLeftLargeIcon32() {
        return getLayoutLeftLargeIcon32();
    }

    /**
     * Sits between accessLayoutLeftLargeIcon32 and accessLayoutRowsIcon24 because the block is
     * ordered by base string, and this builder's base is layout_picture_in_picture. Judged by
     * method name alone, it would look misplaced.
     */
    public static final d_2 accessPictureInPictureIcon24() {
        return getPictureInPictureIcon24();
    }

    public static final d_2 accessPictureInPictureIcon32() {
        return getPictureInPictureIcon32();
    }

    public static final d_2 accessLayoutRowsIcon24() {
        return getLayoutRowsIcon24();
    }

    public static final d_2 accessLayoutRowsIcon32() {
        return getLayoutRowsIcon32();
    }

    public static final d_2 accessLayoutTopLargeIcon24() {
        return getLayoutTopLargeIcon24();
    }

    public static final d_2 accessLayoutTopLargeIcon32() {
        return getLayoutTopLargeIcon32();
    }

    public static final d_2 accessLivePhotoToGifIcon24() {
        return getLivePhotoToGifIcon24();
    }

    public static final d_2 accessLivePhotoToGifIcon32() {
        return getLivePhotoToGifIcon32();
    }

    public static final d_2 accessLivePhotoToVideoIcon24() {
        return getLivePhotoToVideoIcon24();
    }

    public static final d_2 accessLivePhotoToVideoIcon32() {
        return getLivePhotoToVideoIcon32();
    }

    public static final d_2 accessLoopCountIcon24() {
        return getLoopCountIcon24();
    }

    public static final d_2 accessLoopCountIcon32() {
        return getLoopCountIcon32();
    }

    public static final d_2 accessRemoveWatermarkIcon24() {
        return getRemoveWatermarkIcon24();
    }

    public static final d_2 accessRemoveWatermarkIcon32() {
        return getRemoveWatermarkIcon32();
    }

    public static final d_2 accessRenameFileIcon24() {
        return getRenameFileIcon24();
    }

    public static final d_2 accessRenameFileIcon32() {
        return getRenameFileIcon32();
    }

    public static final d_2 accessReverseIcon24() {
        return getReverseIcon24();
    }

    public static final d_2 accessReverseIcon32() {
        return getReverseIcon32();
    }

    public static final d_2 accessSameFramePlaybackIcon24() {
        return getSameFramePlaybackIcon24();
    }

    public static final d_2 accessSameFramePlaybackIcon32() {
        return getSameFramePlaybackIcon32();
    }

    public static final d_2 accessSmartCompressIcon24() {
        return getSmartCompressIcon24();
    }

    public static final d_2 accessSmartCompressIcon32() {
        return getSmartCompressIcon32();
    }

    public static final d_2 accessSpeedIcon24() {
        return getSpeedIcon24();
    }

    public static final d_2 accessSpeedIcon32() {
        return getSpeedIcon32();
    }

    public static final d_2 accessStitchIcon24() {
        return getStitchIcon24();
    }

    public static final d_2 accessStitchIcon32() {
        return getStitchIcon32();
    }

    public static final d_2 accessTextStickerIcon24() {
        return getTextStickerIcon24();
    }

    public static final d_2 accessTextStickerIcon32() {
        return getTextStickerIcon32();
    }

    public static final d_2 accessTransparentGifIcon24() {
        return getTransparentGifIcon24();
    }

    public static final d_2 accessTransparentGifIcon32() {
        return getTransparentGifIcon32();
    }

    public static final d_2 accessTransparentImageIcon24() {
        return getTransparentImageIcon24();
    }

    public static final d_2 accessTransparentImageIcon32() {
        return getTransparentImageIcon32();
    }

    public static final d_2 accessVideoToGifIcon24() {
        return getVideoToGifIcon24();
    }

    public static final d_2 accessVideoToGifIcon32() {
        return getVideoToGifIcon32();
    }

    public static final d_2 accessVideoToLivePhotoIcon24() {
        return getVideoToLivePhotoIcon24();
    }

    public static final d_2 accessVideoToLivePhotoIcon32() {
        return getVideoToLivePhotoIcon32();
    }

    /**
     * From here the block goes back to plain myicon_ bases in base-string order: mirror,
     * photo_video, pin, rename, resize, rotate, rotate_clockwise and text_plus. This continues the
     * crop, cut, file_info, gif run at the top of the block.
     */
    public static final d_2 accessMirrorIcon24() {
        return getMirrorIcon24();
    }

    public static final d_2 accessMirrorIcon32() {
        return getMirrorIcon32();
    }

    public static final d_2 accessPhotoVideoIcon24() {
        return getPhotoVideoIcon24();
    }

    public static final d_2 accessPhotoVideoIcon32() {
        return getPhotoVideoIcon32();
    }

    public static final d_2 accessPinIcon24() {
        return getPinIcon24();
    }

    public static final d_2 accessPinIcon32() {
        return getPinIcon32();
    }

    public static final d_2 accessRenameIcon24() {
        return getRenameIcon24();
    }

    public static final d_2 accessRenameIcon32() {
        return getRenameIcon32();
    }

    public static final d_2 accessResizeIcon24() {
        return getResizeIcon24();
    }

    public static final d_2 accessResizeIcon32() {
        return getResizeIcon32();
    }

    public static final d_2 accessRotateIcon24() {
        return getRotateIcon24();
    }

    public static final d_2 accessRotateIcon32() {
        return getRotateIcon32();
    }

    public static final d_2 accessRotateClockwiseIcon24() {
        return getRotateClockwiseIcon24();
    }

    public static final d_2 accessRotateClockwiseIcon32() {
        return getRotateClockwiseIcon32();
    }

    public static final d_2 accessTextPlusIcon24() {
        return getTextPlusIcon24();
    }

    public static final d_2 accessTextPlusIcon32() {
        return getTextPlusIcon32();
    }

    /**
     * The last two accessors cover the search_debug bases, which belong to neither myicon_ group
     * and have no size.
     */
    public static final d_2 accessSearchDebugAlphaIcon() {
        return getSearchDebugAlphaIcon();
    }

    public static final d_2 accessSearchDebugOpaqueIcon() {
        return getSearchDebugOpaqueIcon();
    }

    /**
     * The second group of receiver methods starts here, after the accessors. Its order follows
     * neither the builders nor the accessors, so look up a resource's receiver method by name.
     */
    public static final d_2 stitchIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getStitchIcon24();
    }

    public static final d_2 stitchIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getStitchIcon32();
    }

    /**
     * cropIcon24 asks the registry for the plain crop icon, not for any crop_aspect or
     * crop_resize_handle resource.
     */
    public static final d_2 cropIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropIcon24();
    }

    public static final d_2 cropIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropIcon32();
    }

    /**
     * Listed before formatRepairIcon24, which comes near the end of the class. Both read from the
     * registry, not from the builders.
     */
    public static final d_2 formatRepairIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getFormatRepairIcon32();
    }

    /**
     * text_sticker at 32. The 24 variant, textStickerIcon24, comes much later.
     */
    public static final d_2 textStickerIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getTextStickerIcon32();
    }

    /**
     * cut at 24. Its 32 partner, cutIcon32, appears near the end of this group.
     */
    public static final d_2 cutIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCutIcon24();
    }

    public static final d_2 gifToLivePhotoIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getGifToLivePhotoIcon24();
    }

    public static final d_2 transparentGifIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getTransparentGifIcon24();
    }

    public static final d_2 gifToVideoIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getGifToVideoIcon32();
    }

    public static final d_2 transparentImageIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getTransparentImageIcon32();
    }

    /**
     * Calls getGifIcon24 on the registry. On the builder side that name belongs to the bare
     * myicon_gif resource, not to any of the bases that end in to_gif.
     */
    public static final d_2 gifIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getGifIcon24();
    }

    public static final d_2 gridSplitIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getGridSplitIcon24();
    }

    public static final d_2 videoToGifIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getVideoToGifIcon24();
    }

    public static final d_2 gifIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getGifIcon32();
    }

    public static final d_2 gridSplitIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getGridSplitIcon32();
    }

    public static final d_2 videoToGifIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getVideoToGifIcon32();
    }

    /**
     * ai_image_to_gif at 24. The 32 variant sits much lower, just before aiImageToStickersIcon24.
     */
    public static final d_2 aiImageToGifIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAiImageToGifIcon24();
    }

    public static final d_2 homeBatchIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeBatchIcon24();
    }

    public static final d_2 videoToLivePhotoIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getVideoToLivePhotoIcon24();
    }

    /**
     * ai_image_to_stickers at 32, listed before its 24 partner.
     */
    public static final d_2 aiImageToStickersIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAiImageToStickersIcon32();
    }

    public static final d_2 homeCloudToolsIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeCloudToolsIcon32();
    }

    /**
     * mirror at 32. Its 24 partner is among the last methods of the class.
     */
    public static final d_2 mirrorIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getMirrorIcon32();
    }

    /**
     * animated_to_apng at 24. Its 32 partner follows three methods later.
     */
    public static final d_2 animatedToApngIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAnimatedToApngIcon24();
    }

    public static final d_2 homeConversionIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeConversionIcon24();
    }

    public static final d_2 photoVideoIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getPhotoVideoIcon24();
    }

    public static final d_2 animatedToApngIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAnimatedToApngIcon32();
    }

    public static final d_2 homeConversionIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeConversionIcon32();
    }

    public static final d_2 photoVideoIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getPhotoVideoIcon32();
    }

    public static final d_2 animatedToGifIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAnimatedToGifIcon24();
    }

    public static final d_2 homeGifEditingIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeGifEditingIcon24();
    }

    /**
     * pin at 24. Like the other receiver methods, any non-null receiver gives the same registry
     * result.
     */
    public static final d_2 pinIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getPinIcon24();
    }

    public static final d_2 animatedToGifIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAnimatedToGifIcon32();
    }

    public static final d_2 homeGifEditingIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeGifEditingIcon32();
    }

    public static final d_2 pinIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getPinIcon32();
    }

    public static final d_2 animatedToWebpIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAnimatedToWebpIcon24();
    }

    /**
     * renameIcon24 leads to the plain rename resource. For the taltavio_ rename_file icon, use
     * renameFileIcon24 in the first group.
     */
    public static final d_2 renameIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRenameIcon24();
    }

    public static final d_2 animatedToWebpIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAnimatedToWebpIcon32();
    }

    public static final d_2 homeImageToolsIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeImageToolsIcon32();
    }

    public static final d_2 renameIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRenameIcon32();
    }

    public static final d_2 canvasBorderIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCanvasBorderIcon24();
    }

    public static final d_2 homeOnlineStickerIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeOnlineStickerIcon24();
    }

    /**
     * resize at 24, which maps to myicon_resize and not to crop_resize_handle.
     */
    public static final d_2 resizeIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getResizeIcon24();
    }

    public static final d_2 canvasBorderIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCanvasBorderIcon32();
    }

    public static final d_2 homeOnlineStickerIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeOnlineStickerIcon32();
    }

    public static final d_2 resizeIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getResizeIcon32();
    }

    public static final d_2 circleGifIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCircleGifIcon24();
    }

    /**
     * rotate at 24, without the clockwise suffix. rotateClockwiseIcon24 is a few methods below.
     */
    public static final d_2 rotateIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRotateIcon24();
    }

    public static final d_2 circleGifIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCircleGifIcon32();
    }

    public static final d_2 imagesToGifIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getImagesToGifIcon32();
    }

    public static final d_2 rotateIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRotateIcon32();
    }

    /**
     * 16x9 at 24, the landscape-number order of the 9x16 pair in the first group. It maps to
     * crop_aspect_16_9 rather than 9_16.
     */
    public static final d_2 cropAspect16x9Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect16x9Icon24();
    }

    public static final d_2 layoutColumnsIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLayoutColumnsIcon24();
    }

    /**
     * rotate_clockwise at 24. It shares the rotate_ prefix with rotateIcon24 but names a different
     * file.
     */
    public static final d_2 rotateClockwiseIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRotateClockwiseIcon24();
    }

    public static final d_2 cropAspect16x9Icon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect16x9Icon32();
    }

    public static final d_2 layoutColumnsIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLayoutColumnsIcon32();
    }

    public static final d_2 rotateClockwiseIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getRotateClockwiseIcon32();
    }

    /**
     * cut at 32. This completes the cut pair begun at cutIcon24 earlier in the group.
     */
    public static final d_2 cutIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCutIcon32();
    }

    public static final d_2 fileInfoIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getFileInfoIcon24();
    }

    public static final d_2 aiImageToGifIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAiImageToGifIcon32();
    }

    public static final d_2 aiImageToStickersIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getAiImageToStickersIcon24();
    }

    /**
     * 3x2 at 24, far from cropAspect3x2Icon32 in the first group and from its 2x3 partners.
     */
    public static final d_2 cropAspect3x2Icon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getCropAspect3x2Icon24();
    }

    public static final d_2 formatConvertIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getFormatConvertIcon32();
    }

    public static final d_2 formatRepairIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getFormatRepairIcon24();
    }

    public static final d_2 gifToLivePhotoIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getGifToLivePhotoIcon32();
    }

    public static final d_2 homeBatchIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeBatchIcon32();
    }

    public static final d_2 homeCloudToolsIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getHomeCloudToolsIcon24();
    }

    /**
     * layout_left_large receiver methods. Here the 24 and 32 variants sit next to each other.
     */
    public static final d_2 layoutLeftLargeIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLayoutLeftLargeIcon24();
    }

    public static final d_2 layoutLeftLargeIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLayoutLeftLargeIcon32();
    }

    public static final d_2 layoutTopLargeIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getLayoutTopLargeIcon24();
    }

    public static final d_2 textStickerIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getTextStickerIcon24();
    }

    public static final d_2 transparentGifIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getTransparentGifIcon32();
    }

    public static final d_2 transparentImageIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getTransparentImageIcon24();
    }

    public static final d_2 videoToLivePhotoIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getVideoToLivePhotoIcon32();
    }

    public static final d_2 mirrorIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getMirrorIcon24();
    }

    /**
     * text_plus at 24. On the builder side this name maps to myicon_text_plus, without taltavio_.
     */
    public static final d_2 textPlusIcon24(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getTextPlusIcon24();
    }

    public static final d_2 textPlusIcon32(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getTextPlusIcon32();
    }

    /**
     * No size appears in the name. This and searchDebugOpaqueIcon are the only receiver methods
     * without 24 or 32, matching their builders and accessors.
     */
    public static final d_2 searchDebugAlphaIcon(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getSearchDebugAlphaIcon();
    }

    /**
     * The last method of the class, with the same three steps as every other receiver method: a
     * null check, a read of INSTANCE, and a call to the registry getter of the same name.
     */
    public static final d_2 searchDebugOpaqueIcon(NoticeController noticeController) {
        Intrinsics.checkNotNullParameter(noticeController, "<this>");
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        return itemRegistry.getSearchDebugOpaqueIcon();
    }
}
