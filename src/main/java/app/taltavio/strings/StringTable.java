/*
 * Serves the app's interface texts from one list, read by fixed position, plus a few locale
 * descriptors taken from LocaleStrings for the stored AppLocale. Positional methods such as
 * string102 return the list element whose index the hex literal gives, and that literal equals the
 * number in the name (0x66 = 102). Most named getters return one positional method's result, and
 * many names share one index, so a single list entry can back several labels. A handful of named
 * getters read the list directly with a decimal index. Both fields are final and set once in the
 * constructor. Nothing is cached, formatted or checked, so a short list shows up as an
 * IndexOutOfBoundsException from List.get only when a getter reaches past its end.
 */
package app.taltavio.strings;

import java.util.List;

import app.core.AppLocale;
import app.core.LocaleStrings;

/**
 * Tekstitaulukko, jonka tekstit haetaan listasta kiinteillä indekseillä
 */
public final class StringTable {
    /**
     * Tekstilista
     */
    public final List<String> values;

    /**
     * Lokaalitiedot
     */
    public final AppLocale localeInfo;

    /**
     * Alustaa uuden taulukon
     *
     * @param values Tekstit
     * @param locale Lokaali
     */
    public StringTable(List<String> values, AppLocale locale) {
        // Keeps the caller's list reference itself, with no copy made here. Every positional
        // getter reads this reference on each call, so later changes the caller makes to that list
        // show through. A null list is accepted silently and only fails with NullPointerException
        // at the first read.
        this.values = values;
        // Only the LocaleStrings-backed methods read this field; the positional getters ignore it.
        // Nothing here checks that the list's texts and this locale belong together, so that
        // pairing rests with whoever builds the table.
        this.localeInfo = locale;
    }

    /**
     * Calls LocaleStrings.forLocale with localeInfo on every invocation instead of keeping the
     * result, so the text follows whatever that lookup yields for the locale. No list entry is
     * involved, and a too-short list cannot break this group of methods.
     */
    public String localeName() {
        return LocaleStrings.forLocale(this.localeInfo).localeName();
    }

    /**
     * Goes through the same per-call lookup as localeName and asks that object for its display
     * form instead.
     */
    public String localeDisplay() {
        return LocaleStrings.forLocale(this.localeInfo).localeDisplay();
    }

    /**
     * Uses the same lookup object as the methods above; the value never comes from values.
     */
    public String shortLabel() {
        return LocaleStrings.forLocale(this.localeInfo).shortLabel();
    }

    /**
     * Asks the LocaleStrings object for the locale tag. As with its neighbours, no lookup result
     * is cached, so repeated calls repeat the forLocale call.
     */
    public String localeTag() {
        return LocaleStrings.forLocale(this.localeInfo).localeTag();
    }

    /**
     * Reads the region from the per-call LocaleStrings lookup for localeInfo.
     */
    public String localeRegion() {
        return LocaleStrings.forLocale(this.localeInfo).localeRegion();
    }

    /**
     * Reads the script from the per-call LocaleStrings lookup for localeInfo.
     */
    public String localeScript() {
        return LocaleStrings.forLocale(this.localeInfo).localeScript();
    }

    public String pluralForm() {
        return LocaleStrings.forLocale(this.localeInfo).localeScript();
    }

    /**
     * Reads the label from the per-call LocaleStrings lookup; what the label holds is decided
     * inside LocaleStrings.
     */
    public String localeLabel() {
        return LocaleStrings.forLocale(this.localeInfo).localeLabel();
    }

    public String secondaryLocaleLabel() {
        return LocaleStrings.forLocale(this.localeInfo).localeLabel();
    }

    /**
     * Resolves through string102, which reads index 0x66 = 102. appTitle and homeTabTitle land on
     * that same entry, so editing it changes the tab and both other names at once.
     */
    public String getTabHome() {
        return string102();
    }

    /**
     * Resolves through string103, index 0x67 = 103, the slot right after the home tab's entry.
     */
    public String getTabGif() {
        return string103();
    }

    /**
     * Resolves through string215 to index 0xD7 = 215. This getter and the next two read three
     * consecutive entries, 215 to 217; getDeleteFramesDeleteSelectedButton continues the run at
     * 218.
     */
    public String getDeleteFramesLoading() {
        return string215();
    }

    /**
     * Goes to string216, index 0xD8 = 216, the middle of the 215–217 run.
     */
    public String getDeleteFramesLoadFailed() {
        return string216();
    }

    /**
     * Goes to string217, index 0xD9 = 217, the last of the three slots.
     */
    public String deleteFramesNoFrames() {
        return string217();
    }

    /**
     * Goes to string319, index 0x13F = 319, which no other getter here reads.
     */
    public String editFailedShort() {
        return string319();
    }

    /**
     * Goes to string339, index 0x153 = 339. The image-clarity getters pick up right after it, at
     * 340.
     */
    public String getTransparentBackgroundProcessingTitle() {
        return string339();
    }

    /**
     * Goes to string462, index 0x1CE = 462. Five named getters share that entry: this one,
     * sameAsString462, getToolTitleTransparentBackground, removeBackgroundButton and
     * transparentBackgroundConfirmAction.
     */
    public String titleText() {
        return string462();
    }

    /**
     * Resolves to the same index 462 as titleText, so the two always return the same text.
     */
    public String sameAsString462() {
        return string462();
    }

    /**
     * Goes to string541, index 0x21D = 541.
     */
    public String watermarkRegionMaxReached() {
        return string541();
    }

    /**
     * Goes to string545, index 0x221 = 545, which is one of the positional getters that reads the
     * field without "this.".
     */
    public String runLimitReached() {
        return string545();
    }

    /**
     * Goes to string565, index 0x235 = 565. The source-info texts sit around it: 566 for size, 567
     * for dimensions and 568 for format, with duration at 527.
     */
    public String sourceInfoTitle() {
        return string565();
    }

    /**
     * Goes to string567, index 0x237 = 567.
     */
    public String sourceInfoDimensionsLabel() {
        return string567();
    }

    /**
     * Goes to string568, index 0x238 = 568, one slot after the dimensions label.
     */
    public String sourceInfoFormatLabel() {
        return string568();
    }

    /**
     * Goes to string627, index 0x273 = 627. It is paired with imageFormatInspectionFailed at 628.
     */
    public String imageFormatInspecting() {
        return string627();
    }

    /**
     * Goes to string628, index 0x274 = 628.
     */
    public String imageFormatInspectionFailed() {
        return string628();
    }

    /**
     * Goes to string697, index 0x2B9 = 697. The name marks it as a template, but the raw entry is
     * returned as stored and any placeholders are filled by the caller.
     */
    public String vipMaxWidthTemplate() {
        return string697();
    }

    /**
     * Goes to string704, index 0x2C0 = 704, and filesSelectedTemplate takes the next slot.
     */
    public String imagesSelectedTemplate() {
        return string704();
    }

    /**
     * Goes to string705, index 0x2C1 = 705, returned unformatted.
     */
    public String filesSelectedTemplate() {
        return string705();
    }

    /**
     * Goes to string708, index 0x2C4 = 708. It sits between freeMediaDurationTemplate (707) and
     * freeMaxWidthTemplate (709).
     */
    public String keepFirstTemplate() {
        return string708();
    }

    /**
     * Goes to string906, index 0x38A = 906.
     */
    public String exampleTitleTemplate() {
        return string906();
    }

    /**
     * Goes to string922, index 0x39A = 922. The cloud batch getters follow it at 923 to 930.
     */
    public String cloudBatchInsufficientCredits() {
        return string922();
    }

    /**
     * Goes to string936, index 0x3A8 = 936, the same entry getCloudTaskDetails returns.
     */
    public String headerText() {
        return string936();
    }

    /**
     * Goes to string335, index 0x14F = 335. transparentBackgroundDiscardPreviousTask and its
     * Confirm variant read this entry too.
     */
    public String footerText() {
        return string335();
    }

    /**
     * Reaches index 0x1D3 = 467, which getPartTitleUnGifResize and getToolTitleImageResize also
     * return.
     */
    public String sameAsString467() {
        return string467();
    }

    /**
     * Reaches index 0x1CB = 459, shared with getPartTitleGifResize and getToolTitleGifResize.
     */
    public String sameAsString459() {
        return string459();
    }

    /**
     * Reaches index 0x1DD = 477, the entry getToolTitleChangeImageFormat also returns.
     */
    public String sameAsString477() {
        return string477();
    }

    /**
     * Index 0x0 is the list's first element, so even this getter throws IndexOutOfBoundsException
     * on an empty list. The (String) cast does not change the value, because the list is already
     * typed to String. getEditorExport resolves here.
     */
    public String string0() {
        return (String) this.values.get((int) 0x0);
    }

    /**
     * Index 0x1 = 1. getAddSourceButton and sameFrameAdd both resolve here, so one text serves
     * both names.
     */
    public String string1() {
        return (String) this.values.get((int) 0x1);
    }

    /**
     * Index 0x2 = 2; getSameFrameReplace resolves here.
     */
    public String string2() {
        return (String) this.values.get((int) 0x2);
    }

    /**
     * Index 0x3 = 3. The next positional getter jumps to 11, and of the gap, indexes 8 and 9 are
     * read only by saveToAlbum and savedToAlbum.
     */
    public String string3() {
        return (String) this.values.get((int) 0x3);
    }

    /**
     * 0xB is 11; getParameterMemorySaveFailed resolves here.
     */
    public String string11() {
        return (String) this.values.get((int) 0xB);
    }

    /**
     * 0xD is 13, and index 12 has no getter in this class. sameFrameReadyHint resolves here.
     */
    public String string13() {
        return (String) this.values.get((int) 0xD);
    }

    /**
     * 0xE is 14; getSameFrameContain reads this entry, and the same-frame getters continue without
     * a break up to index 24.
     */
    public String string14() {
        return (String) this.values.get((int) 0xE);
    }

    /**
     * 0xF is 15; getSameFrameCover resolves here.
     */
    public String string15() {
        return (String) this.values.get((int) 0xF);
    }

    /**
     * 0x10 is 16, the first index with two hex digits; sameFrameLoop resolves here.
     */
    public String string16() {
        return (String) this.values.get((int) 0x10);
    }

    /**
     * 0x11 is 17; getSameFrameHold resolves here.
     */
    public String string17() {
        return (String) this.values.get((int) 0x11);
    }

    /**
     * 0x12 is 18; sameFrameAutomatic resolves here.
     */
    public String string18() {
        return (String) this.values.get((int) 0x12);
    }

    /**
     * 0x13 is 19; getSameFrameDuration resolves here.
     */
    public String string19() {
        return (String) this.values.get((int) 0x13);
    }

    /**
     * 0x14 is 20; getSameFrameRepeat resolves here.
     */
    public String string20() {
        return (String) this.values.get((int) 0x14);
    }

    /**
     * 0x15 is 21; getSameFrameTransparent resolves here.
     */
    public String string21() {
        return (String) this.values.get((int) 0x15);
    }

    /**
     * 0x16 is 22; getSameFrameGap resolves here.
     */
    public String string22() {
        return (String) this.values.get((int) 0x16);
    }

    /**
     * 0x17 is 23; sameFrameMargin resolves here.
     */
    public String string23() {
        return (String) this.values.get((int) 0x17);
    }

    /**
     * 0x18 is 24; getSameFrameCornerRadius resolves here. The next getter skips 25 and reads 26.
     */
    public String string24() {
        return (String) this.values.get((int) 0x18);
    }

    /**
     * 0x1A is 26; getSameFrameZoom resolves here.
     */
    public String string26() {
        return (String) this.values.get((int) 0x1A);
    }

    /**
     * 0x1B is 27; getSameFrameCenterX resolves here.
     */
    public String string27() {
        return (String) this.values.get((int) 0x1B);
    }

    /**
     * 0x1C is 28; getSameFrameCenterY resolves here. Index 29 has no getter.
     */
    public String string28() {
        return (String) this.values.get((int) 0x1C);
    }

    /**
     * 0x1E is 30; getSameFrameFlipH resolves here.
     */
    public String string30() {
        return (String) this.values.get((int) 0x1E);
    }

    /**
     * 0x1F is 31; getSameFrameFlipV resolves here. Indexes 32 and 33 are skipped next.
     */
    public String string31() {
        return (String) this.values.get((int) 0x1F);
    }

    /**
     * 0x22 is 34; sameFramePreviewClip resolves here, and the next getter jumps ahead to 41.
     */
    public String string34() {
        return (String) this.values.get((int) 0x22);
    }

    /**
     * 0x29 is 41; getSameFrameLoading resolves here.
     */
    public String string41() {
        return (String) this.values.get((int) 0x29);
    }

    /**
     * 0x2A is 42; sameFrameUnavailable resolves here.
     */
    public String string42() {
        return (String) this.values.get((int) 0x2A);
    }

    /**
     * 0x2B is 43; getSameFrameSourceFailed resolves here.
     */
    public String string43() {
        return (String) this.values.get((int) 0x2B);
    }

    /**
     * 0x2C is 44; sameFrameRemove resolves here. Indexes 45 and 46 have no getter.
     */
    public String string44() {
        return (String) this.values.get((int) 0x2C);
    }

    /**
     * 0x2F is 47; getSameFrameCanvasTab resolves here.
     */
    public String string47() {
        return (String) this.values.get((int) 0x2F);
    }

    /**
     * 0x30 is 48; getSameFrameCanvasSettings resolves here.
     */
    public String string48() {
        return (String) this.values.get((int) 0x30);
    }

    /**
     * 0x32 is 50; getSameFrameFramingTab resolves here.
     */
    public String string50() {
        return (String) this.values.get((int) 0x32);
    }

    /**
     * 0x33 is 51; getSameFrameResetFraming resolves here.
     */
    public String string51() {
        return (String) this.values.get((int) 0x33);
    }

    /**
     * 0x34 is 52. Among the named getters, the window ones start one slot later, at 53.
     */
    public String string52() {
        return (String) this.values.get((int) 0x34);
    }

    /**
     * 0x35 is 53; getSameFrameWindowX resolves here.
     */
    public String string53() {
        return (String) this.values.get((int) 0x35);
    }

    /**
     * 0x36 is 54; getSameFrameWindowY resolves here.
     */
    public String string54() {
        return (String) this.values.get((int) 0x36);
    }

    /**
     * 0x37 is 55; sameFrameWindowWidth resolves here.
     */
    public String string55() {
        return (String) this.values.get((int) 0x37);
    }

    /**
     * 0x38 is 56; sameFrameWindowHeight resolves here. Index 57 is skipped.
     */
    public String string56() {
        return (String) this.values.get((int) 0x38);
    }

    /**
     * 0x3A is 58, and getSameFrameTrimTab resolves here. It starts a run of six tab getters ending
     * at 63.
     */
    public String string58() {
        return (String) this.values.get((int) 0x3A);
    }

    public String string59() {
        return (String) this.values.get((int) 0x3B);
    }

    /**
     * 0x3C is 60; getSameFrameBorderTab resolves here.
     */
    public String string60() {
        return (String) this.values.get((int) 0x3C);
    }

    public String string61() {
        return (String) this.values.get((int) 0x3D);
    }

    public String string62() {
        return (String) this.values.get((int) 0x3E);
    }

    /**
     * 0x3F is 63; sameFramePlaybackTab resolves here, closing the tab run.
     */
    public String string63() {
        return (String) this.values.get((int) 0x3F);
    }

    /**
     * 0x40 is 64; getSameFrameFollowLayout resolves here.
     */
    public String string64() {
        return (String) this.values.get((int) 0x40);
    }

    /**
     * 0x41 is 65; no named getter in this class routes to this entry.
     */
    public String string65() {
        return (String) this.values.get((int) 0x41);
    }

    /**
     * 0x42 is 66; getSameFrameResetSource resolves here.
     */
    public String string66() {
        return (String) this.values.get((int) 0x42);
    }

    /**
     * 0x45 is 69, skipping 67 and 68; mediaFramingGestureHint resolves here.
     */
    public String string69() {
        return (String) this.values.get((int) 0x45);
    }

    /**
     * 0x46 is 70; getSameFrameTooLong resolves here.
     */
    public String string70() {
        return (String) this.values.get((int) 0x46);
    }

    public String string71() {
        return (String) this.values.get((int) 0x47);
    }

    /**
     * 0x48 is 72; getSameFrameStatic resolves here.
     */
    public String string72() {
        return (String) this.values.get((int) 0x48);
    }

    /**
     * 0x4C is 76; getSameFrameCustom resolves here.
     */
    public String string76() {
        return (String) this.values.get((int) 0x4C);
    }

    /**
     * 0x4F is 79; getSameFramePreviewFailed resolves here.
     */
    public String string79() {
        return (String) this.values.get((int) 0x4F);
    }

    /**
     * 0x52 is 82. The named getters that follow begin at 84, so 82 and 83 are reached only
     * positionally.
     */
    public String string82() {
        return (String) this.values.get((int) 0x52);
    }

    public String string83() {
        return (String) this.values.get((int) 0x53);
    }

    /**
     * 0x54 is 84, and getOnlineStickerHot resolves here. The online-sticker getters run from here
     * through 100.
     */
    public String string84() {
        return (String) this.values.get((int) 0x54);
    }

    /**
     * 0x55 is 85; getOnlineStickerAllCategories resolves here.
     */
    public String string85() {
        return (String) this.values.get((int) 0x55);
    }

    public String string86() {
        return (String) this.values.get((int) 0x56);
    }

    public String string87() {
        return (String) this.values.get((int) 0x57);
    }

    public String string88() {
        return (String) this.values.get((int) 0x58);
    }

    /**
     * 0x59 is 89; getOnlineStickerSelectStickers resolves here.
     */
    public String string89() {
        return (String) this.values.get((int) 0x59);
    }

    /**
     * 0x5A is 90; onlineStickerCreditsDescription resolves here.
     */
    public String string90() {
        return (String) this.values.get((int) 0x5A);
    }

    public String string91() {
        return (String) this.values.get((int) 0x5B);
    }

    /**
     * 0x5C is 92; getOnlineStickerPriceChanged resolves here.
     */
    public String string92() {
        return (String) this.values.get((int) 0x5C);
    }

    public String string93() {
        return (String) this.values.get((int) 0x5D);
    }

    public String string94() {
        return (String) this.values.get((int) 0x5E);
    }

    public String string95() {
        return (String) this.values.get((int) 0x5F);
    }

    public String string96() {
        return (String) this.values.get((int) 0x60);
    }

    public String string97() {
        return (String) this.values.get((int) 0x61);
    }

    /**
     * 0x62 is 98; onlineStickerDownloadAction resolves here, and 99 holds its download-again
     * counterpart.
     */
    public String string98() {
        return (String) this.values.get((int) 0x62);
    }

    public String string99() {
        return (String) this.values.get((int) 0x63);
    }

    /**
     * 0x64 is 100. Both getOnlineStickerRetry and getOnlineStickerRetryDownloadAction resolve
     * here, so the two actions show the same text.
     */
    public String string100() {
        return (String) this.values.get((int) 0x64);
    }

    /**
     * 0x65 is 101; no named getter in this class routes here.
     */
    public String string101() {
        return (String) this.values.get((int) 0x65);
    }

    /**
     * 0x66 is 102. Four named routes reach this entry: getTabHome and appTitle through this
     * method, and homeTabTitle by reading index 102 directly.
     */
    public String string102() {
        return (String) this.values.get((int) 0x66);
    }

    /**
     * 0x67 is 103; getTabGif resolves here.
     */
    public String string103() {
        return (String) this.values.get((int) 0x67);
    }

    /**
     * 0x68 is 104; getTabVideo resolves here.
     */
    public String string104() {
        return (String) this.values.get((int) 0x68);
    }

    /**
     * 0x69 is 105. getTabMe resolves here, and meTabTitle reads index 105 directly, so both return
     * this entry.
     */
    public String string105() {
        return (String) this.values.get((int) 0x69);
    }

    /**
     * 0x6A is 106; getPinnedToolsTitle resolves here. The tool-group titles run through 110.
     */
    public String string106() {
        return (String) this.values.get((int) 0x6A);
    }

    public String string107() {
        return (String) this.values.get((int) 0x6B);
    }

    public String string108() {
        return (String) this.values.get((int) 0x6C);
    }

    public String string109() {
        return (String) this.values.get((int) 0x6D);
    }

    public String string110() {
        return (String) this.values.get((int) 0x6E);
    }

    /**
     * 0x6F is 111. getHomeEditPins and getHomeFinishEditingPins both resolve here and show
     * identical text.
     */
    public String string111() {
        return (String) this.values.get((int) 0x6F);
    }

    /**
     * 0x70 is 112; getSourceRequired resolves here. The source-selection messages continue through
     * 116.
     */
    public String string112() {
        return (String) this.values.get((int) 0x70);
    }

    public String string113() {
        return (String) this.values.get((int) 0x71);
    }

    public String string114() {
        return (String) this.values.get((int) 0x72);
    }

    public String string115() {
        return (String) this.values.get((int) 0x73);
    }

    /**
     * 0x74 is 116. getFeedbackAttachmentPermissionIssue and getSourcePermissionDenied share this
     * entry.
     */
    public String string116() {
        return (String) this.values.get((int) 0x74);
    }

    /**
     * 0x75 is 117; getSourcePreparationTitle resolves here.
     */
    public String string117() {
        return (String) this.values.get((int) 0x75);
    }

    public String string118() {
        return (String) this.values.get((int) 0x76);
    }

    public String string119() {
        return (String) this.values.get((int) 0x77);
    }

    public String string120() {
        return (String) this.values.get((int) 0x78);
    }

    /**
     * 0x79 is 121; getChangeSourceButton resolves here.
     */
    public String string121() {
        return (String) this.values.get((int) 0x79);
    }

    public String string122() {
        return (String) this.values.get((int) 0x7A);
    }

    public String string123() {
        return (String) this.values.get((int) 0x7B);
    }

    public String string124() {
        return (String) this.values.get((int) 0x7C);
    }

    /**
     * 0x7D is 125; outputPreviewCheckerboard resolves here.
     */
    public String string125() {
        return (String) this.values.get((int) 0x7D);
    }

    /**
     * 0x7E is 126. mediaPreviewFailed and mediaPreviewRetry both resolve here.
     */
    public String string126() {
        return (String) this.values.get((int) 0x7E);
    }

    public String string127() {
        return (String) this.values.get((int) 0x7F);
    }

    public String string128() {
        return (String) this.values.get((int) 0x80);
    }

    public String string129() {
        return (String) this.values.get((int) 0x81);
    }

    /**
     * 0x82 is 130; getMediaPreviewSourceLoading resolves here. Indexes 131 and 132 have no getter.
     */
    public String string130() {
        return (String) this.values.get((int) 0x82);
    }

    /**
     * 0x85 is 133; getMediaPreviewOriginal resolves here.
     */
    public String string133() {
        return (String) this.values.get((int) 0x85);
    }

    /**
     * 0x88 is 136, skipping 134 and 135; mediaPreviewPreviousFrame resolves here.
     */
    public String string136() {
        return (String) this.values.get((int) 0x88);
    }

    public String string137() {
        return (String) this.values.get((int) 0x89);
    }

    /**
     * 0x8C is 140; getBatchOtherFilesTitle resolves here.
     */
    public String string140() {
        return (String) this.values.get((int) 0x8C);
    }

    public String string141() {
        return (String) this.values.get((int) 0x8D);
    }

    public String string142() {
        return (String) this.values.get((int) 0x8E);
    }

    public String string143() {
        return (String) this.values.get((int) 0x8F);
    }

    public String string144() {
        return (String) this.values.get((int) 0x90);
    }

    /**
     * 0x91 is 145; getExportSettingsSectionTitle resolves here. Indexes 146 and 147 are skipped.
     */
    public String string145() {
        return (String) this.values.get((int) 0x91);
    }

    /**
     * 0x94 is 148; trimMoveRangeTitle resolves here.
     */
    public String string148() {
        return (String) this.values.get((int) 0x94);
    }

    public String string149() {
        return (String) this.values.get((int) 0x95);
    }

    public String string150() {
        return (String) this.values.get((int) 0x96);
    }

    public String string151() {
        return (String) this.values.get((int) 0x97);
    }

    /**
     * 0x98 is 152. This and string153 have no named getter in this class;
     * getPreciseTimingLockedHint starts at 154.
     */
    public String string152() {
        return (String) this.values.get((int) 0x98);
    }

    public String string153() {
        return (String) this.values.get((int) 0x99);
    }

