/*
 * Serves a set of icons through one accessor each, where each accessor is backed by a Kotlin Lazy
 * that calls a matching IconsKt getter the first time its value is read and returns the stored
 * result afterwards. The static initializer creates the single INSTANCE and then wraps all 132
 * suppliers, so loading the class builds only the wrapper objects and loads no icon. A caller goes
 * through an instance getter, which reads the shared static Lazy, casts its value to IconResource
 * and returns it. A parallel set of static lambda methods returns the same IconsKt values directly
 * and bypasses the Lazy cache entirely.
 */
package icons;

import graphics.IconResource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/* Holds the app's icon resources, each created lazily on first access. */
public final class OperationWaiter {
    /**
     * Single shared instance, assigned first in the static block. The getters are instance
     * methods, so callers reach every cached icon through this object, as in
     * INSTANCE.getLazyItem5(). Touching this field initializes the class and builds all 132 Lazy
     * wrappers, but it does not call any IconsKt getter; icon work waits until a getter is
     * invoked.
     */
    public static final OperationWaiter INSTANCE;
    /**
     * Fields are declared with their digits sorted as text (1, 10, 100 to 106, 11, ...), so
     * lazyItem2 appears after lazyItem19. Declaration order has no effect on behavior because none
     * of these fields has an initializer of its own. Each gets its single value in the static
     * block, and because it is final that value can never be replaced. Only the value cached
     * inside the Lazy changes, from empty to filled, on first read.
     */
    public static final Lazy lazyItem1;
    public static final Lazy lazyItem10;
    /**
     * Items 100 to 106 sit here because of the text ordering. Among items 1 to 106, only 105 and
     * 106 read getters whose names carry no 24 or 32 suffix.
     */
    public static final Lazy lazyItem100;
    public static final Lazy lazyItem101;
    public static final Lazy lazyItem102;
    public static final Lazy lazyItem103;
    public static final Lazy lazyItem104;
    public static final Lazy lazyItem105;
    public static final Lazy lazyItem106;
    public static final Lazy lazyItem11;
    public static final Lazy lazyItem12;
    public static final Lazy lazyItem13;
    public static final Lazy lazyItem14;
    public static final Lazy lazyItem15;
    public static final Lazy lazyItem16;
    public static final Lazy lazyItem17;
    public static final Lazy lazyItem18;
    public static final Lazy lazyItem19;
    /**
     * lazyItem2 holds the 32 counterpart of lazyItem1. Across items 1 to 104, an odd index always
     * reads a getter whose name ends in 24 or 242, and an even index reads one ending in 32 or
     * 322. For example, lazyItem59 reads getGridSplitIcon24 and lazyItem60 reads
     * getGridSplitIcon32.
     */
    public static final Lazy lazyItem2;
    public static final Lazy lazyItem20;
    public static final Lazy lazyItem21;
    public static final Lazy lazyItem22;
    public static final Lazy lazyItem23;
    public static final Lazy lazyItem24;
    public static final Lazy lazyItem25;
    public static final Lazy lazyItem26;
    public static final Lazy lazyItem27;
    public static final Lazy lazyItem28;
    public static final Lazy lazyItem29;
    public static final Lazy lazyItem3;
    public static final Lazy lazyItem30;
    public static final Lazy lazyItem31;
    public static final Lazy lazyItem32;
    public static final Lazy lazyItem33;
    public static final Lazy lazyItem34;
    public static final Lazy lazyItem35;
    public static final Lazy lazyItem36;
    public static final Lazy lazyItem37;
    public static final Lazy lazyItem38;
    public static final Lazy lazyItem39;
    public static final Lazy lazyItem4;
    public static final Lazy lazyItem40;
    public static final Lazy lazyItem41;
    public static final Lazy lazyItem42;
    public static final Lazy lazyItem43;
    public static final Lazy lazyItem44;
    public static final Lazy lazyItem45;
    public static final Lazy lazyItem46;
    public static final Lazy lazyItem47;
    public static final Lazy lazyItem48;
    public static final Lazy lazyItem49;
    public static final Lazy lazyItem5;
    public static final Lazy lazyItem50;
    public static final Lazy lazyItem51;
    public static final Lazy lazyItem52;
    public static final Lazy lazyItem53;
    public static final Lazy lazyItem54;
    public static final Lazy lazyItem55;
    public static final Lazy lazyItem56;
    public static final Lazy lazyItem57;
    public static final Lazy lazyItem58;
    public static final Lazy lazyItem59;
    public static final Lazy lazyItem6;
    public static final Lazy lazyItem60;
    public static final Lazy lazyItem61;
    public static final Lazy lazyItem62;
    public static final Lazy lazyItem63;
    public static final Lazy lazyItem64;
    public static final Lazy lazyItem65;
    public static final Lazy lazyItem66;
    public static final Lazy lazyItem67;
    public static final Lazy lazyItem68;
    public static final Lazy lazyItem69;
    public static final Lazy lazyItem7;
    public static final Lazy lazyItem70;
    public static final Lazy lazyItem71;
    public static final Lazy lazyItem72;
    public static final Lazy lazyItem73;
    public static final Lazy lazyItem74;
    public static final Lazy lazyItem75;
    public static final Lazy lazyItem76;
    public static final Lazy lazyItem77;
    public static final Lazy lazyItem78;
    public static final Lazy lazyItem79;
    public static final Lazy lazyItem8;
    public static final Lazy lazyItem80;
    public static final Lazy lazyItem81;
    public static final Lazy lazyItem82;
    public static final Lazy lazyItem83;
    public static final Lazy lazyItem84;
    public static final Lazy lazyItem85;
    public static final Lazy lazyItem86;
    public static final Lazy lazyItem87;
    public static final Lazy lazyItem88;
    public static final Lazy lazyItem89;
    public static final Lazy lazyItem9;
    public static final Lazy lazyItem90;
    public static final Lazy lazyItem91;
    public static final Lazy lazyItem92;
    public static final Lazy lazyItem93;
    public static final Lazy lazyItem94;
    public static final Lazy lazyItem95;
    public static final Lazy lazyItem96;
    public static final Lazy lazyItem97;
    public static final Lazy lazyItem98;
    public static final Lazy lazyItem99;
    /**
     * Items 107 through 132 are declared after the text-sorted run and follow plain numeric order.
     * Like the others, each is set only in the static block.
     */
    public static final Lazy lazyItem107;
    public static final Lazy lazyItem108;
    public static final Lazy lazyItem109;
    public static final Lazy lazyItem110;
    public static final Lazy lazyItem111;
    public static final Lazy lazyItem112;
    public static final Lazy lazyItem113;
    public static final Lazy lazyItem114;
    public static final Lazy lazyItem115;
    public static final Lazy lazyItem116;
    public static final Lazy lazyItem117;
    public static final Lazy lazyItem118;
    public static final Lazy lazyItem119;
    public static final Lazy lazyItem120;
    public static final Lazy lazyItem121;
    public static final Lazy lazyItem122;
    public static final Lazy lazyItem123;
    public static final Lazy lazyItem124;
    public static final Lazy lazyItem125;
    public static final Lazy lazyItem126;
    public static final Lazy lazyItem127;
    public static final Lazy lazyItem128;
    public static final Lazy lazyItem129;
    public static final Lazy lazyItem130;
    public static final Lazy lazyItem131;
    /**
     * Last field. Adding an icon takes three pieces with the same index: a field here, an
     * assignment in the static block, and a getter. The getter must read the same Lazy its
     * supplier was stored in, or it returns a different icon.
     */
    public static final Lazy lazyItem132;

