/*
 * Builds fixed drawable resource descriptors for a set of icons, each offered at sizes 24 and 32.
 * Every public getter first rejects a null receiver through Kotlin's parameter check. It then
 * hands one literal base name to the private drawable helper, which derives both a resource key
 * and a PNG path from that single name. Beyond that check the receiver's value plays no part, so a
 * given getter builds the same key and path for any non-null receiver. Nothing is cached or kept
 * between calls: each call constructs new objects, and the class holds no fields, so the getters
 * need no particular call order.
 */
package app.provider;

import kotlin.collections.SetsKt;

import I5.B_2;
import I5.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receiver getters for the drawable resources that Icons pairs with its vector paths, one per icon and
 * size. Each builds the resource named "drawable:myicon_<name>_<size>", held in
 * "drawable/myicon_<name>_<size>.png", the naming IconsKt uses for its own resources.
 */
public final class ProviderFactory {
    /**
     * No instance can be made, and every member is static. The getters take their receiver as an
     * ordinary first argument, which is how Java code calls them. The class is final and this
     * constructor private, so no subclass can add getters or replace one.
     */
    private ProviderFactory() {
    }

    /**
     * Turns one base name into both identifiers the result carries. For base "myicon_home_24" the
     * key becomes "drawable:myicon_home_24" and the single path becomes
     * "drawable/myicon_home_24.png". Nothing here checks the base, so whatever string a getter
     * passes is used as it stands. Each caller must therefore supply a base already in the
     * lowercase, underscore-separated form that matches its file name.
     */
    private static d_2 drawable(String base) {
        // Key and path are built from the same base in one expression, so they cannot drift apart.
        // Changing the "drawable:" prefix or the ".png" suffix here changes it for every getter at
        // once. The outer set holds exactly one element, and that element is built with an empty
        // set as its first argument.
        return new d_2("drawable:" + base, SetsKt.setOf(new B_2(SetsKt.emptySet(), "drawable/" + base + ".png")));
    }

    /**
     * Each getter has this shape: check the receiver, then return drawable with a literal base
     * made of "myicon_", the icon stem, an underscore and the size. Here the stem is "home" and
     * the size is 24.
     */
    public static final d_2 getHomeIcon24(VideoTrimRange videoTrimRange) {
        // Runs before any object is built. A null receiver passed from Java therefore fails at
        // once with Kotlin's null-check exception, which names the parameter "<this>", and no icon
        // is returned.
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        // The base is a literal rather than something built from the method name. Renaming the
        // method does not change which resource it returns, and editing the literal changes only
        // this getter.
        return drawable("myicon_home_24");
    }

    /**
     * The 32 variant differs from its 24 sibling only in the trailing number of the base. No
     * getter takes a size argument, so choosing a size means choosing the getter.
     */
    public static final d_2 getHomeIcon32(VideoTrimRange videoTrimRange) {
        // Every getter repeats this check rather than sharing it through the helper, so the
        // failure is raised from the very getter the caller invoked.
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        // Through the helper this gives the key "drawable:myicon_home_32" and the path
        // "drawable/myicon_home_32.png".
        return drawable("myicon_home_32");
    }

