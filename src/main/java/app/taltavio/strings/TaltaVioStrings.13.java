package app.taltavio.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.core.AppLocale;
import core.NumberFormatter;
import kotlin.NoWhenBranchMatchedException;
import app.media.MediaDetailsKt;
import personalization.PersonalizationState;
import app.ui.CompositionLocals;

/**
 * GIF 工具箱本地化门面：按 {@link AppLocale} 分发到 {@link GifStrings} 各 Locale 实现。
 */
public final class TaltaVioStrings {

    /**
     * Every parameterless getter follows the same pattern: open a replaceable group, optionally
     * start a trace, read the locale, fetch one text, end the trace, close the group. The changed
     * mask is used only for tracing.
     */
    public final String getCreditPackAmountTemplate(Composer composer, int changed) {
        // The group key is a fixed constant unique to this method. That lets the composer find the
        // same group on every recomposition. Every start must be matched by endReplaceableGroup
        // before the method returns.
        composer.startReplaceableGroup(1380645290);

        // A trace event is recorded only while a trace is running. It carries this method's group
        // key and the changed mask, so the event lines up with the group opened above.
        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1380645290, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-creditPackAmountTemplate> (TaltaVioStrings.kt:1223)");

        // Reading the locale through composer.consume subscribes this call to the composition
        // local. A locale change then recomposes the caller, and the text is fetched again for the
        // new locale.
        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        // The text is taken from the locale-specific GifStrings at call time. Nothing is cached in
        // this class, so each recomposition reads the current value.
        String ret = localizedGifStrings.creditPackAmountTemplate();

        // The trace event is closed before the group, mirroring the order in which they were
        // opened above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This must run on every normal return path. An unmatched start leaves the composer's
        // group stack unbalanced for everything composed after it.
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getFormatRepairLibraryPermissionDenied(Composer composer, int changed) {
        composer.startReplaceableGroup(-742008314);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-742008314, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairLibraryPermissionDenied> (TaltaVioStrings.kt:2268)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.libraryPermissionDenied();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getGifInfoReaderUnavailable(Composer composer, int changed) {
        composer.startReplaceableGroup(1619918872);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1619918872, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoReaderUnavailable> (TaltaVioStrings.kt:1776)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.gifInfoReaderUnavailable();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getOnlineStickerCategoriesLoading(Composer composer, int changed) {
        composer.startReplaceableGroup(702546830);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(702546830, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerCategoriesLoading> (TaltaVioStrings.kt:364)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.onlineStickerCategoriesLoading();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getPayBenefitStitchSequenceCount(Composer composer, int changed) {
        composer.startReplaceableGroup(1428807334);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1428807334, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitStitchSequenceCount> (TaltaVioStrings.kt:1448)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.payBenefitStitchSequenceCount();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getRunEndpointNotReady(Composer composer, int changed) {
        composer.startReplaceableGroup(-1596445338);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-1596445338, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-runEndpointNotReady> (TaltaVioStrings.kt:873)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.runEndpointNotReady();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getSameFrameVipExport(Composer composer, int changed) {
        composer.startReplaceableGroup(173852854);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(173852854, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameVipExport> (TaltaVioStrings.kt:1457)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.sameFrameVipExport();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getStickerAlbumSaveIncomplete(Composer composer, int changed) {
        composer.startReplaceableGroup(516124732);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(516124732, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerAlbumSaveIncomplete> (TaltaVioStrings.kt:173)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.stickerAlbumSaveIncomplete();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getTextPropertiesTabText(Composer composer, int changed) {
        composer.startReplaceableGroup(-1680725466);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-1680725466, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textPropertiesTabText> (TaltaVioStrings.kt:604)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.textPropertiesTabText();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * Unlike the plain getters, this one builds its text from a message pattern and a formatted
     * number rather than fetching a fixed string.
     */
    public final String getWatermarkVipBoundary(Composer composer, int changed) {
        composer.startReplaceableGroup(83190312);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(83190312, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-watermarkVipBoundary> (TaltaVioStrings.kt:840)");

        // The region limit is the constant 5, formatted for the current locale before it is
        // inserted into the VIP watermark message. Changing the limit means changing this literal,
        // because no parameter carries it.
        String ret = MessageFormatter.INSTANCE.formatVipWatermarkRegions((AppLocale) composer.consume(CompositionLocals.appLocale()), NumberFormatter.INSTANCE.format(5L, (AppLocale) composer.consume(CompositionLocals.appLocale())));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * Maps a PersonalizationState to its subtitle text. Each case opens its own replaceable group
     * with a distinct key, so a change of state swaps to a different group instead of reusing one
     * slot for every case.
     */
    public final String personalizationSubtitle(PersonalizationState state, Composer composer, int changed) {
        composer.startReplaceableGroup(239540488);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(239540488, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.personalizationSubtitle (TaltaVioStrings.kt:1461)");

        String ret;

        // A null state throws NullPointerException here, because a Java switch on an enum
        // dereferences its argument. Callers must pass a non-null PersonalizationState.
        switch (state) {
            case Free:
                // Each case key differs from every other case key and from the method's outer key.
                // Reusing a key across cases would let the composer match the wrong group when the
                // state changes.
                composer.startReplaceableGroup(1168592636);

                ret = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale())).freeSubtitle();

                composer.endReplaceableGroup();
                break;

            case Session:
                composer.startReplaceableGroup(1168596387);

                ret = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale())).sessionSubtitle();

                composer.endReplaceableGroup();
                break;

            case VipDefault:
                composer.startReplaceableGroup(1168600454);

                ret = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale())).vipDefaultSubtitle();

                composer.endReplaceableGroup();
                break;

            case VipApplied:
                composer.startReplaceableGroup(1168604614);

                ret = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale())).vipAppliedSubtitle();

                composer.endReplaceableGroup();
                break;

            // Reached only for a PersonalizationState constant not listed above. Its inner group
            // is opened and closed before throwing, so that group is balanced when the exception
            // leaves.
            default:
                composer.startReplaceableGroup(1168589771);

                composer.endReplaceableGroup();

                // This is the exception Kotlin uses for a non-exhaustive when. Adding a state to
                // PersonalizationState without adding a case here leads to this throw at runtime.
                throw new NoWhenBranchMatchedException();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * index is formatted exactly as given, with no offset added. A caller holding a zero-based
     * index therefore sees 0 for the first region; index 3 appears as the locale's rendering of 3
     * inside the label pattern.
     */
    public final String watermarkRegionLabel(int index, Composer composer, int changed) {
        composer.startReplaceableGroup(-1736934592);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-1736934592, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.watermarkRegionLabel (TaltaVioStrings.kt:852)");

        // The locale is read twice, once to choose the message pattern and once to format the
        // number. Both reads come from the same composition local, so the digits match the
        // language of the pattern.
        String ret = MessageFormatter.INSTANCE.formatIndex((AppLocale) composer.consume(CompositionLocals.appLocale()), NumberFormatter.INSTANCE.format(index, (AppLocale) composer.consume(CompositionLocals.appLocale())));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * count is formatted with the locale's number style and becomes the only argument of
     * formatIndexNumber. No range check is done, so zero or negative values are shown as given.
     */
    public final String cloudBatchInvalid(int count, Composer composer, int changed) {
        composer.startReplaceableGroup(-1527400442);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-1527400442, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudBatchInvalid (TaltaVioStrings.kt:204)");

        String ret = MessageFormatter.INSTANCE.formatIndexNumber((AppLocale) composer.consume(CompositionLocals.appLocale()), NumberFormatter.INSTANCE.format(count, (AppLocale) composer.consume(CompositionLocals.appLocale())));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getAiStickersSummary(Composer composer, int changed) {
        composer.startReplaceableGroup(276575590);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(276575590, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickersSummary> (TaltaVioStrings.kt:166)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.aiStickersSummary();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getCreditPackPurchaseDisclosure(Composer composer, int changed) {
        composer.startReplaceableGroup(1826027618);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1826027618, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-creditPackPurchaseDisclosure> (TaltaVioStrings.kt:1225)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.creditPackPurchaseDisclosure();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getFormatRepairLimitedLibrary(Composer composer, int changed) {
        composer.startReplaceableGroup(1104022956);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1104022956, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairLimitedLibrary> (TaltaVioStrings.kt:2253)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.formatRepairLimitedLibrary();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getGifInfoRotateAngleLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(-120096474);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-120096474, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoRotateAngleLabel> (TaltaVioStrings.kt:1787)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.gifInfoRotateAngleLabel();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getOnlineStickerCreditsDescription(Composer composer, int changed) {
        composer.startReplaceableGroup(1686865638);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1686865638, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerCreditsDescription> (TaltaVioStrings.kt:357)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.onlineStickerCreditsDescription();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getPayBenefitStitchSequenceDuration(Composer composer, int changed) {
        composer.startReplaceableGroup(-334424244);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-334424244, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitStitchSequenceDuration> (TaltaVioStrings.kt:1450)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.payBenefitStitchSequenceDuration();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getRunInProgressWait(Composer composer, int changed) {
        composer.startReplaceableGroup(36307238);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(36307238, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-runInProgressWait> (TaltaVioStrings.kt:864)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.runInProgressWait();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getSameFrameWindowHeight(Composer composer, int changed) {
        composer.startReplaceableGroup(27858598);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(27858598, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameWindowHeight> (TaltaVioStrings.kt:292)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.sameFrameWindowHeight();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getStickerExampleResult(Composer composer, int changed) {
        composer.startReplaceableGroup(-1271831178);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-1271831178, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerExampleResult> (TaltaVioStrings.kt:150)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.stickerExampleResult();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getToolTitleGridSplit(Composer composer, int changed) {
        composer.startReplaceableGroup(-151850614);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-151850614, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-toolTitleGridSplit> (TaltaVioStrings.kt:83)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.toolTitleGridSplit();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * Height is formatted and passed before width, the reverse of this method's parameter order.
     * This argument order decides which number fills which slot of the formatDimensions pattern,
     * so reordering either list changes the text shown.
     */
    public final String gifCropDimensions(int sourceWidth, int sourceHeight, Composer composer, int changed) {
        composer.startReplaceableGroup(1087897204);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1087897204, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.gifCropDimensions (TaltaVioStrings.kt:659)");

        // Each of the three consume calls reads the same composition local. The values are
        // formatted before formatDimensions runs, so the pattern receives text, not integers.
        String ret = MessageFormatter.INSTANCE.formatDimensions((AppLocale) composer.consume(CompositionLocals.appLocale()), NumberFormatter.INSTANCE.format(sourceHeight, (AppLocale) composer.consume(CompositionLocals.appLocale())), NumberFormatter.INSTANCE.format(sourceWidth, (AppLocale) composer.consume(CompositionLocals.appLocale())));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * label is inserted into the caption pattern unchanged. Unlike the numeric arguments elsewhere
     * in this class, it does not pass through NumberFormatter, so it must already be display text.
     */
    public final String preciseValueInputDescription(String label, Composer composer, int changed) {
        composer.startReplaceableGroup(-2042045234);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-2042045234, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.preciseValueInputDescription (TaltaVioStrings.kt:2032)");

        String str = MessageFormatter.INSTANCE.formatLabelCaption((AppLocale) composer.consume(CompositionLocals.appLocale()), label);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * Both point values are long and formatted separately: singlePoints fills the first slot and
     * totalPoints the second. The total is not computed here. For 3 items at 20 points each, the
     * caller must pass 60.
     */
    public final String cloudBatchPrice(long singlePoints, long totalPoints, Composer composer, int changed) {
        composer.startReplaceableGroup(-907086985);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-907086985, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudBatchPrice (TaltaVioStrings.kt:206)");

        // Number formatting happens before the pattern is applied. The pattern therefore never
        // sees raw long values, and separators or digits follow the locale.
        String ret = MessageFormatter.INSTANCE.formatEstimatedMaximum((AppLocale) composer.consume(CompositionLocals.appLocale()), NumberFormatter.INSTANCE.format(singlePoints, (AppLocale) composer.consume(CompositionLocals.appLocale())), NumberFormatter.INSTANCE.format(totalPoints, (AppLocale) composer.consume(CompositionLocals.appLocale())));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getAiStyleHint(Composer composer, int changed) {
        composer.startReplaceableGroup(176471398);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(176471398, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStyleHint> (TaltaVioStrings.kt:145)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.aiStyleHint();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getCreditPackPurchasePending(Composer composer, int changed) {
        composer.startReplaceableGroup(504403942);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(504403942, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-creditPackPurchasePending> (TaltaVioStrings.kt:1230)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.creditPackPurchasePending();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getFormatRepairPermissionImpact(Composer composer, int changed) {
        composer.startReplaceableGroup(1836645332);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1836645332, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairPermissionImpact> (TaltaVioStrings.kt:2262)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.formatRepairPermissionImpact();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getGifLoopCompatibility(Composer composer, int changed) {
        composer.startReplaceableGroup(1361325490);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1361325490, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifLoopCompatibility> (TaltaVioStrings.kt:705)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.gifLoopCompatibility();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getOnlineStickerDownloadAction(Composer composer, int changed) {
        composer.startReplaceableGroup(-2086169498);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-2086169498, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerDownloadAction> (TaltaVioStrings.kt:368)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.onlineStickerDownloadAction();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getPayBenefitStylePins(Composer composer, int changed) {
        composer.startReplaceableGroup(-115511450);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-115511450, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitStylePins> (TaltaVioStrings.kt:1470)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.payBenefitStylePins();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getRunInputsOrSettingsIncomplete(Composer composer, int changed) {
        composer.startReplaceableGroup(-802399898);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-802399898, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-runInputsOrSettingsIncomplete> (TaltaVioStrings.kt:866)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.runInputsOrSettingsIncomplete();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getSameFrameWindowWidth(Composer composer, int changed) {
        composer.startReplaceableGroup(-1525629056);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-1525629056, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameWindowWidth> (TaltaVioStrings.kt:291)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.sameFrameWindowWidth();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getStickerExampleViewLarge(Composer composer, int changed) {
        composer.startReplaceableGroup(-490351738);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-490351738, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerExampleViewLarge> (TaltaVioStrings.kt:220)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.stickerExampleViewLarge();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getTransparentBackgroundConfirmAction(Composer composer, int changed) {
        composer.startReplaceableGroup(1812749262);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1812749262, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundConfirmAction> (TaltaVioStrings.kt:877)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.transparentBackgroundConfirmAction();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * durationMs is in milliseconds. All rounding and unit choice is left to formatDuration
     * together with the current locale.
     */
    public final String gifInfoDuration(long durationMs, Composer composer, int changed) {
        composer.startReplaceableGroup(894978021);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(894978021, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.gifInfoDuration (TaltaVioStrings.kt:1811)");

        // The locale is passed explicitly rather than read inside formatDuration. Reading it here
        // keeps this composable subscribed to locale changes.
        String ret = MediaDetailsKt.formatDuration(durationMs, (AppLocale) composer.consume(CompositionLocals.appLocale()));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * neededMiB is passed before limitMiB, the reverse of the parameter order. Both are plain
     * counts formatted as numbers, and no unit conversion happens here, so callers must already
     * supply MiB.
     */
    public final String quickPanelTransferLimited(int limitMiB, int neededMiB, Composer composer, int changed) {
        composer.startReplaceableGroup(-1921595363);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-1921595363, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.quickPanelTransferLimited (TaltaVioStrings.kt:1213)");

        // Both values are formatted independently, so large MiB counts follow the locale's number
        // style in each slot.
        String ret = MessageFormatter.INSTANCE.formatTotalTransferred((AppLocale) composer.consume(CompositionLocals.appLocale()), NumberFormatter.INSTANCE.format(neededMiB, (AppLocale) composer.consume(CompositionLocals.appLocale())), NumberFormatter.INSTANCE.format(limitMiB, (AppLocale) composer.consume(CompositionLocals.appLocale())));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * The formatter receives done, failed and total in that order, not in parameter order. total
     * is formatted first into totalText only so it can be held for the last slot. Nothing here
     * checks that the three agree: with total 10, done 6 and failed 1, the message still shows 6,
     * 1 and 10 as given.
     */
    public final String cloudBatchSummary(int total, int done, int failed, Composer composer, int changed) {
        composer.startReplaceableGroup(-462324431);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-462324431, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudBatchSummary (TaltaVioStrings.kt:192)");

        // The locale is captured once for the message pattern, while each number formatting call
        // reads the composition local again. Within a single composition pass these reads yield
        // the same AppLocale, so pattern and digits stay consistent.
        AppLocale locale = (AppLocale) composer.consume(CompositionLocals.appLocale());

        String totalText = NumberFormatter.INSTANCE.format(total, (AppLocale) composer.consume(CompositionLocals.appLocale()));

        // done and failed are formatted inline in argument order, after totalText was prepared
        // above. Evaluation order here does not affect the result, only slot order does.
        String ret = MessageFormatter.INSTANCE.formatDoneFailedTotal(locale, NumberFormatter.INSTANCE.format(done, (AppLocale) composer.consume(CompositionLocals.appLocale())), NumberFormatter.INSTANCE.format(failed, (AppLocale) composer.consume(CompositionLocals.appLocale())), totalText);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getAiStyleTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(-1238134720);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(-1238134720, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStyleTitle> (TaltaVioStrings.kt:144)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.aiStyleTitle();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    public final String getCreditPackSheetButton(Composer composer, int changed) {
        composer.startReplaceableGroup(1904755590);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventStart(1904755590, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-creditPackSheetButton> (TaltaVioStrings.kt:1222)");

        GifStrings localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.creditPackSheetButton();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }
}
