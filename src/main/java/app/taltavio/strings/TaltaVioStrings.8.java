package app.taltavio.strings;

import app.gif.editor.ToolFeature;

import F.l_2;

import F.o_2;

import d5.w_2;

import app.core.MessageFormatter;
import app.core.NumberFormatter;
import app.core.AppLocale;

import app.ui.CompositionLocals;
import app.ui.MmStrings;

// Localized GIF toolbox labels and titles, resolved for the locale provided through the composition.
public final class TaltaVioStrings {

    /**
     * Each getter returns one localized label. It reads the locale through the composition on
     * every call, so the text follows the current locale rather than one cached in this object.
     * The same shape repeats in every getter below.
     */
    public final String getSameFrameRepeat(l_2 $composer, int $changed) {
        // The literal passed to e is this getter's own key. It is paired with the P call just
        // before the return, and the two must stay balanced: adding an early return between them
        // would leave the pair open.
        $composer.e(905892262);
        if (o_2.I()) {
            o_2.U(905892262, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameRepeat> (TaltaVioStrings.kt:243)");
        }
        // The AppLocale cast relies on the composition local holding an AppLocale.
        // GifStrings.forLocale is resolved per call, so no table is kept here.
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameRepeat();
        if (o_2.I()) {
            o_2.T();
        }
        // This closes the pair opened by e at the top. It must run after T and before the return,
        // in that order.
        $composer.P();
        return text;
    }

    public final String getSameFrameReplace(l_2 $composer, int $changed) {
        $composer.e(1432761724);
        if (o_2.I()) {
            o_2.U(1432761724, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameReplace> (TaltaVioStrings.kt:225)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameReplace();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getAiStickerStyleChange(l_2 $composer, int $changed) {
        $composer.e(1894540346);
        if (o_2.I()) {
            o_2.U(1894540346, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStyleChange> (TaltaVioStrings.kt:151)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getAiStickerStyleChange();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getSplitInvalid(l_2 $composer, int $changed) {
        $composer.e(-930128164);
        if (o_2.I()) {
            o_2.U(-930128164, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitInvalid> (TaltaVioStrings.kt:116)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getSplitInvalid();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getSplitImageFormatLabel(l_2 $composer, int $changed) {
        $composer.e(-1940451098);
        if (o_2.I()) {
            o_2.U(-1940451098, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitImageFormatLabel> (TaltaVioStrings.kt:99)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getSplitImageFormatLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getFormatEditingToolsTitle(l_2 $composer, int $changed) {
        $composer.e(-57944282);
        if (o_2.I()) {
            o_2.U(-57944282, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatEditingToolsTitle> (TaltaVioStrings.kt:448)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getFormatEditingToolsTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getMediaPreviewSourceFailed(l_2 $composer, int $changed) {
        $composer.e(891975258);
        if (o_2.I()) {
            o_2.U(891975258, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewSourceFailed> (TaltaVioStrings.kt:487)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getMediaPreviewSourceFailed();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getMediaPreviewSourceLoading(l_2 $composer, int $changed) {
        $composer.e(1776434758);
        if (o_2.I()) {
            o_2.U(1776434758, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewSourceLoading> (TaltaVioStrings.kt:489)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getMediaPreviewSourceLoading();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTextOverlaySourceScaleLabel(l_2 $composer, int $changed) {
        $composer.e(-733716378);
        if (o_2.I()) {
            o_2.U(-733716378, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlaySourceScaleLabel> (TaltaVioStrings.kt:598)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlaySourceScaleLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTextOverlaySizeLabel(l_2 $composer, int $changed) {
        $composer.e(1302847682);
        if (o_2.I()) {
            o_2.U(1302847682, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlaySizeLabel> (TaltaVioStrings.kt:589)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlaySizeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getRepeatCountUnit(l_2 $composer, int $changed) {
        $composer.e(-68980634);
        if (o_2.I()) {
            o_2.U(-68980634, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatCountUnit> (TaltaVioStrings.kt:672)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getRepeatCountUnit();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getRepeatVideoCountLabel(l_2 $composer, int $changed) {
        $composer.e(-1928181562);
        if (o_2.I()) {
            o_2.U(-1928181562, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatVideoCountLabel> (TaltaVioStrings.kt:676)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getRepeatVideoCountLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getGifCropOriginalSizeLabel(l_2 $composer, int $changed) {
        $composer.e(-113043778);
        if (o_2.I()) {
            o_2.U(-113043778, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropOriginalSizeLabel> (TaltaVioStrings.kt:653)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getGifCropOriginalSizeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getGifCropRetainedSizeLabel(l_2 $composer, int $changed) {
        $composer.e(-1932888936);
        if (o_2.I()) {
            o_2.U(-1932888936, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropRetainedSizeLabel> (TaltaVioStrings.kt:654)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getGifCropRetainedSizeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getColorShiftGreenLabel(l_2 $composer, int $changed) {
        $composer.e(1075739650);
        if (o_2.I()) {
            o_2.U(1075739650, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftGreenLabel> (TaltaVioStrings.kt:666)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getColorShiftGreenLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getColorShiftContrastLabel(l_2 $composer, int $changed) {
        $composer.e(-1152176442);
        if (o_2.I()) {
            o_2.U(-1152176442, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftContrastLabel> (TaltaVioStrings.kt:712)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getColorShiftContrastLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTrimStartTimecodeTitle(l_2 $composer, int $changed) {
        $composer.e(-756356962);
        if (o_2.I()) {
            o_2.U(-756356962, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimStartTimecodeTitle> (TaltaVioStrings.kt:523)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTrimStartTimecodeTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTrimTimecodeCancel(l_2 $composer, int $changed) {
        $composer.e(1458141774);
        if (o_2.I()) {
            o_2.U(1458141774, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimTimecodeCancel> (TaltaVioStrings.kt:534)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTrimTimecodeCancel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTrimTimecodeConfirm(l_2 $composer, int $changed) {
        $composer.e(1872506342);
        if (o_2.I()) {
            o_2.U(1872506342, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimTimecodeConfirm> (TaltaVioStrings.kt:533)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTrimTimecodeConfirm();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * Note the parameter order is max then min, but the formatter receives min before max. Callers
     * must pass the larger width first, or the range text comes out reversed.
     */
    public final String outputWidthRange(int maxWidth, int minWidth, l_2 $composer, int $changed) {
        $composer.e(396980065);
        if (o_2.I()) {
            o_2.U(396980065, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputWidthRange (TaltaVioStrings.kt:1272)");
        }
        // The locale is read three times here, once for the template and once for each number. All
        // three reads go through the same composition local, so both numbers and the surrounding
        // text use one locale.
        String text = TaltaVioFormats.INSTANCE.outputWidthRange((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(minWidth, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())), NumberFormatter.INSTANCE.format(maxWidth, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * Builds the threshold message from a single width. The number is formatted for the locale
     * before it is inserted, so digit grouping follows the locale, not the raw int.
     */
    public final String outputWidthVipThreshold(int vipMinWidth, l_2 $composer, int $changed) {
        $composer.e(1778981669);
        if (o_2.I()) {
            o_2.U(1778981669, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputWidthVipThreshold (TaltaVioStrings.kt:1254)");
        }
        String text = TaltaVioFormats.INSTANCE.outputWidthVipThreshold((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(vipMinWidth, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * reductionMs is formatted as a plain count with no unit conversion. A value of 1500 is shown
     * as the locale's form of 1500, not as seconds.
     */
    public final String trimEndDecreaseAction(long reductionMs, l_2 $composer, int $changed) {
        $composer.e(-1126280052);
        if (o_2.I()) {
            o_2.U(-1126280052, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.trimEndDecreaseAction (TaltaVioStrings.kt:549)");
        }
        String text = TaltaVioFormats.INSTANCE.trimEndDecreaseAction((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(reductionMs, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * This mirrors trimEndDecreaseAction with the increase amount. It likewise inserts the raw
     * millisecond count, formatted for the locale.
     */
    public final String trimEndIncreaseAction(long increaseMs, l_2 $composer, int $changed) {
        $composer.e(1228912176);
        if (o_2.I()) {
            o_2.U(1228912176, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.trimEndIncreaseAction (TaltaVioStrings.kt:555)");
        }
        String text = TaltaVioFormats.INSTANCE.trimEndIncreaseAction((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(increaseMs, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getFeedbackSubmitSuccess(l_2 $composer, int $changed) {
        $composer.e(-1488263770);
        if (o_2.I()) {
            o_2.U(-1488263770, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackSubmitSuccess> (TaltaVioStrings.kt:1571)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getFeedbackSubmitSuccess();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getPayBenefitBasicLayouts(l_2 $composer, int $changed) {
        $composer.e(-202634506);
        if (o_2.I()) {
            o_2.U(-202634506, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitBasicLayouts> (TaltaVioStrings.kt:2455)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPayBenefitBasicLayouts();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getPayBenefitAllLayouts(l_2 $composer, int $changed) {
        $composer.e(1592866832);
        if (o_2.I()) {
            o_2.U(1592866832, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitAllLayouts> (TaltaVioStrings.kt:2456)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPayBenefitAllLayouts();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * Renders a seconds count as a minutes and seconds string and inserts it into the expiry
     * message. Minutes do not wrap at 60: 3725 seconds gives a minute part of 62 and a second part
     * of 5.
     */
    public final String transparentBackgroundTaskExpiry(long expiryTimeSeconds, l_2 $composer, int $changed) {
        $composer.e(-1408215945);
        if (o_2.I()) {
            o_2.U(-1408215945, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.transparentBackgroundTaskExpiry (TaltaVioStrings.kt:893)");
        }
        // The remaining steps use safeTime, not expiryTimeSeconds, so whatever this call yields is
        // the value that gets split below.
        long safeTime = a5.k_2.f(expiryTimeSeconds, 0L);
        // Integer division gives whole minutes. For example, 125 seconds gives 2 here, and 125 %
        // 60 gives 5 on the next line. Each part goes through h0 with width 2 and the character
        // '0'.
        String minutes = w_2.h0(String.valueOf(safeTime / 60), 2, '0');
        String seconds = w_2.h0(String.valueOf(safeTime % 60), 2, '0');
        // The two parts are joined with a colon, minutes first. The locale plays no part in this
        // string; only the surrounding message is localized.
        String timeStr = minutes + ":" + seconds;
        // The time string is passed through MessageFormatter.wrap before it reaches the localized
        // template, rather than being inserted as is.
        String text = TaltaVioFormats.INSTANCE.transparentBackgroundTaskExpiry((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), MessageFormatter.INSTANCE.wrap(timeStr));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getAiImageToGifCreditsInfoSummary(l_2 $composer, int $changed) {
        $composer.e(-1520694390);
        if (o_2.I()) {
            o_2.U(-1520694390, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiImageToGifCreditsInfoSummary> (TaltaVioStrings.kt:1004)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getAiImageToGifCreditsInfoSummary();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getAiImageToGifCreditsInfoDetail(l_2 $composer, int $changed) {
        $composer.e(225950214);
        if (o_2.I()) {
            o_2.U(225950214, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiImageToGifCreditsInfoDetail> (TaltaVioStrings.kt:1006)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getAiImageToGifCreditsInfoDetail();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * Maps each ToolFeature value to its title. Most titles come straight from GifStrings, while
     * some reuse another getter of this class or MmStrings so the same wording is shared. A value
     * with no case here throws, so adding a ToolFeature value needs a matching case.
     */
    public final String partTitle(ToolFeature part, l_2 $composer, int $changed) {
        $composer.e(992851923);
        if (o_2.I()) {
            o_2.U(992851923, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.partTitle (TaltaVioStrings.kt:1720)");
        }
        String text;
        // Every case opens its own e pair with a distinct literal and closes it with P before
        // break. The literals must stay different between cases, and each case must stay balanced,
        // including the default.
        switch (part) {
            case TopBar:
                $composer.e(-1936165251);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleTopBar();
                $composer.P();
                break;
            case VideoPlayer:
                $composer.e(-1936162078);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleVideoPlayer();
                $composer.P();
                break;
            case MediaPreview:
                $composer.e(-1936158717);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaPreview();
                $composer.P();
                break;
            case SequencePreview:
                $composer.e(-1936156459);
                // SequencePreview is the only case that takes its title from MmStrings instead of
                // this class or GifStrings. It passes MmStrings.DEFAULT_INDEX in place of bits
                // derived from $changed.
                text = MmStrings.INSTANCE.getPreview($composer, MmStrings.DEFAULT_INDEX);
                $composer.P();
                break;
            case MultiImagePicker:
                $composer.e(-1936153369);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMultiImagePicker();
                $composer.P();
                break;
            case SameFramePreview:
                $composer.e(-1936149721);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleSameFramePreview();
                $composer.P();
                break;
            case JigsawSelect:
                $composer.e(-1936146205);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleJigsawSelect();
                $composer.P();
                break;
            case JigsawTemplate:
                $composer.e(-1936142747);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleJigsawTemplate();
                $composer.P();
                break;
            case OutputFileName:
                $composer.e(-1936140771);
                // The delegated getters receive ($changed >> 3) & 14, that is, the caller's bits
                // shifted right by three with only the bits of 14 (binary 1110) kept. For example,
                // 112 gives 14 and 8 gives 0. Every delegating case uses this same expression.
                text = getOutputNameLabel($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case CanvasBackground:
                $composer.e(-1936138964);
                text = getImageToGifBackgroundColorLabel($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case ImageFrameDuration:
                $composer.e(-1936136630);
                text = getImageToGifFrameDurationLabel($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case BatchFile:
                $composer.e(-1936134654);
                text = getBatchOtherFilesTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case RepeatCount:
                $composer.e(-1936132866);
                text = getRepeatCountTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case TrimRange:
                $composer.e(-1936131262);
                text = getTrimClipSectionTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case OutputGifSettings:
                $composer.e(-1936129272);
                text = getExportSettingsSectionTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case FileCrop:
                $composer.e(-1936125857);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleFileCrop();
                $composer.P();
                break;
            case EditTextSticker:
                $composer.e(-1936122490);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleEditTextSticker();
                $composer.P();
                break;
            case TextProperties:
                $composer.e(-1936118939);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleTextProperties();
                $composer.P();
                break;
            case GifLoop:
                $composer.e(-1936117190);
                text = getGifLoopTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case MediaSpeed:
                $composer.e(-1936114143);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaSpeed();
                $composer.P();
                break;
            case GifReverse:
                $composer.e(-1936110879);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifReverse();
                $composer.P();
                break;
            case MediaRotate:
                $composer.e(-1936107582);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaRotate();
                $composer.P();
                break;
            case MediaFlip:
                $composer.e(-1936104320);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaFlip();
                $composer.P();
                break;
            case GifRadius:
                $composer.e(-1936101120);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifRadius();
                $composer.P();
                break;
            case GifDisColor:
                $composer.e(-1936097854);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifDisColor();
                $composer.P();
                break;
            case ImageToGif:
                $composer.e(-1936094559);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleImageToGif();
                $composer.P();
                break;
            case GifCompress:
                $composer.e(-1936091262);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifCompress();
                $composer.P();
                break;
            case GifResize:
                $composer.e(-1936088000);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifResize();
                $composer.P();
                break;
            case UnGifResize:
                $composer.e(-1936084734);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleUnGifResize();
                $composer.P();
                break;
            case ScanImageMime:
                $composer.e(-1936081340);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleScanImageMime();
                $composer.P();
                break;
            case DeleteImageMime:
                $composer.e(-1936077818);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleDeleteImageMime();
                $composer.P();
                break;
            case ModifyImageMime:
                $composer.e(-1936074234);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleModifyImageMime();
                $composer.P();
                break;
            case DelFrame:
                $composer.e(-1936070881);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleDelFrame();
                $composer.P();
                break;
            case GifMerge:
                $composer.e(-1936067745);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifMerge();
                $composer.P();
                break;
            case OperDelogo:
                $composer.e(-1936064543);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleOperDelogo();
                $composer.P();
                break;
            case GifJigsaw:
                $composer.e(-1936061312);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifJigsaw();
                $composer.P();
                break;
            case ExtractFrames:
                $composer.e(-1936057980);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleExtractFrames();
                $composer.P();
                break;
            case MediaSplit:
                $composer.e(-1936056160);
                text = getToolTitleGridSplit($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case MediaSplitPreview:
                $composer.e(-1936054245);
                text = getSplitOverview($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case FramesDisplay:
                $composer.e(-1936051068);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleFramesDisplay();
                $composer.P();
                break;
            case MediaInfo:
                $composer.e(-1936047744);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaInfo();
                $composer.P();
                break;
            case TextEmoji:
                $composer.e(-1936044544);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleTextEmoji();
                $composer.P();
                break;
            case CloudTask:
                $composer.e(-1936041344);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleCloudTask();
                $composer.P();
                break;
            case RunAction:
                $composer.e(-1936038144);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleRunAction();
                $composer.P();
                break;
            case RememberParameters:
                $composer.e(-1936168352);
                text = getRememberParameters($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            // This is reached only for a ToolFeature value not listed above.
            default:
                // The default opens and immediately closes its own pair before throwing, so the
                // exception leaves no open pair behind. The outer pair from the method start is
                // not closed on this path.
                $composer.e(-1936166013);
                $composer.P();
                // Throwing here means the method never returns a null or empty title for an
                // unknown value.
                throw new F4.k_2();
        }
        if (o_2.I()) {
            o_2.T();
        }
        // This closes the pair opened by e at the method start. It runs only on the normal path,
        // after whichever case produced the text.
        $composer.P();
        return text;
    }
}
