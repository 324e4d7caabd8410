package app.taltavio.strings;

import editor.PartitionTemplate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import core.NumberFormatter;
import core.UserLocale;

import app.ui.CompositionLocals;

/**
 * Composable accessors for the toolbox's user-facing text. Each method reads the current locale
 * from CompositionLocals and returns the matching string, so it must be called during composition
 * with the active Composer. Because the locale is read as a composition local, callers recompose
 * when it changes.
 */
public final class TaltaVioStrings {
    /**
     * Every accessor follows one pattern: open a replaceable group with a key used by no other
     * method here, look up the text, then close the group before returning. The keys must stay
     * distinct between methods so the composer can tell the groups apart across recompositions,
     * and each start must be matched by an end.
     */
    public final String getColorShiftRandomButton(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1515818806);
        // Tracing is checked separately before the start and the end, so no trace event is emitted
        // while tracing is off. The trace uses the same key as the group, so the span lines up
        // with it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1515818806, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftRandomButton> (TaltaVioStrings.kt:714)");
        }
        // Nothing is cached. The string table is looked up again on every call, so a changed
        // locale takes effect on the next recomposition.
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getColorShiftRandomButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatInspectionInProgress(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1494112676);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1494112676, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatInspectionInProgress> (TaltaVioStrings.kt:1163)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getFormatInspectionInProgress();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getGifCropSelectedFrameRetained(Composer composer, int $changed) {
        composer.startReplaceableGroup(103817638);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(103817638, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropSelectedFrameRetained> (TaltaVioStrings.kt:656)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getGifCropSelectedFrameRetained();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getMediaPreviewUnavailable(Composer composer, int $changed) {
        composer.startReplaceableGroup(1664983782);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1664983782, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewUnavailable> (TaltaVioStrings.kt:486)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getMediaPreviewUnavailable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPayBenefitBatchProcessing(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1539308634);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1539308634, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitBatchProcessing> (TaltaVioStrings.kt:1442)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getPayBenefitBatchProcessing();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getRepeatVideoDurationInvalid(Composer composer, int $changed) {
        composer.startReplaceableGroup(1383621928);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1383621928, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatVideoDurationInvalid> (TaltaVioStrings.kt:678)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getRepeatVideoDurationInvalid();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameResetAllRegions(Composer composer, int $changed) {
        composer.startReplaceableGroup(1861118958);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1861118958, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameResetAllRegions> (TaltaVioStrings.kt:287)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getSameFrameResetAllRegions();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSplitIrregularHint(Composer composer, int $changed) {
        composer.startReplaceableGroup(1427025698);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1427025698, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitIrregularHint> (TaltaVioStrings.kt:118)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getSplitIrregularHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTextOverlayStrokeAlphaLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(1896237830);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1896237830, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayStrokeAlphaLabel> (TaltaVioStrings.kt:593)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getTextOverlayStrokeAlphaLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTrimTimecodeFormatHint(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1621205354);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1621205354, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimTimecodeFormatHint> (TaltaVioStrings.kt:526)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getTrimTimecodeFormatHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Builds a partition template's title in one of three ways: "rows × columns" when both
     * dimensions are set, a fixed localized title for two known ids, or a count plus a layout name
     * otherwise. Every return path closes the replaceable group opened below, which keeps the
     * composer's group stack balanced.
     */
    public final String partitionTitle(PartitionTemplate template, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2102901915);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2102901915, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.partitionTitle (TaltaVioStrings.kt:2480)");
        }
        // The numeric label needs both dimensions to be non-null. A template with only one of them
        // falls through to the id checks. This branch reads no composition local and uses no
        // translated text, so the label is the same in every locale.
        if (template.getRows() != null && template.getColumns() != null) {
            final Integer rows = template.getRows();
            final Integer columns = template.getColumns();
            // For rows 3 and columns 4 the result is "3 × 4". The separator is the multiplication
            // sign U+00D7 with a space on each side, and the numbers are not locale-formatted.
            final String text = rows + " \u00d7 " + columns;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return text;
        }
        // The string table is resolved once here and shared by the two id branches below.
        final StringTable strings = UserLocaleKt.getStrings((UserLocale) $composer.consume(CompositionLocals.getLocale()));
        // areEqual compares by equals and accepts a null id. A null id matches neither known id
        // and reaches the last branch.
        if (Intrinsics.areEqual(template.getId(), "grid_top_3")) {
            final String text = strings.gridTop3Title();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return text;
        } else if (Intrinsics.areEqual(template.getId(), "grid_rows_5")) {
            final String text = strings.gridRows5Title();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return text;
        } else {
            // This is the fallback for templates with neither dimensions nor a known id. It needs
            // a layout and throws IllegalArgumentException with "Required value was null." when
            // the layout is absent.
            final EditorStrings editorStrings = EditorStrings.INSTANCE;
            // This reads the same locale composition local again. Within one call every consume of
            // it yields the same value.
            final UserLocale locale = (UserLocale) $composer.consume(CompositionLocals.getLocale());
            final GifJigsawLayout layout = template.getLayout();
            if (layout == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // 112 is 0b1110000, so only bits 4 to 6 of the caller's change mask are passed on and
            // all other bits are cleared.
            final String layoutTitle = jigsawLayoutTitle(layout, $composer, $changed & 112);
            // The count is formatted for the current locale before formatCountName places it
            // beside the layout title. Its digits follow the locale's number rules rather than a
            // plain toString.
            final String result = editorStrings.formatCountName(locale, NumberFormatter.INSTANCE.format(template.getCount(), (UserLocale) $composer.consume(CompositionLocals.getLocale())), layoutTitle);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return result;
        }
    }

    /**
     * Text for the action that lowers the trim start by step. The step is formatted with the
     * locale's number rules and then given to formatStepSpeed, which places it in the localized
     * phrase.
     */
    public final String trimStartDecreaseAction(long step, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1760280045);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1760280045, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.trimStartDecreaseAction (TaltaVioStrings.kt:537)");
        }
        final String text = EditorStrings.INSTANCE.formatStepSpeed((UserLocale) $composer.consume(CompositionLocals.getLocale()), NumberFormatter.INSTANCE.format(step, (UserLocale) $composer.consume(CompositionLocals.getLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getAiStickerStyleChanged(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1943689882);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1943689882, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStyleChanged> (TaltaVioStrings.kt:156)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getAiStickerStyleChanged();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getColorShiftRedLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(-577128474);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-577128474, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftRedLabel> (TaltaVioStrings.kt:665)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getColorShiftRedLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatRepairActionInProgress(Composer composer, int $changed) {
        composer.startReplaceableGroup(1461202106);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1461202106, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairActionInProgress> (TaltaVioStrings.kt:2317)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getFormatRepairActionInProgress();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getGifEditingToolsTitle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-281928444);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-281928444, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifEditingToolsTitle> (TaltaVioStrings.kt:446)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getGifEditingToolsTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getMillisecondUnit(Composer composer, int $changed) {
        composer.startReplaceableGroup(649061894);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(649061894, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-millisecondUnit> (TaltaVioStrings.kt:2029)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getMillisecondUnit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPayBenefitGifMaxOutputWidth(Composer composer, int $changed) {
        composer.startReplaceableGroup(363296550);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(363296550, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitGifMaxOutputWidth> (TaltaVioStrings.kt:1454)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getPayBenefitGifMaxOutputWidth();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getRepeatVideoDurationUnavailable(Composer composer, int $changed) {
        composer.startReplaceableGroup(1565022426);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1565022426, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatVideoDurationUnavailable> (TaltaVioStrings.kt:673)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getRepeatVideoDurationUnavailable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameResetFraming(Composer composer, int $changed) {
        composer.startReplaceableGroup(-398463450);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-398463450, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameResetFraming> (TaltaVioStrings.kt:286)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getSameFrameResetFraming();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSplitMute(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1164214650);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1164214650, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitMute> (TaltaVioStrings.kt:111)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getSplitMute();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTextOverlayStrokeColorLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(-77909274);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-77909274, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayStrokeColorLabel> (TaltaVioStrings.kt:592)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getTextOverlayStrokeColorLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTrimTimecodeInvalid(Composer composer, int $changed) {
        composer.startReplaceableGroup(849652806);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(849652806, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimTimecodeInvalid> (TaltaVioStrings.kt:527)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getTrimTimecodeInvalid();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * count is passed unformatted, so any locale number formatting or plural choice is left to
     * formatCreditCount.
     */
    public final String payBenefitCreditCount(int count, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1139118959);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1139118959, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitCreditCount (TaltaVioStrings.kt:1537)");
        }
        final String text = EditorStrings.INSTANCE.formatCreditCount((UserLocale) $composer.consume(CompositionLocals.getLocale()), count);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Counterpart of trimStartDecreaseAction for raising the trim start. The step gets the same
     * locale formatting, but the phrase comes from formatStepRate.
     */
    public final String trimStartIncreaseAction(long step, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(594912183);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(594912183, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.trimStartIncreaseAction (TaltaVioStrings.kt:543)");
        }
        final String text = EditorStrings.INSTANCE.formatStepRate((UserLocale) $composer.consume(CompositionLocals.getLocale()), NumberFormatter.INSTANCE.format(step, (UserLocale) $composer.consume(CompositionLocals.getLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    public final String getAiStickerStyleMakeSame(Composer composer, int $changed) {
        composer.startReplaceableGroup(1299950274);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1299950274, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStyleMakeSame> (TaltaVioStrings.kt:149)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getAiStickerStyleMakeSame();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getColorShiftSaturationLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(1312047750);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1312047750, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftSaturationLabel> (TaltaVioStrings.kt:711)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getColorShiftSaturationLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatRepairAlreadyCompleted(Composer composer, int $changed) {
        composer.startReplaceableGroup(-401419248);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-401419248, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairAlreadyCompleted> (TaltaVioStrings.kt:2323)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getFormatRepairAlreadyCompleted();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getGifInfoBitRateLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1147294970);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1147294970, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoBitRateLabel> (TaltaVioStrings.kt:1783)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getGifInfoBitRateLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getMultiImageAddMore(Composer composer, int $changed) {
        composer.startReplaceableGroup(552177126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(552177126, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-multiImageAddMore> (TaltaVioStrings.kt:1898)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getMultiImageAddMore();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPayBenefitHomePins(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1413210118);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1413210118, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitHomePins> (TaltaVioStrings.kt:1484)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getPayBenefitHomePins();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getRepeatVideoFirstCountLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1411807348);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1411807348, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatVideoFirstCountLabel> (TaltaVioStrings.kt:677)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getRepeatVideoFirstCountLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameResetSource(Composer composer, int $changed) {
        composer.startReplaceableGroup(2088347560);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2088347560, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameResetSource> (TaltaVioStrings.kt:325)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getSameFrameResetSource();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSplitOverview(Composer composer, int $changed) {
        composer.startReplaceableGroup(-2085632506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2085632506, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitOverview> (TaltaVioStrings.kt:103)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getSplitOverview();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTextOverlayStrokeWidthLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(-880434682);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-880434682, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayStrokeWidthLabel> (TaltaVioStrings.kt:594)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getTextOverlayStrokeWidthLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTrimTimecodePlaceholder(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1770823866);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1770823866, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimTimecodePlaceholder> (TaltaVioStrings.kt:525)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getTrimTimecodePlaceholder();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * As in payBenefitCreditCount, count is handed unformatted to formatFileCountLimit.
     */
    public final String payBenefitFileCount(int count, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1975722004);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1975722004, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitFileCount (TaltaVioStrings.kt:1488)");
        }
        final String text = EditorStrings.INSTANCE.formatFileCountLimit((UserLocale) $composer.consume(CompositionLocals.getLocale()), count);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Builds the message for a timecode outside the allowed range. Both bounds are rendered with
     * formatTimecode using the same flag before they are inserted.
     */
    public final String trimTimecodeOutOfRange(long remember, long refresh, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2027337781);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2027337781, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.trimTimecodeOutOfRange (TaltaVioStrings.kt:530)");
        }
        final EditorStrings editorStrings = EditorStrings.INSTANCE;
        final UserLocale locale = (UserLocale) $composer.consume(CompositionLocals.getLocale());
        // remember is formatted first but passed last. formatRangeLimit receives the refresh text
        // first and the remember text second, so swapping the arguments would swap the two values
        // in the message.
        final String rememberText = TimecodeFormatKt.formatTimecode(remember, true);
        final long l = refresh;
        final String formatRangeLimit = editorStrings.formatRangeLimit(locale, TimecodeFormatKt.formatTimecode(l, true), rememberText);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return formatRangeLimit;
    }

    public final String getAiStickerStyleUse(Composer composer, int $changed) {
        composer.startReplaceableGroup(1434990214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1434990214, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStyleUse> (TaltaVioStrings.kt:148)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getAiStickerStyleUse();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getCompressCustomTargetLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(1666356326);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1666356326, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-compressCustomTargetLabel> (TaltaVioStrings.kt:2088)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getCompressCustomTargetLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatRepairAuthorizeScan(Composer composer, int $changed) {
        composer.startReplaceableGroup(1493695782);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1493695782, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairAuthorizeScan> (TaltaVioStrings.kt:2265)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getFormatRepairAuthorizeScan();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getGifInfoCodecResolutionLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(-138760730);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-138760730, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoCodecResolutionLabel> (TaltaVioStrings.kt:1790)");
        }
        final String text = UserLocaleKt.getStrings((UserLocale) composer.consume(CompositionLocals.getLocale())).getGifInfoCodecResolutionLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }
}