    /**
     * 0x9A is 154; getPreciseTimingLockedHint resolves here.
     */
    public String string154() {
        return (String) this.values.get((int) 0x9A);
    }

    public String string155() {
        return (String) this.values.get((int) 0x9B);
    }

    public String string156() {
        return (String) this.values.get((int) 0x9C);
    }

    public String string157() {
        return (String) this.values.get((int) 0x9D);
    }

    public String string158() {
        return (String) this.values.get((int) 0x9E);
    }

    public String string159() {
        return (String) this.values.get((int) 0x9F);
    }

    /**
     * 0xA0 is 160; getTrimTimecodeFormatHint resolves here.
     */
    public String string160() {
        return (String) this.values.get((int) 0xA0);
    }

    public String string161() {
        return (String) this.values.get((int) 0xA1);
    }

    /**
     * 0xA2 is 162. rangeLimitTemplate resolves here, and its text is returned raw, without any
     * formatting.
     */
    public String string162() {
        return (String) this.values.get((int) 0xA2);
    }

    public String string163() {
        return (String) this.values.get((int) 0xA3);
    }

    public String string164() {
        return (String) this.values.get((int) 0xA4);
    }

    public String string165() {
        return (String) this.values.get((int) 0xA5);
    }

    /**
     * 0xA6 is 166; getOutputHeightLabel resolves here.
     */
    public String string166() {
        return (String) this.values.get((int) 0xA6);
    }

    public String string167() {
        return (String) this.values.get((int) 0xA7);
    }

    /**
     * 0xA8 is 168; getResizeRatioUnlockedActionLabel resolves here. The next getter jumps to 175.
     */
    public String string168() {
        return (String) this.values.get((int) 0xA8);
    }

    /**
     * 0xAF is 175; getTextOverlayAddButton resolves here.
     */
    public String string175() {
        return (String) this.values.get((int) 0xAF);
    }

    /**
     * 0xB1 is 177, with 176 skipped; textOverlayDeleteDescription resolves here.
     */
    public String string177() {
        return (String) this.values.get((int) 0xB1);
    }

    public String string178() {
        return (String) this.values.get((int) 0xB2);
    }

    public String string179() {
        return (String) this.values.get((int) 0xB3);
    }

    public String string180() {
        return (String) this.values.get((int) 0xB4);
    }

    public String string181() {
        return (String) this.values.get((int) 0xB5);
    }

    public String string182() {
        return (String) this.values.get((int) 0xB6);
    }

    /**
     * 0xB7 is 183; textOverlayFontWeightBold resolves here. Indexes 184 and 185 are skipped.
     */
    public String string183() {
        return (String) this.values.get((int) 0xB7);
    }

    /**
     * 0xBA is 186; getTextOverlaySizeLabel resolves here. The overlay labels then run without a
     * gap up to 199.
     */
    public String string186() {
        return (String) this.values.get((int) 0xBA);
    }

    public String string187() {
        return (String) this.values.get((int) 0xBB);
    }

    public String string188() {
        return (String) this.values.get((int) 0xBC);
    }

    public String string189() {
        return (String) this.values.get((int) 0xBD);
    }

    public String string190() {
        return (String) this.values.get((int) 0xBE);
    }

    public String string191() {
        return (String) this.values.get((int) 0xBF);
    }

    public String string192() {
        return (String) this.values.get((int) 0xC0);
    }

    public String string193() {
        return (String) this.values.get((int) 0xC1);
    }

    public String string194() {
        return (String) this.values.get((int) 0xC2);
    }

    public String string195() {
        return (String) this.values.get((int) 0xC3);
    }

    public String string196() {
        return (String) this.values.get((int) 0xC4);
    }

    public String string197() {
        return (String) this.values.get((int) 0xC5);
    }

    public String string198() {
        return (String) this.values.get((int) 0xC6);
    }

    public String string199() {
        return (String) this.values.get((int) 0xC7);
    }

    /**
     * 0xC8 is 200; textPropertiesTabText resolves here. The properties tabs run to 204.
     */
    public String string200() {
        return (String) this.values.get((int) 0xC8);
    }

    public String string201() {
        return (String) this.values.get((int) 0xC9);
    }

    public String string202() {
        return (String) this.values.get((int) 0xCA);
    }

    public String string203() {
        return (String) this.values.get((int) 0xCB);
    }

    public String string204() {
        return (String) this.values.get((int) 0xCC);
    }

    /**
     * 0xCD is 205; getTextPropertiesSelectTextHint resolves here.
     */
    public String string205() {
        return (String) this.values.get((int) 0xCD);
    }

    /**
     * 0xCE is 206; getExtractFrameFpsLabel resolves here.
     */
    public String string206() {
        return (String) this.values.get((int) 0xCE);
    }

    public String string207() {
        return (String) this.values.get((int) 0xCF);
    }

    public String string208() {
        return (String) this.values.get((int) 0xD0);
    }

    public String string209() {
        return (String) this.values.get((int) 0xD1);
    }

    /**
     * 0xD2 is 210; getImageToGifBackgroundColorLabel resolves here. Indexes 211 to 214 have no
     * getter.
     */
    public String string210() {
        return (String) this.values.get((int) 0xD2);
    }

    /**
     * 0xD7 is 215, the first of the delete-frames slots that getDeleteFramesLoading reaches.
     */
    public String string215() {
        return (String) this.values.get((int) 0xD7);
    }

    public String string216() {
        return (String) this.values.get((int) 0xD8);
    }

    public String string217() {
        return (String) this.values.get((int) 0xD9);
    }

    /**
     * 0xDA is 218; getDeleteFramesDeleteSelectedButton resolves here.
     */
    public String string218() {
        return (String) this.values.get((int) 0xDA);
    }

    public String string219() {
        return (String) this.values.get((int) 0xDB);
    }

    public String string220() {
        return (String) this.values.get((int) 0xDC);
    }

    public String string221() {
        return (String) this.values.get((int) 0xDD);
    }

    /**
     * 0xDE is 222; getStitchSequenceAnalyzing resolves here.
     */
    public String string222() {
        return (String) this.values.get((int) 0xDE);
    }

    public String string223() {
        return (String) this.values.get((int) 0xDF);
    }

    /**
     * 0xE0 is 224; getResizeAnalyzing resolves here.
     */
    public String string224() {
        return (String) this.values.get((int) 0xE0);
    }

    public String string225() {
        return (String) this.values.get((int) 0xE1);
    }

    /**
     * 0xE2 is 226; getCropBatchHint resolves here.
     */
    public String string226() {
        return (String) this.values.get((int) 0xE2);
    }

    /**
     * 0xE3 is 227; getEditorReset resolves here.
     */
    public String string227() {
        return (String) this.values.get((int) 0xE3);
    }

    /**
     * 0xE4 is 228, and getGifCropAspectFree resolves here. The aspect getters fill 228 through 239
     * in order.
     */
    public String string228() {
        return (String) this.values.get((int) 0xE4);
    }

    public String string229() {
        return (String) this.values.get((int) 0xE5);
    }

    public String string230() {
        return (String) this.values.get((int) 0xE6);
    }

    public String string231() {
        return (String) this.values.get((int) 0xE7);
    }

    public String string232() {
        return (String) this.values.get((int) 0xE8);
    }

    public String string233() {
        return (String) this.values.get((int) 0xE9);
    }

    public String string234() {
        return (String) this.values.get((int) 0xEA);
    }

    public String string235() {
        return (String) this.values.get((int) 0xEB);
    }

    public String string236() {
        return (String) this.values.get((int) 0xEC);
    }

    public String string237() {
        return (String) this.values.get((int) 0xED);
    }

    /**
     * 0xEE is 238; getGifCropAspectA4 resolves here.
     */
    public String string238() {
        return (String) this.values.get((int) 0xEE);
    }

    public String string239() {
        return (String) this.values.get((int) 0xEF);
    }

    /**
     * 0xF0 is 240; getGifCropOriginalSizeLabel resolves here.
     */
    public String string240() {
        return (String) this.values.get((int) 0xF0);
    }

    public String string241() {
        return (String) this.values.get((int) 0xF1);
    }

    public String string242() {
        return (String) this.values.get((int) 0xF2);
    }

    public String string243() {
        return (String) this.values.get((int) 0xF3);
    }

    /**
     * 0xF4 is 244; getColorShiftRedLabel resolves here. Green and blue follow at 245 and 246.
     */
    public String string244() {
        return (String) this.values.get((int) 0xF4);
    }

    public String string245() {
        return (String) this.values.get((int) 0xF5);
    }

    public String string246() {
        return (String) this.values.get((int) 0xF6);
    }

    /**
     * 0xF7 is 247; gifLoopTitle resolves here. The loop getters occupy 247 to 255.
     */
    public String string247() {
        return (String) this.values.get((int) 0xF7);
    }

    public String string248() {
        return (String) this.values.get((int) 0xF8);
    }

    public String string249() {
        return (String) this.values.get((int) 0xF9);
    }

    /**
     * 0xFA is 250; repeatCountTitle resolves here.
     */
    public String string250() {
        return (String) this.values.get((int) 0xFA);
    }

    public String string251() {
        return (String) this.values.get((int) 0xFB);
    }

    public String string252() {
        return (String) this.values.get((int) 0xFC);
    }

    public String string253() {
        return (String) this.values.get((int) 0xFD);
    }

    public String string254() {
        return (String) this.values.get((int) 0xFE);
    }

    /**
     * 0xFF is 255, the largest value with two hex digits; gifLoopCompatibility resolves here.
     */
    public String string255() {
        return (String) this.values.get((int) 0xFF);
    }

    /**
     * 0x100 is 256; getColorShiftSaturationLabel resolves here.
     */
    public String string256() {
        return (String) this.values.get((int) 0x100);
    }

    public String string257() {
        return (String) this.values.get((int) 0x101);
    }

    public String string258() {
        return (String) this.values.get((int) 0x102);
    }

    /**
     * 0x103 is 259; getColorShiftRandomButton resolves here. Index 260 is skipped.
     */
    public String string259() {
        return (String) this.values.get((int) 0x103);
    }

    /**
     * 0x105 is 261; getTooManySources resolves here.
     */
    public String string261() {
        return (String) this.values.get((int) 0x105);
    }

    public String string262() {
        return (String) this.values.get((int) 0x106);
    }

    public String string263() {
        return (String) this.values.get((int) 0x107);
    }

    public String string264() {
        return (String) this.values.get((int) 0x108);
    }

    public String string265() {
        return (String) this.values.get((int) 0x109);
    }

    public String string266() {
        return (String) this.values.get((int) 0x10A);
    }

    /**
     * 0x10B is 267. rangeMaxMinTemplate is the named getter that routes here.
     */
    public String string267() {
        return (String) this.values.get((int) 0x10B);
    }

    /**
     * 0x10C is 268; getInvalidSizeFallback resolves here.
     */
    public String string268() {
        return (String) this.values.get((int) 0x10C);
    }

    public String string269() {
        return (String) this.values.get((int) 0x10D);
    }

    public String string270() {
        return (String) this.values.get((int) 0x10E);
    }

    public String string271() {
        return (String) this.values.get((int) 0x10F);
    }

    public String string272() {
        return (String) this.values.get((int) 0x110);
    }

    /**
     * 0x111 is 273. getNoEffectiveGifLoop resolves here, and the getNoEffective getters fill 273
     * through 283.
     */
    public String string273() {
        return (String) this.values.get((int) 0x111);
    }

    public String string274() {
        return (String) this.values.get((int) 0x112);
    }

    public String string275() {
        return (String) this.values.get((int) 0x113);
    }

    public String string276() {
        return (String) this.values.get((int) 0x114);
    }

    public String string277() {
        return (String) this.values.get((int) 0x115);
    }

    public String string278() {
        return (String) this.values.get((int) 0x116);
    }

    public String string279() {
        return (String) this.values.get((int) 0x117);
    }

    public String string280() {
        return (String) this.values.get((int) 0x118);
    }

    public String string281() {
        return (String) this.values.get((int) 0x119);
    }

    public String string282() {
        return (String) this.values.get((int) 0x11A);
    }

    /**
     * 0x11B is 283; getNoEffectiveCircleGif resolves here, the last of that run.
     */
    public String string283() {
        return (String) this.values.get((int) 0x11B);
    }

    /**
     * 0x11C is 284. getToolOutputVideo resolves here, and the getToolOutput getters run to 299.
     */
    public String string284() {
        return (String) this.values.get((int) 0x11C);
    }

    public String string285() {
        return (String) this.values.get((int) 0x11D);
    }

    public String string286() {
        return (String) this.values.get((int) 0x11E);
    }

    public String string287() {
        return (String) this.values.get((int) 0x11F);
    }

    public String string288() {
        return (String) this.values.get((int) 0x120);
    }

    public String string289() {
        return (String) this.values.get((int) 0x121);
    }

    public String string290() {
        return (String) this.values.get((int) 0x122);
    }

    public String string291() {
        return (String) this.values.get((int) 0x123);
    }

    public String string292() {
        return (String) this.values.get((int) 0x124);
    }

    public String string293() {
        return (String) this.values.get((int) 0x125);
    }

    public String string294() {
        return (String) this.values.get((int) 0x126);
    }

    public String string295() {
        return (String) this.values.get((int) 0x127);
    }

    public String string296() {
        return (String) this.values.get((int) 0x128);
    }

    public String string297() {
        return (String) this.values.get((int) 0x129);
    }

    public String string298() {
        return (String) this.values.get((int) 0x12A);
    }

    /**
     * 0x12B is 299. getToolOutputCircleGif and getToolOutputDefault share this entry.
     */
    public String string299() {
        return (String) this.values.get((int) 0x12B);
    }

    /**
     * 0x12C is 300; getExtractFramesActionOff resolves here.
     */
    public String string300() {
        return (String) this.values.get((int) 0x12C);
    }

    public String string301() {
        return (String) this.values.get((int) 0x12D);
    }

    /**
     * 0x12E is 302; watermarkSelectionHint resolves here.
     */
    public String string302() {
        return (String) this.values.get((int) 0x12E);
    }

    public String string303() {
        return (String) this.values.get((int) 0x12F);
    }

    public String string304() {
        return (String) this.values.get((int) 0x130);
    }

    public String string305() {
        return (String) this.values.get((int) 0x131);
    }

    public String string306() {
        return (String) this.values.get((int) 0x132);
    }

    /**
     * 0x133 is 307; startConversionButton resolves here. The run-state messages continue through
     * 313.
     */
    public String string307() {
        return (String) this.values.get((int) 0x133);
    }

    public String string308() {
        return (String) this.values.get((int) 0x134);
    }

    public String string309() {
        return (String) this.values.get((int) 0x135);
    }

    public String string310() {
        return (String) this.values.get((int) 0x136);
    }

    /**
     * 0x137 is 311; getRunPlatformUnavailable resolves here.
     */
    public String string311() {
        return (String) this.values.get((int) 0x137);
    }

    public String string312() {
        return (String) this.values.get((int) 0x138);
    }

    /**
     * 0x139 is 313, and runEndpointNotReady resolves here.
     */
    public String string313() {
        return (String) this.values.get((int) 0x139);
    }

    /** The prompt to sign in before a credits task (index 314). */
    public String loginRequiredPrompt() {
        // The literal is decimal, unlike its neighbours' hex; 314 is 0x13A, the slot between
        // string313 (0x139) and string315 (0x13B).
        return (String) this.values.get(314);
    }

    /**
     * This reads 0x13B = 315.
     */
    public String string315() {
        // getTransparentBackgroundGeneratePreview resolves to this entry.
        return (String) this.values.get((int) 0x13B);
    }

    /**
     * 0x13C is 316; getTransparentBackgroundMeasuringCredits resolves here.
     */
    public String string316() {
        return (String) this.values.get((int) 0x13C);
    }

    /** The action that quotes a credits task again (index 317). */
    public String recalculateCredits() {
        // 317 is 0x13D, filling the gap between string316 (0x13C) and string318 (0x13E).
        return (String) this.values.get(317);
    }

    /**
     * This reads 0x13E = 318.
     */
    public String string318() {
        // getTransparentBackgroundQuoteUnavailable resolves to this entry.
        return (String) this.values.get((int) 0x13E);
    }

    /**
     * 0x13F is 319, reached by editFailedShort.
     */
    public String string319() {
        return (String) this.values.get((int) 0x13F);
    }

    /**
     * 0x140 is 320; getTransparentBackgroundTaskExpiryUnknown resolves here.
     */
    public String string320() {
        return (String) this.values.get((int) 0x140);
    }

    /**
     * 0x141 is 321. The body reads values without "this.", which here means the same field because
     * no local or parameter shadows it.
     */
    public String string321() {
        return (String) values.get((int) 0x141);
    }

    /**
     * 0x142 is 322. getAiImageToGifCreditsInfoSummary and transparentBackgroundCreditsInfoSummary
     * both resolve here.
     */
    public String string322() {
        return (String) this.values.get((int) 0x142);
    }

    /**
     * 0x143 is 323. The AI image-to-GIF and transparent-background detail getters both resolve
     * here.
     */
    public String string323() {
        return (String) this.values.get((int) 0x143);
    }

    /**
     * 0x144 is 324; getResultExpired resolves here.
     */
    public String string324() {
        return (String) this.values.get((int) 0x144);
    }

    public String string325() {
        return (String) this.values.get((int) 0x145);
    }

    public String string326() {
        return (String) this.values.get((int) 0x146);
    }

    /**
     * 0x147 is 327. cloudTaskCancelGeneration and getTrimTimecodeCancel share this entry.
     */
    public String string327() {
        return (String) this.values.get((int) 0x147);
    }

    public String string328() {
        return (String) this.values.get((int) 0x148);
    }

    /**
     * 0x149 is 329. getTransparentBackgroundPendingBadge and getTrimTimecodeConfirm share this
     * entry.
     */
    public String string329() {
        return (String) this.values.get((int) 0x149);
    }

    /**
     * 0x14A is 330; getHomeNewBadge resolves here.
     */
    public String string330() {
        return (String) this.values.get((int) 0x14A);
    }

    public String string331() {
        return (String) this.values.get((int) 0x14B);
    }

    public String string332() {
        return (String) this.values.get((int) 0x14C);
    }

    public String string333() {
        return (String) this.values.get((int) 0x14D);
    }

    public String string334() {
        return (String) this.values.get((int) 0x14E);
    }

    /**
     * 0x14F is 335. footerText and both transparentBackgroundDiscardPreviousTask getters resolve
     * here.
     */
    public String string335() {
        return (String) this.values.get((int) 0x14F);
    }

    public String string336() {
        return (String) this.values.get((int) 0x150);
    }

    public String string337() {
        return (String) this.values.get((int) 0x151);
    }

    public String string338() {
        return (String) this.values.get((int) 0x152);
    }

    /**
     * 0x153 is 339, reached by getTransparentBackgroundProcessingTitle.
     */
    public String string339() {
        return (String) this.values.get((int) 0x153);
    }

    public String string340() {
        return (String) this.values.get((int) 0x154);
    }

    public String string341() {
        return (String) this.values.get((int) 0x155);
    }

    public String string342() {
        return (String) this.values.get((int) 0x156);
    }

    /**
     * 0x157 is 343, read through the unqualified field; getImageClarityCreditsInfoSummary resolves
     * here.
     */
    public String string343() {
        return (String) values.get((int) 0x157);
    }

    /**
     * 0x158 is 344; no named getter in this class routes here.
     */
    public String string344() {
        return (String) this.values.get((int) 0x158);
    }

    /**
     * 0x159 is 345; getEnhanceClarityButton resolves here.
     */
    public String string345() {
        return (String) this.values.get((int) 0x159);
    }

    public String string346() {
        return (String) this.values.get((int) 0x15A);
    }

    public String string347() {
        return (String) this.values.get((int) 0x15B);
    }

    public String string348() {
        return (String) this.values.get((int) 0x15C);
    }

    public String string349() {
        return (String) this.values.get((int) 0x15D);
    }

    /**
     * 0x15E is 350; sourceMediaInfoInvalid resolves here.
     */
    public String string350() {
        return (String) this.values.get((int) 0x15E);
    }

    public String string351() {
        return (String) this.values.get((int) 0x15F);
    }

    public String string352() {
        return (String) this.values.get((int) 0x160);
    }

    public String string353() {
        return (String) this.values.get((int) 0x161);
    }

    /**
     * 0x162 is 354. Along with 353 and 355, it has no named getter in this class.
     */
    public String string354() {
        return (String) this.values.get((int) 0x162);
    }

    public String string355() {
        return (String) this.values.get((int) 0x163);
    }

    /**
     * 0x164 is 356; getInputChanged resolves here.
     */
    public String string356() {
        return (String) this.values.get((int) 0x164);
    }

    public String string357() {
        return (String) this.values.get((int) 0x165);
    }

    /**
     * 0x166 is 358. invalidResponse and parseFailure both resolve here.
     */
    public String string358() {
        return (String) this.values.get((int) 0x166);
    }

    public String string359() {
        return (String) this.values.get((int) 0x167);
    }

    /**
     * 0x168 is 360; downloadFailure resolves here.
     */
    public String string360() {
        return (String) this.values.get((int) 0x168);
    }

    public String string361() {
        return (String) this.values.get((int) 0x169);
    }

    /**
     * 0x16B is 363, with 362 skipped; getGenerateGifButton resolves here.
     */
    public String string363() {
        return (String) this.values.get((int) 0x16B);
    }

    public String string365() {
        return (String) this.values.get((int) 0x16D);
    }

    public String string366() {
        return (String) this.values.get((int) 0x16E);
    }

    /**
     * 0x170 is 368. getQuickPanelShare and getShareOutputButton share this entry.
     */
    public String string368() {
        return (String) this.values.get((int) 0x170);
    }

    /**
     * 0x173 is 371, after skipping 369 and 370; getQuickPanelShowPath resolves here.
     */
    public String string371() {
        return (String) this.values.get((int) 0x173);
    }

    public String string372() {
        return (String) this.values.get((int) 0x174);
    }

    public String string373() {
        return (String) this.values.get((int) 0x175);
    }

    public String string374() {
        return (String) this.values.get((int) 0x176);
    }

    public String string375() {
        return (String) this.values.get((int) 0x177);
    }

    public String string376() {
        return (String) this.values.get((int) 0x178);
    }

    public String string377() {
        return (String) this.values.get((int) 0x179);
    }

    /**
     * 0x17A is 378; getQuickPanelNoPath resolves here. Indexes 379 and 380 have no getter.
     */
    public String string378() {
        return (String) this.values.get((int) 0x17A);
    }

    /**
     * 0x17D is 381; paySheetTitle resolves here.
     */
    public String string381() {
        return (String) this.values.get((int) 0x17D);
    }

    public String string382() {
        return (String) this.values.get((int) 0x17E);
    }

    public String string383() {
        return (String) this.values.get((int) 0x17F);
    }

    public String string384() {
        return (String) this.values.get((int) 0x180);
    }

    public String string385() {
        return (String) this.values.get((int) 0x181);
    }

    /**
     * 0x182 is 386. creditPackAmountTemplate resolves here, and any placeholder in it is left for
     * the caller.
     */
    public String string386() {
        return (String) this.values.get((int) 0x182);
    }

    public String string387() {
        return (String) this.values.get((int) 0x183);
    }

    public String string388() {
        return (String) this.values.get((int) 0x184);
    }

    public String string389() {
        return (String) this.values.get((int) 0x185);
    }

    public String string390() {
        return (String) this.values.get((int) 0x186);
    }

    public String string391() {
        return (String) this.values.get((int) 0x187);
    }

    public String string392() {
        return (String) this.values.get((int) 0x188);
    }

    /**
     * 0x18A is 394, read through the unqualified field; getVipPartBlockedDefault resolves here.
     */
    public String string394() {
        return (String) values.get((int) 0x18A);
    }

    /**
     * 0x18E is 398, skipping 395 to 397; getVipPartBlockedTemplates resolves here.
     */
    public String string398() {
        return (String) this.values.get((int) 0x18E);
    }

    public String string399() {
        return (String) this.values.get((int) 0x18F);
    }

    /**
     * 0x190 is 400; getVipPartBlockedPixelWidth resolves here.
     */
    public String string400() {
        return (String) this.values.get((int) 0x190);
    }

    public String string401() {
        return (String) this.values.get((int) 0x191);
    }

    public String string402() {
        return (String) this.values.get((int) 0x192);
    }

    /**
     * 0x193 is 403; getVipPartFallbackDefault resolves here. Indexes 404 to 406 are skipped.
     */
    public String string403() {
        return (String) this.values.get((int) 0x193);
    }

