package strings;

import app.frame.Composer;
import app.frame.ComposerKt;

import app.media.MediaDetailsKt;

import kotlin.jvm.functions.Function2;
import core.NumberFormatter;
import app.core.AppLocale;

import app.ui.CompositionLocals;

/**
 * Composable text lookups. Every member reads the app locale from
 * CompositionLocals.getLocalAppLocale() through the passed Composer, so each must be called while
 * that Composer is composing. Apart from the two Function2 formatters, nothing is cached, and a
 * locale change shows up on the next call.
 */
public final class Identity {

    /**
     * Formats both counts with the current locale's number formatter and passes them to
     * formatSavedTotal with saved first and total second. There is no check that savedCount is at
     * most totalCount, and negative values are formatted as given. For example, 3 and 5 reach
     * formatSavedTotal as the formatted forms of 3 and 5, in that order.
     */
    public final String getStickerSaveIncomplete(int savedCount, int totalCount, Composer $composer, int $changed) {
        // Every startReplaceableGroup in this class is closed by endReplaceableGroup before its
        // method returns. Any new early return must close the group first.
        $composer.startReplaceableGroup(966442973);
        // The trace start and the trace end are each guarded by the same check, so an event is
        // only opened and closed while tracing is on. $changed is used nowhere else.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(966442973, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.stickerSaveIncomplete (TaltaVioStrings.kt:175)");
        }
        EditorStrings editorStrings = EditorStrings.INSTANCE;
        // This read feeds only the message template. Each number below reads the locale again
        // instead of reusing this variable.
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // All three locale reads must use the same local so the digits and the surrounding text
        // match.
        String strFormatSavedTotal = editorStrings.formatSavedTotal(locale, numberFormatter.format(savedCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())), numberFormatter.format(totalCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The trace event ends before the group closes, which mirrors the order in which they were
        // opened.
        $composer.endReplaceableGroup();
        return strFormatSavedTotal;
    }

    /**
     * Picks the success or the failure text from the flag. Each branch opens its own nested group
     * with its own key, so the two keys must stay different from each other and from the outer
     * key.
     */
    public final String getExtractFramesSaveResult(boolean saved, Composer $composer, int $changed) {
        String strSaveResult;
        $composer.startReplaceableGroup(-1856613474);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1856613474, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.extractFramesSaveResult (TaltaVioStrings.kt:2156)");
        }
        if (saved) {
            $composer.startReplaceableGroup(490000064);
            // The outer group is still open here, so this inner group must end before the outer
            // endReplaceableGroup.
            strSaveResult = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesSaveSuccess();
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(490093281);
            // Same lookup as the success branch except for the getter. The locale is read inside
            // the branch so that the read belongs to this branch's group.
            strSaveResult = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesSaveFailure();
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSaveResult;
    }

