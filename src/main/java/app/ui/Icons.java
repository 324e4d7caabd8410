/*
 * Builds a fixed catalogue of IconDefinition objects once, during class initialisation, and
 * exposes each one as a public static final field, with some also reachable through final getters
 * on the singleton INSTANCE. Each definition gets a key, a second name, optional maps for sizes 24
 * and 32, a list of SVG path-data strings, a viewport size and further style arguments. The int
 * before each trailing null is a bit mask that picks which argument slots IconDefinition replaces
 * with its own defaults. Everything runs in one static block in source order, so every
 * ProviderFactory call happens then, and an exception from any of them leaves Icons unusable for
 * the rest of the process.
 */
package app.ui;

import app.provider.ProviderFactory;
import app.provider.VideoTrimRange;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

/**
 * All state is static. The class declares no constructor, so Java supplies a public no-argument
 * one, and any instance it makes reads the same fields as INSTANCE. The getters are instance
 * methods, so callers reach them through INSTANCE, while the fields can be read directly as
 * Icons.home and so on. Every field is final, so changing an icon means editing its constructor
 * call in the static block.
 */
public final class Icons {
    /**
     * Assigned by the static block's first two statements, before any icon, so it is already
     * non-null when the first IconDefinition or ProviderFactory call runs. Other threads that
     * touch Icons wait for class initialisation to finish, so none of them can see this field or
     * any icon field unset.
     */
    public static final Icons INSTANCE;
    /**
     * Built from the same three path strings and second name, "info-circle", as statusInfo. Only
     * the ProviderFactory getters behind its size 24 and 32 entries differ, so an edit to the
     * circle, dot or stem of one leaves the other unchanged.
     */
    public static final IconDefinition about;
    public static final IconDefinition adjustments;
    public static final IconDefinition arrowDown;
    public static final IconDefinition arrowRight;
    public static final IconDefinition arrowUp;
    public static final IconDefinition archive;
    /**
     * Apart from the six brand fields, only this field and ratioLocked keep FillStyle.Fill in the
     * tenth argument. Every other outline entry passes null there and sets bit 9 (value 512) of
     * its mask, so that null is replaced by the default.
     */
    public static final IconDefinition audioBadge;
    public static final IconDefinition avatar;
    /**
     * Like every avhelper field, it is built with both maps null and mask 1804 and is reachable
     * only as a static field. Its two strings and second name "arrows-exchange" are also those of
     * taltavioHomeConversion, written out again in a separate call.
     */
    public static final IconDefinition avhelperConvert;
    /**
     * Draws the same four path strings, under the same second name "file-music", as fileMusic, so
     * the pair differs only in key and in the eighth argument.
     */
    public static final IconDefinition avhelperHomeAudioConvertManage;
    public static final IconDefinition avhelperHomeAudioEdit;
    public static final IconDefinition avhelperHomeBatch;
    public static final IconDefinition avhelperHomeVideoAudio;
    public static final IconDefinition avhelperHomeVideoEdit;
    public static final IconDefinition avhelperHomeVideoManage;
    public static final IconDefinition avhelperMerge;
    public static final IconDefinition avhelperMix;
    /**
     * Uses volumeOff's four path strings and second name but passes null for the ProviderFactory
     * map, so size-keyed provider values exist only on volumeOff.
     */
    public static final IconDefinition avhelperMute;
    /**
     * Its first two strings are bell's, except that the body's first arc is written with large-arc
     * flag 0 where bell uses 1. That arc's chord of 4 equals its diameter, so both flags draw the
     * same half circle. Two extra arcs of radius 11.05 sit outside the body, one at each side.
     */
    public static final IconDefinition avhelperRingtone;
    public static final IconDefinition avhelperSplit;
    public static final IconDefinition avhelperVideoAddAudio;
    public static final IconDefinition avhelperVideoExtractAudio;
    public static final IconDefinition back;
    public static final IconDefinition backTop;
    public static final IconDefinition backspace;
    public static final IconDefinition bell;
    public static final IconDefinition bookmark;
    /**
     * Its constructor call gives a 45 by 45 viewport and keeps FillStyle.Fill. Like every brand
     * field it passes an empty path list, so its only per-size data are the ProviderFactory values
     * and the PNG file names.
     */
    public static final IconDefinition brandHuawei;
    public static final IconDefinition brandQqColor;
    public static final IconDefinition brandQzoneColor;
    /**
     * The only definition with a non-square viewport, 384 by 310. It is also the only brand field
     * whose mask discards the boolean slot; the other five brand calls pass false straight
     * through.
     */
    public static final IconDefinition brandWechat;
    public static final IconDefinition brandWechatColor;
    public static final IconDefinition brandWeiboColor;
    public static final IconDefinition brandZhihuColor;
    public static final IconDefinition camera;
    public static final IconDefinition check;
    public static final IconDefinition clock;
    public static final IconDefinition close;
    public static final IconDefinition code;
    /**
     * Built from exactly the two strings and second name "album" that library uses; the two differ
     * in the eighth argument only.
     */
    public static final IconDefinition cleanerHomeAlbum;
    public static final IconDefinition cleanerHomeColor;
    public static final IconDefinition cleanerHomeRandom;
    public static final IconDefinition cleanerHomeSimilar;
    /**
     * Same path strings and second name "clock-heart" as memories, written out again in a separate
     * constructor call.
     */
    public static final IconDefinition cleanerOnThisDay;
    public static final IconDefinition cleanerSimilarKeep;
    /**
     * The only cleaner field whose call passes 1.0f in the eighth argument; the other six cleaner
     * calls pass 1.5f.
     */
    public static final IconDefinition cleanerSwipeFootball;
    public static final IconDefinition comment;
    public static final IconDefinition copy;
    public static final IconDefinition crop;
    /**
     * Despite the similar names, gif and gifBadge share no path strings. gif has no maps and the
     * second name "fire-gif-frames-loop", while gifBadge carries ProviderFactory values and the
     * second name "gif".
     */
    public static final IconDefinition gif;
    /**
     * book, soundPageTurn and soundLibrary are three separate definitions built from the same five
     * path strings and second name "book". None refers to another, so a change to one leaves the
     * other two as they are.
     */
    public static final IconDefinition book;
    public static final IconDefinition download;
    public static final IconDefinition edit;
    public static final IconDefinition emoji;
    public static final IconDefinition equal;
    public static final IconDefinition error;
    public static final IconDefinition eye;
    public static final IconDefinition feedback;
    public static final IconDefinition fileCheck;
    public static final IconDefinition fileInfo;
    public static final IconDefinition fileMusic;
    public static final IconDefinition fileX;
    public static final IconDefinition files;
    public static final IconDefinition filter;
    public static final IconDefinition folder;
    public static final IconDefinition fontSize;
    /**
     * Its first four path strings, the top-right and bottom-left corner-and-diagonal pairs,
     * reappear verbatim as the whole of taltavioCropResizeHandle.
     */
    public static final IconDefinition fullscreenEnter;
    public static final IconDefinition fullscreenExit;
    public static final IconDefinition gifBadge;
    /**
     * Every taltavio field is built with both maps null and mask 1804, and none of them has a
     * getter, so they are read only as static fields.
     */
    public static final IconDefinition taltavioAiImageToGif;
    public static final IconDefinition taltavioAiImageToStickers;
    public static final IconDefinition taltavioAnimatedToApng;
    public static final IconDefinition taltavioAnimatedToGif;
    public static final IconDefinition taltavioAnimatedToWebp;
    public static final IconDefinition taltavioCanvasBorder;
    public static final IconDefinition taltavioCircleGif;
    /**
     * First of ten crop-aspect fields. Each call draws one closed rectangle centred on (12, 12)
     * whose sides follow the ratio in its key, or, for the paper field, a ratio close to 1:√2.
     */
    public static final IconDefinition taltavioCropAspect11;
    public static final IconDefinition taltavioCropAspect12;
    public static final IconDefinition taltavioCropAspect169;
    public static final IconDefinition taltavioCropAspect23;
    public static final IconDefinition taltavioCropAspect32;
    public static final IconDefinition taltavioCropAspect34;
    public static final IconDefinition taltavioCropAspect43;
    public static final IconDefinition taltavioCropAspect54;
    public static final IconDefinition taltavioCropAspect916;
    public static final IconDefinition taltavioCropAspectPaper;
    public static final IconDefinition taltavioCropResizeHandle;
    public static final IconDefinition taltavioDeleteFormatMismatch;
    public static final IconDefinition taltavioDeleteFrames;
    public static final IconDefinition taltavioExtractFrames;
    public static final IconDefinition taltavioFormatConvert;
    public static final IconDefinition taltavioFormatRepair;
    public static final IconDefinition taltavioGridSplit;
    public static final IconDefinition taltavioGifToLivePhoto;
    public static final IconDefinition taltavioGifToVideo;
    public static final IconDefinition taltavioHomeBatch;
    public static final IconDefinition taltavioHomeCloudTools;
    public static final IconDefinition taltavioHomeConversion;
    public static final IconDefinition taltavioHomeGifEditing;
    public static final IconDefinition taltavioHomeImageTools;
    public static final IconDefinition taltavioHomeOnlineSticker;
    /**
     * Declared among the taltavio fields, but declaration order has no effect on initialisation.
     * Only the order of assignments in the static block decides when each field is set.
     */
    public static final IconDefinition cut;
    public static final IconDefinition taltavioImagesToGif;
    public static final IconDefinition taltavioLayoutColumns;
    public static final IconDefinition taltavioLayoutLeftLarge;
    public static final IconDefinition taltavioLayoutPictureInPicture;
    public static final IconDefinition taltavioLayoutRows;
    public static final IconDefinition taltavioLayoutTopLarge;
    public static final IconDefinition taltavioLivePhotoToGif;
    public static final IconDefinition taltavioLivePhotoToVideo;
    public static final IconDefinition taltavioLoopCount;
    public static final IconDefinition taltavioRemoveWatermark;
    public static final IconDefinition taltavioRenameFile;
    public static final IconDefinition taltavioReverse;
    public static final IconDefinition taltavioSameFramePlayback;
    public static final IconDefinition taltavioSmartCompress;
    public static final IconDefinition taltavioSpeed;
    public static final IconDefinition taltavioStitch;
    public static final IconDefinition taltavioTextSticker;
    public static final IconDefinition taltavioTransparentGif;
    public static final IconDefinition taltavioTransparentImage;
    public static final IconDefinition taltavioVideoToGif;
    public static final IconDefinition taltavioVideoToLivePhoto;
    public static final IconDefinition globe;
    public static final IconDefinition grid;
    public static final IconDefinition heart;
    public static final IconDefinition home;
    public static final IconDefinition keyboard;
    public static final IconDefinition language;
    public static final IconDefinition link;
    /**
     * The taltavio live-photo icons do not reuse this field's strings. They draw their own smaller
     * glyph with ticks at radius about 5.5 instead of 10.2.
     */
    public static final IconDefinition livePhoto;
    public static final IconDefinition location;
    public static final IconDefinition lock;
    public static final IconDefinition lockOpen;
    public static final IconDefinition magic;
    public static final IconDefinition memories;
    public static final IconDefinition menu;
    public static final IconDefinition minus;
    public static final IconDefinition mirror;
    public static final IconDefinition more;
    public static final IconDefinition moreVertical;
    public static final IconDefinition movie;
    public static final IconDefinition music;
    public static final IconDefinition sort;
    public static final IconDefinition statusInfo;
    public static final IconDefinition library;
    public static final IconDefinition palette;
    public static final IconDefinition pause;
    public static final IconDefinition photo;
    public static final IconDefinition photoSpark;
    public static final IconDefinition photoVideo;
    public static final IconDefinition pin;
    public static final IconDefinition play;
    public static final IconDefinition plus;
    public static final IconDefinition profile;
    public static final IconDefinition rate;
    public static final IconDefinition ratioLocked;
    public static final IconDefinition ratioUnlocked;
    public static final IconDefinition refresh;
    public static final IconDefinition rename;
    public static final IconDefinition resize;
    public static final IconDefinition rotate;
    public static final IconDefinition rotateClockwise;
    public static final IconDefinition search;
    public static final IconDefinition settings;
    public static final IconDefinition share;
    public static final IconDefinition shield;
    public static final IconDefinition skipBack;
    /**
     * The fifteen sound fields are all built without maps, with mask 1804 and 1.0f. Several copy
     * other fields' geometry exactly: soundKeyboard matches keyboard, soundWhiteNoise matches
     * avhelperHomeAudioEdit, and soundPageTurn and soundLibrary match book.
     */
    public static final IconDefinition soundRain;
    public static final IconDefinition soundForest;
    public static final IconDefinition soundCafe;
    public static final IconDefinition soundKeyboard;
    public static final IconDefinition soundAc;
    public static final IconDefinition soundCampfire;
    public static final IconDefinition soundStream;
    public static final IconDefinition soundAirplane;
    public static final IconDefinition soundTrain;
    public static final IconDefinition soundFan;
    public static final IconDefinition soundPageTurn;
    public static final IconDefinition soundOcean;
    public static final IconDefinition soundLibrary;
    public static final IconDefinition soundTraffic;
    public static final IconDefinition soundWhiteNoise;
    public static final IconDefinition sparkles;
    public static final IconDefinition success;
    public static final IconDefinition tool;
    public static final IconDefinition text;
    public static final IconDefinition textPlus;
    public static final IconDefinition theme;
    public static final IconDefinition themeDark;
    public static final IconDefinition trash;
    public static final IconDefinition undo;
    public static final IconDefinition vibrate;
    public static final IconDefinition video;
    public static final IconDefinition videoPlus;
    public static final IconDefinition volume;
    public static final IconDefinition volumeOff;
    public static final IconDefinition warning;
    /**
     * Assigned in the static block rather than with a constant initialiser, so it is not a
     * compile-time constant. Other classes therefore read its value at run time instead of copying
     * the number into their own code.
     */
    public static final int version;