    /**
     * 0x197 is 407; mediaToGifDurationTitle resolves here.
     */
    public String string407() {
        return (String) this.values.get((int) 0x197);
    }

    public String string408() {
        return (String) this.values.get((int) 0x198);
    }

    public String string409() {
        return (String) this.values.get((int) 0x199);
    }

    public String string410() {
        return (String) this.values.get((int) 0x19A);
    }

    public String string411() {
        return (String) this.values.get((int) 0x19B);
    }

    public String string412() {
        return (String) this.values.get((int) 0x19C);
    }

    /**
     * 0x19D is 413. getVipPartBlockedPinnedTools and homeToolPinningTitle share this entry.
     */
    public String string413() {
        return (String) this.values.get((int) 0x19D);
    }

    /**
     * 0x19E is 414. getPayBenefitBatchProcessing resolves here, and the pay-benefit getters run to
     * 424, interrupted at 421 by sameFrameVipExport.
     */
    public String string414() {
        return (String) this.values.get((int) 0x19E);
    }

    public String string415() {
        return (String) this.values.get((int) 0x19F);
    }

    public String string416() {
        return (String) this.values.get((int) 0x1A0);
    }

    public String string417() {
        return (String) this.values.get((int) 0x1A1);
    }

    public String string418() {
        return (String) this.values.get((int) 0x1A2);
    }

    public String string419() {
        return (String) this.values.get((int) 0x1A3);
    }

    public String string420() {
        return (String) this.values.get((int) 0x1A4);
    }

    public String string421() {
        return (String) this.values.get((int) 0x1A5);
    }

    /**
     * 0x1A6 is 422; getPayBenefitHomePins resolves here.
     */
    public String string422() {
        return (String) this.values.get((int) 0x1A6);
    }

    public String string423() {
        return (String) this.values.get((int) 0x1A7);
    }

    public String string424() {
        return (String) this.values.get((int) 0x1A8);
    }

    /**
     * 0x1A9 is 425; accountLoggedIn resolves here.
     */
    public String string425() {
        return (String) this.values.get((int) 0x1A9);
    }

    public String string426() {
        return (String) this.values.get((int) 0x1AA);
    }

    public String string427() {
        return (String) this.values.get((int) 0x1AB);
    }

    public String string428() {
        return (String) this.values.get((int) 0x1AC);
    }

    public String string429() {
        return (String) this.values.get((int) 0x1AD);
    }

    public String string430() {
        return (String) this.values.get((int) 0x1AE);
    }

    public String string431() {
        return (String) this.values.get((int) 0x1AF);
    }

    public String string432() {
        return (String) this.values.get((int) 0x1B0);
    }

    public String string433() {
        return (String) this.values.get((int) 0x1B1);
    }

    public String string434() {
        return (String) this.values.get((int) 0x1B2);
    }

    public String string435() {
        return (String) this.values.get((int) 0x1B3);
    }

    public String string436() {
        return (String) this.values.get((int) 0x1B4);
    }

    public String string437() {
        return (String) this.values.get((int) 0x1B5);
    }

    /**
     * 0x1B6 is 438; no named getter in this class routes here.
     */
    public String string438() {
        return (String) this.values.get((int) 0x1B6);
    }

    /**
     * 0x1B7 is 439; outputSaveLocationLabel resolves here.
     */
    public String string439() {
        return (String) this.values.get((int) 0x1B7);
    }

    public String string440() {
        return (String) this.values.get((int) 0x1B8);
    }

    public String string441() {
        return (String) this.values.get((int) 0x1B9);
    }

    public String string442() {
        return (String) this.values.get((int) 0x1BA);
    }

    /**
     * 0x1BB is 443; sourceSelectionFailed resolves here, a different entry from
     * getSourceSelectionFailed at 115.
     */
    public String string443() {
        return (String) this.values.get((int) 0x1BB);
    }

    /**
     * 0x1BE is 446, skipping 444 and 445; getOutputTabEmptyGif resolves here.
     */
    public String string446() {
        return (String) this.values.get((int) 0x1BE);
    }

    public String string447() {
        return (String) this.values.get((int) 0x1BF);
    }

    /**
     * 0x1C4 is 452. Of the gap from 448 to 451, indexes 450 and 451 are read directly by the
     * output tab title getters. getToolTitleVideoToGif resolves here.
     */
    public String string452() {
        return (String) this.values.get((int) 0x1C4);
    }

    public String string453() {
        return (String) this.values.get((int) 0x1C5);
    }

    public String string454() {
        return (String) this.values.get((int) 0x1C6);
    }

    public String string455() {
        return (String) this.values.get((int) 0x1C7);
    }

    public String string456() {
        return (String) this.values.get((int) 0x1C8);
    }

    public String string457() {
        return (String) this.values.get((int) 0x1C9);
    }

    public String string458() {
        return (String) this.values.get((int) 0x1CA);
    }

    /**
     * 0x1CB is 459. getPartTitleGifResize, getToolTitleGifResize and sameAsString459 all resolve
     * here.
     */
    public String string459() {
        return (String) this.values.get((int) 0x1CB);
    }

    public String string460() {
        return (String) this.values.get((int) 0x1CC);
    }

    public String string461() {
        return (String) this.values.get((int) 0x1CD);
    }

    /**
     * 0x1CE is 462, the entry shared by five named getters, from titleText to
     * transparentBackgroundConfirmAction.
     */
    public String string462() {
        return (String) this.values.get((int) 0x1CE);
    }

    public String string463() {
        return (String) this.values.get((int) 0x1CF);
    }

    public String string464() {
        return (String) this.values.get((int) 0x1D0);
    }

    public String string465() {
        return (String) this.values.get((int) 0x1D1);
    }

    public String string466() {
        return (String) this.values.get((int) 0x1D2);
    }

    /**
     * 0x1D3 is 467. getPartTitleUnGifResize, getToolTitleImageResize and sameAsString467 all
     * resolve here.
     */
    public String string467() {
        return (String) this.values.get((int) 0x1D3);
    }

    public String string468() {
        return (String) this.values.get((int) 0x1D4);
    }

    public String string469() {
        return (String) this.values.get((int) 0x1D5);
    }

    public String string470() {
        return (String) this.values.get((int) 0x1D6);
    }

    public String string471() {
        return (String) this.values.get((int) 0x1D7);
    }

    public String string472() {
        return (String) this.values.get((int) 0x1D8);
    }

    public String string473() {
        return (String) this.values.get((int) 0x1D9);
    }

    public String string474() {
        return (String) this.values.get((int) 0x1DA);
    }

    public String string475() {
        return (String) this.values.get((int) 0x1DB);
    }

    public String string476() {
        return (String) this.values.get((int) 0x1DC);
    }

    /**
     * 0x1DD is 477. getToolTitleChangeImageFormat and sameAsString477 resolve here.
     */
    public String string477() {
        return (String) this.values.get((int) 0x1DD);
    }

    public String string478() {
        return (String) this.values.get((int) 0x1DE);
    }

    /**
     * 0x1DF is 479. Named getters skip it: getToolTitleExtractFrames reads 478 and
     * getToolTitleDeleteFrames reads 480.
     */
    public String string479() {
        return (String) this.values.get((int) 0x1DF);
    }

    public String string480() {
        return (String) this.values.get((int) 0x1E0);
    }

    public String string481() {
        return (String) this.values.get((int) 0x1E1);
    }

    public String string482() {
        return (String) this.values.get((int) 0x1E2);
    }

    public String string483() {
        return (String) this.values.get((int) 0x1E3);
    }

    public String string484() {
        return (String) this.values.get((int) 0x1E4);
    }

    /**
     * 0x1E5 is 485. getPartTitleTopBar resolves here, and the getPartTitle getters run from here
     * to 514.
     */
    public String string485() {
        return (String) this.values.get((int) 0x1E5);
    }

    public String string486() {
        return (String) this.values.get((int) 0x1E6);
    }

    public String string487() {
        return (String) this.values.get((int) 0x1E7);
    }

    public String string488() {
        return (String) this.values.get((int) 0x1E8);
    }

    public String string489() {
        return (String) this.values.get((int) 0x1E9);
    }

    public String string490() {
        return (String) this.values.get((int) 0x1EA);
    }

    public String string491() {
        return (String) this.values.get((int) 0x1EB);
    }

    public String string492() {
        return (String) this.values.get((int) 0x1EC);
    }

    public String string493() {
        return (String) this.values.get((int) 0x1ED);
    }

    public String string494() {
        return (String) this.values.get((int) 0x1EE);
    }

    public String string495() {
        return (String) this.values.get((int) 0x1EF);
    }

    public String string496() {
        return (String) this.values.get((int) 0x1F0);
    }

    public String string497() {
        return (String) this.values.get((int) 0x1F1);
    }

    public String string498() {
        return (String) this.values.get((int) 0x1F2);
    }

    public String string499() {
        return (String) this.values.get((int) 0x1F3);
    }

    public String string500() {
        return (String) this.values.get((int) 0x1F4);
    }

    public String string501() {
        return (String) this.values.get((int) 0x1F5);
    }

    public String string502() {
        return (String) this.values.get((int) 0x1F6);
    }

    /**
     * 0x1F7 is 503. getPartTitleModifyImageMime and getPartTitleScanImageMime share this entry.
     */
    public String string503() {
        return (String) this.values.get((int) 0x1F7);
    }

    public String string504() {
        return (String) this.values.get((int) 0x1F8);
    }

    public String string505() {
        return (String) this.values.get((int) 0x1F9);
    }

    public String string506() {
        return (String) this.values.get((int) 0x1FA);
    }

    public String string507() {
        return (String) this.values.get((int) 0x1FB);
    }

    public String string508() {
        return (String) this.values.get((int) 0x1FC);
    }

    public String string509() {
        return (String) this.values.get((int) 0x1FD);
    }

    public String string510() {
        return (String) this.values.get((int) 0x1FE);
    }

    public String string511() {
        return (String) this.values.get((int) 0x1FF);
    }

    public String string512() {
        return (String) this.values.get((int) 0x200);
    }

    public String string513() {
        return (String) this.values.get((int) 0x201);
    }

    /**
     * 0x202 is 514; getPartTitleRunAction resolves here, the end of the part-title run.
     */
    public String string514() {
        return (String) this.values.get((int) 0x202);
    }

    /**
     * 0x203 is 515; getSourceMetaUnknownType resolves here.
     */
    public String string515() {
        return (String) this.values.get((int) 0x203);
    }

    public String string516() {
        return (String) this.values.get((int) 0x204);
    }

    public String string517() {
        return (String) this.values.get((int) 0x205);
    }

    /**
     * 0x206 is 518; gifInfoReaderUnavailable resolves here. Indexes 519 to 524 have no getter.
     */
    public String string518() {
        return (String) this.values.get((int) 0x206);
    }

    /**
     * 0x20D is 525; getGifInfoBitRateLabel resolves here.
     */
    public String string525() {
        return (String) this.values.get((int) 0x20D);
    }

    /**
     * 0x20E is 526; getGifInfoFrameCountLabel resolves here.
     */
    public String string526() {
        return (String) this.values.get((int) 0x20E);
    }

    /** The "duration" label of a source's info row (index 527). */
    public String sourceInfoDurationLabel() {
        // 527 is 0x20F, the decimal-literal slot right after string526 (0x20E).
        return (String) this.values.get(527);
    }

    /**
     * This reads 0x211 = 529. Index 528 is skipped here.
     */
    public String string529() {
        // gifInfoRotateAngleLabel resolves to this entry.
        return (String) this.values.get((int) 0x211);
    }

    /**
     * 0x213 is 531, with 530 skipped; gifInfoPixelFormatLabel resolves here.
     */
    public String string531() {
        return (String) this.values.get((int) 0x213);
    }

    public String string533() {
        return (String) this.values.get((int) 0x215);
    }

    public String string534() {
        return (String) this.values.get((int) 0x216);
    }

    public String string535() {
        return (String) this.values.get((int) 0x217);
    }

    /**
     * 0x218 is 536; getUnknownValue resolves here.
     */
    public String string536() {
        return (String) this.values.get((int) 0x218);
    }

    public String string537() {
        return (String) this.values.get((int) 0x219);
    }

    public String string538() {
        return (String) this.values.get((int) 0x21A);
    }

    public String string539() {
        return (String) this.values.get((int) 0x21B);
    }

    /**
     * 0x21C is 540; extractFramesSelectionRequired resolves here.
     */
    public String string540() {
        return (String) this.values.get((int) 0x21C);
    }

    /**
     * 0x21D is 541, reached by watermarkRegionMaxReached. Indexes 542 and 543 are skipped.
     */
    public String string541() {
        return (String) this.values.get((int) 0x21D);
    }

    /**
     * 0x220 is 544; saveAsNewGifButton resolves here.
     */
    public String string544() {
        return (String) this.values.get((int) 0x220);
    }

    /**
     * 0x221 is 545, read through the unqualified field and reached by runLimitReached.
     */
    public String string545() {
        return (String) values.get((int) 0x221);
    }

    /**
     * 0x222 is 546. getFpsUnit resolves here, and the unit getters run through 551, skipping 550.
     */
    public String string546() {
        return (String) this.values.get((int) 0x222);
    }

    public String string547() {
        return (String) this.values.get((int) 0x223);
    }

    public String string548() {
        return (String) this.values.get((int) 0x224);
    }

    public String string549() {
        return (String) this.values.get((int) 0x225);
    }

    /**
     * 0x227 is 551; getMillisecondUnit resolves here.
     */
    public String string551() {
        return (String) this.values.get((int) 0x227);
    }

    /**
     * 0x228 is 552. getCompressPlatformWechatSticker resolves here; the platform names occupy 552
     * to 557, and their matching limits 558 to 563.
     */
    public String string552() {
        return (String) this.values.get((int) 0x228);
    }

    public String string553() {
        return (String) this.values.get((int) 0x229);
    }

    public String string554() {
        return (String) this.values.get((int) 0x22A);
    }

    public String string555() {
        return (String) this.values.get((int) 0x22B);
    }

    public String string556() {
        return (String) this.values.get((int) 0x22C);
    }

    public String string557() {
        return (String) this.values.get((int) 0x22D);
    }

    /**
     * 0x22E is 558, the limit entry that pairs with the platform name at 552, six slots earlier.
     */
    public String string558() {
        return (String) this.values.get((int) 0x22E);
    }

    public String string559() {
        return (String) this.values.get((int) 0x22F);
    }

    public String string560() {
        return (String) this.values.get((int) 0x230);
    }

    public String string561() {
        return (String) this.values.get((int) 0x231);
    }

    public String string562() {
        return (String) this.values.get((int) 0x232);
    }

    /**
     * 0x233 is 563; getCompressLimitCustom resolves here.
     */
    public String string563() {
        return (String) this.values.get((int) 0x233);
    }

    /**
     * 0x234 is 564; getCompressCustomTargetLabel resolves here.
     */
    public String string564() {
        return (String) this.values.get((int) 0x234);
    }

    public String string565() {
        return (String) this.values.get((int) 0x235);
    }

    /**
     * 0x236 is 566; getSourceInfoSizeLabel resolves here.
     */
    public String string566() {
        return (String) this.values.get((int) 0x236);
    }

    public String string567() {
        return (String) this.values.get((int) 0x237);
    }

    public String string568() {
        return (String) this.values.get((int) 0x238);
    }

    /**
     * 0x239 is 569; getCompressNoActionButton resolves here.
     */
    public String string569() {
        return (String) this.values.get((int) 0x239);
    }

    public String string570() {
        return (String) this.values.get((int) 0x23A);
    }

    public String string571() {
        return (String) this.values.get((int) 0x23B);
    }

    public String string572() {
        return (String) this.values.get((int) 0x23C);
    }

    public String string573() {
        return (String) this.values.get((int) 0x23D);
    }

    public String string574() {
        return (String) this.values.get((int) 0x23E);
    }

    public String string575() {
        return (String) this.values.get((int) 0x23F);
    }

    public String string576() {
        return (String) this.values.get((int) 0x240);
    }

    /**
     * 0x241 is 577; squareGifGenTypeTitle resolves here.
     */
    public String string577() {
        return (String) this.values.get((int) 0x241);
    }

    public String string578() {
        return (String) this.values.get((int) 0x242);
    }

    /**
     * 0x243 is 579. The rotate titles fill 579 to 582 in quarter-turn order: 0, 90, 180, 270.
     */
    public String string579() {
        return (String) this.values.get((int) 0x243);
    }

    public String string580() {
        return (String) this.values.get((int) 0x244);
    }

    public String string581() {
        return (String) this.values.get((int) 0x245);
    }

    public String string582() {
        return (String) this.values.get((int) 0x246);
    }

    /**
     * 0x247 is 583. The flip titles fill 583 to 585.
     */
    public String string583() {
        return (String) this.values.get((int) 0x247);
    }

    public String string584() {
        return (String) this.values.get((int) 0x248);
    }

    public String string585() {
        return (String) this.values.get((int) 0x249);
    }

    public String string586() {
        return (String) this.values.get((int) 0x24A);
    }

    public String string587() {
        return (String) this.values.get((int) 0x24B);
    }

    public String string588() {
        return (String) this.values.get((int) 0x24C);
    }

    /**
     * 0x24D is 589; getImageExtensionGroupTitle resolves here.
     */
    public String string589() {
        return (String) this.values.get((int) 0x24D);
    }

    /**
     * 0x24E is 590. getFormatRepairSelectImagesButton resolves here, and the format-repair getters
     * continue to 613.
     */
    public String string590() {
        return (String) this.values.get((int) 0x24E);
    }

    public String string591() {
        return (String) this.values.get((int) 0x24F);
    }

    public String string592() {
        return (String) this.values.get((int) 0x250);
    }

    public String string593() {
        return (String) this.values.get((int) 0x251);
    }

    public String string594() {
        return (String) this.values.get((int) 0x252);
    }

    public String string595() {
        return (String) this.values.get((int) 0x253);
    }

    public String string596() {
        return (String) this.values.get((int) 0x254);
    }

    public String string597() {
        return (String) this.values.get((int) 0x255);
    }

    public String string598() {
        return (String) this.values.get((int) 0x256);
    }

    public String string599() {
        return (String) this.values.get((int) 0x257);
    }

    /**
     * 0x258 is 600; libraryPermissionDenied resolves here.
     */
    public String string600() {
        return (String) this.values.get((int) 0x258);
    }

    public String string601() {
        return (String) this.values.get((int) 0x259);
    }

    public String string602() {
        return (String) this.values.get((int) 0x25A);
    }

    public String string603() {
        return (String) this.values.get((int) 0x25B);
    }

    public String string604() {
        return (String) this.values.get((int) 0x25C);
    }

    public String string605() {
        return (String) this.values.get((int) 0x25D);
    }

    public String string606() {
        return (String) this.values.get((int) 0x25E);
    }

    public String string607() {
        return (String) this.values.get((int) 0x25F);
    }

    public String string608() {
        return (String) this.values.get((int) 0x260);
    }

    public String string609() {
        return (String) this.values.get((int) 0x261);
    }

    public String string610() {
        return (String) this.values.get((int) 0x262);
    }

    public String string611() {
        return (String) this.values.get((int) 0x263);
    }

    public String string612() {
        return (String) this.values.get((int) 0x264);
    }

    public String string613() {
        return (String) this.values.get((int) 0x265);
    }

    /**
     * 0x266 is 614; getDeleteFormatMismatchWarning resolves here.
     */
    public String string614() {
        return (String) this.values.get((int) 0x266);
    }

    public String string615() {
        return (String) this.values.get((int) 0x267);
    }

    public String string616() {
        return (String) this.values.get((int) 0x268);
    }

    /**
     * 0x269 is 617. deleteFormatMismatchConfirmButton and getDeleteFormatMismatchDeleteButton
     * share this entry.
     */
    public String string617() {
        return (String) this.values.get((int) 0x269);
    }

    public String string618() {
        return (String) this.values.get((int) 0x26A);
    }

    public String string619() {
        return (String) this.values.get((int) 0x26B);
    }

    /**
     * 0x26C is 620; getDeleteFormatMismatchNotDeletedReason resolves here. Index 621 is skipped.
     */
    public String string620() {
        return (String) this.values.get((int) 0x26C);
    }

    /**
     * 0x26E is 622; no named getter in this class routes here.
     */
    public String string622() {
        return (String) this.values.get((int) 0x26E);
    }

    /**
     * 0x26F is 623; getImageCurrentExtensionLabel resolves here.
     */
    public String string623() {
        return (String) this.values.get((int) 0x26F);
    }

    public String string624() {
        return (String) this.values.get((int) 0x270);
    }

    public String string625() {
        return (String) this.values.get((int) 0x271);
    }

    public String string626() {
        return (String) this.values.get((int) 0x272);
    }

    /**
     * 0x273 is 627, reached by imageFormatInspecting.
     */
    public String string627() {
        return (String) this.values.get((int) 0x273);
    }

    /**
     * 0x274 is 628, reached by imageFormatInspectionFailed.
     */
    public String string628() {
        return (String) this.values.get((int) 0x274);
    }

    public String string629() {
        return (String) this.values.get((int) 0x275);
    }

    public String string630() {
        return (String) this.values.get((int) 0x276);
    }

    /**
     * 0x278 is 632, skipping 631; getJigsawBackgroundColorLabel resolves here.
     */
    public String string632() {
        return (String) this.values.get((int) 0x278);
    }

    /**
     * 0x27B is 635, read through the unqualified field; getJigsawLayoutHorizontalTitle resolves
     * here.
     */
    public String string635() {
        return (String) values.get((int) 0x27B);
    }

    public String string636() {
        return (String) values.get((int) 0x27C);
    }

    /**
     * 0x27D is 637. This and 638 have no named getter in this class.
     */
    public String string637() {
        return (String) this.values.get((int) 0x27D);
    }

    public String string638() {
        return (String) this.values.get((int) 0x27E);
    }

    /**
     * 0x27F is 639. getJigsawLayoutLeftRightTitle resolves here, and the jigsaw layout titles run
     * to 654.
     */
    public String string639() {
        return (String) this.values.get((int) 0x27F);
    }

    public String string640() {
        return (String) this.values.get((int) 0x280);
    }

    public String string641() {
        return (String) this.values.get((int) 0x281);
    }

    public String string642() {
        return (String) this.values.get((int) 0x282);
    }

    public String string643() {
        return (String) this.values.get((int) 0x283);
    }

    public String string644() {
        return (String) this.values.get((int) 0x284);
    }

    public String string645() {
        return (String) this.values.get((int) 0x285);
    }

    public String string646() {
        return (String) this.values.get((int) 0x286);
    }

    public String string647() {
        return (String) this.values.get((int) 0x287);
    }

    public String string648() {
        return (String) this.values.get((int) 0x288);
    }

    public String string649() {
        return (String) this.values.get((int) 0x289);
    }

    public String string650() {
        return (String) this.values.get((int) 0x28A);
    }

    public String string651() {
        return (String) this.values.get((int) 0x28B);
    }

    public String string652() {
        return (String) this.values.get((int) 0x28C);
    }

    public String string653() {
        return (String) this.values.get((int) 0x28D);
    }

    /**
     * 0x28E is 654; getJigsawLayoutFramedGridTitle resolves here.
     */
    public String string654() {
        return (String) this.values.get((int) 0x28E);
    }

    /**
     * 0x28F is 655; getRunStateInfoLabel resolves here.
     */
    public String string655() {
        return (String) this.values.get((int) 0x28F);
    }

    public String string656() {
        return (String) this.values.get((int) 0x290);
    }

    public String string657() {
        return (String) this.values.get((int) 0x291);
    }

    /**
     * 0x292 is 658; getRunStateIdleSummary resolves here. Index 659 is skipped.
     */
    public String string658() {
        return (String) this.values.get((int) 0x292);
    }

    /**
     * 0x294 is 660; preparingInputsTitle resolves here.
     */
    public String string660() {
        return (String) this.values.get((int) 0x294);
    }

    public String string661() {
        return (String) this.values.get((int) 0x295);
    }

    public String string662() {
        return (String) this.values.get((int) 0x296);
    }

    public String string663() {
        return (String) this.values.get((int) 0x297);
    }

    /**
     * 0x298 is 664. cancelling and cancellingTitle share this entry.
     */
    public String string664() {
        return (String) this.values.get((int) 0x298);
    }

    /**
     * 0x299 is 665. labelMaxMinTemplate and labelRangeTemplate both resolve here.
     */
    public String string665() {
        return (String) this.values.get((int) 0x299);
    }

