/*
 * Turns the transparent-background part's UI state into display models and draws them with
 * Compose. toContentModel and toRunActionState read a TransparentBackgroundPartUiState (phase,
 * working stage, quote, previous result, overlay and environment) and derive the content model and
 * the run button state. TransparentBackgroundPartContent renders that content model as a column:
 * source metrics, an optional preview button, supporting text, the credits sheet, and the conflict
 * discard button with its confirmation dialog. Each of the three restartable composables follows
 * the same order. It computes per-parameter change flags, skips when nothing changed and otherwise
 * emits, then registers a restart lambda that calls its Recompose helper with the same arguments.
 */
package app.cloudtask;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.cloud.task.CloudTaskOutputDetailsKt;
import app.cloud.task.CloudTaskQuote;
import app.cloud.task.CloudTaskQuoteItem;
import app.cloud.task.CloudTaskQuoteMappingKt;
import app.cloud.task.CloudTaskSpec;
import app.cloud.task.Presentation;

import app.cloud.task2.CloudDecisionUtils;
import app.cloud.task2.TaskState;
import app.cloud.task2.TransparentBackgroundTaskSnapshot;
import app.cloud.task2.CloudUsageEntry;
import app.cloud.task2.FailureKind;
import app.cloud.task2.TransparentBackgroundFailure;
import app.cloud.task2.TransparentBackgroundWorkflowPhase;
import app.cloud.task2.TransparentBackgroundWorkflowProgress;

import app.taltavio.components.GifSourceInfoMetric;
import app.taltavio.components.GifSourceInfoRowKt;

import app.gif.editor.GifRunActionState;
import app.gif.editor.GifRunOverlayPresentation;
import app.gif.editor.GifSourceFile;

import app.media.ImageInfo;

import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.pay.ui.ActionState;
import app.pay.ui.CreditsItem;
import app.pay.ui.CreditCost;
import app.pay.ui.MmCreditsInfoKt;

import app.ui.AppTheme;
import app.ui.ButtonEmphasis;
import app.ui.ButtonTone;
import app.ui.DialogContentKt;
import app.ui.InfoTextKt;
import app.ui.LayoutSizes;
import app.ui.MmComponents;
import app.ui.MmDialogKt;
import app.ui.SearchButton;
import app.ui.Spacing;
import app.ui.TextStyleType;

import app.taltavio.strings.TaltaVioStrings;

/**
 * Holds only static functions and no fields, so each result depends solely on its arguments and
 * the composer it is given.
 */
public abstract class TransparentBackgroundPartContentKt {