    static {
        // Icons has no instance fields and no constructor body, so this only allocates the object
        // that INSTANCE holds and that the getters run on.
        Icons icons = new Icons();
        INSTANCE = icons;
        // The last two constructor arguments are the default-argument mask and its marker.
        home = new IconDefinition("home", "home", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getHomeIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getHomeIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 5 12 l -2 0 l 9 -9 l 9 9 l -2 0", "M 5 12 v 7 a 2 2 0 0 0 2 2 h 10 a 2 2 0 0 0 2 -2 v -7", "M 9 21 v -6 a 2 2 0 0 1 2 -2 h 2 a 2 2 0 0 1 2 2 v 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Mask 1800 is 1024 + 512 + 256 + 8, setting bits 10, 9, 8 and 3. The boolean, the null
        // FillStyle, the int 0 and the null second map are therefore replaced by IconDefinition's
        // defaults, while the ProviderFactory map, the paths and the sizes are used as given. The
        // head is a radius-4 circle centred at (12, 7): one arc runs from (8, 7) to (16, 7) and
        // the next returns by -8.
        profile = new IconDefinition("profile", "user", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getProfileIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getProfileIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 8 7 a 4 4 0 1 0 8 0 a 4 4 0 0 0 -8 0", "M 6 21 v -2 a 4 4 0 0 1 4 -4 h 4 a 4 4 0 0 1 4 4 v 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The first string draws the whole outer outline from one absolute start, M 10.325 4.317,
        // followed only by relative c and a segments, so changing that start point moves the
        // entire outline. The second string is a radius-3 circle centred at (12, 12).
        settings = new IconDefinition("settings", "settings", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getSettingsIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getSettingsIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 10.325 4.317 c 0.426 -1.756 2.924 -1.756 3.35 0 a 1.724 1.724 0 0 0 2.573 1.066 c 1.543 -0.94 3.31 0.826 2.37 2.37 a 1.724 1.724 0 0 0 1.065 2.572 c 1.756 0.426 1.756 2.924 0 3.35 a 1.724 1.724 0 0 0 -1.066 2.573 c 0.94 1.543 -0.826 3.31 -2.37 2.37 a 1.724 1.724 0 0 0 -2.572 1.065 c -0.426 1.756 -2.924 1.756 -3.35 0 a 1.724 1.724 0 0 0 -2.573 -1.066 c -1.543 0.94 -3.31 -0.826 -2.37 -2.37 a 1.724 1.724 0 0 0 -1.065 -2.572 c -1.756 -0.426 -1.756 -2.924 0 -3.35 a 1.724 1.724 0 0 0 1.066 -2.573 c -0.94 -1.543 0.826 -3.31 2.37 -2.37 c 1 0.608 2.296 0.07 2.572 -1.065", "M 9 12 a 3 3 0 1 0 6 0 a 3 3 0 0 0 -6 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The same three path strings appear again in taltavioHomeBatch and avhelperHomeBatch as
        // separate literals, so editing one leaves the others unchanged.
        files = new IconDefinition("files", "files", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getFilesIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getFilesIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 15 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 18 17 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 4 l 5 5 v 7 a 2 2 0 0 1 -2 2", "M 16 17 v 2 a 2 2 0 0 1 -2 2 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // This entry has one string, so the single-element CollectionsKt.listOf overload is used
        // instead of the array form. From (15, 6) the path steps -6, 6 to its tip at (9, 12), then
        // 6, 6 to (15, 18); arrowRight below mirrors it with the tip at (15, 12).
        back = new IconDefinition("back", "chevron-left", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBackIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBackIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 15 6 l -6 6 l 6 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        arrowRight = new IconDefinition("arrow-right", "chevron-right", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getArrowRightIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getArrowRightIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 9 6 l 6 6 l -6 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Key and second name are independent. This entry's second name is "chevron-up", while
        // backTop's second name is "arrow-up", the same text as this entry's key, so any lookup by
        // string must know which of the two slots it matches.
        arrowUp = new IconDefinition("arrow-up", "chevron-up", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getArrowUpIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getArrowUpIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 6 15 l 6 -6 l 6 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        arrowDown = new IconDefinition("arrow-down", "chevron-down", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getArrowDownIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getArrowDownIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 6 9 l 6 6 l 6 -6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Three separate strokes: a shaft from (12, 5) down to (12, 19), and two diagonals from
        // (18, 11) and (6, 11) that both end at (12, 5), which puts the arrowhead at the top of
        // the shaft.
        backTop = new IconDefinition("back-top", "arrow-up", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBackTopIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBackTopIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 12 5 l 0 14", "M 18 11 l -6 -6", "M 6 11 l 6 -6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The first string moves only 0.01 to the right, giving a near-zero-length mark at (15, 8)
        // whose visible size comes from the stroke itself. Warning, statusInfo, emoji, keyboard
        // and feedback use the same kind of tiny h, v or l step for their dots.
        photo = new IconDefinition("photo", "photo", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getPhotoIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getPhotoIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 3 6 a 3 3 0 0 1 3 -3 h 12 a 3 3 0 0 1 3 3 v 12 a 3 3 0 0 1 -3 3 h -12 a 3 3 0 0 1 -3 -3 v -12", "M 3 16 l 5 -5 c 0.928 -0.893 2.072 -0.893 3 0 l 5 5", "M 14 14 l 1 -1 c 0.928 -0.893 2.072 -0.893 3 0 l 3 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Mask 1804 is 1800 plus 4, so bit 2 also replaces the null first map with its default;
        // every call with both maps null uses 1804, except audioBadge with 1292. The face is an
        // open arc from (20.956, 11.107) to (11.377, 20.978), leaving room for the heart in the
        // second string. The hand runs 5 units down, then takes a 0.5, 0.5 step.
        memories = new IconDefinition("memories", "clock-heart", null, null, CollectionsKt.listOf(new String[]{"M 20.956 11.107 a 9 9 0 1 0 -9.579 9.871", "M 18 22 l 3.35 -3.284 a 2.143 2.143 0 0 0 0.005 -3.071 a 2.242 2.242 0 0 0 -3.129 -0.006 l -0.224 0.22 l -0.223 -0.22 a 2.242 2.242 0 0 0 -3.128 -0.006 a 2.143 2.143 0 0 0 -0.006 3.071 l 3.355 3.296", "M 12 7 v 5 l 0.5 0.5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Same five strings and second name as photoSpark. Its last string is a four-point shape
        // made of radius-4.75 arcs with tips at (19, 22.5), (22.5, 19), (19, 15.5) and (15.5, 19),
        // each 3.5 units from (19, 19), so it stays inside the 24-unit box.
        cleanerHomeRandom = new IconDefinition("cleaner-home-random", "photo-spark", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 12 21 h -6 a 3 3 0 0 1 -3 -3 v -12 a 3 3 0 0 1 3 -3 h 12 a 3 3 0 0 1 3 3 v 6", "M 3 16 l 5 -5 c 0.928 -0.893 2.072 -0.893 3 0 l 3.993 3.993", "M 14 14 l 1 -1 c 0.47 -0.452 0.995 -0.675 1.52 -0.67", "M 19 22.5 a 4.75 4.75 0 0 1 3.5 -3.5 a 4.75 4.75 0 0 1 -3.5 -3.5 a 4.75 4.75 0 0 1 -3.5 3.5 a 4.75 4.75 0 0 1 3.5 3.5"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        cleanerHomeAlbum = new IconDefinition("cleaner-home-album", "album", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 12 4 v 7 l 2 -2 l 2 2 v -7"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // A single path that returns to its start without Z: (12, 6), (16, 12), (21, 8), (19, 18),
        // then h -14 to (5, 18), (3, 8), (8, 12) and back to (12, 6). Every point pairs with a
        // reflection about x = 12.
        cleanerSimilarKeep = new IconDefinition("cleaner-similar-keep", "crown", null, null, CollectionsKt.listOf("M 12 6 l 4 6 l 5 -4 l -2 10 h -14 l -2 -10 l 5 4 l 4 -6"), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        cleanerHomeSimilar = new IconDefinition("cleaner-home-similar", "sparkles", null, null, CollectionsKt.listOf("M 16 18 a 2 2 0 0 1 2 2 a 2 2 0 0 1 2 -2 a 2 2 0 0 1 -2 -2 a 2 2 0 0 1 -2 2 m 0 -12 a 2 2 0 0 1 2 2 a 2 2 0 0 1 2 -2 a 2 2 0 0 1 -2 -2 a 2 2 0 0 1 -2 2 m -7 12 a 6 6 0 0 1 6 -6 a 6 6 0 0 1 -6 -6 a 6 6 0 0 1 -6 6 a 6 6 0 0 1 6 6"), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // Same four strings as palette. Palette also carries ProviderFactory values under mask
        // 1800, while this call passes null and 1804.
        cleanerHomeColor = new IconDefinition("cleaner-home-color", "palette", null, null, CollectionsKt.listOf(new String[]{"M 12 21 a 9 9 0 0 1 0 -18 c 4.97 0 9 3.582 9 8 c 0 1.06 -0.474 2.078 -1.318 2.828 c -0.844 0.75 -1.989 1.172 -3.182 1.172 h -2.5 a 2 2 0 0 0 -1 3.75 a 1.3 1.3 0 0 1 -1 2.25", "M 7.5 10.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 11.5 7.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 15.5 10.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        cleanerOnThisDay = new IconDefinition("cleaner-on-this-day", "clock-heart", null, null, CollectionsKt.listOf(new String[]{"M 20.956 11.107 a 9 9 0 1 0 -9.579 9.871", "M 18 22 l 3.35 -3.284 a 2.143 2.143 0 0 0 0.005 -3.071 a 2.242 2.242 0 0 0 -3.129 -0.006 l -0.224 0.22 l -0.223 -0.22 a 2.242 2.242 0 0 0 -3.128 -0.006 a 2.143 2.143 0 0 0 -0.006 3.071 l 3.355 3.296", "M 12 7 v 5 l 0.5 0.5"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // The third string chains five spokes with relative m moves. From (12, 7) it goes up to
        // (12, 3); m 3 13 then jumps to (15, 16), l 2.5 3 ends at (17.5, 19), and so on. Each
        // spoke starts at, or within a few hundredths of, a corner of the second string's
        // pentagon, whose corners are (12, 7), (16.76, 10.45), (15, 16), (9, 16) and (7.24,
        // 10.45).
        cleanerSwipeFootball = new IconDefinition("cleaner-swipe-football", "ball-football", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 12 7 l 4.76 3.45 l -1.76 5.55 h -6 l -1.76 -5.55 l 4.76 -3.45", "M 12 7 v -4 m 3 13 l 2.5 3 m -0.74 -8.55 l 3.74 -1.45 m -11.44 7.05 l -2.56 2.95 m 0.74 -8.55 l -3.74 -1.45"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Mixes absolute H, V and Z with relative commands, so the first string's H 5 and V 9 land
        // on fixed coordinates whatever came before them. In the third string, the arc ends 0.5
        // right and 3 down from (13.5, 12), and M 13.5 9.5 V 12 H 11 then draws a corner that
        // meets at (13.5, 12).
        gif = new IconDefinition("gif", "fire-gif-frames-loop", null, null, CollectionsKt.listOf(new String[]{"M 5 7 h 11 a 2 2 0 0 1 2 2 v 10 a 2 2 0 0 1 -2 2 H 5 a 2 2 0 0 1 -2 -2 V 9 a 2 2 0 0 1 2 -2 Z", "M 7 3 h 12 a 2 2 0 0 1 2 2 v 12", "M 13.5 12 a 3.5 3.5 0 1 0 0.5 3 M 13.5 9.5 V 12 H 11"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The only call with a ProviderFactory map that passes 1.5f in the eighth argument; every
        // other mapped entry passes 1.0f.
        gifBadge = new IconDefinition("gif-badge", "gif", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getGifBadgeIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getGifBadgeIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 8 8 h -2 a 2 2 0 0 0 -2 2 v 4 a 2 2 0 0 0 2 2 h 2 v -4 h -1", "M 12 8 v 8", "M 16 12 h 3", "M 20 8 h -4 v 8"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1800, null);
        // Each corner is an L-shaped stroke plus a diagonal. M 16 4 l 4 0 l 0 4 bends at (20, 4),
        // and M 14 10 l 6 -6 runs from (14, 10) to that same point. The other three corners follow
        // by swapping signs around (12, 12).
        fullscreenEnter = new IconDefinition("fullscreen-enter", "arrows-maximize", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getFullscreenEnterIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getFullscreenEnterIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 16 4 l 4 0 l 0 4", "M 14 10 l 6 -6", "M 8 20 l -4 0 l 0 -4", "M 4 20 l 6 -6", "M 16 20 l 4 0 l 0 -4", "M 14 14 l 6 6", "M 8 4 l -4 0 l 0 4", "M 4 4 l 6 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The inverse of fullscreenEnter. Each L bends at an inner point such as (9, 9), reached
        // by M 5 9 l 4 0 l 0 -4, and each diagonal runs from a box corner such as (3, 3) to that
        // point.
        fullscreenExit = new IconDefinition("fullscreen-exit", "arrows-minimize", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getFullscreenExitIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getFullscreenExitIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 5 9 l 4 0 l 0 -4", "M 3 3 l 6 6", "M 5 15 l 4 0 l 0 4", "M 3 21 l 6 -6", "M 19 9 l -4 0 l 0 -4", "M 15 9 l 6 -6", "M 19 15 l -4 0 l 0 4", "M 15 15 l 6 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The wave arcs are split by relative m moves. The first arc stops at (16.912, 12.934),
        // and m -1.377 2.602 resumes at (15.535, 15.536), next to the slash M 3 3 l 18 18. Volume
        // further down draws its waves unbroken.
        volumeOff = new IconDefinition("volume-off", "volume-off", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getVolumeOffIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getVolumeOffIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 15 8 a 5 5 0 0 1 1.912 4.934 m -1.377 2.602 a 5 5 0 0 1 -0.535 0.464", "M 17.7 5 a 9 9 0 0 1 2.362 11.086 m -1.676 2.299 a 9 9 0 0 1 -0.686 0.615", "M 9.069 5.054 l 0.431 -0.554 a 0.8 0.8 0 0 1 1.5 0.5 v 2 m 0 4 v 8 a 0.8 0.8 0 0 1 -1.5 0.5 l -3.5 -4.5 h -2 a 1 1 0 0 1 -1 -1 v -4 a 1 1 0 0 1 1 -1 h 2 l 1.294 -1.664", "M 3 3 l 18 18"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        video = new IconDefinition("video", "video", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getVideoIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getVideoIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 15 10 l 4.553 -2.276 a 1 1 0 0 1 1.447 0.894 v 6.764 a 1 1 0 0 1 -1.447 0.894 l -4.553 -2.276 v -4", "M 3 8 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -8"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        music = new IconDefinition("music", "headphones", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getMusicIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getMusicIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 4 15 a 2 2 0 0 1 2 -2 h 1 a 2 2 0 0 1 2 2 v 3 a 2 2 0 0 1 -2 2 h -1 a 2 2 0 0 1 -2 -2 l 0 -3", "M 15 15 a 2 2 0 0 1 2 -2 h 1 a 2 2 0 0 1 2 2 v 3 a 2 2 0 0 1 -2 2 h -1 a 2 2 0 0 1 -2 -2 l 0 -3", "M 4 15 v -3 a 8 8 0 0 1 16 0 v 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        library = new IconDefinition("library", "album", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 12 4 v 7 l 2 -2 l 2 2 v -7"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        archive = new IconDefinition("archive", "archive", null, null, CollectionsKt.listOf(new String[]{"M 3 6 a 2 2 0 0 1 2 -2 h 14 a 2 2 0 0 1 2 2 a 2 2 0 0 1 -2 2 h -14 a 2 2 0 0 1 -2 -2", "M 5 8 v 10 a 2 2 0 0 0 2 2 h 10 a 2 2 0 0 0 2 -2 v -10", "M 10 12 l 4 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // One string that returns to its start (5, 4) through its final arc instead of a Z. It
        // goes h 4 to (9, 4), l 3 3 to (12, 7) and h 7 to (19, 7), then around the corners to (3,
        // 6), and a last radius-2 arc brings it back to (5, 4).
        folder = new IconDefinition("folder", "folder", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getFolderIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getFolderIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 5 4 h 4 l 3 3 h 7 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -14 a 2 2 0 0 1 -2 -2 v -11 a 2 2 0 0 1 2 -2"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // One string holds three sparkles joined by relative m moves. The first has its tips 2
        // units around (18, 18). m 0 -12 then moves from (16, 18) to (16, 6) for a copy around
        // (18, 6), and m -7 12 moves to (9, 18) for a radius-6 sparkle whose tips surround (9,
        // 12).
        sparkles = new IconDefinition("sparkles", "sparkles", null, null, CollectionsKt.listOf("M 16 18 a 2 2 0 0 1 2 2 a 2 2 0 0 1 2 -2 a 2 2 0 0 1 -2 -2 a 2 2 0 0 1 -2 2 m 0 -12 a 2 2 0 0 1 2 2 a 2 2 0 0 1 2 -2 a 2 2 0 0 1 -2 -2 a 2 2 0 0 1 -2 2 m -7 12 a 6 6 0 0 1 6 -6 a 6 6 0 0 1 -6 -6 a 6 6 0 0 1 -6 6 a 6 6 0 0 1 6 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        tool = new IconDefinition("tool", "tool", null, null, CollectionsKt.listOf("M 7 10 h 3 v -3 l -3.5 -3.5 a 6 6 0 0 1 8 8 l 6 6 a 2 2 0 0 1 -3 3 l -6 -6 a 6 6 0 0 1 -8 -8 l 3.5 3.5"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Three slider knobs whose tracks stop at each knob's edge. The first knob is a radius-2
        // circle at (6, 10), so its track runs from 4 to 8 and resumes from 12 to 20. The knob at
        // (12, 16) splits its track into 4 to 14 and 18 to 20, and the one at (18, 7) into 4 to 5
        // and 9 to 20. Moving a knob means changing both its circle and its two track strings.
        adjustments = new IconDefinition("adjustments", "adjustments", null, null, CollectionsKt.listOf(new String[]{"M 4 10 a 2 2 0 1 0 4 0 a 2 2 0 0 0 -4 0", "M 6 4 v 4", "M 6 12 v 8", "M 10 16 a 2 2 0 1 0 4 0 a 2 2 0 0 0 -4 0", "M 12 4 v 10", "M 12 18 v 2", "M 16 7 a 2 2 0 1 0 4 0 a 2 2 0 0 0 -4 0", "M 18 4 v 1", "M 18 9 v 11"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // A radius-7 circle centred at (10, 10), made of two half arcs, plus a handle from (21,
        // 21) to (15, 15). That end point lies about 7.07 from the centre, just outside the rim.
        search = new IconDefinition("search", "search", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getSearchIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getSearchIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 10 a 7 7 0 1 0 14 0 a 7 7 0 1 0 -14 0", "M 21 21 l -6 -6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        plus = new IconDefinition("plus", "plus", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getPlusIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getPlusIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 12 5 l 0 14", "M 5 12 l 14 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Its only string is identical to plus's second string, the horizontal bar from (5, 12) to
        // (19, 12).
        minus = new IconDefinition("minus", "minus", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getMinusIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getMinusIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 5 12 l 14 0"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        close = new IconDefinition("close", "x", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getCloseIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getCloseIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 18 6 l -12 12", "M 6 6 l 12 12"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Two segments: from (5, 12) down-right to (10, 17), then 10 up and 10 right to (20, 7).
        check = new IconDefinition("check", "check", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getCheckIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getCheckIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 5 12 l 5 5 l 10 -10"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Same three strings and second name as taltavioHomeGifEditing and avhelperHomeVideoEdit.
        // Edit is the only one of the three with ProviderFactory values and a getter.
        edit = new IconDefinition("edit", "edit", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getEditIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getEditIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 7 7 h -1 a 2 2 0 0 0 -2 2 v 9 a 2 2 0 0 0 2 2 h 9 a 2 2 0 0 0 2 -2 v -1", "M 20.385 6.585 a 2.1 2.1 0 0 0 -2.97 -2.97 l -8.415 8.385 v 3 h 3 l 8.385 -8.415", "M 16 5 l 3 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The front sheet uses corner arcs of radius 2.667 with 8.666-unit sides, so each side
        // spans 8.666 + 2 × 2.667 = 14 units and runs from 7 to 21 on both axes. The back sheet
        // starts at (4.012, 16.737) and ends at (16.5, 4), so it stays open at both ends.
        copy = new IconDefinition("copy", "copy", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getCopyIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getCopyIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 7 9.667 a 2.667 2.667 0 0 1 2.667 -2.667 h 8.666 a 2.667 2.667 0 0 1 2.667 2.667 v 8.666 a 2.667 2.667 0 0 1 -2.667 2.667 h -8.666 a 2.667 2.667 0 0 1 -2.667 -2.667 l 0 -8.666", "M 4.012 16.737 a 2.005 2.005 0 0 1 -1.012 -1.737 v -10 c 0 -1.1 0.9 -2 2 -2 h 10 c 0.75 0 1.158 0.385 1.5 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Both arcs of the circle use large-arc flag 1. Because (3, 12) and (21, 12) are a full
        // diameter apart, each arc is a half circle whatever that flag says, and the shared sweep
        // flag 0 makes the second arc take the other half.
        success = new IconDefinition("success", "circle-check", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getSuccessIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getSuccessIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 9 12 l 2 2 l 4 -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The X is one string: l 4 4 draws from (10, 10) to (14, 14), m 0 -4 lifts the pen to (14,
        // 10), and l -4 4 draws to (10, 14).
        error = new IconDefinition("error", "circle-x", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getErrorIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getErrorIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 10 10 l 4 4 m 0 -4 l -4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        warning = new IconDefinition("warning", "alert-triangle", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getWarningIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getWarningIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 12 9 v 4", "M 10.363 3.591 l -8.106 13.534 a 1.914 1.914 0 0 0 1.636 2.871 h 16.214 a 1.914 1.914 0 0 0 1.636 -2.87 l -8.106 -13.536 a 1.914 1.914 0 0 0 -3.274 0", "M 12 16 h 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Its circle's second arc uses large-arc flag 0 where success uses 1. Since the endpoints
        // are a diameter apart, both versions draw the same half circle.
        statusInfo = new IconDefinition("status-info", "info-circle", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getStatusInfoIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getStatusInfoIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 0 0 -18 0", "M 12 9 h 0.01", "M 11 12 h 1 v 4 h 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        trash = new IconDefinition("trash", "trash", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getTrashIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getTrashIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 4 7 l 16 0", "M 10 11 l 0 6", "M 14 11 l 0 6", "M 5 7 l 1 12 a 2 2 0 0 0 2 2 h 8 a 2 2 0 0 0 2 -2 l 1 -12", "M 9 7 v -3 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        download = new IconDefinition("download", "download", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getDownloadIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getDownloadIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 4 17 v 2 a 2 2 0 0 0 2 2 h 12 a 2 2 0 0 0 2 -2 v -2", "M 7 11 l 5 5 l 5 -5", "M 12 4 l 0 12"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Three radius-3 circles centred at (6, 12), (18, 6) and (18, 18), joined by two
        // connectors: one from (8.7, 10.7) to (15.3, 7.3) and one from (8.7, 13.3) to (15.3,
        // 16.7).
        share = new IconDefinition("share", "share", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getShareIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getShareIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 15 6 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 15 18 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 8.7 10.7 l 6.6 -3.4", "M 8.7 13.3 l 6.6 3.4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        feedback = new IconDefinition("feedback", "message-report", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getFeedbackIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getFeedbackIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 18 4 a 3 3 0 0 1 3 3 v 8 a 3 3 0 0 1 -3 3 h -5 l -5 3 v -3 h -2 a 3 3 0 0 1 -3 -3 v -8 a 3 3 0 0 1 3 -3 h 12", "M 12 8 v 3", "M 12 14 v 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        about = new IconDefinition("about", "info-circle", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getAboutIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getAboutIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 0 0 -18 0", "M 12 9 h 0.01", "M 11 12 h 1 v 4 h 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        language = new IconDefinition("language", "language", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getLanguageIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getLanguageIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 9 6.371 c 0 4.418 -2.239 6.629 -5 6.629", "M 4 6.371 h 7", "M 5 9 c 0 2.144 2.252 3.908 6 4", "M 12 20 l 4 -9 l 4 9", "M 19.1 18 h -6.2", "M 6.694 3 l 0.793 0.582"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The rays sit in one string, and each relative m starts from the previous ray's end. h 1
        // ends at (4, 12), m 8 -9 moves to (12, 3) for v 1, and m 8 8 moves to (20, 12) for h 1.
        // Changing one ray's length therefore shifts every later ray unless the following m is
        // adjusted too.
        theme = new IconDefinition("theme", "sun", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getThemeIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getThemeIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 8 12 a 4 4 0 1 0 8 0 a 4 4 0 1 0 -8 0", "M 3 12 h 1 m 8 -9 v 1 m 8 8 h 1 m -9 8 v 1 m -6.4 -15.4 l 0.7 0.7 m 12.1 -0.7 l -0.7 0.7 m 0 11.4 l 0.7 0.7 m -12.1 -0.7 l -0.7 0.7"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        themeDark = new IconDefinition("theme-dark", "moon", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getThemeDarkIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getThemeDarkIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 12 3 c 0.132 0 0.263 0 0.393 0 a 7.5 7.5 0 0 0 7.92 12.446 a 9 9 0 1 1 -8.313 -12.454 l 0 0.008"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The two horizontal lines span x 3.6 to 20.4 at y 9 and y 15, both 3 units from the
        // centre of the radius-9 circle. The exact chord there runs from about 3.515 to 20.485, so
        // each line ends just inside the rim. The meridians are radius-17 arcs that start 1 unit
        // apart, at x 11.5 and 12.5, and bow in opposite directions.
        globe = new IconDefinition("globe", "world", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getGlobeIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getGlobeIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 0 0 -18 0", "M 3.6 9 h 16.8", "M 3.6 15 h 16.8", "M 11.5 3 a 17 17 0 0 0 0 18", "M 12.5 3 a 17 17 0 0 1 0 18"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Four 6 by 6 rounded squares with corners at (4, 4), (14, 4), (4, 14) and (14, 14),
        // leaving a 4-unit gap between them. Each is written as radius-1 corner arcs joined by
        // 4-unit h and v steps.
        grid = new IconDefinition("grid", "layout-grid", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getGridIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getGridIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 4 5 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4", "M 14 5 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4", "M 4 15 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4", "M 14 15 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        filter = new IconDefinition("filter", "filter", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getFilterIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getFilterIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 4 4 h 16 v 2.172 a 2 2 0 0 1 -0.586 1.414 l -4.414 4.414 v 7 l -6 2 v -8.5 l -4.48 -4.928 a 2 2 0 0 1 -0.52 -1.345 v -2.227"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        sort = new IconDefinition("sort", "sort-ascending", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getSortIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getSortIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 4 6 l 7 0", "M 4 12 l 7 0", "M 4 18 l 9 0", "M 15 9 l 3 -3 l 3 3", "M 18 6 l 0 12"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        palette = new IconDefinition("palette", "palette", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getPaletteIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getPaletteIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 12 21 a 9 9 0 0 1 0 -18 c 4.97 0 9 3.582 9 8 c 0 1.06 -0.474 2.078 -1.318 2.828 c -0.844 0.75 -1.989 1.172 -3.182 1.172 h -2.5 a 2 2 0 0 0 -1 3.75 a 1.3 1.3 0 0 1 -1 2.25", "M 7.5 10.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 11.5 7.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 15.5 10.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        code = new IconDefinition("code", "code", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getCodeIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getCodeIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 7 8 l -4 4 l 4 4", "M 17 8 l 4 4 l -4 4", "M 14 4 l -4 16"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        more = new IconDefinition("more", "dots", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getMoreIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getMoreIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 4 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 11 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 18 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        moreVertical = new IconDefinition("more-vertical", "dots-vertical", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getMoreVerticalIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getMoreVerticalIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 11 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 11 19 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 11 5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Each string is an arc followed by its arrowhead. The first arc ends at (4.5, 9), m -0.5
        // -4 lifts to (4, 5), and v 4 h 4 draws the head's corner at (4, 9) across to (8, 9). The
        // second string mirrors this at the lower right, ending at (16, 15).
        refresh = new IconDefinition("refresh", "refresh", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getRefreshIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getRefreshIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 20 11 a 8.1 8.1 0 0 0 -15.5 -2 m -0.5 -4 v 4 h 4", "M 4 13 a 8.1 8.1 0 0 0 15.5 2 m 0.5 4 v -4 h -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        undo = new IconDefinition("undo", "arrow-back-up", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getUndoIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getUndoIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 9 14 l -4 -4 l 4 -4", "M 5 10 h 11 a 4 4 0 1 1 0 8 h -1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        link = new IconDefinition("link", "link", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getLinkIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getLinkIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 9 15 l 6 -6", "M 11 6 l 0.463 -0.536 a 5 5 0 0 1 7.071 7.072 l -0.534 0.464", "M 13 18 l -0.397 0.534 a 5.068 5.068 0 0 1 -7.127 0 a 4.972 4.972 0 0 1 0 -7.071 l 0.524 -0.463"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        bookmark = new IconDefinition("bookmark", "bookmark", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBookmarkIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBookmarkIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 18 7 v 14 l -6 -4 l -6 4 v -14 a 4 4 0 0 1 4 -4 h 4 a 4 4 0 0 1 4 4"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Outside the cleaner, taltavio-home and avhelper-home entries, pin is the only map-less
        // call that passes 1.5f in the eighth argument.
        pin = new IconDefinition("pin", "pin", null, null, CollectionsKt.listOf(new String[]{"M 15 4.5 l -4 4 l -4 1.5 l -1.5 1.5 l 7 7 l 1.5 -1.5 l 1.5 -4 l 4 -4", "M 9 15 l -4.5 4.5", "M 14.5 4 l 5.5 5.5"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // A radius-9 face centred at (12, 12) plus a hand string that drops 5 from (12, 7) to the
        // centre and then steps 3, 3 to (15, 15).
        clock = new IconDefinition("clock", "clock", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getClockIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getClockIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 0 0 -18 0", "M 12 7 v 5 l 3 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        camera = new IconDefinition("camera", "camera", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getCameraIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getCameraIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 5 7 h 1 a 2 2 0 0 0 2 -2 a 1 1 0 0 1 1 -1 h 6 a 1 1 0 0 1 1 1 a 2 2 0 0 0 2 2 h 1 a 2 2 0 0 1 2 2 v 9 a 2 2 0 0 1 -2 2 h -14 a 2 2 0 0 1 -2 -2 v -9 a 2 2 0 0 1 2 -2", "M 9 13 a 3 3 0 1 0 6 0 a 3 3 0 0 0 -6 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        heart = new IconDefinition("heart", "heart", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getHeartIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getHeartIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 19.5 12.572 l -7.5 7.428 l -7.5 -7.428 a 5 5 0 1 1 7.5 -6.566 a 5 5 0 1 1 7.5 6.572"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        comment = new IconDefinition("comment", "message-circle", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getCommentIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getCommentIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 3 20 l 1.3 -3.9 c -2.324 -3.437 -1.426 -7.872 2.1 -10.374 c 3.526 -2.501 8.59 -2.296 11.845 0.48 c 3.255 2.777 3.695 7.266 1.029 10.501 c -2.666 3.235 -7.615 4.215 -11.574 2.293 l -4.7 1"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        bell = new IconDefinition("bell", "bell", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBellIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBellIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 10 5 a 2 2 0 1 1 4 0 a 7 7 0 0 1 4 6 v 3 a 4 4 0 0 0 2 3 h -16 a 4 4 0 0 0 2 -3 v -3 a 7 7 0 0 1 4 -6", "M 9 17 v 1 a 3 3 0 0 0 6 0 v -1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        location = new IconDefinition("location", "map-pin", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getLocationIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getLocationIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 9 11 a 3 3 0 1 0 6 0 a 3 3 0 0 0 -6 0", "M 17.657 16.657 l -4.243 4.243 a 2 2 0 0 1 -2.827 0 l -4.244 -4.243 a 8 8 0 1 1 11.314 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        eye = new IconDefinition("eye", "eye", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getEyeIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getEyeIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 10 12 a 2 2 0 1 0 4 0 a 2 2 0 0 0 -4 0", "M 21 12 c -2.4 4 -5.4 6 -9 6 c -3.6 0 -6.6 -2 -9 -6 c 2.4 -4 5.4 -6 9 -6 c 3.6 0 6.6 2 9 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Three bars running the full width from x 4 to 20, at y 6, 12 and 18.
        menu = new IconDefinition("menu", "menu-2", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getMenuIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getMenuIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 4 6 l 16 0", "M 4 12 l 16 0", "M 4 18 l 16 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        avatar = new IconDefinition("avatar", "user-circle", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getAvatarIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getAvatarIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 9 10 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 6.168 18.849 a 4 4 0 0 1 3.832 -2.849 h 4 a 4 4 0 0 1 3.834 2.855"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // One string closed by returning to its start rather than by Z: from (7, 4) down to (7,
        // 20), across to (20, 12) and back to (7, 4).
        play = new IconDefinition("play", "player-play", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getPlayIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getPlayIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 7 4 v 16 l 13 -8 l -13 -8"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        pause = new IconDefinition("pause", "player-pause", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getPauseIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getPauseIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 6 6 a 1 1 0 0 1 1 -1 h 2 a 1 1 0 0 1 1 1 v 12 a 1 1 0 0 1 -1 1 h -2 a 1 1 0 0 1 -1 -1 l 0 -12", "M 14 6 a 1 1 0 0 1 1 -1 h 2 a 1 1 0 0 1 1 1 v 12 a 1 1 0 0 1 -1 1 h -2 a 1 1 0 0 1 -1 -1 l 0 -12"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        backspace = new IconDefinition("backspace", "backspace", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBackspaceIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBackspaceIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 20 6 a 1 1 0 0 1 1 1 v 10 a 1 1 0 0 1 -1 1 h -11 l -5 -5 a 1.5 1.5 0 0 1 0 -2 l 5 -5 l 11 0", "M 12 10 l 4 4 m 0 -4 l -4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Same four strings as taltavioHomeOnlineSticker. The eyes are 0.01-long marks at (9, 10)
        // and (15, 10), and the smile is a radius-3.5 arc from (9.5, 15) to (14.5, 15).
        emoji = new IconDefinition("emoji", "mood-smile", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getEmojiIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getEmojiIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 9 10 l 0.01 0", "M 15 10 l 0.01 0", "M 9.5 15 a 3.5 3.5 0 0 0 5 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Eight strings shared verbatim with soundKeyboard. The case is a rounded 20 by 12
        // rectangle starting at (2, 6), six key marks are 0.01-long steps, and the last string
        // runs from (10, 14) to (14, 14.01) as a wider key.
        keyboard = new IconDefinition("keyboard", "keyboard", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getKeyboardIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getKeyboardIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 2 8 a 2 2 0 0 1 2 -2 h 16 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -16 a 2 2 0 0 1 -2 -2 l 0 -8", "M 6 10 l 0 0.01", "M 10 10 l 0 0.01", "M 14 10 l 0 0.01", "M 18 10 l 0 0.01", "M 6 14 l 0 0.01", "M 18 14 l 0 0.01", "M 10 14 l 4 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        rate = new IconDefinition("rate", "star", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getRateIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getRateIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 12 17.75 l -6.172 3.245 l 1.179 -6.873 l -5 -4.867 l 6.9 -1 l 3.086 -6.253 l 3.086 6.253 l 6.9 1 l -5 4.867 l 1.179 6.873 l -6.158 -3.245"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The last string zigzags from (21, 6) in alternating -2, 3 and 2, 3 steps through (19,
        // 9), (21, 12) and (19, 15), ending at (21, 18).
        vibrate = new IconDefinition("vibrate", "device-mobile-vibration", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getVibrateIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getVibrateIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 5 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 14 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -14", "M 8 4 l 2 0", "M 9 17 l 0 0.01", "M 21 6 l -2 3 l 2 3 l -2 3 l 2 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        fontSize = new IconDefinition("font-size", "typography", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getFontSizeIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getFontSizeIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 4 20 l 3 0", "M 14 20 l 7 0", "M 6.9 15 l 6.9 0", "M 10.2 6.3 l 5.8 13.7", "M 5 20 l 6 -16 l 2 0 l 7 16"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Mask 1280 is 256 + 1024, so only the int 0 and the boolean take defaults here. The
        // file-name pairs in the fourth slot and FillStyle.Fill are used as given, unlike the
        // outline entries, whose bits 3 and 9 discard those slots. No path strings are passed,
        // only CollectionsKt.emptyList(), and 384.0f by 310.0f sit where most entries put 24.0f by 24.0f. Each
        // file name's _24 or _32 suffix matches the size it is paired with.
        brandWechat = new IconDefinition("brand-wechat", "wechat-official", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBrandWechatIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBrandWechatIcon32(VideoTrimRange.INSTANCE))), kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_wechat_24.png"), TuplesKt.to(32, "myicon_brand_wechat_32.png")), CollectionsKt.emptyList(), 384.0f, 310.0f, 1.0f, 0, FillStyle.Fill, false, 1280, null);
        // Mask 768 is 512 + 256, so only the null FillStyle and the int 0 take defaults; the
        // explicit false, both maps and the empty path list are used as given. Its PNG names are
        // the key with dashes turned into underscores, placed between "myicon_" and the size
        // suffix: brand-wechat-color becomes myicon_brand_wechat_color_24.png.
        brandWechatColor = new IconDefinition("brand-wechat-color", "brand-wechat", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBrandWechatColorIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBrandWechatColorIcon32(VideoTrimRange.INSTANCE))), kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_wechat_color_24.png"), TuplesKt.to(32, "myicon_brand_wechat_color_32.png")), CollectionsKt.emptyList(), 24.0f, 24.0f, 1.0f, 0, null, false, 768, null);
        // Same form of call as brandWechatColor and brandZhihuColor: a 24 by 24 viewport and mask
        // 768, so its null FillStyle is replaced by the default.
        brandQqColor = new IconDefinition("brand-qq-color", "brand-qq", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBrandQqColorIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBrandQqColorIcon32(VideoTrimRange.INSTANCE))), kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_qq_color_24.png"), TuplesKt.to(32, "myicon_brand_qq_color_32.png")), CollectionsKt.emptyList(), 24.0f, 24.0f, 1.0f, 0, null, false, 768, null);
        // Mask 256 defaults only the int 0, so both FillStyle.Fill and false take effect, here on
        // a 50 by 50 viewport. brandWeiboColor uses the same mask on 24 by 24, and brandHuawei
        // uses it on 45 by 45.
        brandQzoneColor = new IconDefinition("brand-qzone-color", "brand-qzone", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBrandQzoneColorIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBrandQzoneColorIcon32(VideoTrimRange.INSTANCE))), kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_qzone_color_24.png"), TuplesKt.to(32, "myicon_brand_qzone_color_32.png")), CollectionsKt.emptyList(), 50.0f, 50.0f, 1.0f, 0, FillStyle.Fill, false, 256, null);
        brandWeiboColor = new IconDefinition("brand-weibo-color", "brand-weibo-filled", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBrandWeiboColorIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBrandWeiboColorIcon32(VideoTrimRange.INSTANCE))), kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_weibo_color_24.png"), TuplesKt.to(32, "myicon_brand_weibo_color_32.png")), CollectionsKt.emptyList(), 24.0f, 24.0f, 1.0f, 0, FillStyle.Fill, false, 256, null);
        brandZhihuColor = new IconDefinition("brand-zhihu-color", "brand-zhihu", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBrandZhihuColorIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBrandZhihuColorIcon32(VideoTrimRange.INSTANCE))), kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_zhihu_color_24.png"), TuplesKt.to(32, "myicon_brand_zhihu_color_32.png")), CollectionsKt.emptyList(), 24.0f, 24.0f, 1.0f, 0, null, false, 768, null);
        brandHuawei = new IconDefinition("brand-huawei", "huawei-id-official", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getBrandHuaweiIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getBrandHuaweiIcon32(VideoTrimRange.INSTANCE))), kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_huawei_24.png"), TuplesKt.to(32, "myicon_brand_huawei_32.png")), CollectionsKt.emptyList(), 45.0f, 45.0f, 1.0f, 0, FillStyle.Fill, false, 256, null);
        // rotate and rotateClockwise are mirror images about x = 12. This start x of 19.95 and the
        // other's 4.05 add up to 24, the arc's sweep flag flips from 0 to 1, and every later x
        // offset changes sign. Here the arc ends at (19.45, 15), m 0.5 5 lifts to (19.95, 20), and
        // v -5 h -5 draws the head's corner through (19.95, 15) to (14.95, 15).
        rotate = new IconDefinition("rotate", "rotate", null, null, CollectionsKt.listOf("M 19.95 11 a 8 8 0 1 0 -0.5 4 m 0.5 5 v -5 h -5"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        rotateClockwise = new IconDefinition("rotate-clockwise", "rotate-clockwise", null, null, CollectionsKt.listOf("M 4.05 11 a 8 8 0 1 1 0.5 4 m -0.5 5 v -5 h 5"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Two interlocking L shapes. One runs down from (8, 5) and turns through a radius-1 corner
        // at (9, 16) to reach (19, 16); the other runs right from (5, 8) and turns down to (16,
        // 19).
        crop = new IconDefinition("crop", "crop", null, null, CollectionsKt.listOf(new String[]{"M 8 5 v 10 a 1 1 0 0 0 1 1 h 10", "M 5 8 h 10 a 1 1 0 0 1 1 1 v 10"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioCropResizeHandle = new IconDefinition("taltavio-crop-resize-handle", "arrows-diagonal", null, null, CollectionsKt.listOf(new String[]{"M 16 4 l 4 0 l 0 4", "M 14 10 l 6 -6", "M 8 20 l -4 0 l 0 -4", "M 4 20 l 6 -6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        cut = new IconDefinition("cut", "scissors", null, null, CollectionsKt.listOf(new String[]{"M 3 7 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 3 17 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 8.6 8.6 l 10.4 10.4", "M 8.6 15.4 l 10.4 -10.4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The outer outline is one string broken into dashes by relative m moves. After the corner
        // at (5, 4), h 1 reaches (6, 4), m 5 0 skips to (11, 4), h 2 draws to (13, 4), and m 5 0
        // skips to (18, 4). The second string is the solid inner corner: from (4, 12) right to
        // (11, 12), round to (12, 13), then down to (12, 20).
        resize = new IconDefinition("resize", "resize", null, null, CollectionsKt.listOf(new String[]{"M 4 11 v 8 a 1 1 0 0 0 1 1 h 8 m -9 -14 v -1 a 1 1 0 0 1 1 -1 h 1 m 5 0 h 2 m 5 0 h 1 a 1 1 0 0 1 1 1 v 1 m 0 5 v 2 m 0 5 v 1 a 1 1 0 0 1 -1 1 h -1", "M 4 12 h 7 a 1 1 0 0 1 1 1 v 7"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        rename = new IconDefinition("rename", "file-text", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 9 9 l 1 0", "M 9 13 l 6 0", "M 9 17 l 6 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The first three strings form the large T: a bar from (3, 5) to (16, 5) with 2-unit ends
        // turned down, a stem at x 10 from y 5 to 19, and a foot from (12, 19) to (8, 19). The
        // last three repeat the shape at a smaller size, with the bar from x 15 to 21 at y 12 and
        // the stem at x 18 from y 12 to 19.
        text = new IconDefinition("text", "text-size", null, null, CollectionsKt.listOf(new String[]{"M 3 7 v -2 h 13 v 2", "M 10 5 v 14", "M 12 19 h -4", "M 15 13 v -1 h 6 v 1", "M 18 12 v 7", "M 17 19 h 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The last two strings form a plus sign centred at (18, 18), each arm 6 units long. It
        // sits next to four text lines of lengths 14, 14, 9 and 6.
        textPlus = new IconDefinition("text-plus", "text-plus", null, null, CollectionsKt.listOf(new String[]{"M 19 10 h -14", "M 5 6 h 14", "M 14 14 h -9", "M 5 18 h 6", "M 18 15 v 6", "M 15 18 h 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        magic = new IconDefinition("magic", "wand", null, null, CollectionsKt.listOf(new String[]{"M 6 21 l 15 -15 l -3 -3 l -15 15 l 3 3", "M 15 6 l 3 3", "M 9 3 a 2 2 0 0 0 2 2 a 2 2 0 0 0 -2 2 a 2 2 0 0 0 -2 -2 a 2 2 0 0 0 2 -2", "M 19 13 a 2 2 0 0 0 2 2 a 2 2 0 0 0 -2 2 a 2 2 0 0 0 -2 -2 a 2 2 0 0 0 2 -2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        photoSpark = new IconDefinition("photo-spark", "photo-spark", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 12 21 h -6 a 3 3 0 0 1 -3 -3 v -12 a 3 3 0 0 1 3 -3 h 12 a 3 3 0 0 1 3 3 v 6", "M 3 16 l 5 -5 c 0.928 -0.893 2.072 -0.893 3 0 l 3.993 3.993", "M 14 14 l 1 -1 c 0.47 -0.452 0.995 -0.675 1.52 -0.67", "M 19 22.5 a 4.75 4.75 0 0 1 3.5 -3.5 a 4.75 4.75 0 0 1 -3.5 -3.5 a 4.75 4.75 0 0 1 -3.5 3.5 a 4.75 4.75 0 0 1 3.5 3.5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Same eight strings and second name as avhelperHomeVideoManage. Inside a 16 by 16 frame
        // from (4, 4) are full-height lines at x 8 and 16, a full-width line at y 12, and short
        // bars at y 8 and 16 on both sides.
        movie = new IconDefinition("movie", "movie", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 8 4 l 0 16", "M 16 4 l 0 16", "M 4 8 l 4 0", "M 4 16 l 4 0", "M 4 12 l 16 0", "M 16 8 l 4 0", "M 16 16 l 4 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        photoVideo = new IconDefinition("photo-video", "photo-video", null, null, CollectionsKt.listOf(new String[]{"M 9 15 h -3 a 3 3 0 0 1 -3 -3 v -6 a 3 3 0 0 1 3 -3 h 6 a 3 3 0 0 1 3 3 v 3", "M 9 12 a 3 3 0 0 1 3 -3 h 6 a 3 3 0 0 1 3 3 v 6 a 3 3 0 0 1 -3 3 h -6 a 3 3 0 0 1 -3 -3 l 0 -6", "M 3 12 l 2.296 -2.296 a 2.41 2.41 0 0 1 3.408 0 l 0.296 0.296", "M 14 13.5 v 3 l 2.5 -1.5 l -2.5 -1.5", "M 7 6 v 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The middle string is a diagonal with a corner-shaped head: from (8, 12), l 4 4 reaches
        // (12, 16), m 0 -3 lifts to (12, 13), v 3 returns to (12, 16) and H 9 ends at (9, 16). The
        // same string appears in taltavioLivePhotoToGif, taltavioLivePhotoToVideo,
        // taltavioVideoToLivePhoto and avhelperVideoExtractAudio, and this entry's third string
        // matches taltavioLivePhotoToGif's third.
        taltavioVideoToGif = new IconDefinition("taltavio-video-to-gif", "fire-video-to-gif", null, null, CollectionsKt.listOf(new String[]{"M 3 3.5 h 6 a 1.5 1.5 0 0 1 1.5 1.5 v 4 A 1.5 1.5 0 0 1 9 10.5 H 3 A 1.5 1.5 0 0 1 1.5 9 V 5 A 1.5 1.5 0 0 1 3 3.5 M 10.5 6 l 2 -1.25 v 4.5 L 10.5 8", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 15 16.5 h -1 a 1.5 1.5 0 0 0 -1.5 1.5 v 1 a 1.5 1.5 0 0 0 1.5 1.5 h 1 v -1.75 h -1 M 17 16.5 v 4 M 19 20.5 v -4 h 3 m -3 2 h 2.25"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Segments such as l -0.7.7 rely on SVG number syntax, where a second decimal point starts
        // a new number, so -0.7.7 reads as dx -0.7 and dy 0.7. A path parser that does not follow
        // that rule would misread these ticks. The ticks sit at multiples of 45 degrees around (7,
        // 7) and run from a radius of about 5.5 in to about 4.5.
        taltavioLivePhotoToGif = new IconDefinition("taltavio-live-photo-to-gif", "fire-live-photo-to-gif", null, null, CollectionsKt.listOf(new String[]{"M 7 5.5 a 1.5 1.5 0 1 0 0 3 a 1.5 1.5 0 1 0 0 -3 M 7 3 a 4 4 0 1 0 0 8 a 4 4 0 1 0 0 -8 M 7 1.5 v 1 M 12.5 7 h -1 M 10.9 3.1 l -0.7.7 M 3.8 10.2 l -0.7.7 M 3.1 3.1 l 0.7.7 M 1.5 7 h 1", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 15 16.5 h -1 a 1.5 1.5 0 0 0 -1.5 1.5 v 1 a 1.5 1.5 0 0 0 1.5 1.5 h 1 v -1.75 h -1 M 17 16.5 v 4 M 19 20.5 v -4 h 3 m -3 2 h 2.25"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Its arrow ends with a relative h -3 where taltavioVideoToGif uses an absolute H 9. From
        // (9, 9), l 4 4 reaches (13, 13), m 0 -3 lifts to (13, 10), v 3 returns, and h -3 ends at
        // (10, 13): the same shape moved 1 right and 3 up.
        taltavioGifToVideo = new IconDefinition("taltavio-gif-to-video", "fire-gif-to-video", null, null, CollectionsKt.listOf(new String[]{"M 5 2.5 H 4 A 1.5 1.5 0 0 0 2.5 4 v 1 A 1.5 1.5 0 0 0 4 6.5 h 1 V 4.75 H 4 M 7 2.5 v 4 M 9 6.5 v -4 h 3 m -3 2 h 2.25", "M 9 9 l 4 4 m 0 -3 v 3 h -3", "M 14.5 14.5 h 5 a 1.5 1.5 0 0 1 1.5 1.5 v 4 a 1.5 1.5 0 0 1 -1.5 1.5 h -5 A 1.5 1.5 0 0 1 13 20 v -4 a 1.5 1.5 0 0 1 1.5 -1.5 M 21 17 l 1.5 -1 v 4 L 21 19"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The third string is taltavioLivePhotoToGif's first string shifted by (11, 11): M 7 1.5
        // becomes M 18 12.5, M 10.9 3.1 becomes M 21.9 14.1, and the relative steps stay the same.
        // taltavioVideoToLivePhoto ends with this exact string too.
        taltavioGifToLivePhoto = new IconDefinition("taltavio-gif-to-live-photo", "fire-gif-to-live-photo", null, null, CollectionsKt.listOf(new String[]{"M 5 2.5 H 4 A 1.5 1.5 0 0 0 2.5 4 v 1 A 1.5 1.5 0 0 0 4 6.5 h 1 V 4.75 H 4 M 7 2.5 v 4 M 9 6.5 v -4 h 3 m -3 2 h 2.25", "M 9 9 l 4 4 m 0 -3 v 3 h -3", "M 18 16.5 a 1.5 1.5 0 1 0 0 3 a 1.5 1.5 0 1 0 0 -3 M 18 14 a 4 4 0 1 0 0 8 a 4 4 0 1 0 0 -8 M 18 12.5 v 1 M 23.5 18 h -1 M 21.9 14.1 l -0.7.7 M 14.8 21.2 l -0.7.7 M 14.1 14.1 l 0.7.7 M 12.5 18 h 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // After a move or line command, extra coordinate pairs act as further relative line
        // segments. M 3.5 11 l 1.5 -3 2 3 draws to (5, 8) and on to (7, 11). In the last string, m
        // -3 -3 3 3 -3 3 lifts from (20, 19) to (17, 16), then draws to (20, 19) and on to (17,
        // 22).
        taltavioImagesToGif = new IconDefinition("taltavio-images-to-gif", "fire-image-frame-sequence", null, null, CollectionsKt.listOf(new String[]{"M 3 4 h 18 a 1 1 0 0 1 1 1 v 8 a 1 1 0 0 1 -1 1 H 3 a 1 1 0 0 1 -1 -1 V 5 a 1 1 0 0 1 1 -1 Z M 8.5 4 v 10 M 15.5 4 v 10", "M 3.5 11 l 1.5 -3 2 3 M 10 11 l 2 -3 2 3 M 17 11 l 2 -3 2 3", "M 4 19 h 16 m -3 -3 3 3 -3 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioSameFramePlayback = new IconDefinition("taltavio-same-frame-playback", "fire-same-frame-playback", null, null, CollectionsKt.listOf(new String[]{"M 4 4 h 16 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 H 4 a 2 2 0 0 1 -2 -2 V 6 a 2 2 0 0 1 2 -2 Z M 12 4 v 16", "M 5.5 9 v 6 l 4 -3 Z M 15 9 v 6 l 4 -3 Z"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Four 7-unit squares spanning 3 to 10 and 14 to 21 on each axis, leaving a 4-unit gap
        // centred on 12. The second string puts a 2-unit tick in line with that gap at each edge:
        // y 1 to 3, y 21 to 23, x 1 to 3 and x 21 to 23.
        taltavioGridSplit = new IconDefinition("taltavio-grid-split", "fire-grid-split", null, null, CollectionsKt.listOf(new String[]{"M 3 3 h 7 v 7 H 3 Z M 14 3 h 7 v 7 h -7 Z M 3 14 h 7 v 7 H 3 Z M 14 14 h 7 v 7 h -7 Z", "M 12 1 v 2 M 12 21 v 2 M 1 12 h 2 M 21 12 h 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioAiImageToGif = new IconDefinition("taltavio-ai-image-to-gif", "fire-photo-motion", null, null, CollectionsKt.listOf(new String[]{"M 4 4 h 10 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 H 4 a 2 2 0 0 1 -2 -2 V 6 a 2 2 0 0 1 2 -2 Z", "M 2 16 l 5 -5 6 6 M 11 8 h 0.01", "M 19 7 h 3 M 19 12 h 4 M 19 17 h 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The face's mouth uses a quadratic segment: q 2.5 3 5 0 starts at (5.5, 13), bends toward
        // a control point at (8, 16), and ends at (10.5, 13).
        taltavioAiImageToStickers = new IconDefinition("taltavio-ai-image-to-stickers", "fire-sticker-faces", null, null, CollectionsKt.listOf(new String[]{"M 3.5 4.5 h 9 a 2 2 0 0 1 2 2 v 9 l -4 4 h -7 a 2 2 0 0 1 -2 -2 v -11 a 2 2 0 0 1 2 -2 Z M 10.5 19.5 v -3 a 1 1 0 0 1 1 -1 h 3", "M 5.5 9 v 0.5 M 10.5 9 v 0.5 M 5.5 13 q 2.5 3 5 0", "M 18.5 2.5 H 22 a 1 1 0 0 1 1 1 v 3.5 l -2.5 2.5 h -2 a 1 1 0 0 1 -1 -1 v -5 a 1 1 0 0 1 1 -1 Z M 20.5 9.5 V 7 H 23 M 18.5 13 H 22 a 1 1 0 0 1 1 1 v 4 l -2.5 2.5 h -2 a 1 1 0 0 1 -1 -1 V 14 a 1 1 0 0 1 1 -1 Z M 20.5 20.5 V 18 H 23"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Its first three strings are shared verbatim with taltavioAnimatedToWebp and
        // taltavioAnimatedToApng; only the fourth string differs. In the third string, M 5 14 v 4
        // h 3 reaches (8, 18), m -2 -2 lifts to (6, 16), and the implied pairs 2 2 and -2 2 draw
        // the head through (8, 18) down to (6, 20).
        taltavioAnimatedToGif = new IconDefinition("taltavio-animated-to-gif", "fire-animated-to-gif", null, null, CollectionsKt.listOf(new String[]{"M 3 4 h 7 a 1.5 1.5 0 0 1 1.5 1.5 v 5 A 1.5 1.5 0 0 1 10 12 H 3 a 1.5 1.5 0 0 1 -1.5 -1.5 v -5 A 1.5 1.5 0 0 1 3 4 M 5 1.5 h 7 a 2 2 0 0 1 2 2 v 5", "M 5 6 v 4 l 3 -2 Z", "M 5 14 v 4 h 3 m -2 -2 2 2 -2 2", "M 14 17 h -1.5 a 1.5 1.5 0 0 0 -1.5 1.5 v 1 A 1.5 1.5 0 0 0 12.5 21 H 14 v -2 h -1.5 M 17 17 v 4 M 20 21 v -4 h 3 m -3 2 h 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioAnimatedToWebp = new IconDefinition("taltavio-animated-to-webp", "fire-animated-to-webp", null, null, CollectionsKt.listOf(new String[]{"M 3 4 h 7 a 1.5 1.5 0 0 1 1.5 1.5 v 5 A 1.5 1.5 0 0 1 10 12 H 3 a 1.5 1.5 0 0 1 -1.5 -1.5 v -5 A 1.5 1.5 0 0 1 3 4 M 5 1.5 h 7 a 2 2 0 0 1 2 2 v 5", "M 5 6 v 4 l 3 -2 Z", "M 5 14 v 4 h 3 m -2 -2 2 2 -2 2", "M 9 17 l 0.6 4 0.9 -2 0.9 2 0.6 -4 M 15.5 17 H 14 v 4 h 1.5 M 14 19 h 1.25 M 17.5 17 v 4 h 0.75 a 1 1 0 0 0 0 -2 h -0.75 m 0 -2 h 0.75 a 1 1 0 0 1 0 2 M 21.5 21 v -4 h 0.75 a 1 1 0 0 1 0 2 h -0.75"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioAnimatedToApng = new IconDefinition("taltavio-animated-to-apng", "fire-animated-to-apng", null, null, CollectionsKt.listOf(new String[]{"M 3 4 h 7 a 1.5 1.5 0 0 1 1.5 1.5 v 5 A 1.5 1.5 0 0 1 10 12 H 3 a 1.5 1.5 0 0 1 -1.5 -1.5 v -5 A 1.5 1.5 0 0 1 3 4 M 5 1.5 h 7 a 2 2 0 0 1 2 2 v 5", "M 5 6 v 4 l 3 -2 Z", "M 5 14 v 4 h 3 m -2 -2 2 2 -2 2", "M 9.5 21 l 1.25 -4 L 12 21 m -2 -1.5 h 1.5 M 14 21 v -4 h 1 a 1 1 0 0 1 0 2 h -1 M 18 21 v -4 l 2 4 v -4 M 23.5 17 H 23 a 1 1 0 0 0 -1 1 v 2 a 1 1 0 0 0 1 1 h 0.5 v -2 H 23"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioLivePhotoToVideo = new IconDefinition("taltavio-live-photo-to-video", "fire-live-photo-to-video", null, null, CollectionsKt.listOf(new String[]{"M 7 5.5 a 1.5 1.5 0 1 0 0 3 a 1.5 1.5 0 1 0 0 -3 M 7 3 a 4 4 0 1 0 0 8 a 4 4 0 1 0 0 -8 M 7 1.5 v 1 M 12.5 7 h -1 M 10.9 3.1 l -0.7.7 M 3.8 10.2 l -0.7.7 M 3.1 3.1 l 0.7.7 M 1.5 7 h 1", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 14.5 14.5 h 5 A 1.5 1.5 0 0 1 21 16 v 4 a 1.5 1.5 0 0 1 -1.5 1.5 h -5 A 1.5 1.5 0 0 1 13 20 v -4 a 1.5 1.5 0 0 1 1.5 -1.5 M 21 17 l 1.5 -1 v 4 L 21 19"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioVideoToLivePhoto = new IconDefinition("taltavio-video-to-live-photo", "fire-video-to-live-photo", null, null, CollectionsKt.listOf(new String[]{"M 3 3.5 h 6 A 1.5 1.5 0 0 1 10.5 5 v 4 A 1.5 1.5 0 0 1 9 10.5 H 3 A 1.5 1.5 0 0 1 1.5 9 V 5 A 1.5 1.5 0 0 1 3 3.5 M 10.5 6 l 2 -1.25 v 4.5 L 10.5 8", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 18 16.5 a 1.5 1.5 0 1 0 0 3 a 1.5 1.5 0 1 0 0 -3 M 18 14 a 4 4 0 1 0 0 8 a 4 4 0 1 0 0 -8 M 18 12.5 v 1 M 23.5 18 h -1 M 21.9 14.1 l -0.7.7 M 14.8 21.2 l -0.7.7 M 14.1 14.1 l 0.7.7 M 12.5 18 h 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioLoopCount = new IconDefinition("taltavio-loop-count", "fire-animation-repeat", null, null, CollectionsKt.listOf(new String[]{"M 4 9 V 6 h 15 l -3 -3 M 19 6 l -3 3 M 20 15 v 3 H 5 l 3 3 M 5 18 l 3 -3", "M 10 9 v 6 l 5 -3 Z"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioRenameFile = new IconDefinition("taltavio-rename-file", "fire-rename-file", null, null, CollectionsKt.listOf(new String[]{"M 4 4 h 16 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 H 4 a 2 2 0 0 1 -2 -2 V 6 a 2 2 0 0 1 2 -2 Z", "M 5 10 h 8 M 5 14 h 6", "M 16 8 h 4 M 18 8 v 8 M 16 16 h 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioDeleteFormatMismatch = new IconDefinition("taltavio-delete-format-mismatch", "fire-delete-extension-mismatch", null, null, CollectionsKt.listOf(new String[]{"M 12 2 H 4 a 2 2 0 0 0 -2 2 v 16 a 2 2 0 0 0 2 2 h 9 M 12 2 v 5 a 2 2 0 0 0 2 2 h 5 M 12 2 l 7 7 v 3", "M 5.5 15 h 0.01 M 8.5 13 h 5 M 8.5 17 h 5 M 12.5 11.5 l -3 7", "M 16 17 h 7 M 18 17 v -2 h 3 v 2 M 17 19 v 3 a 1 1 0 0 0 1 1 h 3 a 1 1 0 0 0 1 -1 v -3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioTextSticker = new IconDefinition("taltavio-text-sticker", "fire-text-sticker", null, null, CollectionsKt.listOf(new String[]{"M 5 3 h 14 a 2 2 0 0 1 2 2 v 10 l -6 6 H 5 a 2 2 0 0 1 -2 -2 V 5 a 2 2 0 0 1 2 -2 Z M 15 21 v -4 a 2 2 0 0 1 2 -2 h 4", "M 7 8 h 9 M 11.5 8 v 8 M 9 16 h 5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Arcs whose chord equals their diameter make exact half circles. With radius 1.625 and a
        // vertical chord of 3.25, the second string's lower loop runs from (12, 18) up to (12,
        // 14.75), and its second part draws the upper loop from (12, 11.5) down to that same
        // point.
        taltavioSmartCompress = new IconDefinition("taltavio-smart-compress", "fire-file-size-reduce", null, null, CollectionsKt.listOf(new String[]{"M 14 2 H 4 a 2 2 0 0 0 -2 2 v 16 a 2 2 0 0 0 2 2 h 16 a 2 2 0 0 0 2 -2 V 10 L 14 2 Z M 14 2 v 6 a 2 2 0 0 0 2 2 h 6", "M 5.5 11.5 V 18 M 8.5 11.5 l -3 3.25 3 3.25 M 10.5 11.5 V 18 H 12 a 1.625 1.625 0 0 0 0 -3.25 h -1.5 M 10.5 11.5 H 12 a 1.625 1.625 0 0 1 0 3.25", "M 18 12 v 7 m -2 -2 2 2 2 -2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Uses the smooth-curve command s, whose first control point is the reflection of the
        // previous c segment's second control point, so editing that c also changes the curve
        // drawn by s.
        taltavioTransparentGif = new IconDefinition("taltavio-transparent-gif", "alpha", null, null, CollectionsKt.listOf("M 18.1 6 c -1.1 2.913 -1.9 4.913 -2.4 6 c -1.879 4.088 -3.713 6 -6 6 c -2.4 0 -4.8 -2.4 -4.8 -6 s 2.4 -6 4.8 -6 c 2.267 0 4.135 1.986 6 6 c 0.512 1.102 1.312 3.102 2.4 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioTransparentImage = new IconDefinition("taltavio-transparent-image", "fire-background-cutout", null, null, CollectionsKt.listOf(new String[]{"M 7 2 H 4 a 2 2 0 0 0 -2 2 v 3 M 17 2 h 3 a 2 2 0 0 1 2 2 v 3 M 2 17 v 3 a 2 2 0 0 0 2 2 h 3 M 22 17 v 3 a 2 2 0 0 1 -2 2 h -3", "M 9 8 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0 M 7 19 v -2 a 5 5 0 0 1 10 0 v 2 Z", "M 2 10 h 2 v 3 H 2 M 20 11 h 2 v 3 h -2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The outer circle is four quarter arcs of radius 9, running from (3, 12) through (12,
        // 21), (21, 12) and (12, 3) and back to (3, 12).
        taltavioCircleGif = new IconDefinition("taltavio-circle-gif", "photo-circle", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 4 15 l 4 -4 c 0.928 -0.893 2.072 -0.893 3 0 l 5 5", "M 14 14 l 1 -1 c 0.928 -0.893 2.072 -0.893 3 0 l 2 2", "M 3 12 a 9 9 0 0 0 9 9 a 9 9 0 0 0 9 -9 a 9 9 0 0 0 -9 -9 a 9 9 0 0 0 -9 9"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The needle runs at 45 degrees from (13.41, 10.59) to (16, 8), starting about 2 units
        // from the centre. The last string is a quarter arc of radius 5 from (7, 12) to (12, 7).
        taltavioSpeed = new IconDefinition("taltavio-speed", "gauge", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 11 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 13.41 10.59 l 2.59 -2.59", "M 7 12 a 5 5 0 0 1 5 -5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioRemoveWatermark = new IconDefinition("taltavio-remove-watermark", "eraser", null, null, CollectionsKt.listOf(new String[]{"M 19 20 h -10.5 l -4.21 -4.3 a 1 1 0 0 1 0 -1.41 l 10 -10 a 1 1 0 0 1 1.41 0 l 5 5 a 1 1 0 0 1 0 1.41 l -9.2 9.3", "M 18 13.3 l -6.3 -6.3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The triangle goes from (15, 6) down to (15, 14) and back through (9, 10), so it points
        // left. The arrow below runs from (20, 21) to (4, 21), then m 3 -2 -3 2 3 2 lifts to (7,
        // 19) and draws through (4, 21) to (7, 23).
        taltavioReverse = new IconDefinition("taltavio-reverse", "fire-reverse-playback", null, null, CollectionsKt.listOf(new String[]{"M 5 3 h 14 a 2 2 0 0 1 2 2 v 10 a 2 2 0 0 1 -2 2 H 5 a 2 2 0 0 1 -2 -2 V 5 a 2 2 0 0 1 2 -2 Z", "M 15 6 v 8 l -6 -4 Z", "M 20 21 H 4 m 3 -2 -3 2 3 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioFormatRepair = new IconDefinition("taltavio-format-repair", "fire-extension-repair", null, null, CollectionsKt.listOf(new String[]{"M 13 2 H 5 a 2 2 0 0 0 -2 2 v 16 a 2 2 0 0 0 2 2 h 14 a 2 2 0 0 0 2 -2 V 10 L 13 2 Z M 13 2 v 6 a 2 2 0 0 0 2 2 h 6", "M 7 16 h 0.01 M 10 16 h 3", "M 14 17 l 2 2 5 -5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioFormatConvert = new IconDefinition("taltavio-format-convert", "fire-extension-edit", null, null, CollectionsKt.listOf(new String[]{"M 13 2 H 5 a 2 2 0 0 0 -2 2 v 16 a 2 2 0 0 0 2 2 h 14 a 2 2 0 0 0 2 -2 V 10 L 13 2 Z M 13 2 v 6 a 2 2 0 0 0 2 2 h 6", "M 7 17 h 0.01 M 10 15 h 4 M 10 18 h 3", "M 17 13 h 2 M 18 13 v 7 M 17 20 h 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The top strip spans x 3 to 21 and is split at x 9 and 15 into 6-unit cells. The arrow
        // goes from (12, 10) to (12, 15), with its head through (9, 12), (12, 15) and (15, 12).
        // The bottom row holds three 5 by 4 boxes starting at x 2, 9.5 and 17, each 2.5 units from
        // the next.
        taltavioExtractFrames = new IconDefinition("taltavio-extract-frames", "fire-extract-all-frames", null, null, CollectionsKt.listOf(new String[]{"M 3 2 h 18 v 7 H 3 Z M 9 2 v 7 M 15 2 v 7", "M 12 10 v 5 m -3 -3 3 3 3 -3", "M 2 18 h 5 v 4 H 2 Z M 9.5 18 h 5 v 4 h -5 Z M 17 18 h 5 v 4 h -5 Z"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioDeleteFrames = new IconDefinition("taltavio-delete-frames", "fire-delete-animation-frames", null, null, CollectionsKt.listOf(new String[]{"M 2 4 h 20 v 13 H 2 Z M 8.5 4 v 13 M 15 4 v 13", "M 2 7 h 20 M 2 14 h 20", "M 16 21 h 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The four layout entries share the same rounded frame from (4, 4) to (20, 20) and differ
        // only in one divider: x 12 here, y 12 for rows, x 15 for left-large and y 15 for
        // top-large, where the larger pane is 11 units against 5.
        taltavioLayoutColumns = new IconDefinition("taltavio-layout-columns", "layout-columns", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 12 4 l 0 16"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioLayoutRows = new IconDefinition("taltavio-layout-rows", "layout-rows", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 4 12 l 16 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioLayoutLeftLarge = new IconDefinition("taltavio-layout-left-large", "layout-sidebar-right", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 15 4 l 0 16"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioLayoutTopLarge = new IconDefinition("taltavio-layout-top-large", "layout-bottombar", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 4 15 l 16 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioLayoutPictureInPicture = new IconDefinition("taltavio-layout-picture-in-picture", "picture-in-picture", null, null, CollectionsKt.listOf(new String[]{"M 11 19 h -6 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 14 a 2 2 0 0 1 2 2 v 4", "M 14 15 a 1 1 0 0 1 1 -1 h 5 a 1 1 0 0 1 1 1 v 3 a 1 1 0 0 1 -1 1 h -5 a 1 1 0 0 1 -1 -1 l 0 -3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioCanvasBorder = new IconDefinition("taltavio-canvas-border", "border-outer", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 12 8 l 0 0.01", "M 8 12 l 0 0.01", "M 12 12 l 0 0.01", "M 16 12 l 0 0.01", "M 12 16 l 0 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Two 7 by 14 panels, at x 2 to 9 and x 15 to 22, each crossed at y 8 and y 16. The arrow
        // runs from (9, 12) to (15, 12), and m -3 -3 3 3 -3 3 draws its head through (12, 9), (15,
        // 12) and (12, 15), so the tip touches the right panel.
        taltavioStitch = new IconDefinition("taltavio-stitch", "fire-concatenate-animation", null, null, CollectionsKt.listOf(new String[]{"M 2 5 h 7 v 14 H 2 Z M 15 5 h 7 v 14 h -7 Z M 2 8 h 7 M 2 16 h 7 M 15 8 h 7 M 15 16 h 7", "M 9 12 h 6 m -3 -3 3 3 -3 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The taltavio-home, avhelper-home and cleaner-home entries pass 1.5f in the eighth
        // slot, while their look-alikes elsewhere in the block pass 1.0f. Apart from that value,
        // the path strings match files exactly.
        taltavioHomeBatch = new IconDefinition("taltavio-home-batch", "files", null, null, CollectionsKt.listOf(new String[]{"M 15 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 18 17 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 4 l 5 5 v 7 a 2 2 0 0 1 -2 2", "M 16 17 v 2 a 2 2 0 0 1 -2 2 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 2"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        taltavioHomeConversion = new IconDefinition("taltavio-home-conversion", "arrows-exchange", null, null, CollectionsKt.listOf(new String[]{"M 7 10 h 14 l -4 -4", "M 17 14 h -14 l 4 4"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        taltavioHomeGifEditing = new IconDefinition("taltavio-home-gif-editing", "edit", null, null, CollectionsKt.listOf(new String[]{"M 7 7 h -1 a 2 2 0 0 0 -2 2 v 9 a 2 2 0 0 0 2 2 h 9 a 2 2 0 0 0 2 -2 v -1", "M 20.385 6.585 a 2.1 2.1 0 0 0 -2.97 -2.97 l -8.415 8.385 v 3 h 3 l 8.385 -8.415", "M 16 5 l 3 3"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        taltavioHomeCloudTools = new IconDefinition("taltavio-home-cloud-tools", "cloud-computing", null, null, CollectionsKt.listOf(new String[]{"M 6.657 16 c -2.572 0 -4.657 -2.007 -4.657 -4.483 c 0 -2.475 2.085 -4.482 4.657 -4.482 c 0.393 -1.762 1.794 -3.2 3.675 -3.773 c 1.88 -0.572 3.956 -0.193 5.444 1 c 1.488 1.19 2.162 3.007 1.77 4.769 h 0.99 c 1.913 0 3.464 1.56 3.464 3.486 c 0 1.927 -1.551 3.487 -3.465 3.487 h -11.878", "M 12 16 v 5", "M 16 16 v 4 a 1 1 0 0 0 1 1 h 4", "M 8 16 v 4 a 1 1 0 0 1 -1 1 h -4"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        taltavioHomeImageTools = new IconDefinition("taltavio-home-image-tools", "photo-edit", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 11 20 h -4 a 3 3 0 0 1 -3 -3 v -10 a 3 3 0 0 1 3 -3 h 10 a 3 3 0 0 1 3 3 v 4", "M 4 15 l 4 -4 c 0.928 -0.893 2.072 -0.893 3 0 l 3 3", "M 14 14 l 1 -1 c 0.31 -0.298 0.644 -0.497 0.987 -0.596", "M 18.42 15.61 a 2.1 2.1 0 0 1 2.97 2.97 l -3.39 3.42 h -3 v -3 l 3.42 -3.39"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        taltavioHomeOnlineSticker = new IconDefinition("taltavio-home-online-sticker", "mood-smile", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 9 10 l 0.01 0", "M 15 10 l 0.01 0", "M 9.5 15 a 3.5 3.5 0 0 0 5 0"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // The upper track runs through (3, 7), (8, 7) and (11.5, 12) on to (21, 12). The lower one
        // stops at (11.495, 12), 0.005 short of the join, and the head's tip is at (21, 12).
        // avhelperSplit reverses the flow: its tracks join at (9.5, 12) and end in two heads with
        // tips at (21, 7) and (21, 17).
        avhelperMerge = new IconDefinition("avhelper-merge", "arrows-join", null, null, CollectionsKt.listOf(new String[]{"M 3 7 h 5 l 3.5 5 h 9.5", "M 3 17 h 5 l 3.495 -5", "M 18 15 l 3 -3 l -3 -3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperSplit = new IconDefinition("avhelper-split", "arrows-split", null, null, CollectionsKt.listOf(new String[]{"M 21 17 h -8 l -3.5 -5 h -6.5", "M 21 7 h -8 l -3.495 5", "M 18 10 l 3 -3 l -3 -3", "M 18 20 l 3 -3 l -3 -3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperConvert = new IconDefinition("avhelper-convert", "arrows-exchange", null, null, CollectionsKt.listOf(new String[]{"M 7 10 h 14 l -4 -4", "M 17 14 h -14 l 4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperMix = new IconDefinition("avhelper-mix", "layers-intersect", null, null, CollectionsKt.listOf(new String[]{"M 8 6 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -8", "M 4 10 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -8"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperRingtone = new IconDefinition("avhelper-ringtone", "bell-ringing", null, null, CollectionsKt.listOf(new String[]{"M 10 5 a 2 2 0 0 1 4 0 a 7 7 0 0 1 4 6 v 3 a 4 4 0 0 0 2 3 h -16 a 4 4 0 0 0 2 -3 v -3 a 7 7 0 0 1 4 -6", "M 9 17 v 1 a 3 3 0 0 0 6 0 v -1", "M 21 6.727 a 11.05 11.05 0 0 0 -2.794 -3.727", "M 3 6.727 a 11.05 11.05 0 0 1 2.792 -3.727"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperMute = new IconDefinition("avhelper-mute", "volume-off", null, null, CollectionsKt.listOf(new String[]{"M 15 8 a 5 5 0 0 1 1.912 4.934 m -1.377 2.602 a 5 5 0 0 1 -0.535 0.464", "M 17.7 5 a 9 9 0 0 1 2.362 11.086 m -1.676 2.299 a 9 9 0 0 1 -0.686 0.615", "M 9.069 5.054 l 0.431 -0.554 a 0.8 0.8 0 0 1 1.5 0.5 v 2 m 0 4 v 8 a 0.8 0.8 0 0 1 -1.5 0.5 l -3.5 -4.5 h -2 a 1 1 0 0 1 -1 -1 v -4 a 1 1 0 0 1 1 -1 h 2 l 1.294 -1.664", "M 3 3 l 18 18"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Its first two strings match taltavioVideoToGif's. The third draws a vertical line from
        // (19, 14) to (19, 20), a large arc to (17.5, 18.5), H 19 back to x 19, and a short line
        // from (19, 14) to (22, 13.25).
        avhelperVideoExtractAudio = new IconDefinition("avhelper-video-extract-audio", "fire-video-extract-audio", null, null, CollectionsKt.listOf(new String[]{"M 3 3.5 h 6 a 1.5 1.5 0 0 1 1.5 1.5 v 4 A 1.5 1.5 0 0 1 9 10.5 H 3 A 1.5 1.5 0 0 1 1.5 9 V 5 A 1.5 1.5 0 0 1 3 3.5 M 10.5 6 l 2 -1.25 v 4.5 L 10.5 8", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 19 14 v 6 a 1.5 1.5 0 1 1 -1.5 -1.5 H 19 M 19 14 l 3 -0.75"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperVideoAddAudio = new IconDefinition("avhelper-video-add-audio", "fire-video-add-audio", null, null, CollectionsKt.listOf(new String[]{"M 8 2.5 v 6 A 1.5 1.5 0 1 1 6.5 7 H 8 M 8 2.5 l 3 -0.75", "M 8 10 l 4 4 m 0 -3 v 3 H 9", "M 14.5 14.5 h 5 A 1.5 1.5 0 0 1 21 16 v 4 a 1.5 1.5 0 0 1 -1.5 1.5 h -5 A 1.5 1.5 0 0 1 13 20 v -4 a 1.5 1.5 0 0 1 1.5 -1.5 M 21 17 l 1.5 -1 v 4 L 21 19"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Same single string as soundWhiteNoise, under the same second name "wave-sine". Each s
        // segment reuses the reflected control point of the segment before it, so editing one c or
        // s also changes the curve after it.
        avhelperHomeAudioEdit = new IconDefinition("avhelper-home-audio-edit", "wave-sine", null, null, CollectionsKt.listOf("M 21 12 h -2 c -0.894 0 -1.662 -0.857 -1.761 -2 c -0.296 -3.45 -0.749 -6 -2.749 -6 s -2.5 3.582 -2.5 8 s -0.5 8 -2.5 8 s -2.452 -2.547 -2.749 -6 c -0.1 -1.147 -0.867 -2 -1.763 -2 h -2"), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeAudioConvertManage = new IconDefinition("avhelper-home-audio-convert-manage", "file-music", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 10 16 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 12 16 l 0 -5 l 2 1"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeVideoAudio = new IconDefinition("avhelper-home-video-audio", "fire-video-audio", null, null, CollectionsKt.listOf(new String[]{"M 3 5 h 7.5 A 1.5 1.5 0 0 1 12 6.5 v 7 a 1.5 1.5 0 0 1 -1.5 1.5 H 3 a 1.5 1.5 0 0 1 -1.5 -1.5 v -7 A 1.5 1.5 0 0 1 3 5 M 12 8 l 3 -2 v 8 l -3 -2", "M 20 9 v 8.5 a 2 2 0 1 1 -2 -2 h 2 M 20 9 l -4 1"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeVideoEdit = new IconDefinition("avhelper-home-video-edit", "edit", null, null, CollectionsKt.listOf(new String[]{"M 7 7 h -1 a 2 2 0 0 0 -2 2 v 9 a 2 2 0 0 0 2 2 h 9 a 2 2 0 0 0 2 -2 v -1", "M 20.385 6.585 a 2.1 2.1 0 0 0 -2.97 -2.97 l -8.415 8.385 v 3 h 3 l 8.385 -8.415", "M 16 5 l 3 3"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeVideoManage = new IconDefinition("avhelper-home-video-manage", "movie", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 8 4 l 0 16", "M 16 4 l 0 16", "M 4 8 l 4 0", "M 4 16 l 4 0", "M 4 12 l 16 0", "M 16 8 l 4 0", "M 16 16 l 4 0"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeBatch = new IconDefinition("avhelper-home-batch", "files", null, null, CollectionsKt.listOf(new String[]{"M 15 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 18 17 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 4 l 5 5 v 7 a 2 2 0 0 1 -2 2", "M 16 17 v 2 a 2 2 0 0 1 -2 2 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 2"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // Mask 1288 is 1024 + 256 + 8, so the boolean, the int and the null second map take
        // defaults while FillStyle.Fill is kept. Its one string holds an outer outline plus two
        // more subpaths, each started by a relative m from where the previous one ended, so moving
        // the starting M also moves both inner shapes.
        ratioLocked = new IconDefinition("ratio-locked", "lock-filled", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getRatioLockedIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getRatioLockedIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf("M 12 2 a 5 5 0 0 1 5 5 v 3 a 3 3 0 0 1 3 3 v 6 a 3 3 0 0 1 -3 3 h -10 a 3 3 0 0 1 -3 -3 v -6 a 3 3 0 0 1 3 -3 v -3 a 5 5 0 0 1 5 -5 m 0 12 a 2 2 0 0 0 -1.995 1.85 l -0.005 0.15 a 2 2 0 1 0 2 -2 m 0 -10 a 3 3 0 0 0 -3 3 v 3 h 6 v -3 a 3 3 0 0 0 -3 -3"), 24.0f, 24.0f, 1.0f, 0, FillStyle.Fill, false, 1288, null);
        // Its body spans x 3 to 17, and the shackle string M 13 11 v -4 a 4 4 0 1 1 8 0 v 4 sits
        // at x 13 to 21, to the right of the body's centre. lockOpen, by contrast, keeps its body
        // at x 5 to 19.
        ratioUnlocked = new IconDefinition("ratio-unlocked", "lock-open-2", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getRatioUnlockedIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getRatioUnlockedIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 3 13 a 2 2 0 0 1 2 -2 h 10 a 2 2 0 0 1 2 2 v 6 a 2 2 0 0 1 -2 2 h -10 a 2 2 0 0 1 -2 -2 l 0 -6", "M 9 16 a 1 1 0 1 0 2 0 a 1 1 0 0 0 -2 0", "M 13 11 v -4 a 4 4 0 1 1 8 0 v 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Only this crop rectangle uses a 14-unit side instead of 18, running from 5 to 19 on both
        // axes.
        taltavioCropAspect11 = new IconDefinition("taltavio-crop-aspect-1-1", "fire-crop-aspect-1-1", null, null, CollectionsKt.listOf("M 5 5 h 14 v 14 H 5 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The long side is 18 units, and the short side is 18 × 9 / 16 = 10.125, written as 10.12.
        // Centring it gives y from 6.94 to 17.06, which average to 12.
        taltavioCropAspect169 = new IconDefinition("taltavio-crop-aspect-16-9", "fire-crop-aspect-16-9", null, null, CollectionsKt.listOf("M 3 6.94 h 18 v 10.12 H 3 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioCropAspect916 = new IconDefinition("taltavio-crop-aspect-9-16", "fire-crop-aspect-9-16", null, null, CollectionsKt.listOf("M 6.94 3 h 10.12 v 18 H 6.94 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // 18 × 3 / 4 gives a width of 13.5, so x runs from 5.25 to 18.75 around 12, while the
        // height stays at 18, from y 3 to 21.
        taltavioCropAspect34 = new IconDefinition("taltavio-crop-aspect-3-4", "fire-crop-aspect-3-4", null, null, CollectionsKt.listOf("M 5.25 3 h 13.5 v 18 H 5.25 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioCropAspect43 = new IconDefinition("taltavio-crop-aspect-4-3", "fire-crop-aspect-4-3", null, null, CollectionsKt.listOf("M 3 5.25 h 18 v 13.5 H 3 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // 18 × 4 / 5 gives a height of 14.4, placed from y 4.8 to 19.2 so that its middle is 12.
        taltavioCropAspect54 = new IconDefinition("taltavio-crop-aspect-5-4", "fire-crop-aspect-5-4", null, null, CollectionsKt.listOf("M 3 4.8 h 18 v 14.4 H 3 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // 18 / 2 gives a width of 9, from x 7.5 to 16.5.
        taltavioCropAspect12 = new IconDefinition("taltavio-crop-aspect-1-2", "fire-crop-aspect-1-2", null, null, CollectionsKt.listOf("M 7.5 3 h 9 v 18 h -9 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioCropAspect23 = new IconDefinition("taltavio-crop-aspect-2-3", "fire-crop-aspect-2-3", null, null, CollectionsKt.listOf("M 6 3 h 12 v 18 H 6 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        taltavioCropAspect32 = new IconDefinition("taltavio-crop-aspect-3-2", "fire-crop-aspect-3-2", null, null, CollectionsKt.listOf("M 3 6 h 18 v 12 H 3 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // 12.72 / 18 is about 0.7067, close to 1 / √2 ≈ 0.7071; x runs from 5.64 to 18.36 around
        // 12.
        taltavioCropAspectPaper = new IconDefinition("taltavio-crop-aspect-paper", "fire-crop-aspect-paper", null, null, CollectionsKt.listOf("M 5.64 3 h 12.72 v 18 H 5.64 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The third string holds twelve ticks, one every 30 degrees around (12, 12), each running
        // from radius 10.2 in to 8.8. The tick at 30 degrees starts at (17.1, 3.17), because 10.2
        // × sin 30° = 5.1 and 10.2 × cos 30° ≈ 8.83. It then steps -0.7, 1.21, which is 1.4 units
        // in the same direction.
        livePhoto = new IconDefinition("live-photo", "fire-live-photo", null, null, CollectionsKt.listOf(new String[]{"M 12 10.25 a 1.75 1.75 0 1 0 0 3.5 a 1.75 1.75 0 1 0 0 -3.5", "M 5.25 12 a 6.75 6.75 0 1 0 13.5 0 a 6.75 6.75 0 1 0 -13.5 0", "M 12 1.8 v 1.4 M 17.1 3.17 l -0.7 1.21 M 20.83 6.9 l -1.21 0.7 M 22.2 12 h -1.4 M 20.83 17.1 l -1.21 -0.7 M 17.1 20.83 l -0.7 -1.21 M 12 22.2 v -1.4 M 6.9 20.83 l 0.7 -1.21 M 3.17 17.1 l 1.21 -0.7 M 1.8 12 h 1.4 M 3.17 6.9 l 1.21 0.7 M 6.9 3.17 l 0.7 1.21"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // video's two strings plus a cross centred at (9, 12): one bar from x 7 to 11 and one from
        // y 10 to 14.
        videoPlus = new IconDefinition("video-plus", "video-plus", null, null, CollectionsKt.listOf(new String[]{"M 15 10 l 4.553 -2.276 a 1 1 0 0 1 1.447 0.894 v 6.764 a 1 1 0 0 1 -1.447 0.894 l -4.553 -2.276 v -4", "M 3 8 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -8", "M 7 12 l 4 0", "M 9 10 l 0 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // A triangle from (20, 5) down to (20, 19) and across to its left tip at (8, 12), closed
        // by returning to (20, 5), beside a bar at x 4 from y 5 to 19.
        skipBack = new IconDefinition("skip-back", "player-skip-back", null, null, CollectionsKt.listOf(new String[]{"M 20 5 v 14 l -12 -7 l 12 -7", "M 4 5 l 0 14"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // A horizontal axis from (3, 12) to (21, 12) with two triangles that reflect each other
        // across it: one through (7, 16), (17, 16) and (7, 21), the other through (7, 8), (17, 8)
        // and (7, 3).
        mirror = new IconDefinition("mirror", "flip-horizontal", null, null, CollectionsKt.listOf(new String[]{"M 3 12 l 18 0", "M 7 16 l 10 0 l -10 5 l 0 -5", "M 7 8 l 10 0 l -10 -5 l 0 5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // fileInfo, fileX, fileCheck, fileMusic, rename and avhelperHomeAudioConvertManage all
        // begin with the same two strings, the corner string and the page outline. Each call
        // repeats them, so any change to the page shape needs the same edit in all six.
        fileInfo = new IconDefinition("file-info", "file-info", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 11 14 h 1 v 4 h 1", "M 12 11 h 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        fileX = new IconDefinition("file-x", "file-x", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 10 12 l 4 4 m 0 -4 l -4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        fileCheck = new IconDefinition("file-check", "file-check", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 9 15 l 2 2 l 4 -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        fileMusic = new IconDefinition("file-music", "file-music", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 10 16 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 12 16 l 0 -5 l 2 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Mask 1292 is 1024 + 256 + 8 + 4, so both null maps, the int and the boolean take
        // defaults, and FillStyle.Fill is kept. The path runs down x 12 from y 3 to 13.55, takes
        // an absolute arc A to (14, 17), climbs with V 7, steps h 4 to (18, 7), climbs with V 3,
        // returns h -6 to (12, 3) and closes with z.
        audioBadge = new IconDefinition("audio-badge", "music-note-filled", null, null, CollectionsKt.listOf("M 12 3 v 10.55 A 4 4 0 1 0 14 17 V 7 h 4 V 3 h -6 z"), 24.0f, 24.0f, 1.0f, 0, FillStyle.Fill, false, 1292, null);
        equal = new IconDefinition("equal", "equal", null, null, CollectionsKt.listOf(new String[]{"M 5 10 h 14", "M 5 14 h 14"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Unlike volumeOff, whose arcs are split by m moves, these arcs are whole: radius 5 from
        // (15, 8) to (15, 16), and radius 9 from (17.7, 5) to (17.7, 19).
        volume = new IconDefinition("volume", "volume", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getVolumeIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getVolumeIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 15 8 a 5 5 0 0 1 0 8", "M 17.7 5 a 9 9 0 0 1 0 14", "M 6 15 h -2 a 1 1 0 0 1 -1 -1 v -4 a 1 1 0 0 1 1 -1 h 2 l 3.5 -4.5 a 0.8 0.8 0 0 1 1.5 0.5 v 14 a 0.8 0.8 0 0 1 -1.5 0.5 l -3.5 -4.5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The second string is a set of vertical 2-unit strokes separated by m gaps. At x 11 they
        // run from y 13 to 15 and from 18 to 20; m 4 -5 then moves to (15, 15) for a second column
        // running from 15 to 17 and from 20 to 22.
        soundRain = new IconDefinition("sound-rain", "cloud-rain", null, null, CollectionsKt.listOf(new String[]{"M 7 18 a 4.6 4.4 0 0 1 0 -9 a 5 4.5 0 0 1 11 2 h 1 a 3.5 3.5 0 0 1 0 7", "M 11 13 v 2 m 0 3 v 2 m 4 -5 v 2 m 0 3 v 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundForest = new IconDefinition("sound-forest", "trees", null, null, CollectionsKt.listOf(new String[]{"M 16 5 l 3 3 l -2 1 l 4 4 l -3 1 l 4 4 h -9", "M 15 21 l 0 -3", "M 8 13 l -2 -2", "M 8 12 l 2 -2", "M 8 21 v -13", "M 5.824 16 a 3 3 0 0 1 -2.743 -3.69 a 3 3 0 0 1 0.304 -4.833 a 3 3 0 0 1 4.615 -3.707 a 3 3 0 0 1 4.614 3.707 a 3 3 0 0 1 0.305 4.833 a 3 3 0 0 1 -2.919 3.695 h -4 l -0.176 -0.005"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundCafe = new IconDefinition("sound-cafe", "coffee", null, null, CollectionsKt.listOf(new String[]{"M 3 14 c 0.83 0.642 2.077 1.017 3.5 1 c 1.423 0.017 2.67 -0.358 3.5 -1 c 0.83 -0.642 2.077 -1.017 3.5 -1 c 1.423 -0.017 2.67 0.358 3.5 1", "M 8 3 a 2.4 2.4 0 0 0 -1 2 a 2.4 2.4 0 0 0 1 2", "M 12 3 a 2.4 2.4 0 0 0 -1 2 a 2.4 2.4 0 0 0 1 2", "M 3 10 h 14 v 5 a 6 6 0 0 1 -6 6 h -2 a 6 6 0 0 1 -6 -6 v -5", "M 16.746 16.726 a 3 3 0 1 0 0.252 -5.555"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundKeyboard = new IconDefinition("sound-keyboard", "keyboard", null, null, CollectionsKt.listOf(new String[]{"M 2 8 a 2 2 0 0 1 2 -2 h 16 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -16 a 2 2 0 0 1 -2 -2 l 0 -8", "M 6 10 l 0 0.01", "M 10 10 l 0 0.01", "M 14 10 l 0 0.01", "M 18 10 l 0 0.01", "M 6 14 l 0 0.01", "M 18 14 l 0 0.01", "M 10 14 l 4 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundAc = new IconDefinition("sound-ac", "air-conditioning", null, null, CollectionsKt.listOf(new String[]{"M 8 16 a 3 3 0 0 1 -3 3", "M 16 16 a 3 3 0 0 0 3 3", "M 12 16 v 4", "M 3 7 a 2 2 0 0 1 2 -2 h 14 a 2 2 0 0 1 2 2 v 4 a 2 2 0 0 1 -2 2 h -14 a 2 2 0 0 1 -2 -2 l 0 -4", "M 7 13 v -3 a 1 1 0 0 1 1 -1 h 8 a 1 1 0 0 1 1 1 v 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundCampfire = new IconDefinition("sound-campfire", "campfire", null, null, CollectionsKt.listOf(new String[]{"M 4 21 l 16 -4", "M 20 21 l -16 -4", "M 12 15 a 4 4 0 0 0 4 -4 c 0 -3 -2 -3 -2 -8 c -4 2 -6 5 -6 8 a 4 4 0 0 0 4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundStream = new IconDefinition("sound-stream", "droplet", null, null, CollectionsKt.listOf("M 7.502 19.423 c 2.602 2.105 6.395 2.105 8.996 0 c 2.602 -2.105 3.262 -5.708 1.566 -8.546 l -4.89 -7.26 c -0.42 -0.625 -1.287 -0.803 -1.936 -0.397 a 1.376 1.376 0 0 0 -0.41 0.397 l -4.893 7.26 c -1.695 2.838 -1.035 6.441 1.567 8.546"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // One outline that starts and ends at (16, 10) without a Z, alternating h, l and a steps.
        // Every coordinate after the M is relative, so moving that M moves the whole shape.
        soundAirplane = new IconDefinition("sound-airplane", "plane", null, null, CollectionsKt.listOf("M 16 10 h 4 a 2 2 0 0 1 0 4 h -4 l -4 7 h -3 l 2 -7 h -4 l -2 2 h -3 l 2 -4 l -2 -4 h 3 l 2 2 h 4 l -2 -7 h 3 l 4 7"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundTrain = new IconDefinition("sound-train", "train", null, null, CollectionsKt.listOf(new String[]{"M 21 13 c 0 -3.87 -3.37 -7 -10 -7 h -8", "M 3 15 h 16 a 2 2 0 0 0 2 -2", "M 3 6 v 5 h 17.5", "M 3 11 v 4", "M 8 11 v -5", "M 13 11 v -4.5", "M 3 19 h 18"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundFan = new IconDefinition("sound-fan", "propeller", null, null, CollectionsKt.listOf(new String[]{"M 9 13 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 14.167 10.5 c 0.722 -1.538 1.156 -3.043 1.303 -4.514 c 0.22 -1.63 -0.762 -2.986 -3.47 -2.986 s -3.69 1.357 -3.47 2.986 c 0.147 1.471 0.581 2.976 1.303 4.514", "M 13.169 16.751 c 0.97 1.395 2.057 2.523 3.257 3.386 c 1.3 1 2.967 0.833 4.321 -1.512 c 1.354 -2.345 0.67 -3.874 -0.85 -4.498 c -1.348 -0.608 -2.868 -0.985 -4.562 -1.128", "M 8.664 13 c -1.693 0.143 -3.213 0.52 -4.56 1.128 c -1.522 0.623 -2.206 2.153 -0.852 4.498 s 3.02 2.517 4.321 1.512 c 1.2 -0.863 2.287 -1.991 3.258 -3.386"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundPageTurn = new IconDefinition("sound-page-turn", "book", null, null, CollectionsKt.listOf(new String[]{"M 3 19 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 l 0 13", "M 12 6 l 0 13", "M 21 6 l 0 13"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundOcean = new IconDefinition("sound-ocean", "beach", null, null, CollectionsKt.listOf(new String[]{"M 17.553 16.75 a 7.5 7.5 0 0 0 -10.606 0", "M 18 3.804 a 6 6 0 0 0 -8.196 2.196 l 10.392 6 a 6 6 0 0 0 -2.196 -8.196", "M 16.732 10 c 1.658 -2.87 2.225 -5.644 1.268 -6.196 c -0.957 -0.552 -3.075 1.326 -4.732 4.196", "M 15 9 l -3 5.196", "M 3 19.25 a 2.4 2.4 0 0 1 1 -0.25 a 2.4 2.4 0 0 1 2 1 a 2.4 2.4 0 0 0 2 1 a 2.4 2.4 0 0 0 2 -1 a 2.4 2.4 0 0 1 2 -1 a 2.4 2.4 0 0 1 2 1 a 2.4 2.4 0 0 0 2 1 a 2.4 2.4 0 0 0 2 -1 a 2.4 2.4 0 0 1 2 -1 a 2.4 2.4 0 0 1 1 0.25"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundLibrary = new IconDefinition("sound-library", "book", null, null, CollectionsKt.listOf(new String[]{"M 3 19 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 l 0 13", "M 12 6 l 0 13", "M 21 6 l 0 13"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundTraffic = new IconDefinition("sound-traffic", "road", null, null, CollectionsKt.listOf(new String[]{"M 4 19 l 4 -14", "M 16 5 l 4 14", "M 12 8 v -2", "M 12 13 v -2", "M 12 18 v -2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundWhiteNoise = new IconDefinition("sound-white-noise", "wave-sine", null, null, CollectionsKt.listOf("M 21 12 h -2 c -0.894 0 -1.662 -0.857 -1.761 -2 c -0.296 -3.45 -0.749 -6 -2.749 -6 s -2.5 3.582 -2.5 8 s -0.5 8 -2.5 8 s -2.452 -2.547 -2.749 -6 c -0.1 -1.147 -0.867 -2 -1.763 -2 h -2"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        book = new IconDefinition("book", "book", null, null, CollectionsKt.listOf(new String[]{"M 3 19 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 l 0 13", "M 12 6 l 0 13", "M 21 6 l 0 13"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The outline runs from (11.46, 20.846) round through (3.5, 6), (12, 3) and (20.5, 6),
        // then stops at (20.41, 13.06) instead of closing. That leaves the lower right open for
        // the check mark, which goes from (15, 19) through (17, 21) to (21, 17).
        shield = new IconDefinition("shield", "shield-check", kotlin.collections.MapsKt.mapOf(TuplesKt.to(24, ProviderFactory.getShieldIcon24(VideoTrimRange.INSTANCE)), TuplesKt.to(32, ProviderFactory.getShieldIcon32(VideoTrimRange.INSTANCE))), null, CollectionsKt.listOf(new String[]{"M 11.46 20.846 a 12 12 0 0 1 -7.96 -14.846 a 12 12 0 0 0 8.5 -3 a 12 12 0 0 0 8.5 3 a 12 12 0 0 1 -0.09 7.06", "M 15 19 l 2 2 l 4 -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The body is a 14 by 10 rounded box from (5, 11) to (19, 21). The shackle goes up from
        // (8, 11) to (8, 7), arcs over to (16, 7) and comes back down to (16, 11), so both of its
        // ends meet the box's top edge.
        lock = new IconDefinition("lock", "lock", null, null, CollectionsKt.listOf(new String[]{"M 5 13 a 2 2 0 0 1 2 -2 h 10 a 2 2 0 0 1 2 2 v 6 a 2 2 0 0 1 -2 2 h -10 a 2 2 0 0 1 -2 -2 v -6", "M 11 16 a 1 1 0 1 0 2 0 a 1 1 0 0 0 -2 0", "M 8 11 v -4 a 4 4 0 1 1 8 0 v 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The shackle rises one unit higher than lock's, with v -5 to (8, 6), and its arc ends at
        // (16, 6) with no downward stroke, so the right side stays open above the body.
        lockOpen = new IconDefinition("lock-open", "lock-open", null, null, CollectionsKt.listOf(new String[]{"M 5 13 a 2 2 0 0 1 2 -2 h 10 a 2 2 0 0 1 2 2 v 6 a 2 2 0 0 1 -2 2 h -10 a 2 2 0 0 1 -2 -2 l 0 -6", "M 11 16 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 8 11 v -5 a 4 4 0 0 1 8 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Assigned only after every definition above has been built. It is the last statement of
        // the static block.
        version = 8;
    }

    /**
     * Every getter is a final instance method on the singleton that returns the matching static
     * field as the static block built it, so getAbout() and Icons.about give the same object. No
     * getter builds, copies or caches anything.
     */
    public final IconDefinition getAbout() {
        return about;
    }

    public final IconDefinition getArrowDown() {
        return arrowDown;
    }

    public final IconDefinition getArrowRight() {
        return arrowRight;
    }

    public final IconDefinition getArrowUp() {
        return arrowUp;
    }

    public final IconDefinition getAudioBadge() {
        return audioBadge;
    }

    public final IconDefinition getAvatar() {
        return avatar;
    }

    public final IconDefinition getBack() {
        return back;
    }

    public final IconDefinition getBackTop() {
        return backTop;
    }

    public final IconDefinition getBackspace() {
        return backspace;
    }

    public final IconDefinition getBell() {
        return bell;
    }

    public final IconDefinition getBookmark() {
        return bookmark;
    }

    /**
     * Each brand getter returns a definition with an empty path list, whose only per-size data are
     * its ProviderFactory values and its PNG file names.
     */
    public final IconDefinition getBrandHuawei() {
        return brandHuawei;
    }

    public final IconDefinition getBrandQqColor() {
        return brandQqColor;
    }

    public final IconDefinition getBrandQzoneColor() {
        return brandQzoneColor;
    }

    public final IconDefinition getBrandWechat() {
        return brandWechat;
    }

    public final IconDefinition getBrandWechatColor() {
        return brandWechatColor;
    }

    public final IconDefinition getBrandWeiboColor() {
        return brandWeiboColor;
    }

    public final IconDefinition getBrandZhihuColor() {
        return brandZhihuColor;
    }

    public final IconDefinition getCamera() {
        return camera;
    }

    public final IconDefinition getCheck() {
        return check;
    }

    public final IconDefinition getClock() {
        // getClock and capsuleIcon return the same object, so changing clock in the static block
        // changes what both hand out.
        return clock;
    }

    /** A recent search's capsule. */
    public final IconDefinition capsuleIcon() {
        return clock;
    }

    public final IconDefinition getClose() {
        return close;
    }

    public final IconDefinition getCode() {
        return code;
    }

    public final IconDefinition getComment() {
        return comment;
    }

    public final IconDefinition getCopy() {
        return copy;
    }

    public final IconDefinition getCrop() {
        return crop;
    }

    public final IconDefinition getDownload() {
        return download;
    }

    public final IconDefinition getEdit() {
        return edit;
    }

    public final IconDefinition getEmoji() {
        return emoji;
    }

    public final IconDefinition getError() {
        return error;
    }

    public final IconDefinition getEye() {
        return eye;
    }

    public final IconDefinition getFeedback() {
        return feedback;
    }

    /**
     * Returns the mapped files definition. taltavioHomeBatch and avhelperHomeBatch draw the same
     * paths but have no getters.
     */
    public final IconDefinition getFiles() {
        return files;
    }

    public final IconDefinition getFilter() {
        return filter;
    }

    public final IconDefinition getFolder() {
        return folder;
    }

    public final IconDefinition getFontSize() {
        return fontSize;
    }

    public final IconDefinition getFullscreenEnter() {
        return fullscreenEnter;
    }

    public final IconDefinition getFullscreenExit() {
        return fullscreenExit;
    }

    public final IconDefinition getGifBadge() {
        return gifBadge;
    }

    public final IconDefinition getGlobe() {
        return globe;
    }

    public final IconDefinition getGrid() {
        return grid;
    }

    public final IconDefinition getHeart() {
        return heart;
    }

    /**
     * home is the first icon the static block builds, right after INSTANCE, so its ProviderFactory
     * calls are the first ones that can stop initialisation.
     */
    public final IconDefinition getHome() {
        return home;
    }

    public final IconDefinition getKeyboard() {
        return keyboard;
    }

    public final IconDefinition getLanguage() {
        return language;
    }

    public final IconDefinition getLink() {
        return link;
    }

    public final IconDefinition getLivePhoto() {
        return livePhoto;
    }

    public final IconDefinition getLocation() {
        return location;
    }

    public final IconDefinition getLock() {
        return lock;
    }

    public final IconDefinition getMenu() {
        return menu;
    }

    public final IconDefinition getMinus() {
        return minus;
    }

    /**
     * getMore and getMoreIcon both return this same field; neither of them reaches moreVertical.
     */
    public final IconDefinition getMore() {
        return more;
    }

    public final IconDefinition getMoreIcon() {
        return more;
    }

    public final IconDefinition getMoreVertical() {
        return moreVertical;
    }

    public final IconDefinition getMusic() {
        return music;
    }

    public final IconDefinition getSort() {
        return sort;
    }

    public final IconDefinition getStatusInfo() {
        return statusInfo;
    }

    public final IconDefinition getPalette() {
        return palette;
    }

    public final IconDefinition getPause() {
        return pause;
    }

    public final IconDefinition getPhoto() {
        return photo;
    }

    public final IconDefinition getPhotoSpark() {
        return photoSpark;
    }

    public final IconDefinition getPlay() {
        return play;
    }

    public final IconDefinition getPlus() {
        return plus;
    }

    public final IconDefinition getProfile() {
        return profile;
    }

    public final IconDefinition getRate() {
        return rate;
    }

    public final IconDefinition getRatioLocked() {
        return ratioLocked;
    }

    public final IconDefinition getRatioUnlocked() {
        return ratioUnlocked;
    }

    public final IconDefinition getRefresh() {
        return refresh;
    }

    public final IconDefinition getSearch() {
        return search;
    }

    public final IconDefinition getSettings() {
        return settings;
    }

    public final IconDefinition getShare() {
        return share;
    }

    public final IconDefinition getShield() {
        return shield;
    }

    public final IconDefinition getSuccess() {
        return success;
    }

    public final IconDefinition getTheme() {
        return theme;
    }

    public final IconDefinition getThemeDark() {
        return themeDark;
    }

    public final IconDefinition getTrash() {
        return trash;
    }

    public final IconDefinition getUndo() {
        return undo;
    }

    public final IconDefinition getVibrate() {
        return vibrate;
    }

    public final IconDefinition getVideo() {
        return video;
    }

    public final IconDefinition getVolume() {
        return volume;
    }

    public final IconDefinition getVolumeOff() {
        return volumeOff;
    }

    public final IconDefinition getWarning() {
        // The last getter. Fields such as the taltavio, avhelper, cleaner and sound ones have no
        // getter and are read only as static fields.
        return warning;
    }
}