    public String string666() {
        return (String) this.values.get((int) 0x29A);
    }

    /**
     * 0x29B is 667. indexAltTemplate and indexLabelTemplate share this entry.
     */
    public String string667() {
        return (String) this.values.get((int) 0x29B);
    }

    public String string668() {
        return (String) this.values.get((int) 0x29C);
    }

    public String string669() {
        return (String) this.values.get((int) 0x29D);
    }

    public String string670() {
        return (String) this.values.get((int) 0x29E);
    }

    public String string671() {
        return (String) this.values.get((int) 0x29F);
    }

    public String string672() {
        return (String) this.values.get((int) 0x2A0);
    }

    /**
     * 0x2A1 is 673; errorReasonTemplate routes here.
     */
    public String string673() {
        return (String) this.values.get((int) 0x2A1);
    }

    /**
     * 0x2A2 is 674. stepDelayTemplate and stepSpeedTemplate share this entry.
     */
    public String string674() {
        return (String) this.values.get((int) 0x2A2);
    }

    /**
     * 0x2A3 is 675. stepIntervalTemplate and stepRateTemplate share this entry.
     */
    public String string675() {
        return (String) this.values.get((int) 0x2A3);
    }

    public String string676() {
        return (String) this.values.get((int) 0x2A4);
    }

    public String string677() {
        return (String) this.values.get((int) 0x2A5);
    }

    public String string678() {
        return (String) this.values.get((int) 0x2A6);
    }

    public String string679() {
        return (String) this.values.get((int) 0x2A7);
    }

    public String string680() {
        return (String) this.values.get((int) 0x2A8);
    }

    /**
     * 0x2A9 is 681; maximumMinimumTemplate routes here.
     */
    public String string681() {
        return (String) this.values.get((int) 0x2A9);
    }

    public String string682() {
        return (String) this.values.get((int) 0x2AA);
    }

    public String string683() {
        return (String) this.values.get((int) 0x2AB);
    }

    public String string684() {
        return (String) this.values.get((int) 0x2AC);
    }

    /**
     * 0x2AD is 685; indexTemplate routes here.
     */
    public String string685() {
        return (String) this.values.get((int) 0x2AD);
    }

    public String string686() {
        return (String) this.values.get((int) 0x2AE);
    }

    public String string687() {
        return (String) this.values.get((int) 0x2AF);
    }

    /**
     * 0x2B0 is 688, read through the unqualified field; toolTitleHintTemplate resolves here.
     */
    public String string688() {
        return (String) values.get((int) 0x2B0);
    }

    /**
     * 0x2B1 is 689; no named getter in this class routes here.
     */
    public String string689() {
        return (String) values.get((int) 0x2B1);
    }

    public String string690() {
        return (String) this.values.get((int) 0x2B2);
    }

    /**
     * 0x2B3 is 691; titleTextTemplate routes here.
     */
    public String string691() {
        return (String) this.values.get((int) 0x2B3);
    }

    public String string692() {
        return (String) this.values.get((int) 0x2B4);
    }

    public String string693() {
        return (String) this.values.get((int) 0x2B5);
    }

    /**
     * 0x2B7 is 695, with 694 skipped; totalTransferredTemplate resolves here.
     */
    public String string695() {
        return (String) this.values.get((int) 0x2B7);
    }

    public String string696() {
        return (String) this.values.get((int) 0x2B8);
    }

    /**
     * 0x2B9 is 697, read through the unqualified field and reached by vipMaxWidthTemplate.
     */
    public String string697() {
        return (String) values.get((int) 0x2B9);
    }

    public String string698() {
        return (String) this.values.get((int) 0x2BA);
    }

    public String string699() {
        return (String) this.values.get((int) 0x2BB);
    }

    public String string700() {
        return (String) this.values.get((int) 0x2BC);
    }

    public String string701() {
        return (String) this.values.get((int) 0x2BD);
    }

    /**
     * 0x2BF is 703, with 702 skipped; secondsLabelTemplate resolves here.
     */
    public String string703() {
        return (String) this.values.get((int) 0x2BF);
    }

    public String string704() {
        return (String) this.values.get((int) 0x2C0);
    }

    public String string705() {
        return (String) this.values.get((int) 0x2C1);
    }

    public String string706() {
        return (String) this.values.get((int) 0x2C2);
    }

    public String string707() {
        return (String) this.values.get((int) 0x2C3);
    }

    public String string708() {
        return (String) this.values.get((int) 0x2C4);
    }

    public String string709() {
        return (String) this.values.get((int) 0x2C5);
    }

    /**
     * 0x2CB is 715, after skipping 710 to 714; durationWithToolTemplate resolves here.
     */
    public String string715() {
        return (String) this.values.get((int) 0x2CB);
    }

    public String string716() {
        return (String) this.values.get((int) 0x2CC);
    }

    public String string717() {
        return (String) this.values.get((int) 0x2CD);
    }

    public String string718() {
        return (String) this.values.get((int) 0x2CE);
    }

    public String string719() {
        return (String) this.values.get((int) 0x2CF);
    }

    public String string720() {
        return (String) this.values.get((int) 0x2D0);
    }

    public String string721() {
        return (String) this.values.get((int) 0x2D1);
    }

    public String string722() {
        return (String) this.values.get((int) 0x2D2);
    }

    /**
     * 0x2D3 is 723; no named getter in this class routes here.
     */
    public String string723() {
        return (String) values.get((int) 0x2D3);
    }

    /**
     * 0x2D6 is 726; headingTemplate routes here.
     */
    public String string726() {
        return (String) this.values.get((int) 0x2D6);
    }

    public String string727() {
        return (String) this.values.get((int) 0x2D7);
    }

    public String string728() {
        return (String) this.values.get((int) 0x2D8);
    }

    public String string731() {
        return (String) this.values.get((int) 0x2DB);
    }

    public String string732() {
        return (String) this.values.get((int) 0x2DC);
    }

    public String string733() {
        return (String) this.values.get((int) 0x2DD);
    }

    public String string736() {
        return (String) values.get((int) 0x2E0);
    }

    public String string737() {
        return (String) values.get((int) 0x2E1);
    }

    /**
     * 0x2E2 is 738; progressTemplate routes here.
     */
    public String string738() {
        return (String) this.values.get((int) 0x2E2);
    }

    public String string739() {
        return (String) this.values.get((int) 0x2E3);
    }

    /**
     * 0x2E8 is 744, after skipping 740 to 743; labelCaptionTemplate routes here.
     */
    public String string744() {
        return (String) this.values.get((int) 0x2E8);
    }

    public String string745() {
        return (String) this.values.get((int) 0x2E9);
    }

    public String string746() {
        return (String) this.values.get((int) 0x2EA);
    }

    public String string747() {
        return (String) values.get((int) 0x2EB);
    }

    /**
     * 0x2EC is 748; no named getter in this class routes here.
     */
    public String string748() {
        return (String) values.get((int) 0x2EC);
    }

    /**
     * 0x2ED is 749. valueTextTemplate and valueTemplate share this entry.
     */
    public String string749() {
        return (String) this.values.get((int) 0x2ED);
    }

    public String string751() {
        return (String) this.values.get((int) 0x2EF);
    }

    /**
     * 0x2F0 is 752; indexOfTotalTemplate routes here, while indexRangeTemplate reads the next
     * entry, 753.
     */
    public String string752() {
        return (String) this.values.get((int) 0x2F0);
    }

    public String string753() {
        return (String) this.values.get((int) 0x2F1);
    }

    public String string754() {
        return (String) this.values.get((int) 0x2F2);
    }

    /**
     * 0x2F3 is 755. formatScanProgress and scanProgressTemplate share this entry.
     */
    public String string755() {
        return (String) this.values.get((int) 0x2F3);
    }

    /**
     * 0x2F4 is 756; failureReasonTemplate routes here.
     */
    public String string756() {
        return (String) this.values.get((int) 0x2F4);
    }

    public String string757() {
        return (String) this.values.get((int) 0x2F5);
    }

    /**
     * 0x2F6 is 758; countTextTemplate routes here.
     */
    public String string758() {
        return (String) this.values.get((int) 0x2F6);
    }

    public String string759() {
        return (String) this.values.get((int) 0x2F7);
    }

    public String string760() {
        return (String) this.values.get((int) 0x2F8);
    }

    public String string761() {
        return (String) this.values.get((int) 0x2F9);
    }

    /**
     * 0x2FA is 762. fileNameHintTemplate and fileNameLabelTemplate share this entry.
     */
    public String string762() {
        return (String) this.values.get((int) 0x2FA);
    }

    public String string763() {
        return (String) this.values.get((int) 0x2FB);
    }

    public String string764() {
        return (String) this.values.get((int) 0x2FC);
    }

    /**
     * 0x2FD is 765; toolTitleTemplate routes here.
     */
    public String string765() {
        return (String) this.values.get((int) 0x2FD);
    }

    public String string766() {
        return (String) this.values.get((int) 0x2FE);
    }

    public String string767() {
        return (String) this.values.get((int) 0x2FF);
    }

    public String string768() {
        return (String) this.values.get((int) 0x300);
    }

    public String string769() {
        return (String) this.values.get((int) 0x301);
    }

    public String string770() {
        return (String) this.values.get((int) 0x302);
    }

    public String string771() {
        return (String) this.values.get((int) 0x303);
    }

    public String string772() {
        return (String) this.values.get((int) 0x304);
    }

    /**
     * 0x305 is 773. This and 774 have no named getter in this class.
     */
    public String string773() {
        return (String) this.values.get((int) 0x305);
    }

    public String string774() {
        return (String) this.values.get((int) 0x306);
    }

    /**
     * 0x307 is 775. appBackgroundedFailure resolves here, and the failure getters continue to 790,
     * with additionalCreditsTemplate placed at 783.
     */
    public String string775() {
        return (String) this.values.get((int) 0x307);
    }

    public String string776() {
        return (String) this.values.get((int) 0x308);
    }

    public String string777() {
        return (String) this.values.get((int) 0x309);
    }

    public String string778() {
        return (String) this.values.get((int) 0x30A);
    }

    public String string779() {
        return (String) this.values.get((int) 0x30B);
    }

    /**
     * 0x30C is 780. getResourceLimitMessage and resourceLimitFailure share this entry.
     */
    public String string780() {
        return (String) this.values.get((int) 0x30C);
    }

    public String string781() {
        return (String) this.values.get((int) 0x30D);
    }

    /**
     * 0x30E is 782. insufficientStorageFailure and storageFailure share this entry.
     */
    public String string782() {
        return (String) this.values.get((int) 0x30E);
    }

    /**
     * 0x30F is 783; additionalCreditsTemplate resolves here, inside the failure run.
     */
    public String string783() {
        return (String) this.values.get((int) 0x30F);
    }

    public String string784() {
        return (String) this.values.get((int) 0x310);
    }

    public String string785() {
        return (String) this.values.get((int) 0x311);
    }

    public String string786() {
        return (String) this.values.get((int) 0x312);
    }

    public String string787() {
        return (String) this.values.get((int) 0x313);
    }

    public String string788() {
        return (String) this.values.get((int) 0x314);
    }

    /**
     * 0x315 is 789. executionUnavailableFailure and serverFailure share this entry.
     */
    public String string789() {
        return (String) this.values.get((int) 0x315);
    }

    /**
     * 0x316 is 790. getProcessingFailedMessage and processingFailure share this entry.
     */
    public String string790() {
        return (String) this.values.get((int) 0x316);
    }

    public String string791() {
        return (String) this.values.get((int) 0x317);
    }

    /**
     * 0x318 is 792; getListSeparator resolves here.
     */
    public String string792() {
        return (String) this.values.get((int) 0x318);
    }

    /**
     * 0x31B is 795, after skipping 793 and 794; getOutputManage resolves here.
     */
    public String string795() {
        return (String) this.values.get((int) 0x31B);
    }

    public String string796() {
        return (String) this.values.get((int) 0x31C);
    }

    public String string797() {
        return (String) this.values.get((int) 0x31D);
    }

    /**
     * 0x31E is 798. getQuickPanelClose and onlineStickerExitSelection share this entry.
     */
    public String string798() {
        return (String) this.values.get((int) 0x31E);
    }

    /**
     * 0x31F is 799. onlineStickerCancel and onlineStickerCancelDownload share this entry.
     */
    public String string799() {
        return (String) this.values.get((int) 0x31F);
    }

    public String string800() {
        return (String) this.values.get((int) 0x320);
    }

    /**
     * 0x321 is 801; getFunctionBrowsingAndSelection resolves here.
     */
    public String string801() {
        return (String) this.values.get((int) 0x321);
    }

    public String string802() {
        return (String) this.values.get((int) 0x322);
    }

    public String string803() {
        return (String) this.values.get((int) 0x323);
    }

    public String string804() {
        return (String) this.values.get((int) 0x324);
    }

    public String string805() {
        return (String) this.values.get((int) 0x325);
    }

    /**
     * 0x326 is 806, the description paired with 805, which getFunctionContinuePickingAfterEditor
     * reads.
     */
    public String string806() {
        return (String) this.values.get((int) 0x326);
    }

    public String string807() {
        return (String) this.values.get((int) 0x327);
    }

    public String string808() {
        return (String) this.values.get((int) 0x328);
    }

    public String string809() {
        return (String) this.values.get((int) 0x329);
    }

    /**
     * 0x32A is 810; getGifInfoEstimatedBitRateLabel resolves here.
     */
    public String string810() {
        return (String) this.values.get((int) 0x32A);
    }

    /**
     * 0x32B is 811. Positional getters from here to 853 have no named getter in this class.
     */
    public String string811() {
        return (String) this.values.get((int) 0x32B);
    }

    public String string812() {
        return (String) this.values.get((int) 0x32C);
    }

    public String string813() {
        return (String) this.values.get((int) 0x32D);
    }

    public String string814() {
        return (String) this.values.get((int) 0x32E);
    }

    public String string815() {
        return (String) this.values.get((int) 0x32F);
    }

    public String string816() {
        return (String) this.values.get((int) 0x330);
    }

    public String string817() {
        return (String) this.values.get((int) 0x331);
    }

    public String string818() {
        return (String) this.values.get((int) 0x332);
    }

    public String string819() {
        return (String) this.values.get((int) 0x333);
    }

    /**
     * 0x334 is 820, part of the 811–853 range that is reached only through its positional getters.
     */
    public String string820() {
        return (String) this.values.get((int) 0x334);
    }

    public String string821() {
        return (String) this.values.get((int) 0x335);
    }

    public String string822() {
        return (String) this.values.get((int) 0x336);
    }

    public String string823() {
        return (String) this.values.get((int) 0x337);
    }

    public String string824() {
        return (String) this.values.get((int) 0x338);
    }

    public String string825() {
        return (String) this.values.get((int) 0x339);
    }

    public String string826() {
        return (String) this.values.get((int) 0x33A);
    }

    public String string827() {
        return (String) this.values.get((int) 0x33B);
    }

    public String string828() {
        return (String) this.values.get((int) 0x33C);
    }

    public String string829() {
        return (String) this.values.get((int) 0x33D);
    }

    public String string830() {
        return (String) this.values.get((int) 0x33E);
    }

    public String string831() {
        return (String) this.values.get((int) 0x33F);
    }

    public String string832() {
        return (String) this.values.get((int) 0x340);
    }

    public String string833() {
        return (String) this.values.get((int) 0x341);
    }

    public String string834() {
        return (String) this.values.get((int) 0x342);
    }

    public String string835() {
        return (String) this.values.get((int) 0x343);
    }

    public String string836() {
        return (String) this.values.get((int) 0x344);
    }

    public String string837() {
        return (String) this.values.get((int) 0x345);
    }

    public String string838() {
        return (String) this.values.get((int) 0x346);
    }

    public String string839() {
        return (String) this.values.get((int) 0x347);
    }

    public String string840() {
        return (String) this.values.get((int) 0x348);
    }

    public String string841() {
        return (String) this.values.get((int) 0x349);
    }

    public String string842() {
        return (String) this.values.get((int) 0x34A);
    }

    public String string843() {
        return (String) this.values.get((int) 0x34B);
    }

    public String string844() {
        return (String) this.values.get((int) 0x34C);
    }

    public String string845() {
        return (String) this.values.get((int) 0x34D);
    }

    public String string846() {
        return (String) this.values.get((int) 0x34E);
    }

    public String string847() {
        return (String) this.values.get((int) 0x34F);
    }

    public String string848() {
        return (String) this.values.get((int) 0x350);
    }

    public String string849() {
        return (String) this.values.get((int) 0x351);
    }

    public String string850() {
        return (String) this.values.get((int) 0x352);
    }

    public String string851() {
        return (String) this.values.get((int) 0x353);
    }

    public String string852() {
        return (String) this.values.get((int) 0x354);
    }

    /**
     * 0x355 is 853, the last entry of that range.
     */
    public String string853() {
        return (String) this.values.get((int) 0x355);
    }

    /**
     * 0x356 is 854, read through the unqualified field; networkFailure resolves here.
     */
    public String string854() {
        return (String) values.get((int) 0x356);
    }

    public String string855() {
        return (String) this.values.get((int) 0x357);
    }

    public String string856() {
        return (String) this.values.get((int) 0x358);
    }

    public String string857() {
        return (String) this.values.get((int) 0x359);
    }

    public String string858() {
        return (String) this.values.get((int) 0x35A);
    }

    /**
     * 0x35B is 859; scenarioTemplate resolves here.
     */
    public String string859() {
        return (String) this.values.get((int) 0x35B);
    }

    public String string860() {
        return (String) this.values.get((int) 0x35C);
    }

    public String string861() {
        return (String) this.values.get((int) 0x35D);
    }

    public String string862() {
        return (String) this.values.get((int) 0x35E);
    }

    public String string863() {
        return (String) this.values.get((int) 0x35F);
    }

    public String string864() {
        return (String) this.values.get((int) 0x360);
    }

    public String string865() {
        return (String) this.values.get((int) 0x361);
    }

    public String string866() {
        return (String) this.values.get((int) 0x362);
    }

    public String string867() {
        return (String) this.values.get((int) 0x363);
    }

    public String string868() {
        return (String) this.values.get((int) 0x364);
    }

    public String string869() {
        return (String) this.values.get((int) 0x365);
    }

    public String string870() {
        return (String) this.values.get((int) 0x366);
    }

    public String string871() {
        return (String) this.values.get((int) 0x367);
    }

    public String string872() {
        return (String) this.values.get((int) 0x368);
    }

    public String string873() {
        return (String) this.values.get((int) 0x369);
    }

    public String string874() {
        return (String) this.values.get((int) 0x36A);
    }

    public String string875() {
        return (String) this.values.get((int) 0x36B);
    }

    public String string876() {
        return (String) this.values.get((int) 0x36C);
    }

    public String string877() {
        return (String) this.values.get((int) 0x36D);
    }

    public String string878() {
        return (String) this.values.get((int) 0x36E);
    }

    public String string879() {
        return (String) this.values.get((int) 0x36F);
    }

    public String string880() {
        return (String) this.values.get((int) 0x370);
    }

    public String string881() {
        return (String) this.values.get((int) 0x371);
    }

    public String string882() {
        return (String) this.values.get((int) 0x372);
    }

    public String string883() {
        return (String) this.values.get((int) 0x373);
    }

    /**
     * 0x374 is 884. numberTemplate resolves here, and extensionNumberTemplate reads the slot
     * before it, 883.
     */
    public String string884() {
        return (String) this.values.get((int) 0x374);
    }

    public String string885() {
        return (String) this.values.get((int) 0x375);
    }

    /**
     * 0x376 is 886. getDebugTitle resolves here, with the subtitle at 887 and the tag at 888.
     */
    public String string886() {
        return (String) this.values.get((int) 0x376);
    }

    public String string887() {
        return (String) this.values.get((int) 0x377);
    }

    public String string888() {
        return (String) this.values.get((int) 0x378);
    }

    public String string889() {
        return (String) this.values.get((int) 0x379);
    }

    public String string890() {
        return (String) this.values.get((int) 0x37A);
    }

    public String string891() {
        return (String) this.values.get((int) 0x37B);
    }

    public String string892() {
        return (String) this.values.get((int) 0x37C);
    }

    public String string893() {
        return (String) this.values.get((int) 0x37D);
    }

    public String string894() {
        return (String) this.values.get((int) 0x37E);
    }

    public String string895() {
        return (String) this.values.get((int) 0x37F);
    }

    public String string896() {
        return (String) this.values.get((int) 0x380);
    }

    public String string897() {
        return (String) this.values.get((int) 0x381);
    }

    public String string898() {
        return (String) this.values.get((int) 0x382);
    }

    /**
     * 0x383 is 899. getPayBenefitPersonalization and getPersonalizationTitle share this entry.
     */
    public String string899() {
        return (String) this.values.get((int) 0x383);
    }

    public String string900() {
        return (String) this.values.get((int) 0x384);
    }

    public String string901() {
        return (String) this.values.get((int) 0x385);
    }

    public String string902() {
        return (String) this.values.get((int) 0x386);
    }

    public String string903() {
        return (String) this.values.get((int) 0x387);
    }

    public String string904() {
        return (String) this.values.get((int) 0x388);
    }

    public String string905() {
        return (String) this.values.get((int) 0x389);
    }

    /**
     * 0x38A is 906, reached by exampleTitleTemplate.
     */
    public String string906() {
        return (String) this.values.get((int) 0x38A);
    }

    public String string907() {
        return (String) this.values.get((int) 0x38B);
    }

    public String string908() {
        return (String) this.values.get((int) 0x38C);
    }

    public String string909() {
        return (String) this.values.get((int) 0x38D);
    }

    public String string910() {
        return (String) this.values.get((int) 0x38E);
    }

    public String string911() {
        return (String) this.values.get((int) 0x38F);
    }

    public String string912() {
        return (String) this.values.get((int) 0x390);
    }

    public String string913() {
        return (String) this.values.get((int) 0x391);
    }

    public String string914() {
        return (String) this.values.get((int) 0x392);
    }

    public String string915() {
        return (String) this.values.get((int) 0x393);
    }

    public String string916() {
        return (String) this.values.get((int) 0x394);
    }

    public String string917() {
        return (String) this.values.get((int) 0x395);
    }

    /**
     * 0x398 is 920, after skipping 918 and 919; doneFailedTotalTemplate resolves here.
     */
    public String string920() {
        return (String) this.values.get((int) 0x398);
    }

    public String string921() {
        return (String) this.values.get((int) 0x399);
    }

    /**
     * 0x39A is 922, reached by cloudBatchInsufficientCredits.
     */
    public String string922() {
        return (String) this.values.get((int) 0x39A);
    }

    public String string923() {
        return (String) this.values.get((int) 0x39B);
    }

    public String string924() {
        return (String) this.values.get((int) 0x39C);
    }

    public String string925() {
        return (String) this.values.get((int) 0x39D);
    }

    public String string926() {
        return (String) this.values.get((int) 0x39E);
    }

    public String string927() {
        return (String) this.values.get((int) 0x39F);
    }

    public String string928() {
        return (String) this.values.get((int) 0x3A0);
    }

    public String string929() {
        return (String) this.values.get((int) 0x3A1);
    }

    public String string930() {
        return (String) this.values.get((int) 0x3A2);
    }

    public String string931() {
        return (String) this.values.get((int) 0x3A3);
    }

    /**
     * 0x3A3 is 931; indexNumberTemplate routes here.
     */
    public String string932() {
        return (String) this.values.get((int) 0x3A4);
    }

    /**
     * 0x3A4 is 932; estimatedMaximumTemplate resolves here. Indexes 933 and 934 are skipped.
     */
    public String string935() {
        return (String) this.values.get((int) 0x3A7);
    }

    public String string936() {
        return (String) this.values.get((int) 0x3A8);
    }

    /**
     * 0x3A8 is 936. headerText and getCloudTaskDetails both resolve here.
     */
    public String string937() {
        return (String) this.values.get((int) 0x3A9);
    }

    public String string938() {
        return (String) this.values.get((int) 0x3AA);
    }

    public String string939() {
        return (String) this.values.get((int) 0x3AB);
    }

    /**
     * 0x3AD is 941, with 940 skipped; heightWidthLabelTemplate resolves here.
     */
    public String string941() {
        return (String) this.values.get((int) 0x3AD);
    }

    public String string942() {
        return (String) this.values.get((int) 0x3AE);
    }

    public String string943() {
        return (String) this.values.get((int) 0x3AF);
    }

    public String string944() {
        return (String) this.values.get((int) 0x3B0);
    }

