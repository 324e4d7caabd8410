package app.taltavio.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.cloud.task.Presentation;
import com.drarinex.fire.taltavio.editor.ExportState;
import com.drarinex.fire.taltavio.editor.ObbeMexProgressKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppLocale;
import locale.NumberFormatter;
import app.gif.editor.ObbeMexRunProgress;
import app.gif.editor.TaskState;
import app.gif.editor.ToolId;
import app.ui.CompositionLocals;

/**
 * String accessors for composable UI. Each one reads the user locale through CompositionLocals, so
 * callers must run inside composition, and the text is looked up again when that locale changes.
 * Every method opens one replaceable group and closes it before returning, and each group key is a
 * distinct constant that must stay unique.
 */
public final class TaltaVioStrings {

    public final String appTitle(Composer composer, int i) {
        // Must stay paired with the endReplaceableGroup just before the return, or the composer's
        // group structure is unbalanced.
        composer.startReplaceableGroup(-402281392);
        // Tracing start and end are both guarded by the same check, so the trace begin and end
        // stay paired whether or not tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-402281392, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-appTitle> (TaltaVioStrings.kt:439)");
        }
        String appTitle = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).appTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return appTitle;
    }

    /**
     * Returns the pin or unpin action label for one tool, built around that tool's localized
     * title. A null id fails immediately in the parameter check.
     */
    public final String homePinAction(ToolId id, boolean pinned, Composer composer, int i) {
        String editPins;
        Intrinsics.checkNotNullParameter(id, "id");
        composer.startReplaceableGroup(401855560);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(401855560, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.homePinAction (TaltaVioStrings.kt:1655)");
        }
        // The change mask is narrowed for toolTitle. The id's bits (mask 14, bits 1-3) stay in
        // place. pinned's bits (4-6) are dropped, and the bits of the slot after it (7-9) shift
        // down into toolTitle's second slot (mask 112). For example, i = 390 (binary 1 1000 0110)
        // gives 48 | 6 = 54.
        String toolTitle = toolTitle(id, composer, ((i >> 3) & 112) | (i & 14));
        // A pinned tool gets the heading format and an unpinned one gets the title format, both
        // wrapping the same tool title.
        if (pinned) {
            // Each branch has its own group key, so the composer can tell the two paths apart when
            // pinned flips between compositions.
            composer.startReplaceableGroup(1674764987);
            editPins = EditorStrings.INSTANCE.formatHeading((AppLocale) composer.consume(CompositionLocals.localUserLocale()), toolTitle);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1674883965);
            editPins = EditorStrings.INSTANCE.formatTitle((AppLocale) composer.consume(CompositionLocals.localUserLocale()), toolTitle);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return editPins;
    }

    /**
     * Chooses between the finish-editing and edit labels for the pin editor. Both come from
     * Composer-taking getters, so each one runs inside its own branch group.
     */
    public final String homePinEditAction(boolean pinned, Composer composer, int i) {
        composer.startReplaceableGroup(-1233011351);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1233011351, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.homePinEditAction (TaltaVioStrings.kt:1665)");
        }
        String homeFinishEditingPins;
        if (pinned) {
            composer.startReplaceableGroup(-1062743778);
            // Shifting by 3 drops pinned's bits (1-3 after the force bit) and moves the next
            // slot's bits into the first slot. The callee takes no pinned argument.
            homeFinishEditingPins = getHomeFinishEditingPins(composer, (i >> 3) & 14);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1062701401);
            homeFinishEditingPins = getHomeEditPins(composer, (i >> 3) & 14);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return homeFinishEditingPins;
    }

    public final String onlineStickerDownloading(Composer composer, int i) {
        composer.startReplaceableGroup(-1876570814);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1876570814, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerDownloading> (TaltaVioStrings.kt:362)");
        }
        String onlineStickerDownloading = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).onlineStickerDownloading();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return onlineStickerDownloading;
    }

    public final String onlineStickerEmpty(Composer composer, int i) {
        composer.startReplaceableGroup(457215016);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(457215016, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerEmpty> (TaltaVioStrings.kt:349)");
        }
        String onlineStickerEmpty = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).onlineStickerEmpty();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return onlineStickerEmpty;
    }

    public final String onlineStickerExitSelection(Composer composer, int i) {
        composer.startReplaceableGroup(-1391877206);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1391877206, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerExitSelection> (TaltaVioStrings.kt:354)");
        }
        String onlineStickerExitSelection = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).onlineStickerExitSelection();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return onlineStickerExitSelection;
    }

    public final String paySheetButton(Composer composer, int i) {
        composer.startReplaceableGroup(-700669964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-700669964, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-paySheetButton> (TaltaVioStrings.kt:1219)");
        }
        String paySheetButton = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).paySheetButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return paySheetButton;
    }

    public final String paySheetTitle(Composer composer, int i) {
        composer.startReplaceableGroup(-1920267194);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1920267194, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-paySheetTitle> (TaltaVioStrings.kt:1218)");
        }
        String paySheetTitle = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).paySheetTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return paySheetTitle;
    }

    public final String payPlanTitle(Composer composer, int i) {
        composer.startReplaceableGroup(1562870064);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1562870064, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payPlanTitle> (TaltaVioStrings.kt:1220)");
        }
        String payPlanTitle = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).payPlanTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return payPlanTitle;
    }

    public final String sameFrameAdd(Composer composer, int i) {
        composer.startReplaceableGroup(984709270);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(984709270, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameAdd> (TaltaVioStrings.kt:224)");
        }
        String sameFrameAdd = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).sameFrameAdd();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sameFrameAdd;
    }

    public final String saveAsNewGifButton(Composer composer, int i) {
        composer.startReplaceableGroup(-1961290452);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1961290452, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveAsNewGifButton> (TaltaVioStrings.kt:1992)");
        }
        String saveAsNewGifButton = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).saveAsNewGifButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return saveAsNewGifButton;
    }

    public final String sameFrameAutomatic(Composer composer, int i) {
        composer.startReplaceableGroup(246820010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(246820010, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameAutomatic> (TaltaVioStrings.kt:241)");
        }
        String sameFrameAutomatic = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).sameFrameAutomatic();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sameFrameAutomatic;
    }

    public final String sameFrameBackgroundTab(Composer composer, int i) {
        composer.startReplaceableGroup(-2142703006);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2142703006, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameBackgroundTab> (TaltaVioStrings.kt:317)");
        }
        String sameFrameBackgroundTab = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).sameFrameBackgroundTab();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sameFrameBackgroundTab;
    }

    public final String saveLocationEdit(Composer composer, int i) {
        composer.startReplaceableGroup(-1748102630);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1748102630, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveLocationEdit> (TaltaVioStrings.kt:75)");
        }
        String saveLocationEdit = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).saveLocationEdit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return saveLocationEdit;
    }

    public final String saveLocationHint(Composer composer, int i) {
        composer.startReplaceableGroup(-601990060);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-601990060, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveLocationHint> (TaltaVioStrings.kt:78)");
        }
        String saveLocationHint = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).saveLocationHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return saveLocationHint;
    }

    public final String stickerRetrySave(Composer composer, int i) {
        composer.startReplaceableGroup(-626030286);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-626030286, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerRetrySave> (TaltaVioStrings.kt:174)");
        }
        String stickerRetrySave = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).stickerRetrySave();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return stickerRetrySave;
    }

    public final String stickerUnavailable(Composer composer, int i) {
        composer.startReplaceableGroup(-1806104120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1806104120, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerUnavailable> (TaltaVioStrings.kt:172)");
        }
        String stickerUnavailable = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).stickerUnavailable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return stickerUnavailable;
    }

    public final String stickerUnknownLayout(Composer composer, int i) {
        composer.startReplaceableGroup(1778718736);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1778718736, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-stickerUnknownLayout> (TaltaVioStrings.kt:169)");
        }
        String stickerUnknownLayout = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).stickerUnknownLayout();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return stickerUnknownLayout;
    }

    public final String transparentBackgroundCreditsInfoSummary(Composer composer, int i) {
        composer.startReplaceableGroup(-1919348954);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1919348954, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundCreditsInfoSummary> (TaltaVioStrings.kt:910)");
        }
        String transparentBackgroundCreditsInfoSummary = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).transparentBackgroundCreditsInfoSummary();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return transparentBackgroundCreditsInfoSummary;
    }

    public final String transparentBackgroundDiscardPreviousTask(Composer composer, int i) {
        composer.startReplaceableGroup(568067542);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(568067542, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundDiscardPreviousTask> (TaltaVioStrings.kt:972)");
        }
        String transparentBackgroundDiscardPreviousTask = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).transparentBackgroundDiscardPreviousTask();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return transparentBackgroundDiscardPreviousTask;
    }

    public final String transparentBackgroundDiscardPreviousTaskConfirm(Composer composer, int i) {
        composer.startReplaceableGroup(325885478);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(325885478, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundDiscardPreviousTaskConfirm> (TaltaVioStrings.kt:978)");
        }
        String transparentBackgroundDiscardPreviousTaskConfirm = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).transparentBackgroundDiscardPreviousTaskConfirm();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return transparentBackgroundDiscardPreviousTaskConfirm;
    }

    public final String degreeUnit(Composer composer, int i) {
        composer.startReplaceableGroup(-1404395774);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1404395774, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-degreeUnit> (TaltaVioStrings.kt:2025)");
        }
        String degreeUnit = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).degreeUnit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return degreeUnit;
    }

    public final String formatRepairScanEmpty(Composer composer, int i) {
        composer.startReplaceableGroup(848947942);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(848947942, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairScanEmpty> (TaltaVioStrings.kt:2277)");
        }
        String formatRepairScanEmpty = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).formatRepairScanEmpty();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return formatRepairScanEmpty;
    }

    public final String formatRepairScanCancelled(Composer composer, int i) {
        composer.startReplaceableGroup(432048230);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(432048230, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairScanCancelled> (TaltaVioStrings.kt:2271)");
        }
        String formatRepairScanCancelled = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).formatRepairScanCancelled();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return formatRepairScanCancelled;
    }

    public final String deleteFormatMismatchConfirmButton(Composer composer, int i) {
        composer.startReplaceableGroup(2078724902);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2078724902, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchConfirmButton> (TaltaVioStrings.kt:2368)");
        }
        String deleteFormatMismatchConfirmButton = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).deleteFormatMismatchConfirmButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return deleteFormatMismatchConfirmButton;
    }

    /**
     * Wraps the localized loop-count text in the playback format. The int is passed through to
     * gifInfoLoopCount unchanged.
     */
    public final String gifLoopOriginal(int i, Composer composer, int i2) {
        composer.startReplaceableGroup(-796108257);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-796108257, i2, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.gifLoopOriginal (TaltaVioStrings.kt:706)");
        }
        // Mask 126 keeps bits 1-6 unchanged. The loop count and the following slot occupy the same
        // positions in gifInfoLoopCount, so no shifting is needed.
        String formatPlayback = EditorStrings.INSTANCE.formatPlayback((AppLocale) composer.consume(CompositionLocals.localUserLocale()), gifInfoLoopCount(i, composer, i2 & 126));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return formatPlayback;
    }

    public final String gifLoopTitle(Composer composer, int i) {
        composer.startReplaceableGroup(1262196098);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1262196098, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifLoopTitle> (TaltaVioStrings.kt:668)");
        }
        String gifLoopTitle = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).gifLoopTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gifLoopTitle;
    }

    public final String gifLoopTotalLabel(Composer composer, int i) {
        composer.startReplaceableGroup(-825853082);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-825853082, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifLoopTotalLabel> (TaltaVioStrings.kt:703)");
        }
        String gifLoopTotalLabel = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).gifLoopTotalLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gifLoopTotalLabel;
    }

    public final String batchAddFilesAction(Composer composer, int i) {
        composer.startReplaceableGroup(-971992282);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-971992282, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-batchAddFilesAction> (TaltaVioStrings.kt:502)");
        }
        String batchAddFilesAction = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).batchAddFilesAction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return batchAddFilesAction;
    }

    /**
     * Builds the summary from two counts, in the order the formatter expects. The counts are not
     * checked here, so zero or negative values are formatted as given.
     */
    public final String runBatchSelectionSummary(int i, int i2, Composer composer, int i3) {
        composer.startReplaceableGroup(-923152144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-923152144, i3, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.runBatchSelectionSummary (TaltaVioStrings.kt:829)");
        }
        EditorStrings editorStrings = EditorStrings.INSTANCE;
        AppLocale appLocale = (AppLocale) composer.consume(CompositionLocals.localUserLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // Both counts are formatted with the user locale before being inserted, so digits and
        // grouping match the surrounding text. The locale is consumed again for each number, and
        // every read yields the same current value within this composition.
        String formatProcessingSkipped = editorStrings.formatProcessingSkipped(appLocale, numberFormatter.formatNumber(i, (AppLocale) composer.consume(CompositionLocals.localUserLocale())), numberFormatter.formatNumber(i2, (AppLocale) composer.consume(CompositionLocals.localUserLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return formatProcessingSkipped;
    }

    /**
     * Builds the exit message from the tool title plus l and z. A null id fails immediately in the
     * parameter check.
     */
    public final String cloudTaskExitMessage(ToolId id, Long l, boolean z, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(id, "id");
        composer.startReplaceableGroup(-2095102567);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2095102567, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudTaskExitMessage (TaltaVioStrings.kt:957)");
        }
        // Mask 14 keeps the id's bits. Shifting by 6 drops the two slots of l and z (bits 4-9) and
        // moves bits 10-12 down into toolTitle's second slot (mask 112). l and z are passed to the
        // formatter unchanged, and a null l is handed through as is.
        String formatTitleAndHint = MessageFormatKt.formatTitleAndHint((AppLocale) composer.consume(CompositionLocals.localUserLocale()), toolTitle(id, composer, ((i >> 6) & 112) | (i & 14)), l, z);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return formatTitleAndHint;
    }

    /**
     * Picks the confirm action text for a cloud task by its presentation. A null presentation
     * fails immediately in the parameter check.
     */
    public final String cloudTaskConfirmAction(Presentation presentation, Composer composer, int i) {
        String transparentBackgroundConfirmAction;
        Intrinsics.checkNotNullParameter(presentation, "presentation");
        composer.startReplaceableGroup(-1544862917);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1544862917, i, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudTaskConfirmAction (TaltaVioStrings.kt:1026)");
        }
        // Computed once for all branches. It drops the presentation slot's bits so that only the
        // next slot's bits reach the helper getters.
        int i2 = (i >> 3) & 14;
        // Each listed Presentation maps to exactly one confirm text, and each branch uses its own
        // group key. Any other value reaches the default branch and throws, so adding a
        // Presentation constant requires a new case here.
        switch (presentation) {
            case TransparentBackground:
                composer.startReplaceableGroup(997112853);
                transparentBackgroundConfirmAction = getTransparentBackgroundConfirmAction(composer, i2);
                composer.endReplaceableGroup();
                break;
            case AiImageToStickers:
                composer.startReplaceableGroup(997121866);
                transparentBackgroundConfirmAction = getAiStickersConfirmAction(composer, i2);
                composer.endReplaceableGroup();
                break;
            case AiImageToGif:
                composer.startReplaceableGroup(997125644);
                // This case and the next read the text straight from the localized table instead
                // of going through a Composer-taking getter. That is why they consume the locale
                // inside their own groups.
                transparentBackgroundConfirmAction = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).aiImageToGif();
                composer.endReplaceableGroup();
                break;
            case AiImageStyleTransfer:
                composer.startReplaceableGroup(997119745);
                transparentBackgroundConfirmAction = SearchHistoryActions.localized((AppLocale) composer.consume(CompositionLocals.localUserLocale())).aiImageStyleTransfer();
                composer.endReplaceableGroup();
                break;
            case ImageClarityRestore:
                composer.startReplaceableGroup(997115660);
                transparentBackgroundConfirmAction = getImageClarityConfirmAction(composer, i2);
                composer.endReplaceableGroup();
                break;
            default:
                // The default branch closes its own group before throwing
                // NoWhenBranchMatchedException, so the exception leaves its branch group balanced.
                composer.startReplaceableGroup(997110863);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return transparentBackgroundConfirmAction;
    }

    // Progress line for a running export: percentage and/or "current of total", depending on what is known.
    public final String statusText(ExportState.ExportRunning runState, AppLocale language) {
        ObbeMexRunProgress runProgress = runState.getRunProgress();
        Number progress = runProgress.getPositiveOverall();
        Pair<Integer, Integer> current = null;
        // The overall fraction is scaled to a whole percent by truncation, not rounding. For
        // example, 0.457 gives 45 and 0.999 gives 99, so 100 appears only once the fraction
        // reaches 1.0. A null fraction leaves the percentage null, which rules out every format
        // that needs it.
        Integer valueOf = progress != null ? Integer.valueOf((int) (progress.floatValue() * 100)) : null;
        Integer current2 = runProgress.getCurrent();
        Integer total = runProgress.getTotal();
        // A count from the run progress exists only when both current and total are non-null. If
        // either is missing, the step-based pair below is used instead.
        Pair<Integer, Integer> pair = (current2 == null || total == null) ? null : TuplesKt.to(current2, total);
        // This is the fallback count, taken from the step rather than from the run progress. When
        // there is no step, there is no fallback, so the count can still end up null.
        Number stepForProgress = ObbeMexProgressKt.stepForProgress(runState);
        if (stepForProgress != null) {
            int intValue = stepForProgress.intValue();
            Integer batchTotal = runState.getBatchTotal();
            // Without a batch total the step is paired with itself. For example, step 3 yields "3
            // of 3" rather than leaving the total blank.
            current = TuplesKt.to(Integer.valueOf(intValue), Integer.valueOf(batchTotal != null ? batchTotal.intValue() : intValue));
        }
        // The run progress's own current/total takes precedence. The step-based pair only fills in
        // when the first one is null.
        if (pair == null) {
            pair = current;
        }
        LocalizedStrings localized = SearchHistoryActions.localized(language);
        // Checks run in a fixed order, so reordering changes the text. Cancelling always wins,
        // even when numbers are known. PreparingInputs with both a percentage and a count uses the
        // current-percentage-total format, and PreparingInputs with only a count uses
        // current-of-total, so the percentage is dropped there. Any other stage uses percentage
        // plus count, then percentage alone, then count alone, then the unknown-progress text when
        // nothing is known.
        return runProgress.getStage() == TaskState.Cancelling ? localized.cancelling() : (runProgress.getStage() == TaskState.PreparingInputs && valueOf != null && pair != null) ? EditorStrings.INSTANCE.formatCurrentPercentageTotal(language, NumberFormatter.INSTANCE.formatNumber(pair.getFirst().intValue(), language), NumberFormatter.INSTANCE.formatNumber(valueOf.intValue(), language), NumberFormatter.INSTANCE.formatNumber(pair.getSecond().intValue(), language)) : (runProgress.getStage() == TaskState.PreparingInputs && pair != null) ? EditorStrings.INSTANCE.formatCurrentOfTotal(language, NumberFormatter.INSTANCE.formatNumber(pair.getFirst().intValue(), language), NumberFormatter.INSTANCE.formatNumber(pair.getSecond().intValue(), language)) : (valueOf != null && pair != null) ? EditorStrings.INSTANCE.formatProgressPercentage(language, NumberFormatter.INSTANCE.formatNumber(pair.getFirst().intValue(), language), NumberFormatter.INSTANCE.formatNumber(valueOf.intValue(), language), NumberFormatter.INSTANCE.formatNumber(pair.getSecond().intValue(), language)) : valueOf != null ? EditorStrings.INSTANCE.formatPercentage(language, NumberFormatter.INSTANCE.formatNumber(valueOf.intValue(), language)) : pair != null ? EditorStrings.INSTANCE.formatCurrentTotal(language, NumberFormatter.INSTANCE.formatNumber(pair.getFirst().intValue(), language), NumberFormatter.INSTANCE.formatNumber(pair.getSecond().intValue(), language)) : localized.unknownProgress();
    }
}
