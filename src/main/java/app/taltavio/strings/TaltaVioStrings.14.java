package app.taltavio.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import cloud.MediaItem;
import app.core.AppLocale;
import core.BidiFormatting;
import editor.FailureReason;
import app.gif.editor.ToolId;
import app.media.MediaDetailsKt;
import app.ui.CompositionLocals;

/**
 * Text accessors for the GIF toolbox screens. Every method must be called during composition: it
 * reads the app locale through composer.consume and wraps its work in a replaceable group. On
 * every return path, each startReplaceableGroup is matched by endReplaceableGroup. Trace start and
 * end are each issued only when isTraceInProgress() is true at that point.
 */
public final class TaltaVioStrings {
    /**
     * Plain getters like this one take nothing but the composer and the flags. Each returns one
     * fixed entry from the text table chosen by GifStrings.chineseTexts for the current AppLocale.
     * The key given to startReplaceableGroup belongs to this method alone.
     */
    public final String getFormatRepairPermissionName(Composer composer, int changed) {
        composer.startReplaceableGroup(650447134);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(650447134, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairPermissionName> (TaltaVioStrings.kt:2256)");
        }
        // The locale is read on every call through the composition local. A locale change is
        // therefore picked up the next time the caller recomposes, not only at first composition.
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairPermissionName();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * This text is not chosen by gifInfoLoopCount; that method maps counts above 1 to the
     * formatter instead.
     */
    public final String getGifLoopFinite(Composer composer, int changed) {
        composer.startReplaceableGroup(524685702);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(524685702, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifLoopFinite> (TaltaVioStrings.kt:702)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getGifLoopFinite();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerDownloadAgainAction(Composer composer, int changed) {
        composer.startReplaceableGroup(-242638422);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-242638422, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerDownloadAgainAction> (TaltaVioStrings.kt:369)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerDownloadAgainAction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPayBenefitTimingPrecision(Composer composer, int changed) {
        composer.startReplaceableGroup(-447196858);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-447196858, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitTimingPrecision> (TaltaVioStrings.kt:1455)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getPayBenefitTimingPrecision();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getRunNoEffectiveChange(Composer composer, int changed) {
        composer.startReplaceableGroup(-1507628744);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1507628744, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-runNoEffectiveChange> (TaltaVioStrings.kt:868)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getRunNoEffectiveChange();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameWindowX(Composer composer, int changed) {
        composer.startReplaceableGroup(199535076);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(199535076, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameWindowX> (TaltaVioStrings.kt:289)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameWindowX();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStickerGenerationFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-1641398874);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1641398874, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerGenerationFailed> (TaltaVioStrings.kt:170)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getStickerGenerationFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundContinueButton(Composer composer, int changed) {
        composer.startReplaceableGroup(2049863942);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2049863942, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundContinueButton> (TaltaVioStrings.kt:970)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundContinueButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String gifInfoFailed(FailureReason reason, Composer composer, int changed) {
        composer.startReplaceableGroup(-165319644);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-165319644, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.gifInfoFailed (TaltaVioStrings.kt:1799)");
        }
        // The locale is consumed twice: once for the outer message and once for describeFailure.
        // Within one call, both reads give the same value. The trailing arguments (null, 4, null)
        // set mask bit 2, which leaves describeFailure's third parameter at its default.
        String text = MessageFormatter.INSTANCE.gifInfoFailed((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), MessageFormatKt.describeFailure$default(reason, (AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), null, 4, null));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * duration is formatted as given; this method does not check its range, sign or zero.
     */
    public final String repeatVideoDurationLimit(long duration, Composer composer, int changed) {
        composer.startReplaceableGroup(-884717054);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-884717054, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.repeatVideoDurationLimit (TaltaVioStrings.kt:681)");
        }
        // This method always uses the limit template. The duration is formatted and wrapped
        // exactly as in repeatVideoDurationSummary, with the locale consumed separately for each
        // use.
        String text = MessageFormatter.INSTANCE.repeatVideoDurationLimit((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), BidiFormatting.INSTANCE.wrapIsolated(MediaDetailsKt.formatDuration(duration, (AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()))));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * The tool title is resolved first, inside this group, and then inserted into the example
     * title template for the same locale.
     */
    public final String cloudExampleTitle(ToolId toolId, Composer composer, int changed) {
        composer.startReplaceableGroup(1534042477);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1534042477, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudExampleTitle (TaltaVioStrings.kt:214)");
        }
        // changed & 126 keeps bits 1 to 6 and clears bit 0 and everything above bit 6 before the
        // flags go to toolTitle. For example, 255 becomes 126 and 7 becomes 6. toolTitle runs
        // inside this method's group, so its own groups nest under it.
        String text = MessageFormatter.INSTANCE.cloudExampleTitle((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), toolTitle(toolId, composer, changed & 126));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getAnimationFormatUnsupported(Composer composer, int changed) {
        composer.startReplaceableGroup(697692502);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(697692502, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-animationFormatUnsupported> (TaltaVioStrings.kt:782)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getAnimationFormatUnsupported();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getCreditPackSheetTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(-833610632);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-833610632, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-creditPackSheetTitle> (TaltaVioStrings.kt:1221)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getCreditPackSheetTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatRepairPermissionPurpose(Composer composer, int changed) {
        composer.startReplaceableGroup(1510560006);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1510560006, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairPermissionPurpose> (TaltaVioStrings.kt:2259)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairPermissionPurpose();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getGifLoopInfinite(Composer composer, int changed) {
        // gifInfoLoopCount also uses this text for a loop count of 0.
        composer.startReplaceableGroup(-945455898);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-945455898, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifLoopInfinite> (TaltaVioStrings.kt:669)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getGifLoopInfinite();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerDownloadFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-237671482);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-237671482, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerDownloadFailed> (TaltaVioStrings.kt:367)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerDownloadFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPayBenefitUnlimited(Composer composer, int changed) {
        composer.startReplaceableGroup(2081440422);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2081440422, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitUnlimited> (TaltaVioStrings.kt:1542)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getPayBenefitUnlimited();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getRunPlatformUnavailable(Composer composer, int changed) {
        composer.startReplaceableGroup(1009970118);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1009970118, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-runPlatformUnavailable> (TaltaVioStrings.kt:870)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getRunPlatformUnavailable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameWindowY(Composer composer, int changed) {
        composer.startReplaceableGroup(150420518);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(150420518, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameWindowY> (TaltaVioStrings.kt:290)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameWindowY();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStickerNeedsReview(Composer composer, int changed) {
        composer.startReplaceableGroup(1403883474);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1403883474, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerNeedsReview> (TaltaVioStrings.kt:168)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getStickerNeedsReview();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundCreditsInfoAction(Composer composer, int changed) {
        composer.startReplaceableGroup(1691691038);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1691691038, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundCreditsInfoAction> (TaltaVioStrings.kt:906)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundCreditsInfoAction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Mapping: null gives the unknown label, 0 the infinite text, 1 the once text, and any other
     * value the formatted count.
     */
    public final String gifInfoLoopCount(Integer loopCount, Composer composer, int changed) {
        composer.startReplaceableGroup(-1213465885);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1213465885, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.gifInfoLoopCount (TaltaVioStrings.kt:1814)");
        }
        String text;
        // A loop count of 0 means the animation repeats forever.
        if (loopCount == null) {
            composer.startReplaceableGroup(1831736796);
            // (changed >> 3) & 14 shifts this method's change flags right by three bits and keeps
            // only bits 1 to 3. This is the value passed to a callee whose only inputs are the
            // composer and the flags. For example, changed = 112 gives 112 >> 3 = 14, and 14 & 14
            // = 14. changed = 8 gives 1 & 14 = 0.
            text = getUnknownValue(composer, (changed >> 3) & 14);
            composer.endReplaceableGroup();
        } else if (loopCount.intValue() == 0) {
            composer.startReplaceableGroup(1831737631);
            text = getGifLoopInfinite(composer, (changed >> 3) & 14);
            composer.endReplaceableGroup();
        } else if (loopCount.intValue() == 1) {
            composer.startReplaceableGroup(1831738555);
            text = getGifLoopOnce(composer, (changed >> 3) & 14);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1831740479);
            text = MessageFormatter.INSTANCE.gifInfoLoopCount((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), loopCount.intValue());
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * duration is formatted as given; this method does not check its range, sign or zero.
     */
    public final String repeatVideoDurationSummary(long duration, boolean capped, Composer composer, int changed) {
        composer.startReplaceableGroup(-471331887);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-471331887, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.repeatVideoDurationSummary (TaltaVioStrings.kt:692)");
        }
        // The locale is read once and shared by the duration formatting and whichever template is
        // chosen, so the number and the sentence around it always use the same locale.
        AppLocale appLocale = (AppLocale) composer.consume(CompositionLocals.getLocalAppLocale());
        // The duration is formatted for the locale and then passed through wrapIsolated before
        // insertion. repeatVideoDurationLimit does the same, so both messages present the value
        // identically.
        String wrapIsolated = BidiFormatting.INSTANCE.wrapIsolated(MediaDetailsKt.formatDuration(duration, appLocale));
        // capped only selects the template; the inserted duration text is the same in both cases.
        String text = capped ? MessageFormatter.INSTANCE.repeatVideoDurationCapped(appLocale, wrapIsolated) : MessageFormatter.INSTANCE.repeatVideoDurationSummary(appLocale, wrapIsolated);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String cloudStyleCatalogHint(MediaItem presentation, Composer composer, int changed) {
        composer.startReplaceableGroup(1132657487);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1132657487, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudStyleCatalogHint (TaltaVioStrings.kt:1019)");
        }
        String aiStyleHint;
        // Only AiImageToStickers and AiImageStyleTransfer have a style hint. Each case opens its
        // own group, so a change of presentation between recompositions moves to a different
        // group.
        switch (presentation) {
            case AiImageToStickers:
                composer.startReplaceableGroup(800696096);
                aiStyleHint = getAiStickerStylesHint(composer, (changed >> 3) & 14);
                composer.endReplaceableGroup();
                break;
            case AiImageStyleTransfer:
                composer.startReplaceableGroup(800694072);
                aiStyleHint = getAiStyleHint(composer, (changed >> 3) & 14);
                composer.endReplaceableGroup();
                break;
            default:
                // The default branch still opens and closes a group before throwing, so the groups
                // stay balanced up to the exception. Every MediaItem other than the two cases
                // above ends here. A null presentation throws NullPointerException from the switch
                // itself, before any branch runs.
                composer.startReplaceableGroup(800697281);
                composer.endReplaceableGroup();
                throw new IllegalStateException("Style catalog requires a style presentation");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return aiStyleHint;
    }

    public final String getAnimationRequired(Composer composer, int changed) {
        composer.startReplaceableGroup(184582022);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(184582022, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-animationRequired> (TaltaVioStrings.kt:781)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getAnimationRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getCreditToolsTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(-132611122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-132611122, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-creditToolsTitle> (TaltaVioStrings.kt:447)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getCreditToolsTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatRepairRepairSuccess(Composer composer, int changed) {
        composer.startReplaceableGroup(856641318);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(856641318, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairRepairSuccess> (TaltaVioStrings.kt:2332)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairRepairSuccess();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * This text is not chosen by gifInfoLoopCount; callers decide when it applies.
     */
    public final String getGifLoopMixed(Composer composer, int changed) {
        composer.startReplaceableGroup(-1707896568);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1707896568, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifLoopMixed> (TaltaVioStrings.kt:704)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getGifLoopMixed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerDownloadUnavailable(Composer composer, int changed) {
        composer.startReplaceableGroup(1267608926);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1267608926, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerDownloadUnavailable> (TaltaVioStrings.kt:359)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerDownloadUnavailable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPayBenefitWatermarkRegions(Composer composer, int changed) {
        composer.startReplaceableGroup(-927937546);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-927937546, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitWatermarkRegions> (TaltaVioStrings.kt:1452)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getPayBenefitWatermarkRegions();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getRunVipRequired(Composer composer, int changed) {
        composer.startReplaceableGroup(2114884420);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2114884420, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-runVipRequired> (TaltaVioStrings.kt:871)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getRunVipRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameZoom(Composer composer, int changed) {
        composer.startReplaceableGroup(-1173675738);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1173675738, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameZoom> (TaltaVioStrings.kt:249)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameZoom();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStickerRejected(Composer composer, int changed) {
        composer.startReplaceableGroup(-1097804602);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1097804602, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerRejected> (TaltaVioStrings.kt:171)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getStickerRejected();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundCreditsInfoDetail(Composer composer, int changed) {
        composer.startReplaceableGroup(-1133530412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1133530412, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundCreditsInfoDetail> (TaltaVioStrings.kt:912)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundCreditsInfoDetail();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * A null pixel format returns the unknown label and never reaches pixelFormatLabel.
     */
    public final String gifInfoPixelFormat(String pixelFormat, Composer composer, int changed) {
        composer.startReplaceableGroup(507472689);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(507472689, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.gifInfoPixelFormat (TaltaVioStrings.kt:1838)");
        }
        // The null check sits in its own replaceable group, so the null and non-null paths leave
        // the same group structure behind.
        composer.startReplaceableGroup(159952104);
        if (pixelFormat == null) {
            // The unknown label receives the same flag slice, (changed >> 3) & 14, that
            // gifInfoLoopCount passes for its null case.
            String unknownValue = getUnknownValue(composer, (changed >> 3) & 14);
            // The early return closes in this order: the inner group, then the trace, then the
            // outer group. This mirrors the normal exit at the end of the method. Returning before
            // any of the three steps would leave a group open for the rest of the composition.
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return unknownValue;
        }
        composer.endReplaceableGroup();
        // Any non-null format goes to pixelFormatLabel unchanged. Only null maps to the unknown
        // label; an empty string does not.
        String text = MessageFormatKt.pixelFormatLabel(pixelFormat, (AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String repeatVideoFileIssue(String fileName, String message, Composer composer, int changed) {
        composer.startReplaceableGroup(-289767838);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-289767838, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.repeatVideoFileIssue (TaltaVioStrings.kt:687)");
        }
        // Only the file name goes through wrapIsolated; message is inserted as given.
        String text = MessageFormatter.INSTANCE.repeatVideoFileIssue((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), BidiFormatting.INSTANCE.wrapIsolated(fileName), message);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String cloudStyleCatalogTitle(MediaItem presentation, Composer composer, int changed) {
        composer.startReplaceableGroup(-2102640036);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2102640036, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudStyleCatalogTitle (TaltaVioStrings.kt:1012)");
        }
        String aiStyleTitle;
        // Only AiImageToStickers and AiImageStyleTransfer have a catalog title. A null
        // presentation throws NullPointerException here.
        switch (presentation) {
            case AiImageToStickers:
                composer.startReplaceableGroup(1034427174);
                aiStyleTitle = getAiStickerStylesTitle(composer, (changed >> 3) & 14);
                composer.endReplaceableGroup();
                break;
            case AiImageStyleTransfer:
                composer.startReplaceableGroup(1034425118);
                aiStyleTitle = getAiStyleTitle(composer, (changed >> 3) & 14);
                composer.endReplaceableGroup();
                break;
            default:
                // Same rule as cloudStyleCatalogHint. Any other presentation throws only after its
                // group is closed. Both methods must accept the same set of presentations, or one
                // of them fails while the other succeeds.
                composer.startReplaceableGroup(1034428390);
                composer.endReplaceableGroup();
                throw new IllegalStateException("Style catalog requires a style presentation");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return aiStyleTitle;
    }

    public final String getAnimationUnreadable(Composer composer, int changed) {
        composer.startReplaceableGroup(1064281990);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1064281990, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-animationUnreadable> (TaltaVioStrings.kt:783)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getAnimationUnreadable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getCropBatchHint(Composer composer, int changed) {
        composer.startReplaceableGroup(-825924026);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-825924026, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cropBatchHint> (TaltaVioStrings.kt:639)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getCropBatchHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatRepairReselectImagesButton(Composer composer, int changed) {
        composer.startReplaceableGroup(-1817025252);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1817025252, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairReselectImagesButton> (TaltaVioStrings.kt:2227)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairReselectImagesButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getGifLoopOnce(Composer composer, int changed) {
        // gifInfoLoopCount also uses this text for a loop count of exactly 1.
        composer.startReplaceableGroup(-1254467578);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1254467578, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifLoopOnce> (TaltaVioStrings.kt:670)");
        }
        String text = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getGifLoopOnce();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }
}