    public static final d_2 getProfileIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_profile_24");
    }

    public static final d_2 getProfileIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_profile_32");
    }

    /**
     * Stem "settings". A mistyped stem here, for instance one missing a letter, would still
     * compile, because nothing in this class compares a base with a file.
     */
    public static final d_2 getSettingsIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_settings_24");
    }

    public static final d_2 getSettingsIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_settings_32");
    }

    /**
     * Files and Folder, further down, are separate stems, "files" and "folder", and so separate
     * resources.
     */
    public static final d_2 getFilesIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_files_24");
    }

    public static final d_2 getFilesIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_files_32");
    }

    public static final d_2 getBackIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_back_24");
    }

    public static final d_2 getBackIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_back_32");
    }

    /**
     * Multi-word stems turn the camel case of the method name into underscores in the base.
     * ArrowRight becomes "arrow_right", so this returns the key "drawable:myicon_arrow_right_24".
     */
    public static final d_2 getArrowRightIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_arrow_right_24");
    }

    public static final d_2 getArrowRightIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_arrow_right_32");
    }

    /**
     * ArrowUp and ArrowDown, here and below, follow the same mapping and give "arrow_up" and
     * "arrow_down".
     */
    public static final d_2 getArrowUpIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_arrow_up_24");
    }

    public static final d_2 getArrowUpIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_arrow_up_32");
    }

    public static final d_2 getArrowDownIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_arrow_down_24");
    }

    public static final d_2 getArrowDownIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_arrow_down_32");
    }

    /**
     * BackTop has its own base, "myicon_back_top_24", apart from Back's "myicon_back_24". Each
     * base is a full literal, so the two stay distinct even though one begins with the other's
     * stem.
     */
    public static final d_2 getBackTopIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_back_top_24");
    }

    public static final d_2 getBackTopIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_back_top_32");
    }

    /**
     * Photo at 24. Its key traces to "drawable:myicon_photo_24" and its path to
     * "drawable/myicon_photo_24.png".
     */
    public static final d_2 getPhotoIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_photo_24");
    }

    public static final d_2 getPhotoIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_photo_32");
    }

    /**
     * GifBadge maps to "gif_badge". The same camel-to-underscore rule holds for every multi-word
     * stem in this class. A new getter should keep it, so that its base matches its file name.
     */
    public static final d_2 getGifBadgeIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_gif_badge_24");
    }

    public static final d_2 getGifBadgeIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_gif_badge_32");
    }

    /**
     * FullscreenEnter and FullscreenExit, below, form a pair whose bases differ only in the last
     * word before the size: "fullscreen_enter" and "fullscreen_exit".
     */
    public static final d_2 getFullscreenEnterIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_fullscreen_enter_24");
    }

    public static final d_2 getFullscreenEnterIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_fullscreen_enter_32");
    }

    public static final d_2 getFullscreenExitIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_fullscreen_exit_24");
    }

    public static final d_2 getFullscreenExitIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_fullscreen_exit_32");
    }

    /**
     * VolumeOff gives "myicon_volume_off_24". The plain Volume getter near the end of the class
     * gives "myicon_volume_24", a different resource.
     */
    public static final d_2 getVolumeOffIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_volume_off_24");
    }

    public static final d_2 getVolumeOffIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_volume_off_32");
    }

    public static final d_2 getVideoIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_video_24");
    }

    public static final d_2 getVideoIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_video_32");
    }

    public static final d_2 getMusicIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_music_24");
    }

    public static final d_2 getMusicIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_music_32");
    }

    public static final d_2 getFolderIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_folder_24");
    }

    public static final d_2 getFolderIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_folder_32");
    }

    /**
     * Search, Plus, Minus and the other one-word stems that follow need no case mapping. The stem
     * is just the method's word in lower case, as "search" in "myicon_search_24".
     */
    public static final d_2 getSearchIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_search_24");
    }

    public static final d_2 getSearchIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_search_32");
    }

    public static final d_2 getPlusIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_plus_24");
    }

    public static final d_2 getPlusIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_plus_32");
    }

    public static final d_2 getMinusIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_minus_24");
    }

    public static final d_2 getMinusIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_minus_32");
    }

    /**
     * Stem "close". Like every getter here it makes a new result on each call. A caller that wants
     * one shared instance must keep its own reference.
     */
    public static final d_2 getCloseIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_close_24");
    }

    public static final d_2 getCloseIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_close_32");
    }

    /**
     * Check, here, and Success, below, are separate stems, "check" and "success", with separate
     * files.
     */
    public static final d_2 getCheckIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_check_24");
    }

    public static final d_2 getCheckIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_check_32");
    }

    public static final d_2 getEditIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_edit_24");
    }

    public static final d_2 getEditIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_edit_32");
    }

    public static final d_2 getCopyIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_copy_24");
    }

    public static final d_2 getCopyIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_copy_32");
    }

    /**
     * Success, Error, Warning and StatusInfo follow one another. StatusInfo's base gains an
     * underscore from its two words: "myicon_status_info_24".
     */
    public static final d_2 getSuccessIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_success_24");
    }

    public static final d_2 getSuccessIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_success_32");
    }

    public static final d_2 getErrorIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_error_24");
    }

    public static final d_2 getErrorIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_error_32");
    }

    public static final d_2 getWarningIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_warning_24");
    }

    public static final d_2 getWarningIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_warning_32");
    }

    public static final d_2 getStatusInfoIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_status_info_24");
    }

    public static final d_2 getStatusInfoIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_status_info_32");
    }

    /**
     * Each getter returns the helper's result directly, and the helper always constructs an
     * object. A getter therefore never returns null; its only failure is the receiver check.
     */
    public static final d_2 getTrashIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_trash_24");
    }

    public static final d_2 getTrashIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_trash_32");
    }

    public static final d_2 getDownloadIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_download_24");
    }

    public static final d_2 getDownloadIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_download_32");
    }

    public static final d_2 getShareIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_share_24");
    }

    public static final d_2 getShareIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_share_32");
    }

    public static final d_2 getFeedbackIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_feedback_24");
    }

    public static final d_2 getFeedbackIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_feedback_32");
    }

    public static final d_2 getAboutIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_about_24");
    }

    public static final d_2 getAboutIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_about_32");
    }

    public static final d_2 getLanguageIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_language_24");
    }

    public static final d_2 getLanguageIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_language_32");
    }

    /**
     * Theme and ThemeDark, two getters below, have distinct bases, "myicon_theme_24" and
     * "myicon_theme_dark_24". They are two resources, not one icon switched at run time.
     */
    public static final d_2 getThemeIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_theme_24");
    }

    public static final d_2 getThemeIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_theme_32");
    }

    public static final d_2 getThemeDarkIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_theme_dark_24");
    }

    public static final d_2 getThemeDarkIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_theme_dark_32");
    }

    /**
     * Globe and Language, a few getters above, are separate stems, so swapping one for the other
     * changes the file that is referenced.
     */
    public static final d_2 getGlobeIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_globe_24");
    }

    public static final d_2 getGlobeIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_globe_32");
    }

    public static final d_2 getGridIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_grid_24");
    }

    public static final d_2 getGridIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_grid_32");
    }

    public static final d_2 getFilterIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_filter_24");
    }

    public static final d_2 getFilterIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_filter_32");
    }

    public static final d_2 getSortIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_sort_24");
    }

    public static final d_2 getSortIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_sort_32");
    }

    public static final d_2 getPaletteIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_palette_24");
    }

    public static final d_2 getPaletteIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_palette_32");
    }

    public static final d_2 getCodeIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_code_24");
    }

    public static final d_2 getCodeIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_code_32");
    }

    /**
     * More and MoreVertical, next, are separate resources: "myicon_more_24" and
     * "myicon_more_vertical_24".
     */
    public static final d_2 getMoreIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_more_24");
    }

    public static final d_2 getMoreIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_more_32");
    }

    public static final d_2 getMoreVerticalIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_more_vertical_24");
    }

    public static final d_2 getMoreVerticalIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_more_vertical_32");
    }

    public static final d_2 getRefreshIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_refresh_24");
    }

    public static final d_2 getRefreshIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_refresh_32");
    }

    public static final d_2 getUndoIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_undo_24");
    }

    public static final d_2 getUndoIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_undo_32");
    }

    public static final d_2 getLinkIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_link_24");
    }

    public static final d_2 getLinkIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_link_32");
    }

    public static final d_2 getBookmarkIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_bookmark_24");
    }

    public static final d_2 getBookmarkIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_bookmark_32");
    }

    public static final d_2 getClockIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_clock_24");
    }

    public static final d_2 getClockIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_clock_32");
    }

    /**
     * Camera, Heart, Comment, Bell and the other stems from here on repeat the pattern unchanged.
     * Only the literal base differs between them.
     */
    public static final d_2 getCameraIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_camera_24");
    }

    public static final d_2 getCameraIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_camera_32");
    }

    public static final d_2 getHeartIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_heart_24");
    }

    public static final d_2 getHeartIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_heart_32");
    }

    public static final d_2 getCommentIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_comment_24");
    }

    public static final d_2 getCommentIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_comment_32");
    }

    public static final d_2 getBellIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_bell_24");
    }

    public static final d_2 getBellIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_bell_32");
    }

    public static final d_2 getLocationIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_location_24");
    }

    public static final d_2 getLocationIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_location_32");
    }

    public static final d_2 getEyeIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_eye_24");
    }

    public static final d_2 getEyeIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_eye_32");
    }

    /**
     * Menu has its own stem, "menu", apart from "more" and "more_vertical" above.
     */
    public static final d_2 getMenuIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_menu_24");
    }

    public static final d_2 getMenuIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_menu_32");
    }

    public static final d_2 getAvatarIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_avatar_24");
    }

    public static final d_2 getAvatarIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_avatar_32");
    }

    /**
     * Play and Pause are separate getters, each at both sizes. Nothing here toggles between them;
     * the caller picks the getter.
     */
    public static final d_2 getPlayIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_play_24");
    }

    public static final d_2 getPlayIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_play_32");
    }

    public static final d_2 getPauseIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_pause_24");
    }

    public static final d_2 getPauseIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_pause_32");
    }

    public static final d_2 getBackspaceIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_backspace_24");
    }

    public static final d_2 getBackspaceIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_backspace_32");
    }

    public static final d_2 getEmojiIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_emoji_24");
    }

    public static final d_2 getEmojiIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_emoji_32");
    }

    /**
     * Keyboard, Backspace and Emoji are three stems with three files each at both sizes, giving
     * six bases in all.
     */
    public static final d_2 getKeyboardIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_keyboard_24");
    }

    public static final d_2 getKeyboardIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_keyboard_32");
    }

    public static final d_2 getRateIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_rate_24");
    }

    public static final d_2 getRateIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_rate_32");
    }

    public static final d_2 getVibrateIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_vibrate_24");
    }

    public static final d_2 getVibrateIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_vibrate_32");
    }

    /**
     * FontSize maps to "font_size", so the 24 variant's path is
     * "drawable/myicon_font_size_24.png".
     */
    public static final d_2 getFontSizeIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_font_size_24");
    }

    public static final d_2 getFontSizeIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_font_size_32");
    }

    /**
     * Brand stems carry a "brand_" prefix in the base. This getter and the next give the plain
     * form; the two after add "_color" between the stem and the size.
     */
    public static final d_2 getBrandWechatIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_wechat_24");
    }

    public static final d_2 getBrandWechatIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_wechat_32");
    }

    /**
     * The colour variant adds "color" as its own segment. Its base is the plain brand base with
     * "_color" placed just before the size.
     */
    public static final d_2 getBrandWechatColorIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_wechat_color_24");
    }

    public static final d_2 getBrandWechatColorIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_wechat_color_32");
    }

    /**
     * The four brand stems that begin here exist only in their colour form, each at both sizes.
     * The brand entry after them exists only in its plain form.
     */
    public static final d_2 getBrandQqColorIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_qq_color_24");
    }

    public static final d_2 getBrandQqColorIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_qq_color_32");
    }

    public static final d_2 getBrandQzoneColorIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_qzone_color_24");
    }

    public static final d_2 getBrandQzoneColorIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_qzone_color_32");
    }

    public static final d_2 getBrandWeiboColorIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_weibo_color_24");
    }

    public static final d_2 getBrandWeiboColorIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_weibo_color_32");
    }

    public static final d_2 getBrandZhihuColorIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_zhihu_color_24");
    }

    public static final d_2 getBrandZhihuColorIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_zhihu_color_32");
    }

    /**
     * A plain brand base with no "_color" segment. No getter here returns a colour form for this
     * stem.
     */
    public static final d_2 getBrandHuaweiIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_huawei_24");
    }

    public static final d_2 getBrandHuaweiIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_brand_huawei_32");
    }

    /**
     * RatioLocked and RatioUnlocked give "ratio_locked" and "ratio_unlocked". As full literals
     * they never share a resource, although one stem ends with the other.
     */
    public static final d_2 getRatioLockedIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_ratio_locked_24");
    }

    public static final d_2 getRatioLockedIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_ratio_locked_32");
    }

    public static final d_2 getRatioUnlockedIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_ratio_unlocked_24");
    }

    public static final d_2 getRatioUnlockedIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_ratio_unlocked_32");
    }

    /**
     * Volume's base has no "_off" segment, so it is a different resource from VolumeOff's earlier
     * in the class.
     */
    public static final d_2 getVolumeIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_volume_24");
    }

    public static final d_2 getVolumeIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_volume_32");
    }

    /**
     * Shield at 24, key "drawable:myicon_shield_24". Like the others it depends only on its
     * literal, never on the receiver's contents.
     */
    public static final d_2 getShieldIcon24(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_shield_24");
    }

    /**
     * The last getter is the 32 variant of Shield, key "drawable:myicon_shield_32". A new icon
     * added after it needs both sizes written by hand. It also needs a PNG named after each new
     * base, since drawable derives the file path from that name.
     */
    public static final d_2 getShieldIcon32(VideoTrimRange videoTrimRange) {
        Intrinsics.checkNotNullParameter(videoTrimRange, "<this>");
        return drawable("myicon_shield_32");
    }
}