    public String string945() {
        return (String) this.values.get((int) 0x3B1);
    }

    /**
     * 0x3B2 is 946. getCloudTaskInspectingTitle and getCloudTaskPreparingCoverTitle share this
     * entry.
     */
    public String string946() {
        return (String) this.values.get((int) 0x3B2);
    }

    public String string947() {
        return (String) this.values.get((int) 0x3B3);
    }

    public String string948() {
        return (String) this.values.get((int) 0x3B4);
    }

    public String string949() {
        return (String) this.values.get((int) 0x3B5);
    }

    public String string950() {
        return (String) this.values.get((int) 0x3B6);
    }

    public String string951() {
        return (String) this.values.get((int) 0x3B7);
    }

    public String string952() {
        return (String) this.values.get((int) 0x3B8);
    }

    public String string953() {
        return (String) this.values.get((int) 0x3B9);
    }

    /**
     * 0x3BA is 954; maximumSpanTemplate resolves here. 953 has no named getter.
     */
    public String string954() {
        return (String) this.values.get((int) 0x3BA);
    }

    public String string955() {
        return (String) this.values.get((int) 0x3BB);
    }

    public String string956() {
        return (String) this.values.get((int) 0x3BC);
    }

    public String string957() {
        return (String) this.values.get((int) 0x3BD);
    }

    public String string958() {
        return (String) this.values.get((int) 0x3BE);
    }

    public String string959() {
        return (String) this.values.get((int) 0x3BF);
    }

    /**
     * 0x3C0 is 960. The maximum-family templates spread over 960 to 964: length at 960, size 961,
     * value 962, count and bound 963, and plain maximum 964.
     */
    public String string960() {
        return (String) this.values.get((int) 0x3C0);
    }

    public String string961() {
        return (String) this.values.get((int) 0x3C1);
    }

    public String string962() {
        return (String) this.values.get((int) 0x3C2);
    }

    /**
     * 0x3C3 is 963. maximumCountTemplate and maximumBoundTemplate share this entry.
     */
    public String string963() {
        return (String) this.values.get((int) 0x3C3);
    }

    /**
     * 0x3C4 is 964; maximumTemplate routes here.
     */
    public String string964() {
        return (String) this.values.get((int) 0x3C4);
    }

    public String string965() {
        return (String) this.values.get((int) 0x3C5);
    }

    public String string966() {
        return (String) this.values.get((int) 0x3C6);
    }

    public String string967() {
        return (String) this.values.get((int) 0x3C7);
    }

    public String string968() {
        return (String) this.values.get((int) 0x3C8);
    }

    /**
     * 0x3C8 is 968; getTransparentBackgroundResetTask resolves here.
     */
    public String string969() {
        return (String) this.values.get((int) 0x3C9);
    }

    public String string970() {
        return (String) this.values.get((int) 0x3CA);
    }

    /**
     * 0x3CA is 970. getToolTitleAnimatedToGif resolves here, with the WebP and APNG titles at 971
     * and 972.
     */
    public String string971() {
        return (String) this.values.get((int) 0x3CB);
    }

    public String string972() {
        return (String) this.values.get((int) 0x3CC);
    }

    public String string973() {
        return (String) this.values.get((int) 0x3CD);
    }

    public String string974() {
        return (String) this.values.get((int) 0x3CE);
    }

    public String string975() {
        return (String) this.values.get((int) 0x3CF);
    }

    public String string976() {
        return (String) this.values.get((int) 0x3D0);
    }

    /**
     * 0x3D1 is 977. animationRequiredFailure and getAnimationRequired share this entry.
     */
    public String string977() {
        return (String) this.values.get((int) 0x3D1);
    }

    /**
     * 0x3D2 is 978, shared by animationFormatFailure and getAnimationFormatUnsupported.
     */
    public String string978() {
        return (String) this.values.get((int) 0x3D2);
    }

    /**
     * 0x3D3 is 979, shared by animationTimingFailure and getAnimationUnreadable.
     */
    public String string979() {
        return (String) this.values.get((int) 0x3D3);
    }

    public String string980() {
        return (String) this.values.get((int) 0x3D4);
    }

    public String string981() {
        return (String) this.values.get((int) 0x3D5);
    }

    public String string982() {
        return (String) this.values.get((int) 0x3D6);
    }

    public String string983() {
        return (String) this.values.get((int) 0x3D7);
    }

    public String string984() {
        return (String) this.values.get((int) 0x3D8);
    }

    public String string985() {
        return (String) this.values.get((int) 0x3D9);
    }

    public String string986() {
        return (String) this.values.get((int) 0x3DA);
    }

    public String string987() {
        return (String) this.values.get((int) 0x3DB);
    }

    public String string988() {
        return (String) this.values.get((int) 0x3DC);
    }

    public String string989() {
        return (String) this.values.get((int) 0x3DD);
    }

    public String string990() {
        return (String) this.values.get((int) 0x3DE);
    }

    public String string991() {
        return (String) this.values.get((int) 0x3DF);
    }

    public String string992() {
        return (String) this.values.get((int) 0x3E0);
    }

    /**
     * 0x3E1 is 993; payBenefitStitchSequenceDuration resolves here. Indexes 994 and 995 are
     * skipped.
     */
    public String string993() {
        return (String) this.values.get((int) 0x3E1);
    }

    /**
     * 0x3E4 is 996; secondsDurationTemplate resolves here.
     */
    public String string996() {
        return (String) this.values.get((int) 0x3E4);
    }

    public String string997() {
        return (String) this.values.get((int) 0x3E5);
    }

    public String string998() {
        return (String) this.values.get((int) 0x3E6);
    }

    public String string999() {
        return (String) this.values.get((int) 0x3E7);
    }

    /**
     * 0x3E8 is 1000. From here to 1205, the positional getters read the field without "this.",
     * which makes no difference to the result. summaryTemplate resolves here.
     */
    public String string1000() {
        return (String) values.get((int) 0x3E8);
    }

    public String string1001() {
        return (String) values.get((int) 0x3E9);
    }

    public String string1002() {
        return (String) values.get((int) 0x3EA);
    }

    public String string1003() {
        return (String) values.get((int) 0x3EB);
    }

    public String string1004() {
        return (String) values.get((int) 0x3EC);
    }

    public String string1005() {
        return (String) values.get((int) 0x3ED);
    }

    public String string1006() {
        return (String) values.get((int) 0x3EE);
    }

    public String string1007() {
        return (String) values.get((int) 0x3EF);
    }

    /**
     * 0x3F0 is 1008. getRememberParametersOn and titleHintEnabled share this entry.
     */
    public String string1008() {
        return (String) values.get((int) 0x3F0);
    }

    /**
     * 0x3F1 is 1009. getRememberParametersOff and titleHintDisabled share this entry.
     */
    public String string1009() {
        return (String) values.get((int) 0x3F1);
    }

    public String string1010() {
        return (String) values.get((int) 0x3F2);
    }

    public String string1011() {
        return (String) values.get((int) 0x3F3);
    }

    /**
     * 0x3F4 is 1012. It has no named getter; aiImageToGif reads the next slot, 1013.
     */
    public String string1012() {
        return (String) values.get((int) 0x3F4);
    }

    public String string1013() {
        return (String) values.get((int) 0x3F5);
    }

    public String string1014() {
        return (String) values.get((int) 0x3F6);
    }

    public String string1015() {
        return (String) values.get((int) 0x3F7);
    }

    public String string1016() {
        return (String) values.get((int) 0x3F8);
    }

    public String string1017() {
        return (String) values.get((int) 0x3F9);
    }

    public String string1018() {
        return (String) values.get((int) 0x3FA);
    }

    public String string1019() {
        return (String) values.get((int) 0x3FB);
    }

    /**
     * 0x3FC is 1020; getToolTitleAiImageToStickers resolves here.
     */
    public String string1020() {
        return (String) values.get((int) 0x3FC);
    }

    public String string1021() {
        return (String) values.get((int) 0x3FD);
    }

    public String string1022() {
        return (String) values.get((int) 0x3FE);
    }

    public String string1023() {
        return (String) values.get((int) 0x3FF);
    }

    public String string1024() {
        return (String) values.get((int) 0x400);
    }

    public String string1025() {
        return (String) values.get((int) 0x401);
    }

    public String string1026() {
        return (String) values.get((int) 0x402);
    }

    public String string1027() {
        return (String) values.get((int) 0x403);
    }

    /**
     * 0x404 is 1028; savedOfTotalTemplate resolves here.
     */
    public String string1028() {
        return (String) values.get((int) 0x404);
    }

    public String string1029() {
        return (String) values.get((int) 0x405);
    }

    public String string1030() {
        return (String) values.get((int) 0x406);
    }

    public String string1031() {
        return (String) values.get((int) 0x407);
    }

    public String string1032() {
        return (String) values.get((int) 0x408);
    }

    public String string1033() {
        return (String) values.get((int) 0x409);
    }

    public String string1034() {
        return (String) values.get((int) 0x40A);
    }

    public String string1035() {
        return (String) values.get((int) 0x40B);
    }

    public String string1036() {
        return (String) values.get((int) 0x40C);
    }

    public String string1037() {
        return (String) values.get((int) 0x40D);
    }

    public String string1038() {
        return (String) values.get((int) 0x40E);
    }

    public String string1039() {
        return (String) values.get((int) 0x40F);
    }

    public String string1040() {
        return (String) values.get((int) 0x410);
    }

    public String string1041() {
        return (String) values.get((int) 0x411);
    }

    public String string1042() {
        return (String) values.get((int) 0x412);
    }

    public String string1043() {
        return (String) values.get((int) 0x413);
    }

    /**
     * 0x415 is 1045, with 1044 skipped; getAiStickerStyleChanged resolves here.
     */
    public String string1045() {
        return (String) values.get((int) 0x415);
    }

    public String string1046() {
        return (String) values.get((int) 0x416);
    }

    public String string1047() {
        return (String) values.get((int) 0x417);
    }

    public String string1048() {
        return (String) values.get((int) 0x418);
    }

    public String string1049() {
        return (String) values.get((int) 0x419);
    }

    public String string1050() {
        return (String) values.get((int) 0x41A);
    }

    /**
     * 0x41B is 1051. getToolTitleGridSplit and toolTitleGridSplit share this entry.
     */
    public String string1051() {
        return (String) values.get((int) 0x41B);
    }

    /**
     * 0x421 is 1057, after skipping 1052 to 1056; getSplitCover resolves here.
     */
    public String string1057() {
        return (String) values.get((int) 0x421);
    }

    public String string1058() {
        return (String) values.get((int) 0x422);
    }

    /**
     * 0x428 is 1064, after skipping 1059 to 1063; getSplitPreviewLabel resolves here.
     */
    public String string1064() {
        return (String) values.get((int) 0x428);
    }

    public String string1065() {
        return (String) values.get((int) 0x429);
    }

    public String string1066() {
        return (String) values.get((int) 0x42A);
    }

    public String string1067() {
        return (String) values.get((int) 0x42B);
    }

    public String string1068() {
        return (String) values.get((int) 0x42C);
    }

    public String string1069() {
        return (String) values.get((int) 0x42D);
    }

    public String string1070() {
        return (String) values.get((int) 0x42E);
    }

    public String string1071() {
        return (String) values.get((int) 0x42F);
    }

    public String string1072() {
        return (String) values.get((int) 0x430);
    }

    /**
     * 0x432 is 1074, with 1073 skipped; getSplitRows resolves here.
     */
    public String string1074() {
        return (String) values.get((int) 0x432);
    }

    public String string1075() {
        return (String) values.get((int) 0x433);
    }

    public String string1076() {
        return (String) values.get((int) 0x434);
    }

    public String string1077() {
        return (String) values.get((int) 0x435);
    }

    public String string1079() {
        return (String) values.get((int) 0x437);
    }

    public String string1080() {
        return (String) values.get((int) 0x438);
    }

    public String string1081() {
        return (String) values.get((int) 0x439);
    }

    /**
     * 0x43A is 1082. getSplitStart and getToolTitleCutSplit share this entry.
     */
    public String string1082() {
        return (String) values.get((int) 0x43A);
    }

    public String string1084() {
        return (String) values.get((int) 0x43C);
    }

    public String string1086() {
        return (String) values.get((int) 0x43E);
    }

    /**
     * 0x440 is 1088; mediaSplitTemplatesTitle resolves here. Indexes 1089 to 1092 are skipped.
     */
    public String string1088() {
        return (String) values.get((int) 0x440);
    }

    public String string1093() {
        return (String) values.get((int) 0x445);
    }

    /**
     * 0x446 is 1094; no named getter in this class routes here.
     */
    public String string1094() {
        return (String) values.get((int) 0x446);
    }

    public String string1095() {
        return (String) values.get((int) 0x447);
    }

    public String string1096() {
        return (String) values.get((int) 0x448);
    }

    public String string1097() {
        return (String) values.get((int) 0x449);
    }

    public String string1098() {
        return (String) values.get((int) 0x44A);
    }

    public String string1099() {
        return (String) values.get((int) 0x44B);
    }

    /**
     * 0x44C is 1100. getJigsawLayoutFloatingTopLeftTitle resolves here, and the floating layouts
     * fill 1100 to 1105.
     */
    public String string1100() {
        return (String) values.get((int) 0x44C);
    }

    public String string1101() {
        return (String) values.get((int) 0x44D);
    }

    public String string1102() {
        return (String) values.get((int) 0x44E);
    }

    public String string1103() {
        return (String) values.get((int) 0x44F);
    }

    public String string1104() {
        return (String) values.get((int) 0x450);
    }

    public String string1105() {
        return (String) values.get((int) 0x451);
    }

    /**
     * 0x452 is 1106. aiStyleTitle and getToolTitleAiImageStyleTransfer share this entry.
     */
    public String string1106() {
        return (String) values.get((int) 0x452);
    }

    public String string1107() {
        return (String) values.get((int) 0x453);
    }

    public String string1108() {
        return (String) values.get((int) 0x454);
    }

    public String string1109() {
        return (String) values.get((int) 0x455);
    }

    /**
     * 0x456 is 1110; no named getter in this class routes here.
     */
    public String string1110() {
        return (String) values.get((int) 0x456);
    }

    public String string1111() {
        return (String) values.get((int) 0x457);
    }

    public String string1112() {
        return (String) values.get((int) 0x458);
    }

    public String string1113() {
        return (String) values.get((int) 0x459);
    }

    public String string1114() {
        return (String) values.get((int) 0x45A);
    }

    public String string1115() {
        return (String) values.get((int) 0x45B);
    }

    public String string1116() {
        return (String) values.get((int) 0x45C);
    }

    public String string1117() {
        return (String) values.get((int) 0x45D);
    }

    public String string1118() {
        return (String) values.get((int) 0x45E);
    }

    public String string1119() {
        return (String) values.get((int) 0x45F);
    }

    public String string1120() {
        return (String) values.get((int) 0x460);
    }

    public String string1121() {
        return (String) values.get((int) 0x461);
    }

    /**
     * 0x462 is 1122. getSaveLocationTitle resolves here, and the save-location getters run to
     * 1130, with quickPanelAppOnly at 1129.
     */
    public String string1122() {
        return (String) values.get((int) 0x462);
    }

    public String string1123() {
        return (String) values.get((int) 0x463);
    }

    public String string1124() {
        return (String) values.get((int) 0x464);
    }

    public String string1125() {
        return (String) values.get((int) 0x465);
    }

    public String string1126() {
        return (String) values.get((int) 0x466);
    }

    public String string1127() {
        return (String) values.get((int) 0x467);
    }

    public String string1128() {
        return (String) values.get((int) 0x468);
    }

    public String string1129() {
        return (String) values.get((int) 0x469);
    }

    public String string1130() {
        return (String) values.get((int) 0x46A);
    }

    public String string1131() {
        return (String) values.get((int) 0x46B);
    }

    /**
     * 0x46C is 1132. getVipPartBlockedPinnedStyles and stylePinningTitle share this entry.
     */
    public String string1132() {
        return (String) values.get((int) 0x46C);
    }

    public String string1133() {
        return (String) values.get((int) 0x46D);
    }

    public String string1134() {
        return (String) values.get((int) 0x46E);
    }

    public String string1135() {
        return (String) values.get((int) 0x46F);
    }

    /**
     * 0x470 is 1136; shapeCircleTitle resolves here. 1137 to 1153 are reached only through their
     * positional getters.
     */
    public String string1136() {
        return (String) values.get((int) 0x470);
    }

    public String string1137() {
        return (String) values.get((int) 0x471);
    }

    public String string1138() {
        return (String) values.get((int) 0x472);
    }

    public String string1139() {
        return (String) values.get((int) 0x473);
    }

    public String string1140() {
        return (String) values.get((int) 0x474);
    }

    public String string1141() {
        return (String) values.get((int) 0x475);
    }

    public String string1142() {
        return (String) values.get((int) 0x476);
    }

    public String string1143() {
        return (String) values.get((int) 0x477);
    }

    public String string1144() {
        return (String) values.get((int) 0x478);
    }

    public String string1145() {
        return (String) values.get((int) 0x479);
    }

    public String string1146() {
        return (String) values.get((int) 0x47A);
    }

    public String string1147() {
        return (String) values.get((int) 0x47B);
    }

    public String string1148() {
        return (String) values.get((int) 0x47C);
    }

    public String string1149() {
        return (String) values.get((int) 0x47D);
    }

    public String string1150() {
        return (String) values.get((int) 0x47E);
    }

    public String string1151() {
        return (String) values.get((int) 0x47F);
    }

    public String string1152() {
        return (String) values.get((int) 0x480);
    }

    public String string1153() {
        return (String) values.get((int) 0x481);
    }

    /**
     * 0x482 is 1154; payBenefitShapeTemplates resolves here.
     */
    public String string1154() {
        return (String) values.get((int) 0x482);
    }

    public String string1155() {
        return (String) values.get((int) 0x483);
    }

    /**
     * 0x484 is 1156. getJigsawLayoutLeftCloseUpTitle resolves here, and jigsaw layout titles fill
     * 1156 to 1195.
     */
    public String string1156() {
        return (String) values.get((int) 0x484);
    }

    public String string1157() {
        return (String) values.get((int) 0x485);
    }

    public String string1158() {
        return (String) values.get((int) 0x486);
    }

    public String string1159() {
        return (String) values.get((int) 0x487);
    }

    public String string1160() {
        return (String) values.get((int) 0x488);
    }

    public String string1161() {
        return (String) values.get((int) 0x489);
    }

    public String string1162() {
        return (String) values.get((int) 0x48A);
    }

    public String string1163() {
        return (String) values.get((int) 0x48B);
    }

    public String string1164() {
        return (String) values.get((int) 0x48C);
    }

    public String string1165() {
        return (String) values.get((int) 0x48D);
    }

    public String string1166() {
        return (String) values.get((int) 0x48E);
    }

    public String string1167() {
        return (String) values.get((int) 0x48F);
    }

    public String string1168() {
        return (String) values.get((int) 0x490);
    }

    public String string1169() {
        return (String) values.get((int) 0x491);
    }

    public String string1170() {
        return (String) values.get((int) 0x492);
    }

    public String string1171() {
        return (String) values.get((int) 0x493);
    }

    public String string1172() {
        return (String) values.get((int) 0x494);
    }

    public String string1173() {
        return (String) values.get((int) 0x495);
    }

    public String string1174() {
        return (String) values.get((int) 0x496);
    }

    public String string1175() {
        return (String) values.get((int) 0x497);
    }

    public String string1176() {
        return (String) values.get((int) 0x498);
    }

    public String string1177() {
        return (String) values.get((int) 0x499);
    }

    public String string1178() {
        return (String) values.get((int) 0x49A);
    }

    public String string1179() {
        return (String) values.get((int) 0x49B);
    }

    public String string1180() {
        return (String) values.get((int) 0x49C);
    }

    public String string1181() {
        return (String) values.get((int) 0x49D);
    }

    public String string1182() {
        return (String) values.get((int) 0x49E);
    }

    public String string1183() {
        return (String) values.get((int) 0x49F);
    }

    public String string1184() {
        return (String) values.get((int) 0x4A0);
    }

    public String string1185() {
        return (String) values.get((int) 0x4A1);
    }

    public String string1186() {
        return (String) values.get((int) 0x4A2);
    }

    public String string1187() {
        return (String) values.get((int) 0x4A3);
    }

    public String string1188() {
        return (String) values.get((int) 0x4A4);
    }

    public String string1189() {
        return (String) values.get((int) 0x4A5);
    }

    public String string1190() {
        return (String) values.get((int) 0x4A6);
    }

    public String string1191() {
        return (String) values.get((int) 0x4A7);
    }

    public String string1192() {
        return (String) values.get((int) 0x4A8);
    }

    public String string1193() {
        return (String) values.get((int) 0x4A9);
    }

    public String string1194() {
        return (String) values.get((int) 0x4AA);
    }

    public String string1195() {
        return (String) values.get((int) 0x4AB);
    }

    /**
     * 0x4AC is 1196; outputDurationTemplate resolves here.
     */
    public String string1196() {
        return (String) values.get((int) 0x4AC);
    }

    public String string1197() {
        return (String) values.get((int) 0x4AD);
    }

    /**
     * 0x4AE is 1198. getRepeatVideoDurationUnavailable resolves here; the repeat-video getters use
     * 1198 to 1201, 1204 and 1205.
     */
    public String string1198() {
        return (String) values.get((int) 0x4AE);
    }

    public String string1199() {
        return (String) values.get((int) 0x4AF);
    }

    public String string1200() {
        return (String) values.get((int) 0x4B0);
    }

    public String string1201() {
        return (String) values.get((int) 0x4B1);
    }

    public String string1202() {
        return (String) values.get((int) 0x4B2);
    }

    public String string1203() {
        return (String) values.get((int) 0x4B3);
    }

    public String string1204() {
        return (String) values.get((int) 0x4B4);
    }

    /**
     * 0x4B5 is 1205, the highest index a positional getter reads, so the list needs at least 1206
     * entries for all of them to succeed.
     */
    public String string1205() {
        return (String) values.get((int) 0x4B5);
    }

    // Named texts: each reads the entry of the positional table that holds its text in every locale.

    public String getEditorExport() {
        // Reads index 0 through string0, so it is the first getter to fail on an empty list.
        return string0();
    }

    /**
     * Shares index 1 with sameFrameAdd, so changing that entry relabels both.
     */
    public String getAddSourceButton() {
        return string1();
    }

    /**
     * Returns the same index-1 entry as getAddSourceButton.
     */
    public String sameFrameAdd() {
        return string1();
    }

    public String getSameFrameReplace() {
        return string2();
    }

    /**
     * Resolves to index 11; indexes 4 to 10 sit between this and getSameFrameReplace, and only 8
     * and 9 are reached, directly, by the album getters.
     */
    public String getParameterMemorySaveFailed() {
        return string11();
    }

    public String sameFrameReadyHint() {
        return string13();
    }

    public String getSameFrameContain() {
        return string14();
    }

    public String getSameFrameCover() {
        return string15();
    }

    public String sameFrameLoop() {
        return string16();
    }

    public String getSameFrameHold() {
        return string17();
    }

    public String sameFrameAutomatic() {
        return string18();
    }

    public String getSameFrameDuration() {
        return string19();
    }

    public String getSameFrameRepeat() {
        return string20();
    }

    public String getSameFrameTransparent() {
        return string21();
    }

    public String getSameFrameGap() {
        return string22();
    }

    public String sameFrameMargin() {
        return string23();
    }

    public String getSameFrameCornerRadius() {
        return string24();
    }

    /**
     * Index 26; the same-frame getters skip 25 here.
     */
    public String getSameFrameZoom() {
        return string26();
    }

    public String getSameFrameCenterX() {
        return string27();
    }

    public String getSameFrameCenterY() {
        return string28();
    }

    public String getSameFrameFlipH() {
        return string30();
    }

    public String getSameFrameFlipV() {
        return string31();
    }

    /**
     * Index 34; the next named getter jumps to 41.
     */
    public String sameFramePreviewClip() {
        return string34();
    }

    public String getSameFrameLoading() {
        return string41();
    }

    public String sameFrameUnavailable() {
        return string42();
    }

    public String getSameFrameSourceFailed() {
        return string43();
    }

    public String sameFrameRemove() {
        return string44();
    }

    public String getSameFrameCanvasTab() {
        return string47();
    }

    public String getSameFrameCanvasSettings() {
        return string48();
    }

    public String getSameFrameFramingTab() {
        return string50();
    }

