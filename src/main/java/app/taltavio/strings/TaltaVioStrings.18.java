package app.taltavio.strings;

import app.cloud.task.Presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.personalization.ImageFormat;
import app.core.NumberFormatter;
import app.core.AppLocale;

import app.ui.CompositionLocals;

/**
 * Every accessor here must run inside composition. It opens a replaceable group under a fixed
 * integer key, optionally records a trace event, reads the current AppLocale, and closes the
 * group. Keys must differ between sibling groups, because two groups that share a key look like
 * the same group to the composer.
 */
public final class TaltaVioStrings
{

    public final String getSaveLocationSubfolderName(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(-1109676026);
        // traceEventStart is only called while tracing is active. The matching traceEventEnd below
        // uses the same check, so the start and end calls stay paired.
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1109676026, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveLocationSubfolderName> (TaltaVioStrings.kt:76)");
        // The locale is read with consume rather than cached. Reading it during composition means
        // the text follows locale changes on recomposition.
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getSaveLocationSubfolderName();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getStyleSaveConfirmed(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(633557124);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(633557124, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSaveConfirmed> (TaltaVioStrings.kt:139)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getStyleSaveConfirmed();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundGeneratePreview(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(1146497032);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(1146497032, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundGeneratePreview> (TaltaVioStrings.kt:879)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getTransparentBackgroundGeneratePreview();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String imageFormatOption(ImageFormat format, Composer $composer, int $changed)
    {
        // The null check runs before the group opens, so a null format throws without leaving a
        // group open.
        Intrinsics.checkNotNullParameter(format, "format");
        $composer.startReplaceableGroup(1670838581);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(1670838581, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.imageFormatOption (TaltaVioStrings.kt:2221)");
        // No locale lookup is done here. The format's extension gets a leading dot, so an
        // extension of gif yields ".gif".
        String text = "." + format.getExtension();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String sameFrameAutomaticRatio(String ratioText, Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(132302545);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(132302545, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.sameFrameAutomaticRatio (TaltaVioStrings.kt:324)");
        String text;
        // A null ratio selects the follow-layout label instead of the automatic label. Callers use
        // null to mean that no ratio is known.
        if(ratioText == null)
        {
            // Each branch opens a group with its own key, so the composer can tell which branch
            // ran last time. The single endReplaceableGroup after the if/else closes whichever
            // group was opened.
            $composer.startReplaceableGroup(-782945083);
            // The shift drops the three bits that describe this method's own first argument, and
            // the mask drops the low force bit. For example, 50 (0b110010) >> 3 is 6, and 6 & 0xe
            // stays 6, while 63 >> 3 is 7 and 7 & 0xe becomes 6.
            text = getSameFrameFollowLayout($composer, $changed >> 3 & 0xe);
        } else
        {
            $composer.startReplaceableGroup(-782944210);
            // The pieces are joined with a spaced middle dot. For example, a ratioText of "16:9"
            // gives the automatic label, then " · ", then "16:9".
            text = getSameFrameAutomatic($composer, $changed >> 3 & 0xe) + " \u00B7 " + ratioText;
        }
        $composer.endReplaceableGroup();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String cloudTaskProcessingTitle(Presentation presentation, Composer $composer, int $changed)
    {
        // As in imageFormatOption, a null presentation throws here before any group is started.
        Intrinsics.checkNotNullParameter(presentation, "presentation");
        $composer.startReplaceableGroup(1501628908);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(1501628908, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudTaskProcessingTitle (TaltaVioStrings.kt:1035)");
        String text;
        switch(presentation)
        {
            // This case and AiImageToGif read GifStrings directly inside their branch group. The
            // other cases go through getters that open a nested group of their own.
            case AiImageStyleTransfer:
                $composer.startReplaceableGroup(-1674928589);
                text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getAiStyleTransferProcessingTitle();
                $composer.endReplaceableGroup();
                break;
            case AiImageToStickers:
                $composer.startReplaceableGroup(-1674926373);
                // The helper getters take the same shifted and masked change bits as in
                // sameFrameAutomaticRatio. Only the caller's upper bit slot is passed on, never
                // the force bit.
                text = getAiStickersProcessingTitle($composer, $changed >> 3 & 0xe);
                $composer.endReplaceableGroup();
                break;
            case TransparentBackground:
                $composer.startReplaceableGroup(-1674935610);
                text = getTransparentBackgroundProcessingTitle($composer, $changed >> 3 & 0xe);
                $composer.endReplaceableGroup();
                break;
            case ImageClarityRestore:
                $composer.startReplaceableGroup(-1674932739);
                text = getImageClarityProcessingTitle($composer, $changed >> 3 & 0xe);
                $composer.endReplaceableGroup();
                break;
            case AiImageToGif:
                $composer.startReplaceableGroup(-1674922531);
                text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getAiImageToGifProcessingTitle();
                $composer.endReplaceableGroup();
                break;
            default:
                // Any value not among the five listed cases reaches this branch. It opens and
                // closes its own group before throwing, so the group nesting stays balanced as far
                // as this branch goes.
                $composer.startReplaceableGroup(-1674937591);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getChangeSourceButton(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(739565084);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(739565084, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-changeSourceButton> (TaltaVioStrings.kt:480)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getChangeSourceButton();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFormatMismatchOriginalUnavailable(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(-1848199098);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1848199098, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchOriginalUnavailable> (TaltaVioStrings.kt:2386)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getDeleteFormatMismatchOriginalUnavailable();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatRepairSelectionRequired(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(866634118);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(866634118, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairSelectionRequired> (TaltaVioStrings.kt:2320)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getFormatRepairSelectionRequired();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getImageClarityCreditsInfoSummary(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(-44610032);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-44610032, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageClarityCreditsInfoSummary> (TaltaVioStrings.kt:993)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getImageClarityCreditsInfoSummary();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerRetry(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(-55158562);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-55158562, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerRetry> (TaltaVioStrings.kt:351)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getOnlineStickerRetry();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getPinSettingsSaveFailed(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(834918438);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(834918438, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-pinSettingsSaveFailed> (TaltaVioStrings.kt:1472)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getPinSettingsSaveFailed();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameCenterY(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(1047275868);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(1047275868, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCenterY> (TaltaVioStrings.kt:251)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getSameFrameCenterY();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getSaveLocationTitle(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(1968293030);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(1968293030, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveLocationTitle> (TaltaVioStrings.kt:74)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getSaveLocationTitle();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getStyleSaveIncomplete(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(762406630);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(762406630, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSaveIncomplete> (TaltaVioStrings.kt:124)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getStyleSaveIncomplete();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundKeepAndExit(Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(-851487678);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-851487678, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundKeepAndExit> (TaltaVioStrings.kt:933)");
        String text = GifStrings.chineseTexts((AppLocale)$composer.consume(CompositionLocals.localAppLocale())).getTransparentBackgroundKeepAndExit();
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getImageToGifFrameDurationStepHint(int duration, Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(-1569653870);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1569653870, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.imageToGifFrameDurationStepHint (TaltaVioStrings.kt:618)");
        // The duration is formatted as a locale-aware number first and then placed into the step
        // message. Both consume calls read the same composition local during one composition.
        String text = MessageFormatter.INSTANCE.formatStepMs((AppLocale)$composer.consume(CompositionLocals.localAppLocale()), NumberFormatter.INSTANCE.formatNumber(duration, (AppLocale)$composer.consume(CompositionLocals.localAppLocale())));
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }

    public final String sameFrameDividerLabel(boolean movingVertical, int storyboardIndex, Composer $composer, int $changed)
    {
        $composer.startReplaceableGroup(-1361096006);
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1361096006, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.sameFrameDividerLabel (TaltaVioStrings.kt:303)");
        String text;
        // movingVertical picks formatIndexLabel, and otherwise formatIndexCaption is used. Both
        // take the same locale-formatted index.
        if(movingVertical)
        {
            $composer.startReplaceableGroup(-625125233);
            // storyboardIndex is formatted exactly as passed, with no offset added. Whatever base
            // the caller uses, zero or one, is what appears in the label.
            text = MessageFormatter.INSTANCE.formatIndexLabel((AppLocale)$composer.consume(CompositionLocals.localAppLocale()), NumberFormatter.INSTANCE.formatNumber(storyboardIndex, (AppLocale)$composer.consume(CompositionLocals.localAppLocale())));
            $composer.endReplaceableGroup();
        } else
        {
            $composer.startReplaceableGroup(-624889168);
            text = MessageFormatter.INSTANCE.formatIndexCaption((AppLocale)$composer.consume(CompositionLocals.localAppLocale()), NumberFormatter.INSTANCE.formatNumber(storyboardIndex, (AppLocale)$composer.consume(CompositionLocals.localAppLocale())));
            $composer.endReplaceableGroup();
        }
        if(ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return text;
    }
}