    /**
     * Plain getter pattern, repeated by every String getter below. It opens a group, reads the
     * locale, asks GifStrings.chineseTexts for that locale's text set, takes one field, closes the
     * group and returns the field unchanged.
     */
    public final String getCloudExampleClarityDescription(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1393785820);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1393785820, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleClarityDescription> (TaltaVioStrings.kt:216)");
        }
        String strCloudExampleClarityDescription = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCloudExampleClarityDescription();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strCloudExampleClarityDescription;
    }

    public final String getExtractFrameFpsLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-913535344);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-913535344, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-extractFrameFpsLabel> (TaltaVioStrings.kt:610)");
        }
        String strExtractFrameFpsLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFrameFpsLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strExtractFrameFpsLabel;
    }

    public final String getGifCropAspectA5(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(720680294);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(720680294, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectA5> (TaltaVioStrings.kt:652)");
        }
        String strGifCropAspectA5 = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGifCropAspectA5();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strGifCropAspectA5;
    }

    public final String getLivePhotoBatchSharedStartHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1187040666);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1187040666, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-livePhotoBatchSharedStartHint> (TaltaVioStrings.kt:564)");
        }
        String strLivePhotoBatchSharedStartHint = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoBatchSharedStartHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strLivePhotoBatchSharedStartHint;
    }

    public final String getOutputHeightLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1477825254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1477825254, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputHeightLabel> (TaltaVioStrings.kt:567)");
        }
        String strOutputHeightLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOutputHeightLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strOutputHeightLabel;
    }

    public final String getQuickPanelPathCopied(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1567019426);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1567019426, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelPathCopied> (TaltaVioStrings.kt:1205)");
        }
        String strQuickPanelPathCopied = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getQuickPanelPathCopied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strQuickPanelPathCopied;
    }

    public final String getSameFrameGap(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1883025728);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1883025728, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameGap> (TaltaVioStrings.kt:245)");
        }
        String strSameFrameGap = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameGap();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSameFrameGap;
    }

    public final String getSourceRequired(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(21674198);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(21674198, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sourceRequired> (TaltaVioStrings.kt:451)");
        }
        String strSourceRequired = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSourceRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSourceRequired;
    }

    public final String getTextOverlayBackgroundResizeDescription(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-553178096);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-553178096, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayBackgroundResizeDescription> (TaltaVioStrings.kt:582)");
        }
        String strTextOverlayBackgroundResizeDescription = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTextOverlayBackgroundResizeDescription();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTextOverlayBackgroundResizeDescription;
    }

    public final String getTransparentBackgroundUploadNotice(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1173656122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1173656122, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundUploadNotice> (TaltaVioStrings.kt:881)");
        }
        String strTransparentBackgroundUploadNotice = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundUploadNotice();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTransparentBackgroundUploadNotice;
    }

    /**
     * Returns a two-argument formatter for the online sticker batch result rather than a string.
     * This lets callers format many count/total pairs while reading the locale only once per
     * composition.
     */
    public final Function2 getOnlineStickerBatchResultFormatter(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1283162559);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1283162559, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerBatchResultFormatter (TaltaVioStrings.kt:406)");
        }
        // The locale is captured by the lambda below. A formatter kept after a locale change would
        // go on formatting with the old locale.
        final AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        // This inner group wraps only the remembered-value slot. It must close before the trace
        // end and the outer group close.
        $composer.startReplaceableGroup(-1917233739);
        // The remembered formatter is rebuilt only when the locale changes
        boolean invalid$iv = $composer.changed(locale);
        Object it$iv = $composer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot that has never been filled, so the lambda is
        // also built on the first call even when the locale has not changed.
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // Both arguments are cast to Integer. Passing any other type throws ClassCastException
            // when the formatter is invoked, not here.
            it$iv = (Function2) (count, total) -> {
                return formatOnlineStickerBatchResult(locale, (Integer) count, (Integer) total);
            };
            // Only a newly built lambda is stored. On the unchanged path the earlier instance is
            // returned, so callers get the same object back while the locale stays the same.
            $composer.updateRememberedValue(it$iv);
        }
        // The slot holds only values stored by this method, which is why the cast back to
        // Function2 matches.
        final Function2 function2 = (Function2) it$iv;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return function2;
    }

    /**
     * Same inputs and the same locale handling as getStickerSaveIncomplete, but the template is
     * formatSavedOfTotal. The two methods differ only in that template, so any change to number
     * formatting should be applied to both.
     */
    public final String getStickerSaveSummary(int savedCount, int totalCount, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1436953491);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1436953491, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.stickerSaveSummary (TaltaVioStrings.kt:183)");
        }
        EditorStrings editorStrings = EditorStrings.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // As above, the locale is read three times: once for the template and once for each count.
        String strFormatSavedOfTotal = editorStrings.formatSavedOfTotal(locale, numberFormatter.format(savedCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())), numberFormatter.format(totalCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatSavedOfTotal;
    }

    /**
     * Formats the selected and total counts with the locale's number formatter and passes them to
     * formatSelectedTotal in that order. No range check is made between the two counts.
     */
    public final String getExtractFramesSelectedSummary(int selectedCount, int totalCount, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(995824085);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(995824085, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.extractFramesSelectedSummary (TaltaVioStrings.kt:2146)");
        }
        EditorStrings editorStrings = EditorStrings.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // selectedCount is always the first number argument and totalCount the second. Swapping
        // them swaps the numbers in the shown text.
        String strFormatSelectedTotal = editorStrings.formatSelectedTotal(locale, numberFormatter.format(selectedCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())), numberFormatter.format(totalCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatSelectedTotal;
    }

    public final String getCloudExampleClarityResult(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-570717978);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-570717978, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleClarityResult> (TaltaVioStrings.kt:217)");
        }
        String strCloudExampleClarityResult = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCloudExampleClarityResult();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strCloudExampleClarityResult;
    }

    public final String getExtractFramesAnalyzeFailed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1652704538);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1652704538, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-extractFramesAnalyzeFailed> (TaltaVioStrings.kt:615)");
        }
        String strExtractFramesAnalyzeFailed = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesAnalyzeFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strExtractFramesAnalyzeFailed;
    }

    public final String getGifCropAspectFiveToFour(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1539829830);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1539829830, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectFiveToFour> (TaltaVioStrings.kt:647)");
        }
        String strGifCropAspectFiveToFour = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGifCropAspectFiveToFour();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strGifCropAspectFiveToFour;
    }

    public final String getLivePhotoRetrySave(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1680388256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1680388256, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-livePhotoRetrySave> (TaltaVioStrings.kt:821)");
        }
        String strLivePhotoRetrySave = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoRetrySave();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strLivePhotoRetrySave;
    }

    public final String getOutputManage(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-762699730);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-762699730, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputManage> (TaltaVioStrings.kt:1586)");
        }
        String strOutputManage = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOutputManage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strOutputManage;
    }

    public final String getQuickPanelShare(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(694974054);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(694974054, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelShare> (TaltaVioStrings.kt:1199)");
        }
        String strQuickPanelShare = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getQuickPanelShare();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strQuickPanelShare;
    }

    public final String getSameFrameHold(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1672535130);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1672535130, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameHold> (TaltaVioStrings.kt:240)");
        }
        String strSameFrameHold = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameHold();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSameFrameHold;
    }

    public final String getSourceSelectionFailed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(923626662);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(923626662, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sourceSelectionFailed> (TaltaVioStrings.kt:457)");
        }
        String strSourceSelectionFailed = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSourceSelectionFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSourceSelectionFailed;
    }

    public final String getTextOverlayCanvasColorLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-84982042);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-84982042, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayCanvasColorLabel> (TaltaVioStrings.kt:597)");
        }
        String strTextOverlayCanvasColorLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTextOverlayCanvasColorLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTextOverlayCanvasColorLabel;
    }

    public final String getTransparentBackgroundUploadingMessage(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1262848422);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1262848422, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundUploadingMessage> (TaltaVioStrings.kt:980)");
        }
        String strTransparentBackgroundUploadingMessage = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundUploadingMessage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTransparentBackgroundUploadingMessage;
    }

    /**
     * Remembered formatter for the sticker save summary. It follows the same rebuild rule as
     * getOnlineStickerBatchResultFormatter, but the lambda calls formatStickerSaveSummary.
     */
    public final Function2 getStickerSaveSummaryFormatter(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1793570240);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1793570240, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.stickerSaveSummaryFormatter (TaltaVioStrings.kt:178)");
        }
        final AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        // This group key differs from the one in getOnlineStickerBatchResultFormatter, so each
        // formatter keeps its own remembered slot.
        $composer.startReplaceableGroup(660332081);
        // The remembered formatter is rebuilt only when the locale changes
        boolean invalid$iv = $composer.changed(locale);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // The lambda's parameters are savedCount then totalCount. Both are cast to Integer
            // when the lambda runs, and a non-Integer argument throws ClassCastException.
            it$iv = (Function2) (savedCount, totalCount) -> {
                return formatStickerSaveSummary(locale, (Integer) savedCount, (Integer) totalCount);
            };
            $composer.updateRememberedValue(it$iv);
        }
        final Function2 function2 = (Function2) it$iv;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return function2;
    }

    /**
     * Takes a long so that byte counts above the int range reach formatSize unchanged. The locale
     * is read for every call, with nothing remembered.
     */
    public final String formatBytes(long bytes, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1879049773);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1879049773, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatBytes (TaltaVioStrings.kt:2661)");
        }
        // A single space is passed as the second argument. The trailing arguments are passed
        // exactly as written, and changing them changes what formatSize receives.
        String strFormatSize = MediaDetailsKt.formatSize(bytes, " ", (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()), 0, 0, 24, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatSize;
    }

    public final String getCloudExampleDisclaimer(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1225181186);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1225181186, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleDisclaimer> (TaltaVioStrings.kt:219)");
        }
        String strCloudExampleDisclaimer = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCloudExampleDisclaimer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strCloudExampleDisclaimer;
    }

    public final String getExtractFramesAnalyzing(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(402675110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(402675110, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-extractFramesAnalyzing> (TaltaVioStrings.kt:612)");
        }
        String strExtractFramesAnalyzing = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesAnalyzing();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strExtractFramesAnalyzing;
    }

    public final String getGifCropAspectFourToThree(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1861840380);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1861840380, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectFourToThree> (TaltaVioStrings.kt:646)");
        }
        String strGifCropAspectFourToThree = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGifCropAspectFourToThree();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strGifCropAspectFourToThree;
    }

    public final String getLivePhotoShareHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(141112354);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(141112354, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-livePhotoShareHint> (TaltaVioStrings.kt:1178)");
        }
        String strLivePhotoShareHint = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoShareHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strLivePhotoShareHint;
    }

    public final String getOutputNameLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(30448230);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(30448230, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputNameLabel> (TaltaVioStrings.kt:503)");
        }
        String strOutputNameLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOutputNameLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strOutputNameLabel;
    }

    public final String getQuickPanelShowPath(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(198779924);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(198779924, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelShowPath> (TaltaVioStrings.kt:1200)");
        }
        String strQuickPanelShowPath = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getQuickPanelShowPath();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strQuickPanelShowPath;
    }

    public final String getSameFrameLoading(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1614005388);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1614005388, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameLoading> (TaltaVioStrings.kt:264)");
        }
        String strSameFrameLoading = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameLoading();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSameFrameLoading;
    }

    public final String getSpeedAdjustSliderLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1379043740);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1379043740, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-speedAdjustSliderLabel> (TaltaVioStrings.kt:2116)");
        }
        String strSpeedAdjustSliderLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSpeedAdjustSliderLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSpeedAdjustSliderLabel;
    }

    public final String getTextOverlayCanvasResizeDescription(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-915221828);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-915221828, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayCanvasResizeDescription> (TaltaVioStrings.kt:603)");
        }
        String strTextOverlayCanvasResizeDescription = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTextOverlayCanvasResizeDescription();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTextOverlayCanvasResizeDescription;
    }

    public final String getTrimClipSectionTitle(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1087414572);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1087414572, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimClipSectionTitle> (TaltaVioStrings.kt:504)");
        }
        String strTrimClipSectionTitle = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTrimClipSectionTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTrimClipSectionTitle;
    }

    /**
     * creditsPerItem goes to formatCreditsPerSticker as a raw long, not through NumberFormatter.
     * Unlike the count methods, locale formatting of this number is left entirely to the callee.
     */
    public final String getOnlineStickerCreditsPerItem(long creditsPerItem, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-39821825);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-39821825, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerCreditsPerItem (TaltaVioStrings.kt:379)");
        }
        // The locale is read once here and shared by the text and the number formatting inside
        // formatCreditsPerSticker.
        String strFormatCreditsPerSticker = EditorStrings.INSTANCE.formatCreditsPerSticker((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()), creditsPerItem);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatCreditsPerSticker;
    }

    /**
     * Builds the batch repair button text from a single count. The count is formatted with the
     * locale's digits before it is inserted, and zero or negative counts are formatted as given.
     */
    public final String formatRepairBatchFixButton(int count, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(693942443);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(693942443, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairBatchFixButton (TaltaVioStrings.kt:2311)");
        }
        EditorStrings editorStrings = EditorStrings.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // The locale is read once for the template and again for the number. Both reads must come
        // from the same local so the digits match the text.
        String strFormatCountText = editorStrings.formatCountText(locale, numberFormatter.format(count, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatCountText;
    }

    public final String getCloudExampleLoadFailed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(192641618);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(192641618, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleLoadFailed> (TaltaVioStrings.kt:221)");
        }
        String strCloudExampleLoadFailed = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCloudExampleLoadFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strCloudExampleLoadFailed;
    }

    public final String getExtractFramesRateUnit(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-673442298);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-673442298, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-extractFramesRateUnit> (TaltaVioStrings.kt:613)");
        }
        String strExtractFramesRateUnit = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesRateUnit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strExtractFramesRateUnit;
    }

    public final String getGifCropAspectFree(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-460250266);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-460250266, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectFree> (TaltaVioStrings.kt:641)");
        }
        String strGifCropAspectFree = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGifCropAspectFree();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strGifCropAspectFree;
    }
}