    /**
     * Shows the modal dialog that confirms discarding the previous cloud task. Dismissing the
     * dialog calls onDismiss. The dialog is titled with the discard-previous-task title, and its
     * body is a ConflictConfirmationContent holding enabled and both callbacks.
     * TransparentBackgroundPartContent calls this only while the conflict action's confirmation is
     * visible.
     */
    public static final void CloudTaskConflictConfirmation(boolean enabled, Function0 onDismiss, Function0 onConfirm, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1450479803);
        // Each parameter owns a pair of flag bits: enabled uses 2 and 4, onDismiss 16 and 32,
        // onConfirm 128 and 256. When the caller left a pair at zero, the composer compares the
        // argument with the one it saw last. It records the upper bit (4, 32, 256) if the argument
        // changed and the lower bit (2, 16, 128) if not. A pair the caller already filled is kept
        // as given.
        int i2 = (i & 6) == 0 ? (composerStartRestartGroup.changed(enabled) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onConfirm) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128, so the body is skipped only when bit 1 is clear and each
        // parameter carries its lower bit. Example: flags 146 with a skipping composer skip. Flags
        // 148, where enabled changed, leave bit 2 clear and redraw.
        if ((i2 & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1450479803, i2, -1, "com.drarinex.fire.taltavio.transparent.presentation.CloudTaskConflictConfirmation (TransparentBackgroundPartContent.kt:277)");
            }
            // MmDialog gets its own flags. The onDismiss pair moves down three bits into the first
            // slot (32 becomes 4, 16 becomes 2), and 384 fills the third slot, where the content
            // lambda sits.
            MmDialogKt.MmDialog(onDismiss, null, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1187541124, true, new Function2() {
                public final void renderDialog(Composer dialogComposer, int changed) {
                    // 3 is bits 1 and 2. The dialog content is skipped only when bit 1 is clear,
                    // bit 2 is set and the composer may skip.
                    if ((changed & 3) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1187541124, changed, -1, "com.drarinex.fire.taltavio.transparent.presentation.CloudTaskConflictConfirmation.<anonymous> (TransparentBackgroundPartContent.kt:279)");
                        }
                        // The key -197130448 is the same one ConflictConfirmationContent uses for
                        // its trace event. A new instance is built each time this lambda runs, so
                        // the buttons see the current enabled value and callbacks. The last
                        // content argument is whatever lambda
                        // PartContentSingletons.getBodyContent() returns.
                        DialogContentKt.DialogContent(TaltaVioStrings.INSTANCE.getTransparentBackgroundDiscardPreviousTaskTitle(dialogComposer, 6), SizeKt.w(Modifier.Companion, 0.0F, LayoutSizes.INSTANCE.getDialogMaxHeight(dialogComposer, LayoutSizes.$stable), 1, null), ComposableLambdaKt.composableLambda(dialogComposer, -197130448, true, new ConflictConfirmationContent(onConfirm, enabled, onDismiss)), PartContentSingletons.INSTANCE.getBodyContent(), dialogComposer, 3456, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderDialog((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), composerStartRestartGroup, ((i2 >> 3) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup can return null, and then no restart is registered. Otherwise the scope
        // keeps a lambda that reruns this function through CloudTaskConflictConfirmationRecompose,
        // with the same three arguments and the original flags.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, changed) -> {
                return CloudTaskConflictConfirmationRecompose(enabled, onDismiss, onConfirm, i, (Composer) composer2, (Integer) changed);
            });
        }
    }

    /**
     * Restart entry. It reruns CloudTaskConflictConfirmation with bit 1 added to the captured
     * flags, passed through RecomposeScopeImplKt.updateChangedFlags, and returns Unit for the
     * scope lambda.
     */
    public static final Unit CloudTaskConflictConfirmationRecompose(boolean enabled, Function0 onDismiss, Function0 onConfirm, int i, Composer composer, int i2) {
        CloudTaskConflictConfirmation(enabled, onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the credits info sheet for a cloud task through MmCreditsInfoSheet. The sheet gets the
     * cloud task details text, a subtitle, a body, the credit items and extra content. i2 is a
     * defaults mask: bit 1 is cloudTaskSpec, 2 onDismiss, 4 list, 8 subtitle and 16 content. A
     * defaulted list becomes an empty list, a defaulted subtitle becomes null and defaulted
     * content becomes PartContentSingletons.getEmptyContent(). Bits 1 and 2 only mark the flags
     * and keep the values that were passed.
     */
    public static final void TransparentBackgroundCreditsInfoSheet(CloudTaskSpec cloudTaskSpec, Function0 onDismiss, List<CreditsItem> list, String str, Function3 content, Composer composer, int i, int i2) {
        int i3 = i;
        Composer composerStartRestartGroup = composer.startRestartGroup(-2046831727);
        // A defaulted parameter gets both bits of its pair (6, 48, 384, 3072, 24576) without
        // asking the composer. Both bits include the lower one, so a defaulted parameter never
        // blocks skipping. A non-defaulted pair left at zero is filled from changed or
        // changedInstance.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changedInstance(cloudTaskSpec) ? 4 : 2);
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        int listDefault = i2 & 4;
        List list2;
        if (listDefault != 0) {
            i3 |= 384;
            list2 = list;
        } else if ((i & 384) == 0) {
            list2 = list;
            i3 |= composerStartRestartGroup.changedInstance(list2) ? 256 : 128;
        } else {
            list2 = list;
        }
        int subtitleDefault = i2 & 8;
        String str2;
        if (subtitleDefault != 0) {
            i3 |= 3072;
            str2 = str;
        } else if ((i & 3072) == 0) {
            str2 = str;
            i3 |= composerStartRestartGroup.changed(str2) ? 2048 : 1024;
        } else {
            str2 = str;
        }
        int contentDefault = i2 & 16;
        Function3 content2;
        if (contentDefault != 0) {
            i3 |= 24576;
            content2 = content;
        } else if ((i & 24576) == 0) {
            content2 = content;
            i3 |= composerStartRestartGroup.changedInstance(content2) ? 16384 : 8192;
        } else {
            content2 = content;
        }
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192: the lower bit of each of the five pairs plus bit
        // 1. Example: with every pair reporting unchanged, flags 9362 skip. If the subtitle
        // changed, its pair holds 2048 instead of 1024, the 1024 bit is clear and the sheet
        // redraws.
        if ((i3 & 9363) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are put in place only on the drawing path, after the skip test, so the
            // change checks above compared the raw arguments.
            if (listDefault != 0) {
                list2 = kotlin.collections.CollectionsKt.emptyList();
            }
            if (subtitleDefault != 0) {
                str2 = null;
            }
            if (contentDefault != 0) {
                content2 = PartContentSingletons.INSTANCE.getEmptyContent();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2046831727, i3, -1, "com.drarinex.fire.taltavio.transparent.presentation.TransparentBackgroundCreditsInfoSheet (TransparentBackgroundPartContent.kt:442)");
            }
            // The same presentation value selects both the subtitle and the body below, so the two
            // texts always belong to one tool.
            Presentation presentation = cloudTaskSpec.getPresentation();
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            String cloudTaskDetails = taltaVioStrings.getCloudTaskDetails(composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(1738123310);
            String str3;
            // A caller's subtitle wins, and only a null one is replaced by the summary for the
            // presentation. TransparentBackgroundPartContent passes null, so it always gets the
            // presentation summary.
            if (str2 == null) {
                switch (presentation) {
                    case TransparentBackground:
                        composerStartRestartGroup.startReplaceableGroup(1738126326);
                        str3 = taltaVioStrings.transparentBackgroundCreditsInfoSummary(composerStartRestartGroup, 6);
                        composerStartRestartGroup.endReplaceableGroup();
                        break;
                    case ImageClarityRestore:
                        composerStartRestartGroup.startReplaceableGroup(1738129997);
                        str3 = taltaVioStrings.getImageClarityCreditsInfoSummary(composerStartRestartGroup, 6);
                        composerStartRestartGroup.endReplaceableGroup();
                        break;
                    case AiImageToStickers:
                        composerStartRestartGroup.startReplaceableGroup(1738133312);
                        str3 = taltaVioStrings.getAiStickersSummary(composerStartRestartGroup, 6);
                        composerStartRestartGroup.endReplaceableGroup();
                        break;
                    // Style transfer has no credits texts of its own: its subtitle and body are
                    // the shared ones that the transparent background and image-to-GIF show.
                    case AiImageStyleTransfer:
                        composerStartRestartGroup.startReplaceableGroup(1738136314);
                        str3 = taltaVioStrings.transparentBackgroundCreditsInfoSummary(composerStartRestartGroup, 6);
                        composerStartRestartGroup.endReplaceableGroup();
                        break;
                    case AiImageToGif:
                        composerStartRestartGroup.startReplaceableGroup(1738138893);
                        str3 = taltaVioStrings.getAiImageToGifCreditsInfoSummary(composerStartRestartGroup, 6);
                        composerStartRestartGroup.endReplaceableGroup();
                        break;
                    // The default branch throws NoWhenBranchMatchedException. A presentation
                    // outside the five listed cases therefore stops composition rather than
                    // showing an empty subtitle.
                    default:
                        composerStartRestartGroup.startReplaceableGroup(1738123651);
                        composerStartRestartGroup.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                str3 = str2;
            }
            composerStartRestartGroup.endReplaceableGroup();
            String str4;
            // The body ignores the subtitle argument and is always chosen by presentation. Only
            // ImageClarityRestore builds its body from a value, the spec's output scale.
            switch (presentation) {
                case TransparentBackground:
                    composerStartRestartGroup.startReplaceableGroup(1738143957);
                    str4 = taltaVioStrings.getTransparentBackgroundCreditsInfoDetail(composerStartRestartGroup, 6);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                case ImageClarityRestore:
                    composerStartRestartGroup.startReplaceableGroup(1738147623);
                    str4 = taltaVioStrings.clarityRestoreCreditsBody(cloudTaskSpec.getOutputScale(), composerStartRestartGroup, 48);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                case AiImageToStickers:
                    composerStartRestartGroup.startReplaceableGroup(1738151743);
                    str4 = taltaVioStrings.getAiStickersDetail(composerStartRestartGroup, 6);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                case AiImageStyleTransfer:
                    composerStartRestartGroup.startReplaceableGroup(1738154714);
                    str4 = taltaVioStrings.getTransparentBackgroundCreditsInfoDetail(composerStartRestartGroup, 6);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                case AiImageToGif:
                    composerStartRestartGroup.startReplaceableGroup(1738157292);
                    str4 = taltaVioStrings.getAiImageToGifCreditsInfoDetail(composerStartRestartGroup, 6);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                default:
                    composerStartRestartGroup.startReplaceableGroup(1738141306);
                    composerStartRestartGroup.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // Flags are realigned to MmCreditsInfoSheet's argument order. onDismiss moves from the
            // second slot to the fifth (shift 9, mask 57344, so 32 becomes 16384). list moves from
            // the third slot to the fourth and content from the fifth to the sixth (shift 3, masks
            // 7168 and 458752, so 256 becomes 2048). The three strings are passed with zero bits,
            // so the callee compares them itself.
            int shiftedFlags = i3 << 3;
            MmCreditsInfoKt.MmCreditsInfoSheet(cloudTaskDetails, str3, str4, list2, onDismiss, (kotlin.jvm.functions.Function3) content2, composerStartRestartGroup, ((i3 << 9) & 57344) | (shiftedFlags & 7168) | (shiftedFlags & 458752), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures list2, str2 and content2 after any defaults were put in
            // place. It passes the original i and i2, so a rerun applies the same defaults again.
            List list3 = list2;
            String str5 = str2;
            Function3 content3 = content2;
            scope.updateScope((composer2, changed) -> {
                return TransparentBackgroundCreditsInfoSheetRecompose(cloudTaskSpec, onDismiss, list3, str5, content3, i, i2, (Composer) composer2, (Integer) changed);
            });
        }
    }

    /**
     * Restart entry for the credits sheet. It reruns the sheet with bit 1 added to the captured
     * flags and the defaults mask unchanged.
     */
    public static final Unit TransparentBackgroundCreditsInfoSheetRecompose(CloudTaskSpec cloudTaskSpec, Function0 onDismiss, List<CreditsItem> list, String str, Function3 content, int i, int i2, Composer composer, int i3) {
        TransparentBackgroundCreditsInfoSheet(cloudTaskSpec, onDismiss, list, str, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Draws the part's body from a content model built beforehand by toContentModel. The column
     * holds the source metrics, the preview button, the supporting text or credits info link, the
     * credits sheet when it is open, and the conflict discard button with its dialog. None of the
     * seven callbacks is called here; each is only handed to a button or a child composable.
     */
    public static final void TransparentBackgroundPartContent(TransparentBackgroundPartContentModel model, CloudTaskSpec cloudTaskSpec, Function0 onGeneratePreview, Function0 onShowCreditsInfo, Function0 onDismissCreditsInfo, Function0 onShowConflictConfirmation, Function0 onDismissConflictConfirmation, Function0 onDiscardConflict, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1749631526);
        // There are eight parameters with one bit pair each, from model (2 and 4) up to
        // onDiscardConflict (4194304 and 8388608). Each pair the caller left at zero is filled
        // from changedInstance.
        if ((i & 6) == 0) {
            if (composerStartRestartGroup.changedInstance(model)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(cloudTaskSpec) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onGeneratePreview) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onShowCreditsInfo) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onDismissCreditsInfo) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onShowConflictConfirmation) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onDismissConflictConfirmation) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onDiscardConflict) ? 8388608 : 4194304;
        }
        // 4793491 is bit 1 plus the lower bit of all eight pairs (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304). A single changed model or callback is therefore enough to redraw.
        if ((4793491 & i2) == 4793490 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1749631526, i2, -1, "com.drarinex.fire.taltavio.transparent.presentation.TransparentBackgroundPartContent (TransparentBackgroundPartContent.kt:324)");
            }
            // This presentation is used for the supporting text and is captured again below for
            // the credits sheet content.
            Presentation presentation = cloudTaskSpec.getPresentation();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.h(companion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.k();
            Arrangement arrangement = Arrangement.INSTANCE;
            Spacing spacing = Spacing.INSTANCE;
            int i3 = Spacing.$stable;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.o(spacing.getM(composerStartRestartGroup, i3));
            // Opens a column layout whose measure policy comes from the vertical arrangement and
            // horizontal alignment above. The groups and layout node opened from here on are
            // closed in reverse order at the end of the drawing path. An early exit added between
            // them would leave them open.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // A layout node can only be emitted when the composer has an applier; without one,
            // ComposablesKt.invalidApplier() is called.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition the node is created from ComposeUiNode's constructor. On later
            // compositions the existing node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerA = Updater.a(composerStartRestartGroup);
            // The measure policy and the current composition locals are set on the node through
            // the updater before any child is emitted.
            Updater.b(composerA, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
            Updater.b(composerA, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is reapplied only on insertion or when it differs from the
            // remembered value. An unchanged hash leaves the node untouched.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerA.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerA.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            // Materializes the column modifier for the node before the children are emitted.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            // Three metrics feed the source info row: file size, dimensions and duration. Any
            // value the model lacks is shown as the unavailable label.
            String title = TaltaVioStrings.getSourceInfoTitle();
            String fileSizeLabel = taltaVioStrings.getSourceInfoSizeLabel(composerStartRestartGroup, 6);
            Number fileSize = model.getSourceDetails().getFileSize();
            composerStartRestartGroup.startReplaceableGroup(971711024);
            String formattedFileSize;
            // A null file size stays null here and falls back to the unavailable label below. A
            // present size is formatted as bytes from its long value.
            if (fileSize == null) {
                formattedFileSize = null;
            } else {
                formattedFileSize = taltaVioStrings.formatBytes(fileSize.longValue(), composerStartRestartGroup, 48);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceableGroup(971710121);
            String fileSizeText = formattedFileSize == null ? TaltaVioStrings.unavailableLabel() : formattedFileSize;
            composerStartRestartGroup.endReplaceableGroup();
            GifSourceInfoMetric fileSizeMetric = new GifSourceInfoMetric(fileSizeLabel, fileSizeText, null, 4, null);
            String dimensionsLabel = TaltaVioStrings.getSourceInfoDimensionsLabel();
            String dimensions = model.getSourceDetails().getDimensions();
            composerStartRestartGroup.startReplaceableGroup(971718605);
            String dimensionsText = dimensions == null ? TaltaVioStrings.unavailableLabel() : dimensions;
            composerStartRestartGroup.endReplaceableGroup();
            GifSourceInfoMetric dimensionsMetric = new GifSourceInfoMetric(dimensionsLabel, dimensionsText, null, 4, null);
            String durationLabel = taltaVioStrings.durationLabel(composerStartRestartGroup, 6);
            String duration = model.getSourceDetails().getDuration();
            composerStartRestartGroup.startReplaceableGroup(971725097);
            String durationText = duration == null ? TaltaVioStrings.unavailableLabel() : duration;
            composerStartRestartGroup.endReplaceableGroup();
            GifSourceInfoRowKt.GifSourceInfoRow(title, kotlin.collections.CollectionsKt.listOf(new GifSourceInfoMetric[]{fileSizeMetric, dimensionsMetric, new GifSourceInfoMetric(durationLabel, durationText, null, 4, null)}), null, composerStartRestartGroup, 0, 4);
            // The preview button appears only when the model has a preview action, and its enabled
            // flag comes from that action. The onGeneratePreview pair moves from the third slot to
            // MmButton's second (shift 3, mask 112, so 256 becomes 32).
            TransparentBackgroundPartContentModel.PreviewAction previewAction = model.getPreviewAction();
            composerStartRestartGroup.startReplaceableGroup(971729731);
            if (previewAction != null) {
                String previewText = taltaVioStrings.getTransparentBackgroundGeneratePreview(composerStartRestartGroup, 6);
                boolean previewEnabled = previewAction.getEnabled();
                ButtonEmphasis buttonEmphasis = ButtonEmphasis.Secondary;
                SearchButton.MmButton(previewText, onGeneratePreview, SizeKt.h(companion, 0.0F, 1, null), previewEnabled, null, buttonEmphasis, null, false, null, null, null, null, composerStartRestartGroup, ((i2 >> 3) & 112) | 196992, 0, 4048);
                Unit unit = Unit.INSTANCE;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // When the credits info action is visible, the supporting text is shown as InfoText
            // with a link that calls onShowCreditsInfo. Otherwise the same text is a muted caption
            // with no action. The onShowCreditsInfo pair moves to InfoText's third slot (shift 3,
            // mask 896, so 2048 becomes 256).
            if (model.getCreditsInfoActionVisible()) {
                composerStartRestartGroup.startReplaceableGroup(59235611);
                InfoTextKt.InfoText(text(model.getSupportingText(), presentation, composerStartRestartGroup, 0), taltaVioStrings.getTransparentBackgroundCreditsInfoAction(composerStartRestartGroup, 6), onShowCreditsInfo, PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), 0.0F, spacing.getXs(composerStartRestartGroup, i3), 1, null), composerStartRestartGroup, (i2 >> 3) & 896, 0);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(59582935);
                MmComponents.MmText(text(model.getSupportingText(), presentation, composerStartRestartGroup, 0), PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), 0.0F, spacing.getXs(composerStartRestartGroup, i3), 1, null), TextStyleType.Caption, 0, AppTheme.INSTANCE.getMutedColor(composerStartRestartGroup, AppTheme.$stable), 0, composerStartRestartGroup, 384, 40);
                composerStartRestartGroup.endReplaceableGroup();
            }
            composerStartRestartGroup.startReplaceableGroup(971762861);
            // The sheet is emitted only while the model says credits info is visible. Its defaults
            // mask 8 marks only the subtitle as defaulted, so the sheet picks the presentation
            // summary, while list and content are passed explicitly. The cloudTaskSpec pair moves
            // to the first slot (shift 3, mask 14). The onDismissCreditsInfo pair moves from the
            // fifth slot to the second (shift 9, mask 112, so 16384 becomes 32), and 24576 fills
            // the content slot.
            if (model.getCreditsInfoVisible()) {
                List<CreditsItem> creditItems = model.getCreditItems();
                Presentation presentation2 = presentation;
                TransparentBackgroundCreditsInfoSheet(cloudTaskSpec, onDismissCreditsInfo, creditItems, null, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -784780986, true, new Function3() {
                    public final void renderSheetContent(ColumnScope $this$TransparentBackgroundCreditsInfoSheet, Composer sheetComposer, int changed) {
                        Intrinsics.checkNotNullParameter($this$TransparentBackgroundCreditsInfoSheet, "$this$TransparentBackgroundCreditsInfoSheet");
                        if ((changed & 17) == 16 && sheetComposer.getSkipping()) {
                            sheetComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-784780986, changed, -1, "com.drarinex.fire.taltavio.transparent.presentation.TransparentBackgroundPartContent.<anonymous>.<anonymous> (TransparentBackgroundPartContent.kt:378)");
                            }
                            // In the sheet content, the output contract details come first, and
                            // only when the model holds a contract; the supporting text follows as
                            // a caption.
                            CloudTaskOutputContract contract = model.getOutputContract();
                            sheetComposer.startReplaceableGroup(-1235953874);
                            if (contract != null) {
                                CloudTaskOutputDetailsKt.CloudTaskOutputDetails(contract, sheetComposer, 0);
                                Unit unit = Unit.INSTANCE;
                            }
                            sheetComposer.endReplaceableGroup();
                            MmComponents.MmText(TransparentBackgroundPartContentKt.resolveTextLabel(model.getSupportingText(), presentation2, sheetComposer, 0), null, TextStyleType.Caption, 0, 0, 0, sheetComposer, 384, 58);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        renderSheetContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }), composerStartRestartGroup, ((i2 >> 3) & 14) | 24576 | ((i2 >> 9) & 112), 8);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The discard button appears only when the model has a conflict action, and its
            // enabled flag comes from that action. Pressing it calls onShowConflictConfirmation,
            // whose pair moves to MmButton's second slot (shift 12, mask 112, so 131072 becomes
            // 32).
            TransparentBackgroundPartContentModel.ConflictAction conflictAction = model.getConflictAction();
            composerStartRestartGroup.startReplaceableGroup(971774511);
            if (conflictAction != null) {
                String discardText = taltaVioStrings.transparentBackgroundDiscardPreviousTask(composerStartRestartGroup, 6);
                boolean discardEnabled = conflictAction.getEnabled();
                ButtonEmphasis buttonEmphasis = ButtonEmphasis.Tertiary;
                ButtonTone buttonTone = ButtonTone.Destructive;
                SearchButton.MmButton(discardText, onShowConflictConfirmation, SizeKt.h(companion, 0.0F, 1, null), discardEnabled, null, buttonEmphasis, buttonTone, false, null, null, null, null, composerStartRestartGroup, ((i2 >> 12) & 112) | 1769856, 0, 3984);
                composerStartRestartGroup.startReplaceableGroup(971787149);
                // The confirmation dialog is emitted inside the same group, and only while the
                // action's confirmation is visible. Its confirm callback is onDiscardConflict and
                // its enabled value is the action's. The shift of 15 with mask 1008 moves
                // onDismissConflictConfirmation to the second slot (1048576 becomes 32) and
                // onDiscardConflict to the third (8388608 becomes 256). The enabled slot stays
                // zero, so enabled is compared.
                if (conflictAction.getConfirmationVisible()) {
                    CloudTaskConflictConfirmation(conflictAction.getEnabled(), onDismissConflictConfirmation, onDiscardConflict, composerStartRestartGroup, (i2 >> 15) & 1008);
                }
                composerStartRestartGroup.endReplaceableGroup();
                Unit unit2 = Unit.INSTANCE;
            }
            // These closes mirror the opens in reverse: the conflict group, the column content
            // group, the layout node, then the two layout groups. Removing or reordering any one
            // of them unbalances the composer.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart for the part content with the same eight arguments and the
        // original flags.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, changed) -> {
                return TransparentBackgroundPartContentRecompose(model, cloudTaskSpec, onGeneratePreview, onShowCreditsInfo, onDismissCreditsInfo, onShowConflictConfirmation, onDismissConflictConfirmation, onDiscardConflict, i, (Composer) composer2, (Integer) changed);
            });
        }
    }

    public static final Unit TransparentBackgroundPartContentRecompose(TransparentBackgroundPartContentModel model, CloudTaskSpec cloudTaskSpec, Function0 onGeneratePreview, Function0 onShowCreditsInfo, Function0 onDismissCreditsInfo, Function0 onShowConflictConfirmation, Function0 onDismissConflictConfirmation, Function0 onDiscardConflict, int i, Composer composer, int i2) {
        TransparentBackgroundPartContent(model, cloudTaskSpec, onGeneratePreview, onShowCreditsInfo, onDismissCreditsInfo, onShowConflictConfirmation, onDismissConflictConfirmation, onDiscardConflict, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Gives the same result as text. The credits sheet content calls it by this public name.
     */
    public static final String resolveTextLabel(TransparentBackgroundPartContentModel.SupportingText supportingText, Presentation presentation, Composer composer, int i) {
        return text(supportingText, presentation, composer, i);
    }

    /**
     * A task confirmation (the final submit) is running.
     */
    public static final boolean isSubmitting(TransparentBackgroundPartUiState state) {
        // A null working phase counts as not submitting, and so does any operation other than
        // Confirming.
        PartPhase.Working working = state.getWorkingPhase();
        return working != null && working.getOperation() == TransparentBackgroundStage.Confirming;
    }

    /**
     * The result is the task id carried by a Conflict failure kind when the phase is Failed; every
     * other phase or failure kind gives null. toContentModel uses a non-null id to build the
     * conflict action and to match the conflict overlay.
     */
    public static final String extractErrorMessage(TransparentBackgroundPartUiState state) {
        PartPhase status = state.getPhase();
        PartPhase.Failed failed = status instanceof PartPhase.Failed ? (PartPhase.Failed) status : null;
        TransparentBackgroundFailure failure = failed != null ? failed.getFailure() : null;
        FailureKind failureKind = failure != null ? failure.getKind() : null;
        FailureKind.Conflict conflict = failureKind instanceof FailureKind.Conflict ? (FailureKind.Conflict) failureKind : null;
        if (conflict != null) {
            return conflict.getTaskId();
        }
        return null;
    }

    /**
     * Maps the supporting text to its string. Three cases are singletons compared with areEqual,
     * and PreviewExpiry carries a value. Any other kind throws NoWhenBranchMatchedException.
     */
    public static final String text(TransparentBackgroundPartContentModel.SupportingText supportingText, Presentation presentation, Composer composer, int i) {
        String label;
        composer.startReplaceableGroup(-1097800198);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1097800198, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.text (TransparentBackgroundPartContent.kt:406)");
        }
        if (Intrinsics.areEqual(supportingText, TransparentBackgroundPartContentModel.SupportingText.MeasuringCredits.INSTANCE)) {
            composer.startReplaceableGroup(-1684773318);
            label = TaltaVioStrings.INSTANCE.getTransparentBackgroundMeasuringCredits(composer, 6);
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(supportingText, TransparentBackgroundPartContentModel.SupportingText.UploadNotice.INSTANCE)) {
            composer.startReplaceableGroup(-1684768938);
            label = TaltaVioStrings.INSTANCE.getTransparentBackgroundUploadNotice(composer, 6);
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(supportingText, TransparentBackgroundPartContentModel.SupportingText.QuoteBeforeUpload.INSTANCE)) {
            composer.startReplaceableGroup(-1684764532);
            label = TaltaVioStrings.INSTANCE.getImageClarityQuoteNotice(composer, 6);
            composer.endReplaceableGroup();
        } else {
            if (!(supportingText instanceof TransparentBackgroundPartContentModel.SupportingText.PreviewExpiry)) {
                composer.startReplaceableGroup(-1684776453);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceableGroup(-687988778);
            // PreviewExpiry(90) gives transparentBackgroundTaskExpiry(90). PreviewExpiry(null)
            // gives the unknown-expiry text, because the formatted string is built only for a
            // non-null value.
            Number minutesLeft = ((TransparentBackgroundPartContentModel.SupportingText.PreviewExpiry) supportingText).getRemainingSeconds();
            composer.startReplaceableGroup(-1684760674);
            String expiryText = minutesLeft != null ? TaltaVioStrings.INSTANCE.transparentBackgroundTaskExpiry(minutesLeft.longValue(), composer, 48) : null;
            composer.endReplaceableGroup();
            label = expiryText == null ? TaltaVioStrings.INSTANCE.getTransparentBackgroundTaskExpiryUnknown(composer, 6) : expiryText;
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Builds the content model that TransparentBackgroundPartContent draws, and presentation
     * defaults to TransparentBackground when bit 2 of i2 is set. The work is one top-to-bottom
     * pass. It picks the previous result and the conflict id, then resolves the source details,
     * supporting text, preview action, credits overlay flag, output contract, credit items and
     * conflict action.
     */
    public static final TransparentBackgroundPartContentModel toContentModel(TransparentBackgroundPartUiState state, String accountId, Presentation presentation, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        composer.startReplaceableGroup(734110835);
        Presentation resolvedPresentation = (i2 & 2) != 0 ? Presentation.TransparentBackground : presentation;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(734110835, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.toContentModel (TransparentBackgroundPartContent.kt:73)");
        }
        PartResult activeTask = state.getPreviousResult();
        // Only a Preview result yields a generated preview, which later selects the PreviewExpiry
        // text.
        PartResult.Preview previewReady = activeTask instanceof PartResult.Preview ? (PartResult.Preview) activeTask : null;
        TaskState.PreviewReady generatedPreview = previewReady != null ? previewReady.getValue() : null;
        String strExtractErrorMessage = extractErrorMessage(state);
        TransparentBackgroundActiveTaskRecord record;
        // The previous result's task record wins. When there is no previous result, or it has no
        // record, the state's active task record is used.
        if (activeTask == null || (record = activeTask.getTaskRecord()) == null) {
            record = state.getActiveTaskRecord();
        }
        TransparentBackgroundSourceDetails sourceDetails;
        // Source details are tried in order: the record, the quote item chosen by kotlin.collections.CollectionsKt.singleOrNull, the
        // image carried by AwaitingQuote, and finally the source file with null image info.
        if (record == null || (sourceDetails = TransparentBackgroundReducer.toSourceDetails(record)) == null) {
            CloudTaskQuote quote = state.getQuote();
            List items;
            CloudTaskQuoteItem firstItem;
            ImageInfo imageInfo;
            // singleOrNull gives null both for an empty list and for more than one item. A quote
            // with two items therefore falls through to the LocalReady media and then to the bare
            // source.
            if (quote != null && (items = quote.getItems()) != null && (firstItem = (CloudTaskQuoteItem) kotlin.collections.CollectionsKt.singleOrNull(items)) != null && (imageInfo = firstItem.getMediaInfo()) != null) {
                sourceDetails = TransparentBackgroundReducer.toSummaryFromMedia(state.getEnvironment().getSource(), accountId, imageInfo);
            } else {
                PartPhase status = state.getPhase();
                PartPhase.LocalReady awaitingQuote = status instanceof PartPhase.LocalReady ? (PartPhase.LocalReady) status : null;
                ImageInfo pendingImage;
                if (awaitingQuote != null && (pendingImage = awaitingQuote.getMediaInfo()) != null) {
                    sourceDetails = TransparentBackgroundReducer.toSummaryFromMedia(state.getEnvironment().getSource(), accountId, pendingImage);
                } else {
                    sourceDetails = null;
                }
                if (sourceDetails == null) {
                    sourceDetails = TransparentBackgroundReducer.toSummaryFromMedia(state.getEnvironment().getSource(), accountId, null);
                }
            }
        }
        TransparentBackgroundPartContentModel.SupportingText supportingText;
        // The Measuring phase, or a working operation in one of the four quoting and preparing
        // stages, gives MeasuringCredits. RefreshingQuote is not in this set, unlike the checking
        // set in toRunActionState, so during a refresh the text stays on the expiry or upload
        // notice. contains returns false for a null operation.
        if (!(state.getPhase() instanceof PartPhase.Measuring)) {
            Iterable quotingStages = (Iterable) kotlin.collections.SetsKt.setOf(new TransparentBackgroundStage[]{TransparentBackgroundStage.QuotingSelection, TransparentBackgroundStage.InspectingLocalSource, TransparentBackgroundStage.ResolvingPreparation, TransparentBackgroundStage.PreparingTask});
            PartPhase.Working working = state.getWorkingPhase();
            if (!kotlin.collections.CollectionsKt.contains(quotingStages, working != null ? working.getOperation() : null)) {
                if (generatedPreview != null) {
                    // Seconds left come from the preview's expiry and the state's now. A null
                    // result becomes the unknown-expiry text.
                    Long minutesLeft = CloudDecisionUtils.ceilSecondsSince(generatedPreview.getRecord().getPreviewExpireTimeMillis(), state.getNowMillis());
                    supportingText = new TransparentBackgroundPartContentModel.SupportingText.PreviewExpiry(minutesLeft);
                } else {
                    // Without a preview, TransparentBackground shows the upload notice and every
                    // other presentation shows the quote-before-upload notice.
                    supportingText = resolvedPresentation == Presentation.TransparentBackground ? TransparentBackgroundPartContentModel.SupportingText.UploadNotice.INSTANCE : TransparentBackgroundPartContentModel.SupportingText.QuoteBeforeUpload.INSTANCE;
                }
            } else {
                supportingText = TransparentBackgroundPartContentModel.SupportingText.MeasuringCredits.INSTANCE;
            }
        } else {
            supportingText = TransparentBackgroundPartContentModel.SupportingText.MeasuringCredits.INSTANCE;
        }
        boolean previewAvailable;
        // Preview is offered only for TransparentBackground. It also needs one of three things:
        // the previous result says it can preview, a quote exists, or the phase is LocalReady
        // while the gateway is not ready. Example: ImageClarityRestore with a quote gets no
        // preview action.
        if (resolvedPresentation == Presentation.TransparentBackground && (activeTask != null && activeTask.getDetails() != null && activeTask.getDetails().getCanPreview() || state.getQuote() != null
                || state.getPhase() instanceof PartPhase.LocalReady && !state.getEnvironment().getGatewayReady())) {
            previewAvailable = true;
        } else {
            previewAvailable = false;
        }
        Boolean previewAvailableBox = previewAvailable;
        TransparentBackgroundPartContentModel.PreviewAction previewAction;
        // The boxed value is non-null exactly when previewAvailable is true. The button is
        // disabled, not hidden, while submitting or while a conflict discard is requested.
        if ((!previewAvailable ? null : previewAvailableBox) != null) {
            boolean previewEnabled = !isSubmitting(state) && !state.getHasConflictDiscardRequest();
            previewAction = new TransparentBackgroundPartContentModel.PreviewAction(previewEnabled);
        } else {
            previewAction = null;
        }
        // The credits sheet is open only when the overlay equals the CreditsOverlay singleton.
        boolean creditsInfoOpen = Intrinsics.areEqual(state.getOverlay(), ToolCategory.CreditsOverlay.INSTANCE);
        TransparentBackgroundTaskSnapshot task;
        CloudUsageEntry taskQuote;
        CloudTaskOutputContract outputContract;
        // The active task's quote contract wins. Otherwise the contract of the quote item chosen
        // by kotlin.collections.CollectionsKt.singleOrNull is used. Failing both it is null, and the sheet omits the contract section.
        if (activeTask == null || (task = activeTask.getDetails()) == null || (taskQuote = task.getQuote()) == null || (outputContract = taskQuote.getOutputContract()) == null) {
            CloudTaskQuote quote = state.getQuote();
            if (quote != null) {
                List items = quote.getItems();
                if (items != null) {
                    CloudTaskQuoteItem firstItem = (CloudTaskQuoteItem) kotlin.collections.CollectionsKt.singleOrNull(items);
                    if (firstItem != null) {
                        outputContract = firstItem.getOutputContract();
                    } else {
                        outputContract = null;
                    }
                } else {
                    outputContract = null;
                }
            } else {
                outputContract = null;
            }
        }
        // Credit items come from the fresh quote, one per item, each priced by cloudBatchPrice
        // from its estimated and maximum credits. A quote with an empty item list yields an empty
        // list and does not fall back to the active task.
        CloudTaskQuote quote2 = state.getQuote();
        Iterable quoteItems;
        if (quote2 != null) {
            quoteItems = quote2.getItems();
        } else {
            quoteItems = null;
        }
        composer.startReplaceableGroup(888181758);
        ArrayList<CreditsItem> arrayList;
        if (quoteItems == null) {
            arrayList = null;
        } else {
            // collectionSizeOrDefault returns the size when the items are a collection and 10
            // otherwise; the value is only the list's initial capacity.
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(quoteItems, 10);
            arrayList = new ArrayList<>(capacity);
            for (CloudTaskQuoteItem cloudTaskQuoteItem : (Iterable<CloudTaskQuoteItem>) quoteItems) {
                String sourceName = cloudTaskQuoteItem.getSource().getDisplayName();
                String creditRange = TaltaVioStrings.INSTANCE.cloudBatchPrice(cloudTaskQuoteItem.getEstimatedCredits(), cloudTaskQuoteItem.getMaximumCredits(), composer, 384);
                arrayList.add(new CreditsItem(sourceName, creditRange));
            }
        }
        composer.endReplaceableGroup();
        List creditItems;
        // With no quote, the active task's quote gives a single item. With neither, the list is
        // empty.
        if (arrayList == null) {
            TransparentBackgroundTaskSnapshot activeCloudTask;
            CloudUsageEntry activeQuote;
            if (activeTask != null && (activeCloudTask = activeTask.getDetails()) != null) {
                activeQuote = activeCloudTask.getQuote();
            } else {
                activeQuote = null;
            }
            List activeItems;
            if (activeQuote == null) {
                activeItems = null;
            } else {
                GifSourceFile sourceFile = state.getEnvironment().getSource();
                String sourceName;
                // The name comes from the environment's source file, or else from the task record.
                // activeTask is non-null here, because activeQuote is set only from it.
                if (sourceFile == null || (sourceName = sourceFile.getDisplayName()) == null) {
                    sourceName = activeTask.getTaskRecord().getSourceName();
                }
                String creditRange = TaltaVioStrings.INSTANCE.cloudBatchPrice(activeQuote.getEstimatedCredits(), activeQuote.getMaximumCredits(), composer, 384);
                activeItems = kotlin.collections.CollectionsKt.listOf(new CreditsItem(sourceName, creditRange));
            }
            creditItems = activeItems == null ? kotlin.collections.CollectionsKt.emptyList() : activeItems;
        } else {
            creditItems = arrayList;
        }
        TransparentBackgroundPartContentModel.ConflictAction conflictAction;
        // A conflict action exists only when a conflict task id is present. It uses the same
        // enabled rule as the preview action. Its confirmation is visible when the overlay equals
        // a ConflictOverlay built from the same id.
        if (strExtractErrorMessage != null) {
            boolean conflictEnabled = !isSubmitting(state) && !state.getHasConflictDiscardRequest();
            boolean confirming = Intrinsics.areEqual(state.getOverlay(), new ToolCategory.ConflictOverlay(strExtractErrorMessage));
            conflictAction = new TransparentBackgroundPartContentModel.ConflictAction(strExtractErrorMessage, conflictEnabled, confirming);
        } else {
            conflictAction = null;
        }
        TransparentBackgroundPartContentModel transparentBackgroundPartContentModel = new TransparentBackgroundPartContentModel(sourceDetails, previewAction, supportingText, true, creditsInfoOpen, conflictAction, creditItems, outputContract);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return transparentBackgroundPartContentModel;
    }

    /**
     * Maps a failure kind to a credits action state. str overrides the default text of the
     * branches that read it. str2 is dropped when bit 16 of i2 is set and is read only by the
     * Conflict branch, where it titles the failure and defaults to the discard-previous-task text.
     * Any kind outside the listed ones throws NoWhenBranchMatchedException.
     */
    public static final ActionState toCreditsTaskActionState(FailureKind failureKind, String actionLabel, CreditCost creditCost, Long l, String str, String str2, Composer composer, int i, int i2) {
        ActionState creditsTaskActionState;
        Intrinsics.checkNotNullParameter(failureKind, "<this>");
        Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
        composer.startReplaceableGroup(706956208);
        String str3 = (i2 & 16) != 0 ? null : str2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(706956208, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.toCreditsTaskActionState (TransparentBackgroundPartContent.kt:246)");
        }
        // Network and the ServerError or Timeout pair both give RetryableFailure with the retry
        // text. They differ only in the title, network or service.
        if (Intrinsics.areEqual(failureKind, FailureKind.Network.INSTANCE)) {
            composer.startReplaceableGroup(-1969850987);
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            String failureTitle = taltaVioStrings.networkFailureTitle(composer, 6);
            if (str == null) {
                str = taltaVioStrings.getTransparentBackgroundRetryButton(composer, 6);
            }
            creditsTaskActionState = new ActionState.RetryableFailure(failureTitle, null, null, str, 6, null);
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(failureKind, FailureKind.LoginRequired.INSTANCE)) {
            composer.startReplaceableGroup(-1969842656);
            composer.endReplaceableGroup();
            creditsTaskActionState = new ActionState.LoginRequired(actionLabel, creditCost, l, null, 8, null);
        } else if (Intrinsics.areEqual(failureKind, FailureKind.InsufficientCredits.INSTANCE)) {
            composer.startReplaceableGroup(-1969837910);
            if (str == null) {
                str = TaltaVioStrings.INSTANCE.getTransparentBackgroundNoCredits(composer, 6);
            }
            creditsTaskActionState = new ActionState.Unavailable(actionLabel, str, null, 4, null);
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(failureKind, FailureKind.QuoteExpired.INSTANCE)) {
            composer.startReplaceableGroup(-1969831890);
            if (str == null) {
                str = TaltaVioStrings.INSTANCE.getTransparentBackgroundRetryButton(composer, 6);
            }
            creditsTaskActionState = new ActionState.RefreshRequired(creditCost, str);
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(failureKind, FailureKind.ServerError.INSTANCE) || Intrinsics.areEqual(failureKind, FailureKind.Timeout.INSTANCE)) {
            composer.startReplaceableGroup(-1969822577);
            TaltaVioStrings taltaVioStrings2 = TaltaVioStrings.INSTANCE;
            String failureTitle = taltaVioStrings2.serviceFailureTitle(composer, 6);
            if (str == null) {
                str = taltaVioStrings2.getTransparentBackgroundRetryButton(composer, 6);
            }
            creditsTaskActionState = new ActionState.RetryableFailure(failureTitle, null, null, str, 6, null);
            composer.endReplaceableGroup();
        } else if (failureKind instanceof FailureKind.Conflict) {
            composer.startReplaceableGroup(-1969814162);
            composer.startReplaceableGroup(-1969813456);
            if (str3 == null) {
                str3 = TaltaVioStrings.INSTANCE.transparentBackgroundDiscardPreviousTask(composer, 6);
            }
            composer.endReplaceableGroup();
            if (str == null) {
                str = TaltaVioStrings.INSTANCE.getTransparentBackgroundRetryButton(composer, 6);
            }
            creditsTaskActionState = new ActionState.RetryableFailure(str3, null, null, str, 6, null);
            composer.endReplaceableGroup();
        } else {
            if (!Intrinsics.areEqual(failureKind, FailureKind.Unavailable.INSTANCE)) {
                composer.startReplaceableGroup(-1969852563);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceableGroup(-1969805321);
            if (str == null) {
                str = TaltaVioStrings.INSTANCE.getTransparentBackgroundQuoteUnavailable(composer, 6);
            }
            creditsTaskActionState = new ActionState.Unavailable(actionLabel, str, creditCost);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return creditsTaskActionState;
    }

    /**
     * Builds the run overlay. The title comes from the phase and the presentation. The subtitle is
     * the uploading message only in UploadingPreview and UploadingFinal, and the empty string in
     * every other phase.
     */
    public static final GifRunOverlayPresentation toOverlayPresentation(TransparentBackgroundWorkflowProgress transparentBackgroundWorkflowProgress, Presentation presentation, Composer composer, int i) {
        composer.startReplaceableGroup(1268357886);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1268357886, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.toOverlayPresentation (TransparentBackgroundPartContent.kt:421)");
        }
        TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
        String overlayTitle = taltaVioStrings.cloudTaskProgressTitle(transparentBackgroundWorkflowProgress.getPhase(), presentation, composer, (i & 112) | 384);
        TransparentBackgroundWorkflowPhase phase = transparentBackgroundWorkflowProgress.getPhase();
        String subtitle = phase != TransparentBackgroundWorkflowPhase.UploadingPreview && phase != TransparentBackgroundWorkflowPhase.UploadingFinal ? "" : taltaVioStrings.getTransparentBackgroundUploadingMessage(composer, 6);
        GifRunOverlayPresentation gifRunOverlayPresentation = new GifRunOverlayPresentation(overlayTitle, subtitle);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gifRunOverlayPresentation;
    }

    /**
     * Builds the run button state. The action state is chosen by testing conditions in a fixed
     * order, and the first match wins. The order is: finishing stages, network failure,
     * unsupported source, sign-in or gateway not ready, credit checking, insufficient credits,
     * other failures, a ready quote, LocalReady, then a blocked fallback. Example: with the
     * gateway not ready, LoginRequired is chosen even when the quote covers the cost, unless an
     * earlier branch matched.
     */
    public static final GifRunActionState toRunActionState(TransparentBackgroundPartUiState state, Presentation presentation, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        composer.startReplaceableGroup(-1680640431);
        Presentation resolvedPresentation = (i2 & 1) != 0 ? Presentation.TransparentBackground : presentation;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1680640431, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.toRunActionState (TransparentBackgroundPartContent.kt:138)");
        }
        PartResult activeTask = state.getPreviousResult();
        TransparentBackgroundTaskSnapshot task;
        CloudUsageEntry taskQuote;
        if (activeTask != null && (task = activeTask.getDetails()) != null) {
            taskQuote = task.getQuote();
        } else {
            taskQuote = null;
        }
        // A fresh quote takes precedence over the one stored with the active task.
        CloudTaskQuote quote = state.getQuote();
        // All five values are read from the same source, so they never mix the fresh quote with
        // the task's quote. pending holds the sufficiency flag and billableUnits the shortfall.
        Long creditBalance = quote != null ? Long.valueOf(quote.getAvailableCredits()) : taskQuote != null ? Long.valueOf(taskQuote.getAvailableCredits()) : null;
        Boolean pending = quote != null ? Boolean.valueOf(quote.hasSufficientCredits()) : taskQuote != null ? Boolean.valueOf(taskQuote.getSufficient()) : null;
        Long billableUnits = quote != null ? Long.valueOf(quote.getShortfallCredits()) : taskQuote != null ? Long.valueOf(taskQuote.getShortfallCredits()) : null;
        Long minCredits = quote != null ? Long.valueOf(quote.getTotalEstimatedCredits()) : taskQuote != null ? Long.valueOf(taskQuote.getEstimatedCredits()) : null;
        Long maxCredits = quote != null ? Long.valueOf(quote.getTotalMaximumCredits()) : taskQuote != null ? Long.valueOf(taskQuote.getMaximumCredits()) : null;
        // creditCost exists only when both the estimated and the maximum credits are known.
        CreditCost creditCost = (minCredits == null || maxCredits == null) ? null : CloudTaskQuoteMappingKt.toCreditsStatus(minCredits.longValue(), maxCredits.longValue());
        PartPhase status = state.getPhase();
        PartPhase.Failed failed = status instanceof PartPhase.Failed ? (PartPhase.Failed) status : null;
        // A network failure is a Failed phase whose recovery is the network.
        PartPhase.Failed networkFailed = failed != null && (failed.getFailure().getRecovery() instanceof FailureKind.Network || failed.getFailure().getRecovery() instanceof FailureKind.NetworkFailure) ? failed : null;
        boolean signedOut = state.getPhase() instanceof PartPhase.AwaitingAuthentication;
        TransparentBackgroundFailure failure = failed != null ? failed.getFailure() : null;
        FailureKind failureKind = failure != null ? failure.getKind() : null;
        int overlayFlags = i & 112;
        String strVisibleFailureMessage = visibleFailureMessage(state, resolvedPresentation, composer, i & 126);
        TransparentBackgroundTaskSnapshot pricedTask;
        // canCheck needs a quote from either source, a TRUE sufficiency flag and a known cost.
        // When the previous result is a preview, TransparentBackgroundReducer.matchesDraft must
        // also accept that preview for the current state.
        boolean canCheck = (quote != null || (activeTask != null && (pricedTask = activeTask.getDetails()) != null && pricedTask.getQuote() != null)) && Intrinsics.areEqual(pending, Boolean.TRUE) && creditCost != null && (!(activeTask instanceof PartResult.Preview) || TransparentBackgroundReducer.matchesDraft(state, ((PartResult.Preview) activeTask).getValue()));
        Iterable finishingStages = (Iterable) kotlin.collections.SetsKt.setOf(new TransparentBackgroundStage[]{TransparentBackgroundStage.Restoring, TransparentBackgroundStage.GeneratingPreview, TransparentBackgroundStage.Confirming});
        PartPhase.Working working = state.getWorkingPhase();
        PartPhase.Working quotingWorking;
        ActionState creditsTaskActionState;
        // Restoring, GeneratingPreview and Confirming show Running with the overlay title, the
        // cost and the balance. A null progress leaves the title null.
        if (kotlin.collections.CollectionsKt.contains(finishingStages, working != null ? working.getOperation() : null)) {
            composer.startReplaceableGroup(1291839281);
            PartPhase.Working runningStatus = state.getWorkingPhase();
            TransparentBackgroundWorkflowProgress runningProgress = runningStatus != null ? runningStatus.getProgress() : null;
            GifRunOverlayPresentation runningOverlay = runningProgress == null ? null : toOverlayPresentation(runningProgress, resolvedPresentation, composer, overlayFlags);
            String overlayTitle = runningOverlay != null ? runningOverlay.getMessage() : null;
            creditsTaskActionState = new ActionState.Running(overlayTitle, creditCost, creditBalance, null, 8, null);
            composer.endReplaceableGroup();
        } else if (networkFailed != null || Intrinsics.areEqual(failureKind, FailureKind.Network.INSTANCE)) {
            composer.startReplaceableGroup(1291850648);
            creditsTaskActionState = toCreditsTaskActionState(FailureKind.Network.INSTANCE, TaltaVioStrings.INSTANCE.cloudTaskConfirmAction(resolvedPresentation, composer, ((i >> 3) & 14) | 48), creditCost, creditBalance, strVisibleFailureMessage, null, composer, 6, 16);
            composer.endReplaceableGroup();
        } else if (!state.getEnvironment().getSourceSupported()) {
            composer.startReplaceableGroup(1291859930);
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            String label = taltaVioStrings.cloudTaskConfirmAction(resolvedPresentation, composer, ((i >> 3) & 14) | 48);
            String reason = taltaVioStrings.getRunPlatformUnavailable(composer, 6);
            creditsTaskActionState = new ActionState.Unavailable(label, reason, null, 4, null);
            composer.endReplaceableGroup();
        } else if (signedOut || Intrinsics.areEqual(failureKind, FailureKind.LoginRequired.INSTANCE) || !state.getEnvironment().getGatewayReady()) {
            composer.startReplaceableGroup(1291871500);
            creditsTaskActionState = toCreditsTaskActionState(FailureKind.LoginRequired.INSTANCE, TaltaVioStrings.INSTANCE.cloudTaskConfirmAction(resolvedPresentation, composer, ((i >> 3) & 14) | 48), creditCost, creditBalance, strVisibleFailureMessage, null, composer, 6, 16);
            composer.endReplaceableGroup();
        } else if (state.getPhase() instanceof PartPhase.Measuring ? true : kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.SetsKt.setOf(new TransparentBackgroundStage[]{TransparentBackgroundStage.QuotingSelection, TransparentBackgroundStage.InspectingLocalSource, TransparentBackgroundStage.ResolvingPreparation, TransparentBackgroundStage.PreparingTask, TransparentBackgroundStage.RefreshingQuote}), (quotingWorking = state.getWorkingPhase()) != null ? quotingWorking.getOperation() : null)) {
            composer.startReplaceableGroup(1291894100);
            creditsTaskActionState = new ActionState.Checking(TaltaVioStrings.INSTANCE.getTransparentBackgroundMeasuringCredits(composer, 6));
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(pending, Boolean.FALSE) && creditCost != null) {
            composer.startReplaceableGroup(1291900221);
            String label = TaltaVioStrings.INSTANCE.cloudTaskConfirmAction(resolvedPresentation, composer, ((i >> 3) & 14) | 48);
            // A missing balance is passed as 0 and a missing shortfall as 1, the same values
            // given as the second argument to RangesKt.coerceAtLeast.
            long balance = kotlin.ranges.RangesKt.coerceAtLeast(creditBalance != null ? creditBalance.longValue() : 0L, 0L);
            // coerceAtLeast also clamps values that are present: a balance of -5 is shown as 0,
            // and a shortfall of 0 as 1.
            long units = kotlin.ranges.RangesKt.coerceAtLeast(billableUnits != null ? billableUnits.longValue() : 1L, 1L);
            creditsTaskActionState = new ActionState.Insufficient(label, creditCost, balance, units, null, 16, null);
            composer.endReplaceableGroup();
        } else if (failureKind != null) {
            composer.startReplaceableGroup(1291910916);
            creditsTaskActionState = toCreditsTaskActionState(failureKind, TaltaVioStrings.INSTANCE.cloudTaskConfirmAction(resolvedPresentation, composer, ((i >> 3) & 14) | 48), creditCost, creditBalance, strVisibleFailureMessage, null, composer, 0, 16);
            composer.endReplaceableGroup();
        } else if (canCheck) {
            composer.startReplaceableGroup(1291920276);
            String label = TaltaVioStrings.INSTANCE.cloudTaskConfirmAction(resolvedPresentation, composer, ((i >> 3) & 14) | 48);
            if (creditCost == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            creditsTaskActionState = new ActionState.Ready(label, creditCost, creditBalance, null, 8, null);
            composer.endReplaceableGroup();
        } else if (state.getPhase() instanceof PartPhase.LocalReady) {
            composer.startReplaceableGroup(1291929108);
            creditsTaskActionState = new ActionState.Checking(TaltaVioStrings.INSTANCE.getTransparentBackgroundMeasuringCredits(composer, 6));
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1291933599);
            TaltaVioStrings taltaVioStrings2 = TaltaVioStrings.INSTANCE;
            String label = taltaVioStrings2.cloudTaskConfirmAction(resolvedPresentation, composer, ((i >> 3) & 14) | 48);
            String reason = taltaVioStrings2.getTransparentBackgroundPendingSwitchBlocked(composer, 6);
            creditsTaskActionState = new ActionState.Unavailable(label, reason, creditCost);
            composer.endReplaceableGroup();
        }
        // Run is enabled only for LoginRequired, Ready (a covered quote), RefreshRequired and RetryableFailure.
        // It is never enabled while submitting, while discarding, or with a SignedOut status.
        // Insufficient, Running, Checking (measuring) and Unavailable leave it disabled.
        boolean runEnabled = !isSubmitting(state) && !signedOut && !state.getHasConflictDiscardRequest() && (creditsTaskActionState instanceof ActionState.LoginRequired || creditsTaskActionState instanceof ActionState.Ready
                || creditsTaskActionState instanceof ActionState.RefreshRequired || creditsTaskActionState instanceof ActionState.RetryableFailure);
        // busy holds while a submit is running but the state is not yet in progress, or while a
        // discard is requested. Because && binds before ||, a discard request alone is enough to
        // set it.
        boolean busy = isSubmitting(state) && !state.getIsInProgress() || state.getHasConflictDiscardRequest();
        PartPhase.Working runningStatus = state.getWorkingPhase();
        TransparentBackgroundWorkflowProgress progress;
        if (runningStatus != null) {
            progress = runningStatus.getProgress();
        } else {
            progress = null;
        }
        composer.startReplaceableGroup(1291958230);
        GifRunOverlayPresentation gifRunOverlayPresentation = progress == null ? null : toOverlayPresentation(progress, resolvedPresentation, composer, overlayFlags);
        composer.endReplaceableGroup();
        boolean cancellable;
        // Cancelling is off during a discard request. Otherwise the progress's canCancel wins when
        // present, then the task details' canCancel, and the result is false when neither exists.
        if (!state.getHasConflictDiscardRequest()) {
            PartPhase.Working currentStatus = state.getWorkingPhase();
            TransparentBackgroundWorkflowProgress currentProgress;
            Boolean progressCancellable;
            boolean booleanValue;
            if (currentStatus != null && (currentProgress = currentStatus.getProgress()) != null && (progressCancellable = currentProgress.getCanCancel()) != null) {
                booleanValue = progressCancellable;
            } else if (activeTask != null) {
                TransparentBackgroundTaskSnapshot currentTask = activeTask.getDetails();
                if (currentTask != null) {
                    booleanValue = currentTask.getCanCancel();
                } else {
                    booleanValue = false;
                }
            } else {
                booleanValue = false;
            }
            if (booleanValue) {
                cancellable = true;
            } else {
                cancellable = false;
            }
        } else {
            cancellable = false;
        }
        String stopLabel = TaltaVioStrings.INSTANCE.getCloudTaskCancelGeneration(composer, 6);
        // True when there is a previous result, the gateway is not ready, any failure is present
        // or the user is signed out.
        boolean hasTaskState = activeTask != null || !state.getEnvironment().getGatewayReady() || failed != null || networkFailed != null || signedOut;
        GifRunActionState gifRunActionState = new GifRunActionState(runEnabled, null, null, null, null, null, null, null, gifRunOverlayPresentation, cancellable, stopLabel, null, hasTaskState, busy, creditsTaskActionState, null, 35070, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gifRunActionState;
    }

    /**
     * Returns the failure text for a Failed phase and null for every other phase. toRunActionState
     * passes it as the str argument of toCreditsTaskActionState. There, a non-null value replaces
     * the default text of the branches that read str.
     */
    public static final String visibleFailureMessage(TransparentBackgroundPartUiState state, Presentation presentation, Composer composer, int i) {
        String message;
        composer.startReplaceableGroup(-137768498);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-137768498, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.visibleFailureMessage (TransparentBackgroundPartContent.kt:303)");
        }
        PartPhase status = state.getPhase();
        PartPhase.Failed failed = status instanceof PartPhase.Failed ? (PartPhase.Failed) status : null;
        // A network failure is a Failed phase whose recovery is the network.
        PartPhase.Failed networkFailed = failed != null && (failed.getFailure().getRecovery() instanceof FailureKind.Network || failed.getFailure().getRecovery() instanceof FailureKind.NetworkFailure) ? failed : null;
        TransparentBackgroundFailure failure = failed != null ? failed.getFailure() : null;
        if (failure == null) {
            failure = networkFailed != null ? networkFailed.getFailure() : null;
        }
        if (failure == null) {
            message = null;
        } else {
            message = TaltaVioStrings.INSTANCE.transparentBackgroundFailure(failure, composer, 8);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return message;
    }
}