    public String getSameFrameResetFraming() {
        return string51();
    }

    public String getSameFrameWindowX() {
        return string53();
    }

    public String getSameFrameWindowY() {
        return string54();
    }

    public String sameFrameWindowWidth() {
        return string55();
    }

    public String sameFrameWindowHeight() {
        return string56();
    }

    public String getSameFrameTrimTab() {
        return string58();
    }

    public String getSameFrameTransformTab() {
        return string59();
    }

    public String getSameFrameBorderTab() {
        return string60();
    }

    public String sameFrameBackgroundTab() {
        return string61();
    }

    public String getSameFrameRatioTab() {
        return string62();
    }

    public String sameFramePlaybackTab() {
        return string63();
    }

    public String getSameFrameFollowLayout() {
        return string64();
    }

    public String getSameFrameResetSource() {
        return string66();
    }

    /**
     * Index 69; 67 and 68 are not reached by any getter.
     */
    public String mediaFramingGestureHint() {
        return string69();
    }

    public String getSameFrameTooLong() {
        return string70();
    }

    public String sameFrameTruncated() {
        return string71();
    }

    public String getSameFrameStatic() {
        return string72();
    }

    public String getSameFrameCustom() {
        return string76();
    }

    public String getSameFramePreviewFailed() {
        return string79();
    }

    /**
     * Starts the online-sticker getters at index 84.
     */
    public String getOnlineStickerHot() {
        return string84();
    }

    public String getOnlineStickerAllCategories() {
        return string85();
    }

    public String getOnlineStickerLoading() {
        return string86();
    }

    public String onlineStickerEmpty() {
        return string87();
    }

    public String getOnlineStickerLoadFailed() {
        return string88();
    }

    public String getOnlineStickerSelectStickers() {
        return string89();
    }

    public String onlineStickerCreditsDescription() {
        return string90();
    }

    public String getOnlineStickerDownloadUnavailable() {
        return string91();
    }

    public String getOnlineStickerPriceChanged() {
        return string92();
    }

    public String onlineStickerDownloading() {
        return string93();
    }

    public String onlineStickerCategoriesLoading() {
        return string94();
    }

    public String getOnlineStickerSelectionRequired() {
        return string95();
    }

    public String getOnlineStickerSavedHint() {
        return string96();
    }

    public String getOnlineStickerDownloadFailed() {
        return string97();
    }

    public String onlineStickerDownloadAction() {
        return string98();
    }

    public String getOnlineStickerDownloadAgainAction() {
        return string99();
    }

    /**
     * Index 100, the same entry getOnlineStickerRetryDownloadAction returns.
     */
    public String getOnlineStickerRetry() {
        return string100();
    }

    /**
     * Same index 100 as getOnlineStickerRetry.
     */
    public String getOnlineStickerRetryDownloadAction() {
        return string100();
    }

    /**
     * Index 102, shared with getTabHome and homeTabTitle.
     */
    public String appTitle() {
        return string102();
    }

    public String getTabVideo() {
        return string104();
    }

    public String getTabMe() {
        return string105();
    }

    public String getPinnedToolsTitle() {
        return string106();
    }

    public String conversionToolsTitle() {
        return string107();
    }

    public String getGifEditingToolsTitle() {
        return string108();
    }

    public String getCreditToolsTitle() {
        return string109();
    }

    public String getFormatEditingToolsTitle() {
        return string110();
    }

    /**
     * Index 111, also returned by getHomeFinishEditingPins, so both pin-editing states show
     * identical text.
     */
    public String getHomeEditPins() {
        return string111();
    }

    /**
     * Same index 111 as getHomeEditPins.
     */
    public String getHomeFinishEditingPins() {
        return string111();
    }

    public String getSourceRequired() {
        return string112();
    }

    public String getSourcePickerUnavailable() {
        return string113();
    }

    public String getSourceLimitReached() {
        return string114();
    }

    public String getSourceSelectionFailed() {
        return string115();
    }

    /**
     * Index 116, shared with getSourcePermissionDenied.
     */
    public String getFeedbackAttachmentPermissionIssue() {
        return string116();
    }

    /**
     * Same index 116 as getFeedbackAttachmentPermissionIssue.
     */
    public String getSourcePermissionDenied() {
        return string116();
    }

    public String getSourcePreparationTitle() {
        return string117();
    }

    public String getSourcePreparationFailedTitle() {
        return string118();
    }

    public String getSourcePreparationProgress() {
        return string119();
    }

    public String getSourcePreparationFailed() {
        return string120();
    }

    public String getChangeSourceButton() {
        return string121();
    }

    public String getVideoThumbLabel() {
        return string122();
    }

    public String getNoSourceSelected() {
        return string123();
    }

    public String mediaPreviewLoading() {
        return string124();
    }

    public String outputPreviewCheckerboard() {
        return string125();
    }

    /**
     * Index 126, shared with mediaPreviewRetry.
     */
    public String mediaPreviewFailed() {
        return string126();
    }

    /**
     * Same index 126 as mediaPreviewFailed.
     */
    public String mediaPreviewRetry() {
        return string126();
    }

    public String getMediaPreviewUnavailable() {
        return string127();
    }

    public String getMediaPreviewSourceFailed() {
        return string128();
    }

    public String mediaPreviewResourceLimited() {
        return string129();
    }

    public String getMediaPreviewSourceLoading() {
        return string130();
    }

    public String getMediaPreviewOriginal() {
        return string133();
    }

    public String mediaPreviewPreviousFrame() {
        return string136();
    }

    public String getMediaPreviewNextFrame() {
        return string137();
    }

    public String getBatchOtherFilesTitle() {
        return string140();
    }

    public String getBatchBadge() {
        return string141();
    }

    public String batchAddFilesAction() {
        return string142();
    }

    public String getOutputNameLabel() {
        return string143();
    }

    public String getTrimClipSectionTitle() {
        return string144();
    }

    public String getExportSettingsSectionTitle() {
        return string145();
    }

    public String trimMoveRangeTitle() {
        return string148();
    }

    public String getTrimMoveRangeLabel() {
        return string149();
    }

    public String getTrimMoveRangeEarlierAction() {
        return string150();
    }

    public String getTrimMoveRangeLaterAction() {
        return string151();
    }

    /**
     * Index 154; the entries at 152 and 153 just before it have no named getter.
     */
    public String getPreciseTimingLockedHint() {
        return string154();
    }

    public String trimStartEditAction() {
        return string155();
    }

    public String trimEndEditAction() {
        return string156();
    }

    public String getTrimStartTimecodeTitle() {
        return string157();
    }

    public String trimEndTimecodeTitle() {
        return string158();
    }

    public String getTrimTimecodePlaceholder() {
        return string159();
    }

    public String getTrimTimecodeFormatHint() {
        return string160();
    }

    public String getTrimTimecodeInvalid() {
        return string161();
    }

    /**
     * Index 162. The template is returned unformatted, so the caller fills its values.
     */
    public String rangeLimitTemplate() {
        return string162();
    }

    public String getLivePhotoBatchSharedStartHint() {
        return string163();
    }

    public String getOutputFpsLabel() {
        return string164();
    }

    public String outputWidthLabel() {
        return string165();
    }

    public String getOutputHeightLabel() {
        return string166();
    }

    public String getResizeRatioLockedActionLabel() {
        return string167();
    }

    public String getResizeRatioUnlockedActionLabel() {
        return string168();
    }

    public String getTextOverlayAddButton() {
        return string175();
    }

    public String textOverlayDeleteDescription() {
        return string177();
    }

    public String textOverlayEditDescription() {
        return string178();
    }

    public String getTextOverlayBackgroundResizeDescription() {
        return string179();
    }

    public String getTextOverlayTransformDescription() {
        return string180();
    }

    public String textOverlayFontWeightLabel() {
        return string181();
    }

    public String textOverlayFontWeightRegular() {
        return string182();
    }

    public String textOverlayFontWeightBold() {
        return string183();
    }

    public String getTextOverlaySizeLabel() {
        return string186();
    }

    public String getTextOverlayTextColorLabel() {
        return string187();
    }

    public String getTextOverlayTextAlphaLabel() {
        return string188();
    }

    public String getTextOverlayStrokeColorLabel() {
        return string189();
    }

    public String getTextOverlayStrokeAlphaLabel() {
        return string190();
    }

    public String getTextOverlayStrokeWidthLabel() {
        return string191();
    }

    public String getTextOverlayBackgroundColorLabel() {
        return string192();
    }

    public String getTextOverlayBackgroundAlphaLabel() {
        return string193();
    }

    public String getTextOverlayCanvasColorLabel() {
        return string194();
    }

    public String getTextOverlaySourceScaleLabel() {
        return string195();
    }

    public String getTextOverlayEditSourceButton() {
        return string196();
    }

    public String getTextOverlayEditTextButton() {
        return string197();
    }

    public String textOverlayEditCanvasButton() {
        return string198();
    }

    public String getTextOverlayCanvasResizeDescription() {
        return string199();
    }

    public String textPropertiesTabText() {
        return string200();
    }

    public String textPropertiesTabStroke() {
        return string201();
    }

    public String getTextPropertiesTabBackground() {
        return string202();
    }

    public String getTextPropertiesTabCanvas() {
        return string203();
    }

    public String textPropertiesTabOutput() {
        return string204();
    }

    public String getTextPropertiesSelectTextHint() {
        return string205();
    }

    public String getExtractFrameFpsLabel() {
        return string206();
    }

    public String getExtractFramesAnalyzing() {
        return string207();
    }

    public String getExtractFramesAnalyzeFailed() {
        return string208();
    }

    public String getImageToGifFrameDurationLabel() {
        return string209();
    }

    public String getImageToGifBackgroundColorLabel() {
        return string210();
    }

    /**
     * Index 218, directly after the delete-frames loading, failure and no-frames entries at 215 to
     * 217.
     */
    public String getDeleteFramesDeleteSelectedButton() {
        return string218();
    }

    public String getDeleteFramesSelectionRequired() {
        return string219();
    }

    public String getDeleteFramesKeepOneRequired() {
        return string220();
    }

    public String getDeleteFramesSaveButton() {
        return string221();
    }

    public String getStitchSequenceAnalyzing() {
        return string222();
    }

    public String getStitchSequenceAnalyzeFailed() {
        return string223();
    }

    public String getResizeAnalyzing() {
        return string224();
    }

    public String getResizeAnalyzeFailed() {
        return string225();
    }

    public String getCropBatchHint() {
        return string226();
    }

    public String getEditorReset() {
        return string227();
    }

    /**
     * Index 228, first of twelve consecutive crop-aspect entries ending at 239.
     */
    public String getGifCropAspectFree() {
        return string228();
    }

    public String gifCropAspectOneToOne() {
        return string229();
    }

    public String getGifCropAspectSixteenToNine() {
        return string230();
    }

    public String gifCropAspectNineToSixteen() {
        return string231();
    }

    public String getGifCropAspectThreeToFour() {
        return string232();
    }

    public String getGifCropAspectFourToThree() {
        return string233();
    }

    public String getGifCropAspectFiveToFour() {
        return string234();
    }

    public String gifCropAspectOneToTwo() {
        return string235();
    }

    public String gifCropAspectTwoToThree() {
        return string236();
    }

    public String gifCropAspectThreeToTwo() {
        return string237();
    }

    public String getGifCropAspectA4() {
        return string238();
    }

    public String getGifCropAspectA5() {
        return string239();
    }

    public String getGifCropOriginalSizeLabel() {
        return string240();
    }

    public String getGifCropRetainedSizeLabel() {
        return string241();
    }

    public String gifCropFullFrameRetained() {
        return string242();
    }

    public String getGifCropSelectedFrameRetained() {
        return string243();
    }

    public String getColorShiftRedLabel() {
        return string244();
    }

    public String getColorShiftGreenLabel() {
        return string245();
    }

    public String colorShiftBlueLabel() {
        return string246();
    }

    /**
     * Index 247, first of the loop entries through 255.
     */
    public String gifLoopTitle() {
        return string247();
    }

    public String getGifLoopInfinite() {
        return string248();
    }

    public String getGifLoopOnce() {
        return string249();
    }

    public String repeatCountTitle() {
        return string250();
    }

    public String getRepeatCountUnit() {
        return string251();
    }

    public String getGifLoopFinite() {
        return string252();
    }

    public String gifLoopTotalLabel() {
        return string253();
    }

    public String getGifLoopMixed() {
        return string254();
    }

    public String gifLoopCompatibility() {
        return string255();
    }

    public String getColorShiftSaturationLabel() {
        return string256();
    }

    public String getColorShiftContrastLabel() {
        return string257();
    }

    public String colorShiftBrightnessLabel() {
        return string258();
    }

    public String getColorShiftRandomButton() {
        return string259();
    }

    /**
     * Index 261; 260 has no getter.
     */
    public String getTooManySources() {
        return string261();
    }

    public String getSourceUnavailable() {
        return string262();
    }

    public String getOutputNameRequired() {
        return string263();
    }

    public String getInvalidTrimRange() {
        return string264();
    }

    public String getTextRequired() {
        return string265();
    }

    public String getDeleteFramesRequired() {
        return string266();
    }

    public String maximumMinimumTemplate() {
        return string681();
    }

    /**
     * Index 268, between rangeMaxMinTemplate's 267 and getReadingSourceInfo's 269.
     */
    public String getInvalidSizeFallback() {
        return string268();
    }

    public String getReadingSourceInfo() {
        return string269();
    }

    public String getSourceInfoFailed() {
        return string270();
    }

    public String getSameFrameSourcesRequired() {
        return string271();
    }

    public String getDifferentFormatRequired() {
        return string272();
    }

    /**
     * Index 273, first of eleven getNoEffective entries ending at 283.
     */
    public String getNoEffectiveGifLoop() {
        return string273();
    }

    public String getNoEffectiveSpeedAdjust() {
        return string274();
    }

    public String getNoEffectiveRotate() {
        return string275();
    }

    public String getNoEffectiveMirrorFlip() {
        return string276();
    }

    public String getNoEffectiveReversePlayback() {
        return string277();
    }

    public String getNoEffectiveColorShift() {
        return string278();
    }

    public String getNoEffectiveCrop() {
        return string279();
    }

    public String getNoEffectiveGifResize() {
        return string280();
    }

    public String getNoEffectiveImageResize() {
        return string281();
    }

    public String getNoEffectiveRenameFile() {
        return string282();
    }

    public String getNoEffectiveCircleGif() {
        return string283();
    }

    /**
     * Index 284, first of the tool-output entries ending at 299.
     */
    public String getToolOutputVideo() {
        return string284();
    }

    public String getToolOutputLivePhoto() {
        return string285();
    }

    public String getToolOutputTextEmoji() {
        return string286();
    }

    public String getToolOutputGifCompress() {
        return string287();
    }

    public String getToolOutputReversePlayback() {
        return string288();
    }

    public String getToolOutputSpeedAdjust() {
        return string289();
    }

    public String getToolOutputRotate() {
        return string290();
    }

    public String getToolOutputMirrorFlip() {
        return string291();
    }

    public String getToolOutputColorShift() {
        return string292();
    }

    public String getToolOutputGifCrop() {
        return string293();
    }

    public String getToolOutputImageResize() {
        return string294();
    }

    public String getToolOutputRenameFile() {
        return string295();
    }

    public String getToolOutputRemoveWatermark() {
        return string296();
    }

    public String getToolOutputStitchSequence() {
        return string297();
    }

    public String getToolOutputSameFramePlayback() {
        return string298();
    }

    /**
     * Index 299, the same entry getToolOutputDefault returns.
     */
    public String getToolOutputCircleGif() {
        return string299();
    }

    /**
     * Same index 299 as getToolOutputCircleGif.
     */
    public String getToolOutputDefault() {
        return string299();
    }

    public String getExtractFramesActionOff() {
        return string300();
    }

    public String getExtractFramesActionOn() {
        return string301();
    }

    public String watermarkSelectionHint() {
        return string302();
    }

    public String getWatermarkAddRegion() {
        return string303();
    }

    public String getWatermarkAddRegionVip() {
        return string304();
    }

    public String getWatermarkDeleteRegion() {
        return string305();
    }

    public String watermarkRegionRequired() {
        return string306();
    }

    public String startConversionButton() {
        return string307();
    }

    public String runInProgressWait() {
        return string308();
    }

    public String runInputsOrSettingsIncomplete() {
        return string309();
    }

    public String getRunNoEffectiveChange() {
        return string310();
    }

    public String getRunPlatformUnavailable() {
        return string311();
    }

    public String getRunVipRequired() {
        return string312();
    }

    public String runEndpointNotReady() {
        return string313();
    }

    /**
     * Index 315, reached through string315.
     */
    public String getTransparentBackgroundGeneratePreview() {
        return string315();
    }

    public String getTransparentBackgroundMeasuringCredits() {
        return string316();
    }

    public String getTransparentBackgroundQuoteUnavailable() {
        return string318();
    }

    public String getTransparentBackgroundTaskExpiryUnknown() {
        return string320();
    }

    public String getTransparentBackgroundCreditsInfoAction() {
        return string321();
    }

    /**
     * Index 322, shared with transparentBackgroundCreditsInfoSummary.
     */
    public String getAiImageToGifCreditsInfoSummary() {
        return string322();
    }

    /**
     * Same index 322 as getAiImageToGifCreditsInfoSummary.
     */
    public String transparentBackgroundCreditsInfoSummary() {
        return string322();
    }

    /**
     * Index 323, shared with getTransparentBackgroundCreditsInfoDetail.
     */
    public String getAiImageToGifCreditsInfoDetail() {
        return string323();
    }

    /**
     * Same index 323 as getAiImageToGifCreditsInfoDetail.
     */
    public String getTransparentBackgroundCreditsInfoDetail() {
        return string323();
    }

    public String getResultExpired() {
        return string324();
    }

    public String getTransparentBackgroundExitTitle() {
        return string325();
    }

    public String getTransparentBackgroundKeepAndExit() {
        return string326();
    }

    /**
     * Index 327, shared with getTrimTimecodeCancel.
     */
    public String cloudTaskCancelGeneration() {
        return string327();
    }

    /**
     * Same index 327 as cloudTaskCancelGeneration.
     */
    public String getTrimTimecodeCancel() {
        return string327();
    }

    public String getTransparentBackgroundResetUnavailable() {
        return string328();
    }

    /**
     * Index 329, shared with getTrimTimecodeConfirm.
     */
    public String getTransparentBackgroundPendingBadge() {
        return string329();
    }

    /**
     * Same index 329 as getTransparentBackgroundPendingBadge.
     */
    public String getTrimTimecodeConfirm() {
        return string329();
    }

    public String getHomeNewBadge() {
        return string330();
    }

    public String getTransparentBackgroundNoCredits() {
        return string331();
    }

    public String getTransparentBackgroundRetryButton() {
        return string332();
    }

    public String getTransparentBackgroundSelectAgainButton() {
        return string333();
    }

    public String getTransparentBackgroundContinueButton() {
        return string334();
    }

    /**
     * Index 335, shared with the Confirm variant below and with footerText.
     */
    public String transparentBackgroundDiscardPreviousTask() {
        return string335();
    }

    /**
     * Same index 335 as transparentBackgroundDiscardPreviousTask.
     */
    public String transparentBackgroundDiscardPreviousTaskConfirm() {
        return string335();
    }

    public String getTransparentBackgroundDiscardPreviousTaskTitle() {
        return string336();
    }

    public String getTransparentBackgroundDiscardPreviousTaskMessage() {
        return string337();
    }

    public String getTransparentBackgroundUploadingMessage() {
        return string338();
    }

    public String getImageClarityConfirmAction() {
        return string340();
    }

    public String getImageClarityQuoteNotice() {
        return string341();
    }

    public String getImageClarityProcessingTitle() {
        return string342();
    }

    public String getImageClarityCreditsInfoSummary() {
        return string343();
    }

    public String getEnhanceClarityButton() {
        return string345();
    }

    public String getStaticSourceRequired() {
        return string346();
    }

    public String getStaticSourceLimitExceeded() {
        return string347();
    }

    public String getClarityServiceUnavailable() {
        return string348();
    }

    public String staticSourceNormalizationFailed() {
        return string349();
    }

    public String sourceMediaInfoInvalid() {
        return string350();
    }

    public String capabilityUnavailable() {
        return string351();
    }

    public String serviceUnavailable() {
        return string352();
    }

    public String getInputChanged() {
        return string356();
    }

    /**
     * Index 358, shared with parseFailure.
     */
    public String invalidResponse() {
        return string358();
    }

    /**
     * Same index 358 as invalidResponse.
     */
    public String parseFailure() {
        return string358();
    }

    public String downloadFailure() {
        return string360();
    }

    public String getFormatInspectionInProgress() {
        return string361();
    }

    public String getGenerateGifButton() {
        return string363();
    }

    public String getLivePhotoBadge() {
        return string365();
    }

    public String getLivePhotoShareHint() {
        return string366();
    }

    /**
     * Index 368, shared with getShareOutputButton.
     */
    public String getQuickPanelShare() {
        return string368();
    }

    /**
     * Same index 368 as getQuickPanelShare.
     */
    public String getShareOutputButton() {
        return string368();
    }

    public String getQuickPanelShowPath() {
        return string371();
    }

    public String getQuickPanelFeedback() {
        return string372();
    }

    public String getQuickPanelOpenVip() {
        return string373();
    }

    public String quickPanelVipBenefits() {
        return string374();
    }

    public String getQuickPanelCopyPath() {
        return string375();
    }

    public String getQuickPanelPathCopied() {
        return string376();
    }

    public String getQuickPanelNoCompatibleTools() {
        return string377();
    }

    public String getQuickPanelNoPath() {
        return string378();
    }

    public String paySheetTitle() {
        return string381();
    }

    public String paySheetButton() {
        return string382();
    }

    public String payPlanTitle() {
        return string383();
    }

    public String getCreditPackSheetTitle() {
        return string384();
    }

    public String creditPackSheetButton() {
        return string385();
    }

    public String creditPackAmountTemplate() {
        return string386();
    }

    public String creditPackPurchaseDisclosure() {
        return string387();
    }

    public String creditPackPurchasePending() {
        return string388();
    }

    public String partNoticeSizeReadFailed() {
        return string389();
    }

    public String partNoticeSourceAnalysisFailed() {
        return string390();
    }

    public String partNoticeFramesReadFailed() {
        return string391();
    }

    public String getPartNoticeFormatReadFailed() {
        return string392();
    }

    /**
     * Index 394; 393 has no getter.
     */
    public String getVipPartBlockedDefault() {
        return string394();
    }

    public String getVipPartBlockedTemplates() {
        return string398();
    }

    /**
     * Index 400; 399 sits between this and getVipPartBlockedTemplates at 398 with no named getter.
     */
    public String getVipPartBlockedPixelWidth() {
        return string400();
    }

    public String getVipPartFallbackBatchProcessing() {
        return string402();
    }

    public String getVipPartFallbackDefault() {
        return string403();
    }

    public String mediaToGifDurationTitle() {
        return string407();
    }

    public String imageToGifCountTitle() {
        return string408();
    }

    public String batchProcessingTitle() {
        return string409();
    }

    public String gifOutputWidthTitle() {
        return string410();
    }

    public String preciseTimingTitle() {
        return string411();
    }

    public String sameFrameTemplatesTitle() {
        return string412();
    }

    /**
     * Index 413, shared with homeToolPinningTitle.
     */
    public String getVipPartBlockedPinnedTools() {
        return string413();
    }

    /**
     * Same index 413 as getVipPartBlockedPinnedTools.
     */
    public String homeToolPinningTitle() {
        return string413();
    }

    public String getPayBenefitBatchProcessing() {
        return string414();
    }

    public String getPayBenefitMediaDuration() {
        return string415();
    }

    public String getPayBenefitImageToGifCount() {
        return string416();
    }

    public String getPayBenefitWatermarkRegions() {
        return string417();
    }

    public String getPayBenefitGifMaxOutputWidth() {
        return string418();
    }

    public String getPayBenefitTimingPrecision() {
        return string419();
    }

    public String getPayBenefitSameFrameTemplates() {
        return string420();
    }

    /**
     * Index 421, placed inside the pay-benefit run from 414 to 424.
     */
    public String sameFrameVipExport() {
        return string421();
    }

    public String getPayBenefitHomePins() {
        return string422();
    }

    public String getPayBenefitMonthlyCredits() {
        return string423();
    }

    public String getPayBenefitUnlimited() {
        return string424();
    }

    public String accountLoggedIn() {
        return string425();
    }

