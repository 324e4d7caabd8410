package app.taltavio.strings;

import F.l_2;
import F.o_2;
import F4.k_2;
import V4.t_2;
import app.core.AppLocale;
import app.core.NumberFormatter;
import app.gif.editor.ToolId;
import app.taltavio.ui.OutputKind;
import app.ui.CompositionLocals;

/**
 * Holds the toolbox's display strings. Almost every method takes the current AppLocale from the
 * composer through CompositionLocals.getLocalAppLocale() and returns the matching text. Only
 * localizedToolTitle takes the locale as a plain argument instead.
 */
public final class TaltaVioStrings {

    public final String getSplitCover(l_2 composer, int changed) {
        // Every method in this class opens with composer.e and a key of its own, and calls
        // composer.P() just before returning. The keys used in this class are all distinct, so a
        // new method needs a new key and the same closing call.
        composer.e(-81445220);
        // o_2.U runs only when o_2.I() is true, and o_2.T below sits under the same check, so the
        // two calls stay paired on the normal return path.
        if (o_2.I()) {
            o_2.U(
                    -81445220,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitCover> (TaltaVioStrings.kt:89)"
            );
        }
        // The text comes from whatever set GifStrings.chineseTexts returns for the current locale,
        // so a locale change yields the matching text on the next call.
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitCover();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTextOverlayEditSourceButton(l_2 composer, int changed) {
        composer.e(-1941412442);
        if (o_2.I()) {
            o_2.U(
                    -1941412442,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayEditSourceButton> (TaltaVioStrings.kt:599)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayEditSourceButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Pairs with getTrimMoveRangeLaterAction. getTrimMoveRangeLabel is fetched separately.
     */
    public final String getTrimMoveRangeEarlierAction(l_2 composer, int changed) {
        composer.e(270736826);
        if (o_2.I()) {
            o_2.U(
                    270736826,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimMoveRangeEarlierAction> (TaltaVioStrings.kt:510)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTrimMoveRangeEarlierAction();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * The count goes to EditorStrings.formatRetryFailedCount unchanged. Nothing here checks for
     * zero or negative values.
     */
    public final String onlineStickerRetryBatch(int count, l_2 composer, int changed) {
        composer.e(849394300);
        if (o_2.I()) {
            o_2.U(
                    849394300,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerRetryBatch (TaltaVioStrings.kt:211)"
            );
        }
        // The retry text comes from EditorStrings, not GifStrings, so it is edited there.
        String value = EditorStrings.INSTANCE.formatRetryFailedCount(
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()),
                count
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Maps a tool to the label for its result. Several tools share one label, and unlisted tools
     * get the default text.
     */
    public final String toolOutputAction(ToolId tool, l_2 composer, int changed) {
        // This call runs before composer.e, so if it throws, no composer.e call is left without
        // its composer.P().
        t_2.h(tool, "tool");
        composer.e(1045338789);
        if (o_2.I()) {
            o_2.U(
                    1045338789,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.toolOutputAction (TaltaVioStrings.kt:792)"
            );
        }
        String value;
        // Only the tools listed here get their own output text. Every other ToolId, such as
        // GifLoop, CutSplit or GifResize, falls to the default branch. A new tool therefore shows
        // getToolOutputDefault until it gets a case here.
        switch (tool) {
            case SpeedAdjust:
                // Each branch opens with its own key and calls composer.P() before break, so
                // exactly one inner pair runs per call. The composer.P() after the switch then
                // matches the composer.e call made on entry. Keep that shape, with a fresh key,
                // when adding a case.
                composer.e(1801655425);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputSpeedAdjust();
                composer.P();
                break;
            case Rotate:
                composer.e(1801658748);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputRotate();
                composer.P();
                break;
            case MirrorFlip:
                composer.e(1801662048);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputMirrorFlip();
                composer.P();
                break;
            case ReversePlayback:
                composer.e(1801651813);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputReversePlayback();
                composer.P();
                break;
            case ColorShift:
                composer.e(1801665472);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputColorShift();
                composer.P();
                break;
            case GifCrop:
                composer.e(1801668797);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputGifCrop();
                composer.P();
                break;
            case ImageResize:
                composer.e(1801672161);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputImageResize();
                composer.P();
                break;
            case RenameFile:
                composer.e(1801675616);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputRenameFile();
                composer.P();
                break;
            case CircleGif:
                composer.e(1801641624);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputCircleGif();
                composer.P();
                break;
            // Both video conversions fall through to one label, so editing getToolOutputVideo
            // changes the text shown for both tools.
            case GifToVideo:
            case LivePhotoToVideo:
                composer.e(1801631814);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputVideo();
                composer.P();
                break;
            // The two live photo conversions share a label in the same way.
            case GifToLivePhoto:
            case VideoToLivePhoto:
                composer.e(1801636454);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputLivePhoto();
                composer.P();
                break;
            case ImageToGif:
                // This branch takes the generate-GIF button text instead of a toolOutput getter,
                // so the button and this output label always read the same.
                composer.e(1801638519);
                // passes on the caller's change bits for the composer argument
                value = getGenerateGifButton(composer, changed >> 3 & 0xe);
                composer.P();
                break;
            case TextEmoji:
                composer.e(1801644767);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputTextEmoji();
                composer.P();
                break;
            case GifCompress:
                composer.e(1801648193);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputGifCompress();
                composer.P();
                break;
            case RemoveWatermark:
                composer.e(1801679205);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputRemoveWatermark();
                composer.P();
                break;
            case StitchSequence:
                composer.e(1801682916);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputStitchSequence();
                composer.P();
                break;
            case SameFramePlayback:
                composer.e(1801686695);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputSameFramePlayback();
                composer.P();
                break;
            default:
                composer.e(1801689818);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputDefault();
                composer.P();
                break;
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Reports how many files the repair scan found. The count goes unchanged to
     * EditorStrings.formatMismatchedImageCount.
     */
    public final String formatRepairScanFound(int count, l_2 composer, int changed) {
        composer.e(312806935);
        if (o_2.I()) {
            o_2.U(
                    312806935,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairScanFound (TaltaVioStrings.kt:2280)"
            );
        }
        String value = EditorStrings.INSTANCE.formatMismatchedImageCount(
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()),
                count
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getCloudTaskDetails(l_2 composer, int changed) {
        composer.e(1074086194);
        if (o_2.I()) {
            o_2.U(
                    1074086194,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudTaskDetails> (TaltaVioStrings.kt:186)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getCloudTaskDetails();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getFeedbackAttachmentPermissionIssue(l_2 composer, int changed) {
        composer.e(-160342234);
        if (o_2.I()) {
            o_2.U(
                    -160342234,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackAttachmentPermissionIssue> (TaltaVioStrings.kt:1573)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getFeedbackAttachmentPermissionIssue();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * One of the crop aspect labels, alongside getGifCropAspectThreeToFour. Each ratio has its own
     * getter.
     */
    public final String getGifCropAspectSixteenToNine(l_2 composer, int changed) {
        composer.e(-418603684);
        if (o_2.I()) {
            o_2.U(
                    -418603684,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectSixteenToNine> (TaltaVioStrings.kt:643)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getGifCropAspectSixteenToNine();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getMediaPreviewNextFrame(l_2 composer, int changed) {
        composer.e(1612231590);
        if (o_2.I()) {
            o_2.U(
                    1612231590,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewNextFrame> (TaltaVioStrings.kt:497)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getMediaPreviewNextFrame();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getParameterMemorySaveFailed(l_2 composer, int changed) {
        composer.e(166520806);
        if (o_2.I()) {
            o_2.U(
                    166520806,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-parameterMemorySaveFailed> (TaltaVioStrings.kt:234)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getParameterMemorySaveFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Pairs with getRememberParametersOn, and the caller picks between them. Both follow the
     * locale the same way.
     */
    public final String getRememberParametersOff(l_2 composer, int changed) {
        composer.e(-908804762);
        if (o_2.I()) {
            o_2.U(
                    -908804762,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-rememberParametersOff> (TaltaVioStrings.kt:516)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getRememberParametersOff();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getSameFramePreviewFailed(l_2 composer, int changed) {
        composer.e(-257839970);
        if (o_2.I()) {
            o_2.U(
                    -257839970,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFramePreviewFailed> (TaltaVioStrings.kt:338)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSameFramePreviewFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Separate from getSplitCover, so the two texts can differ.
     */
    public final String getSplitCoverHere(l_2 composer, int changed) {
        composer.e(160522044);
        if (o_2.I()) {
            o_2.U(
                    160522044,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitCoverHere> (TaltaVioStrings.kt:113)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitCoverHere();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTextOverlayEditTextButton(l_2 composer, int changed) {
        composer.e(-318814490);
        if (o_2.I()) {
            o_2.U(
                    -318814490,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayEditTextButton> (TaltaVioStrings.kt:600)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayEditTextButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTrimMoveRangeLabel(l_2 composer, int changed) {
        composer.e(-6278026);
        if (o_2.I()) {
            o_2.U(
                    -6278026,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimMoveRangeLabel> (TaltaVioStrings.kt:509)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTrimMoveRangeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * The count is passed unchanged to EditorStrings.formatDownloadCount. Zero or negative values
     * are not filtered here.
     */
    public final String onlineStickerStartBatch(int count, l_2 composer, int changed) {
        composer.e(1209626806);
        if (o_2.I()) {
            o_2.U(
                    1209626806,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerStartBatch (TaltaVioStrings.kt:382)"
            );
        }
        String value = EditorStrings.INSTANCE.formatDownloadCount(
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()),
                count
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Composer-facing form of localizedToolTitle. It reads the locale once and returns the same
     * text that method gives for that locale.
     */
    public final String toolTitle(ToolId id, l_2 composer, int changed) {
        t_2.h(id, "id");
        composer.e(1934369552);
        if (o_2.I()) {
            o_2.U(
                    1934369552,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.toolTitle (TaltaVioStrings.kt:1674)"
            );
        }
        String value = localizedToolTitle(
                id,
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Builds the progress line for a format-repair scan. The three counts are passed through
     * without any range check here.
     */
    public final String formatRepairScanProgress(int scanned, int total, int found, l_2 composer, int changed) {
        composer.e(-1726521464);
        if (o_2.I()) {
            o_2.U(
                    -1726521464,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairScanProgress (TaltaVioStrings.kt:2245)"
            );
        }
        EditorStrings strings = EditorStrings.INSTANCE;
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        // Each count goes through NumberFormatter with the same locale that selects the message,
        // so the numbers and the surrounding text follow one locale.
        NumberFormatter formatter = NumberFormatter.INSTANCE;
        // The counts go in as scanned, found, total, which differs from the parameter order
        // (scanned, total, found). For example, formatRepairScanProgress(40, 100, 3, ...) hands
        // over the formatted 40, then 3, then 100. Keep this pairing when changing either
        // signature.
        String value = strings.formatScanProgress(
                locale,
                formatter.format(scanned, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())),
                formatter.format(found, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())),
                formatter.format(total, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()))
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getCloudTaskKeepPreviousTask(l_2 composer, int changed) {
        composer.e(575183750);
        if (o_2.I()) {
            o_2.U(
                    575183750,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudTaskKeepPreviousTask> (TaltaVioStrings.kt:918)"
            );
        }
        String value = GifStrings
                .chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()))
                .getCloudTaskKeepPreviousTask();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getFeedbackHint(l_2 composer, int changed) {
        composer.e(-1080535942);
        if (o_2.I()) {
            o_2.U(
                    -1080535942,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackHint> (TaltaVioStrings.kt:1569)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getFeedbackHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getGifCropAspectThreeToFour(l_2 composer, int changed) {
        composer.e(-468060216);
        if (o_2.I()) {
            o_2.U(
                    -468060216,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectThreeToFour> (TaltaVioStrings.kt:645)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getGifCropAspectThreeToFour();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getMediaPreviewOriginal(l_2 composer, int changed) {
        composer.e(910605132);
        if (o_2.I()) {
            o_2.U(
                    910605132,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewOriginal> (TaltaVioStrings.kt:493)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getMediaPreviewOriginal();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getPartNoticeFormatReadFailed(l_2 composer, int changed) {
        composer.e(898382412);
        if (o_2.I()) {
            o_2.U(
                    898382412,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-partNoticeFormatReadFailed> (TaltaVioStrings.kt:1238)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getPartNoticeFormatReadFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Counterpart of getRememberParametersOff.
     */
    public final String getRememberParametersOn(l_2 composer, int changed) {
        composer.e(-1431551026);
        if (o_2.I()) {
            o_2.U(
                    -1431551026,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-rememberParametersOn> (TaltaVioStrings.kt:515)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getRememberParametersOn();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getSameFrameRatioTab(l_2 composer, int changed) {
        composer.e(1909613766);
        if (o_2.I()) {
            o_2.U(
                    1909613766,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameRatioTab> (TaltaVioStrings.kt:318)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameRatioTab();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getSplitCrop(l_2 composer, int changed) {
        composer.e(-1276644314);
        if (o_2.I()) {
            o_2.U(
                    -1276644314,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitCrop> (TaltaVioStrings.kt:101)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitCrop();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTextOverlayFitPreview(l_2 composer, int changed) {
        composer.e(1433172774);
        if (o_2.I()) {
            o_2.U(
                    1433172774,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayFitPreview> (TaltaVioStrings.kt:602)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayFitPreview();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTrimMoveRangeLaterAction(l_2 composer, int changed) {
        composer.e(849859922);
        if (o_2.I()) {
            o_2.U(
                    849859922,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimMoveRangeLaterAction> (TaltaVioStrings.kt:511)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTrimMoveRangeLaterAction();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Returns the text for an empty output tab of the given kind. Only Gif and Video are handled.
     */
    public final String outputTabEmpty(OutputKind kind, l_2 composer, int changed) {
        // Like the check in toolOutputAction, this runs before composer.e, so a throw here leaves
        // nothing open.
        t_2.h(kind, "kind");
        composer.e(1660256812);
        if (o_2.I()) {
            o_2.U(
                    1660256812,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputTabEmpty (TaltaVioStrings.kt:1622)"
            );
        }
        String value;
        // Only Gif and Video have empty-state text. Any other OutputKind closes its inner pair and
        // then throws, so a new kind needs a case here before this method is called with it.
        switch (kind) {
            case Gif:
                composer.e(868272865);
                value = GifStrings.chineseTexts(
                        (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())
                ).getOutputTabEmptyGif();
                composer.P();
                break;
            case Video:
                composer.e(868276195);
                value = GifStrings.chineseTexts(
                        (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())
                ).getOutputTabEmptyVideo();
                composer.P();
                break;
            default:
                composer.e(868269939);
                composer.P();
                throw new k_2();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Takes the locale directly and no composer, so it can be called without one. toolTitle reads
     * the locale from the composer and delegates here.
     */
    public final String localizedToolTitle(ToolId id, AppLocale locale) {
        // Both arguments are checked before the switch, so the lookup never starts with either one
        // missing.
        t_2.h(id, "id");
        t_2.h(locale, "locale");
        // Every ToolId passed to toolTitle or here needs a case. An unlisted one throws instead of
        // getting a fallback, unlike toolOutputAction, which has default text.
        switch (id) {
            case GifLoop:
                return GifStrings.chineseTexts(locale).getToolTitleGifLoop();
            case SpeedAdjust:
                return GifStrings.chineseTexts(locale).getToolTitleSpeedAdjust();
            case Rotate:
                return GifStrings.chineseTexts(locale).getToolTitleRotate();
            case MirrorFlip:
                return GifStrings.chineseTexts(locale).getToolTitleMirrorFlip();
            case ReversePlayback:
                return GifStrings.chineseTexts(locale).getToolTitleReversePlayback();
            case ColorShift:
                return GifStrings.chineseTexts(locale).getToolTitleColorShift();
            case CutSplit:
                return GifStrings.chineseTexts(locale).getToolTitleCutSplit();
            case GifCrop:
                return GifStrings.chineseTexts(locale).getToolTitleGifCrop();
            case GifResize:
                return GifStrings.chineseTexts(locale).getToolTitleGifResize();
            case ImageResize:
                return GifStrings.chineseTexts(locale).getToolTitleImageResize();
            case RenameFile:
                return GifStrings.chineseTexts(locale).getToolTitleRenameFile();
            case CircleGif:
                return GifStrings.chineseTexts(locale).getToolTitleCircleGif();
            case GifToVideo:
                return GifStrings.chineseTexts(locale).getToolTitleGifToVideo();
            case LivePhotoToVideo:
                return GifStrings.chineseTexts(locale).getToolTitleLivePhotoToVideo();
            case GifToLivePhoto:
                return GifStrings.chineseTexts(locale).getToolTitleGifToLivePhoto();
            case VideoToLivePhoto:
                return GifStrings.chineseTexts(locale).getToolTitleVideoToLivePhoto();
            case ImageToGif:
                return GifStrings.chineseTexts(locale).getToolTitleImageToGif();
            case TextEmoji:
                return GifStrings.chineseTexts(locale).getToolTitleTextEmoji();
            case GifCompress:
                return GifStrings.chineseTexts(locale).getToolTitleGifCompress();
            case RemoveWatermark:
                return GifStrings.chineseTexts(locale).getToolTitleRemoveWatermark();
            case StitchSequence:
                return GifStrings.chineseTexts(locale).getToolTitleStitchSequence();
            case SameFramePlayback:
                return GifStrings.chineseTexts(locale).getToolTitleSameFramePlayback();
            case AnimatedToGif:
                return GifStrings.chineseTexts(locale).getToolTitleAnimatedToGif();
            case AnimatedToWebp:
                return GifStrings.chineseTexts(locale).getToolTitleAnimatedToWebp();
            case AnimatedToApng:
                return GifStrings.chineseTexts(locale).getToolTitleAnimatedToApng();
            case VideoToGif:
                return GifStrings.chineseTexts(locale).getToolTitleVideoToGif();
            case LivePhotoToGif:
                return GifStrings.chineseTexts(locale).getToolTitleLivePhotoToGif();
            case GifAddText:
                return GifStrings.chineseTexts(locale).getToolTitleGifAddText();
            case TransparentBackground:
                return GifStrings.chineseTexts(locale).getToolTitleTransparentBackground();
            case ImageClarityRestore:
                return GifStrings.chineseTexts(locale).getToolTitleImageClarityRestore();
            case AiImageStyleTransfer:
                return GifStrings.chineseTexts(locale).getToolTitleAiImageStyleTransfer();
            case AiImageToStickers:
                return GifStrings.chineseTexts(locale).getToolTitleAiImageToStickers();
            case AiImageToGif:
                return GifStrings.chineseTexts(locale).getToolTitleAiImageToGif();
            case FormatRepair:
                return GifStrings.chineseTexts(locale).getToolTitleFormatRepair();
            case DeleteFormatMismatch:
                return GifStrings.chineseTexts(locale).getToolTitleDeleteFormatMismatch();
            case ChangeImageFormat:
                return GifStrings.chineseTexts(locale).getToolTitleChangeImageFormat();
            case GridSplit:
                return GifStrings.chineseTexts(locale).getToolTitleGridSplit();
            case ExtractFrames:
                return GifStrings.chineseTexts(locale).getToolTitleExtractFrames();
            case DeleteFrames:
                return GifStrings.chineseTexts(locale).getToolTitleDeleteFrames();
            case GifInfo:
                return GifStrings.chineseTexts(locale).getToolTitleGifInfo();
            default:
                throw new k_2();
        }
    }

    /**
     * Reports the running number found during a scan. The count goes unchanged to
     * EditorStrings.formatScanningCount, unlike formatRepairScanProgress, which formats its
     * numbers first.
     */
    public final String formatRepairScanningWithFound(int count, l_2 composer, int changed) {
        composer.e(-78168271);
        if (o_2.I()) {
            o_2.U(
                    -78168271,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairScanningWithFound (TaltaVioStrings.kt:2239)"
            );
        }
        String value = EditorStrings.INSTANCE.formatScanningCount(
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()),
                count
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }
}
