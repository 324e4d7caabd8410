package app.taltavio.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.drarinex.fire.media.MediaFileUtils;
import app.core.AppLocale;
import core.NumberFormatter;
import app.obbemex.GifVipPaywallContext;
import app.obbemex.GifVipUsage;
import app.obbemex.PayFeature;
import app.obbemex.UsageUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import app.ui.CompositionLocals;

// String accessors for the GIF toolbox UI, resolved for the current app locale.
public final class TaltaVioStrings {

    /**
     * Every getter here has the same shape. It opens a replaceable group under a fixed integer key
     * and emits a trace event with the same key when tracing is on. It then reads the locale, ends
     * the trace, and ends the group. Each start must be matched by its end on every return path,
     * or the composer's group stack is left unbalanced.
     */
    public final String getAiStickerStylesTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(-803871580);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-803871580, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStylesTitle> (TaltaVioStrings.kt:146)");
        }
        // Reading the locale through composer.consume records a read of that composition local.
        // When the app locale changes, the caller recomposes and picks up the new string.
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getAiStickerStylesTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getAiStickerStylesStale(Composer composer, int changed) {
        composer.startReplaceableGroup(-129531674);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-129531674, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStylesStale> (TaltaVioStrings.kt:154)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getAiStickerStylesStale();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getSplitStart(Composer composer, int changed) {
        composer.startReplaceableGroup(1701620978);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1701620978, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitStart> (TaltaVioStrings.kt:114)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSplitStart();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getSplitSwipe(Composer composer, int changed) {
        composer.startReplaceableGroup(-1927640414);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1927640414, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitSwipe> (TaltaVioStrings.kt:104)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSplitSwipe();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getSplitVerticalPosition(Composer composer, int changed) {
        composer.startReplaceableGroup(-1847911866);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1847911866, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitVerticalPosition> (TaltaVioStrings.kt:109)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSplitVerticalPosition();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getSameFrameTrimTab(Composer composer, int changed) {
        composer.startReplaceableGroup(-323230214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-323230214, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameTrimTab> (TaltaVioStrings.kt:314)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameTrimTab();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getSameFrameTransformTab(Composer composer, int changed) {
        composer.startReplaceableGroup(1004998246);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1004998246, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameTransformTab> (TaltaVioStrings.kt:315)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameTransformTab();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getSameFrameTransparent(Composer composer, int changed) {
        composer.startReplaceableGroup(2143091640);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2143091640, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameTransparent> (TaltaVioStrings.kt:244)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameTransparent();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getOnlineStickerAllCategories(Composer composer, int changed) {
        composer.startReplaceableGroup(-267810872);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-267810872, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerAllCategories> (TaltaVioStrings.kt:347)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerAllCategories();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getWatermarkDeleteRegion(Composer composer, int changed) {
        composer.startReplaceableGroup(-328248570);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-328248570, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-watermarkDeleteRegion> (TaltaVioStrings.kt:844)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getWatermarkDeleteRegion();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getWatermarkAddRegionVip(Composer composer, int changed) {
        composer.startReplaceableGroup(697399014);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(697399014, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-watermarkAddRegionVip> (TaltaVioStrings.kt:838)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getWatermarkAddRegionVip();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getWatermarkRegionLimit(Composer composer, int changed) {
        composer.startReplaceableGroup(1081277864);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1081277864, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-watermarkRegionLimit> (TaltaVioStrings.kt:847)");
        }
        // The count is fixed at 5 and passed through NumberFormatter with the current locale, so
        // its digits follow the locale rather than being built into the message text.
        String str = MessageFormatter.INSTANCE.watermarkRegionLimit(composer.consume(CompositionLocals.getLocalAppLocale()),
                NumberFormatter.INSTANCE.format(5L, composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getTextPropertiesSelectTextHint(Composer composer, int changed) {
        composer.startReplaceableGroup(-1050117694);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1050117694, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textPropertiesSelectTextHint> (TaltaVioStrings.kt:609)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getTextPropertiesSelectTextHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getTextPropertiesTabCanvas(Composer composer, int changed) {
        composer.startReplaceableGroup(104714246);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(104714246, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textPropertiesTabCanvas> (TaltaVioStrings.kt:607)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getTextPropertiesTabCanvas();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getTextPropertiesTabBackground(Composer composer, int changed) {
        composer.startReplaceableGroup(1144874054);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1144874054, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textPropertiesTabBackground> (TaltaVioStrings.kt:606)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getTextPropertiesTabBackground();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getNoSourceSelected(Composer composer, int changed) {
        composer.startReplaceableGroup(-1926994992);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1926994992, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-noSourceSelected> (TaltaVioStrings.kt:482)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getNoSourceSelected();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getResizeAnalyzing(Composer composer, int changed) {
        composer.startReplaceableGroup(1397213190);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1397213190, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-resizeAnalyzing> (TaltaVioStrings.kt:636)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getResizeAnalyzing();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getCompressQualityNotice(Composer composer, int changed) {
        composer.startReplaceableGroup(931735238);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(931735238, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-compressQualityNotice> (TaltaVioStrings.kt:2109)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressQualityNotice();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getCompressQualityHelpAction(Composer composer, int changed) {
        composer.startReplaceableGroup(90171878);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(90171878, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-compressQualityHelpAction> (TaltaVioStrings.kt:2111)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressQualityHelpAction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getFormatRepairCopyCreatedButton(Composer composer, int changed) {
        composer.startReplaceableGroup(-724419002);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-724419002, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairCopyCreatedButton> (TaltaVioStrings.kt:2298)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairCopyCreatedButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getFormatRepairCancelScanButton(Composer composer, int changed) {
        composer.startReplaceableGroup(1438078780);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1438078780, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairCancelScanButton> (TaltaVioStrings.kt:2233)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairCancelScanButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getGifInfoEstimatedBitRateLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(688758148);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(688758148, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoEstimatedBitRateLabel> (TaltaVioStrings.kt:1791)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getGifInfoEstimatedBitRateLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getGifInfoFrameCountLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(-1640610526);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1640610526, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoFrameCountLabel> (TaltaVioStrings.kt:1784)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getGifInfoFrameCountLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getResizeRatioUnlockedActionLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(812053674);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(812053674, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-resizeRatioUnlockedActionLabel> (TaltaVioStrings.kt:571)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getResizeRatioUnlockedActionLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getResizeRatioLockedActionLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(-1022855716);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1022855716, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-resizeRatioLockedActionLabel> (TaltaVioStrings.kt:569)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getResizeRatioLockedActionLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getPayBenefitPersonalization(Composer composer, int changed) {
        composer.startReplaceableGroup(-1622102202);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1622102202, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitPersonalization> (TaltaVioStrings.kt:1467)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getPayBenefitPersonalization();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String getPayBenefitSameFrameTemplates(Composer composer, int changed) {
        composer.startReplaceableGroup(194245604);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(194245604, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitSameFrameTemplates> (TaltaVioStrings.kt:1456)");
        }
        String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getPayBenefitSameFrameTemplates();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String payBenefitSeconds(int valueSeconds, Composer composer, int changed) {
        composer.startReplaceableGroup(-924263608);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-924263608, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitSeconds (TaltaVioStrings.kt:1500)");
        }
        // The seconds value is turned into a locale-formatted string before MessageFormatter sees
        // it.
        String str = MessageFormatter.INSTANCE.payBenefitSeconds(composer.consume(CompositionLocals.getLocalAppLocale()),
                NumberFormatter.INSTANCE.format(valueSeconds, composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String payBenefitRegionCount(int count, Composer composer, int changed) {
        composer.startReplaceableGroup(1482669132);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1482669132, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitRegionCount (TaltaVioStrings.kt:1494)");
        }
        // Unlike the seconds and width variants, count goes to MessageFormatter as a raw int, so
        // any formatting of it is left to that call.
        String str = MessageFormatter.INSTANCE.payBenefitRegionCount(composer.consume(CompositionLocals.getLocalAppLocale()), count);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String payBenefitPixelWidth(int width, Composer composer, int changed) {
        composer.startReplaceableGroup(963070957);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(963070957, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitPixelWidth (TaltaVioStrings.kt:1518)");
        }
        String str = MessageFormatter.INSTANCE.payBenefitPixelWidth(composer.consume(CompositionLocals.getLocalAppLocale()),
                NumberFormatter.INSTANCE.format(width, composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    public final String vipLimitSummary(String summary, Composer composer, int changed) {
        composer.startReplaceableGroup(2093441874);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2093441874, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.vipLimitSummary (TaltaVioStrings.kt:1886)");
        }
        String str = MessageFormatter.INSTANCE.vipLimitSummary(composer.consume(CompositionLocals.getLocalAppLocale()), summary);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * Builds the blocked-feature message from the paywall context. Checks run in a fixed order:
     * template features first, then a missing usage, then the usage unit. A template feature
     * therefore gets the templates text even when its current usage is null.
     */
    public final String vipPartBlocked(GifVipPaywallContext context, Composer composer, int changed) {
        composer.startReplaceableGroup(1375372637);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1375372637, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.vipPartBlocked (TaltaVioStrings.kt:1302)");
        }
        // This inner group wraps only the template check. The early return and the fall-through
        // below both close it before the method goes on.
        composer.startReplaceableGroup(1291926884);
        // The set is rebuilt on every call, and only these three features count as templates.
        if (SetsKt.setOf(new PayFeature[]{PayFeature.SameFrameTemplates, PayFeature.MediaSplitTemplates, PayFeature.ShapeTemplates})
                .contains(context.getFeature())) {
            String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getVipPartBlockedTemplates();
            // On early return the close order is inner group, then trace event, then outer group,
            // the same order as the normal exit at the end of the method.
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return str;
        }
        composer.endReplaceableGroup();
        GifVipUsage currentUsage = context.getCurrentUsage();
        composer.startReplaceableGroup(1291936116);
        // With no usage there is no number to show, so the generic default message is used.
        if (currentUsage == null) {
            String str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getVipPartBlockedDefault();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return str;
        }
        composer.endReplaceableGroup();
        UsageUnit unit = currentUsage.getUnit();
        String str;
        // A null unit makes this switch throw NullPointerException before any branch runs.
        switch (unit) {
            case DurationMilliseconds:
                {
                    // Each branch opens its own group with a distinct key, so the composer can
                    // tell which branch ran in the previous composition.
                    composer.startReplaceableGroup(1395504150);
                    // round milliseconds up to whole seconds
                    long seconds = (currentUsage.getValue() + 999L) / 1000L;
                    // The rounding gives 0 ms as 0, 1 ms as 1, 1000 ms as 1 and 1001 ms as 2. A
                    // value within 999 of Long.MAX_VALUE overflows and yields a negative count.
                    str = MessageFormatter.INSTANCE.vipPartBlockedDuration(composer.consume(CompositionLocals.getLocalAppLocale()),
                            NumberFormatter.INSTANCE.format(seconds, composer.consume(CompositionLocals.getLocalAppLocale())));
                    composer.endReplaceableGroup();
                    break;
                }
            case Images:
                composer.startReplaceableGroup(1291954342);
                // Image and file counts are shown as stored, with no unit conversion.
                str = MessageFormatter.INSTANCE.vipPartBlockedImages(composer.consume(CompositionLocals.getLocalAppLocale()),
                        NumberFormatter.INSTANCE.format(currentUsage.getValue(), composer.consume(CompositionLocals.getLocalAppLocale())));
                composer.endReplaceableGroup();
                break;
            case Files:
                composer.startReplaceableGroup(1291962245);
                str = MessageFormatter.INSTANCE.vipPartBlockedFiles(composer.consume(CompositionLocals.getLocalAppLocale()),
                        NumberFormatter.INSTANCE.format(currentUsage.getValue(), composer.consume(CompositionLocals.getLocalAppLocale())));
                composer.endReplaceableGroup();
                break;
            case WatermarkRegions:
                {
                    composer.startReplaceableGroup(1291970612);
                    MessageFormatter formatter = MessageFormatter.INSTANCE;
                    AppLocale locale = composer.consume(CompositionLocals.getLocalAppLocale());
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    // Two numbers are formatted with the current locale: a fixed 1 ahead of the
                    // current usage value.
                    str = formatter.vipPartBlockedWatermarkRegions(locale,
                            numberFormatter.format(1L, composer.consume(CompositionLocals.getLocalAppLocale())),
                            numberFormatter.format(currentUsage.getValue(), composer.consume(CompositionLocals.getLocalAppLocale())));
                    composer.endReplaceableGroup();
                    break;
                }
            case PixelWidth:
                composer.startReplaceableGroup(1291983497);
                // Pixel-width and pinned-item units use fixed messages, and the usage value is not
                // shown.
                str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getVipPartBlockedPixelWidth();
                composer.endReplaceableGroup();
                break;
            case PinnedStyles:
                composer.startReplaceableGroup(1291987171);
                str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getVipPartBlockedPinnedStyles();
                composer.endReplaceableGroup();
                break;
            case PinnedTools:
                composer.startReplaceableGroup(1291991055);
                str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getVipPartBlockedPinnedTools();
                composer.endReplaceableGroup();
                break;
            default:
                // Reached only for a UsageUnit constant not named above. The branch group is
                // opened and closed before the throw.
                composer.startReplaceableGroup(1291941279);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * Chooses the fallback action text by feature. Unlike vipPartBlocked, features not listed get
     * a default message instead of an exception, though a null feature still throws at the switch.
     */
    public final String vipPartFallbackAction(GifVipPaywallContext context, Composer composer, int changed) {
        composer.startReplaceableGroup(30173421);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(30173421, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.vipPartFallbackAction (TaltaVioStrings.kt:1338)");
        }
        PayFeature capability = context.getFeature();
        String str;
        switch (capability) {
            case MediaToGifDuration:
                composer.startReplaceableGroup(-1000419296);
                // The duration figure is fixed at 15, and the image count below at 10. Neither
                // reads the context's usage or free limit.
                str = MessageFormatter.INSTANCE.vipPartFallbackDuration(composer.consume(CompositionLocals.getLocalAppLocale()),
                        NumberFormatter.INSTANCE.format(15L, composer.consume(CompositionLocals.getLocalAppLocale())));
                composer.endReplaceableGroup();
                break;
            case ImageToGifCount:
                composer.startReplaceableGroup(-1000410276);
                str = MessageFormatter.INSTANCE.vipPartFallbackImageCount(composer.consume(CompositionLocals.getLocalAppLocale()),
                        NumberFormatter.INSTANCE.format(10L, composer.consume(CompositionLocals.getLocalAppLocale())));
                composer.endReplaceableGroup();
                break;
            case BatchProcessing:
                composer.startReplaceableGroup(-1000400971);
                str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getVipPartFallbackBatchProcessing();
                composer.endReplaceableGroup();
                break;
            case GifOutputWidth:
                {
                    composer.startReplaceableGroup(-947566895);
                    // use the free pixel-width limit when known, else 1000
                    GifVipUsage freeLimit = context.getFreeLimit();
                    long width;
                    if (freeLimit != null) {
                        if (freeLimit.getUnit() != UsageUnit.PixelWidth) {
                            freeLimit = null;
                        }
                        if (freeLimit != null) {
                            width = freeLimit.getValue();
                        } else {
                            width = 1000L;
                        }
                    } else {
                        width = 1000L;
                    }
                    str = MessageFormatter.INSTANCE.vipPartFallbackOutputWidth(composer.consume(CompositionLocals.getLocalAppLocale()),
                            NumberFormatter.INSTANCE.format(width, composer.consume(CompositionLocals.getLocalAppLocale())));
                    composer.endReplaceableGroup();
                    break;
                }
            default:
                composer.startReplaceableGroup(-1000382015);
                str = GifStrings.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getVipPartFallbackDefault();
                composer.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * The message receives the result of MediaFileUtils.displayName for target, not target itself.
     */
    public final String animationConvertAction(String target, Composer composer, int changed) {
        composer.startReplaceableGroup(64901669);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(64901669, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.animationConvertAction (TaltaVioStrings.kt:789)");
        }
        String str = MessageFormatter.INSTANCE.animationConvertAction(composer.consume(CompositionLocals.getLocalAppLocale()),
                MediaFileUtils.displayName(target));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * A null bit rate shows the unknown-value text. Otherwise the text comes from
     * MessageFormatKt.formatBitRate, which is given no locale here, so this path never reads the
     * app locale.
     */
    public final String bitRate(Long bitRate, Composer composer, int changed) {
        composer.startReplaceableGroup(240441708);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(240441708, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.bitRate (TaltaVioStrings.kt:1832)");
        }
        if (bitRate == null) {
            // Shifting by 3 drops the change bits for bitRate. Masking with 14 keeps the next
            // three bits at positions 1 to 3, the slot getUnknownValue reads for its first input.
            String str = getUnknownValue(composer, changed >> 3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return str;
        }
        String str = MessageFormatKt.formatBitRate(bitRate);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }
}