    public String getSectionAppearance() {
        return string426();
    }

    public String getSectionFunction() {
        return string427();
    }

    public String getFunctionSmartCompressOnlyGif() {
        return string428();
    }

    public String getFunctionSmartCompressOnlyGifDesc() {
        return string429();
    }

    public String getFunctionHomeOnlineSticker() {
        return string430();
    }

    public String getFunctionHomeOnlineStickerDesc() {
        return string431();
    }

    public String getInvitePending() {
        return string432();
    }

    public String feedbackPending() {
        return string433();
    }

    public String getFeedbackHint() {
        return string434();
    }

    public String feedbackSubmit() {
        return string435();
    }

    public String getFeedbackSubmitSuccess() {
        return string436();
    }

    public String feedbackSubmitFailed() {
        return string437();
    }

    /**
     * Index 439; 438 has no named getter.
     */
    public String outputSaveLocationLabel() {
        return string439();
    }

    public String getOutputDeleteRecords() {
        return string440();
    }

    public String getOutputDeleteConfirmTitle() {
        return string441();
    }

    public String getOutputDeleteConfirmMessage() {
        return string442();
    }

    public String sourceSelectionFailed() {
        return string443();
    }

    public String getOutputTabEmptyGif() {
        return string446();
    }

    public String getOutputTabEmptyVideo() {
        return string447();
    }

    /**
     * Index 452, first of the tool titles after the output-tab entries at 450 and 451.
     */
    public String getToolTitleVideoToGif() {
        return string452();
    }

    public String getToolTitleLivePhotoToGif() {
        return string453();
    }

    public String getToolTitleLivePhotoToVideo() {
        return string454();
    }

    public String getToolTitleImageToGif() {
        return string455();
    }

    public String getToolTitleGifCrop() {
        return string456();
    }

    public String getToolTitleGifAddText() {
        return string457();
    }

    public String getToolTitleGifCompress() {
        return string458();
    }

    /**
     * Index 459, shared with getToolTitleGifResize and sameAsString459.
     */
    public String getPartTitleGifResize() {
        return string459();
    }

    /**
     * Same index 459 as getPartTitleGifResize.
     */
    public String getToolTitleGifResize() {
        return string459();
    }

    public String getToolTitleColorShift() {
        return string460();
    }

    public String getToolTitleCircleGif() {
        return string461();
    }

    /**
     * Index 462, one of the five named getters on that entry.
     */
    public String getToolTitleTransparentBackground() {
        return string462();
    }

    /**
     * Same index 462 as getToolTitleTransparentBackground.
     */
    public String removeBackgroundButton() {
        return string462();
    }

    /**
     * Same index 462 again, so the confirm action and the tool title cannot differ.
     */
    public String transparentBackgroundConfirmAction() {
        return string462();
    }

    public String getToolTitleImageClarityRestore() {
        return string463();
    }

    public String getToolTitleGifToVideo() {
        return string464();
    }

    public String getToolTitleGifToLivePhoto() {
        return string465();
    }

    public String getToolTitleVideoToLivePhoto() {
        return string466();
    }

    /**
     * Index 467, shared with getToolTitleImageResize and sameAsString467.
     */
    public String getPartTitleUnGifResize() {
        return string467();
    }

    /**
     * Same index 467 as getPartTitleUnGifResize.
     */
    public String getToolTitleImageResize() {
        return string467();
    }

    public String getToolTitleSpeedAdjust() {
        return string468();
    }

    public String getToolTitleGifLoop() {
        return string469();
    }

    public String getToolTitleRemoveWatermark() {
        return string470();
    }

    public String getToolTitleReversePlayback() {
        return string471();
    }

    public String getToolTitleRotate() {
        return string472();
    }

    public String getToolTitleMirrorFlip() {
        return string473();
    }

    public String getToolTitleRenameFile() {
        return string474();
    }

    public String getToolTitleFormatRepair() {
        return string475();
    }

    public String getToolTitleDeleteFormatMismatch() {
        return string476();
    }

    /**
     * Index 477, shared with sameAsString477.
     */
    public String getToolTitleChangeImageFormat() {
        return string477();
    }

    public String getToolTitleExtractFrames() {
        return string478();
    }

    /**
     * Index 480; 479 has no named getter.
     */
    public String getToolTitleDeleteFrames() {
        return string480();
    }

    public String getToolTitleStitchSequence() {
        return string481();
    }

    public String getToolTitleSameFramePlayback() {
        return string482();
    }

    public String getToolTitleTextEmoji() {
        return string483();
    }

    public String getToolTitleGifInfo() {
        return string484();
    }

    /**
     * Index 485, first of the part titles through 514.
     */
    public String getPartTitleTopBar() {
        return string485();
    }

    public String getPartTitleVideoPlayer() {
        return string486();
    }

    public String getPartTitleMediaPreview() {
        return string487();
    }

    public String getPartTitleMultiImagePicker() {
        return string488();
    }

    public String getPartTitleSameFramePreview() {
        return string489();
    }

    public String getPartTitleJigsawSelect() {
        return string490();
    }

    public String getPartTitleJigsawTemplate() {
        return string491();
    }

    public String getPartTitleFileCrop() {
        return string492();
    }

    public String getPartTitleEditTextSticker() {
        return string493();
    }

    public String getPartTitleTextProperties() {
        return string494();
    }

    public String getPartTitleMediaSpeed() {
        return string495();
    }

    public String getPartTitleGifReverse() {
        return string496();
    }

    public String getPartTitleMediaRotate() {
        return string497();
    }

    public String getPartTitleMediaFlip() {
        return string498();
    }

    public String getPartTitleGifRadius() {
        return string499();
    }

    public String getPartTitleGifDisColor() {
        return string500();
    }

    public String getPartTitleImageToGif() {
        return string501();
    }

    public String getPartTitleGifCompress() {
        return string502();
    }

    /**
     * Index 503, shared with getPartTitleScanImageMime.
     */
    public String getPartTitleModifyImageMime() {
        return string503();
    }

    /**
     * Same index 503 as getPartTitleModifyImageMime.
     */
    public String getPartTitleScanImageMime() {
        return string503();
    }

    public String getPartTitleDeleteImageMime() {
        return string504();
    }

    public String getPartTitleDelFrame() {
        return string505();
    }

    public String getPartTitleGifMerge() {
        return string506();
    }

    public String getPartTitleOperDelogo() {
        return string507();
    }

    public String getPartTitleGifJigsaw() {
        return string508();
    }

    public String getPartTitleExtractFrames() {
        return string509();
    }

    public String getPartTitleFramesDisplay() {
        return string510();
    }

    public String getPartTitleMediaInfo() {
        return string511();
    }

    public String getPartTitleTextEmoji() {
        return string512();
    }

    public String getPartTitleCloudTask() {
        return string513();
    }

    public String getPartTitleRunAction() {
        return string514();
    }

    public String getSourceMetaUnknownType() {
        return string515();
    }

    public String getSourceMetaUnknownSize() {
        return string516();
    }

    public String gifInfoLoading() {
        return string517();
    }

    public String gifInfoReaderUnavailable() {
        return string518();
    }

    /**
     * Index 525; 519 to 524 have no getter.
     */
    public String getGifInfoBitRateLabel() {
        return string525();
    }

    public String getGifInfoFrameCountLabel() {
        return string526();
    }

    /**
     * Index 529, reached through string529.
     */
    public String gifInfoRotateAngleLabel() {
        return string529();
    }

    public String gifInfoPixelFormatLabel() {
        return string531();
    }

    public String getGifInfoCopyButton() {
        return string533();
    }

    public String getGifInfoCopied() {
        return string534();
    }

    public String getGifInfoCopyFailed() {
        return string535();
    }

    public String getUnknownValue() {
        return string536();
    }

    public String getMultiImagePickerReorderHint() {
        return string537();
    }

    public String getMultiImagePickerEmptyTitle() {
        return string538();
    }

    public String getMultiImagePickerEmptyHint() {
        return string539();
    }

    public String extractFramesSelectionRequired() {
        return string540();
    }

    public String saveAsNewGifButton() {
        return string544();
    }

    /**
     * Index 546, first of the unit entries.
     */
    public String getFpsUnit() {
        return string546();
    }

    public String getPixelUnit() {
        return string547();
    }

    public String getPercentUnit() {
        return string548();
    }

    public String degreeUnit() {
        return string549();
    }

    public String getMillisecondUnit() {
        return string551();
    }

    /**
     * Index 552, first of six platform names; each platform's limit is six slots later.
     */
    public String getCompressPlatformWechatSticker() {
        return string552();
    }

    public String getCompressPlatformWechatPublicAccount() {
        return string553();
    }

    public String getCompressPlatformQqSticker() {
        return string554();
    }

    public String getCompressPlatformWeibo() {
        return string555();
    }

    public String getCompressPlatformZhihu() {
        return string556();
    }

    public String getCompressPlatformCustom() {
        return string557();
    }

    /**
     * Index 558, the limit paired with the platform at 552.
     */
    public String getCompressLimitWechatSticker() {
        return string558();
    }

    public String getCompressLimitWechatPublicAccount() {
        return string559();
    }

    public String getCompressLimitQqSticker() {
        return string560();
    }

    public String getCompressLimitWeibo() {
        return string561();
    }

    public String getCompressLimitZhihu() {
        return string562();
    }

    public String getCompressLimitCustom() {
        return string563();
    }

    public String getCompressCustomTargetLabel() {
        return string564();
    }

    /**
     * Index 566, between the source-info title at 565 and the dimensions label at 567.
     */
    public String getSourceInfoSizeLabel() {
        return string566();
    }

    public String getCompressNoActionButton() {
        return string569();
    }

    public String getCompressNoActionMessage() {
        return string570();
    }

    public String getCompressQualityNotice() {
        return string571();
    }

    public String getSpeedAdjustSliderLabel() {
        return string572();
    }

    public String extractFramesSaveSelectedButton() {
        return string573();
    }

    public String getExtractFramesSaveSuccess() {
        return string574();
    }

    public String getExtractFramesSaveFailure() {
        return string575();
    }

    public String getCircleGifRadiusLabel() {
        return string576();
    }

    public String squareGifGenTypeTitle() {
        return string577();
    }

    public String fullGifGenTypeTitle() {
        return string578();
    }

    /**
     * Index 579, first of four rotate titles.
     */
    public String rotate0Title() {
        return string579();
    }

    public String rotate90Title() {
        return string580();
    }

    public String rotate180Title() {
        return string581();
    }

    public String rotate270Title() {
        return string582();
    }

    /**
     * Index 583, first of three flip titles.
     */
    public String flipNoneTitle() {
        return string583();
    }

    public String flipHorizontalTitle() {
        return string584();
    }

    public String flipVerticalTitle() {
        return string585();
    }

    public String getPlayOverPreviewButton() {
        return string586();
    }

    public String reversePreviewButton() {
        return string587();
    }

    public String rotateDegreeLabel() {
        return string588();
    }

    public String getImageExtensionGroupTitle() {
        return string589();
    }

    public String getFormatRepairSelectImagesButton() {
        return string590();
    }

    public String getFormatRepairReselectImagesButton() {
        return string591();
    }

    public String getFormatRepairSelectImagesPrompt() {
        return string592();
    }

    public String getFormatRepairCancelScanButton() {
        return string593();
    }

    public String getFormatRepairScanning() {
        return string594();
    }

    public String formatRepairLimitedLibrary() {
        return string595();
    }

    public String getFormatRepairPermissionName() {
        return string596();
    }

    public String getFormatRepairPermissionPurpose() {
        return string597();
    }

    public String formatRepairPermissionImpact() {
        return string598();
    }

    public String getFormatRepairAuthorizeScan() {
        return string599();
    }

    public String libraryPermissionDenied() {
        return string600();
    }

    public String formatRepairScanCancelled() {
        return string601();
    }

    public String getFormatRepairScannerUnavailable() {
        return string602();
    }

    public String formatRepairScanEmpty() {
        return string603();
    }

    public String formatRepairFixButton() {
        return string604();
    }

    public String formatRepairFixingButton() {
        return string605();
    }

    public String getFormatRepairCopyCreatedButton() {
        return string606();
    }

    public String getFormatRepairActionInProgress() {
        return string607();
    }

    public String getFormatRepairSelectionRequired() {
        return string608();
    }

    public String getFormatRepairAlreadyCompleted() {
        return string609();
    }

    public String getFormatRepairRepairSuccess() {
        return string610();
    }

    public String getFormatRepairBatchSuccess() {
        return string611();
    }

    public String getFormatRepairBatchPartialFailure() {
        return string612();
    }

    public String getFormatRepairBatchFailure() {
        return string613();
    }

    public String getDeleteFormatMismatchWarning() {
        return string614();
    }

    public String getDeleteFormatMismatchDeletingButton() {
        return string615();
    }

    public String getDeleteFormatMismatchConfirmTitle() {
        return string616();
    }

    /**
     * Index 617, shared with getDeleteFormatMismatchDeleteButton.
     */
    public String deleteFormatMismatchConfirmButton() {
        return string617();
    }

    /**
     * Same index 617 as deleteFormatMismatchConfirmButton.
     */
    public String getDeleteFormatMismatchDeleteButton() {
        return string617();
    }

    public String getDeleteFormatMismatchSuccess() {
        return string618();
    }

    public String getDeleteFormatMismatchOriginalUnavailable() {
        return string619();
    }

    public String getDeleteFormatMismatchNotDeletedReason() {
        return string620();
    }

    public String getImageCurrentExtensionLabel() {
        return string623();
    }

    public String getImageFormatNoExtension() {
        return string624();
    }

    public String getImageFormatUnknownFolder() {
        return string625();
    }

    public String getImageFormatUnknownSize() {
        return string626();
    }

    public String getChangeImageExtensionWarning() {
        return string629();
    }

    public String createChangedExtensionCopyButton() {
        return string630();
    }

    public String getJigsawBackgroundColorLabel() {
        return string632();
    }

    /**
     * Index 635; 633 and 634 have no getter.
     */
    public String getJigsawLayoutHorizontalTitle() {
        return string635();
    }

    public String getJigsawLayoutVerticalTitle() {
        return string636();
    }

    /**
     * Index 639; 637 and 638 have no named getter.
     */
    public String getJigsawLayoutLeftRightTitle() {
        return string639();
    }

    public String getJigsawLayoutTopBottomTitle() {
        return string640();
    }

    public String getJigsawLayoutThreeColumnsTitle() {
        return string641();
    }

    public String getJigsawLayoutThreeRowsTitle() {
        return string642();
    }

    public String getJigsawLayoutGridTitle() {
        return string643();
    }

    public String getJigsawLayoutLeftLargeTitle() {
        return string644();
    }

    public String getJigsawLayoutRightLargeTitle() {
        return string645();
    }

    public String getJigsawLayoutTopLargeTitle() {
        return string646();
    }

    public String getJigsawLayoutBottomLargeTitle() {
        return string647();
    }

    public String getJigsawLayoutPictureInPictureTitle() {
        return string648();
    }

    public String getJigsawLayoutCenterLargeVerticalTitle() {
        return string649();
    }

    public String getJigsawLayoutCenterLargeHorizontalTitle() {
        return string650();
    }

    public String getJigsawLayoutStaggeredRowsTitle() {
        return string651();
    }

    public String getJigsawLayoutStaggeredColumnsTitle() {
        return string652();
    }

    public String getJigsawLayoutRoundedGridTitle() {
        return string653();
    }

    public String getJigsawLayoutFramedGridTitle() {
        return string654();
    }

    public String getRunStateInfoLabel() {
        return string655();
    }

    public String getRunStateInfoCompletedLabel() {
        return string656();
    }

    public String getRunStateInfoFailedLabel() {
        return string657();
    }

    public String getRunStateIdleSummary() {
        return string658();
    }

    public String preparingInputsTitle() {
        return string660();
    }

    public String generatingPaletteTitle() {
        return string661();
    }

    public String encodingTitle() {
        return string662();
    }

    public String savingTitle() {
        return string663();
    }

    /**
     * Index 664, shared with cancellingTitle.
     */
    public String cancelling() {
        return string664();
    }

    /**
     * Same index 664 as cancelling.
     */
    public String cancellingTitle() {
        return string664();
    }

    /**
     * Index 665, shared with labelRangeTemplate.
     */
    public String labelMaxMinTemplate() {
        return string665();
    }

    /**
     * Reads index 931, far from the neighbouring index templates.
     */
    public String indexNumberTemplate() {
        return string931();
    }

    /**
     * Reads index 685 rather than a neighbour of 666 to 668.
     */
    public String indexTemplate() {
        return string685();
    }

    public String sourceIndexTemplate() {
        return string666();
    }

    /**
     * Index 667, shared with indexLabelTemplate.
     */
    public String indexAltTemplate() {
        return string667();
    }

    public String indexCaptionTemplate() {
        return string668();
    }

    public String categoryNameTemplate() {
        return string669();
    }

    public String completedTotalTemplate() {
        return string670();
    }

    public String failedSucceededTemplate() {
        return string671();
    }

    public String taskCompletionTemplate() {
        return string672();
    }

    /**
     * Reads index 756; errorReasonTemplate reads 673.
     */
    public String failureReasonTemplate() {
        return string756();
    }

    /**
     * Index 674, shared with stepSpeedTemplate.
     */
    public String stepDelayTemplate() {
        return string674();
    }

    /**
     * Index 675, shared with stepRateTemplate.
     */
    public String stepIntervalTemplate() {
        return string675();
    }

    /**
     * Same index 675 as stepIntervalTemplate.
     */
    public String stepRateTemplate() {
        return string675();
    }

    /**
     * Same index 674 as stepDelayTemplate.
     */
    public String stepSpeedTemplate() {
        return string674();
    }

    public String trimEndDecreaseTemplate() {
        return string676();
    }

    public String trimEndIncreaseTemplate() {
        return string677();
    }

    public String secondsTextTemplate() {
        return string678();
    }

    public String stepMsTemplate() {
        return string679();
    }

    public String dimensionsTemplate() {
        return string680();
    }

    /**
     * Reads index 267, reached through string267.
     */
    public String rangeMaxMinTemplate() {
        return string267();
    }

    public String processingSkippedTemplate() {
        return string682();
    }

    public String vipWatermarkRegionsTemplate() {
        return string683();
    }

    public String limitTemplate() {
        return string684();
    }

    /**
     * Same index 667 as indexAltTemplate.
     */
    public String indexLabelTemplate() {
        return string667();
    }

    public String countLimitTemplate() {
        return string686();
    }

    public String countdownTemplate() {
        return string687();
    }

    public String toolTitleHintTemplate() {
        return string688();
    }

    /**
     * Reads index 765; toolTitleHintTemplate and toolTitleLabelTemplate read 688 and 690.
     */
    public String toolTitleTemplate() {
        return string765();
    }

    public String toolTitleLabelTemplate() {
        return string690();
    }

    /**
     * Reads index 726.
     */
    public String headingTemplate() {
        return string726();
    }

    public String toolHintTemplate() {
        return string692();
    }

    public String formatsTemplate() {
        return string693();
    }

    public String totalTransferredTemplate() {
        return string695();
    }

    public String vipBatchFileCountTemplate() {
        return string696();
    }

    public String maxWidthTemplate() {
        return string698();
    }

    public String widthRangeTemplate() {
        return string699();
    }

    public String heightWidthTextTemplate() {
        return string700();
    }

    public String widthTemplate() {
        return string701();
    }

    public String secondsLabelTemplate() {
        return string703();
    }

    public String freeWatermarkRegionsTemplate() {
        return string706();
    }

    public String freeMediaDurationTemplate() {
        return string707();
    }

    public String freeMaxWidthTemplate() {
        return string709();
    }

    public String durationWithToolTemplate() {
        return string715();
    }

    public String toolNameTemplate() {
        return string716();
    }

    public String toolLabelTemplate() {
        return string717();
    }

    public String currentValueTemplate() {
        return string718();
    }

    public String secondsTemplate() {
        return string719();
    }

    public String widthValueTemplate() {
        return string720();
    }

    public String millisecondsTemplate() {
        return string721();
    }

    public String countTemplate() {
        return string722();
    }

    /**
     * Reads index 758, while countTemplate reads 722.
     */
    public String countTextTemplate() {
        return string758();
    }

    /**
     * Reads index 691.
     */
    public String titleTextTemplate() {
        return string691();
    }

    public String titleTemplate() {
        return string727();
    }

    public String messageTemplate() {
        return string728();
    }

    public String valueDisplayTemplate() {
        return string731();
    }

    public String maxSourceCountTemplate() {
        return string732();
    }

    public String remainingCountTemplate() {
        return string733();
    }

    public String freeImageToGifCountTemplate() {
        return string736();
    }

    public String currentTotalTemplate() {
        return string737();
    }

    public String playbackRangeTemplate() {
        return string739();
    }

    public String labelTemplate() {
        return string745();
    }

    public String labelNameTemplate() {
        return string746();
    }

    public String labelCaptionTemplate() {
        return string744();
    }

    public String secondaryValueTemplate() {
        return string747();
    }

    /**
     * Index 749, shared with valueTemplate.
     */
    public String valueTextTemplate() {
        return string749();
    }

    /**
     * Same index 749 as valueTextTemplate.
     */
    public String valueTemplate() {
        return string749();
    }

    public String remainingSelectedTotalTemplate() {
        return string751();
    }

    /**
     * Reads 753; indexOfTotalTemplate below reads 752.
     */
    public String indexRangeTemplate() {
        return string753();
    }

    public String indexOfTotalTemplate() {
        return string752();
    }

    public String selectedTotalTemplate() {
        return string754();
    }

    /**
     * Index 755, shared with scanProgressTemplate.
     */
    public String formatScanProgress() {
        return string755();
    }

    /**
     * Same index 755 as formatScanProgress.
     */
    public String scanProgressTemplate() {
        return string755();
    }

    /**
     * Reads index 673.
     */
    public String errorReasonTemplate() {
        return string673();
    }

    public String countTotalTemplate() {
        return string757();
    }

    public String fileNameTemplate() {
        return string759();
    }

    public String reasonTextTemplate() {
        return string763();
    }

    /**
     * Index 762, shared with fileNameLabelTemplate.
     */
    public String fileNameHintTemplate() {
        return string762();
    }

    /**
     * Same index 762 as fileNameHintTemplate.
     */
    public String fileNameLabelTemplate() {
        return string762();
    }

    /**
     * Reads 760, while reasonTextTemplate reads 763.
     */
    public String reasonTemplate() {
        return string760();
    }

    public String albumSizeTemplate() {
        return string764();
    }

    public String playbackTemplate() {
        return string766();
    }

    public String getProcessingComplete() {
        return string767();
    }

    public String currentPercentageTotalTemplate() {
        return string769();
    }

    public String currentOfTotalTemplate() {
        return string770();
    }

    public String progressPercentageTemplate() {
        return string771();
    }

    public String percentageTemplate() {
        return string772();
    }

    /**
     * Reads index 738.
     */
    public String progressTemplate() {
        return string738();
    }

    public String appBackgroundedFailure() {
        return string775();
    }

    public String cancelledFailure() {
        return string776();
    }

    public String permissionDeniedFailure() {
        return string777();
    }

    public String sourceUnavailableFailure() {
        return string778();
    }

    public String corruptSourceFailure() {
        return string779();
    }

    /**
     * Index 780, shared with resourceLimitFailure.
     */
    public String getResourceLimitMessage() {
        return string780();
    }

    /**
     * Same index 780 as getResourceLimitMessage.
     */
    public String resourceLimitFailure() {
        return string780();
    }

    public String outputMemoryLimitFailure() {
        return string781();
    }

    /**
     * Index 782, shared with storageFailure.
     */
    public String insufficientStorageFailure() {
        return string782();
    }

    /**
     * Same index 782 as insufficientStorageFailure.
     */
    public String storageFailure() {
        return string782();
    }

    /**
     * Index 783, inside the failure run that spans 775 to 790.
     */
    public String additionalCreditsTemplate() {
        return string783();
    }

    public String storageUnavailableFailure() {
        return string784();
    }

    public String memoryExhaustedFailure() {
        return string785();
    }

    public String invalidInputFailure() {
        return string786();
    }

    public String unsupportedFailure() {
        return string787();
    }

    public String outputWriteFailure() {
        return string788();
    }

    /**
     * Index 789, shared with serverFailure.
     */
    public String executionUnavailableFailure() {
        return string789();
    }

    /**
     * Same index 789 as executionUnavailableFailure.
     */
    public String serverFailure() {
        return string789();
    }

