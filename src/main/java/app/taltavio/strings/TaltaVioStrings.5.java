package app.taltavio.strings;

import editor.FailureReason;
import editor.ToolGroup;

import F.l_2;
import F.o_2;

import V4.t_2;

import app.core.AppLocale;
import core.IsolatedText;
import core.NumberFormatter;

import app.ui.CompositionLocals;

/**
 * Each accessor reads the current AppLocale from CompositionLocals.getLocalAppLocale() through
 * composer.s at call time and returns text for that locale. Results therefore follow locale
 * changes; only getOnlineStickerFailureFormatter keeps a stored value. Every method opens with
 * composer.e and calls composer.P before returning. The key passed to e is the same key passed to
 * o_2.U.
 */
public final class TaltaVioStrings {

    public final String getLivePhotoViewSaved(l_2 composer, int changed) {
        composer.e(-63951910);
        // U and T are called only when o_2.I() returns true. T runs after the lookup, so the pair
        // brackets it.
        if (o_2.I()) {
            o_2.U(-63951910, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-livePhotoViewSaved> (TaltaVioStrings.kt:1181)");
        }
        // Plain text getters read their entry from the object that GifStrings.chineseTexts returns
        // for the locale. They take no arguments besides composer and changed.
        String livePhotoViewSaved = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).livePhotoViewSaved();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return livePhotoViewSaved;

    }

    public final String getOutputPreviewCheckerboard(l_2 composer, int changed) {
        composer.e(-502005914);
        if (o_2.I()) {
            o_2.U(-502005914, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputPreviewCheckerboard> (TaltaVioStrings.kt:484)");
        }
        String outputPreviewCheckerboard = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).outputPreviewCheckerboard();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return outputPreviewCheckerboard;

    }

    public final String getQuickPanelVipBenefits(l_2 composer, int changed) {
        composer.e(1363009062);
        if (o_2.I()) {
            o_2.U(1363009062, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-quickPanelVipBenefits> (TaltaVioStrings.kt:1203)");
        }
        String quickPanelVipBenefits = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).quickPanelVipBenefits();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return quickPanelVipBenefits;

    }

    public final String getSameFrameLoop(l_2 composer, int changed) {
        composer.e(102260486);
        if (o_2.I()) {
            o_2.U(102260486, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFrameLoop> (TaltaVioStrings.kt:239)");
        }
        String sameFrameLoop = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).sameFrameLoop();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return sameFrameLoop;

    }

    public final String getSplitAspectLabel(l_2 composer, int changed) {
        composer.e(-1908952922);
        if (o_2.I()) {
            o_2.U(-1908952922, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-splitAspectLabel> (TaltaVioStrings.kt:98)");
        }
        String splitAspectLabel = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).splitAspectLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return splitAspectLabel;

    }

    public final String getTextOverlayDeleteDescription(l_2 composer, int changed) {
        composer.e(1979851006);
        if (o_2.I()) {
            o_2.U(1979851006, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-textOverlayDeleteDescription> (TaltaVioStrings.kt:580)");
        }
        String textOverlayDeleteDescription = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).textOverlayDeleteDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return textOverlayDeleteDescription;

    }