    static {
        // Runs once, when the JVM initializes this class on its first active use, such as a read
        // of INSTANCE. Class initialization is locked by the JVM, so a second thread touching the
        // class meanwhile waits until this block finishes. If anything in the block threw, the
        // class would fail to initialize and later uses would fail too. The shown statements only
        // allocate objects and call no IconsKt getter.
        OperationWaiter operationWaiter = new OperationWaiter();
        // Stored before any Lazy is built. Nothing in this block calls a getter, so the
        // still-unassigned Lazy fields are never read during initialization.
        INSTANCE = operationWaiter;
        // LazyKt.lazy with a single argument uses Kotlin's synchronized mode. The first getValue
        // takes a lock, runs invoke and stores its result, and later calls return the stored
        // object without running invoke again. If invoke throws, the exception reaches the caller
        // of getValue and nothing is stored, so the next read runs invoke again.
        lazyItem1 = LazyKt.lazy(new Function0() {
            // invoke is the one method Function0 requires. Because Function0 is used raw, it
            // returns Object, and the matching getter casts the stored value back to IconResource.
            @Override
            public final Object invoke() {
                // Nothing here runs until the first getLazyItem1 call. For example, calling
                // getLazyItem1 twice runs getCropIcon24 once and returns the same reference both
                // times.
                return IconsKt.getCropIcon24();
            }
        });
        // Same pattern as lazyItem1: a separate Lazy with its own lock and its own stored value.
        // Reading lazyItem2 does not initialize lazyItem1, and the reverse also holds.
        lazyItem2 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropIcon32();
            }
        });
        lazyItem3 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Each supplier calls exactly one IconsKt getter and does nothing else with its
                // result. Any loading cost or failure of getCutIcon24 appears at the first
                // getLazyItem3 call, not when the class loads.
                return IconsKt.getCutIcon24();
            }
        });
        lazyItem4 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCutIcon32();
            }
        });
        lazyItem5 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getFileInfoIcon24();
            }
        });
        lazyItem6 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getFileInfoIcon32();
            }
        });
        lazyItem7 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getGifIcon24();
            }
        });
        lazyItem8 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getGifIcon32();
            }
        });
        // Supplier for index 9. Its 32 partner, getAiImageToGifIcon32, is stored in lazyItem10,
        // following the odd-24, even-32 rule. The getter names are used exactly as IconsKt defines
        // them.
        lazyItem9 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAiImageToGifIcon24();
            }
        });
        lazyItem10 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAiImageToGifIcon32();
            }
        });
        lazyItem11 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAiImageToStickersIcon24();
            }
        });
        lazyItem12 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAiImageToStickersIcon32();
            }
        });
        lazyItem13 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAnimatedToApngIcon24();
            }
        });
        lazyItem14 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAnimatedToApngIcon32();
            }
        });
        lazyItem15 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAnimatedToGifIcon24();
            }
        });
        lazyItem16 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAnimatedToGifIcon32();
            }
        });
        lazyItem17 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAnimatedToWebpIcon24();
            }
        });
        lazyItem18 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getAnimatedToWebpIcon32();
            }
        });
        lazyItem19 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // lazyItem19 reads getCanvasBorderIcon24, while lazyItem23 reads
                // getCanvasBorderIcon242, a different getter. They are separate Lazy objects, each
                // storing only what its own getter returns.
                return IconsKt.getCanvasBorderIcon24();
            }
        });
        lazyItem20 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCanvasBorderIcon32();
            }
        });
        lazyItem21 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCircleGifIcon24();
            }
        });
        lazyItem22 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCircleGifIcon32();
            }
        });
        lazyItem23 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // First of the 242/322 getter pairs. Here index 23 takes the 242 name and index 24
                // takes the 322 name, so the odd-even suffix rule still holds.
                return IconsKt.getCanvasBorderIcon242();
            }
        });
        lazyItem24 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCanvasBorderIcon322();
            }
        });
        lazyItem25 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCircleGifIcon242();
            }
        });
        lazyItem26 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCircleGifIcon322();
            }
        });
        // Items 27 to 42 run through the CropAspect getters in 24/32 pairs. Index 27 reads
        // getCropAspect1x2Icon24, and index 42 reads getCropAspectPaperIcon32.
        lazyItem27 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect1x2Icon24();
            }
        });
        lazyItem28 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect1x2Icon32();
            }
        });
        lazyItem29 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect2x3Icon24();
            }
        });
        lazyItem30 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect2x3Icon32();
            }
        });
        lazyItem31 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect3x2Icon24();
            }
        });
        lazyItem32 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect3x2Icon32();
            }
        });
        lazyItem33 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect3x4Icon24();
            }
        });
        lazyItem34 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect3x4Icon32();
            }
        });
        lazyItem35 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect4x3Icon24();
            }
        });
        lazyItem36 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect4x3Icon32();
            }
        });
        lazyItem37 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect5x4Icon24();
            }
        });
        lazyItem38 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect5x4Icon32();
            }
        });
        lazyItem39 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Index 39 reads the 24 variant of the 9x16 crop getter, and index 40 reads its 32
                // variant. This is the last numeric ratio before the paper entries at 41 and 42.
                return IconsKt.getCropAspect9x16Icon24();
            }
        });
        lazyItem40 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspect9x16Icon32();
            }
        });
        lazyItem41 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspectPaperIcon24();
            }
        });
        lazyItem42 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropAspectPaperIcon32();
            }
        });
        lazyItem43 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropResizeHandleIcon24();
            }
        });
        lazyItem44 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getCropResizeHandleIcon32();
            }
        });
        lazyItem45 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Items 45 and 46 form one 24/32 pair, and each is read through its own getter. A
                // failure in getDeleteFormatMismatchIcon24 affects only getLazyItem45 callers.
                return IconsKt.getDeleteFormatMismatchIcon24();
            }
        });
        lazyItem46 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getDeleteFormatMismatchIcon32();
            }
        });
        lazyItem47 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getDeleteFramesIcon24();
            }
        });
        lazyItem48 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getDeleteFramesIcon32();
            }
        });
        lazyItem49 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getExtractFramesIcon24();
            }
        });
        lazyItem50 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getExtractFramesIcon32();
            }
        });
        lazyItem51 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getFormatConvertIcon24();
            }
        });
        lazyItem52 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getFormatConvertIcon32();
            }
        });
        lazyItem53 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getFormatRepairIcon24();
            }
        });
        lazyItem54 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getFormatRepairIcon32();
            }
        });
        lazyItem55 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getGifToLivePhotoIcon24();
            }
        });
        lazyItem56 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getGifToLivePhotoIcon32();
            }
        });
        lazyItem57 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getGifToVideoIcon24();
            }
        });
        lazyItem58 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getGifToVideoIcon32();
            }
        });
        lazyItem59 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getGridSplitIcon24();
            }
        });
        lazyItem60 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getGridSplitIcon32();
            }
        });
        // Items 61 to 72 read the Home-prefixed getters in 24/32 pairs, from getHomeBatchIcon24 at
        // 61 to getHomeOnlineStickerIcon32 at 72.
        lazyItem61 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeBatchIcon24();
            }
        });
        lazyItem62 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeBatchIcon32();
            }
        });
        lazyItem63 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeCloudToolsIcon24();
            }
        });
        lazyItem64 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeCloudToolsIcon32();
            }
        });
        lazyItem65 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeConversionIcon24();
            }
        });
        lazyItem66 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeConversionIcon32();
            }
        });
        lazyItem67 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeGifEditingIcon24();
            }
        });
        lazyItem68 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeGifEditingIcon32();
            }
        });
        lazyItem69 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeImageToolsIcon24();
            }
        });
        lazyItem70 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeImageToolsIcon32();
            }
        });
        lazyItem71 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeOnlineStickerIcon24();
            }
        });
        lazyItem72 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeOnlineStickerIcon32();
            }
        });
        lazyItem73 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getImagesToGifIcon24();
            }
        });
        lazyItem74 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getImagesToGifIcon32();
            }
        });
        // Index 75 reads getHomeOnlineStickerIcon242 and index 76 reads
        // getHomeOnlineStickerIcon322. These are different getters from those stored at 71 and 72,
        // and each Lazy stores its own result.
        lazyItem75 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeOnlineStickerIcon242();
            }
        });
        lazyItem76 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getHomeOnlineStickerIcon322();
            }
        });
        lazyItem77 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getImagesToGifIcon242();
            }
        });
        lazyItem78 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getStitchIcon32();
            }
        });
        lazyItem79 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getTextStickerIcon24();
            }
        });
        lazyItem80 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getTextStickerIcon32();
            }
        });
        lazyItem81 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getTransparentGifIcon24();
            }
        });
        lazyItem82 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getTransparentGifIcon32();
            }
        });
        lazyItem83 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getTransparentImageIcon24();
            }
        });
        lazyItem84 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getTransparentImageIcon32();
            }
        });
        lazyItem85 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getVideoToGifIcon24();
            }
        });
        lazyItem86 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getVideoToGifIcon32();
            }
        });
        lazyItem87 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getVideoToLivePhotoIcon24();
            }
        });
        lazyItem88 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getVideoToLivePhotoIcon32();
            }
        });
        // Items 89 to 100 pair in order, with each odd index taking the 24 getter and the next
        // even index the 32 getter of the same name. For example, 93 reads getPinIcon24 and 94
        // reads getPinIcon32.
        lazyItem89 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getMirrorIcon24();
            }
        });
        lazyItem90 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getMirrorIcon32();
            }
        });
        lazyItem91 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getPhotoVideoIcon24();
            }
        });
        lazyItem92 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getPhotoVideoIcon32();
            }
        });
        lazyItem93 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getPinIcon24();
            }
        });
        lazyItem94 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getPinIcon32();
            }
        });
        lazyItem95 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getRenameIcon24();
            }
        });
        lazyItem96 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getRenameIcon32();
            }
        });
        lazyItem97 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getResizeIcon24();
            }
        });
        lazyItem98 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getResizeIcon32();
            }
        });
        lazyItem99 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getRotateIcon24();
            }
        });
        lazyItem100 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getRotateIcon32();
            }
        });
        // Items 101 to 104 use the 242/322 getters for resize and rotate. These are distinct from
        // the 24/32 getters stored at 97 to 100.
        lazyItem101 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getResizeIcon242();
            }
        });
        lazyItem102 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getResizeIcon322();
            }
        });
        lazyItem103 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getRotateIcon242();
            }
        });
        lazyItem104 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getRotateIcon322();
            }
        });
        // Items 105 and 106 break the 24/32 naming. Their getters carry no size suffix, so the
        // odd-even suffix rule covers only items 1 to 104.
        lazyItem105 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getSearchDebugAlphaIcon();
            }
        });
        lazyItem106 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getSearchDebugOpaqueIcon();
            }
        });
        // From here to item 132, each supplier calls getIconResourceN with N equal to its own
        // index. For example, lazyItem107 calls getIconResource107, and lazyItem132 calls
        // getIconResource132.
        lazyItem107 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // The first read of getLazyItem107 runs this supplier. Until then, the
                // getIconResource107 getter is never called by this class.
                return IconsKt.getIconResource107();
            }
        });
        lazyItem108 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource108();
            }
        });
        lazyItem109 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource109();
            }
        });
        lazyItem110 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource110();
            }
        });
        lazyItem111 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource111();
            }
        });
        lazyItem112 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource112();
            }
        });
        lazyItem113 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource113();
            }
        });
        lazyItem114 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource114();
            }
        });
        lazyItem115 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource115();
            }
        });
        lazyItem116 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource116();
            }
        });
        lazyItem117 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource117();
            }
        });
        lazyItem118 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource118();
            }
        });
        lazyItem119 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource119();
            }
        });
        lazyItem120 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource120();
            }
        });
        lazyItem121 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource121();
            }
        });
        lazyItem122 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource122();
            }
        });
        lazyItem123 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource123();
            }
        });
        lazyItem124 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource124();
            }
        });
        lazyItem125 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource125();
            }
        });
        lazyItem126 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource126();
            }
        });
        lazyItem127 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource127();
            }
        });
        lazyItem128 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource128();
            }
        });
        lazyItem129 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource129();
            }
        });
        lazyItem130 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource130();
            }
        });
        lazyItem131 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return IconsKt.getIconResource131();
            }
        });
        lazyItem132 = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Last supplier. After this assignment every Lazy field holds a wrapper, so any
                // getter called after class initialization finds a non-null field.
                return IconsKt.getIconResource132();
            }
        });
    }

    /**
     * Returns the same value that lazyItem1's supplier would produce, but calls getCropIcon24
     * directly on every call. It neither reads nor fills lazyItem1's stored value, so calling it
     * leaves getLazyItem1's first-call work still pending.
     */
    public static final IconResource lazyItem1$lambda$0() {
        // Declared to return IconResource. That implies getCropIcon24 returns that type, which is
        // why the getter's cast of the stored value succeeds for this item.
        return IconsKt.getCropIcon24();
    }

    public static final IconResource lazyItem10$lambda$0() {
        return IconsKt.getAiImageToGifIcon32();
    }

    public static final IconResource lazyItem100$lambda$0() {
        return IconsKt.getRotateIcon32();
    }

    public static final IconResource lazyItem101$lambda$0() {
        return IconsKt.getResizeIcon242();
    }

    public static final IconResource lazyItem102$lambda$0() {
        return IconsKt.getResizeIcon322();
    }

    public static final IconResource lazyItem103$lambda$0() {
        return IconsKt.getRotateIcon242();
    }

    public static final IconResource lazyItem104$lambda$0() {
        return IconsKt.getRotateIcon322();
    }

    /**
     * Mirrors the supplier stored in lazyItem105. The two paths call the same getter, but only the
     * Lazy path keeps the result.
     */
    public static final IconResource lazyItem105$lambda$0() {
        return IconsKt.getSearchDebugAlphaIcon();
    }

    public static final IconResource lazyItem106$lambda$0() {
        return IconsKt.getSearchDebugOpaqueIcon();
    }

    public static final IconResource lazyItem11$lambda$0() {
        return IconsKt.getAiImageToStickersIcon24();
    }

    public static final IconResource lazyItem12$lambda$0() {
        return IconsKt.getAiImageToStickersIcon32();
    }

    public static final IconResource lazyItem13$lambda$0() {
        return IconsKt.getAnimatedToApngIcon24();
    }

    public static final IconResource lazyItem14$lambda$0() {
        return IconsKt.getAnimatedToApngIcon32();
    }

    public static final IconResource lazyItem15$lambda$0() {
        return IconsKt.getAnimatedToGifIcon24();
    }

    public static final IconResource lazyItem16$lambda$0() {
        return IconsKt.getAnimatedToGifIcon32();
    }

    public static final IconResource lazyItem17$lambda$0() {
        return IconsKt.getAnimatedToWebpIcon24();
    }

    public static final IconResource lazyItem18$lambda$0() {
        return IconsKt.getAnimatedToWebpIcon32();
    }

    public static final IconResource lazyItem19$lambda$0() {
        return IconsKt.getCanvasBorderIcon24();
    }

    /**
     * Like every $lambda$0 method here, it is static and needs no INSTANCE. Invoking it still
     * triggers class initialization first, which builds all 132 Lazy wrappers.
     */
    public static final IconResource lazyItem2$lambda$0() {
        return IconsKt.getCropIcon32();
    }

    public static final IconResource lazyItem20$lambda$0() {
        return IconsKt.getCanvasBorderIcon32();
    }

    public static final IconResource lazyItem21$lambda$0() {
        return IconsKt.getCircleGifIcon24();
    }

    public static final IconResource lazyItem22$lambda$0() {
        return IconsKt.getCircleGifIcon32();
    }

    /**
     * Calls getCanvasBorderIcon242, the same getter as lazyItem23's supplier. Each call goes to
     * IconsKt again rather than reusing anything stored here.
     */
    public static final IconResource lazyItem23$lambda$0() {
        return IconsKt.getCanvasBorderIcon242();
    }

    public static final IconResource lazyItem24$lambda$0() {
        return IconsKt.getCanvasBorderIcon322();
    }

    public static final IconResource lazyItem25$lambda$0() {
        return IconsKt.getCircleGifIcon242();
    }

    public static final IconResource lazyItem26$lambda$0() {
        return IconsKt.getCircleGifIcon322();
    }

    public static final IconResource lazyItem27$lambda$0() {
        return IconsKt.getCropAspect1x2Icon24();
    }

    public static final IconResource lazyItem28$lambda$0() {
        return IconsKt.getCropAspect1x2Icon32();
    }

    public static final IconResource lazyItem29$lambda$0() {
        return IconsKt.getCropAspect2x3Icon24();
    }

    public static final IconResource lazyItem3$lambda$0() {
        return IconsKt.getCutIcon24();
    }

    public static final IconResource lazyItem30$lambda$0() {
        return IconsKt.getCropAspect2x3Icon32();
    }

    public static final IconResource lazyItem31$lambda$0() {
        return IconsKt.getCropAspect3x2Icon24();
    }

    public static final IconResource lazyItem32$lambda$0() {
        return IconsKt.getCropAspect3x2Icon32();
    }

    public static final IconResource lazyItem33$lambda$0() {
        return IconsKt.getCropAspect3x4Icon24();
    }

    public static final IconResource lazyItem34$lambda$0() {
        return IconsKt.getCropAspect3x4Icon32();
    }

    public static final IconResource lazyItem35$lambda$0() {
        return IconsKt.getCropAspect4x3Icon24();
    }

    public static final IconResource lazyItem36$lambda$0() {
        return IconsKt.getCropAspect4x3Icon32();
    }

    public static final IconResource lazyItem37$lambda$0() {
        return IconsKt.getCropAspect5x4Icon24();
    }

    public static final IconResource lazyItem38$lambda$0() {
        return IconsKt.getCropAspect5x4Icon32();
    }

    public static final IconResource lazyItem39$lambda$0() {
        return IconsKt.getCropAspect9x16Icon24();
    }

    public static final IconResource lazyItem4$lambda$0() {
        return IconsKt.getCutIcon32();
    }

    public static final IconResource lazyItem40$lambda$0() {
        return IconsKt.getCropAspect9x16Icon32();
    }

    public static final IconResource lazyItem41$lambda$0() {
        return IconsKt.getCropAspectPaperIcon24();
    }

    public static final IconResource lazyItem42$lambda$0() {
        return IconsKt.getCropAspectPaperIcon32();
    }

    public static final IconResource lazyItem43$lambda$0() {
        return IconsKt.getCropResizeHandleIcon24();
    }

    public static final IconResource lazyItem44$lambda$0() {
        return IconsKt.getCropResizeHandleIcon32();
    }

    public static final IconResource lazyItem45$lambda$0() {
        return IconsKt.getDeleteFormatMismatchIcon24();
    }

    public static final IconResource lazyItem46$lambda$0() {
        return IconsKt.getDeleteFormatMismatchIcon32();
    }

    public static final IconResource lazyItem47$lambda$0() {
        return IconsKt.getDeleteFramesIcon24();
    }

    public static final IconResource lazyItem48$lambda$0() {
        return IconsKt.getDeleteFramesIcon32();
    }

    public static final IconResource lazyItem49$lambda$0() {
        return IconsKt.getExtractFramesIcon24();
    }

    public static final IconResource lazyItem5$lambda$0() {
        return IconsKt.getFileInfoIcon24();
    }

    public static final IconResource lazyItem50$lambda$0() {
        return IconsKt.getExtractFramesIcon32();
    }

    public static final IconResource lazyItem51$lambda$0() {
        return IconsKt.getFormatConvertIcon24();
    }

    public static final IconResource lazyItem52$lambda$0() {
        return IconsKt.getFormatConvertIcon32();
    }

    public static final IconResource lazyItem53$lambda$0() {
        return IconsKt.getFormatRepairIcon24();
    }

    public static final IconResource lazyItem54$lambda$0() {
        return IconsKt.getFormatRepairIcon32();
    }

    public static final IconResource lazyItem55$lambda$0() {
        return IconsKt.getGifToLivePhotoIcon24();
    }

    public static final IconResource lazyItem56$lambda$0() {
        return IconsKt.getGifToLivePhotoIcon32();
    }

    public static final IconResource lazyItem57$lambda$0() {
        return IconsKt.getGifToVideoIcon24();
    }

    public static final IconResource lazyItem58$lambda$0() {
        return IconsKt.getGifToVideoIcon32();
    }

    public static final IconResource lazyItem59$lambda$0() {
        return IconsKt.getGridSplitIcon24();
    }

    public static final IconResource lazyItem6$lambda$0() {
        return IconsKt.getFileInfoIcon32();
    }

    public static final IconResource lazyItem60$lambda$0() {
        return IconsKt.getGridSplitIcon32();
    }

    public static final IconResource lazyItem61$lambda$0() {
        return IconsKt.getHomeBatchIcon24();
    }

    public static final IconResource lazyItem62$lambda$0() {
        return IconsKt.getHomeBatchIcon32();
    }

    public static final IconResource lazyItem63$lambda$0() {
        return IconsKt.getHomeCloudToolsIcon24();
    }

    public static final IconResource lazyItem64$lambda$0() {
        return IconsKt.getHomeCloudToolsIcon32();
    }

    public static final IconResource lazyItem65$lambda$0() {
        return IconsKt.getHomeConversionIcon24();
    }

    public static final IconResource lazyItem66$lambda$0() {
        return IconsKt.getHomeConversionIcon32();
    }

    public static final IconResource lazyItem67$lambda$0() {
        return IconsKt.getHomeGifEditingIcon24();
    }

    public static final IconResource lazyItem68$lambda$0() {
        return IconsKt.getHomeGifEditingIcon32();
    }

    public static final IconResource lazyItem69$lambda$0() {
        return IconsKt.getHomeImageToolsIcon24();
    }

    public static final IconResource lazyItem7$lambda$0() {
        return IconsKt.getGifIcon24();
    }

    public static final IconResource lazyItem70$lambda$0() {
        return IconsKt.getHomeImageToolsIcon32();
    }

    public static final IconResource lazyItem71$lambda$0() {
        return IconsKt.getHomeOnlineStickerIcon24();
    }

    public static final IconResource lazyItem72$lambda$0() {
        return IconsKt.getHomeOnlineStickerIcon32();
    }

    public static final IconResource lazyItem73$lambda$0() {
        return IconsKt.getImagesToGifIcon24();
    }

    public static final IconResource lazyItem74$lambda$0() {
        return IconsKt.getImagesToGifIcon32();
    }

    public static final IconResource lazyItem75$lambda$0() {
        return IconsKt.getHomeOnlineStickerIcon242();
    }

    public static final IconResource lazyItem76$lambda$0() {
        return IconsKt.getHomeOnlineStickerIcon322();
    }

    public static final IconResource lazyItem77$lambda$0() {
        return IconsKt.getImagesToGifIcon242();
    }

    public static final IconResource lazyItem78$lambda$0() {
        return IconsKt.getStitchIcon32();
    }

    public static final IconResource lazyItem79$lambda$0() {
        return IconsKt.getTextStickerIcon24();
    }

    public static final IconResource lazyItem8$lambda$0() {
        return IconsKt.getGifIcon32();
    }

    public static final IconResource lazyItem80$lambda$0() {
        return IconsKt.getTextStickerIcon32();
    }

    public static final IconResource lazyItem81$lambda$0() {
        return IconsKt.getTransparentGifIcon24();
    }

    public static final IconResource lazyItem82$lambda$0() {
        return IconsKt.getTransparentGifIcon32();
    }

    public static final IconResource lazyItem83$lambda$0() {
        return IconsKt.getTransparentImageIcon24();
    }

    public static final IconResource lazyItem84$lambda$0() {
        return IconsKt.getTransparentImageIcon32();
    }

    public static final IconResource lazyItem85$lambda$0() {
        return IconsKt.getVideoToGifIcon24();
    }

    public static final IconResource lazyItem86$lambda$0() {
        return IconsKt.getVideoToGifIcon32();
    }

    public static final IconResource lazyItem87$lambda$0() {
        return IconsKt.getVideoToLivePhotoIcon24();
    }

    public static final IconResource lazyItem88$lambda$0() {
        return IconsKt.getVideoToLivePhotoIcon32();
    }

    public static final IconResource lazyItem89$lambda$0() {
        return IconsKt.getMirrorIcon24();
    }

    public static final IconResource lazyItem9$lambda$0() {
        return IconsKt.getAiImageToGifIcon24();
    }

    public static final IconResource lazyItem90$lambda$0() {
        return IconsKt.getMirrorIcon32();
    }

    public static final IconResource lazyItem91$lambda$0() {
        return IconsKt.getPhotoVideoIcon24();
    }

    public static final IconResource lazyItem92$lambda$0() {
        return IconsKt.getPhotoVideoIcon32();
    }

    public static final IconResource lazyItem93$lambda$0() {
        return IconsKt.getPinIcon24();
    }

    public static final IconResource lazyItem94$lambda$0() {
        return IconsKt.getPinIcon32();
    }

    public static final IconResource lazyItem95$lambda$0() {
        return IconsKt.getRenameIcon24();
    }

    public static final IconResource lazyItem96$lambda$0() {
        return IconsKt.getRenameIcon32();
    }

    public static final IconResource lazyItem97$lambda$0() {
        return IconsKt.getResizeIcon24();
    }

    public static final IconResource lazyItem98$lambda$0() {
        return IconsKt.getResizeIcon32();
    }

    public static final IconResource lazyItem99$lambda$0() {
        return IconsKt.getRotateIcon24();
    }

    /**
     * Items 107 to 132 have matching static methods that call getIconResourceN with the same
     * index. For example, this one calls getIconResource107 and returns its result uncached.
     */
    public static final IconResource lazyItem107$lambda$0() {
        return IconsKt.getIconResource107();
    }

    public static final IconResource lazyItem108$lambda$0() {
        return IconsKt.getIconResource108();
    }

    public static final IconResource lazyItem109$lambda$0() {
        return IconsKt.getIconResource109();
    }

    public static final IconResource lazyItem110$lambda$0() {
        return IconsKt.getIconResource110();
    }

    public static final IconResource lazyItem111$lambda$0() {
        return IconsKt.getIconResource111();
    }

    public static final IconResource lazyItem112$lambda$0() {
        return IconsKt.getIconResource112();
    }

    public static final IconResource lazyItem113$lambda$0() {
        return IconsKt.getIconResource113();
    }

    public static final IconResource lazyItem114$lambda$0() {
        return IconsKt.getIconResource114();
    }

    public static final IconResource lazyItem115$lambda$0() {
        return IconsKt.getIconResource115();
    }

    public static final IconResource lazyItem116$lambda$0() {
        return IconsKt.getIconResource116();
    }

    public static final IconResource lazyItem117$lambda$0() {
        return IconsKt.getIconResource117();
    }

    public static final IconResource lazyItem118$lambda$0() {
        return IconsKt.getIconResource118();
    }

    public static final IconResource lazyItem119$lambda$0() {
        return IconsKt.getIconResource119();
    }

    public static final IconResource lazyItem120$lambda$0() {
        return IconsKt.getIconResource120();
    }

    public static final IconResource lazyItem121$lambda$0() {
        return IconsKt.getIconResource121();
    }

    public static final IconResource lazyItem122$lambda$0() {
        return IconsKt.getIconResource122();
    }

    public static final IconResource lazyItem123$lambda$0() {
        return IconsKt.getIconResource123();
    }

    public static final IconResource lazyItem124$lambda$0() {
        return IconsKt.getIconResource124();
    }

    public static final IconResource lazyItem125$lambda$0() {
        return IconsKt.getIconResource125();
    }

    public static final IconResource lazyItem126$lambda$0() {
        return IconsKt.getIconResource126();
    }

    public static final IconResource lazyItem127$lambda$0() {
        return IconsKt.getIconResource127();
    }

    public static final IconResource lazyItem128$lambda$0() {
        return IconsKt.getIconResource128();
    }

    public static final IconResource lazyItem129$lambda$0() {
        return IconsKt.getIconResource129();
    }

    public static final IconResource lazyItem130$lambda$0() {
        return IconsKt.getIconResource130();
    }

    public static final IconResource lazyItem131$lambda$0() {
        return IconsKt.getIconResource131();
    }

    /**
     * Final static method. It bypasses lazyItem132's cache in the same way the others bypass
     * theirs.
     */
    public static final IconResource lazyItem132$lambda$0() {
        return IconsKt.getIconResource132();
    }

    /**
     * On the first call, this reads lazyItem1, runs its supplier under the Lazy lock and stores
     * the result. If two threads call it at once, one runs getCropIcon24 and the other waits, then
     * both receive the same object.
     */
    public final IconResource getLazyItem1() {
        // The cast is needed because the raw Lazy returns Object. If the supplier returned null,
        // the Lazy would store null and this would return null without throwing.
        return (IconResource) lazyItem1.getValue();
    }

    public final IconResource getLazyItem10() {
        return (IconResource) lazyItem10.getValue();
    }

    /**
     * Returns the value stored for index 100, which comes from getRotateIcon32. Getter order is
     * text-sorted like the fields and does not affect which Lazy is read.
     */
    public final IconResource getLazyItem100() {
        return (IconResource) lazyItem100.getValue();
    }

    public final IconResource getLazyItem101() {
        return (IconResource) lazyItem101.getValue();
    }

    public final IconResource getLazyItem102() {
        return (IconResource) lazyItem102.getValue();
    }

    public final IconResource getLazyItem103() {
        return (IconResource) lazyItem103.getValue();
    }

    public final IconResource getLazyItem104() {
        return (IconResource) lazyItem104.getValue();
    }

    /**
     * Returns the value from getSearchDebugAlphaIcon, one of the two items without a size suffix.
     * It is stored after the first call like every other item.
     */
    public final IconResource getLazyItem105() {
        return (IconResource) lazyItem105.getValue();
    }

    public final IconResource getLazyItem106() {
        return (IconResource) lazyItem106.getValue();
    }

    public final IconResource getLazyItem11() {
        return (IconResource) lazyItem11.getValue();
    }

    public final IconResource getLazyItem12() {
        return (IconResource) lazyItem12.getValue();
    }

    public final IconResource getLazyItem13() {
        return (IconResource) lazyItem13.getValue();
    }

    public final IconResource getLazyItem14() {
        return (IconResource) lazyItem14.getValue();
    }

    public final IconResource getLazyItem15() {
        return (IconResource) lazyItem15.getValue();
    }

    public final IconResource getLazyItem16() {
        return (IconResource) lazyItem16.getValue();
    }

    public final IconResource getLazyItem17() {
        return (IconResource) lazyItem17.getValue();
    }

    public final IconResource getLazyItem18() {
        return (IconResource) lazyItem18.getValue();
    }

    public final IconResource getLazyItem19() {
        return (IconResource) lazyItem19.getValue();
    }

    /**
     * Reads lazyItem2, not lazyItem20, even though it is declared between getLazyItem19 and
     * getLazyItem20. The getter name and the field index always match in the shown code.
     */
    public final IconResource getLazyItem2() {
        return (IconResource) lazyItem2.getValue();
    }

    public final IconResource getLazyItem20() {
        return (IconResource) lazyItem20.getValue();
    }

    public final IconResource getLazyItem21() {
        return (IconResource) lazyItem21.getValue();
    }

    public final IconResource getLazyItem22() {
        return (IconResource) lazyItem22.getValue();
    }

    /**
     * Returns the value stored from getCanvasBorderIcon242. Calling getLazyItem19 instead gives
     * the result of the separate getCanvasBorderIcon24 getter.
     */
    public final IconResource getLazyItem23() {
        return (IconResource) lazyItem23.getValue();
    }

    public final IconResource getLazyItem24() {
        return (IconResource) lazyItem24.getValue();
    }

    public final IconResource getLazyItem25() {
        return (IconResource) lazyItem25.getValue();
    }

    public final IconResource getLazyItem26() {
        return (IconResource) lazyItem26.getValue();
    }

    public final IconResource getLazyItem27() {
        return (IconResource) lazyItem27.getValue();
    }

    public final IconResource getLazyItem28() {
        return (IconResource) lazyItem28.getValue();
    }

    public final IconResource getLazyItem29() {
        return (IconResource) lazyItem29.getValue();
    }

    public final IconResource getLazyItem3() {
        return (IconResource) lazyItem3.getValue();
    }

    public final IconResource getLazyItem30() {
        return (IconResource) lazyItem30.getValue();
    }

    public final IconResource getLazyItem31() {
        return (IconResource) lazyItem31.getValue();
    }

    public final IconResource getLazyItem32() {
        return (IconResource) lazyItem32.getValue();
    }

    public final IconResource getLazyItem33() {
        return (IconResource) lazyItem33.getValue();
    }

    public final IconResource getLazyItem34() {
        return (IconResource) lazyItem34.getValue();
    }

    public final IconResource getLazyItem35() {
        return (IconResource) lazyItem35.getValue();
    }

    public final IconResource getLazyItem36() {
        return (IconResource) lazyItem36.getValue();
    }

    public final IconResource getLazyItem37() {
        return (IconResource) lazyItem37.getValue();
    }

    public final IconResource getLazyItem38() {
        return (IconResource) lazyItem38.getValue();
    }

    public final IconResource getLazyItem39() {
        return (IconResource) lazyItem39.getValue();
    }

    public final IconResource getLazyItem4() {
        return (IconResource) lazyItem4.getValue();
    }

    public final IconResource getLazyItem40() {
        return (IconResource) lazyItem40.getValue();
    }

    public final IconResource getLazyItem41() {
        return (IconResource) lazyItem41.getValue();
    }

    public final IconResource getLazyItem42() {
        return (IconResource) lazyItem42.getValue();
    }

    public final IconResource getLazyItem43() {
        return (IconResource) lazyItem43.getValue();
    }

    public final IconResource getLazyItem44() {
        return (IconResource) lazyItem44.getValue();
    }

    public final IconResource getLazyItem45() {
        return (IconResource) lazyItem45.getValue();
    }

    public final IconResource getLazyItem46() {
        return (IconResource) lazyItem46.getValue();
    }

    public final IconResource getLazyItem47() {
        return (IconResource) lazyItem47.getValue();
    }

    public final IconResource getLazyItem48() {
        return (IconResource) lazyItem48.getValue();
    }

    public final IconResource getLazyItem49() {
        return (IconResource) lazyItem49.getValue();
    }

    public final IconResource getLazyItem5() {
        return (IconResource) lazyItem5.getValue();
    }

    public final IconResource getLazyItem50() {
        return (IconResource) lazyItem50.getValue();
    }

    public final IconResource getLazyItem51() {
        return (IconResource) lazyItem51.getValue();
    }

    public final IconResource getLazyItem52() {
        return (IconResource) lazyItem52.getValue();
    }

    public final IconResource getLazyItem53() {
        return (IconResource) lazyItem53.getValue();
    }

    public final IconResource getLazyItem54() {
        return (IconResource) lazyItem54.getValue();
    }

    public final IconResource getLazyItem55() {
        return (IconResource) lazyItem55.getValue();
    }

    public final IconResource getLazyItem56() {
        return (IconResource) lazyItem56.getValue();
    }

    public final IconResource getLazyItem57() {
        return (IconResource) lazyItem57.getValue();
    }

    public final IconResource getLazyItem58() {
        return (IconResource) lazyItem58.getValue();
    }

    /**
     * For example, the first call runs getGridSplitIcon24 and stores its result, and later calls
     * return that stored object with no further IconsKt call.
     */
    public final IconResource getLazyItem59() {
        return (IconResource) lazyItem59.getValue();
    }

    public final IconResource getLazyItem6() {
        return (IconResource) lazyItem6.getValue();
    }

    public final IconResource getLazyItem60() {
        return (IconResource) lazyItem60.getValue();
    }

    public final IconResource getLazyItem61() {
        return (IconResource) lazyItem61.getValue();
    }

    public final IconResource getLazyItem62() {
        return (IconResource) lazyItem62.getValue();
    }

    public final IconResource getLazyItem63() {
        return (IconResource) lazyItem63.getValue();
    }

    public final IconResource getLazyItem64() {
        return (IconResource) lazyItem64.getValue();
    }

    public final IconResource getLazyItem65() {
        return (IconResource) lazyItem65.getValue();
    }

    public final IconResource getLazyItem66() {
        return (IconResource) lazyItem66.getValue();
    }

    public final IconResource getLazyItem67() {
        return (IconResource) lazyItem67.getValue();
    }

    public final IconResource getLazyItem68() {
        return (IconResource) lazyItem68.getValue();
    }

    public final IconResource getLazyItem69() {
        return (IconResource) lazyItem69.getValue();
    }

    public final IconResource getLazyItem7() {
        return (IconResource) lazyItem7.getValue();
    }

    public final IconResource getLazyItem70() {
        return (IconResource) lazyItem70.getValue();
    }

    public final IconResource getLazyItem71() {
        return (IconResource) lazyItem71.getValue();
    }

    public final IconResource getLazyItem72() {
        return (IconResource) lazyItem72.getValue();
    }

    public final IconResource getLazyItem73() {
        return (IconResource) lazyItem73.getValue();
    }

    public final IconResource getLazyItem74() {
        return (IconResource) lazyItem74.getValue();
    }

    public final IconResource getLazyItem75() {
        return (IconResource) lazyItem75.getValue();
    }

    public final IconResource getLazyItem76() {
        return (IconResource) lazyItem76.getValue();
    }

    public final IconResource getLazyItem77() {
        return (IconResource) lazyItem77.getValue();
    }

    public final IconResource getLazyItem78() {
        return (IconResource) lazyItem78.getValue();
    }

    public final IconResource getLazyItem79() {
        return (IconResource) lazyItem79.getValue();
    }

    public final IconResource getLazyItem8() {
        return (IconResource) lazyItem8.getValue();
    }

    public final IconResource getLazyItem80() {
        return (IconResource) lazyItem80.getValue();
    }

    public final IconResource getLazyItem81() {
        return (IconResource) lazyItem81.getValue();
    }

    public final IconResource getLazyItem82() {
        return (IconResource) lazyItem82.getValue();
    }

    public final IconResource getLazyItem83() {
        return (IconResource) lazyItem83.getValue();
    }

    public final IconResource getLazyItem84() {
        return (IconResource) lazyItem84.getValue();
    }

    public final IconResource getLazyItem85() {
        return (IconResource) lazyItem85.getValue();
    }

    public final IconResource getLazyItem86() {
        return (IconResource) lazyItem86.getValue();
    }

    public final IconResource getLazyItem87() {
        return (IconResource) lazyItem87.getValue();
    }

    public final IconResource getLazyItem88() {
        return (IconResource) lazyItem88.getValue();
    }

    public final IconResource getLazyItem89() {
        return (IconResource) lazyItem89.getValue();
    }

    public final IconResource getLazyItem9() {
        return (IconResource) lazyItem9.getValue();
    }

    public final IconResource getLazyItem90() {
        return (IconResource) lazyItem90.getValue();
    }

    public final IconResource getLazyItem91() {
        return (IconResource) lazyItem91.getValue();
    }

    public final IconResource getLazyItem92() {
        return (IconResource) lazyItem92.getValue();
    }

    public final IconResource getLazyItem93() {
        return (IconResource) lazyItem93.getValue();
    }

    public final IconResource getLazyItem94() {
        return (IconResource) lazyItem94.getValue();
    }

    public final IconResource getLazyItem95() {
        return (IconResource) lazyItem95.getValue();
    }

    public final IconResource getLazyItem96() {
        return (IconResource) lazyItem96.getValue();
    }

    public final IconResource getLazyItem97() {
        return (IconResource) lazyItem97.getValue();
    }

    public final IconResource getLazyItem98() {
        return (IconResource) lazyItem98.getValue();
    }

    public final IconResource getLazyItem99() {
        return (IconResource) lazyItem99.getValue();
    }

    /**
     * Getters 107 to 132 follow numeric order and each reads the field with its own index. Calling
     * this one first runs getIconResource107.
     */
    public final IconResource getLazyItem107() {
        return (IconResource) lazyItem107.getValue();
    }

    public final IconResource getLazyItem108() {
        return (IconResource) lazyItem108.getValue();
    }

    public final IconResource getLazyItem109() {
        return (IconResource) lazyItem109.getValue();
    }

    public final IconResource getLazyItem110() {
        return (IconResource) lazyItem110.getValue();
    }

    public final IconResource getLazyItem111() {
        return (IconResource) lazyItem111.getValue();
    }

    public final IconResource getLazyItem112() {
        return (IconResource) lazyItem112.getValue();
    }

    public final IconResource getLazyItem113() {
        return (IconResource) lazyItem113.getValue();
    }

    public final IconResource getLazyItem114() {
        return (IconResource) lazyItem114.getValue();
    }

    public final IconResource getLazyItem115() {
        return (IconResource) lazyItem115.getValue();
    }

    public final IconResource getLazyItem116() {
        return (IconResource) lazyItem116.getValue();
    }

    public final IconResource getLazyItem117() {
        return (IconResource) lazyItem117.getValue();
    }

    public final IconResource getLazyItem118() {
        return (IconResource) lazyItem118.getValue();
    }

    public final IconResource getLazyItem119() {
        return (IconResource) lazyItem119.getValue();
    }

    public final IconResource getLazyItem120() {
        return (IconResource) lazyItem120.getValue();
    }

    public final IconResource getLazyItem121() {
        return (IconResource) lazyItem121.getValue();
    }

    public final IconResource getLazyItem122() {
        return (IconResource) lazyItem122.getValue();
    }

    public final IconResource getLazyItem123() {
        return (IconResource) lazyItem123.getValue();
    }

    public final IconResource getLazyItem124() {
        return (IconResource) lazyItem124.getValue();
    }

    public final IconResource getLazyItem125() {
        return (IconResource) lazyItem125.getValue();
    }

    public final IconResource getLazyItem126() {
        return (IconResource) lazyItem126.getValue();
    }

    public final IconResource getLazyItem127() {
        return (IconResource) lazyItem127.getValue();
    }

    public final IconResource getLazyItem128() {
        return (IconResource) lazyItem128.getValue();
    }

    public final IconResource getLazyItem129() {
        return (IconResource) lazyItem129.getValue();
    }

    public final IconResource getLazyItem130() {
        return (IconResource) lazyItem130.getValue();
    }

    public final IconResource getLazyItem131() {
        return (IconResource) lazyItem131.getValue();
    }

    public final IconResource getLazyItem132() {
        // Last getter. If the supplier's first run throws, the exception surfaces here, nothing is
        // stored, and the next call runs getIconResource132 again.
        return (IconResource) lazyItem132.getValue();
    }
}
