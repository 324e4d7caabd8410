package app.taltavio.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.cloud.task.Presentation;
import app.cloud.task2.TransparentBackgroundFailure;
import com.drarinex.fire.taltavio.editor.ExportState;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import app.core.AppLocale;
import core.NumberFormatter;
import engine.FailureReason;
import engine.GifOutputDimensionLimit;
import app.gif.editor.GifRunUnavailableIssue;
import app.gif.editor.ToolId;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import G4.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import d5.StringsKt;
import app.ui.CompositionLocals;

// Localized text for the GIF toolbox screens, resolved against the current user locale.
public final class TaltaVioStrings {

    /**
     * Picks the message shown when a tool run is blocked by the given issue, using the current
     * user locale. Every issue constant needs a branch here, because an unmatched one reaches the
     * throwing default.
     */
    public final String runReadinessMessage(GifRunUnavailableIssue issue, GifToolSpec tool, ObbeMexSession session,
            Composer composer, int changed) {
        // Every path through this method closes this group exactly once, just before returning. An
        // unmatched start or end breaks the composer's group structure for the caller.
        composer.startReplaceableGroup(-1686341155);
        // The trace end below must run on the same path as this start, or the trace is left open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1686341155, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.runReadinessMessage (TaltaVioStrings.kt:718)");
        }
        String message;
        switch (issue) {
            case MissingSources:
                composer.startReplaceableGroup(-142291936);
                // Only multi-input tools report a missing count. Single-input tools show the
                // generic source-required text instead.
                if (tool.getMinInputCount() > 1) {
                    composer.startReplaceableGroup(-116056430);
                    GifSameFrameProject project = session.getSameFrameProject();
                    List sources;
                    // A same-frame project's source list takes precedence when it is present.
                    // Otherwise the session's own sources are counted.
                    if (project == null || (sources = project.getSources()) == null) {
                        sources = session.getSources();
                    }
                    int count = sources.size();
                    // The shortfall never goes below 1, so the message never asks for zero or a
                    // negative number of GIFs. For example, a minimum of 3 with 1 source gives 2,
                    // and a minimum of 2 with 4 sources gives 1.
                    int missing = RangesKt.coerceAtLeast(tool.getMinInputCount() - count, 1);
                    message = MessageFormatter.INSTANCE.formatStitchGifCount(
                            (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()), missing);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-142280993);
                    // Shifting by 9 moves this object's change bits from bits 10–12 of this call's
                    // flags to bits 1–3. The mask 0xe keeps only those bits, where the getter
                    // expects its receiver.
                    message = getSourceRequired(composer, changed >> 9 & 0xe);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                break;
            case TooManySources:
                composer.startReplaceableGroup(-142277370);
                // Plain table lookups read the locale inline and need no change bits.
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getTooManySources();
                composer.endReplaceableGroup();
                break;
            case PreparingSources:
                composer.startReplaceableGroup(-142275001);
                message = getSourcePreparationTitle(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case SourceUnavailable:
                composer.startReplaceableGroup(-142271031);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getSourceUnavailable();
                composer.endReplaceableGroup();
                break;
            case OutputNameRequired:
                composer.startReplaceableGroup(-142266966);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getOutputNameRequired();
                composer.endReplaceableGroup();
                break;
            case InvalidTrimRange:
                composer.startReplaceableGroup(-142262936);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getInvalidTrimRange();
                composer.endReplaceableGroup();
                break;
            case WatermarkRegionRequired:
                composer.startReplaceableGroup(-142260280);
                message = getWatermarkRegionRequired(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case TextRequired:
                composer.startReplaceableGroup(-142256444);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getTextRequired();
                composer.endReplaceableGroup();
                break;
            case ReadingFrames:
                composer.startReplaceableGroup(-142254236);
                message = getDeleteFramesLoading(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case FramesReadFailed:
                composer.startReplaceableGroup(-142251929);
                message = getDeleteFramesLoadFailed(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case DeleteFramesRequired:
                composer.startReplaceableGroup(-142247860);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getDeleteFramesRequired();
                composer.endReplaceableGroup();
                break;
            case KeepOneFrame:
                composer.startReplaceableGroup(-142245428);
                message = getDeleteFramesKeepOneRequired(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case InvalidRepeatDuration:
                composer.startReplaceableGroup(-142242709);
                message = getRepeatVideoDurationInvalid(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case InvalidLoopCount:
                {
                    composer.startReplaceableGroup(-142238950);
                    MessageFormatter formatter = MessageFormatter.INSTANCE;
                    AppLocale locale = (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale());
                    NumberFormatter numbers = NumberFormatter.INSTANCE;
                    // The loop count range is 1 to 1000. The maximum is passed before the minimum,
                    // and both are formatted for the user's locale.
                    message = formatter.formatMaximumMinimum(locale,
                            numbers.formatNumber(1000L, (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale())),
                            numbers.formatNumber(1L, (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale())));
                    composer.endReplaceableGroup();
                    break;
                }
            case InvalidFps:
                {
                    composer.startReplaceableGroup(-114070973);
                    MessageFormatter formatter = MessageFormatter.INSTANCE;
                    AppLocale locale = (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale());
                    NumberFormatter numbers = NumberFormatter.INSTANCE;
                    // The minimum is formatted first but is still passed second, after the
                    // maximum.
                    String minimum = numbers.formatNumber(1L,
                            (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()));
                    // The frame rate range is 1 to 30, passed maximum first.
                    message = formatter.formatRangeMaxMin(locale,
                            numbers.formatNumber(30L, (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale())),
                            minimum);
                    composer.endReplaceableGroup();
                    break;
                }
            case InvalidSize:
                {
                    composer.startReplaceableGroup(-113774241);
                    AppLocale locale = (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale());
                    int labelChanged = changed >> 9 & 0xe;
                    String widthLabel = getOutputWidthLabel(composer, labelChanged);
                    String heightLabel = getOutputHeightLabel(composer, labelChanged);
                    // The limits are read fresh on each call and are not captured by the
                    // remembered lambda, so they need no remember key.
                    List sizeLimits = session.sizeLimits(tool);
                    composer.startReplaceableGroup(-142210971);
                    // The lambda captures both labels and the locale, so all three are keys. If
                    // one of them were left out, a locale or label change would keep producing
                    // lines with stale text.
                    boolean invalid = composer.changed(widthLabel) | composer.changed(heightLabel)
                            | composer.changed(locale);
                    Object remembered = composer.rememberedValue();
                    // The lambda is built on first composition, or again when a key has changed.
                    // On all other calls the stored one is reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<GifOutputDimensionLimit, CharSequence>) limit ->
                                sizeLimitLine(widthLabel, heightLabel, locale, limit);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 lineOf = (Function1) remembered;
                    composer.endReplaceableGroup();
                    // Each limit becomes one line, and the lines are joined with newlines.
                    String requirements = CollectionsKt.joinToString$default(sizeLimits, "\n", null, null, 0, null,
                            lineOf, 30, null);
                    // An empty limit list, or lines that are all blank, would show nothing. The
                    // generic invalid-size text is used instead.
                    message = StringsKt.isBlank(requirements)
                            ? GifStrings.forLocale(locale).getInvalidSizeFallback()
                            : requirements;
                    composer.endReplaceableGroup();
                    break;
                }
            case TooManyWatermarkRegions:
                composer.startReplaceableGroup(-142195131);
                message = getWatermarkRegionLimit(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case ReadingSourceInfo:
                composer.startReplaceableGroup(-142191223);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getReadingSourceInfo();
                composer.endReplaceableGroup();
                break;
            case SourceInfoFailed:
                composer.startReplaceableGroup(-142187224);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getSourceInfoFailed();
                composer.endReplaceableGroup();
                break;
            case SameFrameDurationTooLong:
                composer.startReplaceableGroup(-142184543);
                message = getSameFrameTooLong(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case SameFrameSourcesRequired:
                composer.startReplaceableGroup(-142180528);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getSameFrameSourcesRequired();
                composer.endReplaceableGroup();
                break;
            case ResourceLimit:
                composer.startReplaceableGroup(-142177885);
                // This issue is worded exactly like an export that failed with the resource-limit
                // reason, so the two messages cannot drift apart.
                message = runExportFailed(new ExportState.ExportFailed(FailureReason.ResourceLimit, null, null, 6, null),
                        composer, changed >> 6 & 0x70);
                composer.endReplaceableGroup();
                break;
            case ReadingFormat:
                composer.startReplaceableGroup(-142173717);
                message = getFormatInspectionInProgress(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case FormatReadFailed:
                composer.startReplaceableGroup(-142171189);
                message = getPartNoticeFormatReadFailed(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case DifferentFormatRequired:
                composer.startReplaceableGroup(-142166897);
                message = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getDifferentFormatRequired();
                composer.endReplaceableGroup();
                break;
            case PlatformUnavailable:
                composer.startReplaceableGroup(-142164153);
                message = getRunPlatformUnavailable(composer, changed >> 9 & 0xe);
                composer.endReplaceableGroup();
                break;
            case NoEffectiveChange:
                {
                    composer.startReplaceableGroup(-112009566);
                    // Which tool is open decides why the run would change nothing.
                    ToolId toolId = tool.getId();
                    switch (toolId) {
                        case GifLoop:
                            composer.startReplaceableGroup(-142158593);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveGifLoop();
                            composer.endReplaceableGroup();
                            break;
                        case SpeedAdjust:
                            composer.startReplaceableGroup(-142155389);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveSpeedAdjust();
                            composer.endReplaceableGroup();
                            break;
                        case Rotate:
                            composer.startReplaceableGroup(-142152226);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveRotate();
                            composer.endReplaceableGroup();
                            break;
                        case MirrorFlip:
                            composer.startReplaceableGroup(-142149086);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveMirrorFlip();
                            composer.endReplaceableGroup();
                            break;
                        case ReversePlayback:
                            composer.startReplaceableGroup(-142145657);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveReversePlayback();
                            composer.endReplaceableGroup();
                            break;
                        case ColorShift:
                            composer.startReplaceableGroup(-142142238);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveColorShift();
                            composer.endReplaceableGroup();
                            break;
                        // Cut and split has no text of its own and reuses the crop wording.
                        case CutSplit:
                        case GifCrop:
                            composer.startReplaceableGroup(-142138433);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveCrop();
                            composer.endReplaceableGroup();
                            break;
                        case GifResize:
                            composer.startReplaceableGroup(-142135295);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveGifResize();
                            composer.endReplaceableGroup();
                            break;
                        case ImageResize:
                            composer.startReplaceableGroup(-142132029);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveImageResize();
                            composer.endReplaceableGroup();
                            break;
                        case RenameFile:
                            composer.startReplaceableGroup(-142128734);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveRenameFile();
                            composer.endReplaceableGroup();
                            break;
                        case CircleGif:
                            composer.startReplaceableGroup(-142125503);
                            message = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getNoEffectiveCircleGif();
                            composer.endReplaceableGroup();
                            break;
                        // Tools without their own wording get the generic no-change message.
                        default:
                            composer.startReplaceableGroup(-142124315);
                            message = getRunNoEffectiveChange(composer, changed >> 9 & 0xe);
                            composer.endReplaceableGroup();
                            break;
                    }
                    composer.endReplaceableGroup();
                    break;
                }
            // Reaching this means an issue constant has no branch above. The group is closed
            // before the throw.
            default:
                composer.startReplaceableGroup(-142289033);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        // The trace is ended before the outer group closes, matching the order in which they were
        // opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return message;
    }

    /**
     * Picks the text for a failed cloud task. Source-limit failures come first, then a table keyed
     * by presentation and failure code. Anything not matched falls back to the
     * transparent-background failure text. Every early return closes the open presentation group,
     * ends the trace, and then closes the method group, in that order.
     */
    public final String cloudTaskFailure(Presentation presentation, TransparentBackgroundFailure failure,
            Composer composer, int changed) {
        composer.startReplaceableGroup(-1281926907);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1281926907, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudTaskFailure (TaltaVioStrings.kt:1069)");
        }
        composer.startReplaceableGroup(-2035976533);
        // Source-limit violations are reported the same way for every presentation, so they are
        // checked before the presentation is looked at.
        if (failure instanceof TransparentBackgroundFailure.SourceLimitExceeded) {
            String text = formatSourceLimitViolations(
                    ((TransparentBackgroundFailure.SourceLimitExceeded) failure).getViolations(),
                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()));
            // This closes the group opened just above, before the method group. Reversing the two
            // would leave the groups unbalanced.
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return text;
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-2035970216);
        // Each labeled block ends just before the message it is named after. Breaking out of a
        // label therefore runs that message and returns. Breaking out of the outer label skips
        // this presentation and continues with the next check.
        styleTransferBranch: {
            if (presentation == Presentation.AiImageStyleTransfer) {
                StringTable table = GifStrings.forLocale(
                        (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()));
                // Only the part of the code before the first ':' selects the message.
                String code = StringsKt.substringBefore$default(failure.getCode(), ':', null, 2, null);
                styleServiceUnavailable: {
                    styleStickerStyle: {
                        styleGenerationFailed: {
                            styleInputChanged: {
                                // After the prefix cut, a code such as "SERVICE_UNAVAILABLE:retry"
                                // matches "SERVICE_UNAVAILABLE". Service and media-runtime codes
                                // share the unavailable text. The three sticker-style codes share
                                // one text. Unknown generation and invalid output share the failed
                                // text. Input, preparation and reference-image codes share the
                                // input-changed text.
                                switch (code) {
                                    case "SERVICE_UNAVAILABLE":
                                        break styleServiceUnavailable;
                                    case "MEDIA_RUNTIME_UNAVAILABLE":
                                        break styleServiceUnavailable;
                                    case "STICKER_STYLE_UNAVAILABLE":
                                        break styleStickerStyle;
                                    case "AI_GENERATION_UNKNOWN":
                                        break styleGenerationFailed;
                                    case "STICKER_STYLE_REQUIRED":
                                        break styleStickerStyle;
                                    case "AI_OUTPUT_INVALID":
                                        break styleGenerationFailed;
                                    case "INPUT_PREPARATION_CHANGED":
                                        break styleInputChanged;
                                    case "AI_GENERATION_REJECTED":
                                        {
                                            String text = table.getStyleTransferRejected();
                                            composer.endReplaceableGroup();
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                            composer.endReplaceableGroup();
                                            return text;
                                        }
                                    case "RESULT_EXPIRED":
                                        // A plain break leaves only the switch and lands on the
                                        // expired-result text. Both the result-expired and
                                        // task-expired codes take this path.
                                        break;
                                    case "STICKER_STYLE_CHANGED":
                                        break styleStickerStyle;
                                    case "AI_INPUT_CHANGED":
                                        break styleInputChanged;
                                    case "STATIC_SOURCE_REQUIRED":
                                        {
                                            String text = table.getStaticSourceRequired();
                                            composer.endReplaceableGroup();
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                            composer.endReplaceableGroup();
                                            return text;
                                        }
                                    case "TASK_EXPIRED":
                                        break;
                                    case "REFERENCE_IMAGE_INVALID":
                                        break styleInputChanged;
                                    default:
                                        // Codes not listed here fall through to the later
                                        // presentation checks and finally to the
                                        // transparent-background text.
                                        break styleTransferBranch;
                                }
                                String text = table.getResultExpired();
                                composer.endReplaceableGroup();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                composer.endReplaceableGroup();
                                return text;
                            }
                            String text = table.getInputChanged();
                            composer.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            composer.endReplaceableGroup();
                            return text;
                        }
                        String text = table.getStyleTransferFailed();
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer.endReplaceableGroup();
                        return text;
                    }
                    // The receiver's change bits sit in bits 7–9 of this call's flags. Shifting by
                    // 6 and masking with 0xe moves them to bits 1–3 for the getter.
                    String text = getStickerStyleUnavailable(composer, changed >> 6 & 0xe);
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return text;
                }
                String text = table.getStyleTransferUnavailable();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return text;
            }
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-2035939429);
        stickersBranch: {
            if (presentation == Presentation.AiImageToStickers) {
                // The same prefix rule as for style transfer applies here: only the text before
                // the first ':' is matched.
                String code = StringsKt.substringBefore$default(failure.getCode(), ':', null, 2, null);
                stickersServiceUnavailable: {
                    stickersGenerationFailed: {
                        stickersStyle: {
                            stickersInputChanged: {
                                // Grid, transparency, PNG, empty-cell, invalid-output and
                                // unknown-generation codes all map to the emoticon
                                // generation-failed text. Style and input codes map to the same
                                // kinds of message as in style transfer.
                                switch (code) {
                                    case "SERVICE_UNAVAILABLE":
                                        break stickersServiceUnavailable;
                                    case "AI_OUTPUT_TRANSPARENCY_INVALID":
                                        break stickersGenerationFailed;
                                    case "MEDIA_RUNTIME_UNAVAILABLE":
                                        break stickersServiceUnavailable;
                                    case "AI_GRID_INVALID":
                                        break stickersGenerationFailed;
                                    case "STICKER_STYLE_UNAVAILABLE":
                                        break stickersStyle;
                                    case "AI_GENERATION_UNKNOWN":
                                        break stickersGenerationFailed;
                                    case "STICKER_STYLE_REQUIRED":
                                        break stickersStyle;
                                    case "AI_OUTPUT_GRID_INVALID":
                                        break stickersGenerationFailed;
                                    case "AI_GRID_BOUNDARY_INVALID":
                                        break stickersGenerationFailed;
                                    case "AI_OUTPUT_INVALID":
                                        break stickersGenerationFailed;
                                    case "INPUT_PREPARATION_CHANGED":
                                        break stickersInputChanged;
                                    case "AI_GRID_EMPTY_CELL":
                                        break stickersGenerationFailed;
                                    case "AI_OUTPUT_EMPTY_CELL":
                                        break stickersGenerationFailed;
                                    case "AI_GENERATION_REJECTED":
                                        {
                                            // Each sticker message is wrapped in its own group
                                            // with a distinct key. That group is closed first,
                                            // followed by the presentation group and the method
                                            // group.
                                            composer.startReplaceableGroup(1310891141);
                                            String text = getEmoticonRejected(composer, changed >> 6 & 0xe);
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                            composer.endReplaceableGroup();
                                            return text;
                                        }
                                    case "RESULT_EXPIRED":
                                        break;
                                    case "STICKER_STYLE_CHANGED":
                                        break stickersStyle;
                                    case "AI_INPUT_CHANGED":
                                        break stickersInputChanged;
                                    case "AI_TRANSPARENCY_INVALID":
                                        break stickersGenerationFailed;
                                    case "STATIC_SOURCE_REQUIRED":
                                        {
                                            composer.startReplaceableGroup(1310766056);
                                            String text = GifStrings.forLocale(
                                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                                    .getStaticSourceRequired();
                                            composer.endReplaceableGroup();
                                            composer.endReplaceableGroup();
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                            composer.endReplaceableGroup();
                                            return text;
                                        }
                                    case "TASK_EXPIRED":
                                        break;
                                    case "REFERENCE_IMAGE_INVALID":
                                        break stickersInputChanged;
                                    case "AI_PNG_INVALID":
                                        break stickersGenerationFailed;
                                    default:
                                        // An empty group is still opened and closed for unlisted
                                        // codes before leaving this presentation.
                                        composer.startReplaceableGroup(1311534267);
                                        composer.endReplaceableGroup();
                                        break stickersBranch;
                                }
                                composer.startReplaceableGroup(1310646768);
                                String text = GifStrings.forLocale(
                                        (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                        .getResultExpired();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                composer.endReplaceableGroup();
                                return text;
                            }
                            composer.startReplaceableGroup(1311009530);
                            String text = GifStrings.forLocale(
                                    (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                    .getInputChanged();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            composer.endReplaceableGroup();
                            return text;
                        }
                        composer.startReplaceableGroup(1310564959);
                        String text = getStickerStyleUnavailable(composer, changed >> 6 & 0xe);
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer.endReplaceableGroup();
                        return text;
                    }
                    composer.startReplaceableGroup(1311491549);
                    String text = getEmoticonGenerationFailed(composer, changed >> 6 & 0xe);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return text;
                }
                composer.startReplaceableGroup(1311173954);
                String text = getEmoticonUnavailable(composer, changed >> 6 & 0xe);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return text;
            }
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-2035901140);
        gifBranch: {
            if (presentation == Presentation.AiImageToGif) {
                StringTable table = GifStrings.forLocale(
                        (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()));
                // Here the whole code is compared, with no prefix cut. A code carrying a ':'
                // suffix matches nothing and falls through to the later checks.
                String code = failure.getCode();
                gifServiceUnavailable: {
                    switch (code) {
                        case "SERVICE_UNAVAILABLE":
                            break gifServiceUnavailable;
                        case "MEDIA_RUNTIME_UNAVAILABLE":
                            break gifServiceUnavailable;
                        case "AI_GENERATION_UNKNOWN":
                            // Unknown-generation and invalid-output codes both leave the switch
                            // and get the generation-unknown text.
                            break;
                        case "AI_OUTPUT_INVALID":
                            break;
                        case "AI_GENERATION_REJECTED":
                            {
                                String text = table.getGenerationRejected();
                                composer.endReplaceableGroup();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                composer.endReplaceableGroup();
                                return text;
                            }
                        case "AI_INPUT_CHANGED":
                            {
                                String text = table.getInputChanged();
                                composer.endReplaceableGroup();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                composer.endReplaceableGroup();
                                return text;
                            }
                        case "STATIC_SOURCE_REQUIRED":
                            {
                                String text = table.getStaticSourceRequired();
                                composer.endReplaceableGroup();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                composer.endReplaceableGroup();
                                return text;
                            }
                        default:
                            // Other codes, including the sticker-only ones, skip this
                            // presentation.
                            break gifBranch;
                    }
                    String text = table.getGenerationUnknown();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return text;
                }
                String text = table.getServiceUnavailable();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return text;
            }
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-2035879357);
        if (presentation == Presentation.ImageClarityRestore) {
            String code = failure.getCode();
            // The code is first matched by hash and then confirmed with equals, because different
            // strings can share a hash. Each hash constant pairs with the string compared directly
            // beneath it. Renaming a code means changing both, or that branch can never be
            // reached.
            int hashCode = code.hashCode();
            if (hashCode != -2139298426) {
                if (hashCode != -1460996854) {
                    if (hashCode == 1425726322 && code.equals("STATIC_SOURCE_REQUIRED")) {
                        composer.startReplaceableGroup(1312378056);
                        String text = GifStrings.forLocale(
                                (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                                .getStaticSourceRequired();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer.endReplaceableGroup();
                        return text;
                    }
                } else if (code.equals("STATIC_SOURCE_LIMIT_EXCEEDED")) {
                    composer.startReplaceableGroup(1312510984);
                    String text = GifStrings.forLocale(
                            (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                            .getStaticSourceLimitExceeded();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return text;
                }
            } else if (code.equals("SERVICE_UNAVAILABLE")) {
                composer.startReplaceableGroup(1312634953);
                String text = GifStrings.forLocale(
                        (AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                        .getClarityServiceUnavailable();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return text;
            }
            // Codes with no clarity-specific text record an empty group and then use the shared
            // fallback.
            composer.startReplaceableGroup(1312727643);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        // The flags are shifted by 3 and masked with 0x7e. This moves the failure's bits from 4–6
        // to 1–3 and the receiver's bits from 7–9 to 4–6, matching the fallback's parameter order.
        String text = transparentBackgroundFailure(failure, composer, changed >> 3 & 0x7e);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * The simple getters below all share one shape: open a group, optionally trace, look up one
     * string for the current locale, end the trace, and close the group before returning.
     */
    public final String getBatchBadge(Composer composer, int changed) {
        composer.startReplaceableGroup(-173305292);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-173305292, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-batchBadge> (TaltaVioStrings.kt:501)");
        }
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                .getBatchBadge();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFormatMismatchConfirmTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(911772722);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(911772722, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchConfirmTitle> (TaltaVioStrings.kt:2359)");
        }
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                .getDeleteFormatMismatchConfirmTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFormatRepairScannerUnavailable(Composer composer, int changed) {
        composer.startReplaceableGroup(-29242610);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-29242610, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairScannerUnavailable> (TaltaVioStrings.kt:2274)");
        }
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                .getFormatRepairScannerUnavailable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getHomeEditPins(Composer composer, int changed) {
        composer.startReplaceableGroup(-2132756304);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2132756304, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-homeEditPins> (TaltaVioStrings.kt:449)");
        }
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                .getHomeEditPins();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerHot(Composer composer, int changed) {
        composer.startReplaceableGroup(1292138472);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1292138472, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerHot> (TaltaVioStrings.kt:346)");
        }
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                .getOnlineStickerHot();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPercentUnit(Composer composer, int changed) {
        composer.startReplaceableGroup(1300578310);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1300578310, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-percentUnit> (TaltaVioStrings.kt:2023)");
        }
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalUserLocale()))
                .getPercentUnit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }
}
