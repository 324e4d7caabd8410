package app.taltavio.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.core.AppLocale;
import core.NumberFormatter;
import app.gif.editor.SizePreset;
import app.gif.editor.ToolId;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import app.media.LivePhotoSaveCapability;
import media.ProbeReason;
import media.SupportLevel;
import app.ui.CompositionLocals;

// Localized text getters of the GIF toolbox, read for the locale provided to the composition.
public final class TaltaVioStrings {

    /**
     * Formats the given label for the current locale through MessageFormatter. The label is passed
     * through as given, with no check for null or empty text here.
     */
    public final String localizeLabel(String label, Composer composer, int changed) {
        // The group key must stay unique among the getters here, since the composer uses it to
        // tell groups apart.
        composer.startReplaceableGroup(-1665807239);
        // Trace events are recorded only while a trace is in progress. The start here and the end
        // below must stay paired around the same work.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1665807239, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.commonValuesDescription (TaltaVioStrings.kt:2044)");
        }
        String formatLabelName = MessageFormatter.INSTANCE.formatLabelName(composer.consume(CompositionLocals.getLocalAppLocale()), label);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group opened at the start must be closed on every normal return path. Otherwise the
        // composer's groups go out of balance for the code that runs after this call.
        composer.endReplaceableGroup();
        return formatLabelName;
    }

    /**
     * Plain getters all follow one pattern: they open a replaceable group under a key unique to
     * the getter, read the AppLocale provided to the composition, and take the text from
     * LocalizedTexts for that locale. Because the locale is read through the composition, callers
     * get the new text when the provided locale changes.
     */
    public final String getCloudBatchCompleted(Composer composer, int changed) {
        composer.startReplaceableGroup(-816583898);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-816583898, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudBatchCompleted> (TaltaVioStrings.kt:201)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCloudBatchCompleted();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFormatMismatchWarning(Composer composer, int changed) {
        composer.startReplaceableGroup(-74498330);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-74498330, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchWarning> (TaltaVioStrings.kt:2350)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFormatMismatchWarning();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFunctionBrowsingAndSelection(Composer composer, int changed) {
        composer.startReplaceableGroup(606462666);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(606462666, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-functionBrowsingAndSelection> (TaltaVioStrings.kt:1547)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getFunctionBrowsingAndSelection();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getImageClarityQuoteNotice(Composer composer, int changed) {
        composer.startReplaceableGroup(-1348200506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1348200506, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageClarityQuoteNotice> (TaltaVioStrings.kt:987)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getImageClarityQuoteNotice();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerSavedHint(Composer composer, int changed) {
        composer.startReplaceableGroup(-592232726);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-592232726, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerSavedHint> (TaltaVioStrings.kt:366)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerSavedHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPixelUnit(Composer composer, int changed) {
        composer.startReplaceableGroup(372750374);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(372750374, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-pixelUnit> (TaltaVioStrings.kt:2021)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getPixelUnit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameCornerRadius(Composer composer, int changed) {
        composer.startReplaceableGroup(-552508250);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-552508250, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCornerRadius> (TaltaVioStrings.kt:247)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCornerRadius();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSectionAppearance(Composer composer, int changed) {
        composer.startReplaceableGroup(1177081286);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1177081286, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sectionAppearance> (TaltaVioStrings.kt:1544)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSectionAppearance();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStyleSavePartial(Composer composer, int changed) {
        composer.startReplaceableGroup(366581896);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(366581896, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSavePartial> (TaltaVioStrings.kt:127)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getStyleSavePartial();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundNoCredits(Composer composer, int changed) {
        composer.startReplaceableGroup(1669909844);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1669909844, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundNoCredits> (TaltaVioStrings.kt:964)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundNoCredits();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Builds the maximum-duration hint from a length in milliseconds, showing it as whole seconds.
     */
    public final String livePhotoMaximumDurationHint(long durationMillis, Composer composer, int changed) {
        composer.startReplaceableGroup(-1125408080);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1125408080, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.livePhotoMaximumDurationHint (TaltaVioStrings.kt:560)");
        }
        // Integer division truncates toward zero before formatting, so 2999 ms is shown as 2
        // seconds and 999 ms as 0. The locale is read twice: once for the message and once for the
        // number.
        String hint = MessageFormatter.INSTANCE.livePhotoMaximumDurationHint(composer.consume(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(durationMillis / 1000, composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return hint;
    }

    /**
     * Both dimensions are formatted for the current locale before they are placed into the
     * message, so digit shapes and grouping follow the locale.
     */
    public final String sameFrameRegionSize(int width, int height, Composer composer, int changed) {
        composer.startReplaceableGroup(-705541607);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-705541607, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.sameFrameRegionSize (TaltaVioStrings.kt:297)");
        }
        MessageFormatter messageFormatter = MessageFormatter.INSTANCE;
        AppLocale appLocale = composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        String regionSize = messageFormatter.sameFrameRegionSize(appLocale, numberFormatter.format(height, composer.consume(CompositionLocals.getLocalAppLocale())), numberFormatter.format(width, composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return regionSize;
    }

    /**
     * Returns the limit text for a preset from LocalizedTexts in the current locale. Each preset
     * has its own getter, so the text per preset is fixed by LocalizedTexts and not computed here.
     */
    public final String compressPresetLimit(SizePreset preset, Composer composer, int changed) {
        String limit;
        composer.startReplaceableGroup(68086600);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(68086600, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.compressPresetLimit (TaltaVioStrings.kt:2078)");
        }
        // A null preset makes the Java switch throw NullPointerException before any case is tried.
        // Default is reached only by a SizePreset value with no case here, and it then throws
        // NoWhenBranchMatchedException. A new preset therefore needs a case here and a matching
        // one in compressPresetPlatform.
        switch (preset) {
            case WechatSticker -> {
                // Each case wraps its lookup in a group with its own key, so the composition can
                // tell which branch produced the text. The keys must stay distinct across
                // branches, and every start must be matched by an end inside the same branch.
                composer.startReplaceableGroup(-418142973);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitWechatSticker();
                composer.endReplaceableGroup();
            }

            case WechatPublicAccount -> {
                composer.startReplaceableGroup(-418138807);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitWechatPublicAccount();
                composer.endReplaceableGroup();
            }

            case QqSticker -> {
                composer.startReplaceableGroup(-418134785);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitQqSticker();
                composer.endReplaceableGroup();
            }

            case Weibo -> {
                composer.startReplaceableGroup(-418131205);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitWeibo();
                composer.endReplaceableGroup();
            }

            case Zhihu -> {
                composer.startReplaceableGroup(-418127749);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitZhihu();
                composer.endReplaceableGroup();
            }

            case Custom -> {
                composer.startReplaceableGroup(-418124260);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitCustom();
                composer.endReplaceableGroup();
            }

            default -> {
                // This branch still opens and closes its own empty group before throwing, so it
                // keeps a key of its own like every other case.
                composer.startReplaceableGroup(-418145706);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return limit;
    }

    /**
     * Same pattern as the other plain getters, keyed separately.
     */
    public final String getCloudBatchEdit(Composer composer, int changed) {
        composer.startReplaceableGroup(1891791616);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1891791616, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudBatchEdit> (TaltaVioStrings.kt:197)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCloudBatchEdit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFramesDeleteSelectedButton(Composer composer, int changed) {
        composer.startReplaceableGroup(-273149324);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-273149324, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFramesDeleteSelectedButton> (TaltaVioStrings.kt:630)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFramesDeleteSelectedButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFunctionContinuePickingAfterEditor(Composer composer, int changed) {
        composer.startReplaceableGroup(-1996676304);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1996676304, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-functionContinuePickingAfterEditor> (TaltaVioStrings.kt:1561)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getFunctionContinuePickingAfterEditor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getImageCurrentExtensionLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(894989192);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(894989192, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageCurrentExtensionLabel> (TaltaVioStrings.kt:2398)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getImageCurrentExtensionLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerSelectStickers(Composer composer, int changed) {
        composer.startReplaceableGroup(-2008570650);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2008570650, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerSelectStickers> (TaltaVioStrings.kt:352)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerSelectStickers();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPlayOverPreviewButton(Composer composer, int changed) {
        composer.startReplaceableGroup(1223819302);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1223819302, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-playOverPreviewButton> (TaltaVioStrings.kt:2208)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getPlayOverPreviewButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameCover(Composer composer, int changed) {
        composer.startReplaceableGroup(1890698434);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1890698434, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCover> (TaltaVioStrings.kt:238)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCover();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSectionFunction(Composer composer, int changed) {
        composer.startReplaceableGroup(-1706013434);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1706013434, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sectionFunction> (TaltaVioStrings.kt:1545)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSectionFunction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStyleSaveRetry(Composer composer, int changed) {
        composer.startReplaceableGroup(-1584443370);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1584443370, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSaveRetry> (TaltaVioStrings.kt:130)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getStyleSaveRetry();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundPendingBadge(Composer composer, int changed) {
        composer.startReplaceableGroup(1953614566);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1953614566, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundPendingBadge> (TaltaVioStrings.kt:942)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundPendingBadge();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Builds the publication summary from two counts in the current locale. Neither count is
     * checked here, so a published count above the total is passed on unchanged.
     */
    public final String livePhotoPublicationSummary(int publishedCount, int totalCount, Composer composer, int changed) {
        composer.startReplaceableGroup(146132117);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(146132117, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.livePhotoPublicationSummary (TaltaVioStrings.kt:825)");
        }
        // Both counts go through String.valueOf rather than the NumberFormatter used by the other
        // formatted texts. They therefore appear as plain decimal digits without grouping in every
        // locale; 1200 stays "1200".
        String summary = MessageFormatter.INSTANCE.livePhotoPublicationSummary(composer.consume(CompositionLocals.getLocalAppLocale()), String.valueOf(publishedCount), String.valueOf(totalCount));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return summary;
    }

    public final String sameFrameSourceNumber(int number, Composer composer, int changed) {
        // padStart adds zeros only up to a length of two. 7 becomes "07" and 12 or 123 are
        // unchanged. -5 is already two characters long, so it stays "-5".
        composer.startReplaceableGroup(-1902356787);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1902356787, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.sameFrameSourceNumber (TaltaVioStrings.kt:280)");
        }
        // Source numbers are shown with at least two digits, e.g. "01".
        String sourceNumber = MessageFormatter.INSTANCE.sameFrameSourceNumber(composer.consume(CompositionLocals.getLocalAppLocale()), StringsKt.padStart(String.valueOf(number), 2, '0'));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sourceNumber;
    }

    /**
     * Mirrors compressPresetLimit case for case, so every SizePreset needs both a platform text
     * and a limit text.
     */
    public final String compressPresetPlatform(SizePreset preset, Composer composer, int changed) {
        String platform;
        composer.startReplaceableGroup(-686625262);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-686625262, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.compressPresetPlatform (TaltaVioStrings.kt:2068)");
        }
        // A null preset throws NullPointerException here too. Default throws
        // NoWhenBranchMatchedException for any value without a case.
        switch (preset) {
            case WechatSticker -> {
                composer.startReplaceableGroup(1045398062);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformWechatSticker();
                composer.endReplaceableGroup();
            }

            case WechatPublicAccount -> {
                composer.startReplaceableGroup(1045402324);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformWechatPublicAccount();
                composer.endReplaceableGroup();
            }

            case QqSticker -> {
                composer.startReplaceableGroup(1045406442);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformQqSticker();
                composer.endReplaceableGroup();
            }

            case Weibo -> {
                composer.startReplaceableGroup(1045410118);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformWeibo();
                composer.endReplaceableGroup();
            }

            case Zhihu -> {
                composer.startReplaceableGroup(1045413670);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformZhihu();
                composer.endReplaceableGroup();
            }

            case Custom -> {
                composer.startReplaceableGroup(1045417255);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformCustom();
                composer.endReplaceableGroup();
            }

            default -> {
                composer.startReplaceableGroup(1045395344);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return platform;
    }

    public final String getCloudBatchFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-274277914);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-274277914, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudBatchFailed> (TaltaVioStrings.kt:202)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCloudBatchFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFramesKeepOneRequired(Composer composer, int changed) {
        composer.startReplaceableGroup(-1622578234);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1622578234, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFramesKeepOneRequired> (TaltaVioStrings.kt:632)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFramesKeepOneRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFunctionContinuePickingAfterEditorDesc(Composer composer, int changed) {
        composer.startReplaceableGroup(180809106);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(180809106, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-functionContinuePickingAfterEditorDesc> (TaltaVioStrings.kt:1563)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getFunctionContinuePickingAfterEditorDesc();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getImageExtensionGroupTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(-489870564);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-489870564, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageExtensionGroupTitle> (TaltaVioStrings.kt:2217)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getImageExtensionGroupTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerSelectionRequired(Composer composer, int changed) {
        composer.startReplaceableGroup(-1374736220);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1374736220, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerSelectionRequired> (TaltaVioStrings.kt:365)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerSelectionRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPreciseTimingLockedHint(Composer composer, int changed) {
        composer.startReplaceableGroup(-1656505818);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1656505818, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-preciseTimingLockedHint> (TaltaVioStrings.kt:520)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getPreciseTimingLockedHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameCustom(Composer composer, int changed) {
        composer.startReplaceableGroup(930075750);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(930075750, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCustom> (TaltaVioStrings.kt:335)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCustom();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getShareOutputButton(Composer composer, int changed) {
        composer.startReplaceableGroup(-1344733914);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1344733914, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-shareOutputButton> (TaltaVioStrings.kt:1196)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getShareOutputButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStyleSaveReview(Composer composer, int changed) {
        composer.startReplaceableGroup(-1574349274);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1574349274, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSaveReview> (TaltaVioStrings.kt:136)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getStyleSaveReview();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Unlike the other getters, this one builds its text from the localized tool title of
     * ToolId.TransparentBackground. Renaming that tool therefore changes this message as well.
     */
    public final String getTransparentBackgroundPendingSwitchBlocked(Composer composer, int changed) {
        composer.startReplaceableGroup(-79067706);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-79067706, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundPendingSwitchBlocked> (TaltaVioStrings.kt:959)");
        }
        // The flags passed to toolTitle shift this call's flags up one three-bit slot and set 6 in
        // the lowest slot for the ToolId argument, which is a constant. For example, changed = 2
        // gives (16 & 112) | 6 = 22. Keep this expression in step with toolTitle's parameter order
        // if either signature changes.
        String blocked = MessageFormatter.INSTANCE.transparentBackgroundPendingSwitchBlocked(composer.consume(CompositionLocals.getLocalAppLocale()), toolTitle(ToolId.TransparentBackground, composer, ((changed << 3) & 112) | 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return blocked;
    }

    /**
     * Picks one of three status texts: unchecked when there is no capability, supported when the
     * capability says so, and otherwise a message derived from the probe reason. Each of the three
     * branches runs inside its own keyed group.
     */
    public final String livePhotoSaveStatus(LivePhotoSaveCapability livePhotoSaveCapability, Composer composer, int changed) {
        String message;
        composer.startReplaceableGroup(138962999);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(138962999, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.livePhotoSaveStatus (TaltaVioStrings.kt:1191)");
        }
        // A null capability selects the unchecked status text instead of failing.
        if (livePhotoSaveCapability == null) {
            composer.startReplaceableGroup(1798761395);
            message = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoSaveStatusUnchecked();
            composer.endReplaceableGroup();
        } else if (livePhotoSaveCapability.getSupport() == SupportLevel.Supported) {
            composer.startReplaceableGroup(1798765680);
            message = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoSaveStatusSupported();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1798766860);
            // The message is chosen by the enum constant name of the reason, so renaming a
            // ProbeReason constant changes which text livePhotoMessage picks. A missing reason is
            // passed on as null rather than a name.
            ProbeReason reason = livePhotoSaveCapability.getReason();
            message = MessageFormatKt.livePhotoMessage(reason != null ? reason.name() : null, composer.consume(CompositionLocals.getLocalAppLocale()));
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return message;
    }

}