    public final String getTrimDurationVipBoundary(l_2 composer, int changed) {
        composer.e(1293147270);
        if (o_2.I()) {
            o_2.U(1293147270, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-trimDurationVipBoundary> (TaltaVioStrings.kt:1248)");
        }
        // The boundary is fixed at 15. NumberFormatter.formatDuration(15L, locale) renders the
        // number for the locale, and formatSecondsRemaining inserts that text rather than the raw
        // value. Both calls read the locale from the same composition local.
        String formatSecondsRemaining = MessageFormatter.INSTANCE.formatSecondsRemaining((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.formatDuration(15L, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatSecondsRemaining;

    }

    /**
     * Returns a function that is kept between calls through composer.g and composer.K, so callers
     * get the same instance until the locale changes. The function formats a Throwable with the
     * locale it captured when it was built.
     */
    public final U4.l_2 getOnlineStickerFailureFormatter(l_2 composer, int changed) {
        composer.e(-1848596269);
        if (o_2.I()) {
            o_2.U(-1848596269, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.onlineStickerFailureFormatter (TaltaVioStrings.kt:418)");
        }
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        // This inner e is closed by the P right after the cast, and the outer e from the method
        // start is closed by the last P. Both must run before the return, in this order.
        composer.e(-120782939);
        boolean changed2 = composer.T(locale);
        Object value = composer.g();
        // The function is rebuilt when composer.T reports a different locale, or when g returns
        // l_2.a.a(). The first call sees that value because K has not stored anything yet.
        if (changed2 || value == l_2.a.a()) {
            // Captures the locale read above rather than looking it up again. A stored function
            // therefore always formats with the locale it was built for, and the check above
            // replaces it when that locale changes.
            value = (U4.l_2) throwable -> lambda$made$0(locale, (Throwable) throwable);
            composer.K(value);
        }
        U4.l_2 function = (U4.l_2) value;
        composer.P();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return function;

    }

    public final String getStitchSequenceNeedMoreSources(int requiredCount, l_2 composer, int changed) {
        composer.e(215068189);
        if (o_2.I()) {
            o_2.U(215068189, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.stitchSequenceNeedMoreSources (TaltaVioStrings.kt:2437)");
        }
        // requiredCount is passed on unchanged. This method checks no range, so zero or negative
        // counts are formatted as given.
        String formatMinimumGifCount = MessageFormatter.INSTANCE.formatMinimumGifCount((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), requiredCount);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatMinimumGifCount;

    }

    public final String formatRepairRepairFailed(FailureReason reason, l_2 composer, int changed) {
        t_2.h(reason, "reason");
        composer.e(1894699049);
        if (o_2.I()) {
            o_2.U(1894699049, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.formatRepairRepairFailed (TaltaVioStrings.kt:2344)");
        }
        // reasonText first turns the reason into text for the current locale. formatReason then
        // inserts that text into the message, again using the current locale.
        String formatReason = MessageFormatter.INSTANCE.formatReason((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), MessageFormatKt.reasonText(reason, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), null, 4, null));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatReason;

    }

    public final String getCloudExamplePhotoAnimationDescription(l_2 composer, int changed) {
        composer.e(-2015207226);
        if (o_2.I()) {
            o_2.U(-2015207226, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudExamplePhotoAnimationDescription> (TaltaVioStrings.kt:218)");
        }
        String cloudExamplePhotoAnimationDescription = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).cloudExamplePhotoAnimationDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return cloudExamplePhotoAnimationDescription;

    }

    public final String getExtractFramesSaveSelectedButton(l_2 composer, int changed) {
        composer.e(-2083260026);
        if (o_2.I()) {
            o_2.U(-2083260026, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-extractFramesSaveSelectedButton> (TaltaVioStrings.kt:2153)");
        }
        String extractFramesSaveSelectedButton = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).extractFramesSaveSelectedButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return extractFramesSaveSelectedButton;

    }

    public final String getGifCropAspectNineToSixteen(l_2 composer, int changed) {
        composer.e(-739335576);
        if (o_2.I()) {
            o_2.U(-739335576, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-gifCropAspectNineToSixteen> (TaltaVioStrings.kt:644)");
        }
        String gifCropAspectNineToSixteen = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).gifCropAspectNineToSixteen();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return gifCropAspectNineToSixteen;

    }

    public final String getMediaFramingGestureHint(l_2 composer, int changed) {
        composer.e(627769510);
        if (o_2.I()) {
            o_2.U(627769510, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-mediaFramingGestureHint> (TaltaVioStrings.kt:328)");
        }
        String mediaFramingGestureHint = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).mediaFramingGestureHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return mediaFramingGestureHint;

    }

    public final String getOutputRemoveFailed(l_2 composer, int changed) {
        composer.e(1071991078);
        if (o_2.I()) {
            o_2.U(1071991078, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputRemoveFailed> (TaltaVioStrings.kt:1588)");
        }
        String outputRemoveFailed = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).outputRemoveFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return outputRemoveFailed;

    }

    public final String getRememberParameters(l_2 composer, int changed) {
        composer.e(1800525008);
        if (o_2.I()) {
            o_2.U(1800525008, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-rememberParameters> (TaltaVioStrings.kt:512)");
        }
        String rememberParameters = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).rememberParameters();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return rememberParameters;

    }

    public final String getSameFrameMargin(l_2 composer, int changed) {
        composer.e(1216174086);
        if (o_2.I()) {
            o_2.U(1216174086, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFrameMargin> (TaltaVioStrings.kt:246)");
        }
        String sameFrameMargin = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).sameFrameMargin();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return sameFrameMargin;

    }

    public final String getSplitColumns(l_2 composer, int changed) {
        composer.e(-1491651800);
        if (o_2.I()) {
            o_2.U(-1491651800, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-splitColumns> (TaltaVioStrings.kt:107)");
        }
        String splitColumns = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).splitColumns();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return splitColumns;

    }

    public final String getTextOverlayEditCanvasButton(l_2 composer, int changed) {
        composer.e(1102402758);
        if (o_2.I()) {
            o_2.U(1102402758, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-textOverlayEditCanvasButton> (TaltaVioStrings.kt:601)");
        }
        String textOverlayEditCanvasButton = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).textOverlayEditCanvasButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return textOverlayEditCanvasButton;

    }

    public final String getTrimEndEditAction(l_2 composer, int changed) {
        composer.e(222105542);
        if (o_2.I()) {
            o_2.U(222105542, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-trimEndEditAction> (TaltaVioStrings.kt:522)");
        }
        String trimEndEditAction = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).trimEndEditAction();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return trimEndEditAction;

    }

    public final String stylePinAction(String title, boolean pinned, l_2 composer, int changed) {
        // title is used unchanged in both branches below. No trimming or empty check happens here,
        // so an empty title is formatted as empty.
        t_2.h(title, "title");
        composer.e(1919969316);
        if (o_2.I()) {
            o_2.U(1919969316, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.stylePinAction (TaltaVioStrings.kt:1478)");
        }
        String formatHeading;
        // Pinned titles go through formatHeading and other titles through formatTitle. Both
        // receive the raw title, without IsolatedText wrapping. Each branch opens and closes its
        // own e/P pair under a distinct key.
        if (pinned) {
            composer.e(-172472040);
            formatHeading = MessageFormatter.INSTANCE.formatHeading((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), title);
            composer.P();
        } else {
            composer.e(-172377862);
            formatHeading = MessageFormatter.INSTANCE.formatTitle((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), title);
            composer.P();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatHeading;

    }

    public final String formatRepairRepairing(String fileName, l_2 composer, int changed) {
        t_2.h(fileName, "fileName");
        composer.e(-1894622117);
        if (o_2.I()) {
            o_2.U(-1894622117, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.formatRepairRepairing (TaltaVioStrings.kt:2326)");
        }
        // The file name is the only value in this class passed through IsolatedText.wrapIsolated
        // before formatting. Titles and category names go in unwrapped.
        String formatFileName = MessageFormatter.INSTANCE.formatFileName((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), IsolatedText.INSTANCE.wrapIsolated(fileName));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatFileName;

    }

    public final String getCloudExampleTransparentDescription(l_2 composer, int changed) {
        composer.e(-1363317664);
        if (o_2.I()) {
            o_2.U(-1363317664, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudExampleTransparentDescription> (TaltaVioStrings.kt:215)");
        }
        String cloudExampleTransparentDescription = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).cloudExampleTransparentDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return cloudExampleTransparentDescription;

    }

    public final String getExtractFramesSelectionHint(l_2 composer, int changed) {
        composer.e(1327644666);
        if (o_2.I()) {
            o_2.U(1327644666, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-extractFramesSelectionHint> (TaltaVioStrings.kt:1918)");
        }
        String extractFramesSelectionHint = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).extractFramesSelectionHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return extractFramesSelectionHint;

    }

    public final String getGifCropAspectOneToOne(l_2 composer, int changed) {
        composer.e(1845570374);
        if (o_2.I()) {
            o_2.U(1845570374, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-gifCropAspectOneToOne> (TaltaVioStrings.kt:642)");
        }
        String gifCropAspectOneToOne = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).gifCropAspectOneToOne();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return gifCropAspectOneToOne;

    }

    public final String getMediaPreviewFailed(l_2 composer, int changed) {
        composer.e(1596588388);
        if (o_2.I()) {
            o_2.U(1596588388, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-mediaPreviewFailed> (TaltaVioStrings.kt:485)");
        }
        String mediaPreviewFailed = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).mediaPreviewFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return mediaPreviewFailed;

    }

    public final String getOutputSaveLocationLabel(l_2 composer, int changed) {
        composer.e(72208006);
        if (o_2.I()) {
            o_2.U(72208006, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputSaveLocationLabel> (TaltaVioStrings.kt:1584)");
        }
        String outputSaveLocationLabel = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).outputSaveLocationLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return outputSaveLocationLabel;

    }

    public final String getRememberParametersBenefit(l_2 composer, int changed) {
        composer.e(-1317154202);
        if (o_2.I()) {
            o_2.U(-1317154202, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-rememberParametersBenefit> (TaltaVioStrings.kt:514)");
        }
        String rememberParametersBenefit = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).rememberParametersBenefit();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return rememberParametersBenefit;

    }

    public final String getSameFramePlaybackTab(l_2 composer, int changed) {
        composer.e(-49269240);
        if (o_2.I()) {
            o_2.U(-49269240, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFramePlaybackTab> (TaltaVioStrings.kt:319)");
        }
        String sameFramePlaybackTab = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).sameFramePlaybackTab();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return sameFramePlaybackTab;

    }

    public final String getSplitComplete(l_2 composer, int changed) {
        composer.e(620842502);
        if (o_2.I()) {
            o_2.U(620842502, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-splitComplete> (TaltaVioStrings.kt:100)");
        }
        String splitComplete = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).splitComplete();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return splitComplete;

    }

    public final String getTextOverlayEditDescription(l_2 composer, int changed) {
        composer.e(1119214208);
        if (o_2.I()) {
            o_2.U(1119214208, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-textOverlayEditDescription> (TaltaVioStrings.kt:581)");
        }
        String textOverlayEditDescription = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).textOverlayEditDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return textOverlayEditDescription;

    }

    public final String getTrimEndTimecodeTitle(l_2 composer, int changed) {
        composer.e(1856506796);
        if (o_2.I()) {
            o_2.U(1856506796, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-trimEndTimecodeTitle> (TaltaVioStrings.kt:524)");
        }
        String trimEndTimecodeTitle = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).trimEndTimecodeTitle();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return trimEndTimecodeTitle;

    }

    /**
     * categoryName is inserted as given, without IsolatedText wrapping.
     */
    public final String onlineStickerFromCategory(String categoryName, l_2 composer, int changed) {
        t_2.h(categoryName, "categoryName");
        composer.e(2107377404);
        if (o_2.I()) {
            o_2.U(2107377404, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.onlineStickerFromCategory (TaltaVioStrings.kt:372)");
        }
        String formatCategoryName = MessageFormatter.INSTANCE.formatCategoryName((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), categoryName);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatCategoryName;

    }

    /**
     * Maps each of the five handled ToolGroup constants to its own getter. Any other constant
     * falls to the default branch, which closes its e with P and throws F4.k_2. A new ToolGroup
     * constant therefore needs its own case here.
     */
    public final String toolGroupTitle(ToolGroup group, l_2 composer, int changed) {
        // The switch below reads group directly. Java throws NullPointerException when switching
        // on a null enum value.
        t_2.h(group, "group");
        composer.e(-59442811);
        if (o_2.I()) {
            o_2.U(-59442811, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.toolGroupTitle (TaltaVioStrings.kt:1646)");
        }
        String title;
        switch (group) {
            case Pinned:
                composer.e(-341403016);
                // (changed >> 3) & 14 keeps bits 4 to 6 of changed and moves them down to bits 1
                // to 3. For example, changed = 112 gives 14 & 14 = 14, changed = 8 gives 1 & 14 =
                // 0, and changed = 2 gives 0. Every case uses the same expression.
                title = getToolGroupPinned(composer, (changed >> 3) & 14);
                composer.P();
                break;
            case Conversion:
                composer.e(-341401348);
                title = getToolGroupConversion(composer, (changed >> 3) & 14);
                composer.P();
                break;
            case GifEditing:
                composer.e(-341399556);
                title = getToolGroupGifEditing(composer, (changed >> 3) & 14);
                composer.P();
                break;
            case Credits:
                composer.e(-341397864);
                title = getToolGroupCredits(composer, (changed >> 3) & 14);
                composer.P();
                break;
            case ImageTools:
                composer.e(-341396193);
                title = getToolGroupImageTools(composer, (changed >> 3) & 14);
                composer.P();
                break;
            // Closing the e before throwing keeps every e paired with a P on the throwing path
            // too.
            default:
                composer.e(-341404216);
                composer.P();
                throw new F4.k_2();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return title;

    }

    public final String formatRepairScanFailed(FailureReason reason, l_2 composer, int changed) {
        t_2.h(reason, "reason");
        composer.e(1443029689);
        if (o_2.I()) {
            o_2.U(1443029689, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.formatRepairScanFailed (TaltaVioStrings.kt:2286)");
        }
        // Follows the same two steps as formatRepairRepairFailed, but inserts the reason text with
        // formatFailureReason instead of formatReason.
        String formatFailureReason = MessageFormatter.INSTANCE.formatFailureReason((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), MessageFormatKt.reasonText(reason, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), null, 4, null));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatFailureReason;

    }

    public final String getCloudTaskCancelGeneration(l_2 composer, int changed) {
        composer.e(226060006);
        if (o_2.I()) {
            o_2.U(226060006, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudTaskCancelGeneration> (TaltaVioStrings.kt:936)");
        }
        String cloudTaskCancelGeneration = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).cloudTaskCancelGeneration();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return cloudTaskCancelGeneration;

    }

    public final String getExtractFramesSelectionRequired(l_2 composer, int changed) {
        composer.e(1463729962);
        if (o_2.I()) {
            o_2.U(1463729962, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-extractFramesSelectionRequired> (TaltaVioStrings.kt:1915)");
        }
        String extractFramesSelectionRequired = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).extractFramesSelectionRequired();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return extractFramesSelectionRequired;

    }

    public final String getGifCropAspectOneToTwo(l_2 composer, int changed) {
        composer.e(-169360250);
        if (o_2.I()) {
            o_2.U(-169360250, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-gifCropAspectOneToTwo> (TaltaVioStrings.kt:648)");
        }
        String gifCropAspectOneToTwo = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).gifCropAspectOneToTwo();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return gifCropAspectOneToTwo;

    }

    public final String getMediaPreviewLoading(l_2 composer, int changed) {
        composer.e(-515658138);
        if (o_2.I()) {
            o_2.U(-515658138, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-mediaPreviewLoading> (TaltaVioStrings.kt:483)");
        }
        String mediaPreviewLoading = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).mediaPreviewLoading();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return mediaPreviewLoading;

    }

    public final String getOutputWidthLabel(l_2 composer, int changed) {
        composer.e(2004228928);
        if (o_2.I()) {
            o_2.U(2004228928, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputWidthLabel> (TaltaVioStrings.kt:566)");
        }
        String outputWidthLabel = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).outputWidthLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return outputWidthLabel;

    }

    public final String getRememberParametersHint(l_2 composer, int changed) {
        composer.e(-1120755170);
        if (o_2.I()) {
            o_2.U(-1120755170, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-rememberParametersHint> (TaltaVioStrings.kt:513)");
        }
        String rememberParametersHint = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).rememberParametersHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return rememberParametersHint;

    }

    public final String getSameFramePreviewClip(l_2 composer, int changed) {
        composer.e(-101109244);
        if (o_2.I()) {
            o_2.U(-101109244, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFramePreviewClip> (TaltaVioStrings.kt:257)");
        }
        String sameFramePreviewClip = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).sameFramePreviewClip();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return sameFramePreviewClip;

    }
}