    /**
     * Index 790, shared with processingFailure.
     */
    public String getProcessingFailedMessage() {
        return string790();
    }

    /**
     * Same index 790 as getProcessingFailedMessage.
     */
    public String processingFailure() {
        return string790();
    }

    public String indexedColorLabel() {
        return string791();
    }

    public String getListSeparator() {
        return string792();
    }

    public String getOutputManage() {
        return string795();
    }

    public String outputRemoveFailed() {
        return string796();
    }

    /**
     * Index 798, shared with onlineStickerExitSelection.
     */
    public String getQuickPanelClose() {
        return string798();
    }

    /**
     * Same index 798 as getQuickPanelClose.
     */
    public String onlineStickerExitSelection() {
        return string798();
    }

    /**
     * Index 799, shared with onlineStickerCancelDownload.
     */
    public String onlineStickerCancel() {
        return string799();
    }

    /**
     * Same index 799 as onlineStickerCancel.
     */
    public String onlineStickerCancelDownload() {
        return string799();
    }

    public String getFunctionBrowsingAndSelection() {
        return string801();
    }

    public String getFunctionContinuePickingAfterEditor() {
        return string805();
    }

    public String getFunctionContinuePickingAfterEditorDesc() {
        return string806();
    }

    public String getTextOverlayFitPreview() {
        return string807();
    }

    public String getGifInfoCodecResolutionLabel() {
        return string809();
    }

    public String getGifInfoEstimatedBitRateLabel() {
        return string810();
    }

    /**
     * Reads index 854, past the 811–853 range that has no named getter.
     */
    public String networkFailure() {
        return string854();
    }

    public String scenarioTemplate() {
        return string859();
    }

    public String extensionNumberTemplate() {
        return string883();
    }

    public String numberTemplate() {
        return string884();
    }

    public String getStickerDescription() {
        return string885();
    }

    public String getDebugTitle() {
        return string886();
    }

    public String getDebugSubtitle() {
        return string887();
    }

    public String getDebugTag() {
        return string888();
    }

    public String getSearchDetailText() {
        return string889();
    }

    /**
     * Index 899, shared with getPersonalizationTitle.
     */
    public String getPayBenefitPersonalization() {
        return string899();
    }

    /**
     * Same index 899 as getPayBenefitPersonalization.
     */
    public String getPersonalizationTitle() {
        return string899();
    }

    public String freeSubtitle() {
        return string900();
    }

    public String getPersonalizationSubtitle() {
        return string901();
    }

    public String payBenefitSessionUse() {
        return string902();
    }

    public String getPayBenefitPersistentAppearance() {
        return string903();
    }

    public String personalizationTitle() {
        return string904();
    }

    public String getCloudExampleAction() {
        return string905();
    }

    public String cloudExampleTransparentDescription() {
        return string907();
    }

    public String getCloudExampleClarityDescription() {
        return string908();
    }

    public String getCloudExampleClarityResult() {
        return string909();
    }

    public String getCloudExampleLoadFailed() {
        return string910();
    }

    public String getLivePhotoSaveStatusUnchecked() {
        return string911();
    }

    public String getLivePhotoSaveStatusSupported() {
        return string912();
    }

    public String livePhotoStrategyUnavailable() {
        return string913();
    }

    public String livePhotoSystemVersionUnsupported() {
        return string914();
    }

    public String livePhotoGalleryVersionUnsupported() {
        return string915();
    }

    public String livePhotoDeviceUnsupported() {
        return string916();
    }

    public String livePhotoUnavailable() {
        return string917();
    }

    public String doneFailedTotalTemplate() {
        return string920();
    }

    public String getCloudBatchStop() {
        return string923();
    }

    public String getCloudBatchStopping() {
        return string924();
    }

    public String getCloudBatchEdit() {
        return string925();
    }

    public String getCloudBatchRetryFailed() {
        return string926();
    }

    public String getCloudBatchWaiting() {
        return string927();
    }

    public String unknownProgress() {
        return string928();
    }

    public String getCloudBatchCompleted() {
        return string929();
    }

    public String getCloudBatchFailed() {
        return string930();
    }

    public String estimatedMaximumTemplate() {
        return string932();
    }

    public String getCloudBatchRecover() {
        return string935();
    }

    /**
     * Index 936, the same entry headerText returns.
     */
    public String getCloudTaskDetails() {
        return string936();
    }

    public String sameFrameRegionTab() {
        return string937();
    }

    public String getSameFrameResetAllRegions() {
        return string938();
    }

    public String getSameFrameFixedRegion() {
        return string939();
    }

    public String heightWidthLabelTemplate() {
        return string941();
    }

    public String getTransparentBackgroundUploadNotice() {
        return string942();
    }

    public String cloudTaskStayOnPage() {
        return string943();
    }

    public String getCloudTaskKeepPreviousTask() {
        return string944();
    }

    public String getCloudTaskRestoringTitle() {
        return string945();
    }

    /**
     * Index 946, shared with getCloudTaskPreparingCoverTitle.
     */
    public String getCloudTaskInspectingTitle() {
        return string946();
    }

    /**
     * Same index 946 as getCloudTaskInspectingTitle.
     */
    public String getCloudTaskPreparingCoverTitle() {
        return string946();
    }

    public String getCloudTaskUploadingTitle() {
        return string947();
    }

    public String getCloudTaskQueuedTitle() {
        return string948();
    }

    public String getCloudTaskPreviewProcessingTitle() {
        return string949();
    }

    public String getCloudTaskDownloadingPreviewTitle() {
        return string950();
    }

    public String getCloudTaskConfirmingTitle() {
        return string951();
    }

    public String getCloudTaskDownloadingFinalTitle() {
        return string952();
    }

    /**
     * Reads index 964, the last of the maximum-family entries.
     */
    public String maximumTemplate() {
        return string964();
    }

    public String maximumSpanTemplate() {
        return string954();
    }

    public String maximumTextTemplate() {
        return string955();
    }

    public String getCompressQualityHelpAction() {
        return string956();
    }

    public String getCompressQualityHelp() {
        return string957();
    }

    public String getExtractFramesRateUnit() {
        return string958();
    }

    /**
     * Same index 665 as labelMaxMinTemplate.
     */
    public String labelRangeTemplate() {
        return string665();
    }

    public String maximumSizeTemplate() {
        return string961();
    }

    public String maximumValueTemplate() {
        return string962();
    }

    /**
     * Index 963, shared with maximumBoundTemplate.
     */
    public String maximumCountTemplate() {
        return string963();
    }

    /**
     * Same index 963 as maximumCountTemplate.
     */
    public String maximumBoundTemplate() {
        return string963();
    }

    public String maximumLengthTemplate() {
        return string960();
    }

    public String decodedPixelsLimitFailure() {
        return string965();
    }

    public String getOutputCreate() {
        return string966();
    }

    public String getTransparentBackgroundResetTask() {
        return string968();
    }

    public String workingBytesLimitFailure() {
        return string969();
    }

    public String getToolTitleAnimatedToGif() {
        return string970();
    }

    public String getToolTitleAnimatedToWebp() {
        return string971();
    }

    public String getToolTitleAnimatedToApng() {
        return string972();
    }

    public String formatTemplate() {
        return string976();
    }

    /**
     * Index 977, shared with getAnimationRequired.
     */
    public String animationRequiredFailure() {
        return string977();
    }

    /**
     * Same index 977 as animationRequiredFailure.
     */
    public String getAnimationRequired() {
        return string977();
    }

    /**
     * Index 978, shared with getAnimationFormatUnsupported.
     */
    public String animationFormatFailure() {
        return string978();
    }

    /**
     * Same index 978 as animationFormatFailure.
     */
    public String getAnimationFormatUnsupported() {
        return string978();
    }

    /**
     * Index 979, shared with getAnimationUnreadable.
     */
    public String animationTimingFailure() {
        return string979();
    }

    /**
     * Same index 979 as animationTimingFailure.
     */
    public String getAnimationUnreadable() {
        return string979();
    }

    public String extractFramesSelectionHint() {
        return string980();
    }

    public String getOutputFilenameNotPreserved() {
        return string981();
    }

    public String getLivePhotoRetrySave() {
        return string982();
    }

    public String remainingSavedTemplate() {
        return string983();
    }

    public String publicationPendingFailure() {
        return string984();
    }

    public String livePhotoViewSaved() {
        return string985();
    }

    public String getLivePhotoAbandonRemaining() {
        return string986();
    }

    public String livePhotoAudioFailure() {
        return string987();
    }

    public String livePhotoMotionContractFailure() {
        return string988();
    }

    public String sessionSubtitle() {
        return string989();
    }

    public String vipDefaultSubtitle() {
        return string990();
    }

    public String vipAppliedSubtitle() {
        return string991();
    }

    public String payBenefitStitchSequenceCount() {
        return string992();
    }

    public String payBenefitStitchSequenceDuration() {
        return string993();
    }

    public String secondsDurationTemplate() {
        return string996();
    }

    public String limitSecondsTemplate() {
        return string997();
    }

    public String getMultiImageAddMore() {
        return string998();
    }

    public String getMultiImageAddVip() {
        return string999();
    }

    /**
     * Index 1000, first of the range whose positional getters use the unqualified field.
     */
    public String summaryTemplate() {
        return string1000();
    }

    public String actionTemplate() {
        return string1001();
    }

    public String heightWidthTemplate() {
        return string1002();
    }

    public String freeWidthLimitTemplate() {
        return string1003();
    }

    public String secondsRemainingTemplate() {
        return string1004();
    }

    public String rememberParameters() {
        return string1005();
    }

    public String rememberParametersHint() {
        return string1006();
    }

    public String rememberParametersBenefit() {
        return string1007();
    }

    /**
     * Index 1008, shared with titleHintEnabled.
     */
    public String getRememberParametersOn() {
        return string1008();
    }

    /**
     * Same index 1008 as getRememberParametersOn.
     */
    public String titleHintEnabled() {
        return string1008();
    }

    /**
     * Index 1009, shared with titleHintDisabled.
     */
    public String getRememberParametersOff() {
        return string1009();
    }

    /**
     * Same index 1009 as getRememberParametersOff.
     */
    public String titleHintDisabled() {
        return string1009();
    }

    public String rememberParametersVip() {
        return string1010();
    }

    public String getToolTitleAiImageToGif() {
        return string1011();
    }

    /**
     * Index 1013; 1012 has no named getter.
     */
    public String aiImageToGif() {
        return string1013();
    }

    public String getAiImageToGifProcessingTitle() {
        return string1014();
    }

    public String getGenerationUnknown() {
        return string1017();
    }

    public String getGenerationRejected() {
        return string1018();
    }

    public String getServiceUnavailable() {
        return string1019();
    }

    public String getToolTitleAiImageToStickers() {
        return string1020();
    }

    public String aiStickersConfirmAction() {
        return string1022();
    }

    public String aiStickersProcessingTitle() {
        return string1023();
    }

    public String aiStickersSummary() {
        return string1024();
    }

    public String aiStickersDetail() {
        return string1025();
    }

    public String getStickerNeedsReview() {
        return string1026();
    }

    public String stickerUnknownLayout() {
        return string1027();
    }

    public String savedOfTotalTemplate() {
        return string1028();
    }

    public String getStickerGenerationFailed() {
        return string1029();
    }

    public String getStickerRejected() {
        return string1030();
    }

    public String stickerUnavailable() {
        return string1031();
    }

    public String stickerAlbumSaveIncomplete() {
        return string1033();
    }

    public String stickerRetrySave() {
        return string1034();
    }

    public String savedTotalTemplate() {
        return string1036();
    }

    public String getAiStickerStylesTitle() {
        return string1037();
    }

    public String getAiStickerStylesHint() {
        return string1038();
    }

    public String getAiStickerStyleUse() {
        return string1039();
    }

    public String getAiStickerStyleChange() {
        return string1040();
    }

    public String getAiStickerStylesEmpty() {
        return string1041();
    }

    public String getAiStickerStylesFailed() {
        return string1042();
    }

    public String getAiStickerStylesStale() {
        return string1043();
    }

    public String getAiStickerStyleChanged() {
        return string1045();
    }

    public String cloudExamplePhotoAnimationDescription() {
        return string1046();
    }

    public String getCloudExampleDisclaimer() {
        return string1047();
    }

    public String stickerExampleViewLarge() {
        return string1048();
    }

    public String getAiStickerStyleMakeSame() {
        return string1049();
    }

    public String stickerExampleResult() {
        return string1050();
    }

    /**
     * Index 1051, shared with toolTitleGridSplit.
     */
    public String getToolTitleGridSplit() {
        return string1051();
    }

    /**
     * Same index 1051 as getToolTitleGridSplit.
     */
    public String toolTitleGridSplit() {
        return string1051();
    }

    public String getSplitCover() {
        return string1057();
    }

    public String splitCustom() {
        return string1058();
    }

    public String getSplitPreviewLabel() {
        return string1064();
    }

    public String splitFitLabel() {
        return string1065();
    }

    public String splitAspectLabel() {
        return string1066();
    }

    public String getSplitImageFormatLabel() {
        return string1067();
    }

    public String splitComplete() {
        return string1068();
    }

    public String getSplitCrop() {
        return string1069();
    }

    public String getSplitPad() {
        return string1070();
    }

    public String getSplitOverview() {
        return string1071();
    }

    public String getSplitSwipe() {
        return string1072();
    }

    public String getSplitRows() {
        return string1074();
    }

    public String splitColumns() {
        return string1075();
    }

    public String splitHorizontalPosition() {
        return string1076();
    }

    public String getSplitVerticalPosition() {
        return string1077();
    }

    public String getSplitMute() {
        return string1079();
    }

    public String splitVideoCovers() {
        return string1080();
    }

    public String getSplitCoverHere() {
        return string1081();
    }

    /**
     * Index 1082, shared with getToolTitleCutSplit.
     */
    public String getSplitStart() {
        return string1082();
    }

    /**
     * Same index 1082 as getSplitStart.
     */
    public String getToolTitleCutSplit() {
        return string1082();
    }

    public String getSplitInvalid() {
        return string1084();
    }

    public String getSplitIrregularHint() {
        return string1086();
    }

    public String mediaSplitTemplatesTitle() {
        return string1088();
    }

    public String getTemplateStyle() {
        return string1093();
    }

    public String gridTop3Title() {
        return string1095();
    }

    public String gridRows5Title() {
        return string1096();
    }

    public String countNameTemplate() {
        return string1097();
    }

    public String getPayBenefitBasicLayouts() {
        return string1098();
    }

    public String getPayBenefitAllLayouts() {
        return string1099();
    }

    public String getJigsawLayoutFloatingTopLeftTitle() {
        return string1100();
    }

    public String getJigsawLayoutFloatingTopRightTitle() {
        return string1101();
    }

    public String getJigsawLayoutFloatingBottomLeftTitle() {
        return string1102();
    }

    public String getJigsawLayoutFloatingTopRowTitle() {
        return string1103();
    }

    public String getJigsawLayoutFloatingBottomRowTitle() {
        return string1104();
    }

    public String getJigsawLayoutFloatingCornersTitle() {
        return string1105();
    }

    /**
     * Index 1106, shared with getToolTitleAiImageStyleTransfer.
     */
    public String aiStyleTitle() {
        return string1106();
    }

    /**
     * Same index 1106 as aiStyleTitle.
     */
    public String getToolTitleAiImageStyleTransfer() {
        return string1106();
    }

    public String aiStyleHint() {
        return string1107();
    }

    public String aiImageStyleTransfer() {
        return string1108();
    }

    public String getAiStyleTransferProcessingTitle() {
        return string1109();
    }

    public String getStyleTransferFailed() {
        return string1111();
    }

    public String getStyleTransferUnavailable() {
        return string1112();
    }

    public String getStyleTransferRejected() {
        return string1113();
    }

    public String getStyleSaveComplete() {
        return string1114();
    }

    public String getStyleSaveIncomplete() {
        return string1115();
    }

    public String getStyleSavePartial() {
        return string1116();
    }

    public String getStyleSaveRetry() {
        return string1117();
    }

    public String styleSourceMissing() {
        return string1118();
    }

    public String getStyleSaveReview() {
        return string1119();
    }

    public String getStyleSaveConfirmed() {
        return string1120();
    }

    public String getStyleSaveNotSaved() {
        return string1121();
    }

    public String getSaveLocationTitle() {
        return string1122();
    }

    public String saveLocationEdit() {
        return string1123();
    }

    public String getSaveLocationSubfolderName() {
        return string1124();
    }

    public String saveLocationHint() {
        return string1125();
    }

    public String getSaveLocationPhotosAccess() {
        return string1126();
    }

    public String getSaveLocationInvalidName() {
        return string1127();
    }

    public String getSaveLocationUnavailable() {
        return string1128();
    }

    public String quickPanelAppOnly() {
        return string1129();
    }

    public String getSaveLocationReadFailed() {
        return string1130();
    }

    public String dateTemplate() {
        return string1131();
    }

    /**
     * Index 1132, shared with stylePinningTitle.
     */
    public String getVipPartBlockedPinnedStyles() {
        return string1132();
    }

    /**
     * Same index 1132 as getVipPartBlockedPinnedStyles.
     */
    public String stylePinningTitle() {
        return string1132();
    }

    public String payBenefitStylePins() {
        return string1133();
    }

    public String getPinSettingsSaveFailed() {
        return string1134();
    }

    public String getPinSettingsReadFailed() {
        return string1135();
    }

    /**
     * Index 1154, past the 1137–1153 entries that only positional getters reach.
     */
    public String payBenefitShapeTemplates() {
        return string1154();
    }

    public String shapeTemplatesTitle() {
        return string1155();
    }

    /** The bottom tabs' "主页" and "我的" (indexes 102, 105), and an output's "保存到相册" / "已保存到相册" (8, 9). */
    public String homeTabTitle() {
        // Reads the list directly, without going through string102, but gets the same entry as
        // getTabHome and appTitle.
        return (String) this.values.get(102);
    }

    /**
     * Index 105 is the entry getTabMe reaches through string105, so both names return one text.
     */
    public String meTabTitle() {
        return (String) this.values.get(105);
    }

    /**
     * No positional getter covers index 8, so this method and savedToAlbum are the only ways to
     * reach indexes 8 and 9.
     */
    public String saveToAlbum() {
        return (String) this.values.get(8);
    }

    /**
     * Index 9, the neighbour of saveToAlbum's entry.
     */
    public String savedToAlbum() {
        return (String) this.values.get(9);
    }

    /** The outputs tabs' titles, "GIF / 图片" and "视频" (indexes 450, 451). */
    public String outputTabTitleGif() {
        // 450 is 0x1C2. No string450 getter exists, since the positional getters jump from 447 to
        // 452.
        return (String) this.values.get(450);
    }

    /**
     * 451 is 0x1C3, the other entry in that gap.
     */
    public String outputTabTitleVideo() {
        return (String) this.values.get(451);
    }

    /** A sticker style's use count, "{count}" the compact-formatted number (index 1206). */
    public String usageCountTemplate() {
        // 1206 is 0x4B6, one past string1205, the highest positional getter. This call alone needs
        // the list to hold at least 1207 entries.
        return (String) this.values.get(1206);
    }

    /** The circle mask shape's title. */
    public String shapeCircleTitle() {
        // Reaches index 0x470 = 1136 through string1136.
        return string1136();
    }

    /**
     * Index 1156, first of the close-up layout titles.
     */
    public String getJigsawLayoutLeftCloseUpTitle() {
        return string1156();
    }

    public String getJigsawLayoutRightCloseUpTitle() {
        return string1157();
    }

    public String getJigsawLayoutTopCloseUpTitle() {
        return string1158();
    }

    public String getJigsawLayoutBottomCloseUpTitle() {
        return string1159();
    }

    public String getJigsawLayoutLeftWideColumnsTitle() {
        return string1160();
    }

    public String getJigsawLayoutRightWideColumnsTitle() {
        return string1161();
    }

    public String getJigsawLayoutTopWideRowsTitle() {
        return string1162();
    }

    public String getJigsawLayoutBottomWideRowsTitle() {
        return string1163();
    }

    public String getJigsawLayoutBottomHalfTitle() {
        return string1164();
    }

    public String getJigsawLayoutLeftHalfTitle() {
        return string1165();
    }

    public String getJigsawLayoutRightHalfTitle() {
        return string1166();
    }

    public String getJigsawLayoutReverseStaggeredRowsTitle() {
        return string1167();
    }

    public String getJigsawLayoutReverseStaggeredColumnsTitle() {
        return string1168();
    }

    /**
     * Index 1169, first of the emphasis layouts for 4 and 6 through 1176.
     */
    public String getJigsawLayoutTopEmphasis4Title() {
        return string1169();
    }

    public String getJigsawLayoutBottomEmphasis4Title() {
        return string1170();
    }

    public String getJigsawLayoutLeftEmphasis4Title() {
        return string1171();
    }

    public String getJigsawLayoutRightEmphasis4Title() {
        return string1172();
    }

    public String getJigsawLayoutTopEmphasis6Title() {
        return string1173();
    }

    public String getJigsawLayoutBottomEmphasis6Title() {
        return string1174();
    }

    public String getJigsawLayoutLeftEmphasis6Title() {
        return string1175();
    }

    public String getJigsawLayoutRightEmphasis6Title() {
        return string1176();
    }

    /**
     * Index 1177, first of the top/bottom and left/right mixed layouts through 1191.
     */
    public String getJigsawLayoutTopTwoBottomThreeFirstWideTitle() {
        return string1177();
    }

    public String getJigsawLayoutTopTwoBottomThreeSecondWideTitle() {
        return string1178();
    }

    public String getJigsawLayoutTopThreeBottomTwoTitle() {
        return string1179();
    }

    public String getJigsawLayoutTopThreeBottomTwoFirstWideTitle() {
        return string1180();
    }

    public String getJigsawLayoutTopThreeBottomTwoSecondWideTitle() {
        return string1181();
    }

    public String getJigsawLayoutLeftTwoRightThreeTitle() {
        return string1182();
    }

    public String getJigsawLayoutLeftTwoRightThreeFirstWideTitle() {
        return string1183();
    }

    public String getJigsawLayoutLeftTwoRightThreeSecondWideTitle() {
        return string1184();
    }

    public String getJigsawLayoutLeftThreeRightTwoTitle() {
        return string1185();
    }

    public String getJigsawLayoutLeftThreeRightTwoFirstWideTitle() {
        return string1186();
    }

    public String getJigsawLayoutLeftThreeRightTwoSecondWideTitle() {
        return string1187();
    }

    /**
     * Index 1188, start of the two-and-four layout titles.
     */
    public String getJigsawLayoutTopTwoBottomFourTitle() {
        return string1188();
    }

    public String getJigsawLayoutTopFourBottomTwoTitle() {
        return string1189();
    }

    public String getJigsawLayoutLeftTwoRightFourTitle() {
        return string1190();
    }

    public String getJigsawLayoutLeftFourRightTwoTitle() {
        return string1191();
    }

    /**
     * Index 1192, first of four six-cell staggered layouts ending at 1195.
     */
    public String getJigsawLayoutStaggeredRowsSixTitle() {
        return string1192();
    }

    public String getJigsawLayoutReverseStaggeredRowsSixTitle() {
        return string1193();
    }

    public String getJigsawLayoutStaggeredColumnsSixTitle() {
        return string1194();
    }

    public String getJigsawLayoutReverseStaggeredColumnsSixTitle() {
        return string1195();
    }

    /**
     * Index 1196, just after the jigsaw titles end at 1195.
     */
    public String outputDurationTemplate() {
        return string1196();
    }

    public String outputDurationShortTemplate() {
        return string1197();
    }

    /**
     * Index 1198, first repeat-video entry.
     */
    public String getRepeatVideoDurationUnavailable() {
        return string1198();
    }

    public String getRepeatVideoMinimumDuration() {
        return string1199();
    }

    public String getRepeatVideoSecondsUnit() {
        return string1200();
    }

    public String getRepeatVideoDurationInvalid() {
        return string1201();
    }

    /**
     * Index 1202, between the repeat-video duration entries and fileErrorTemplate at 1203.
     */
    public String maximumDurationTemplate() {
        return string1202();
    }

    /**
     * Index 1203; returned raw for the caller to fill.
     */
    public String fileErrorTemplate() {
        return string1203();
    }

    public String getRepeatVideoCountLabel() {
        return string1204();
    }

    /**
     * Index 1205, the highest position any string-numbered getter reads.
     */
    public String getRepeatVideoFirstCountLabel() {
        return string1205();
    }
}
