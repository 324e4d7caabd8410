package app.taltavio.strings;

import app.cloud.task.CloudOutputFormats;
import app.cloud.task.CloudTaskLimit;

import app.gif.editor.ToolId;

import androidx.compose.runtime.ComposerKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import app.core.NumberFormatter;
import app.core.AppLocale;

import app.ui.CompositionLocals;

import com.drarinex.fire.taltavio.editor.ExportState;

import kotlin.NoWhenBranchMatchedException;

/**
 * Locale-aware strings for the toolbox screens. Each accessor is composable and reads
 * LocalAppLocale through the composer, so any text it returns is recomposed when that locale
 * changes. Every method opens exactly one replaceable group and closes it before returning. Any
 * change must keep the start and end calls paired on every path, including paths that throw.
 */
public final class TaltaVioStrings {

    /**
     * Plain getters like this one look up a single entry for the current locale. The tracing calls
     * run only while a trace is active and do not affect the returned text.
     */
    public final String getSaveLocationPhotosAccess(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2073031248);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2073031248, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveLocationPhotosAccess> (TaltaVioStrings.kt:79)");
        }

        // The locale is consumed inside the group, so the read is tied to this call site and a
        // locale change invalidates it.
        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSaveLocationPhotosAccess();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // The group is closed after the trace has ended, mirroring the order in which they were
        // opened.
        $composer.endReplaceableGroup();
        return str;
    }

    public final String getSaveLocationReadFailed(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(841846892);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(841846892, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveLocationReadFailed> (TaltaVioStrings.kt:81)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSaveLocationReadFailed();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getSaveLocationInvalidName(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1305245542);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1305245542, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveLocationInvalidName> (TaltaVioStrings.kt:77)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSaveLocationInvalidName();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getStyleSaveComplete(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-221227770);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-221227770, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSaveComplete> (TaltaVioStrings.kt:121)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getStyleSaveComplete();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getSameFrameBorderTab(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(492405734);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(492405734, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameBorderTab> (TaltaVioStrings.kt:316)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameBorderTab();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getSameFrameCanvasTab(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1764984178);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1764984178, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCanvasTab> (TaltaVioStrings.kt:277)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCanvasTab();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getSameFrameCenterX(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1096390426);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1096390426, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCenterX> (TaltaVioStrings.kt:250)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCenterX();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getSameFrameCanvasSettings(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(790968230);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(790968230, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCanvasSettings> (TaltaVioStrings.kt:278)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCanvasSettings();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getOnlineStickerLoadFailed(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-358036474);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-358036474, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerLoadFailed> (TaltaVioStrings.kt:350)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerLoadFailed();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getOnlineStickerLoading(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(558907526);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(558907526, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerLoading> (TaltaVioStrings.kt:348)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerLoading();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getOnlineStickerPriceChanged(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1017973946);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1017973946, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerPriceChanged> (TaltaVioStrings.kt:361)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerPriceChanged();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getHomeFinishEditingPins(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-908162074);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-908162074, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-homeFinishEditingPins> (TaltaVioStrings.kt:450)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getHomeFinishEditingPins();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getHomeNewBadge(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(794554726);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(794554726, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-homeNewBadge> (TaltaVioStrings.kt:944)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getHomeNewBadge();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getBatchOtherFilesTitle(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1794801200);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1794801200, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-batchOtherFilesTitle> (TaltaVioStrings.kt:500)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getBatchOtherFilesTitle();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getPinSettingsReadFailed(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1420505594);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1420505594, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-pinSettingsReadFailed> (TaltaVioStrings.kt:1471)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPinSettingsReadFailed();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getPersonalizationSubtitle(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2059063526);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2059063526, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-personalizationSubtitle> (TaltaVioStrings.kt:1459)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPersonalizationSubtitle();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getPersonalizationTitle(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(412779594);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(412779594, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-personalizationTitle> (TaltaVioStrings.kt:1458)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPersonalizationTitle();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    /**
     * Maps each ExportState to one line of status text. Every branch opens its own replaceable
     * group with a distinct key, so the slot table can tell the branches apart when the state
     * changes between recompositions. A null state matches no branch and ends in
     * NoWhenBranchMatchedException.
     */
    public final String runStateSummary(ExportState runState, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1513048496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1513048496, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.runStateSummary (TaltaVioStrings.kt:2588)");
        }

        String str;
        // Idle is a singleton, so equality against its instance identifies it. The other states
        // are matched by type.
        if (Intrinsics.areEqual(runState, ExportState.ExportIdle.INSTANCE)) {
            $composer.startReplaceableGroup(790205308);
            str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRunStateIdleSummary();
            $composer.endReplaceableGroup();
        } else if (runState instanceof ExportState.ExportRunning) {
            $composer.startReplaceableGroup(790207260);
            // statusText is not composable, so it takes the locale that was read here instead of
            // consuming it itself.
            str = statusText((ExportState.ExportRunning) runState, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
            $composer.endReplaceableGroup();
        } else if (runState instanceof ExportState.ExportCompleted) {
            $composer.startReplaceableGroup(790214096);
            ExportState.ExportCompleted completed = (ExportState.ExportCompleted) runState;

            // Only more than one output gets the counted message. Zero or one output path both
            // show the plain completion text, so an empty list is not reported as "0 files".
            if (completed.getOutputPaths().size() > 1) {
                $composer.startReplaceableGroup(-1273136108);
                // The count is passed as an int straight from the list size, for example 3 paths
                // give the counted message for 3.
                str = MessageFormatter.INSTANCE.formatProcessingCompleteCount(
                        (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()),
                        completed.getOutputPaths().size()
                );
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1272938080);
                str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getProcessingComplete();
                $composer.endReplaceableGroup();
            }

            $composer.endReplaceableGroup();
        } else {
            // Any ExportState subtype other than the four handled here lands in this branch.
            // Adding a subtype without a branch above makes this method throw.
            if (!(runState instanceof ExportState.ExportFailed)) {
                // The empty group is opened and closed before the throw, so the group stack stays
                // balanced when the exception leaves the method.
                $composer.startReplaceableGroup(790202999);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }

            $composer.startReplaceableGroup(790225685);
            ExportState.ExportFailed failed = (ExportState.ExportFailed) runState;

            // The failure text comes from the reason plus its diagnostics. The locale is passed in
            // explicitly rather than read inside the formatter.
            str = MessageFormatterKt.reasonMessage(
                    failed.getReason(),
                    (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()),
                    failed.getDiagnostics()
            );

            $composer.endReplaceableGroup();
        }

        // The result is copied out so the trace and group can be closed before returning. Those
        // calls must stay after the branch that computes the text.
        String strB = str;
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return strB;
    }

    /**
     * Idle and running share one label. Only completed and failed get their own labels. Any other
     * state throws, as in runStateSummary.
     */
    public final String runStateInfoLabel(ExportState runState, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1914251920);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1914251920, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.runStateInfoLabel (TaltaVioStrings.kt:2577)");
        }

        String label;
        // Idle is checked by equality with its instance, and running by type. Both map to the same
        // label.
        if (Intrinsics.areEqual(runState, ExportState.ExportIdle.INSTANCE) || (runState instanceof ExportState.ExportRunning)) {
            $composer.startReplaceableGroup(1360693210);
            label = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRunStateInfoLabel();
            $composer.endReplaceableGroup();
        } else if (runState instanceof ExportState.ExportCompleted) {
            $composer.startReplaceableGroup(1360696707);
            label = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRunStateInfoCompletedLabel();
            $composer.endReplaceableGroup();
        } else {
            // The empty group is opened and closed before the throw, which keeps start and end
            // calls paired on the failing path.
            if (!(runState instanceof ExportState.ExportFailed)) {
                $composer.startReplaceableGroup(1360687710);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }

            $composer.startReplaceableGroup(1360700352);
            label = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRunStateInfoFailedLabel();
            $composer.endReplaceableGroup();
        }

        String str = label;
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return str;
    }

    public final String imageFormatMismatchMeta(String folderName, long totalSizeBytes, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-422989461);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-422989461, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.imageFormatMismatchMeta (TaltaVioStrings.kt:2408)");
        }

        // A blank or "-" folder name falls back to the localized default label
        String label = (StringsKt.isBlank(folderName) || Intrinsics.areEqual(folderName, "-")) ? null : folderName;
        // The group is opened whether or not the fallback lookup runs. This keeps the group
        // structure the same for named and unnamed folders.
        $composer.startReplaceableGroup(74259129);
        if (label == null) {
            label = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getImageFormatUnknownFolder();
        }
        $composer.endReplaceableGroup();

        String sizeText;
        // Only a positive size is formatted. Zero or a negative value shows the localized
        // unknown-size text, so an empty file reads as unknown rather than "0 bytes".
        if (totalSizeBytes > 0) {
            $composer.startReplaceableGroup(74264740);
            // The change bits for totalSizeBytes sit one parameter slot above those of folderName.
            // Shifting by 3 moves them into the slot formatBytes reads for its first parameter,
            // and the mask 126 keeps only the parameter bits and drops the lowest bit.
            sizeText = formatBytes(totalSizeBytes, $composer, ($changed >> 3) & 126);
        } else {
            // Each branch opens its own group with a distinct key. The single end call below
            // closes whichever one was opened.
            $composer.startReplaceableGroup(74267172);
            sizeText = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getImageFormatUnknownSize();
        }
        $composer.endReplaceableGroup();

        // The final text combines the folder label, either the given name or the fallback, with
        // the size text. Neither argument is null at this point.
        String formattedLabel = MessageFormatter.INSTANCE.formatFileNameLabel(
                (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()),
                label,
                sizeText
        );

        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        $composer.endReplaceableGroup();
        return formattedLabel;
    }

    /**
     * A blank extension, including one of only spaces, shows the localized no-extension text. Any
     * other value gets a dot prepended, so "gif" becomes ".gif". The extension is therefore
     * expected without its leading dot.
     */
    public final String imageFormatExtensionValue(String extension, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(663828718);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(663828718, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.imageFormatExtensionValue (TaltaVioStrings.kt:2401)");
        }

        // The lookup runs only for a blank extension. Otherwise no locale read happens in this
        // call.
        String str = StringsKt.isBlank(extension)
                ? StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getImageFormatNoExtension()
                : "." + extension;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getStitchSequenceAnalyzeFailed(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1029906630);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1029906630, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stitchSequenceAnalyzeFailed> (TaltaVioStrings.kt:635)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getStitchSequenceAnalyzeFailed();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getTransparentBackgroundDiscardPreviousTaskMessage(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-559048954);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-559048954, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundDiscardPreviousTaskMessage> (TaltaVioStrings.kt:976)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundDiscardPreviousTaskMessage();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    /**
     * Builds the credits detail from the accepted content types. Their labels appear in the set's
     * iteration order.
     */
    public final String imageClarityCreditsInfoDetail(Set<String> acceptedContentTypes, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1790754757);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1790754757, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.imageClarityCreditsInfoDetail (TaltaVioStrings.kt:995)");
        }

        // Content types without a known label are skipped
        Collection<String> labels = new ArrayList<>();
        for (String contentType : acceptedContentTypes) {
            // A null label means the content type has no display name. Such types are left out, so
            // the text can list fewer types than were accepted.
            String label = CloudTaskLimit.labelForContentType(contentType, null, 2, null);
            if (label != null) {
                labels.add(label);
            }
        }
        // The labels are joined with the locale's own list separator rather than a fixed comma. A
        // limit of -1 means no truncation, so "..." is never appended. If no type has a label, the
        // joined text is empty.
        String str = MessageFormatter.INSTANCE.formatImageClarityCreditsInfoDetail(
                (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()),
                CollectionsKt.joinToString(
                        labels,
                        StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getListSeparator(),
                        "", "", -1, "...", null)
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    /**
     * Puts one formatted entry per line with no prefix, suffix or truncation. An empty list gives
     * an empty string. This method is not composable, so the caller must supply the locale.
     */
    public final String formatLines(List<CloudOutputFormats> list, AppLocale locale) {
        return CollectionsKt.joinToString(list, "\n", "", "", -1, "...", item -> formatListItem(locale, item));
    }

    public final String getDeleteFormatMismatchDeleteButton(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(702341116);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(702341116, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchDeleteButton> (TaltaVioStrings.kt:2353)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFormatMismatchDeleteButton();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getFormatRepairScanning(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-724291764);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-724291764, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairScanning> (TaltaVioStrings.kt:2236)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairScanning();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getStitchSequenceAnalyzing(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1654171462);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1654171462, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stitchSequenceAnalyzing> (TaltaVioStrings.kt:634)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getStitchSequenceAnalyzing();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getTransparentBackgroundDiscardPreviousTaskTitle(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1655926950);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1655926950, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundDiscardPreviousTaskTitle> (TaltaVioStrings.kt:974)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundDiscardPreviousTaskTitle();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    /**
     * The boundary text is fully formatted here. The number is fixed in this method rather than
     * passed in by callers.
     */
    public final String getBatchVipBoundary(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(690369788);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(690369788, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-batchVipBoundary> (TaltaVioStrings.kt:1242)");
        }

        // The count goes through NumberFormatter with the current locale before it is inserted, so
        // its digits and grouping follow the locale rather than a plain Long toString.
        String str = MessageFormatter.INSTANCE.formatBatchVipBoundary(
                (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()),
                NumberFormatter.INSTANCE.formatNumber(20L, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()))
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getDeleteFormatMismatchDeletingButton(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1521604810);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1521604810, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchDeletingButton> (TaltaVioStrings.kt:2356)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFormatMismatchDeletingButton();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getFormatRepairSelectImagesButton(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-382907402);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-382907402, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairSelectImagesButton> (TaltaVioStrings.kt:2224)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairSelectImagesButton();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getTransparentBackgroundExitTitle(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-871613866);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-871613866, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundExitTitle> (TaltaVioStrings.kt:920)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundExitTitle();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    /**
     * Builds the accessibility text for a pending cloud task from the tool's localized label.
     */
    public final String cloudTaskPendingAccessibility(ToolId id, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-242808545);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-242808545, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudTaskPendingAccessibility (TaltaVioStrings.kt:951)");
        }

        // id is the first parameter of both this method and toolLabel. Masking with 126 passes its
        // change bits through in the same slot and drops the lowest bit.
        String str = MessageFormatter.INSTANCE.formatCloudTaskPendingAccessibility(
                (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()),
                toolLabel(id, $composer, $changed & 126)
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getChangeImageExtensionWarning(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-503519130);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-503519130, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-changeImageExtensionWarning> (TaltaVioStrings.kt:2422)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getChangeImageExtensionWarning();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getDeleteFormatMismatchNotDeletedReason(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(380735510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(380735510, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchNotDeletedReason> (TaltaVioStrings.kt:2389)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFormatMismatchNotDeletedReason();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getFormatRepairSelectImagesPrompt(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1897365158);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1897365158, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairSelectImagesPrompt> (TaltaVioStrings.kt:2230)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getFormatRepairSelectImagesPrompt();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }

    public final String getImageClarityConfirmAction(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(146422342);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(146422342, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageClarityConfirmAction> (TaltaVioStrings.kt:985)");
        }

        String str = StringsProvider.stringsFor((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getImageClarityConfirmAction();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return str;
    }
}
