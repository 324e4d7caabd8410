package app.taltavio.strings;

import F.l_2;
import F.o_2;
import app.core.AppLocale;
import core.NumberFormatter;
import editor.FailureReason;
import app.ui.CompositionLocals;

/**
 * Locale-aware UI strings for the GIF toolbox. Every method takes the caller's l_2 and $changed,
 * and reads the current AppLocale through CompositionLocals on every call. Nothing is cached, so a
 * locale change shows up on the next call. Each method has the same shape: it opens with e(key)
 * and ends with P(). Inside that, an o_2.U call is made only when o_2.I() is true, and a matching
 * o_2.T call is made only when o_2.I() is true. Every e must have exactly one P on every path,
 * including inside branches.
 */
public final class TaltaVioStrings {
    /**
     * A plain lookup on the text set returned for the current locale. All no-argument getters
     * below follow this same shape and differ only in their key and field.
     */
    public final String getJigsawBackgroundColorLabel(l_2 $composer, int $changed) {
        // Each method uses its own integer key in e and repeats it in U. The two values must
        // match, and the key must stay distinct from the others in this class.
        $composer.e(1495250786);
        if (o_2.I()) {
            o_2.U(1495250786, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-jigsawBackgroundColorLabel> (TaltaVioStrings.kt:2446)");
        }
        // The locale is read fresh here rather than passed in. Callers cannot choose a different
        // locale for a single string.
        String jigsawBackgroundColorLabel = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getJigsawBackgroundColorLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return jigsawBackgroundColorLabel;
    }

    /**
     * Three counts go to the formatter in the order visibleWidth, selectedCount, totalCount, which
     * differs from the parameter order. Each count is locale-formatted before it is passed in,
     * with the locale read separately for each one.
     */
    public final String deleteFramesSelectionSummary(int selectedCount, int visibleWidth, int totalCount, l_2 $composer, int $changed) {
        $composer.e(1050867371);
        if (o_2.I()) {
            o_2.U(1050867371, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.deleteFramesSelectionSummary (TaltaVioStrings.kt:2124)");
        }
        String formatRemainingSelectedTotal = MessageFormatter.INSTANCE.formatRemainingSelectedTotal((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), NumberFormatter.INSTANCE.format(visibleWidth, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())), NumberFormatter.INSTANCE.format(selectedCount, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())), NumberFormatter.INSTANCE.format(totalCount, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return formatRemainingSelectedTotal;
    }

    public final String getOutputDeleteRecords(l_2 $composer, int $changed) {
        $composer.e(1136241958);
        if (o_2.I()) {
            o_2.U(1136241958, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputDeleteRecords> (TaltaVioStrings.kt:1590)");
        }
        String outputDeleteRecords = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getOutputDeleteRecords();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return outputDeleteRecords;
    }

    public final String getSourcePreparationFailedTitle(l_2 $composer, int $changed) {
        $composer.e(1056405856);
        if (o_2.I()) {
            o_2.U(1056405856, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sourcePreparationFailedTitle> (TaltaVioStrings.kt:460)");
        }
        String sourcePreparationFailedTitle = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getSourcePreparationFailedTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return sourcePreparationFailedTitle;
    }

    public final String getTransparentBackgroundTaskExpiryUnknown(l_2 $composer, int $changed) {
        $composer.e(-382306106);
        if (o_2.I()) {
            o_2.U(-382306106, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundTaskExpiryUnknown> (TaltaVioStrings.kt:904)");
        }
        String transparentBackgroundTaskExpiryUnknown = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getTransparentBackgroundTaskExpiryUnknown();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return transparentBackgroundTaskExpiryUnknown;
    }

    public final String getCloudBatchStopping(l_2 $composer, int $changed) {
        $composer.e(-215293100);
        if (o_2.I()) {
            o_2.U(-215293100, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudBatchStopping> (TaltaVioStrings.kt:196)");
        }
        String cloudBatchStopping = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getCloudBatchStopping();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return cloudBatchStopping;
    }

    public final String getEditorReset(l_2 $composer, int $changed) {
        $composer.e(-1040275802);
        if (o_2.I()) {
            o_2.U(-1040275802, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-editorReset> (TaltaVioStrings.kt:640)");
        }
        String editorReset = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getEditorReset();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return editorReset;
    }

    /**
     * Success count first, selected count second. Each is locale-formatted, and there is no check
     * that the success count stays at or below the selected count.
     */
    public final String onlineStickerBatchProgress(int batchSuccessCount, int selectedCount, l_2 $composer, int $changed) {
        $composer.e(47058620);
        if (o_2.I()) {
            o_2.U(47058620, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerBatchProgress (TaltaVioStrings.kt:392)");
        }
        String formatCompletedTotal = MessageFormatter.INSTANCE.formatCompletedTotal((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), NumberFormatter.INSTANCE.format(batchSuccessCount, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())), NumberFormatter.INSTANCE.format(selectedCount, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return formatCompletedTotal;
    }

    /**
     * Maps a save-failure key to display text. Only the exact keys "PermissionDenied",
     * "SourceUnavailable" and "InsufficientStorage" get a reason-specific message. Null, an empty
     * string, any other key, or a key whose case differs all get the generic extract-frames save
     * result with `false`.
     */
    public final String stickerSaveFailure(String saveFailureKey, l_2 $composer, int $changed) {
        $composer.e(578306134);
        if (o_2.I()) {
            o_2.U(578306134, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.stickerSaveFailure (TaltaVioStrings.kt:158)");
        }
        String failureText;
        // Known failure keys map to their reason text; anything else falls back to the generic save result.
        if (saveFailureKey != null) {
            // The hash is only a first filter. Each branch still calls equals on the literal, so
            // an unrelated key with a colliding hash lands in the generic fallback and never in
            // the wrong reason.
            int hashCode = saveFailureKey.hashCode();
            // The three hash constants pair with the literals compared in their branches. If a key
            // is renamed, its literal and its constant must change together, or that key silently
            // drops to the fallback.
            if (hashCode != -357000598) {
                if (hashCode != 484362517) {
                    // The hash test and equals share one condition here. A matching hash with a
                    // different string therefore reaches the else branch, just like a non-matching
                    // hash.
                    if (hashCode == 916015320 && saveFailureKey.equals("InsufficientStorage")) {
                        $composer.e(-254777556);
                        // Every reason branch calls failureMessage with the same trailing
                        // arguments and changes only the FailureReason. Keep them in step if one
                        // reason needs different handling.
                        failureText = MessageFormatKt.failureMessage(FailureReason.InsufficientStorage, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), null, 4, null);
                        $composer.P();
                    } else {
                        $composer.e(-254769659);
                        // The four fallback branches are identical and open with the same key.
                        // They must stay identical, so that null and every unknown key produce the
                        // same text.
                        failureText = getExtractFramesSaveResult(false, $composer, 6 | ($changed & 112));
                        $composer.P();
                    }
                } else if (saveFailureKey.equals("SourceUnavailable")) {
                    $composer.e(-254773302);
                    failureText = MessageFormatKt.failureMessage(FailureReason.SourceUnavailable, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), null, 4, null);
                    $composer.P();
                } else {
                    $composer.e(-254769659);
                    failureText = getExtractFramesSaveResult(false, $composer, 6 | ($changed & 112));
                    $composer.P();
                }
            } else if (saveFailureKey.equals("PermissionDenied")) {
                $composer.e(-254781783);
                failureText = MessageFormatKt.failureMessage(FailureReason.PermissionDenied, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), null, 4, null);
                $composer.P();
            } else {
                $composer.e(-254769659);
                failureText = getExtractFramesSaveResult(false, $composer, 6 | ($changed & 112));
                $composer.P();
            }
        } else {
            // A null key skips hashing entirely, so it never reaches hashCode and cannot throw
            // there.
            $composer.e(-254769659);
            failureText = getExtractFramesSaveResult(false, $composer, 6 | ($changed & 112));
            $composer.P();
        }
        // This closing pair runs once, after whichever branch ran. Each branch has already
        // balanced its own e/P, so only the outer e at the start of the method is left to close
        // with the P below.
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return failureText;
    }

    public final String getCloudBatchWaiting(l_2 $composer, int $changed) {
        $composer.e(-1397692058);
        if (o_2.I()) {
            o_2.U(-1397692058, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudBatchWaiting> (TaltaVioStrings.kt:199)");
        }
        String cloudBatchWaiting = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getCloudBatchWaiting();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return cloudBatchWaiting;
    }

    /**
     * Only the number is locale-formatted here. Any percent sign or unit comes from
     * formatValueText. Negative and very large values pass through unchanged.
     */
    public final String speedPercent(int percent, l_2 $composer, int $changed) {
        $composer.e(739804382);
        if (o_2.I()) {
            o_2.U(739804382, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.speedPercent (TaltaVioStrings.kt:2062)");
        }
        String formatValueText = MessageFormatter.INSTANCE.formatValueText((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), NumberFormatter.INSTANCE.format(percent, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return formatValueText;
    }

    /**
     * The formatter receives selectedCount first and maxCount second, the reverse of this method's
     * parameter order. A call of (9, 4) hands it 4 then 9.
     */
    public final String multiImagePickerSummary(int maxCount, int selectedCount, l_2 $composer, int $changed) {
        $composer.e(1090820543);
        if (o_2.I()) {
            o_2.U(1090820543, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.multiImagePickerSummary (TaltaVioStrings.kt:1861)");
        }
        String formatMaxSourceCount = MessageFormatter.INSTANCE.formatMaxSourceCount((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), NumberFormatter.INSTANCE.format(selectedCount, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())), NumberFormatter.INSTANCE.format(maxCount, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return formatMaxSourceCount;
    }

    public final String getOutputFilenameNotPreserved(l_2 $composer, int $changed) {
        $composer.e(1920957372);
        if (o_2.I()) {
            o_2.U(1920957372, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputFilenameNotPreserved> (TaltaVioStrings.kt:2163)");
        }
        String outputFilenameNotPreserved = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getOutputFilenameNotPreserved();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return outputFilenameNotPreserved;
    }

    public final String getSameFrameFlipV(l_2 $composer, int $changed) {
        $composer.e(-131842714);
        if (o_2.I()) {
            o_2.U(-131842714, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameFlipV> (TaltaVioStrings.kt:254)");
        }
        String sameFrameFlipV = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getSameFrameFlipV();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return sameFrameFlipV;
    }

    public final String getSourcePreparationTitle(l_2 $composer, int $changed) {
        $composer.e(-1085380454);
        if (o_2.I()) {
            o_2.U(-1085380454, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sourcePreparationTitle> (TaltaVioStrings.kt:459)");
        }
        String sourcePreparationTitle = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getSourcePreparationTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return sourcePreparationTitle;
    }

    /**
     * Both the position and the count are locale-formatted and passed in that order. No range
     * check is made, so a position of 0 or one past frameCount is shown as given.
     */
    public final String extractFramesFramePreviewTitle(int framePosition, int frameCount, l_2 $composer, int $changed) {
        $composer.e(-1464235549);
        if (o_2.I()) {
            o_2.U(-1464235549, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.extractFramesFramePreviewTitle (TaltaVioStrings.kt:2139)");
        }
        String formatIndexRange = MessageFormatter.INSTANCE.formatIndexRange((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), NumberFormatter.INSTANCE.format(framePosition, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())), NumberFormatter.INSTANCE.format(frameCount, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return formatIndexRange;
    }

    /**
     * Picks between a generic progress text and a "completed of total" text. A null, zero or
     * negative total means the total is unknown. Only a total of 1 or more shows numbers, so a
     * zero denominator is never formatted. For example, (3, 10) gives the counted form with both
     * numbers locale-formatted, and (3, 0) or (3, null) gives the plain text. completedCount is
     * not checked against the total, so (12, 10) is passed through as is.
     */
    public final String sourcePreparationProgressText(int completedCount, Integer totalCount, l_2 $composer, int $changed) {
        String formatTaskCompletion;
        $composer.e(1206830860);
        if (o_2.I()) {
            o_2.U(1206830860, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.sourcePreparationProgress (TaltaVioStrings.kt:462)");
        }
        // The null test must come before intValue(), or a null total would throw on unboxing.
        if (totalCount == null || totalCount.intValue() <= 0) {
            $composer.e(2094546487);
            formatTaskCompletion = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getSourcePreparationProgress();
            $composer.P();
        } else {
            $composer.e(2094242749);
            formatTaskCompletion = MessageFormatter.INSTANCE.formatTaskCompletion((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), NumberFormatter.INSTANCE.format(completedCount, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())), NumberFormatter.INSTANCE.format(totalCount.intValue(), (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())));
            $composer.P();
        }
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return formatTaskCompletion;
    }

    public final String getQuickPanelNoCompatibleTools(l_2 $composer, int $changed) {
        $composer.e(1528725446);
        if (o_2.I()) {
            o_2.U(1528725446, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelNoCompatibleTools> (TaltaVioStrings.kt:1207)");
        }
        String quickPanelNoCompatibleTools = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getQuickPanelNoCompatibleTools();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return quickPanelNoCompatibleTools;
    }

    public final String getTextOverlayBackgroundAlphaLabel(l_2 $composer, int $changed) {
        $composer.e(-1571561402);
        if (o_2.I()) {
            o_2.U(-1571561402, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayBackgroundAlphaLabel> (TaltaVioStrings.kt:596)");
        }
        String textOverlayBackgroundAlphaLabel = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getTextOverlayBackgroundAlphaLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return textOverlayBackgroundAlphaLabel;
    }

    public final String getTextOverlayBackgroundColorLabel(l_2 $composer, int $changed) {
        $composer.e(-216351322);
        if (o_2.I()) {
            o_2.U(-216351322, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayBackgroundColorLabel> (TaltaVioStrings.kt:595)");
        }
        String textOverlayBackgroundColorLabel = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getTextOverlayBackgroundColorLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return textOverlayBackgroundColorLabel;
    }

    public final String getTransparentBackgroundSelectAgainButton(l_2 $composer, int $changed) {
        $composer.e(-1406256434);
        if (o_2.I()) {
            o_2.U(-1406256434, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundSelectAgainButton> (TaltaVioStrings.kt:968)");
        }
        String transparentBackgroundSelectAgainButton = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getTransparentBackgroundSelectAgainButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return transparentBackgroundSelectAgainButton;
    }

    public final String getEnhanceClarityButton(l_2 $composer, int $changed) {
        $composer.e(-1342329134);
        if (o_2.I()) {
            o_2.U(-1342329134, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-enhanceClarityButton> (TaltaVioStrings.kt:1009)");
        }
        String enhanceClarityButton = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getEnhanceClarityButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return enhanceClarityButton;
    }

    public final String getGifCropAspectA4(l_2 $composer, int $changed) {
        $composer.e(1560136006);
        if (o_2.I()) {
            o_2.U(1560136006, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectA4> (TaltaVioStrings.kt:651)");
        }
        String gifCropAspectA4 = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getGifCropAspectA4();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return gifCropAspectA4;
    }

    public final String getLivePhotoAbandonRemaining(l_2 $composer, int $changed) {
        $composer.e(-1168700410);
        if (o_2.I()) {
            o_2.U(-1168700410, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-livePhotoAbandonRemaining> (TaltaVioStrings.kt:1182)");
        }
        String livePhotoAbandonRemaining = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getLivePhotoAbandonRemaining();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return livePhotoAbandonRemaining;
    }

    public final String getTransparentBackgroundRetryButton(l_2 $composer, int $changed) {
        $composer.e(957894166);
        if (o_2.I()) {
            o_2.U(957894166, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundRetryButton> (TaltaVioStrings.kt:966)");
        }
        String transparentBackgroundRetryButton = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getTransparentBackgroundRetryButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return transparentBackgroundRetryButton;
    }

    public final String getExportSettingsSectionTitle(l_2 $composer, int $changed) {
        $composer.e(1288571958);
        if (o_2.I()) {
            o_2.U(1288571958, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-exportSettingsSectionTitle> (TaltaVioStrings.kt:505)");
        }
        String exportSettingsSectionTitle = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getExportSettingsSectionTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return exportSettingsSectionTitle;
    }

    public final String getFunctionSmartCompressOnlyGifDesc(l_2 $composer, int $changed) {
        $composer.e(-540468914);
        if (o_2.I()) {
            o_2.U(-540468914, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-functionSmartCompressOnlyGifDesc> (TaltaVioStrings.kt:1555)");
        }
        String functionSmartCompressOnlyGifDesc = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getFunctionSmartCompressOnlyGifDesc();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return functionSmartCompressOnlyGifDesc;
    }

    public final String getQuickPanelNoPath(l_2 $composer, int $changed) {
        $composer.e(462723676);
        if (o_2.I()) {
            o_2.U(462723676, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelNoPath> (TaltaVioStrings.kt:1209)");
        }
        String quickPanelNoPath = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getQuickPanelNoPath();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return quickPanelNoPath;
    }

    public final String getSourcePickerUnavailable(l_2 $composer, int $changed) {
        $composer.e(910419270);
        if (o_2.I()) {
            o_2.U(910419270, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sourcePickerUnavailable> (TaltaVioStrings.kt:453)");
        }
        String sourcePickerUnavailable = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getSourcePickerUnavailable();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return sourcePickerUnavailable;
    }

    public final String getQuickPanelOpenVip(l_2 $composer, int $changed) {
        $composer.e(1643313382);
        if (o_2.I()) {
            o_2.U(1643313382, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelOpenVip> (TaltaVioStrings.kt:1202)");
        }
        String quickPanelOpenVip = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getQuickPanelOpenVip();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return quickPanelOpenVip;
    }

    public final String getSameFrameFramingTab(l_2 $composer, int $changed) {
        $composer.e(-2040155482);
        if (o_2.I()) {
            o_2.U(-2040155482, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameFramingTab> (TaltaVioStrings.kt:284)");
        }
        String sameFrameFramingTab = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getSameFrameFramingTab();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return sameFrameFramingTab;
    }

    public final String getSameFrameFollowLayout(l_2 $composer, int $changed) {
        $composer.e(1510185510);
        if (o_2.I()) {
            o_2.U(1510185510, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameFollowLayout> (TaltaVioStrings.kt:320)");
        }
        String sameFrameFollowLayout = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getSameFrameFollowLayout();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return sameFrameFollowLayout;
    }

    /**
     * Unlike the other count texts here, the capacity is passed as a raw int and is not run
     * through NumberFormatter first.
     */
    public final String onlineStickerBatchPartialCapacity(int remainingCapacity, l_2 $composer, int $changed) {
        $composer.e(1361799693);
        if (o_2.I()) {
            o_2.U(1361799693, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerBatchPartialCapacity (TaltaVioStrings.kt:389)");
        }
        String formatDownloadableStickerCount = MessageFormatter.INSTANCE.formatDownloadableStickerCount((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), remainingCapacity);
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return formatDownloadableStickerCount;
    }

    public final String getCloudExampleAction(l_2 $composer, int $changed) {
        $composer.e(421495864);
        if (o_2.I()) {
            o_2.U(421495864, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleAction> (TaltaVioStrings.kt:212)");
        }
        String cloudExampleAction = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getCloudExampleAction();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return cloudExampleAction;
    }

    public final String getLivePhotoBadge(l_2 $composer, int $changed) {
        $composer.e(-1632960548);
        if (o_2.I()) {
            o_2.U(-1632960548, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-livePhotoBadge> (TaltaVioStrings.kt:1177)");
        }
        String livePhotoBadge = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getLivePhotoBadge();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return livePhotoBadge;
    }

    public final String getOutputFpsLabel(l_2 $composer, int $changed) {
        $composer.e(495981434);
        if (o_2.I()) {
            o_2.U(495981434, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputFpsLabel> (TaltaVioStrings.kt:565)");
        }
        String outputFpsLabel = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getOutputFpsLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return outputFpsLabel;
    }

    public final String getGenerateGifButton(l_2 $composer, int $changed) {
        $composer.e(-1860717882);
        if (o_2.I()) {
            o_2.U(-1860717882, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-generateGifButton> (TaltaVioStrings.kt:1174)");
        }
        String generateGifButton = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getGenerateGifButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return generateGifButton;
    }

    public final String getTextOverlayAddButton(l_2 $composer, int $changed) {
        $composer.e(-1744830398);
        if (o_2.I()) {
            o_2.U(-1744830398, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayAddButton> (TaltaVioStrings.kt:578)");
        }
        String textOverlayAddButton = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getTextOverlayAddButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return textOverlayAddButton;
    }

    /**
     * A true flag selects the "On" action text and false selects the "Off" text. Each branch is
     * wrapped in its own e/P pair with a distinct key, so the two must not be merged without
     * keeping that pairing balanced.
     */
    public final String extractFramesAction(boolean z, l_2 $composer, int $changed) {
        String actionText;
        $composer.e(727476834);
        if (o_2.I()) {
            o_2.U(727476834, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.extractFramesAction (TaltaVioStrings.kt:814)");
        }
        if (z) {
            $composer.e(1976024134);
            actionText = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getExtractFramesActionOn();
            $composer.P();
        } else {
            $composer.e(1976115429);
            actionText = GifStrings.chineseTexts((AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale())).getExtractFramesActionOff();
            $composer.P();
        }
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return actionText;
    }
}
