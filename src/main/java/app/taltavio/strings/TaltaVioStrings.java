package app.taltavio.strings;

import app.cloud.task.CloudTaskLimit;
import app.cloud.task.Presentation;
import app.cloud.task2.TransparentBackgroundWorkflowPhase;
import app.core.AppLocale;
import app.core.NumberFormatter;
import app.gif.editor.FailureReason;
import app.gif.editor.FailureReasonMapper;
import app.gif.editor.GifOutputDimensionIssue;
import app.media.LivePhotoSaveCapability;
import app.media.MediaDetailsKt;
import app.media.ProbeReason;
import app.sticker.OnlineStickerDeliveryException;
import app.ui.CompositionLocals;
import F.l_2;
import F.o_2;
import kotlin.NoWhenBranchMatchedException;
import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import androidx.compose.runtime.ComposerKt;
import app.gif.editor.SizePreset;
import app.gif.editor.ToolId;
import app.media.SupportLevel;
import kotlin.collections.MapsKt;
import app.frame.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import app.taltavio.ui.RecordKind;
import app.gif.editor.GifSourceFile;
import java.util.Map;
import app.gif.editor.ToolCategory;
import kotlin.jvm.internal.Intrinsics;
import app.cloud.task2.FailureKind;
import app.cloud.task2.TransparentBackgroundFailure;
import app.media.StoragePath;
import com.drarinex.fire.taltavio.editor.RotationMode;
import app.gif.editor.ToolFeature;
import kotlin.text.StringsKt;
import app.ui.MmStrings;
import app.gif.editor.GifPartitionTemplate;
import com.drarinex.fire.media.MediaAnimationFormat;
import com.drarinex.fire.media.MediaFileUtils;
import app.obbemex.GifVipPaywallContext;
import app.obbemex.GifVipUsage;
import app.obbemex.PayFeature;
import app.obbemex.UsageUnit;
import kotlin.collections.SetsKt;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.gif.editor.GifGenType;
import app.gif.editor.ObbeMexStage;
import app.personalization.PersonalizationState;
import com.drarinex.fire.taltavio.editor.ExportState;
import com.drarinex.fire.taltavio.editor.ObbeMexProgressKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import app.gif.editor.ObbeMexRunProgress;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import app.gif.editor.GifRunUnavailableIssue;
import java.util.List;
import G4.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import app.media.MediaContentFormat;

// Localized string getters and text formatters used by the toolbox screens.
public final class TaltaVioStrings {
    /**
     * Assigned only in the static initializer, where it is set to 0.
     */
    public static final int defaultFlags;
    public static final TaltaVioStrings INSTANCE;

    static {
        defaultFlags = 0;
        INSTANCE = new TaltaVioStrings();
    }

    public static final String saveCapabilityReasonText(AppLocale locale, LivePhotoSaveCapability capability) {
        ProbeReason reason = capability.getReason();
        // A capability with no probe reason passes a null name to probeReasonText instead of
        // skipping the lookup.
        return MessageFormatKt.livePhotoMessage(reason != null ? reason.name() : null, locale);
    }

    public static final String countPairText(AppLocale locale, int first, int second) {
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        NumberFormatter numbers = NumberFormatter.INSTANCE;
        String firstText = numbers.formatInteger(first, locale);
        // The second count is formatted and passed ahead of the first, so countPairMessage
        // receives (locale, second, first). Reordering these arguments changes which number lands
        // in which slot of the message.
        return formatter.countPairMessage(locale, numbers.formatInteger(second, locale), firstText);
    }

    public static final String countRangeText(AppLocale locale, int first, int second) {
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        NumberFormatter numbers = NumberFormatter.INSTANCE;
        return formatter.countRangeMessage(locale, numbers.formatInteger(first, locale), numbers.formatInteger(second, locale));
    }

    /**
     * Turns any failure into a single user-facing message. Unknown causes never throw here as long
     * as a non-null reason is obtained; they simply get the generic text.
     */
    public static final String failureMessage(AppLocale locale, Throwable error) {
        OnlineStickerDeliveryException deliveryException;
        if (error instanceof OnlineStickerDeliveryException) {
            deliveryException = (OnlineStickerDeliveryException) error;
        } else {
            deliveryException = null;
        }
        FailureReason reason;
        // A sticker delivery exception that carries its own failure reason takes precedence. Any
        // other throwable, or a delivery exception whose reason is null, is classified by
        // FailureReasonMapper instead.
        if (deliveryException == null || (reason = deliveryException.getReason()) == null) {
            reason = FailureReasonMapper.toFailureReason(error);
        }
        String text;
        // The reason must be non-null at this point, because a Java switch on a null enum value
        // throws NullPointerException.
        switch (reason) {
            // Both limit reasons collapse to the one shared resource-limit message, with no detail
            // about which limit was hit.
            case ResourceLimit:
            case OutputMemoryLimit:
                text = GifStrings.stringsFor(locale).getResourceLimitMessage();
                break;
            // These five reasons each get reason-specific text from ReasonTexts, so the user sees
            // why saving or writing failed.
            case PermissionDenied:
            case InsufficientStorage:
            case StorageUnavailable:
            case MemoryExhausted:
            case OutputWriteFailed:
                text = MessageFormatKt.reasonMessage$default(reason, locale, null, 4, null);
                break;
            // Every reason not listed above, including any added later, falls back to the generic
            // processing-failed message.
            default:
                text = GifStrings.stringsFor(locale).getProcessingFailedMessage();
                break;
        }
        return text;
    }

    // Delegates used as callbacks by the formatting lambdas.
    public static String failureMessageOf(AppLocale locale, Throwable e) {
        return failureMessage(locale, e);
    }

    public static String countPairTextOf(AppLocale locale, int first, int second) {
        return countPairText(locale, first, second);
    }

    public static CharSequence dimensionIssueTextOf(String widthLabel, String heightLabel, AppLocale locale, GifOutputDimensionIssue issue) {
        return dimensionIssueText(widthLabel, heightLabel, locale, issue);
    }

    public static String saveCapabilityReasonTextOf(AppLocale locale, LivePhotoSaveCapability capability) {
        return saveCapabilityReasonText(locale, capability);
    }

    public static CharSequence limitViolationTextOf(AppLocale locale, CloudTaskLimit violation) {
        return limitViolationText(locale, violation);
    }

    public static String countRangeTextOf(AppLocale locale, int first, int second) {
        return countRangeText(locale, first, second);
    }

    public static final CharSequence dimensionIssueText(String widthLabel, String heightLabel, AppLocale locale, GifOutputDimensionIssue dimension) {
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        // When isWidth() is false, the issue is reported with the height label.
        String label = !dimension.isWidth() ? heightLabel : widthLabel;
        NumberFormatter numbers = NumberFormatter.INSTANCE;
        String maximum = numbers.formatInteger(dimension.getRange().getLast(), locale);
        // The issue holds the allowed range, so its lower bound stands in the actual slot; the
        // text names the maximum only.
        return formatter.dimensionLimitMessage(locale, label, numbers.formatInteger(dimension.getRange().getFirst(), locale), maximum);
    }

    public static final CharSequence limitViolationText(AppLocale locale, CloudTaskLimit violation) {
        String text;
        // CloudTaskLimit is handled as exactly three subtypes. Values are joined with a single
        // space, while Count and Size are each formatted as one integer for the locale.
        if (violation instanceof CloudTaskLimit.Values) {
            text = MessageFormatter.INSTANCE.valuesLimitMessage(locale,
                    String.join(" ", ((CloudTaskLimit.Values) violation).getValues()));
        } else if (violation instanceof CloudTaskLimit.Count) {
            text = MessageFormatter.INSTANCE.countLimitMessage(locale,
                    NumberFormatter.INSTANCE.formatInteger(((CloudTaskLimit.Count) violation).getCount(), locale));
        } else {
            // Any other CloudTaskLimit subtype throws NoWhenBranchMatchedException. Adding a
            // subtype therefore needs a branch here as well.
            if (!(violation instanceof CloudTaskLimit.Size)) {
                throw new NoWhenBranchMatchedException();
            }
            text = MessageFormatter.INSTANCE.sizeLimitMessage(locale,
                    NumberFormatter.INSTANCE.formatInteger(((CloudTaskLimit.Size) violation).getSize(), locale));
        }
        return text;
    }

    /**
     * Every getter below has the same shape. There is an entry call on composer with a key unique
     * to the method, a pair of calls guarded by o_2.I(), the string lookup, and a closing
     * composer.P(). The locale is read from CompositionLocals on every call, so the returned text
     * follows the locale in effect at that point. The entry and closing calls must stay paired, in
     * this order, on every path.
     */
    public final String getSaveLocationUnavailable(l_2 composer, int $changed) {
        composer.e(83825446);
        if (o_2.I()) {
            o_2.U(83825446, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-saveLocationUnavailable> (TaltaVioStrings.kt:80)");
        }
        // The table is chosen per call from the locale current in the composition, so nothing here
        // caches text across locale changes.
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSaveLocationUnavailable();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getStyleSaveNotSaved(l_2 composer, int $changed) {
        composer.e(751516454);
        if (o_2.I()) {
            o_2.U(751516454, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSaveNotSaved> (TaltaVioStrings.kt:142)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getStyleSaveNotSaved();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getCircleGifRadiusLabel(l_2 composer, int $changed) {
        composer.e(-852540226);
        if (o_2.I()) {
            o_2.U(-852540226, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-circleGifRadiusLabel> (TaltaVioStrings.kt:2166)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getCircleGifRadiusLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getTransparentBackgroundMeasuringCredits(l_2 composer, int $changed) {
        composer.e(2118401414);
        if (o_2.I()) {
            o_2.U(2118401414, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundMeasuringCredits> (TaltaVioStrings.kt:883)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundMeasuringCredits();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getImageClarityProcessingTitle(Composer composer, int $changed) {
        composer.e(151383782);
        if (o_2.I()) {
            o_2.U(151383782, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageClarityProcessingTitle> (TaltaVioStrings.kt:989)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getImageClarityProcessingTitle();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getOnlineStickerRetryDownloadAction(l_2 composer, int $changed) {
        composer.e(-1979018534);
        if (o_2.I()) {
            o_2.U(-1979018534, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerRetryDownloadAction> (TaltaVioStrings.kt:370)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getOnlineStickerRetryDownloadAction();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getDeleteFormatMismatchSuccess(l_2 composer, int $changed) {
        composer.e(-956075450);
        if (o_2.I()) {
            o_2.U(-956075450, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchSuccess> (TaltaVioStrings.kt:2377)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getDeleteFormatMismatchSuccess();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getFpsUnit(l_2 composer, int $changed) {
        composer.e(246305286);
        if (o_2.I()) {
            o_2.U(246305286, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-fpsUnit> (TaltaVioStrings.kt:2019)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getFpsUnit();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getPinnedToolsTitle(l_2 composer, int $changed) {
        composer.e(-502270516);
        if (o_2.I()) {
            o_2.U(-502270516, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-pinnedToolsTitle> (TaltaVioStrings.kt:444)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getPinnedToolsTitle();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    public final String getSameFrameContain(l_2 composer, int $changed) {
        composer.e(-1639063108);
        if (o_2.I()) {
            o_2.U(-1639063108, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameContain> (TaltaVioStrings.kt:237)");
        }
        String text = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameContain();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    /**
     * Returns the localized title for a jigsaw layout. Each branch opens its own inner composer
     * group with a key unique to that branch and closes it before leaving the switch, nested
     * inside the method's outer pair.
     */
    public final String jigsawLayoutTitle(GifJigsawLayout layout, l_2 composer, int $changed) {
        composer.e(-1271658741);
        if (o_2.I()) {
            o_2.U(-1271658741, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.jigsawLayoutTitle (TaltaVioStrings.kt:2500)");
        }
        String title;
        // A new GifJigsawLayout constant needs its own case, with its own matching inner calls, or
        // it ends in the exception below.
        switch (layout) {
            case Horizontal:
                composer.e(1366746449);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutHorizontalTitle();
                composer.P();
                break;
            case Vertical:
                composer.e(1366750031);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutVerticalTitle();
                composer.P();
                break;
            case LeftRight:
                composer.e(1366753584);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftRightTitle();
                composer.P();
                break;
            case TopBottom:
                composer.e(1366757168);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopBottomTitle();
                composer.P();
                break;
            case ThreeColumns:
                composer.e(1366760851);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutThreeColumnsTitle();
                composer.P();
                break;
            case ThreeRows:
                composer.e(1366764528);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutThreeRowsTitle();
                composer.P();
                break;
            // Grid and GridVertical share one key and one title, so the two layouts show the same
            // name.
            case Grid:
            case GridVertical:
                composer.e(1366768907);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutGridTitle();
                composer.P();
                break;
            case LeftLarge:
                composer.e(1366772336);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftLargeTitle();
                composer.P();
                break;
            case RightLarge:
                composer.e(1366775953);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutRightLargeTitle();
                composer.P();
                break;
            case TopLarge:
                composer.e(1366779535);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopLargeTitle();
                composer.P();
                break;
            case BottomLarge:
                composer.e(1366783154);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutBottomLargeTitle();
                composer.P();
                break;
            case PictureInPicture:
                composer.e(1366787031);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutPictureInPictureTitle();
                composer.P();
                break;
            case FloatingTopLeft:
                composer.e(1366791030);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutFloatingTopLeftTitle();
                composer.P();
                break;
            case FloatingTopRight:
                composer.e(1366795031);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutFloatingTopRightTitle();
                composer.P();
                break;
            case FloatingBottomLeft:
                composer.e(1366799129);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutFloatingBottomLeftTitle();
                composer.P();
                break;
            case FloatingTopRow:
                composer.e(1366803157);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutFloatingTopRowTitle();
                composer.P();
                break;
            case FloatingBottomRow:
                composer.e(1366807160);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutFloatingBottomRowTitle();
                composer.P();
                break;
            case FloatingCorners:
                composer.e(1366811190);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutFloatingCornersTitle();
                composer.P();
                break;
            case CenterLargeHorizontal:
                composer.e(1366815356);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutCenterLargeHorizontalTitle();
                composer.P();
                break;
            case CenterLargeVertical:
                composer.e(1366819642);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutCenterLargeVerticalTitle();
                composer.P();
                break;
            case StaggeredRows:
                composer.e(1366823668);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutStaggeredRowsTitle();
                composer.P();
                break;
            case StaggeredColumns:
                composer.e(1366827607);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutStaggeredColumnsTitle();
                composer.P();
                break;
            case RoundedGrid:
                composer.e(1366831474);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutRoundedGridTitle();
                composer.P();
                break;
            case FramedGrid:
                composer.e(1366835153);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutFramedGridTitle();
                composer.P();
                break;
            case LeftCloseUp:
                composer.e(1366838834);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftCloseUpTitle();
                composer.P();
                break;
            case RightCloseUp:
                composer.e(1366842579);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutRightCloseUpTitle();
                composer.P();
                break;
            case TopCloseUp:
                composer.e(1366846289);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopCloseUpTitle();
                composer.P();
                break;
            case BottomCloseUp:
                composer.e(1366850036);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutBottomCloseUpTitle();
                composer.P();
                break;
            case LeftWideColumns:
                composer.e(1366853942);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftWideColumnsTitle();
                composer.P();
                break;
            case RightWideColumns:
                composer.e(1366857943);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutRightWideColumnsTitle();
                composer.P();
                break;
            case TopWideRows:
                composer.e(1366861810);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopWideRowsTitle();
                composer.P();
                break;
            case BottomWideRows:
                composer.e(1366865621);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutBottomWideRowsTitle();
                composer.P();
                break;
            case BottomHalf:
                composer.e(1366869393);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutBottomHalfTitle();
                composer.P();
                break;
            case LeftHalf:
                composer.e(1366872975);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftHalfTitle();
                composer.P();
                break;
            case RightHalf:
                composer.e(1366876528);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutRightHalfTitle();
                composer.P();
                break;
            case ReverseStaggeredRows:
                composer.e(1366880475);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutReverseStaggeredRowsTitle();
                composer.P();
                break;
            case ReverseStaggeredColumns:
                composer.e(1366884862);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutReverseStaggeredColumnsTitle();
                composer.P();
                break;
            case TopEmphasis4:
                composer.e(1366888979);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopEmphasis4Title();
                composer.P();
                break;
            case BottomEmphasis4:
                composer.e(1366892854);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutBottomEmphasis4Title();
                composer.P();
                break;
            case LeftEmphasis4:
                composer.e(1366896756);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftEmphasis4Title();
                composer.P();
                break;
            case RightEmphasis4:
                composer.e(1366900629);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutRightEmphasis4Title();
                composer.P();
                break;
            case TopEmphasis6:
                composer.e(1366904467);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopEmphasis6Title();
                composer.P();
                break;
            case BottomEmphasis6:
                composer.e(1366908342);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutBottomEmphasis6Title();
                composer.P();
                break;
            case LeftEmphasis6:
                composer.e(1366912244);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftEmphasis6Title();
                composer.P();
                break;
            case RightEmphasis6:
                composer.e(1366916117);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutRightEmphasis6Title();
                composer.P();
                break;
            case TopTwoBottomThreeFirstWide:
                composer.e(1366920417);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopTwoBottomThreeFirstWideTitle();
                composer.P();
                break;
            case TopTwoBottomThreeSecondWide:
                composer.e(1366925122);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopTwoBottomThreeSecondWideTitle();
                composer.P();
                break;
            case TopThreeBottomTwo:
                composer.e(1366929528);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopThreeBottomTwoTitle();
                composer.P();
                break;
            case TopThreeBottomTwoFirstWide:
                composer.e(1366933921);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopThreeBottomTwoFirstWideTitle();
                composer.P();
                break;
            case TopThreeBottomTwoSecondWide:
                composer.e(1366938626);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopThreeBottomTwoSecondWideTitle();
                composer.P();
                break;
            case LeftTwoRightThree:
                composer.e(1366943032);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftTwoRightThreeTitle();
                composer.P();
                break;
            case LeftTwoRightThreeFirstWide:
                composer.e(1366947425);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftTwoRightThreeFirstWideTitle();
                composer.P();
                break;
            case LeftTwoRightThreeSecondWide:
                composer.e(1366952130);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftTwoRightThreeSecondWideTitle();
                composer.P();
                break;
            case LeftThreeRightTwo:
                composer.e(1366956536);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftThreeRightTwoTitle();
                composer.P();
                break;
            case LeftThreeRightTwoFirstWide:
                composer.e(1366960929);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftThreeRightTwoFirstWideTitle();
                composer.P();
                break;
            case LeftThreeRightTwoSecondWide:
                composer.e(1366965634);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftThreeRightTwoSecondWideTitle();
                composer.P();
                break;
            case TopTwoBottomFour:
                composer.e(1366970007);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopTwoBottomFourTitle();
                composer.P();
                break;
            case TopFourBottomTwo:
                composer.e(1366974039);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutTopFourBottomTwoTitle();
                composer.P();
                break;
            case LeftTwoRightFour:
                composer.e(1366978071);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftTwoRightFourTitle();
                composer.P();
                break;
            case LeftFourRightTwo:
                composer.e(1366982103);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutLeftFourRightTwoTitle();
                composer.P();
                break;
            case StaggeredRowsSix:
                composer.e(1366986135);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutStaggeredRowsSixTitle();
                composer.P();
                break;
            case ReverseStaggeredRowsSix:
                composer.e(1366990398);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutReverseStaggeredRowsSixTitle();
                composer.P();
                break;
            case StaggeredColumnsSix:
                composer.e(1366994746);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutStaggeredColumnsSixTitle();
                composer.P();
                break;
            case ReverseStaggeredColumnsSix:
                composer.e(1366999201);
                title = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getJigsawLayoutReverseStaggeredColumnsSixTitle();
                composer.P();
                break;
            // This branch is reached only for layouts not listed above. It closes its inner pair
            // before throwing, and the outer closing call after the switch is not reached on this
            // path.
            default:
                composer.e(1366751207);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return title;
    }

    /**
     * Builds the label text for a numeric input range, using the locale current in the composition
     * at the time of the call.
     */
    public final String sameFrameInputRange(String label, double minimum, double maximum, l_2 composer, int $changed) {
        composer.e(652275236);
        if (o_2.I()) {
            o_2.U(652275236, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.sameFrameInputRange (TaltaVioStrings.kt:267)");
        }
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        // This locale value feeds only the label message. Each bound below reads the locale from
        // the composition again instead of reusing this variable.
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        NumberFormatter numbers = NumberFormatter.INSTANCE;
        // The maximum is formatted and passed before the minimum. Both use the same decimal
        // arguments, so the two bounds are formatted the same way.
        String formatLabelRange = formatter.formatLabelRange(locale, label,
                NumberFormatter.formatDecimal$default(numbers, maximum, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), 6, 0, 8, null),
                NumberFormatter.formatDecimal$default(numbers, minimum, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), 6, 0, 8, null));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatLabelRange;
    }

    /**
     * Maps each workflow phase to a progress title. Adding a phase to
     * TransparentBackgroundWorkflowPhase without a branch here makes this method throw for that
     * phase.
     */
    public final String cloudTaskProgressTitle(TransparentBackgroundWorkflowPhase phase, Presentation presentation, l_2 composer, int $changed) {
        composer.e(483004068);
        if (o_2.I()) {
            o_2.U(483004068, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.cloudTaskProgressTitle (TaltaVioStrings.kt:1047)");
        }
        // The string table is looked up once, before branching, and every branch except
        // FinalProcessing reads its title from it. The locale therefore comes from a single read.
        StringTable it = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()));
        String str;
        // Phases are compared with == rather than switched on, so a null phase matches no branch
        // and ends in NoWhenBranchMatchedException instead of a NullPointerException.
        if (phase == TransparentBackgroundWorkflowPhase.Restoring) {
            str = it.getCloudTaskRestoringTitle();
        } else if (phase == TransparentBackgroundWorkflowPhase.Inspecting) {
            str = it.getCloudTaskInspectingTitle();
        } else if (phase == TransparentBackgroundWorkflowPhase.PreparingCover) {
            str = it.getCloudTaskPreparingCoverTitle();
        } else if (phase == TransparentBackgroundWorkflowPhase.UploadingPreview || phase == TransparentBackgroundWorkflowPhase.UploadingFinal) {
            str = it.getCloudTaskUploadingTitle();
        } else if (phase == TransparentBackgroundWorkflowPhase.PreviewQueued || phase == TransparentBackgroundWorkflowPhase.FinalQueued) {
            str = it.getCloudTaskQueuedTitle();
        } else if (phase == TransparentBackgroundWorkflowPhase.PreviewProcessing) {
            str = it.getCloudTaskPreviewProcessingTitle();
        } else if (phase == TransparentBackgroundWorkflowPhase.DownloadingPreview) {
            str = it.getCloudTaskDownloadingPreviewTitle();
        } else if (phase == TransparentBackgroundWorkflowPhase.Confirming) {
            str = it.getCloudTaskConfirmingTitle();
        } else if (phase == TransparentBackgroundWorkflowPhase.FinalProcessing) {
            // Only the FinalProcessing phase uses presentation. The forwarded value shifts out the
            // low three bits of $changed and keeps bits 1 through 6 of what remains. For example,
            // $changed = 504 gives 504 >> 3 = 63, then 63 & 126 = 62.
            str = cloudTaskProcessingTitle(presentation, composer, ($changed >> 3) & 126);
        } else if (phase == TransparentBackgroundWorkflowPhase.DownloadingFinal) {
            str = it.getCloudTaskDownloadingFinalTitle();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return str;
    }

    // Localized text getters of the GIF toolbox, read for the locale provided to the composition.


    /**
     * Formats the given label for the current locale through MessageFormatter. The label is passed
     * through as given, with no check for null or empty text here.
     */
    public final String localizeLabel(String label, Composer composer, int changed) {
        // The group key must stay unique among the getters here, since the composer uses it to
        // tell groups apart.
        composer.startReplaceableGroup(-1665807239);
        // Trace events are recorded only while a trace is in progress. The start here and the end
        // below must stay paired around the same work.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1665807239, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.commonValuesDescription (TaltaVioStrings.kt:2044)");
        }
        String formatLabelName = MessageFormatter.INSTANCE.formatLabelName(composer.consume(CompositionLocals.getLocalAppLocale()), label);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group opened at the start must be closed on every normal return path. Otherwise the
        // composer's groups go out of balance for the code that runs after this call.
        composer.endReplaceableGroup();
        return formatLabelName;
    }

    /**
     * Plain getters all follow one pattern: they open a replaceable group under a key unique to
     * the getter, read the AppLocale provided to the composition, and take the text from
     * LocalizedTexts for that locale. Because the locale is read through the composition, callers
     * get the new text when the provided locale changes.
     */
    public final String getCloudBatchCompleted(Composer composer, int changed) {
        composer.startReplaceableGroup(-816583898);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-816583898, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudBatchCompleted> (TaltaVioStrings.kt:201)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCloudBatchCompleted();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFormatMismatchWarning(Composer composer, int changed) {
        composer.startReplaceableGroup(-74498330);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-74498330, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFormatMismatchWarning> (TaltaVioStrings.kt:2350)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFormatMismatchWarning();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFunctionBrowsingAndSelection(Composer composer, int changed) {
        composer.startReplaceableGroup(606462666);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(606462666, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-functionBrowsingAndSelection> (TaltaVioStrings.kt:1547)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getFunctionBrowsingAndSelection();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getImageClarityQuoteNotice(Composer composer, int changed) {
        composer.startReplaceableGroup(-1348200506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1348200506, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageClarityQuoteNotice> (TaltaVioStrings.kt:987)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getImageClarityQuoteNotice();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerSavedHint(Composer composer, int changed) {
        composer.startReplaceableGroup(-592232726);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-592232726, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerSavedHint> (TaltaVioStrings.kt:366)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerSavedHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPixelUnit(Composer composer, int changed) {
        composer.startReplaceableGroup(372750374);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(372750374, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-pixelUnit> (TaltaVioStrings.kt:2021)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getPixelUnit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameCornerRadius(Composer composer, int changed) {
        composer.startReplaceableGroup(-552508250);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-552508250, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCornerRadius> (TaltaVioStrings.kt:247)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCornerRadius();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSectionAppearance(Composer composer, int changed) {
        composer.startReplaceableGroup(1177081286);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1177081286, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sectionAppearance> (TaltaVioStrings.kt:1544)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSectionAppearance();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStyleSavePartial(Composer composer, int changed) {
        composer.startReplaceableGroup(366581896);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(366581896, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSavePartial> (TaltaVioStrings.kt:127)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getStyleSavePartial();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundNoCredits(Composer composer, int changed) {
        composer.startReplaceableGroup(1669909844);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1669909844, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundNoCredits> (TaltaVioStrings.kt:964)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundNoCredits();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Builds the maximum-duration hint from a length in milliseconds, showing it as whole seconds.
     */
    public final String livePhotoMaximumDurationHint(long durationMillis, Composer composer, int changed) {
        composer.startReplaceableGroup(-1125408080);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1125408080, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.livePhotoMaximumDurationHint (TaltaVioStrings.kt:560)");
        }
        // Integer division truncates toward zero before formatting, so 2999 ms is shown as 2
        // seconds and 999 ms as 0. The locale is read twice: once for the message and once for the
        // number.
        String hint = MessageFormatter.INSTANCE.livePhotoMaximumDurationHint(composer.consume(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(durationMillis / 1000, composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return hint;
    }

    /**
     * Both dimensions are formatted for the current locale before they are placed into the
     * message, so digit shapes and grouping follow the locale.
     */
    public final String sameFrameRegionSize(int width, int height, Composer composer, int changed) {
        composer.startReplaceableGroup(-705541607);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-705541607, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.sameFrameRegionSize (TaltaVioStrings.kt:297)");
        }
        MessageFormatter messageFormatter = MessageFormatter.INSTANCE;
        AppLocale appLocale = composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        String regionSize = messageFormatter.sameFrameRegionSize(appLocale, numberFormatter.format(height, composer.consume(CompositionLocals.getLocalAppLocale())), numberFormatter.format(width, composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return regionSize;
    }

    /**
     * Returns the limit text for a preset from LocalizedTexts in the current locale. Each preset
     * has its own getter, so the text per preset is fixed by LocalizedTexts and not computed here.
     */
    public final String compressPresetLimit(SizePreset preset, Composer composer, int changed) {
        String limit;
        composer.startReplaceableGroup(68086600);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(68086600, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.compressPresetLimit (TaltaVioStrings.kt:2078)");
        }
        // A null preset makes the Java switch throw NullPointerException before any case is tried.
        // Default is reached only by a SizePreset value with no case here, and it then throws
        // NoWhenBranchMatchedException. A new preset therefore needs a case here and a matching
        // one in compressPresetPlatform.
        switch (preset) {
            case WechatSticker -> {
                // Each case wraps its lookup in a group with its own key, so the composition can
                // tell which branch produced the text. The keys must stay distinct across
                // branches, and every start must be matched by an end inside the same branch.
                composer.startReplaceableGroup(-418142973);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitWechatSticker();
                composer.endReplaceableGroup();
            }

            case WechatPublicAccount -> {
                composer.startReplaceableGroup(-418138807);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitWechatPublicAccount();
                composer.endReplaceableGroup();
            }

            case QqSticker -> {
                composer.startReplaceableGroup(-418134785);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitQqSticker();
                composer.endReplaceableGroup();
            }

            case Weibo -> {
                composer.startReplaceableGroup(-418131205);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitWeibo();
                composer.endReplaceableGroup();
            }

            case Zhihu -> {
                composer.startReplaceableGroup(-418127749);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitZhihu();
                composer.endReplaceableGroup();
            }

            case Custom -> {
                composer.startReplaceableGroup(-418124260);
                limit = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressLimitCustom();
                composer.endReplaceableGroup();
            }

            default -> {
                // This branch still opens and closes its own empty group before throwing, so it
                // keeps a key of its own like every other case.
                composer.startReplaceableGroup(-418145706);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return limit;
    }

    /**
     * Same pattern as the other plain getters, keyed separately.
     */
    public final String getCloudBatchEdit(Composer composer, int changed) {
        composer.startReplaceableGroup(1891791616);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1891791616, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudBatchEdit> (TaltaVioStrings.kt:197)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCloudBatchEdit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFramesDeleteSelectedButton(Composer composer, int changed) {
        composer.startReplaceableGroup(-273149324);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-273149324, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFramesDeleteSelectedButton> (TaltaVioStrings.kt:630)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFramesDeleteSelectedButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFunctionContinuePickingAfterEditor(Composer composer, int changed) {
        composer.startReplaceableGroup(-1996676304);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1996676304, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-functionContinuePickingAfterEditor> (TaltaVioStrings.kt:1561)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getFunctionContinuePickingAfterEditor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getImageCurrentExtensionLabel(Composer composer, int changed) {
        composer.startReplaceableGroup(894989192);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(894989192, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageCurrentExtensionLabel> (TaltaVioStrings.kt:2398)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getImageCurrentExtensionLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerSelectStickers(Composer composer, int changed) {
        composer.startReplaceableGroup(-2008570650);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2008570650, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerSelectStickers> (TaltaVioStrings.kt:352)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerSelectStickers();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPlayOverPreviewButton(Composer composer, int changed) {
        composer.startReplaceableGroup(1223819302);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1223819302, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-playOverPreviewButton> (TaltaVioStrings.kt:2208)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getPlayOverPreviewButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameCover(Composer composer, int changed) {
        composer.startReplaceableGroup(1890698434);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1890698434, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCover> (TaltaVioStrings.kt:238)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCover();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSectionFunction(Composer composer, int changed) {
        composer.startReplaceableGroup(-1706013434);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1706013434, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sectionFunction> (TaltaVioStrings.kt:1545)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSectionFunction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStyleSaveRetry(Composer composer, int changed) {
        composer.startReplaceableGroup(-1584443370);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1584443370, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSaveRetry> (TaltaVioStrings.kt:130)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getStyleSaveRetry();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundPendingBadge(Composer composer, int changed) {
        composer.startReplaceableGroup(1953614566);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1953614566, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundPendingBadge> (TaltaVioStrings.kt:942)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundPendingBadge();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Builds the publication summary from two counts in the current locale. Neither count is
     * checked here, so a published count above the total is passed on unchanged.
     */
    public final String livePhotoPublicationSummary(int publishedCount, int totalCount, Composer composer, int changed) {
        composer.startReplaceableGroup(146132117);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(146132117, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.livePhotoPublicationSummary (TaltaVioStrings.kt:825)");
        }
        // Both counts go through String.valueOf rather than the NumberFormatter used by the other
        // formatted texts. They therefore appear as plain decimal digits without grouping in every
        // locale; 1200 stays "1200".
        String summary = MessageFormatter.INSTANCE.livePhotoPublicationSummary(composer.consume(CompositionLocals.getLocalAppLocale()), String.valueOf(publishedCount), String.valueOf(totalCount));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return summary;
    }

    public final String sameFrameSourceNumber(int number, Composer composer, int changed) {
        // padStart adds zeros only up to a length of two. 7 becomes "07" and 12 or 123 are
        // unchanged. -5 is already two characters long, so it stays "-5".
        composer.startReplaceableGroup(-1902356787);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1902356787, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.sameFrameSourceNumber (TaltaVioStrings.kt:280)");
        }
        // Source numbers are shown with at least two digits, e.g. "01".
        String sourceNumber = MessageFormatter.INSTANCE.sameFrameSourceNumber(composer.consume(CompositionLocals.getLocalAppLocale()), StringsKt.padStart(String.valueOf(number), 2, '0'));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sourceNumber;
    }

    /**
     * Mirrors compressPresetLimit case for case, so every SizePreset needs both a platform text
     * and a limit text.
     */
    public final String compressPresetPlatform(SizePreset preset, Composer composer, int changed) {
        String platform;
        composer.startReplaceableGroup(-686625262);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-686625262, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.compressPresetPlatform (TaltaVioStrings.kt:2068)");
        }
        // A null preset throws NullPointerException here too. Default throws
        // NoWhenBranchMatchedException for any value without a case.
        switch (preset) {
            case WechatSticker -> {
                composer.startReplaceableGroup(1045398062);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformWechatSticker();
                composer.endReplaceableGroup();
            }

            case WechatPublicAccount -> {
                composer.startReplaceableGroup(1045402324);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformWechatPublicAccount();
                composer.endReplaceableGroup();
            }

            case QqSticker -> {
                composer.startReplaceableGroup(1045406442);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformQqSticker();
                composer.endReplaceableGroup();
            }

            case Weibo -> {
                composer.startReplaceableGroup(1045410118);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformWeibo();
                composer.endReplaceableGroup();
            }

            case Zhihu -> {
                composer.startReplaceableGroup(1045413670);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformZhihu();
                composer.endReplaceableGroup();
            }

            case Custom -> {
                composer.startReplaceableGroup(1045417255);
                platform = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCompressPlatformCustom();
                composer.endReplaceableGroup();
            }

            default -> {
                composer.startReplaceableGroup(1045395344);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return platform;
    }

    public final String getCloudBatchFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-274277914);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-274277914, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudBatchFailed> (TaltaVioStrings.kt:202)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getCloudBatchFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFramesKeepOneRequired(Composer composer, int changed) {
        composer.startReplaceableGroup(-1622578234);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1622578234, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-deleteFramesKeepOneRequired> (TaltaVioStrings.kt:632)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFramesKeepOneRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getFunctionContinuePickingAfterEditorDesc(Composer composer, int changed) {
        composer.startReplaceableGroup(180809106);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(180809106, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-functionContinuePickingAfterEditorDesc> (TaltaVioStrings.kt:1563)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getFunctionContinuePickingAfterEditorDesc();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getImageExtensionGroupTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(-489870564);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-489870564, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-imageExtensionGroupTitle> (TaltaVioStrings.kt:2217)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getImageExtensionGroupTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getOnlineStickerSelectionRequired(Composer composer, int changed) {
        composer.startReplaceableGroup(-1374736220);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1374736220, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerSelectionRequired> (TaltaVioStrings.kt:365)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getOnlineStickerSelectionRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPreciseTimingLockedHint(Composer composer, int changed) {
        composer.startReplaceableGroup(-1656505818);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1656505818, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-preciseTimingLockedHint> (TaltaVioStrings.kt:520)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getPreciseTimingLockedHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameCustom(Composer composer, int changed) {
        composer.startReplaceableGroup(930075750);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(930075750, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameCustom> (TaltaVioStrings.kt:335)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameCustom();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getShareOutputButton(Composer composer, int changed) {
        composer.startReplaceableGroup(-1344733914);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1344733914, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-shareOutputButton> (TaltaVioStrings.kt:1196)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getShareOutputButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStyleSaveReview(Composer composer, int changed) {
        composer.startReplaceableGroup(-1574349274);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1574349274, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-styleSaveReview> (TaltaVioStrings.kt:136)");
        }
        String text = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getStyleSaveReview();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Unlike the other getters, this one builds its text from the localized tool title of
     * ToolId.TransparentBackground. Renaming that tool therefore changes this message as well.
     */
    public final String getTransparentBackgroundPendingSwitchBlocked(Composer composer, int changed) {
        composer.startReplaceableGroup(-79067706);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-79067706, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundPendingSwitchBlocked> (TaltaVioStrings.kt:959)");
        }
        // The flags passed to toolTitle shift this call's flags up one three-bit slot and set 6 in
        // the lowest slot for the ToolId argument, which is a constant. For example, changed = 2
        // gives (16 & 112) | 6 = 22. Keep this expression in step with toolTitle's parameter order
        // if either signature changes.
        String blocked = MessageFormatter.INSTANCE.transparentBackgroundPendingSwitchBlocked(composer.consume(CompositionLocals.getLocalAppLocale()), toolTitle(ToolId.TransparentBackground, composer, ((changed << 3) & 112) | 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return blocked;
    }

    /**
     * Picks one of three status texts: unchecked when there is no capability, supported when the
     * capability says so, and otherwise a message derived from the probe reason. Each of the three
     * branches runs inside its own keyed group.
     */
    public final String livePhotoSaveStatus(LivePhotoSaveCapability livePhotoSaveCapability, Composer composer, int changed) {
        String message;
        composer.startReplaceableGroup(138962999);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(138962999, changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.livePhotoSaveStatus (TaltaVioStrings.kt:1191)");
        }
        // A null capability selects the unchecked status text instead of failing.
        if (livePhotoSaveCapability == null) {
            composer.startReplaceableGroup(1798761395);
            message = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoSaveStatusUnchecked();
            composer.endReplaceableGroup();
        } else if (livePhotoSaveCapability.getSupport() == SupportLevel.Supported) {
            composer.startReplaceableGroup(1798765680);
            message = LocalizedTexts.forLocale(composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoSaveStatusSupported();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1798766860);
            // The message is chosen by the enum constant name of the reason, so renaming a
            // ProbeReason constant changes which text livePhotoMessage picks. A missing reason is
            // passed on as null rather than a name.
            ProbeReason reason = livePhotoSaveCapability.getReason();
            message = MessageFormatKt.livePhotoMessage(reason != null ? reason.name() : null, composer.consume(CompositionLocals.getLocalAppLocale()));
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return message;
    }


    // Localized string accessors for the composable UI, resolved against the current app locale.

    /**
     * Shared instance. sourceMeta routes its byte formatting through this field.
     */

    public final String mainTabLabel(RecordKind tab, Composer composer, int changed) {
        // Each method passes its own integer key to e and to U, and the two always carry the same
        // value. Copying a method means choosing a new key for both.
        composer.e(1214280390);
        if (ComposerKt.I()) {
            ComposerKt.U(1214280390, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.mainTabLabel (TaltaVioStrings.kt:1576)");
        }
        String result;
        // A null tab makes this enum switch throw NullPointerException before any branch runs.
        // Only constants other than the four listed reach the default.
        switch (tab) {
            case Home:
                // Each branch opens its own e call with a distinct key and closes it with P before
                // leaving the branch. A new case needs its own unused key and the same pairing.
                composer.e(855481334);
                // The callee gets changed shifted right by 3 and masked with 0xe, so only bits 1
                // to 3 of the shifted value pass on. For example, changed = 48 gives 48 >> 3 = 6,
                // and 6 & 0xe = 6. Each case uses the same expression, so keep them matching.
                result = getTabHome(composer, changed >> 3 & 0xe);
                composer.P();
                break;
            case Gif:
                composer.e(855482645);
                result = getTabGif(composer, changed >> 3 & 0xe);
                composer.P();
                break;
            case Video:
                composer.e(855483991);
                result = getTabVideo(composer, changed >> 3 & 0xe);
                composer.P();
                break;
            case Me:
                composer.e(855485300);
                result = getTabMe(composer, changed >> 3 & 0xe);
                composer.P();
                break;
            default:
                // The default branch balances its e with P before throwing, so the branch pairing
                // holds on this path too.
                composer.e(855480005);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // This P closes the e opened at the start of the method. Every getter here follows the
        // same rule: exactly one closing P after the trace check, on the path that returns.
        composer.P();
        return result;
    }

    public final String getCloudBatchRetryFailed(Composer composer, int changed) {
        composer.e(402825318);
        if (ComposerKt.I()) {
            ComposerKt.U(402825318, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudBatchRetryFailed> (TaltaVioStrings.kt:198)");
        }
        // The locale is read from the composition on every call, so the text follows locale
        // changes without any caching here. This shape repeats in every getter below.
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getCloudBatchRetryFailed();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getCloudBatchStop(Composer composer, int changed) {
        composer.e(186757872);
        if (ComposerKt.I()) {
            ComposerKt.U(186757872, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudBatchStop> (TaltaVioStrings.kt:195)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getCloudBatchStop();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getCloudBatchRecover(Composer composer, int changed) {
        composer.e(1363567110);
        if (ComposerKt.I()) {
            ComposerKt.U(1363567110, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudBatchRecover> (TaltaVioStrings.kt:188)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getCloudBatchRecover();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getEditorExport(Composer composer, int changed) {
        composer.e(1338295780);
        if (ComposerKt.I()) {
            ComposerKt.U(1338295780, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-editorExport> (TaltaVioStrings.kt:223)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getEditorExport();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getImageToGifFrameDurationLabel(Composer composer, int changed) {
        composer.e(-1236574684);
        if (ComposerKt.I()) {
            ComposerKt.U(-1236574684, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-imageToGifFrameDurationLabel> (TaltaVioStrings.kt:616)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getImageToGifFrameDurationLabel();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getImageToGifBackgroundColorLabel(Composer composer, int changed) {
        composer.e(789822076);
        if (ComposerKt.I()) {
            ComposerKt.U(789822076, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-imageToGifBackgroundColorLabel> (TaltaVioStrings.kt:622)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getImageToGifBackgroundColorLabel();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getDeleteFramesSelectionRequired(Composer composer, int changed) {
        composer.e(-684794586);
        if (ComposerKt.I()) {
            ComposerKt.U(-684794586, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-deleteFramesSelectionRequired> (TaltaVioStrings.kt:631)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getDeleteFramesSelectionRequired();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getDeleteFramesSaveButton(Composer composer, int changed) {
        composer.e(-1962516894);
        if (ComposerKt.I()) {
            ComposerKt.U(-1962516894, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-deleteFramesSaveButton> (TaltaVioStrings.kt:633)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getDeleteFramesSaveButton();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getTransparentBackgroundResetTask(Composer composer, int changed) {
        composer.e(-952224118);
        if (ComposerKt.I()) {
            ComposerKt.U(-952224118, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundResetTask> (TaltaVioStrings.kt:938)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundResetTask();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getTransparentBackgroundResetUnavailable(Composer composer, int changed) {
        composer.e(1884246854);
        if (ComposerKt.I()) {
            ComposerKt.U(1884246854, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundResetUnavailable> (TaltaVioStrings.kt:940)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundResetUnavailable();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getTransparentBackgroundQuoteUnavailable(Composer composer, int changed) {
        composer.e(1995083238);
        if (ComposerKt.I()) {
            ComposerKt.U(1995083238, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundQuoteUnavailable> (TaltaVioStrings.kt:889)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundQuoteUnavailable();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getQuickPanelFeedback(Composer composer, int changed) {
        composer.e(1311024026);
        if (ComposerKt.I()) {
            ComposerKt.U(1311024026, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-quickPanelFeedback> (TaltaVioStrings.kt:1201)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getQuickPanelFeedback();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getQuickPanelCopyPath(Composer composer, int changed) {
        composer.e(-1342888700);
        if (ComposerKt.I()) {
            ComposerKt.U(-1342888700, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-quickPanelCopyPath> (TaltaVioStrings.kt:1204)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getQuickPanelCopyPath();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getQuickPanelClose(Composer composer, int changed) {
        composer.e(-1585232506);
        if (ComposerKt.I()) {
            ComposerKt.U(-1585232506, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-quickPanelClose> (TaltaVioStrings.kt:1206)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getQuickPanelClose();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getFunctionSmartCompressOnlyGif(Composer composer, int changed) {
        composer.e(1643905836);
        if (ComposerKt.I()) {
            ComposerKt.U(1643905836, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-functionSmartCompressOnlyGif> (TaltaVioStrings.kt:1553)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getFunctionSmartCompressOnlyGif();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getFunctionHomeOnlineSticker(Composer composer, int changed) {
        composer.e(-1493787514);
        if (ComposerKt.I()) {
            ComposerKt.U(-1493787514, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-functionHomeOnlineSticker> (TaltaVioStrings.kt:1557)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getFunctionHomeOnlineSticker();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getFunctionHomeOnlineStickerDesc(Composer composer, int changed) {
        composer.e(-962845722);
        if (ComposerKt.I()) {
            ComposerKt.U(-962845722, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-functionHomeOnlineStickerDesc> (TaltaVioStrings.kt:1559)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getFunctionHomeOnlineStickerDesc();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getInvitePending(Composer composer, int changed) {
        composer.e(-1376658778);
        if (ComposerKt.I()) {
            ComposerKt.U(-1376658778, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-invitePending> (TaltaVioStrings.kt:1566)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getInvitePending();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getOutputCreate(Composer composer, int changed) {
        composer.e(1083575964);
        if (ComposerKt.I()) {
            ComposerKt.U(1083575964, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputCreate> (TaltaVioStrings.kt:209)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getOutputCreate();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getOutputDeleteConfirmTitle(Composer composer, int changed) {
        composer.e(316646506);
        if (ComposerKt.I()) {
            ComposerKt.U(316646506, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputDeleteConfirmTitle> (TaltaVioStrings.kt:1591)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getOutputDeleteConfirmTitle();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getOutputDeleteConfirmMessage(Composer composer, int changed) {
        composer.e(-2033050168);
        if (ComposerKt.I()) {
            ComposerKt.U(-2033050168, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputDeleteConfirmMessage> (TaltaVioStrings.kt:1593)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getOutputDeleteConfirmMessage();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getSameFrameFixedRegion(Composer composer, int changed) {
        composer.e(-822692188);
        if (ComposerKt.I()) {
            ComposerKt.U(-822692188, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFrameFixedRegion> (TaltaVioStrings.kt:293)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameFixedRegion();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getSameFrameFlipH(Composer composer, int changed) {
        composer.e(62394954);
        if (ComposerKt.I()) {
            ComposerKt.U(62394954, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFrameFlipH> (TaltaVioStrings.kt:253)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameFlipH();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getSameFrameDuration(Composer composer, int changed) {
        composer.e(1019709574);
        if (ComposerKt.I()) {
            ComposerKt.U(1019709574, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFrameDuration> (TaltaVioStrings.kt:242)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameDuration();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getTemplateStyle(Composer composer, int changed) {
        composer.e(603574662);
        if (ComposerKt.I()) {
            ComposerKt.U(603574662, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-templateStyle> (TaltaVioStrings.kt:2454)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getTemplateStyle();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getSourcePermissionDenied(Composer composer, int changed) {
        composer.e(-47461716);
        if (ComposerKt.I()) {
            ComposerKt.U(-47461716, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-sourcePermissionDenied> (TaltaVioStrings.kt:458)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSourcePermissionDenied();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getSourceLimitReached(Composer composer, int changed) {
        composer.e(1954750406);
        if (ComposerKt.I()) {
            ComposerKt.U(1954750406, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-sourceLimitReached> (TaltaVioStrings.kt:455)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSourceLimitReached();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    /** A mask shape's title (CircleGif's shape row). */
    public final String shapeTemplateTitle(com.drarinex.fire.taltavio.editor.GifShapeTemplate template, Composer composer, int changed) {
        StringTable strings = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale()));
        return switch (template) {
            case Circle -> strings.shapeCircleTitle();
        };
    }

    /** The note that a template may be previewed free but needs VIP to run (GifRadiusPart2). */
    public final String templateLimitHint(Composer composer, int changed) {
        return GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getVipPartBlockedTemplates();
    }

    /** The duration label of the source info row. */
    public final String durationLabel(Composer composer, int changed) {
        return GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).sourceInfoDurationLabel();
    }

    /** Title of a cloud task that failed for want of a network. */
    public final String networkFailureTitle(Composer composer, int changed) {
        return GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).networkFailure();
    }

    /** Title of a cloud task that the service failed. */
    public final String serviceFailureTitle(Composer composer, int changed) {
        return GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).serverFailure();
    }

    /** The clarity-restore credits explanation, with the service's output scale in it. */
    public final String clarityRestoreCreditsBody(int outputScale, Composer composer, int changed) {
        return GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).string344()
                .replace("2", String.valueOf(outputScale));
    }

    public final String getSourceInfoSizeLabel(Composer composer, int changed) {
        composer.e(1451992486);
        if (ComposerKt.I()) {
            ComposerKt.U(1451992486, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-sourceInfoSizeLabel> (TaltaVioStrings.kt:2094)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSourceInfoSizeLabel();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getTabVideo(Composer composer, int changed) {
        composer.e(-1129689234);
        if (ComposerKt.I()) {
            ComposerKt.U(-1129689234, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-tabVideo> (TaltaVioStrings.kt:442)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getTabVideo();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String getTabMe(Composer composer, int changed) {
        composer.e(360319430);
        if (ComposerKt.I()) {
            ComposerKt.U(360319430, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.<get-tabMe> (TaltaVioStrings.kt:443)");
        }
        String text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getTabMe();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String multiImagePickerEmptySummary(int selectedCount, Composer composer, int changed) {
        composer.e(458701747);
        if (ComposerKt.I()) {
            ComposerKt.U(458701747, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.multiImagePickerEmptySummary (TaltaVioStrings.kt:1904)");
        }
        // selectedCount is inserted through the selection-limit count template. No empty-specific
        // text is chosen here when the count is zero.
        String text = MessageFormatter.INSTANCE.formatSelectionLimitCount(composer.s(CompositionLocals.getLocalAppLocale()), selectedCount);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String multiImagePickerDuration(Long durationMs, Long limitMs, Composer composer, int changed) {
        composer.e(-1836717861);
        if (ComposerKt.I()) {
            ComposerKt.U(-1836717861, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.multiImagePickerDuration (TaltaVioStrings.kt:1868)");
        }
        AppLocale locale = composer.s(CompositionLocals.getLocalAppLocale());
        String durationText;
        if (durationMs != null) {
            long millis = durationMs.longValue();
            // Seconds rounded up to two decimals; mask 8 leaves the last digit count at its default.
            durationText = NumberFormatter.formatDecimal$default(NumberFormatter.INSTANCE,
                    Math.ceil(millis / 10.0) / 100.0, locale, 2, 0, 8, null);
        } else {
            durationText = null;
        }
        // This fallback runs whenever durationMs is null, so the duration slot of either template
        // below always gets some text.
        if (durationText == null) {
            // Passes changed shifted right by 6 and masked with 0xe. For example, changed = 384
            // gives 384 >> 6 = 6, and 6 & 0xe = 6.
            durationText = getUnknownValue(composer, changed >> 6 & 0xe);
        }
        // A null limitMs selects the seconds-only template. Otherwise the limit comes first and
        // the duration second. The limit is divided by 1000 without the ceil step, so 2500 ms
        // becomes 2.5 before formatting.
        String result = limitMs == null ? MessageFormatter.INSTANCE.formatSecondsDuration(locale, durationText)
                : MessageFormatter.INSTANCE.formatLimitSeconds(locale,
                        NumberFormatter.formatDecimal$default(NumberFormatter.INSTANCE, limitMs.longValue() / 1000.0,
                                locale, 2, 0, 8, null),
                        durationText);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return result;
    }

    public final String mediaPreviewFramePosition(int index, int totalFrames, Composer composer, int changed) {
        composer.e(-47559261);
        if (ComposerKt.I()) {
            ComposerKt.U(-47559261, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.mediaPreviewFramePosition (TaltaVioStrings.kt:1940)");
        }
        // The locale is read once for the template and again for each number. All three reads take
        // the same composition local.
        MessageFormatter editorStrings = MessageFormatter.INSTANCE;
        AppLocale locale = composer.s(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // index is formatted exactly as passed, with no offset added. A 1-based display therefore
        // needs a 1-based index from the caller. The same holds in deleteFramesFramePreviewTitle.
        String result = editorStrings.formatProgress(locale,
                numberFormatter.formatInteger(index, composer.s(CompositionLocals.getLocalAppLocale())),
                numberFormatter.formatInteger(totalFrames, composer.s(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return result;
    }

    public final String deleteFramesFramePreviewTitle(int index, int totalFrames, Composer composer, int changed) {
        composer.e(-1808628631);
        if (ComposerKt.I()) {
            ComposerKt.U(-1808628631, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.deleteFramesFramePreviewTitle (TaltaVioStrings.kt:2132)");
        }
        MessageFormatter editorStrings = MessageFormatter.INSTANCE;
        AppLocale locale = composer.s(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // Same arguments as mediaPreviewFramePosition but a different template, so the two texts
        // can differ per locale.
        String result = editorStrings.formatIndexOfTotal(locale,
                numberFormatter.formatInteger(index, composer.s(CompositionLocals.getLocalAppLocale())),
                numberFormatter.formatInteger(totalFrames, composer.s(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return result;
    }

    public final String sliderValueInputDescription(String label, Composer composer, int changed) {
        composer.e(-2015845844);
        if (ComposerKt.I()) {
            ComposerKt.U(-2015845844, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.sliderValueInputDescription (TaltaVioStrings.kt:2038)");
        }
        // label is inserted into the template as given, with no wrapping, unlike the file name in
        // deleteFormatMismatchDeleting.
        String result = MessageFormatter.INSTANCE.formatLabel(composer.s(CompositionLocals.getLocalAppLocale()), label);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return result;
    }

    public final String deleteFormatMismatchDeleting(String fileName, Composer composer, int changed) {
        composer.e(-1071422402);
        if (ComposerKt.I()) {
            ComposerKt.U(-1071422402, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.deleteFormatMismatchDeleting (TaltaVioStrings.kt:2371)");
        }
        // The file name is passed through wrapIsolated before insertion, so the template receives
        // the wrapped form, not the raw name.
        String result = MessageFormatter.INSTANCE.formatFileNameHint(
                composer.s(CompositionLocals.getLocalAppLocale()),
                MessageFormatter.INSTANCE.wrapIsolated(fileName));
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return result;
    }

    public final String deleteFormatMismatchFailed(FailureReason reason, Composer composer, int changed) {
        composer.e(77192618);
        if (ComposerKt.I()) {
            ComposerKt.U(77192618, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.deleteFormatMismatchFailed (TaltaVioStrings.kt:2380)");
        }
        // Mask 4: the context values take their default.
        String result = MessageFormatter.INSTANCE.formatReasonText(
                composer.s(CompositionLocals.getLocalAppLocale()),
                MessageFormatKt.reasonMessage$default(reason, composer.s(CompositionLocals.getLocalAppLocale()), null, 4, null));
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return result;
    }

    /**
     * defaultMask flags which optional arguments the caller left out. Only bit 2 is read here, and
     * it stands for contextValues.
     */
    public final String sourcePreparationFailedMessage(FailureReason reason, Map contextValues, Composer composer,
            int changed, int defaultMask) {
        composer.e(2092749529);
        // Bit 2 of the mask: the caller left out the context values.
        if ((defaultMask & 2) != 0) {
            // When bit 2 is set, any passed contextValues are discarded in favour of an empty map.
            // Without bit 2, contextValues is used as given.
            contextValues = MapsKt.emptyMap();
        }
        if (ComposerKt.I()) {
            ComposerKt.U(2092749529, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.sourcePreparationFailedMessage (TaltaVioStrings.kt:472)");
        }
        String text;
        // A null reason yields the generic preparation-failed text and ignores contextValues
        // entirely. Only a non-null reason reaches the context-aware formatter.
        if (reason == null) {
            // The two branches use different group keys so that each branch keeps its own group;
            // they must stay distinct.
            composer.e(-501494849);
            text = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSourcePreparationFailed();
            composer.P();
        } else {
            composer.e(-501391371);
            text = MessageFormatter.INSTANCE.formatErrorReason(
                    composer.s(CompositionLocals.getLocalAppLocale()),
                    MessageFormatKt.reasonMessage(reason, composer.s(CompositionLocals.getLocalAppLocale()), contextValues));
            composer.P();
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return text;
    }

    public final String sourceMeta(GifSourceFile file, Composer composer, int changed) {
        composer.e(67133104);
        if (ComposerKt.I()) {
            ComposerKt.U(67133104, changed, -1,
                    "com.example.app.taltavio.strings.TaltaVioStrings.sourceMeta (TaltaVioStrings.kt:1769)");
        }
        // file is dereferenced at once, so it must be non-null. Its mime type and size may each be
        // null.
        String mimeType = file.getMimeType();
        // This group is opened and closed whether or not the fallback runs, so the group sequence
        // is the same for known and unknown types.
        composer.e(-292329015);
        if (mimeType == null) {
            // A missing mime type is replaced by the localized unknown-type text. The result
            // therefore always starts with some type label.
            mimeType = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSourceMetaUnknownType();
        }
        composer.P();
        Long sizeBytes = file.getSizeBytes();
        // As with the mime type, the group around the size lookup runs on both paths to keep the
        // sequence fixed.
        composer.e(-292325298);
        String sizeText;
        if (sizeBytes == null) {
            sizeText = null;
        } else {
            long bytes = sizeBytes.longValue();
            // Goes through INSTANCE rather than this. The literal 48 is passed as the changed
            // value, not derived from this call's changed.
            sizeText = INSTANCE.formatBytes(bytes, composer, 48);
        }
        composer.P();
        // Format is "type / size". With both values missing, the result is the unknown-type text,
        // then " / ", then the unknown-size text.
        String result = mimeType + " / " + (sizeText == null
                ? GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getSourceMetaUnknownSize()
                : sizeText);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return result;
    }

    /**
     * Locale-aware UI strings for the GIF toolbox. Every method takes the caller's l_2 and $changed,
     * and reads the current AppLocale through CompositionLocals on every call. Nothing is cached, so a
     * locale change shows up on the next call. Each method has the same shape: it opens with e(key)
     * and ends with P(). Inside that, an o_2.U call is made only when o_2.I() is true, and a matching
     * o_2.T call is made only when o_2.I() is true. Every e must have exactly one P on every path,
     * including inside branches.
     */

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
                        failureText = MessageFormatKt.reasonMessage$default(FailureReason.InsufficientStorage, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), null, 4, null);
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
                    failureText = MessageFormatKt.reasonMessage$default(FailureReason.SourceUnavailable, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), null, 4, null);
                    $composer.P();
                } else {
                    $composer.e(-254769659);
                    failureText = getExtractFramesSaveResult(false, $composer, 6 | ($changed & 112));
                    $composer.P();
                }
            } else if (saveFailureKey.equals("PermissionDenied")) {
                $composer.e(-254781783);
                failureText = MessageFormatKt.reasonMessage$default(FailureReason.PermissionDenied, (AppLocale) $composer.s(CompositionLocals.getCurrentAppLocale()), null, 4, null);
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

    public final String getSourcePreparationTitle(Composer $composer, int $changed) {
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

    public final String getSameFrameFollowLayout(Composer $composer, int $changed) {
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

    /**
     * Each accessor reads the current AppLocale from CompositionLocals.getLocalAppLocale() through
     * composer.s at call time and returns text for that locale. Results therefore follow locale
     * changes; only getOnlineStickerFailureFormatter keeps a stored value. Every method opens with
     * composer.e and calls composer.P before returning. The key passed to e is the same key passed to
     * o_2.U.
     */


    public final String getLivePhotoViewSaved(l_2 composer, int changed) {
        composer.e(-63951910);
        // U and T are called only when o_2.I() returns true. T runs after the lookup, so the pair
        // brackets it.
        if (o_2.I()) {
            o_2.U(-63951910, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-livePhotoViewSaved> (TaltaVioStrings.kt:1181)");
        }
        // Plain text getters read their entry from the object that GifStrings.chineseTexts returns
        // for the locale. They take no arguments besides composer and changed.
        String livePhotoViewSaved = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).livePhotoViewSaved();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return livePhotoViewSaved;

    }

    public final String getOutputPreviewCheckerboard(l_2 composer, int changed) {
        composer.e(-502005914);
        if (o_2.I()) {
            o_2.U(-502005914, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputPreviewCheckerboard> (TaltaVioStrings.kt:484)");
        }
        String outputPreviewCheckerboard = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).outputPreviewCheckerboard();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return outputPreviewCheckerboard;

    }

    public final String getQuickPanelVipBenefits(l_2 composer, int changed) {
        composer.e(1363009062);
        if (o_2.I()) {
            o_2.U(1363009062, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-quickPanelVipBenefits> (TaltaVioStrings.kt:1203)");
        }
        String quickPanelVipBenefits = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).quickPanelVipBenefits();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return quickPanelVipBenefits;

    }

    public final String getSameFrameLoop(l_2 composer, int changed) {
        composer.e(102260486);
        if (o_2.I()) {
            o_2.U(102260486, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFrameLoop> (TaltaVioStrings.kt:239)");
        }
        String sameFrameLoop = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).sameFrameLoop();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return sameFrameLoop;

    }

    public final String getSplitAspectLabel(l_2 composer, int changed) {
        composer.e(-1908952922);
        if (o_2.I()) {
            o_2.U(-1908952922, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-splitAspectLabel> (TaltaVioStrings.kt:98)");
        }
        String splitAspectLabel = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).splitAspectLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return splitAspectLabel;

    }

    public final String getTextOverlayDeleteDescription(l_2 composer, int changed) {
        composer.e(1979851006);
        if (o_2.I()) {
            o_2.U(1979851006, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-textOverlayDeleteDescription> (TaltaVioStrings.kt:580)");
        }
        String textOverlayDeleteDescription = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).textOverlayDeleteDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return textOverlayDeleteDescription;

    }

    public final String getTrimDurationVipBoundary(l_2 composer, int changed) {
        composer.e(1293147270);
        if (o_2.I()) {
            o_2.U(1293147270, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-trimDurationVipBoundary> (TaltaVioStrings.kt:1248)");
        }
        // The boundary is fixed at 15. NumberFormatter.formatDuration(15L, locale) renders the
        // number for the locale, and formatSecondsRemaining inserts that text rather than the raw
        // value. Both calls read the locale from the same composition local.
        String formatSecondsRemaining = MessageFormatter.INSTANCE.formatSecondsRemaining((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.formatDuration(15L, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatSecondsRemaining;

    }

    /**
     * Returns a function that is kept between calls through composer.g and composer.K, so callers
     * get the same instance until the locale changes. The function formats a Throwable with the
     * locale it captured when it was built.
     */
    public final kotlin.jvm.functions.Function1 getOnlineStickerFailureFormatter(l_2 composer, int changed) {
        composer.e(-1848596269);
        if (o_2.I()) {
            o_2.U(-1848596269, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.onlineStickerFailureFormatter (TaltaVioStrings.kt:418)");
        }
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        // This inner e is closed by the P right after the cast, and the outer e from the method
        // start is closed by the last P. Both must run before the return, in this order.
        composer.e(-120782939);
        boolean changed2 = composer.T(locale);
        Object value = composer.g();
        // The function is rebuilt when composer.T reports a different locale, or when g returns
        // l_2.a.a(). The first call sees that value because K has not stored anything yet.
        if (changed2 || value == l_2.a.a()) {
            // Captures the locale read above rather than looking it up again. A stored function
            // therefore always formats with the locale it was built for, and the check above
            // replaces it when that locale changes.
            value = (kotlin.jvm.functions.Function1) throwable -> lambda$made$0(locale, (Throwable) throwable);
            composer.K(value);
        }
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) value;
        composer.P();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return function;

    }

    public final String getStitchSequenceNeedMoreSources(int requiredCount, l_2 composer, int changed) {
        composer.e(215068189);
        if (o_2.I()) {
            o_2.U(215068189, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.stitchSequenceNeedMoreSources (TaltaVioStrings.kt:2437)");
        }
        // requiredCount is passed on unchanged. This method checks no range, so zero or negative
        // counts are formatted as given.
        String formatMinimumGifCount = MessageFormatter.INSTANCE.formatMinimumGifCount((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), requiredCount);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatMinimumGifCount;

    }

    public final String formatRepairRepairFailed(FailureReason reason, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        composer.e(1894699049);
        if (o_2.I()) {
            o_2.U(1894699049, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.formatRepairRepairFailed (TaltaVioStrings.kt:2344)");
        }
        // reasonText first turns the reason into text for the current locale. formatReason then
        // inserts that text into the message, again using the current locale.
        String formatReason = MessageFormatter.INSTANCE.formatReason((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), MessageFormatKt.reasonMessage$default(reason, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), null, 4, null));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatReason;

    }

    public final String getCloudExamplePhotoAnimationDescription(l_2 composer, int changed) {
        composer.e(-2015207226);
        if (o_2.I()) {
            o_2.U(-2015207226, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudExamplePhotoAnimationDescription> (TaltaVioStrings.kt:218)");
        }
        String cloudExamplePhotoAnimationDescription = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).cloudExamplePhotoAnimationDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return cloudExamplePhotoAnimationDescription;

    }

    public final String getExtractFramesSaveSelectedButton(l_2 composer, int changed) {
        composer.e(-2083260026);
        if (o_2.I()) {
            o_2.U(-2083260026, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-extractFramesSaveSelectedButton> (TaltaVioStrings.kt:2153)");
        }
        String extractFramesSaveSelectedButton = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).extractFramesSaveSelectedButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return extractFramesSaveSelectedButton;

    }

    public final String getGifCropAspectNineToSixteen(l_2 composer, int changed) {
        composer.e(-739335576);
        if (o_2.I()) {
            o_2.U(-739335576, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-gifCropAspectNineToSixteen> (TaltaVioStrings.kt:644)");
        }
        String gifCropAspectNineToSixteen = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).gifCropAspectNineToSixteen();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return gifCropAspectNineToSixteen;

    }

    public final String getMediaFramingGestureHint(l_2 composer, int changed) {
        composer.e(627769510);
        if (o_2.I()) {
            o_2.U(627769510, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-mediaFramingGestureHint> (TaltaVioStrings.kt:328)");
        }
        String mediaFramingGestureHint = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).mediaFramingGestureHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return mediaFramingGestureHint;

    }

    public final String getOutputRemoveFailed(l_2 composer, int changed) {
        composer.e(1071991078);
        if (o_2.I()) {
            o_2.U(1071991078, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputRemoveFailed> (TaltaVioStrings.kt:1588)");
        }
        String outputRemoveFailed = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).outputRemoveFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return outputRemoveFailed;

    }

    public final String getRememberParameters(l_2 composer, int changed) {
        composer.e(1800525008);
        if (o_2.I()) {
            o_2.U(1800525008, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-rememberParameters> (TaltaVioStrings.kt:512)");
        }
        String rememberParameters = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).rememberParameters();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return rememberParameters;

    }

    public final String getSameFrameMargin(l_2 composer, int changed) {
        composer.e(1216174086);
        if (o_2.I()) {
            o_2.U(1216174086, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFrameMargin> (TaltaVioStrings.kt:246)");
        }
        String sameFrameMargin = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).sameFrameMargin();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return sameFrameMargin;

    }

    public final String getSplitColumns(l_2 composer, int changed) {
        composer.e(-1491651800);
        if (o_2.I()) {
            o_2.U(-1491651800, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-splitColumns> (TaltaVioStrings.kt:107)");
        }
        String splitColumns = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).splitColumns();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return splitColumns;

    }

    public final String getTextOverlayEditCanvasButton(l_2 composer, int changed) {
        composer.e(1102402758);
        if (o_2.I()) {
            o_2.U(1102402758, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-textOverlayEditCanvasButton> (TaltaVioStrings.kt:601)");
        }
        String textOverlayEditCanvasButton = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).textOverlayEditCanvasButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return textOverlayEditCanvasButton;

    }

    public final String getTrimEndEditAction(l_2 composer, int changed) {
        composer.e(222105542);
        if (o_2.I()) {
            o_2.U(222105542, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-trimEndEditAction> (TaltaVioStrings.kt:522)");
        }
        String trimEndEditAction = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).trimEndEditAction();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return trimEndEditAction;

    }

    public final String stylePinAction(String title, boolean pinned, l_2 composer, int changed) {
        // title is used unchanged in both branches below. No trimming or empty check happens here,
        // so an empty title is formatted as empty.
        Intrinsics.checkNotNullParameter(title, "title");
        composer.e(1919969316);
        if (o_2.I()) {
            o_2.U(1919969316, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.stylePinAction (TaltaVioStrings.kt:1478)");
        }
        String formatHeading;
        // Pinned titles go through formatHeading and other titles through formatTitle. Both
        // receive the raw title, without wrapIsolated. Each branch opens and closes its
        // own e/P pair under a distinct key.
        if (pinned) {
            composer.e(-172472040);
            formatHeading = MessageFormatter.INSTANCE.formatHeading((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), title);
            composer.P();
        } else {
            composer.e(-172377862);
            formatHeading = MessageFormatter.INSTANCE.formatTitle((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), title);
            composer.P();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatHeading;

    }

    public final String formatRepairRepairing(String fileName, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        composer.e(-1894622117);
        if (o_2.I()) {
            o_2.U(-1894622117, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.formatRepairRepairing (TaltaVioStrings.kt:2326)");
        }
        // The file name is the only value in this class passed through MessageFormatter.wrapIsolated
        // before formatting. Titles and category names go in unwrapped.
        String formatFileName = MessageFormatter.INSTANCE.formatFileName((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), MessageFormatter.INSTANCE.wrapIsolated(fileName));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatFileName;

    }

    public final String getCloudExampleTransparentDescription(l_2 composer, int changed) {
        composer.e(-1363317664);
        if (o_2.I()) {
            o_2.U(-1363317664, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudExampleTransparentDescription> (TaltaVioStrings.kt:215)");
        }
        String cloudExampleTransparentDescription = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).cloudExampleTransparentDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return cloudExampleTransparentDescription;

    }

    public final String getExtractFramesSelectionHint(l_2 composer, int changed) {
        composer.e(1327644666);
        if (o_2.I()) {
            o_2.U(1327644666, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-extractFramesSelectionHint> (TaltaVioStrings.kt:1918)");
        }
        String extractFramesSelectionHint = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).extractFramesSelectionHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return extractFramesSelectionHint;

    }

    public final String getGifCropAspectOneToOne(l_2 composer, int changed) {
        composer.e(1845570374);
        if (o_2.I()) {
            o_2.U(1845570374, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-gifCropAspectOneToOne> (TaltaVioStrings.kt:642)");
        }
        String gifCropAspectOneToOne = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).gifCropAspectOneToOne();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return gifCropAspectOneToOne;

    }

    public final String getMediaPreviewFailed(l_2 composer, int changed) {
        composer.e(1596588388);
        if (o_2.I()) {
            o_2.U(1596588388, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-mediaPreviewFailed> (TaltaVioStrings.kt:485)");
        }
        String mediaPreviewFailed = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).mediaPreviewFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return mediaPreviewFailed;

    }

    public final String getOutputSaveLocationLabel(l_2 composer, int changed) {
        composer.e(72208006);
        if (o_2.I()) {
            o_2.U(72208006, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputSaveLocationLabel> (TaltaVioStrings.kt:1584)");
        }
        String outputSaveLocationLabel = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).outputSaveLocationLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return outputSaveLocationLabel;

    }

    public final String getRememberParametersBenefit(l_2 composer, int changed) {
        composer.e(-1317154202);
        if (o_2.I()) {
            o_2.U(-1317154202, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-rememberParametersBenefit> (TaltaVioStrings.kt:514)");
        }
        String rememberParametersBenefit = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).rememberParametersBenefit();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return rememberParametersBenefit;

    }

    public final String getSameFramePlaybackTab(l_2 composer, int changed) {
        composer.e(-49269240);
        if (o_2.I()) {
            o_2.U(-49269240, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFramePlaybackTab> (TaltaVioStrings.kt:319)");
        }
        String sameFramePlaybackTab = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).sameFramePlaybackTab();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return sameFramePlaybackTab;

    }

    public final String getSplitComplete(l_2 composer, int changed) {
        composer.e(620842502);
        if (o_2.I()) {
            o_2.U(620842502, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-splitComplete> (TaltaVioStrings.kt:100)");
        }
        String splitComplete = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).splitComplete();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return splitComplete;

    }

    public final String getTextOverlayEditDescription(l_2 composer, int changed) {
        composer.e(1119214208);
        if (o_2.I()) {
            o_2.U(1119214208, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-textOverlayEditDescription> (TaltaVioStrings.kt:581)");
        }
        String textOverlayEditDescription = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).textOverlayEditDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return textOverlayEditDescription;

    }

    public final String getTrimEndTimecodeTitle(l_2 composer, int changed) {
        composer.e(1856506796);
        if (o_2.I()) {
            o_2.U(1856506796, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-trimEndTimecodeTitle> (TaltaVioStrings.kt:524)");
        }
        String trimEndTimecodeTitle = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).trimEndTimecodeTitle();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return trimEndTimecodeTitle;

    }

    /**
     * categoryName is inserted as given, without wrapIsolated.
     */
    public final String onlineStickerFromCategory(String categoryName, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        composer.e(2107377404);
        if (o_2.I()) {
            o_2.U(2107377404, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.onlineStickerFromCategory (TaltaVioStrings.kt:372)");
        }
        String formatCategoryName = MessageFormatter.INSTANCE.formatCategoryName((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), categoryName);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatCategoryName;

    }

    /**
     * Maps each of the five handled ToolGroup constants to its own getter. Any other constant
     * falls to the default branch, which closes its e with P and throws kotlin.NoWhenBranchMatchedException. A new ToolGroup
     * constant therefore needs its own case here.
     */
    public final String toolGroupTitle(ToolCategory group, l_2 composer, int changed) {
        // The switch below reads group directly. Java throws NullPointerException when switching
        // on a null enum value.
        Intrinsics.checkNotNullParameter(group, "group");
        composer.e(-59442811);
        if (o_2.I()) {
            o_2.U(-59442811, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.toolGroupTitle (TaltaVioStrings.kt:1646)");
        }
        String title;
        switch (group) {
            case Pinned:
                composer.e(-341403016);
                // (changed >> 3) & 14 keeps bits 4 to 6 of changed and moves them down to bits 1
                // to 3. For example, changed = 112 gives 14 & 14 = 14, changed = 8 gives 1 & 14 =
                // 0, and changed = 2 gives 0. Every case uses the same expression.
                title = getToolGroupPinned(composer, (changed >> 3) & 14);
                composer.P();
                break;
            case Conversion:
                composer.e(-341401348);
                title = getToolGroupConversion(composer, (changed >> 3) & 14);
                composer.P();
                break;
            case GifEditing:
                composer.e(-341399556);
                title = getToolGroupGifEditing(composer, (changed >> 3) & 14);
                composer.P();
                break;
            case Credits:
                composer.e(-341397864);
                title = getToolGroupCredits(composer, (changed >> 3) & 14);
                composer.P();
                break;
            case ImageTools:
                composer.e(-341396193);
                title = getToolGroupImageTools(composer, (changed >> 3) & 14);
                composer.P();
                break;
            // Closing the e before throwing keeps every e paired with a P on the throwing path
            // too.
            default:
                composer.e(-341404216);
                composer.P();
                throw new kotlin.NoWhenBranchMatchedException();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return title;

    }

    public final String formatRepairScanFailed(FailureReason reason, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        composer.e(1443029689);
        if (o_2.I()) {
            o_2.U(1443029689, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.formatRepairScanFailed (TaltaVioStrings.kt:2286)");
        }
        // Follows the same two steps as formatRepairRepairFailed, but inserts the reason text with
        // formatFailureReason instead of formatReason.
        String formatFailureReason = MessageFormatter.INSTANCE.formatFailureReason((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), MessageFormatKt.reasonMessage$default(reason, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), null, 4, null));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatFailureReason;

    }

    public final String getCloudTaskCancelGeneration(l_2 composer, int changed) {
        composer.e(226060006);
        if (o_2.I()) {
            o_2.U(226060006, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-cloudTaskCancelGeneration> (TaltaVioStrings.kt:936)");
        }
        String cloudTaskCancelGeneration = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).cloudTaskCancelGeneration();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return cloudTaskCancelGeneration;

    }

    public final String getExtractFramesSelectionRequired(l_2 composer, int changed) {
        composer.e(1463729962);
        if (o_2.I()) {
            o_2.U(1463729962, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-extractFramesSelectionRequired> (TaltaVioStrings.kt:1915)");
        }
        String extractFramesSelectionRequired = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).extractFramesSelectionRequired();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return extractFramesSelectionRequired;

    }

    public final String getGifCropAspectOneToTwo(l_2 composer, int changed) {
        composer.e(-169360250);
        if (o_2.I()) {
            o_2.U(-169360250, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-gifCropAspectOneToTwo> (TaltaVioStrings.kt:648)");
        }
        String gifCropAspectOneToTwo = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).gifCropAspectOneToTwo();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return gifCropAspectOneToTwo;

    }

    public final String getMediaPreviewLoading(l_2 composer, int changed) {
        composer.e(-515658138);
        if (o_2.I()) {
            o_2.U(-515658138, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-mediaPreviewLoading> (TaltaVioStrings.kt:483)");
        }
        String mediaPreviewLoading = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).mediaPreviewLoading();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return mediaPreviewLoading;

    }

    public final String getOutputWidthLabel(Composer composer, int changed) {
        composer.e(2004228928);
        if (o_2.I()) {
            o_2.U(2004228928, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-outputWidthLabel> (TaltaVioStrings.kt:566)");
        }
        String outputWidthLabel = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).outputWidthLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return outputWidthLabel;

    }

    public final String getRememberParametersHint(l_2 composer, int changed) {
        composer.e(-1120755170);
        if (o_2.I()) {
            o_2.U(-1120755170, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-rememberParametersHint> (TaltaVioStrings.kt:513)");
        }
        String rememberParametersHint = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).rememberParametersHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return rememberParametersHint;

    }

    public final String getSameFramePreviewClip(l_2 composer, int changed) {
        composer.e(-101109244);
        if (o_2.I()) {
            o_2.U(-101109244, changed, -1, "com.example.app.taltavio.strings.TaltaVioStrings.<get-sameFramePreviewClip> (TaltaVioStrings.kt:257)");
        }
        String sameFramePreviewClip = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).sameFramePreviewClip();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return sameFramePreviewClip;

    }

    /**
     * Holds the toolbox's display strings. Almost every method takes the current AppLocale from the
     * composer through CompositionLocals.getLocalAppLocale() and returns the matching text. Only
     * localizedToolTitle takes the locale as a plain argument instead.
     */


    public final String getSplitCover(l_2 composer, int changed) {
        // Every method in this class opens with composer.e and a key of its own, and calls
        // composer.P() just before returning. The keys used in this class are all distinct, so a
        // new method needs a new key and the same closing call.
        composer.e(-81445220);
        // o_2.U runs only when o_2.I() is true, and o_2.T below sits under the same check, so the
        // two calls stay paired on the normal return path.
        if (o_2.I()) {
            o_2.U(
                    -81445220,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitCover> (TaltaVioStrings.kt:89)"
            );
        }
        // The text comes from whatever set GifStrings.chineseTexts returns for the current locale,
        // so a locale change yields the matching text on the next call.
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitCover();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTextOverlayEditSourceButton(l_2 composer, int changed) {
        composer.e(-1941412442);
        if (o_2.I()) {
            o_2.U(
                    -1941412442,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayEditSourceButton> (TaltaVioStrings.kt:599)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayEditSourceButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Pairs with getTrimMoveRangeLaterAction. getTrimMoveRangeLabel is fetched separately.
     */
    public final String getTrimMoveRangeEarlierAction(l_2 composer, int changed) {
        composer.e(270736826);
        if (o_2.I()) {
            o_2.U(
                    270736826,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimMoveRangeEarlierAction> (TaltaVioStrings.kt:510)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTrimMoveRangeEarlierAction();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * The count goes to MessageFormatter.formatRetryFailedCount unchanged. Nothing here checks for
     * zero or negative values.
     */
    public final String onlineStickerRetryBatch(int count, l_2 composer, int changed) {
        composer.e(849394300);
        if (o_2.I()) {
            o_2.U(
                    849394300,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerRetryBatch (TaltaVioStrings.kt:211)"
            );
        }
        // The retry text comes from MessageFormatter, not GifStrings, so it is edited there.
        String value = MessageFormatter.INSTANCE.formatRetryFailedCount(
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()),
                count
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Maps a tool to the label for its result. Several tools share one label, and unlisted tools
     * get the default text.
     */
    public final String toolOutputAction(ToolId tool, l_2 composer, int changed) {
        // This call runs before composer.e, so if it throws, no composer.e call is left without
        // its composer.P().
        Intrinsics.checkNotNullParameter(tool, "tool");
        composer.e(1045338789);
        if (o_2.I()) {
            o_2.U(
                    1045338789,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.toolOutputAction (TaltaVioStrings.kt:792)"
            );
        }
        String value;
        // Only the tools listed here get their own output text. Every other ToolId, such as
        // GifLoop, CutSplit or GifResize, falls to the default branch. A new tool therefore shows
        // getToolOutputDefault until it gets a case here.
        switch (tool) {
            case SpeedAdjust:
                // Each branch opens with its own key and calls composer.P() before break, so
                // exactly one inner pair runs per call. The composer.P() after the switch then
                // matches the composer.e call made on entry. Keep that shape, with a fresh key,
                // when adding a case.
                composer.e(1801655425);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputSpeedAdjust();
                composer.P();
                break;
            case Rotate:
                composer.e(1801658748);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputRotate();
                composer.P();
                break;
            case MirrorFlip:
                composer.e(1801662048);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputMirrorFlip();
                composer.P();
                break;
            case ReversePlayback:
                composer.e(1801651813);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputReversePlayback();
                composer.P();
                break;
            case ColorShift:
                composer.e(1801665472);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputColorShift();
                composer.P();
                break;
            case GifCrop:
                composer.e(1801668797);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputGifCrop();
                composer.P();
                break;
            case ImageResize:
                composer.e(1801672161);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputImageResize();
                composer.P();
                break;
            case RenameFile:
                composer.e(1801675616);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputRenameFile();
                composer.P();
                break;
            case CircleGif:
                composer.e(1801641624);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputCircleGif();
                composer.P();
                break;
            // Both video conversions fall through to one label, so editing getToolOutputVideo
            // changes the text shown for both tools.
            case GifToVideo:
            case LivePhotoToVideo:
                composer.e(1801631814);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputVideo();
                composer.P();
                break;
            // The two live photo conversions share a label in the same way.
            case GifToLivePhoto:
            case VideoToLivePhoto:
                composer.e(1801636454);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputLivePhoto();
                composer.P();
                break;
            case ImageToGif:
                // This branch takes the generate-GIF button text instead of a toolOutput getter,
                // so the button and this output label always read the same.
                composer.e(1801638519);
                // passes on the caller's change bits for the composer argument
                value = getGenerateGifButton(composer, changed >> 3 & 0xe);
                composer.P();
                break;
            case TextEmoji:
                composer.e(1801644767);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputTextEmoji();
                composer.P();
                break;
            case GifCompress:
                composer.e(1801648193);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputGifCompress();
                composer.P();
                break;
            case RemoveWatermark:
                composer.e(1801679205);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputRemoveWatermark();
                composer.P();
                break;
            case StitchSequence:
                composer.e(1801682916);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputStitchSequence();
                composer.P();
                break;
            case SameFramePlayback:
                composer.e(1801686695);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputSameFramePlayback();
                composer.P();
                break;
            default:
                composer.e(1801689818);
                value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getToolOutputDefault();
                composer.P();
                break;
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Reports how many files the repair scan found. The count goes unchanged to
     * MessageFormatter.formatMismatchedImageCount.
     */
    public final String formatRepairScanFound(int count, l_2 composer, int changed) {
        composer.e(312806935);
        if (o_2.I()) {
            o_2.U(
                    312806935,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairScanFound (TaltaVioStrings.kt:2280)"
            );
        }
        String value = MessageFormatter.INSTANCE.formatMismatchedImageCount(
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()),
                count
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getCloudTaskDetails(l_2 composer, int changed) {
        composer.e(1074086194);
        if (o_2.I()) {
            o_2.U(
                    1074086194,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudTaskDetails> (TaltaVioStrings.kt:186)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getCloudTaskDetails();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getFeedbackAttachmentPermissionIssue(l_2 composer, int changed) {
        composer.e(-160342234);
        if (o_2.I()) {
            o_2.U(
                    -160342234,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackAttachmentPermissionIssue> (TaltaVioStrings.kt:1573)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getFeedbackAttachmentPermissionIssue();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * One of the crop aspect labels, alongside getGifCropAspectThreeToFour. Each ratio has its own
     * getter.
     */
    public final String getGifCropAspectSixteenToNine(l_2 composer, int changed) {
        composer.e(-418603684);
        if (o_2.I()) {
            o_2.U(
                    -418603684,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectSixteenToNine> (TaltaVioStrings.kt:643)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getGifCropAspectSixteenToNine();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getMediaPreviewNextFrame(l_2 composer, int changed) {
        composer.e(1612231590);
        if (o_2.I()) {
            o_2.U(
                    1612231590,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewNextFrame> (TaltaVioStrings.kt:497)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getMediaPreviewNextFrame();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getParameterMemorySaveFailed(l_2 composer, int changed) {
        composer.e(166520806);
        if (o_2.I()) {
            o_2.U(
                    166520806,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-parameterMemorySaveFailed> (TaltaVioStrings.kt:234)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getParameterMemorySaveFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Pairs with getRememberParametersOn, and the caller picks between them. Both follow the
     * locale the same way.
     */
    public final String getRememberParametersOff(l_2 composer, int changed) {
        composer.e(-908804762);
        if (o_2.I()) {
            o_2.U(
                    -908804762,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-rememberParametersOff> (TaltaVioStrings.kt:516)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getRememberParametersOff();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getSameFramePreviewFailed(l_2 composer, int changed) {
        composer.e(-257839970);
        if (o_2.I()) {
            o_2.U(
                    -257839970,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFramePreviewFailed> (TaltaVioStrings.kt:338)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSameFramePreviewFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Separate from getSplitCover, so the two texts can differ.
     */
    public final String getSplitCoverHere(l_2 composer, int changed) {
        composer.e(160522044);
        if (o_2.I()) {
            o_2.U(
                    160522044,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitCoverHere> (TaltaVioStrings.kt:113)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitCoverHere();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTextOverlayEditTextButton(l_2 composer, int changed) {
        composer.e(-318814490);
        if (o_2.I()) {
            o_2.U(
                    -318814490,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayEditTextButton> (TaltaVioStrings.kt:600)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayEditTextButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTrimMoveRangeLabel(l_2 composer, int changed) {
        composer.e(-6278026);
        if (o_2.I()) {
            o_2.U(
                    -6278026,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimMoveRangeLabel> (TaltaVioStrings.kt:509)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTrimMoveRangeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * The count is passed unchanged to MessageFormatter.formatDownloadCount. Zero or negative values
     * are not filtered here.
     */
    public final String onlineStickerStartBatch(int count, l_2 composer, int changed) {
        composer.e(1209626806);
        if (o_2.I()) {
            o_2.U(
                    1209626806,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerStartBatch (TaltaVioStrings.kt:382)"
            );
        }
        String value = MessageFormatter.INSTANCE.formatDownloadCount(
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()),
                count
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Composer-facing form of localizedToolTitle. It reads the locale once and returns the same
     * text that method gives for that locale.
     */
    public final String toolTitle(ToolId id, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(id, "id");
        composer.e(1934369552);
        if (o_2.I()) {
            o_2.U(
                    1934369552,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.toolTitle (TaltaVioStrings.kt:1674)"
            );
        }
        String value = localizedToolTitle(
                id,
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Builds the progress line for a format-repair scan. The three counts are passed through
     * without any range check here.
     */
    public final String formatRepairScanProgress(int scanned, int total, int found, l_2 composer, int changed) {
        composer.e(-1726521464);
        if (o_2.I()) {
            o_2.U(
                    -1726521464,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairScanProgress (TaltaVioStrings.kt:2245)"
            );
        }
        MessageFormatter strings = MessageFormatter.INSTANCE;
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        // Each count goes through NumberFormatter with the same locale that selects the message,
        // so the numbers and the surrounding text follow one locale.
        NumberFormatter formatter = NumberFormatter.INSTANCE;
        // The counts go in as scanned, found, total, which differs from the parameter order
        // (scanned, total, found). For example, formatRepairScanProgress(40, 100, 3, ...) hands
        // over the formatted 40, then 3, then 100. Keep this pairing when changing either
        // signature.
        String value = strings.formatScanProgress(
                locale,
                formatter.format(scanned, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())),
                formatter.format(found, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())),
                formatter.format(total, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()))
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getCloudTaskKeepPreviousTask(l_2 composer, int changed) {
        composer.e(575183750);
        if (o_2.I()) {
            o_2.U(
                    575183750,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudTaskKeepPreviousTask> (TaltaVioStrings.kt:918)"
            );
        }
        String value = GifStrings
                .chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()))
                .getCloudTaskKeepPreviousTask();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getFeedbackHint(l_2 composer, int changed) {
        composer.e(-1080535942);
        if (o_2.I()) {
            o_2.U(
                    -1080535942,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackHint> (TaltaVioStrings.kt:1569)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getFeedbackHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getGifCropAspectThreeToFour(l_2 composer, int changed) {
        composer.e(-468060216);
        if (o_2.I()) {
            o_2.U(
                    -468060216,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectThreeToFour> (TaltaVioStrings.kt:645)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getGifCropAspectThreeToFour();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getMediaPreviewOriginal(l_2 composer, int changed) {
        composer.e(910605132);
        if (o_2.I()) {
            o_2.U(
                    910605132,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewOriginal> (TaltaVioStrings.kt:493)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getMediaPreviewOriginal();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getPartNoticeFormatReadFailed(Composer composer, int changed) {
        composer.e(898382412);
        if (o_2.I()) {
            o_2.U(
                    898382412,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-partNoticeFormatReadFailed> (TaltaVioStrings.kt:1238)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getPartNoticeFormatReadFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Counterpart of getRememberParametersOff.
     */
    public final String getRememberParametersOn(l_2 composer, int changed) {
        composer.e(-1431551026);
        if (o_2.I()) {
            o_2.U(
                    -1431551026,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-rememberParametersOn> (TaltaVioStrings.kt:515)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getRememberParametersOn();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getSameFrameRatioTab(l_2 composer, int changed) {
        composer.e(1909613766);
        if (o_2.I()) {
            o_2.U(
                    1909613766,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameRatioTab> (TaltaVioStrings.kt:318)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameRatioTab();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getSplitCrop(l_2 composer, int changed) {
        composer.e(-1276644314);
        if (o_2.I()) {
            o_2.U(
                    -1276644314,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitCrop> (TaltaVioStrings.kt:101)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitCrop();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTextOverlayFitPreview(l_2 composer, int changed) {
        composer.e(1433172774);
        if (o_2.I()) {
            o_2.U(
                    1433172774,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayFitPreview> (TaltaVioStrings.kt:602)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayFitPreview();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    public final String getTrimMoveRangeLaterAction(l_2 composer, int changed) {
        composer.e(849859922);
        if (o_2.I()) {
            o_2.U(
                    849859922,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimMoveRangeLaterAction> (TaltaVioStrings.kt:511)"
            );
        }
        String value = GifStrings.chineseTexts((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTrimMoveRangeLaterAction();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Returns the text for an empty output tab of the given kind. Only Gif and Video are handled.
     */
    public final String outputTabEmpty(RecordKind kind, l_2 composer, int changed) {
        // Like the check in toolOutputAction, this runs before composer.e, so a throw here leaves
        // nothing open.
        Intrinsics.checkNotNullParameter(kind, "kind");
        composer.e(1660256812);
        if (o_2.I()) {
            o_2.U(
                    1660256812,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputTabEmpty (TaltaVioStrings.kt:1622)"
            );
        }
        String value;
        // Only Gif and Video have empty-state text. Any other OutputKind closes its inner pair and
        // then throws, so a new kind needs a case here before this method is called with it.
        switch (kind) {
            case Gif:
                composer.e(868272865);
                value = GifStrings.chineseTexts(
                        (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())
                ).getOutputTabEmptyGif();
                composer.P();
                break;
            case Video:
                composer.e(868276195);
                value = GifStrings.chineseTexts(
                        (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())
                ).getOutputTabEmptyVideo();
                composer.P();
                break;
            default:
                composer.e(868269939);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    /**
     * Takes the locale directly and no composer, so it can be called without one. toolTitle reads
     * the locale from the composer and delegates here.
     */
    public final String localizedToolTitle(ToolId id, AppLocale locale) {
        // Both arguments are checked before the switch, so the lookup never starts with either one
        // missing.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Every ToolId passed to toolTitle or here needs a case. An unlisted one throws instead of
        // getting a fallback, unlike toolOutputAction, which has default text.
        switch (id) {
            case GifLoop:
                return GifStrings.chineseTexts(locale).getToolTitleGifLoop();
            case SpeedAdjust:
                return GifStrings.chineseTexts(locale).getToolTitleSpeedAdjust();
            case Rotate:
                return GifStrings.chineseTexts(locale).getToolTitleRotate();
            case MirrorFlip:
                return GifStrings.chineseTexts(locale).getToolTitleMirrorFlip();
            case ReversePlayback:
                return GifStrings.chineseTexts(locale).getToolTitleReversePlayback();
            case ColorShift:
                return GifStrings.chineseTexts(locale).getToolTitleColorShift();
            case CutSplit:
                return GifStrings.chineseTexts(locale).getToolTitleCutSplit();
            case GifCrop:
                return GifStrings.chineseTexts(locale).getToolTitleGifCrop();
            case GifResize:
                return GifStrings.chineseTexts(locale).getToolTitleGifResize();
            case ImageResize:
                return GifStrings.chineseTexts(locale).getToolTitleImageResize();
            case RenameFile:
                return GifStrings.chineseTexts(locale).getToolTitleRenameFile();
            case CircleGif:
                return GifStrings.chineseTexts(locale).getToolTitleCircleGif();
            case GifToVideo:
                return GifStrings.chineseTexts(locale).getToolTitleGifToVideo();
            case LivePhotoToVideo:
                return GifStrings.chineseTexts(locale).getToolTitleLivePhotoToVideo();
            case GifToLivePhoto:
                return GifStrings.chineseTexts(locale).getToolTitleGifToLivePhoto();
            case VideoToLivePhoto:
                return GifStrings.chineseTexts(locale).getToolTitleVideoToLivePhoto();
            case ImageToGif:
                return GifStrings.chineseTexts(locale).getToolTitleImageToGif();
            case TextEmoji:
                return GifStrings.chineseTexts(locale).getToolTitleTextEmoji();
            case GifCompress:
                return GifStrings.chineseTexts(locale).getToolTitleGifCompress();
            case RemoveWatermark:
                return GifStrings.chineseTexts(locale).getToolTitleRemoveWatermark();
            case StitchSequence:
                return GifStrings.chineseTexts(locale).getToolTitleStitchSequence();
            case SameFramePlayback:
                return GifStrings.chineseTexts(locale).getToolTitleSameFramePlayback();
            case AnimatedToGif:
                return GifStrings.chineseTexts(locale).getToolTitleAnimatedToGif();
            case AnimatedToWebp:
                return GifStrings.chineseTexts(locale).getToolTitleAnimatedToWebp();
            case AnimatedToApng:
                return GifStrings.chineseTexts(locale).getToolTitleAnimatedToApng();
            case VideoToGif:
                return GifStrings.chineseTexts(locale).getToolTitleVideoToGif();
            case LivePhotoToGif:
                return GifStrings.chineseTexts(locale).getToolTitleLivePhotoToGif();
            case GifAddText:
                return GifStrings.chineseTexts(locale).getToolTitleGifAddText();
            case TransparentBackground:
                return GifStrings.chineseTexts(locale).getToolTitleTransparentBackground();
            case ImageClarityRestore:
                return GifStrings.chineseTexts(locale).getToolTitleImageClarityRestore();
            case AiImageStyleTransfer:
                return GifStrings.chineseTexts(locale).getToolTitleAiImageStyleTransfer();
            case AiImageToStickers:
                return GifStrings.chineseTexts(locale).getToolTitleAiImageToStickers();
            case AiImageToGif:
                return GifStrings.chineseTexts(locale).getToolTitleAiImageToGif();
            case FormatRepair:
                return GifStrings.chineseTexts(locale).getToolTitleFormatRepair();
            case DeleteFormatMismatch:
                return GifStrings.chineseTexts(locale).getToolTitleDeleteFormatMismatch();
            case ChangeImageFormat:
                return GifStrings.chineseTexts(locale).getToolTitleChangeImageFormat();
            case GridSplit:
                return GifStrings.chineseTexts(locale).getToolTitleGridSplit();
            case ExtractFrames:
                return GifStrings.chineseTexts(locale).getToolTitleExtractFrames();
            case DeleteFrames:
                return GifStrings.chineseTexts(locale).getToolTitleDeleteFrames();
            case GifInfo:
                return GifStrings.chineseTexts(locale).getToolTitleGifInfo();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reports the running number found during a scan. The count goes unchanged to
     * MessageFormatter.formatScanningCount, unlike formatRepairScanProgress, which formats its
     * numbers first.
     */
    public final String formatRepairScanningWithFound(int count, l_2 composer, int changed) {
        composer.e(-78168271);
        if (o_2.I()) {
            o_2.U(
                    -78168271,
                    changed,
                    -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairScanningWithFound (TaltaVioStrings.kt:2239)"
            );
        }
        String value = MessageFormatter.INSTANCE.formatScanningCount(
                (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()),
                count
        );
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return value;
    }

    // Getters that resolve localized UI strings for the current locale, plus helpers that format them.

  /**
   * Single shared instance; all getters are called through it and hold no state of their own.
   */

  /**
   * Each getter follows the same pattern: open a replaceable group, trace only while tracing is
   * active, look up the string for the current LocalUserLocale, then close the group before
   * returning. Reading the locale with consume makes the caller recompose when the locale changes.
   */
  public final String getCloudTaskStayOnPage(Composer $composer, int $changed) {
    // The key passed to startReplaceableGroup identifies this group; reusing another getter's key
    // could confuse their slots in the composition.
    $composer.startReplaceableGroup(-1286015994);
    // traceEventStart and traceEventEnd must pair; both are guarded by the same check, so neither
    // runs alone.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1286015994, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudTaskStayOnPage> (TaltaVioStrings.kt:916)");
    }
    // forLocale picks the string set for the locale; the getter returns whatever text that set
    // holds, with no fallback here.
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).cloudTaskStayOnPage();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    // Must follow the trace end and precede the return; every startReplaceableGroup needs exactly
    // one matching end on each path.
    $composer.endReplaceableGroup();
    return text;
  }

  public final String getFeedbackPending(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(2007676838);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(2007676838, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackPending> (TaltaVioStrings.kt:1567)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).feedbackPending();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getGifCropAspectThreeToTwo(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1646487482);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1646487482, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectThreeToTwo> (TaltaVioStrings.kt:650)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).gifCropAspectThreeToTwo();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getMediaPreviewPreviousFrame(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-184386778);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-184386778, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewPreviousFrame> (TaltaVioStrings.kt:496)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).mediaPreviewPreviousFrame();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getPartNoticeFramesReadFailed(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1362403030);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1362403030, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-partNoticeFramesReadFailed> (TaltaVioStrings.kt:1236)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).partNoticeFramesReadFailed();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getRememberParametersVip(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(8357286);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(8357286, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-rememberParametersVip> (TaltaVioStrings.kt:517)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rememberParametersVip();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getSameFrameReadyHint(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1601538072);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1601538072, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameReadyHint> (TaltaVioStrings.kt:236)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sameFrameReadyHint();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getSplitCustom(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1519075514);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1519075514, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitCustom> (TaltaVioStrings.kt:90)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).splitCustom();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getTextOverlayFontWeightBold(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(819162886);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(819162886, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayFontWeightBold> (TaltaVioStrings.kt:586)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).textOverlayFontWeightBold();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getTrimMoveRangeTitle(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-964357314);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-964357314, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimMoveRangeTitle> (TaltaVioStrings.kt:508)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).trimMoveRangeTitle();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  /**
   * Text for the output storage path. A Custom path is returned as its raw path string, not
   * localized; the Default path shows the locale's sourceSelectionFailed text. A null receiver
   * yields the empty string, and any other StoragePath subtype throws
   * NoWhenBranchMatchedException.
   */
  public final String outputTabStoragePath(StoragePath $this$outputTabStoragePath, Composer $composer, int $changed) {
    $composer.startReplaceableGroup(944145624);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(944145624, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputTabStoragePath (TaltaVioStrings.kt:1596)");
    }

    String text;
    if ($this$outputTabStoragePath instanceof StoragePath.Custom) {
      text = ((StoragePath.Custom)$this$outputTabStoragePath).getPath();
    } else if (Intrinsics.areEqual($this$outputTabStoragePath, StoragePath.Default.INSTANCE)) {
      text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sourceSelectionFailed();
    } else {
      // The receiver has no null check, so null is allowed through and lands on the empty-string
      // result below.
      if ($this$outputTabStoragePath != null) {
         throw new NoWhenBranchMatchedException();
      }

      // Empty text for a missing storage path, so callers never receive null.
      text = "";
    }

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  /**
   * Picks the title for a rotation or flip mode from the current locale's string set. mode must be
   * non-null: the check throws before any group is opened, so a null never reaches the switch,
   * where it would throw NullPointerException. Each case runs inside its own replaceable group
   * with a distinct key, so switching mode between recompositions replaces that group rather than
   * reusing the slots of another branch.
   */
  public final String transformModeTitle(RotationMode mode, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    $composer.startReplaceableGroup(1951714869);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1951714869, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.transformModeTitle (TaltaVioStrings.kt:2197)");
    }

    String title;
    // The switch covers all seven modes explicitly; the default is the only path that produces no
    // title.
    switch(mode) {
    case FlipHorizontal:
       $composer.startReplaceableGroup(-455463840);
       title = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).flipHorizontalTitle();
       $composer.endReplaceableGroup();
       break;
    case FlipNone:
       $composer.startReplaceableGroup(-455467622);
       title = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).flipNoneTitle();
       $composer.endReplaceableGroup();
       break;
    case FlipVertical:
       $composer.startReplaceableGroup(-455459938);
       title = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).flipVerticalTitle();
       $composer.endReplaceableGroup();
       break;
    case Rotate0:
       $composer.startReplaceableGroup(-455482055);
       title = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rotate0Title();
       $composer.endReplaceableGroup();
       break;
    case Rotate90:
       $composer.startReplaceableGroup(-455478502);
       title = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rotate90Title();
       $composer.endReplaceableGroup();
       break;
    case Rotate180:
       $composer.startReplaceableGroup(-455474885);
       title = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rotate180Title();
       $composer.endReplaceableGroup();
       break;
    case Rotate270:
       $composer.startReplaceableGroup(-455471237);
       title = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).rotate270Title();
       $composer.endReplaceableGroup();
       break;
    // Reached only by an enum constant added to RotationMode without a case here. The inner group
    // is opened and closed before throwing so the branch keeps the same group shape as the others.
    default:
       $composer.startReplaceableGroup(-455484391);
       $composer.endReplaceableGroup();
       throw new NoWhenBranchMatchedException();
    }

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return title;
  }

  /**
   * Formats a "selected of total" count. Both numbers are formatted for the user's locale before
   * being substituted, e.g. selected 3 and total 12 pass format(3) and format(12) to
   * formatCountTotal. Neither value is checked, so selected above total or negative numbers appear
   * as given.
   */
  public final String formatRepairSelectedCount(int selected, int total, Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-57980411);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-57980411, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairSelectedCount (TaltaVioStrings.kt:2304)");
    }

    MessageFormatter editorStrings = MessageFormatter.INSTANCE;
    // The locale is read through consume on every use; all reads in one composition return the
    // same value, so the template and both numbers use the same locale.
    AppLocale locale = (AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale());
    NumberFormatter formatter = NumberFormatter.INSTANCE;
    // Formatting selected and total separately keeps digit grouping and numerals consistent with
    // the locale of the surrounding template.
    String text = editorStrings.formatCountTotal(locale, formatter.format(selected, (AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())), formatter.format(total, (AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())));
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getColorShiftBlueLabel(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1260116922);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1260116922, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftBlueLabel> (TaltaVioStrings.kt:667)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).colorShiftBlueLabel();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getFeedbackSubmit(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(446991004);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(446991004, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackSubmit> (TaltaVioStrings.kt:1570)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).feedbackSubmit();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getGifCropAspectTwoToThree(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1557409594);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1557409594, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectTwoToThree> (TaltaVioStrings.kt:649)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).gifCropAspectTwoToThree();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getMediaPreviewResourceLimited(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(515358822);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(515358822, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewResourceLimited> (TaltaVioStrings.kt:488)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).mediaPreviewResourceLimited();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getPartNoticeSizeReadFailed(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1300818592);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1300818592, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-partNoticeSizeReadFailed> (TaltaVioStrings.kt:1232)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).partNoticeSizeReadFailed();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getRemoveBackgroundButton(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1752930666);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1752930666, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-removeBackgroundButton> (TaltaVioStrings.kt:1175)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).removeBackgroundButton();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getSameFrameRegionTab(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1138771030);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1138771030, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameRegionTab> (TaltaVioStrings.kt:285)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sameFrameRegionTab();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getSplitFitLabel(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1339734214);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1339734214, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitFitLabel> (TaltaVioStrings.kt:97)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).splitFitLabel();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getTextOverlayFontWeightLabel(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(238637430);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(238637430, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayFontWeightLabel> (TaltaVioStrings.kt:584)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).textOverlayFontWeightLabel();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  public final String getTrimStartEditAction(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1393200282);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1393200282, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimStartEditAction> (TaltaVioStrings.kt:521)");
    }
    String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).trimStartEditAction();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  /**
   * Formats the receiver as a maximum output width, e.g. 480 is formatted for the locale and
   * passed to formatMaxWidth. The number is not range-checked.
   */
  public final String outputWidthMaximum(int $this$outputWidthMaximum, Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-227845151);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-227845151, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputWidthMaximum (TaltaVioStrings.kt:1266)");
    }

    MessageFormatter editorStrings = MessageFormatter.INSTANCE;
    AppLocale locale = (AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale());
    NumberFormatter formatter = NumberFormatter.INSTANCE;
    // The width is formatted before substitution so the template never embeds a raw integer
    // string.
    String text = editorStrings.formatMaxWidth(locale, formatter.format($this$outputWidthMaximum, (AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())));
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

  /**
   * Maps a transparent-background failure to user-facing text. MediaInputLimitExceeded is handled
   * first and returns the failure's own message as is, without locale lookup. Every other failure
   * is matched on its code, then on its recovery kind.
   */
  public final String transparentBackgroundFailure(TransparentBackgroundFailure failure, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(failure, "failure");
    $composer.startReplaceableGroup(-940131145);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-940131145, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.transparentBackgroundFailure (TaltaVioStrings.kt:1141)");
    }

    // This early return skips the shared tail at the end of the method, so it must end the trace
    // and the outer group itself. Dropping either call leaves the composer's group stack or the
    // trace unbalanced.
    if (failure instanceof TransparentBackgroundFailure.MediaInputLimitExceeded) {
      String message = failure.getMessage();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return message;
    }

    // Known failure codes map to dedicated texts; anything else falls back to the recovery kind.
    String text;
    // Codes are matched as exact, case-sensitive strings; a code that differs in case or spelling
    // falls through to the recovery-kind fallback. A null code makes the String switch throw
    // NullPointerException.
    switch (failure.getCode()) {
    case "SERVICE_UNAVAILABLE":
      $composer.startReplaceableGroup(305718333);
      text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).serviceUnavailable();
      $composer.endReplaceableGroup();
      break;
    // All seven capability codes share one text; a new capability code must be listed here or it
    // reaches the fallback.
    case "CAPABILITY_LIMITS_MISSING":
    case "CAPABILITY_CONTENT_TYPES_MISSING":
    case "CAPABILITY_LIMITS_INVALID":
    case "CAPABILITY_MISSING":
    case "CAPABILITY_CONTENT_TYPES_INVALID":
    case "CAPABILITY_RESPONSE_INVALID":
    case "CAPABILITY_AVAILABILITY_INVALID":
      $composer.startReplaceableGroup(305714313);
      text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).capabilityUnavailable();
      $composer.endReplaceableGroup();
      break;
    case "SOURCE_MEDIA_INFO_INVALID":
      $composer.startReplaceableGroup(305703583);
      text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sourceMediaInfoInvalid();
      $composer.endReplaceableGroup();
      break;
    case "STATIC_SOURCE_NORMALIZATION_FAILED":
      $composer.startReplaceableGroup(305699710);
      text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).staticSourceNormalizationFailed();
      $composer.endReplaceableGroup();
      break;
    // The fallback runs in its own group, closed after the chain below, so the nested per-kind
    // groups sit inside it.
    default:
      $composer.startReplaceableGroup(887422269);
      // Only consulted when the code matched none of the cases above.
      FailureKind kind = failure.getRecovery();
      // The recovery kinds that TransparentBackgroundFailures gives (Network, Timeout, Unknown, Retry,
      // Task, Cancel, Input) share the text of the kind each stands for; Unexpected (an effect's
      // uncaught error, such as an unreachable backend) has no text of its own and shares Unknown's.
      if (Intrinsics.areEqual(kind, FailureKind.NetworkFailure.INSTANCE) || Intrinsics.areEqual(kind, FailureKind.Network.INSTANCE)) {
        $composer.startReplaceableGroup(305724523);
        text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).networkFailure();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.ServerFailure.INSTANCE) || Intrinsics.areEqual(kind, FailureKind.Timeout.INSTANCE)) {
        $composer.startReplaceableGroup(305729675);
        text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).serverFailure();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.ParseFailure.INSTANCE) || Intrinsics.areEqual(kind, FailureKind.Unknown.INSTANCE)
          || Intrinsics.areEqual(kind, FailureKind.Unexpected.INSTANCE)) {
        $composer.startReplaceableGroup(305734827);
        text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).parseFailure();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.StorageFailure.INSTANCE) || Intrinsics.areEqual(kind, FailureKind.Retry.INSTANCE)) {
        $composer.startReplaceableGroup(305739913);
        text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).storageFailure();
        $composer.endReplaceableGroup();
      } else if (kind instanceof FailureKind.InvalidResponse) {
        $composer.startReplaceableGroup(305745132);
        text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).invalidResponse();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.DownloadFailure.INSTANCE) || kind instanceof FailureKind.Task) {
        $composer.startReplaceableGroup(305750546);
        text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).downloadFailure();
        $composer.endReplaceableGroup();
      } else if (Intrinsics.areEqual(kind, FailureKind.CancelledFailure.INSTANCE) || Intrinsics.areEqual(kind, FailureKind.Cancel.INSTANCE)) {
        $composer.startReplaceableGroup(305755816);
        text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).cancelledFailure();
        $composer.endReplaceableGroup();
      } else {
        // A recovery kind not handled above throws NoWhenBranchMatchedException; its inner group
        // is opened and closed first, as in the other branches.
        if (!Intrinsics.areEqual(kind, FailureKind.UnsupportedFailure.INSTANCE) && !Intrinsics.areEqual(kind, FailureKind.Input.INSTANCE)) {
          $composer.startReplaceableGroup(305721189);
          $composer.endReplaceableGroup();
          throw new NoWhenBranchMatchedException();
        }

        $composer.startReplaceableGroup(305760545);
        text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).unsupportedFailure();
        $composer.endReplaceableGroup();
      }

      $composer.endReplaceableGroup();
      break;
    }

    // Shared tail for the code-matched and fallback paths; the MediaInputLimitExceeded path closes
    // these on its own.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return text;
  }

   public final String getAccountLoggedIn(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1289598950);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1289598950, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-accountLoggedIn> (TaltaVioStrings.kt:1543)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).accountLoggedIn();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getColorShiftBrightnessLabel(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1167579110);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1167579110, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftBrightnessLabel> (TaltaVioStrings.kt:713)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).colorShiftBrightnessLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getFeedbackSubmitFailed(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1086540074);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1086540074, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackSubmitFailed> (TaltaVioStrings.kt:1572)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).feedbackSubmitFailed();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getGifCropFullFrameRetained(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1101561154);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1101561154, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropFullFrameRetained> (TaltaVioStrings.kt:655)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).gifCropFullFrameRetained();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getMediaPreviewRetry(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(396042214);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(396042214, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewRetry> (TaltaVioStrings.kt:490)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).mediaPreviewRetry();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getPartNoticeSourceAnalysisFailed(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1415787168);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1415787168, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-partNoticeSourceAnalysisFailed> (TaltaVioStrings.kt:1234)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).partNoticeSourceAnalysisFailed();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getRepeatCountTitle(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(787320362);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(787320362, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatCountTitle> (TaltaVioStrings.kt:671)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).repeatCountTitle();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getSameFrameRemove(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1446184250);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1446184250, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameRemove> (TaltaVioStrings.kt:274)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).sameFrameRemove();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getSplitHorizontalPosition(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-519157434);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-519157434, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitHorizontalPosition> (TaltaVioStrings.kt:108)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).splitHorizontalPosition();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

   public final String getTextOverlayFontWeightRegular(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1540699462);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1540699462, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayFontWeightRegular> (TaltaVioStrings.kt:585)");
      }

      String text = GifStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalUserLocale())).textOverlayFontWeightRegular();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }

    // Localized GIF toolbox labels and titles, resolved for the locale provided through the composition.


    /**
     * Each getter returns one localized label. It reads the locale through the composition on
     * every call, so the text follows the current locale rather than one cached in this object.
     * The same shape repeats in every getter below.
     */
    public final String getSameFrameRepeat(l_2 $composer, int $changed) {
        // The literal passed to e is this getter's own key. It is paired with the P call just
        // before the return, and the two must stay balanced: adding an early return between them
        // would leave the pair open.
        $composer.e(905892262);
        if (o_2.I()) {
            o_2.U(905892262, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameRepeat> (TaltaVioStrings.kt:243)");
        }
        // The AppLocale cast relies on the composition local holding an AppLocale.
        // GifStrings.forLocale is resolved per call, so no table is kept here.
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameRepeat();
        if (o_2.I()) {
            o_2.T();
        }
        // This closes the pair opened by e at the top. It must run after T and before the return,
        // in that order.
        $composer.P();
        return text;
    }

    public final String getSameFrameReplace(l_2 $composer, int $changed) {
        $composer.e(1432761724);
        if (o_2.I()) {
            o_2.U(1432761724, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameReplace> (TaltaVioStrings.kt:225)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameReplace();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getAiStickerStyleChange(l_2 $composer, int $changed) {
        $composer.e(1894540346);
        if (o_2.I()) {
            o_2.U(1894540346, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStyleChange> (TaltaVioStrings.kt:151)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getAiStickerStyleChange();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getSplitInvalid(l_2 $composer, int $changed) {
        $composer.e(-930128164);
        if (o_2.I()) {
            o_2.U(-930128164, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitInvalid> (TaltaVioStrings.kt:116)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getSplitInvalid();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getSplitImageFormatLabel(l_2 $composer, int $changed) {
        $composer.e(-1940451098);
        if (o_2.I()) {
            o_2.U(-1940451098, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitImageFormatLabel> (TaltaVioStrings.kt:99)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getSplitImageFormatLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getFormatEditingToolsTitle(l_2 $composer, int $changed) {
        $composer.e(-57944282);
        if (o_2.I()) {
            o_2.U(-57944282, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatEditingToolsTitle> (TaltaVioStrings.kt:448)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getFormatEditingToolsTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getMediaPreviewSourceFailed(l_2 $composer, int $changed) {
        $composer.e(891975258);
        if (o_2.I()) {
            o_2.U(891975258, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewSourceFailed> (TaltaVioStrings.kt:487)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getMediaPreviewSourceFailed();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getMediaPreviewSourceLoading(l_2 $composer, int $changed) {
        $composer.e(1776434758);
        if (o_2.I()) {
            o_2.U(1776434758, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-mediaPreviewSourceLoading> (TaltaVioStrings.kt:489)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getMediaPreviewSourceLoading();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTextOverlaySourceScaleLabel(l_2 $composer, int $changed) {
        $composer.e(-733716378);
        if (o_2.I()) {
            o_2.U(-733716378, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlaySourceScaleLabel> (TaltaVioStrings.kt:598)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlaySourceScaleLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTextOverlaySizeLabel(l_2 $composer, int $changed) {
        $composer.e(1302847682);
        if (o_2.I()) {
            o_2.U(1302847682, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlaySizeLabel> (TaltaVioStrings.kt:589)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlaySizeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getRepeatCountUnit(l_2 $composer, int $changed) {
        $composer.e(-68980634);
        if (o_2.I()) {
            o_2.U(-68980634, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatCountUnit> (TaltaVioStrings.kt:672)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getRepeatCountUnit();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getRepeatVideoCountLabel(l_2 $composer, int $changed) {
        $composer.e(-1928181562);
        if (o_2.I()) {
            o_2.U(-1928181562, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatVideoCountLabel> (TaltaVioStrings.kt:676)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getRepeatVideoCountLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getGifCropOriginalSizeLabel(l_2 $composer, int $changed) {
        $composer.e(-113043778);
        if (o_2.I()) {
            o_2.U(-113043778, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropOriginalSizeLabel> (TaltaVioStrings.kt:653)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getGifCropOriginalSizeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getGifCropRetainedSizeLabel(l_2 $composer, int $changed) {
        $composer.e(-1932888936);
        if (o_2.I()) {
            o_2.U(-1932888936, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropRetainedSizeLabel> (TaltaVioStrings.kt:654)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getGifCropRetainedSizeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getColorShiftGreenLabel(l_2 $composer, int $changed) {
        $composer.e(1075739650);
        if (o_2.I()) {
            o_2.U(1075739650, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftGreenLabel> (TaltaVioStrings.kt:666)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getColorShiftGreenLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getColorShiftContrastLabel(l_2 $composer, int $changed) {
        $composer.e(-1152176442);
        if (o_2.I()) {
            o_2.U(-1152176442, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-colorShiftContrastLabel> (TaltaVioStrings.kt:712)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getColorShiftContrastLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTrimStartTimecodeTitle(l_2 $composer, int $changed) {
        $composer.e(-756356962);
        if (o_2.I()) {
            o_2.U(-756356962, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimStartTimecodeTitle> (TaltaVioStrings.kt:523)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTrimStartTimecodeTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTrimTimecodeCancel(l_2 $composer, int $changed) {
        $composer.e(1458141774);
        if (o_2.I()) {
            o_2.U(1458141774, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimTimecodeCancel> (TaltaVioStrings.kt:534)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTrimTimecodeCancel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getTrimTimecodeConfirm(l_2 $composer, int $changed) {
        $composer.e(1872506342);
        if (o_2.I()) {
            o_2.U(1872506342, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimTimecodeConfirm> (TaltaVioStrings.kt:533)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getTrimTimecodeConfirm();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * Note the parameter order is max then min, but the formatter receives min before max. Callers
     * must pass the larger width first, or the range text comes out reversed.
     */
    public final String outputWidthRange(int maxWidth, int minWidth, l_2 $composer, int $changed) {
        $composer.e(396980065);
        if (o_2.I()) {
            o_2.U(396980065, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputWidthRange (TaltaVioStrings.kt:1272)");
        }
        // The locale is read three times here, once for the template and once for each number. All
        // three reads go through the same composition local, so both numbers and the surrounding
        // text use one locale.
        String text = MessageFormatter.INSTANCE.outputWidthRange((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(minWidth, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())), NumberFormatter.INSTANCE.format(maxWidth, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * Builds the threshold message from a single width. The number is formatted for the locale
     * before it is inserted, so digit grouping follows the locale, not the raw int.
     */
    public final String outputWidthVipThreshold(int vipMinWidth, l_2 $composer, int $changed) {
        $composer.e(1778981669);
        if (o_2.I()) {
            o_2.U(1778981669, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.outputWidthVipThreshold (TaltaVioStrings.kt:1254)");
        }
        String text = MessageFormatter.INSTANCE.outputWidthVipThreshold((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(vipMinWidth, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * reductionMs is formatted as a plain count with no unit conversion. A value of 1500 is shown
     * as the locale's form of 1500, not as seconds.
     */
    public final String trimEndDecreaseAction(long reductionMs, l_2 $composer, int $changed) {
        $composer.e(-1126280052);
        if (o_2.I()) {
            o_2.U(-1126280052, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.trimEndDecreaseAction (TaltaVioStrings.kt:549)");
        }
        String text = MessageFormatter.INSTANCE.trimEndDecreaseAction((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(reductionMs, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * This mirrors trimEndDecreaseAction with the increase amount. It likewise inserts the raw
     * millisecond count, formatted for the locale.
     */
    public final String trimEndIncreaseAction(long increaseMs, l_2 $composer, int $changed) {
        $composer.e(1228912176);
        if (o_2.I()) {
            o_2.U(1228912176, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.trimEndIncreaseAction (TaltaVioStrings.kt:555)");
        }
        String text = MessageFormatter.INSTANCE.trimEndIncreaseAction((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(increaseMs, (AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getFeedbackSubmitSuccess(l_2 $composer, int $changed) {
        $composer.e(-1488263770);
        if (o_2.I()) {
            o_2.U(-1488263770, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-feedbackSubmitSuccess> (TaltaVioStrings.kt:1571)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getFeedbackSubmitSuccess();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getPayBenefitBasicLayouts(l_2 $composer, int $changed) {
        $composer.e(-202634506);
        if (o_2.I()) {
            o_2.U(-202634506, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitBasicLayouts> (TaltaVioStrings.kt:2455)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPayBenefitBasicLayouts();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getPayBenefitAllLayouts(l_2 $composer, int $changed) {
        $composer.e(1592866832);
        if (o_2.I()) {
            o_2.U(1592866832, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitAllLayouts> (TaltaVioStrings.kt:2456)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPayBenefitAllLayouts();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * Renders a seconds count as a minutes and seconds string and inserts it into the expiry
     * message. Minutes do not wrap at 60: 3725 seconds gives a minute part of 62 and a second part
     * of 5.
     */
    public final String transparentBackgroundTaskExpiry(long expiryTimeSeconds, l_2 $composer, int $changed) {
        $composer.e(-1408215945);
        if (o_2.I()) {
            o_2.U(-1408215945, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.transparentBackgroundTaskExpiry (TaltaVioStrings.kt:893)");
        }
        // The remaining steps use safeTime, not expiryTimeSeconds, so whatever this call yields is
        // the value that gets split below.
        long safeTime = kotlin.ranges.RangesKt.coerceAtLeast(expiryTimeSeconds, 0L);
        // Integer division gives whole minutes. For example, 125 seconds gives 2 here, and 125 %
        // 60 gives 5 on the next line. Each part goes through h0 with width 2 and the character
        // '0'.
        String minutes = StringsKt.padStart(String.valueOf(safeTime / 60), 2, '0');
        String seconds = StringsKt.padStart(String.valueOf(safeTime % 60), 2, '0');
        // The two parts are joined with a colon, minutes first. The locale plays no part in this
        // string; only the surrounding message is localized.
        String timeStr = minutes + ":" + seconds;
        // The time string is passed through MessageFormatter.wrap before it reaches the localized
        // template, rather than being inserted as is.
        String text = MessageFormatter.INSTANCE.transparentBackgroundTaskExpiry((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale()), MessageFormatter.INSTANCE.wrap(timeStr));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getAiImageToGifCreditsInfoSummary(l_2 $composer, int $changed) {
        $composer.e(-1520694390);
        if (o_2.I()) {
            o_2.U(-1520694390, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiImageToGifCreditsInfoSummary> (TaltaVioStrings.kt:1004)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getAiImageToGifCreditsInfoSummary();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    public final String getAiImageToGifCreditsInfoDetail(l_2 $composer, int $changed) {
        $composer.e(225950214);
        if (o_2.I()) {
            o_2.U(225950214, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiImageToGifCreditsInfoDetail> (TaltaVioStrings.kt:1006)");
        }
        String text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getAiImageToGifCreditsInfoDetail();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return text;
    }

    /**
     * Maps each ToolFeature value to its title. Most titles come straight from GifStrings, while
     * some reuse another getter of this class or MmStrings so the same wording is shared. A value
     * with no case here throws, so adding a ToolFeature value needs a matching case.
     */
    public final String partTitle(ToolFeature part, l_2 $composer, int $changed) {
        $composer.e(992851923);
        if (o_2.I()) {
            o_2.U(992851923, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.partTitle (TaltaVioStrings.kt:1720)");
        }
        String text;
        // Every case opens its own e pair with a distinct literal and closes it with P before
        // break. The literals must stay different between cases, and each case must stay balanced,
        // including the default.
        switch (part) {
            case TopBar:
                $composer.e(-1936165251);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleTopBar();
                $composer.P();
                break;
            case VideoPlayer:
                $composer.e(-1936162078);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleVideoPlayer();
                $composer.P();
                break;
            case MediaPreview:
                $composer.e(-1936158717);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaPreview();
                $composer.P();
                break;
            case SequencePreview:
                $composer.e(-1936156459);
                // SequencePreview is the only case that takes its title from MmStrings instead of
                // this class or GifStrings. It passes MmStrings.DEFAULT_INDEX in place of bits
                // derived from $changed.
                text = MmStrings.INSTANCE.getPreview($composer, MmStrings.DEFAULT_INDEX);
                $composer.P();
                break;
            case MultiImagePicker:
                $composer.e(-1936153369);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMultiImagePicker();
                $composer.P();
                break;
            case SameFramePreview:
                $composer.e(-1936149721);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleSameFramePreview();
                $composer.P();
                break;
            case JigsawSelect:
                $composer.e(-1936146205);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleJigsawSelect();
                $composer.P();
                break;
            case JigsawTemplate:
                $composer.e(-1936142747);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleJigsawTemplate();
                $composer.P();
                break;
            case OutputFileName:
                $composer.e(-1936140771);
                // The delegated getters receive ($changed >> 3) & 14, that is, the caller's bits
                // shifted right by three with only the bits of 14 (binary 1110) kept. For example,
                // 112 gives 14 and 8 gives 0. Every delegating case uses this same expression.
                text = getOutputNameLabel($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case CanvasBackground:
                $composer.e(-1936138964);
                text = getImageToGifBackgroundColorLabel($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case ImageFrameDuration:
                $composer.e(-1936136630);
                text = getImageToGifFrameDurationLabel($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case BatchFile:
                $composer.e(-1936134654);
                text = getBatchOtherFilesTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case RepeatCount:
                $composer.e(-1936132866);
                text = getRepeatCountTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case TrimRange:
                $composer.e(-1936131262);
                text = getTrimClipSectionTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case OutputGifSettings:
                $composer.e(-1936129272);
                text = getExportSettingsSectionTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case FileCrop:
                $composer.e(-1936125857);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleFileCrop();
                $composer.P();
                break;
            case EditTextSticker:
                $composer.e(-1936122490);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleEditTextSticker();
                $composer.P();
                break;
            case TextProperties:
                $composer.e(-1936118939);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleTextProperties();
                $composer.P();
                break;
            case GifLoop:
                $composer.e(-1936117190);
                text = getGifLoopTitle($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case MediaSpeed:
                $composer.e(-1936114143);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaSpeed();
                $composer.P();
                break;
            case GifReverse:
                $composer.e(-1936110879);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifReverse();
                $composer.P();
                break;
            case MediaRotate:
                $composer.e(-1936107582);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaRotate();
                $composer.P();
                break;
            case MediaFlip:
                $composer.e(-1936104320);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaFlip();
                $composer.P();
                break;
            case GifRadius:
                $composer.e(-1936101120);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifRadius();
                $composer.P();
                break;
            case GifDisColor:
                $composer.e(-1936097854);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifDisColor();
                $composer.P();
                break;
            case ImageToGif:
                $composer.e(-1936094559);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleImageToGif();
                $composer.P();
                break;
            case GifCompress:
                $composer.e(-1936091262);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifCompress();
                $composer.P();
                break;
            case GifResize:
                $composer.e(-1936088000);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifResize();
                $composer.P();
                break;
            case UnGifResize:
                $composer.e(-1936084734);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleUnGifResize();
                $composer.P();
                break;
            case ScanImageMime:
                $composer.e(-1936081340);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleScanImageMime();
                $composer.P();
                break;
            case DeleteImageMime:
                $composer.e(-1936077818);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleDeleteImageMime();
                $composer.P();
                break;
            case ModifyImageMime:
                $composer.e(-1936074234);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleModifyImageMime();
                $composer.P();
                break;
            case DelFrame:
                $composer.e(-1936070881);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleDelFrame();
                $composer.P();
                break;
            case GifMerge:
                $composer.e(-1936067745);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifMerge();
                $composer.P();
                break;
            case OperDelogo:
                $composer.e(-1936064543);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleOperDelogo();
                $composer.P();
                break;
            case GifJigsaw:
                $composer.e(-1936061312);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleGifJigsaw();
                $composer.P();
                break;
            case ExtractFrames:
                $composer.e(-1936057980);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleExtractFrames();
                $composer.P();
                break;
            case MediaSplit:
                $composer.e(-1936056160);
                text = getToolTitleGridSplit($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case MediaSplitPreview:
                $composer.e(-1936054245);
                text = getSplitOverview($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            case FramesDisplay:
                $composer.e(-1936051068);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleFramesDisplay();
                $composer.P();
                break;
            case MediaInfo:
                $composer.e(-1936047744);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleMediaInfo();
                $composer.P();
                break;
            case TextEmoji:
                $composer.e(-1936044544);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleTextEmoji();
                $composer.P();
                break;
            case CloudTask:
                $composer.e(-1936041344);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleCloudTask();
                $composer.P();
                break;
            case RunAction:
                $composer.e(-1936038144);
                text = GifStrings.forLocale((AppLocale) $composer.s(CompositionLocals.getLocalAppLocale())).getPartTitleRunAction();
                $composer.P();
                break;
            case RememberParameters:
                $composer.e(-1936168352);
                text = getRememberParameters($composer, ($changed >> 3) & 14);
                $composer.P();
                break;
            // This is reached only for a ToolFeature value not listed above.
            default:
                // The default opens and immediately closes its own pair before throwing, so the
                // exception leaves no open pair behind. The outer pair from the method start is
                // not closed on this path.
                $composer.e(-1936166013);
                $composer.P();
                // Throwing here means the method never returns a null or empty title for an
                // unknown value.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        if (o_2.I()) {
            o_2.T();
        }
        // This closes the pair opened by e at the method start. It runs only on the normal path,
        // after whichever case produced the text.
        $composer.P();
        return text;
    }

    /**
     * Composable accessors for the toolbox's user-facing text. Each method reads the current locale
     * from CompositionLocals and returns the matching string, so it must be called during composition
     * with the active Composer. Because the locale is read as a composition local, callers recompose
     * when it changes.
     */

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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getColorShiftRandomButton();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getFormatInspectionInProgress();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getGifCropSelectedFrameRetained();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getMediaPreviewUnavailable();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getPayBenefitBatchProcessing();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getRepeatVideoDurationInvalid();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getSameFrameResetAllRegions();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getSplitIrregularHint();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getTextOverlayStrokeAlphaLabel();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getTrimTimecodeFormatHint();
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
    public final String partitionTitle(GifPartitionTemplate template, Composer $composer, int $changed) {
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
        final StringTable strings = UserLocaleKt.getStrings((AppLocale) $composer.consume(CompositionLocals.getLocale()));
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
            final MessageFormatter editorStrings = MessageFormatter.INSTANCE;
            // This reads the same locale composition local again. Within one call every consume of
            // it yields the same value.
            final AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocale());
            final GifJigsawLayout layout = template.getLayout();
            if (layout == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // 112 is 0b1110000, so only bits 4 to 6 of the caller's change mask are passed on and
            // all other bits are cleared.
            final String layoutTitle = jigsawLayoutTitle(layout, (l_2) $composer, $changed & 112);
            // The count is formatted for the current locale before formatCountName places it
            // beside the layout title. Its digits follow the locale's number rules rather than a
            // plain toString.
            final String result = editorStrings.formatCountName(locale, NumberFormatter.INSTANCE.format(template.getCount(), (AppLocale) $composer.consume(CompositionLocals.getLocale())), layoutTitle);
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
        final String text = MessageFormatter.INSTANCE.formatStepSpeed((AppLocale) $composer.consume(CompositionLocals.getLocale()), NumberFormatter.INSTANCE.format(step, (AppLocale) $composer.consume(CompositionLocals.getLocale())));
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getAiStickerStyleChanged();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getColorShiftRedLabel();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getFormatRepairActionInProgress();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getGifEditingToolsTitle();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getMillisecondUnit();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getPayBenefitGifMaxOutputWidth();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getRepeatVideoDurationUnavailable();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getSameFrameResetFraming();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getSplitMute();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getTextOverlayStrokeColorLabel();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getTrimTimecodeInvalid();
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
        final String text = MessageFormatter.INSTANCE.formatCreditCount((AppLocale) $composer.consume(CompositionLocals.getLocale()), count);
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
        final String text = MessageFormatter.INSTANCE.formatStepRate((AppLocale) $composer.consume(CompositionLocals.getLocale()), NumberFormatter.INSTANCE.format(step, (AppLocale) $composer.consume(CompositionLocals.getLocale())));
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getAiStickerStyleMakeSame();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getColorShiftSaturationLabel();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getFormatRepairAlreadyCompleted();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getGifInfoBitRateLabel();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getMultiImageAddMore();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getPayBenefitHomePins();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getRepeatVideoFirstCountLabel();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getSameFrameResetSource();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getSplitOverview();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getTextOverlayStrokeWidthLabel();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getTrimTimecodePlaceholder();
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
        final String text = MessageFormatter.INSTANCE.formatFileCountLimit((AppLocale) $composer.consume(CompositionLocals.getLocale()), count);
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
        final MessageFormatter editorStrings = MessageFormatter.INSTANCE;
        final AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocale());
        // remember is formatted first but passed last. formatRangeLimit receives the refresh text
        // first and the remember text second, so swapping the arguments would swap the two values
        // in the message.
        final String rememberText = MessageFormatKt.formatTimecode(remember, true);
        final long l = refresh;
        final String formatRangeLimit = editorStrings.formatRangeLimit(locale, MessageFormatKt.formatTimecode(l, true), rememberText);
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getAiStickerStyleUse();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getCompressCustomTargetLabel();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getFormatRepairAuthorizeScan();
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
        final String text = UserLocaleKt.getStrings((AppLocale) composer.consume(CompositionLocals.getLocale())).getGifInfoCodecResolutionLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Each method resolves one piece of UI text for the AppLocale held in
     * CompositionLocals.getLocalAppLocale(). The locale is read on every call, so the text follows a
     * locale change the next time the method runs. Every method opens with composer.e(key) and ends
     * with composer.P(). There is no early return between them, so the two calls stay paired on every
     * path.
     */


    /**
     * Plain getter: it looks up the string table for the current locale and returns the entry
     * unchanged. The other get* methods below follow the same shape and differ only in key and
     * entry.
     */
    public final String getMultiImageAddVip(l_2 composer, int changed) {
        // Every method in this class uses its own key, and the same number is passed to o_2.U
        // below. Keep a new method's key distinct from the others here.
        composer.e(-328960098);
        // The o_2.U call runs only when o_2.I() is true, and o_2.T() after the lookup runs under
        // the same check. Keep both guarded so they stay balanced.
        if (o_2.I()) {
            o_2.U(-328960098, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-multiImageAddVip> (TaltaVioStrings.kt:1901)");
        }
        // The locale comes from the composer at call time rather than from a field. Calling this
        // outside the composer passed in gives no locale to read.
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getMultiImageAddVip();
        if (o_2.I()) {
            o_2.T();
        }
        // This closes the group opened by composer.e above and must stay the last composer call
        // before the return.
        composer.P();
        return s;
    }

    public final String getPayBenefitImageToGifCount(l_2 composer, int changed) {
        composer.e(639368998);
        if (o_2.I()) {
            o_2.U(639368998, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitImageToGifCount> (TaltaVioStrings.kt:1446)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getPayBenefitImageToGifCount();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getRepeatVideoMinimumDuration(l_2 composer, int changed) {
        composer.e(-72750042);
        if (o_2.I()) {
            o_2.U(-72750042, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatVideoMinimumDuration> (TaltaVioStrings.kt:674)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getRepeatVideoMinimumDuration();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getSameFrameSourceFailed(l_2 composer, int changed) {
        composer.e(-246628474);
        if (o_2.I()) {
            o_2.U(-246628474, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameSourceFailed> (TaltaVioStrings.kt:273)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameSourceFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getSplitPad(l_2 composer, int changed) {
        composer.e(-675807340);
        if (o_2.I()) {
            o_2.U(-675807340, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitPad> (TaltaVioStrings.kt:102)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitPad();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getTextOverlayTextAlphaLabel(l_2 composer, int changed) {
        composer.e(-258461018);
        if (o_2.I()) {
            o_2.U(-258461018, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayTextAlphaLabel> (TaltaVioStrings.kt:591)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayTextAlphaLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getUnknownValue(Composer composer, int changed) {
        composer.e(1864525296);
        if (o_2.I()) {
            o_2.U(1864525296, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-unknownValue> (TaltaVioStrings.kt:1796)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getUnknownValue();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    /**
     * The count goes to the formatter as a raw int. The number-formatted variants below format it
     * first with NumberFormatter.
     */
    public final String payBenefitImageCount(int count, l_2 composer, int changed) {
        composer.e(-1512299303);
        if (o_2.I()) {
            o_2.U(-1512299303, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitImageCount (TaltaVioStrings.kt:1506)");
        }
        // The locale is read inside the argument list, after the optional o_2.U call and before
        // o_2.T.
        String s = MessageFormatter.INSTANCE.payBenefitImageCount((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), count);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    /**
     * Builds the timeline text from three millisecond values. The defaults mask is checked right
     * after the group opens so that precise is settled before any time is formatted.
     */
    public final String videoTrimTimelineDescription(long totalMs, long startMs, long endMs, boolean precise, l_2 composer, int changed, int defaults) {
        composer.e(1319718173);
        // bit 3 of the default mask: "precise" was omitted by the caller
        if ((defaults & 8) != 0) {
            precise = false;
        }
        if (o_2.I()) {
            o_2.U(1319718173, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.videoTrimTimelineDescription (TaltaVioStrings.kt:1955)");
        }
        // All three times use the same precise flag, so they share one style. For example, with
        // defaults = 8 all three are formatted with precise = false, whatever the caller passed.
        // With defaults = 0 the caller's value is kept.
        String total = MessageFormatKt.formatTimecode(totalMs, precise);
        String start = MessageFormatKt.formatTimecode(startMs, precise);
        String end = MessageFormatKt.formatTimecode(endMs, precise);
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        MessageFormatter isolation = MessageFormatter.INSTANCE;
        // The formatter takes start, end and total in that order, which is not the order they were
        // computed above. Each value is wrapped on its own by wrapIsolated before insertion.
        String s = formatter.videoTrimTimelineDescription(locale, isolation.wrapIsolated(start), isolation.wrapIsolated(end), isolation.wrapIsolated(total));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getAiStickerStylesEmpty(l_2 composer, int changed) {
        composer.e(-1360126130);
        if (o_2.I()) {
            o_2.U(-1360126130, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStylesEmpty> (TaltaVioStrings.kt:152)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getAiStickerStylesEmpty();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getCompressNoActionButton(l_2 composer, int changed) {
        composer.e(-98693768);
        if (o_2.I()) {
            o_2.U(-98693768, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-compressNoActionButton> (TaltaVioStrings.kt:2103)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getCompressNoActionButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getFormatRepairBatchFailure(l_2 composer, int changed) {
        composer.e(-599874550);
        if (o_2.I()) {
            o_2.U(-599874550, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairBatchFailure> (TaltaVioStrings.kt:2341)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getFormatRepairBatchFailure();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getGifInfoCopied(l_2 composer, int changed) {
        composer.e(839640486);
        if (o_2.I()) {
            o_2.U(839640486, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoCopied> (TaltaVioStrings.kt:1794)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getGifInfoCopied();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getMultiImagePickerEmptyHint(l_2 composer, int changed) {
        composer.e(1784360934);
        if (o_2.I()) {
            o_2.U(1784360934, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-multiImagePickerEmptyHint> (TaltaVioStrings.kt:1913)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getMultiImagePickerEmptyHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getPayBenefitMediaDuration(l_2 composer, int changed) {
        composer.e(867073926);
        if (o_2.I()) {
            o_2.U(867073926, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitMediaDuration> (TaltaVioStrings.kt:1444)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getPayBenefitMediaDuration();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getRepeatVideoSecondsUnit(l_2 composer, int changed) {
        composer.e(-531550104);
        if (o_2.I()) {
            o_2.U(-531550104, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-repeatVideoSecondsUnit> (TaltaVioStrings.kt:675)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getRepeatVideoSecondsUnit();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getSameFrameStatic(l_2 composer, int changed) {
        composer.e(-2009632762);
        if (o_2.I()) {
            o_2.U(-2009632762, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameStatic> (TaltaVioStrings.kt:331)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameStatic();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getSplitPreviewLabel(l_2 composer, int changed) {
        composer.e(-1348407130);
        if (o_2.I()) {
            o_2.U(-1348407130, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitPreviewLabel> (TaltaVioStrings.kt:96)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitPreviewLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getTextOverlayTextColorLabel(l_2 composer, int changed) {
        composer.e(-1899391034);
        if (o_2.I()) {
            o_2.U(-1899391034, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayTextColorLabel> (TaltaVioStrings.kt:590)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayTextColorLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getVideoThumbLabel(l_2 composer, int changed) {
        composer.e(1375868038);
        if (o_2.I()) {
            o_2.U(1375868038, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-videoThumbLabel> (TaltaVioStrings.kt:481)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getVideoThumbLabel();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    /**
     * The millisecond value is formatted by NumberFormatter for the current locale before
     * MessageFormatter places it into the message.
     */
    public final String payBenefitMilliseconds(long milliseconds, l_2 composer, int changed) {
        composer.e(-2127636804);
        if (o_2.I()) {
            o_2.U(-2127636804, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitMilliseconds (TaltaVioStrings.kt:1525)");
        }
        // The locale is looked up twice here, once for the message and once for the number.
        String s = MessageFormatter.INSTANCE.payBenefitMilliseconds((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(milliseconds, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    /**
     * The action text is inserted as given. It is neither number-formatted nor isolated.
     */
    public final String vipAction(String action, l_2 composer, int changed) {
        composer.e(933987293);
        if (o_2.I()) {
            o_2.U(933987293, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.vipAction (TaltaVioStrings.kt:1892)");
        }
        String s = MessageFormatter.INSTANCE.vipAction((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), action);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    /**
     * The count picks between two texts. A positive count, such as 3, is locale-formatted and
     * placed into the message. Zero or any negative count returns the plain label with no number.
     */
    public final String addSourceButton(int count, l_2 composer, int changed) {
        composer.e(-1271880502);
        if (o_2.I()) {
            o_2.U(-1271880502, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.addSourceButton (TaltaVioStrings.kt:1921)");
        }
        String s;
        // Only count > 0 takes the numbered form, so 0 never shows as a number.
        if (count > 0) {
            // Each branch opens its own nested group with a distinct key and closes it before the
            // if ends. This keeps the outer composer.e/P pair balanced whichever branch runs.
            composer.e(-301725620);
            s = MessageFormatter.INSTANCE.addSourceButton((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(count, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())));
            composer.P();
        } else {
            // The key here differs from the one in the other branch, so the two branches never
            // share a group.
            composer.e(-301502916);
            s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getAddSourceButton();
            composer.P();
        }
        if (o_2.I()) {
            o_2.T();
        }
        // This closes the outer group opened at the top. Both nested groups are already closed by
        // this point.
        composer.P();
        return s;
    }

    public final String getAiStickerStylesFailed(l_2 composer, int changed) {
        composer.e(704709094);
        if (o_2.I()) {
            o_2.U(704709094, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStylesFailed> (TaltaVioStrings.kt:153)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getAiStickerStylesFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getCompressNoActionMessage(l_2 composer, int changed) {
        composer.e(-686936794);
        if (o_2.I()) {
            o_2.U(-686936794, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-compressNoActionMessage> (TaltaVioStrings.kt:2106)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getCompressNoActionMessage();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getFormatRepairBatchPartialFailure(l_2 composer, int changed) {
        composer.e(844923718);
        if (o_2.I()) {
            o_2.U(844923718, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairBatchPartialFailure> (TaltaVioStrings.kt:2338)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getFormatRepairBatchPartialFailure();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getGifInfoCopyButton(l_2 composer, int changed) {
        composer.e(-2042553402);
        if (o_2.I()) {
            o_2.U(-2042553402, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoCopyButton> (TaltaVioStrings.kt:1793)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getGifInfoCopyButton();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getMultiImagePickerEmptyTitle(l_2 composer, int changed) {
        composer.e(-2132764392);
        if (o_2.I()) {
            o_2.U(-2132764392, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-multiImagePickerEmptyTitle> (TaltaVioStrings.kt:1910)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getMultiImagePickerEmptyTitle();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getPayBenefitMonthlyCredits(l_2 composer, int changed) {
        composer.e(1043065882);
        if (o_2.I()) {
            o_2.U(1043065882, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitMonthlyCredits> (TaltaVioStrings.kt:1485)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getPayBenefitMonthlyCredits();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getResizeAnalyzeFailed(l_2 composer, int changed) {
        composer.e(-923180922);
        if (o_2.I()) {
            o_2.U(-923180922, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-resizeAnalyzeFailed> (TaltaVioStrings.kt:637)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getResizeAnalyzeFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getSameFrameTooLong(Composer composer, int changed) {
        composer.e(30358260);
        if (o_2.I()) {
            o_2.U(30358260, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameTooLong> (TaltaVioStrings.kt:329)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSameFrameTooLong();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getSplitRows(l_2 composer, int changed) {
        composer.e(-1188190586);
        if (o_2.I()) {
            o_2.U(-1188190586, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitRows> (TaltaVioStrings.kt:106)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getSplitRows();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getTextOverlayTransformDescription(l_2 composer, int changed) {
        composer.e(2134468038);
        if (o_2.I()) {
            o_2.U(2134468038, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayTransformDescription> (TaltaVioStrings.kt:583)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getTextOverlayTransformDescription();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getWatermarkAddRegion(l_2 composer, int changed) {
        composer.e(-125301244);
        if (o_2.I()) {
            o_2.U(-125301244, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-watermarkAddRegion> (TaltaVioStrings.kt:837)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getWatermarkAddRegion();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    /**
     * The count is locale-formatted first, so the message receives text rather than an int.
     */
    public final String payBenefitPinnedToolCount(int count, l_2 composer, int changed) {
        composer.e(136093544);
        if (o_2.I()) {
            o_2.U(136093544, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitPinnedToolCount (TaltaVioStrings.kt:1531)");
        }
        String s = MessageFormatter.INSTANCE.payBenefitPinnedToolCount((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.format(count, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    /**
     * Both dimensions are locale-formatted before insertion. Width is formatted into a local and
     * height is formatted inline in the call.
     */
    public final String vipFallbackDimensions(int width, int height, l_2 composer, int changed) {
        composer.e(1923872361);
        if (o_2.I()) {
            o_2.U(1923872361, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.vipFallbackDimensions (TaltaVioStrings.kt:1362)");
        }
        // The locale is read separately for the message and for each number.
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        NumberFormatter numbers = NumberFormatter.INSTANCE;
        String formattedWidth = numbers.format(width, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()));
        String s = formatter.vipFallbackDimensions(locale, numbers.format(height, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())), formattedWidth);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    /**
     * The date string is passed through unchanged. Any formatting has to happen before this call.
     */
    public final String aiStylePublishedOn(String date, l_2 composer, int changed) {
        composer.e(1423894730);
        if (o_2.I()) {
            o_2.U(1423894730, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.aiStylePublishedOn (TaltaVioStrings.kt:1475)");
        }
        String s = MessageFormatter.INSTANCE.aiStylePublishedOn((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()), date);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getAiStickerStylesHint(Composer composer, int changed) {
        composer.e(409692710);
        if (o_2.I()) {
            o_2.U(409692710, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickerStylesHint> (TaltaVioStrings.kt:147)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getAiStickerStylesHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getCompressQualityHelp(l_2 composer, int changed) {
        composer.e(1622884902);
        if (o_2.I()) {
            o_2.U(1622884902, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-compressQualityHelp> (TaltaVioStrings.kt:2113)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getCompressQualityHelp();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getFormatRepairBatchSuccess(l_2 composer, int changed) {
        composer.e(228120636);
        if (o_2.I()) {
            o_2.U(228120636, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairBatchSuccess> (TaltaVioStrings.kt:2335)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getFormatRepairBatchSuccess();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getGifInfoCopyFailed(l_2 composer, int changed) {
        composer.e(-478507034);
        if (o_2.I()) {
            o_2.U(-478507034, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoCopyFailed> (TaltaVioStrings.kt:1795)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getGifInfoCopyFailed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getMultiImagePickerReorderHint(l_2 composer, int changed) {
        composer.e(105256102);
        if (o_2.I()) {
            o_2.U(105256102, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-multiImagePickerReorderHint> (TaltaVioStrings.kt:1858)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getMultiImagePickerReorderHint();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    public final String getPayBenefitPersistentAppearance(l_2 composer, int changed) {
        composer.e(-1727075658);
        if (o_2.I()) {
            o_2.U(-1727075658, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitPersistentAppearance> (TaltaVioStrings.kt:1469)");
        }
        String s = GifStrings.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).getPayBenefitPersistentAppearance();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return s;
    }

    // String accessors for the GIF toolbox UI, resolved for the current app locale.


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
                .contains(context.getCapability())) {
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
        PayFeature capability = context.getCapability();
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
     * The message receives the result of MediaAnimationFormat.displayName for target, not target itself.
     */
    public final String animationConvertAction(String target, Composer composer, int changed) {
        composer.startReplaceableGroup(64901669);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(64901669, changed, -1,
                    "com.drarinex.fire.taltavio.strings.TaltaVioStrings.animationConvertAction (TaltaVioStrings.kt:789)");
        }
        String str = MessageFormatter.INSTANCE.animationConvertAction(composer.consume(CompositionLocals.getLocalAppLocale()),
                MediaAnimationFormat.displayName(target));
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
        String str = MessageFormatKt.formatBitrate(bitRate);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * Locale-aware UI strings for the GIF toolbox. Every method reads the app locale from $composer
     * through CompositionLocals.appLocaleLocal() on each call and never caches the text it returns.
     * Each $composer.e(...) is matched by a $composer.P() on every path, including paths that throw,
     * so a new branch must keep that pairing.
     */


    /**
     * Picks the blocking progress title for a task stage. Only Processing depends on the tool;
     * every other stage shows a fixed stage title whatever the tool is. A stage with no case here
     * throws rather than returning a blank title, so a new TaskState value needs its own case.
     */
    @NotNull
    public final String blockingRunTitle(@NotNull GifToolSpec tool, @NotNull ObbeMexStage stage, @Nullable l_2 $composer, int $changed) {
        $composer.e(-1974256902);
        if (o_2.I()) {
            o_2.U(-1974256902, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.blockingRunTitle (TaltaVioStrings.kt:2608)");
        }
        String str;
        switch (stage) {
            case PreparingInputs -> {
                $composer.e(-541981128);
                str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).preparingInputsTitle();
                $composer.P();
            }
            case GeneratingPalette -> {
                $composer.e(-541977062);
                str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).generatingPaletteTitle();
                $composer.P();
            }
            case Encoding -> {
                $composer.e(-541973231);
                str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).encodingTitle();
                $composer.P();
            }
            case Saving -> {
                $composer.e(-541969745);
                str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).savingTitle();
                $composer.P();
            }
            case Cancelling -> {
                $composer.e(-541966189);
                str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).cancellingTitle();
                $composer.P();
            }
            case Processing -> {
                $composer.e(-541962996);
                // The tool's own title is resolved first, then wrapped by formatToolTitle for the
                // current locale.
                str = MessageFormatter.INSTANCE.formatToolTitle((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), toolTitle(tool.getMediaKind(), $composer, ($changed >> 3) & 112));
                $composer.P();
            }
            default -> {
                $composer.e(-541983822);
                $composer.P();
                throw new NoWhenBranchMatchedException();
            }
        }
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    /**
     * Title for the VIP paywall. A null context, or one whose capability is MembershipOverview,
     * gets the generic pay sheet title. Otherwise the capability picks the title, and features
     * that carry a usage value or a tool work them into it when they are present.
     */
    @NotNull
    public final String paywallTitle(@Nullable GifVipPaywallContext context, @Nullable l_2 $composer, int $changed) {
        $composer.e(1631093575);
        if (o_2.I()) {
            o_2.U(1631093575, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.paywallTitle (TaltaVioStrings.kt:1371)");
        }
        String str;
        // This e(...) is opened before the null check and closed on both paths: at the start of
        // the capability branch, and just before the fallback title is returned.
        $composer.e(453369947);
        if (context != null && context.getCapability() != PayFeature.MembershipOverview) {
            $composer.P();
            GifVipUsage usage = context.getCurrentUsage();
            String toolName = null;
            // The value is taken from the usage whatever its unit. Only the duration cases below
            // check the unit.
            Long value = usage != null ? Long.valueOf(usage.getValue()) : null;
            PayFeature feature = context.getCapability();
            switch (feature) {
                case GifOutputWidth:
                    $composer.e(453461583);
                    str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).gifOutputWidthTitle();
                    $composer.P();
                    break;
                case PreciseTiming:
                    $composer.e(453467665);
                    str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).preciseTimingTitle();
                    $composer.P();
                    break;
                // Both count features share one path. With no usage value, both fall back to
                // imageToGifCountTitle.
                case ImageToGifCount:
                case StitchSequenceCount:
                    $composer.e(453421390);
                    if (value != null) {
                        $composer.e(1171182997);
                        // The raw Long is passed here, not a NumberFormatter string as in the
                        // HomeToolPinning case.
                        str = MessageFormatter.INSTANCE.formatUnlockGifCount((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), value);
                        $composer.P();
                    } else {
                        $composer.e(1171391844);
                        str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).imageToGifCountTitle();
                        $composer.P();
                    }
                    $composer.P();
                    break;
                case MediaToGifDuration:
                case StitchSequenceDuration:
                    $composer.e(1170090960);
                    // The usage is read again here so the unit can be checked. Only a usage in
                    // DurationMilliseconds yields seconds. Any other unit leaves durationSeconds
                    // null, so the title drops to the tool label or the generic duration title.
                    GifVipUsage usage2 = context.getCurrentUsage();
                    Long durationSeconds = null;
                    if (usage2 != null) {
                        GifVipUsage gifVipUsage = usage2.getUnit() != UsageUnit.DurationMilliseconds ? null : usage2;
                        // Worked rounding: 0 ms gives 0 s, 1 ms gives 1 s, 1000 ms gives 1 s, 1001
                        // ms gives 2 s.
                        if (gifVipUsage != null) {
                            // round milliseconds up to whole seconds
                            durationSeconds = Long.valueOf((gifVipUsage.getValue() + 999) / 1000);
                        }
                    }
                    ToolId toolId = context.getToolId();
                    // This pair brackets the optional toolTitle call, so the pairing is the same
                    // whether or not a tool id is present.
                    $composer.e(453395026);
                    if (toolId != null) {
                        // toolName stays null when the context has no tool id, and that selects
                        // one of the fallbacks below.
                        toolName = INSTANCE.toolTitle(toolId, $composer, 48);
                    }
                    $composer.P();
                    // Fallback order: seconds plus tool, then tool alone, then the generic
                    // duration title. A duration is never shown without a tool name.
                    if (durationSeconds != null && toolName != null) {
                        $composer.e(453399679);
                        // The rounded seconds go through NumberFormatter for the current locale
                        // before they are inserted. For example, 1001 ms is inserted as the
                        // formatted form of 2.
                        str = MessageFormatter.INSTANCE.formatDurationWithTool((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(durationSeconds, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())), toolName);
                        $composer.P();
                    } else if (toolName != null) {
                        $composer.e(453409959);
                        str = MessageFormatter.INSTANCE.formatToolLabel((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), toolName);
                        $composer.P();
                    } else {
                        $composer.e(453416718);
                        str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).mediaToGifDurationTitle();
                        $composer.P();
                    }
                    $composer.P();
                    break;
                case RememberParameters:
                    $composer.e(453463830);
                    // Delegates to the shared getter with ($changed >> 3) & 14. For example,
                    // $changed = 0x7F gives 0x0F & 14 = 14.
                    str = getRememberParametersBenefit($composer, ($changed >> 3) & 14);
                    $composer.P();
                    break;
                case StylePinning:
                    $composer.e(453478925);
                    str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).stylePinningTitle();
                    $composer.P();
                    break;
                case ShapeTemplates:
                    $composer.e(453482514);
                    str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).shapeTemplatesTitle();
                    $composer.P();
                    break;
                case WatermarkRegionCount:
                    $composer.e(453457873);
                    str = getWatermarkVipBoundary($composer, ($changed >> 3) & 14);
                    $composer.P();
                    break;
                case SameFrameTemplates:
                    $composer.e(453471501);
                    str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).sameFrameTemplatesTitle();
                    $composer.P();
                    break;
                case MediaSplitTemplates:
                    $composer.e(453475250);
                    str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).mediaSplitTemplatesTitle();
                    $composer.P();
                    break;
                case HomeToolPinning:
                    $composer.e(453485126);
                    // Unlike the count features, the pinning value goes through NumberFormatter
                    // before it is inserted.
                    if (value != null) {
                        $composer.e(1173158720);
                        str = MessageFormatter.INSTANCE.formatCurrentValue((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(value, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())));
                        $composer.P();
                    } else {
                        $composer.e(1173418593);
                        str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).homeToolPinningTitle();
                        $composer.P();
                    }
                    $composer.P();
                    break;
                case BatchProcessing:
                    $composer.e(1171555679);
                    // The same toolName local is reused. It was initialised to null above, and
                    // only a non-null tool id sets it here.
                    ToolId toolId2 = context.getToolId();
                    $composer.e(453434866);
                    if (toolId2 != null) {
                        toolName = INSTANCE.toolTitle(toolId2, $composer, 48);
                    }
                    $composer.P();
                    // Same fallback order as the duration features: count plus tool, then tool
                    // alone, then the generic batch title. A count is never shown without a tool
                    // name. The count is passed as a raw Long.
                    if (value != null && toolName != null) {
                        $composer.e(453439360);
                        str = MessageFormatter.INSTANCE.formatProcessWithTool((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), value, toolName);
                        $composer.P();
                    } else if (toolName != null) {
                        $composer.e(453447686);
                        str = MessageFormatter.INSTANCE.formatToolName((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), toolName);
                        $composer.P();
                    } else {
                        $composer.e(453454419);
                        str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).batchProcessingTitle();
                        $composer.P();
                    }
                    $composer.P();
                    break;
                case MembershipOverview:
                    $composer.e(453378666);
                    str = getPaySheetTitle($composer, ($changed >> 3) & 14);
                    $composer.P();
                    break;
                case Personalization:
                    $composer.e(453382195);
                    str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).personalizationTitle();
                    $composer.P();
                    break;
                // A PayFeature with no case here throws, so a new capability needs its own case.
                default:
                    $composer.e(453379922);
                    $composer.P();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.I()) {
                o_2.T();
            }
            $composer.P();
            return str;
        }
        // Reached only for a null context or for MembershipOverview.
        String paySheetTitle = getPaySheetTitle($composer, ($changed >> 3) & 14);
        $composer.P();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return paySheetTitle;
    }

    /**
     * The count is passed as a raw int, without NumberFormatter.
     */
    @NotNull
    public final String payBenefitTemplateCount(int count, @Nullable l_2 $composer, int $changed) {
        $composer.e(-1188318702);
        if (o_2.I()) {
            o_2.U(-1188318702, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.payBenefitTemplateCount (TaltaVioStrings.kt:1512)");
        }
        String str = MessageFormatter.INSTANCE.formatTemplateCount((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), count);
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    /**
     * Both numbers are formatted for the current locale and passed count first, then limit.
     */
    @NotNull
    public final String watermarkRegionCount(int count, int limit, @Nullable l_2 $composer, int $changed) {
        $composer.e(-487221950);
        if (o_2.I()) {
            o_2.U(-487221950, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.watermarkRegionCount (TaltaVioStrings.kt:857)");
        }
        String str = MessageFormatter.INSTANCE.formatCountLimit((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(count, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())), NumberFormatter.INSTANCE.formatNumber(limit, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())));
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    /**
     * Delegates to formatBytes with $changed & 126, which clears bit 0 and keeps bits 1 to 6. For
     * example, 0xFF becomes 0x7E.
     */
    @NotNull
    public final String bytes(long value, @Nullable l_2 $composer, int $changed) {
        $composer.e(-1041914038);
        if (o_2.I()) {
            o_2.U(-1041914038, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.bytes (TaltaVioStrings.kt:1855)");
        }
        String str = formatBytes(value, $composer, $changed & 126);
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    /**
     * Size label for the width fallback. With a height, formatHeightWidth receives height first
     * and width second. Without a height, only the width is shown. Both numbers are formatted for
     * the current locale.
     */
    @NotNull
    public final String vipWidthFallbackSize(int width, @Nullable Integer height, @Nullable l_2 $composer, int $changed) {
        $composer.e(-874643059);
        if (o_2.I()) {
            o_2.U(-874643059, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.vipWidthFallbackSize (TaltaVioStrings.kt:1279)");
        }
        String str;
        if (height != null) {
            $composer.e(-1784529104);
            str = MessageFormatter.INSTANCE.formatHeightWidth((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(height.intValue(), (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())), NumberFormatter.INSTANCE.formatNumber(width, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())));
            $composer.P();
        } else {
            $composer.e(-1784225397);
            str = MessageFormatter.INSTANCE.formatWidth((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(width, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())));
            $composer.P();
        }
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    /**
     * Only Full and Square have titles. Any other GifGenType throws, so a new type needs its own
     * case.
     */
    public final String circleGifGenTypeTitle(@NotNull GifGenType type, @Nullable l_2 $composer, int $changed) {
        $composer.e(-685664697);
        if (o_2.I()) {
            o_2.U(-685664697, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.circleGifGenTypeTitle (TaltaVioStrings.kt:2191)");
        }
        String str;
        switch (type) {
            case Full -> {
                $composer.e(-939547132);
                str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).fullGifGenTypeTitle();
                $composer.P();
            }
            case Square -> {
                $composer.e(-939550618);
                str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).squareGifGenTypeTitle();
                $composer.P();
            }
            default -> {
                $composer.e(-939553512);
                $composer.P();
                throw new NoWhenBranchMatchedException();
            }
        }
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getAiStickersProcessingTitle(Composer $composer, int $changed) {
        $composer.e(-355212282);
        if (o_2.I()) {
            o_2.U(-355212282, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickersProcessingTitle> (TaltaVioStrings.kt:165)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).aiStickersProcessingTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getAiStickersDetail(@Nullable l_2 $composer, int $changed) {
        $composer.e(-163363840);
        if (o_2.I()) {
            o_2.U(-163363840, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickersDetail> (TaltaVioStrings.kt:167)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).aiStickersDetail();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getAiStickersConfirmAction(Composer $composer, int $changed) {
        $composer.e(988324966);
        if (o_2.I()) {
            o_2.U(988324966, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-aiStickersConfirmAction> (TaltaVioStrings.kt:164)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).aiStickersConfirmAction();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getSplitVideoCovers(@Nullable l_2 $composer, int $changed) {
        $composer.e(-1064777124);
        if (o_2.I()) {
            o_2.U(-1064777124, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-splitVideoCovers> (TaltaVioStrings.kt:112)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).splitVideoCovers();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getSameFrameUnavailable(@Nullable l_2 $composer, int $changed) {
        $composer.e(-1827742156);
        if (o_2.I()) {
            o_2.U(-1827742156, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameUnavailable> (TaltaVioStrings.kt:265)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).sameFrameUnavailable();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getSameFrameTruncated(@Nullable l_2 $composer, int $changed) {
        $composer.e(-651040304);
        if (o_2.I()) {
            o_2.U(-651040304, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameTruncated> (TaltaVioStrings.kt:330)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).sameFrameTruncated();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getOnlineStickerCancel(@Nullable l_2 $composer, int $changed) {
        $composer.e(1398577638);
        if (o_2.I()) {
            o_2.U(1398577638, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerCancel> (TaltaVioStrings.kt:353)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).onlineStickerCancel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getOnlineStickerCancelDownload(@Nullable l_2 $composer, int $changed) {
        $composer.e(24629990);
        if (o_2.I()) {
            o_2.U(24629990, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-onlineStickerCancelDownload> (TaltaVioStrings.kt:355)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).onlineStickerCancelDownload();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getGifInfoLoading(@Nullable l_2 $composer, int $changed) {
        $composer.e(927468470);
        if (o_2.I()) {
            o_2.U(927468470, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoLoading> (TaltaVioStrings.kt:1775)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).gifInfoLoading();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getGifInfoPixelFormatLabel(@Nullable l_2 $composer, int $changed) {
        $composer.e(-1620914298);
        if (o_2.I()) {
            o_2.U(-1620914298, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifInfoPixelFormatLabel> (TaltaVioStrings.kt:1789)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).gifInfoPixelFormatLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getFormatRepairFixingButton(@Nullable l_2 $composer, int $changed) {
        $composer.e(-1941014680);
        if (o_2.I()) {
            o_2.U(-1941014680, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairFixingButton> (TaltaVioStrings.kt:2295)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).formatRepairFixingButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getFormatRepairFixButton(@Nullable l_2 $composer, int $changed) {
        $composer.e(1097965318);
        if (o_2.I()) {
            o_2.U(1097965318, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-formatRepairFixButton> (TaltaVioStrings.kt:2292)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).formatRepairFixButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getStartConversionButton(@Nullable l_2 $composer, int $changed) {
        $composer.e(-1723153114);
        if (o_2.I()) {
            o_2.U(-1723153114, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-startConversionButton> (TaltaVioStrings.kt:863)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).startConversionButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getWatermarkSelectionHint(@Nullable l_2 $composer, int $changed) {
        $composer.e(-726157056);
        if (o_2.I()) {
            o_2.U(-726157056, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-watermarkSelectionHint> (TaltaVioStrings.kt:836)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).watermarkSelectionHint();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getWatermarkRegionRequired(Composer $composer, int $changed) {
        $composer.e(-1461724346);
        if (o_2.I()) {
            o_2.U(-1461724346, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-watermarkRegionRequired> (TaltaVioStrings.kt:845)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).watermarkRegionRequired();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getTextPropertiesTabStroke(@Nullable l_2 $composer, int $changed) {
        $composer.e(-687387642);
        if (o_2.I()) {
            o_2.U(-687387642, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textPropertiesTabStroke> (TaltaVioStrings.kt:605)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).textPropertiesTabStroke();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getTextPropertiesTabOutput(@Nullable l_2 $composer, int $changed) {
        $composer.e(2079451686);
        if (o_2.I()) {
            o_2.U(2079451686, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textPropertiesTabOutput> (TaltaVioStrings.kt:608)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).textPropertiesTabOutput();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getCreateChangedExtensionCopyButton(@Nullable l_2 $composer, int $changed) {
        $composer.e(-874409346);
        if (o_2.I()) {
            o_2.U(-874409346, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-createChangedExtensionCopyButton> (TaltaVioStrings.kt:2425)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).createChangedExtensionCopyButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getReversePreviewButton(@Nullable l_2 $composer, int $changed) {
        $composer.e(168792274);
        if (o_2.I()) {
            o_2.U(168792274, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-reversePreviewButton> (TaltaVioStrings.kt:2211)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).reversePreviewButton();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getRotateDegreeLabel(@Nullable l_2 $composer, int $changed) {
        $composer.e(-723265722);
        if (o_2.I()) {
            o_2.U(-723265722, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-rotateDegreeLabel> (TaltaVioStrings.kt:2214)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).rotateDegreeLabel();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getConversionToolsTitle(@Nullable l_2 $composer, int $changed) {
        $composer.e(585337672);
        if (o_2.I()) {
            o_2.U(585337672, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-conversionToolsTitle> (TaltaVioStrings.kt:445)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).conversionToolsTitle();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getPayBenefitShapeTemplates(@Nullable l_2 $composer, int $changed) {
        $composer.e(-2127490192);
        if (o_2.I()) {
            o_2.U(-2127490192, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitShapeTemplates> (TaltaVioStrings.kt:1440)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).payBenefitShapeTemplates();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getPayBenefitSessionUse(@Nullable l_2 $composer, int $changed) {
        $composer.e(-523482462);
        if (o_2.I()) {
            o_2.U(-523482462, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-payBenefitSessionUse> (TaltaVioStrings.kt:1468)");
        }
        String str = LocalizedStrings.forLocale((AppLocale) $composer.s(CompositionLocals.appLocaleLocal())).payBenefitSessionUse();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    /**
     * GIF 工具箱本地化门面：按 {@link AppLocale} 分发到 {@link GifStrings} 各 Locale 实现。
     */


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
        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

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

        StringTable localizedGifStrings = GifStrings.chineseTexts((AppLocale) composer.consume(CompositionLocals.appLocale()));

        String ret = localizedGifStrings.creditPackSheetButton();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * Text accessors for the GIF toolbox screens. Every method must be called during composition: it
     * reads the app locale through composer.consume and wraps its work in a replaceable group. On
     * every return path, each startReplaceableGroup is matched by endReplaceableGroup. Trace start and
     * end are each issued only when isTraceInProgress() is true at that point.
     */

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
        String text = MessageFormatter.INSTANCE.gifInfoFailed((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), MessageFormatKt.reasonMessage$default(reason, (AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), null, 4, null));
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
        String text = MessageFormatter.INSTANCE.repeatVideoDurationLimit((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), MessageFormatter.INSTANCE.wrapIsolated(MediaDetailsKt.formatDuration(duration, (AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()))));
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
        String wrapIsolated = MessageFormatter.INSTANCE.wrapIsolated(MediaDetailsKt.formatDuration(duration, appLocale));
        // capped only selects the template; the inserted duration text is the same in both cases.
        String text = capped ? MessageFormatter.INSTANCE.repeatVideoDurationCapped(appLocale, wrapIsolated) : MessageFormatter.INSTANCE.repeatVideoDurationSummary(appLocale, wrapIsolated);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String cloudStyleCatalogHint(Presentation presentation, Composer composer, int changed) {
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
        String text = MessageFormatKt.formatPixelFormat(pixelFormat, (AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()));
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
        String text = MessageFormatter.INSTANCE.repeatVideoFileIssue((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), MessageFormatter.INSTANCE.wrapIsolated(fileName), message);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    public final String cloudStyleCatalogTitle(Presentation presentation, Composer composer, int changed) {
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

    /**
     * String accessors for composable UI. Each one reads the user locale through CompositionLocals, so
     * callers must run inside composition, and the text is looked up again when that locale changes.
     * Every method opens one replaceable group and closes it before returning, and each group key is a
     * distinct constant that must stay unique.
     */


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
            editPins = MessageFormatter.INSTANCE.formatHeading((AppLocale) composer.consume(CompositionLocals.localUserLocale()), toolTitle);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1674883965);
            editPins = MessageFormatter.INSTANCE.formatTitle((AppLocale) composer.consume(CompositionLocals.localUserLocale()), toolTitle);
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

    /** A rotation value with its unit ("90°"). */
    public final String degrees(int degrees, Composer composer, int changed) {
        return MessageFormatter.INSTANCE.formatValueDisplay((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), String.valueOf(degrees));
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
        String formatPlayback = MessageFormatter.INSTANCE.formatPlayback((AppLocale) composer.consume(CompositionLocals.localUserLocale()), gifInfoLoopCount(i, composer, i2 & 126));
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
        MessageFormatter editorStrings = MessageFormatter.INSTANCE;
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
        StringTable localized = SearchHistoryActions.localized(language);
        // Checks run in a fixed order, so reordering changes the text. Cancelling always wins,
        // even when numbers are known. PreparingInputs with both a percentage and a count uses the
        // current-percentage-total format, and PreparingInputs with only a count uses
        // current-of-total, so the percentage is dropped there. Any other stage uses percentage
        // plus count, then percentage alone, then count alone, then the unknown-progress text when
        // nothing is known.
        return runProgress.getStage() == ObbeMexStage.Cancelling ? localized.cancelling() : (runProgress.getStage() == ObbeMexStage.PreparingInputs && valueOf != null && pair != null) ? MessageFormatter.INSTANCE.formatCurrentPercentageTotal(language, NumberFormatter.INSTANCE.formatNumber(pair.getFirst().intValue(), language), NumberFormatter.INSTANCE.formatNumber(valueOf.intValue(), language), NumberFormatter.INSTANCE.formatNumber(pair.getSecond().intValue(), language)) : (runProgress.getStage() == ObbeMexStage.PreparingInputs && pair != null) ? MessageFormatter.INSTANCE.formatCurrentOfTotal(language, NumberFormatter.INSTANCE.formatNumber(pair.getFirst().intValue(), language), NumberFormatter.INSTANCE.formatNumber(pair.getSecond().intValue(), language)) : (valueOf != null && pair != null) ? MessageFormatter.INSTANCE.formatProgressPercentage(language, NumberFormatter.INSTANCE.formatNumber(pair.getFirst().intValue(), language), NumberFormatter.INSTANCE.formatNumber(valueOf.intValue(), language), NumberFormatter.INSTANCE.formatNumber(pair.getSecond().intValue(), language)) : valueOf != null ? MessageFormatter.INSTANCE.formatPercentage(language, NumberFormatter.INSTANCE.formatNumber(valueOf.intValue(), language)) : pair != null ? MessageFormatter.INSTANCE.formatCurrentTotal(language, NumberFormatter.INSTANCE.formatNumber(pair.getFirst().intValue(), language), NumberFormatter.INSTANCE.formatNumber(pair.getSecond().intValue(), language)) : localized.unknownProgress();
    }

    // Localized text for the GIF toolbox screens, resolved against the current user locale.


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
                    if (project == null || (sources = project.getInstances()) == null) {
                        sources = session.getSourceFiles();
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
                    List sizeLimits = session.getSizeLimits(tool);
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
                        remembered = (Function1<GifOutputDimensionIssue, CharSequence>) limit ->
                                dimensionIssueText(widthLabel, heightLabel, locale, limit);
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
                message = runStateSummary(new ExportState.ExportFailed(FailureReason.ResourceLimit, null, null, 6, null),
                        (androidx.compose.runtime.Composer) composer, changed >> 6 & 0x70);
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
                    ToolId toolId = tool.getMediaKind();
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
            String text = formatLines(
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
                String code = d5.StringsKt.substringBefore$default(failure.getCode(), ':', null, 2, null);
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
                String code = d5.StringsKt.substringBefore$default(failure.getCode(), ':', null, 2, null);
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

    /**
     * Locale-aware strings for the toolbox screens. Each accessor is composable and reads
     * LocalAppLocale through the composer, so any text it returns is recomposed when that locale
     * changes. Every method opens exactly one replaceable group and closes it before returning. Any
     * change must keep the start and end calls paired on every path, including paths that throw.
     */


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

    public final String getHomeFinishEditingPins(Composer $composer, int $changed) {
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

    public final String getBatchOtherFilesTitle(Composer $composer, int $changed) {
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
            str = MessageFormatKt.reasonMessage(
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
        String formattedLabel = MessageFormatter.INSTANCE.formatAlbumSize(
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
            String label = CloudTaskLimit.labelForContentType(contentType);
            if (label != null) {
                labels.add(label);
            }
        }
        // The labels are joined with the locale's own list separator rather than a fixed comma. A
        // limit of -1 means no truncation, so "..." is never appended. If no type has a label, the
        // joined text is empty.
        String str = MessageFormatter.INSTANCE.formatImageClarityCreditsInfoDetail(
                (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()),
                kotlin.collections.CollectionsKt.joinToString(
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
    public final String formatLines(List<CloudTaskLimit> list, AppLocale locale) {
        return kotlin.collections.CollectionsKt.joinToString(list, "\n", "", "", -1, "...", item -> limitViolationText(locale, item));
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
                toolTitle(id, $composer, $changed & 126)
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

    public final String getImageClarityConfirmAction(Composer $composer, int $changed) {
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

    /**
     * Every accessor here must run inside composition. It opens a replaceable group under a fixed
     * integer key, optionally records a trace event, reads the current AppLocale, and closes the
     * group. Keys must differ between sibling groups, because two groups that share a key look like
     * the same group to the composer.
     */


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

    public final String imageFormatOption(app.gif.editor.OutputImageFormat format, Composer $composer, int $changed)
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

    /**
     * Composable text lookups. Every member reads the app locale from
     * CompositionLocals.getLocalAppLocale() through the passed Composer, so each must be called while
     * that Composer is composing. Apart from the two Function2 formatters, nothing is cached, and a
     * locale change shows up on the next call.
     */


    /**
     * Formats both counts with the current locale's number formatter and passes them to
     * formatSavedTotal with saved first and total second. There is no check that savedCount is at
     * most totalCount, and negative values are formatted as given. For example, 3 and 5 reach
     * formatSavedTotal as the formatted forms of 3 and 5, in that order.
     */
    public final String getStickerSaveIncomplete(int savedCount, int totalCount, Composer $composer, int $changed) {
        // Every startReplaceableGroup in this class is closed by endReplaceableGroup before its
        // method returns. Any new early return must close the group first.
        $composer.startReplaceableGroup(966442973);
        // The trace start and the trace end are each guarded by the same check, so an event is
        // only opened and closed while tracing is on. $changed is used nowhere else.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(966442973, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.stickerSaveIncomplete (TaltaVioStrings.kt:175)");
        }
        MessageFormatter editorStrings = MessageFormatter.INSTANCE;
        // This read feeds only the message template. Each number below reads the locale again
        // instead of reusing this variable.
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // All three locale reads must use the same local so the digits and the surrounding text
        // match.
        String strFormatSavedTotal = editorStrings.formatSavedTotal(locale, numberFormatter.format(savedCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())), numberFormatter.format(totalCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The trace event ends before the group closes, which mirrors the order in which they were
        // opened.
        $composer.endReplaceableGroup();
        return strFormatSavedTotal;
    }

    /**
     * Picks the success or the failure text from the flag. Each branch opens its own nested group
     * with its own key, so the two keys must stay different from each other and from the outer
     * key.
     */
    public final String getExtractFramesSaveResult(boolean saved, Composer $composer, int $changed) {
        String strSaveResult;
        $composer.startReplaceableGroup(-1856613474);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1856613474, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.extractFramesSaveResult (TaltaVioStrings.kt:2156)");
        }
        if (saved) {
            $composer.startReplaceableGroup(490000064);
            // The outer group is still open here, so this inner group must end before the outer
            // endReplaceableGroup.
            strSaveResult = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesSaveSuccess();
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(490093281);
            // Same lookup as the success branch except for the getter. The locale is read inside
            // the branch so that the read belongs to this branch's group.
            strSaveResult = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesSaveFailure();
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSaveResult;
    }

    /**
     * Plain getter pattern, repeated by every String getter below. It opens a group, reads the
     * locale, asks GifStrings.chineseTexts for that locale's text set, takes one field, closes the
     * group and returns the field unchanged.
     */
    public final String getCloudExampleClarityDescription(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1393785820);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1393785820, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleClarityDescription> (TaltaVioStrings.kt:216)");
        }
        String strCloudExampleClarityDescription = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCloudExampleClarityDescription();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strCloudExampleClarityDescription;
    }

    public final String getExtractFrameFpsLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-913535344);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-913535344, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-extractFrameFpsLabel> (TaltaVioStrings.kt:610)");
        }
        String strExtractFrameFpsLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFrameFpsLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strExtractFrameFpsLabel;
    }

    public final String getGifCropAspectA5(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(720680294);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(720680294, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectA5> (TaltaVioStrings.kt:652)");
        }
        String strGifCropAspectA5 = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGifCropAspectA5();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strGifCropAspectA5;
    }

    public final String getLivePhotoBatchSharedStartHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1187040666);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1187040666, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-livePhotoBatchSharedStartHint> (TaltaVioStrings.kt:564)");
        }
        String strLivePhotoBatchSharedStartHint = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoBatchSharedStartHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strLivePhotoBatchSharedStartHint;
    }

    public final String getOutputHeightLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1477825254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1477825254, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputHeightLabel> (TaltaVioStrings.kt:567)");
        }
        String strOutputHeightLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOutputHeightLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strOutputHeightLabel;
    }

    public final String getQuickPanelPathCopied(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1567019426);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1567019426, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelPathCopied> (TaltaVioStrings.kt:1205)");
        }
        String strQuickPanelPathCopied = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getQuickPanelPathCopied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strQuickPanelPathCopied;
    }

    public final String getSameFrameGap(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1883025728);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1883025728, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameGap> (TaltaVioStrings.kt:245)");
        }
        String strSameFrameGap = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameGap();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSameFrameGap;
    }

    public final String getSourceRequired(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(21674198);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(21674198, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sourceRequired> (TaltaVioStrings.kt:451)");
        }
        String strSourceRequired = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSourceRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSourceRequired;
    }

    public final String getTextOverlayBackgroundResizeDescription(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-553178096);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-553178096, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayBackgroundResizeDescription> (TaltaVioStrings.kt:582)");
        }
        String strTextOverlayBackgroundResizeDescription = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTextOverlayBackgroundResizeDescription();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTextOverlayBackgroundResizeDescription;
    }

    public final String getTransparentBackgroundUploadNotice(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1173656122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1173656122, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundUploadNotice> (TaltaVioStrings.kt:881)");
        }
        String strTransparentBackgroundUploadNotice = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundUploadNotice();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTransparentBackgroundUploadNotice;
    }

    /**
     * Returns a two-argument formatter for the online sticker batch result rather than a string.
     * This lets callers format many count/total pairs while reading the locale only once per
     * composition.
     */
    public final Function2 getOnlineStickerBatchResultFormatter(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1283162559);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1283162559, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerBatchResultFormatter (TaltaVioStrings.kt:406)");
        }
        // The locale is captured by the lambda below. A formatter kept after a locale change would
        // go on formatting with the old locale.
        final AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        // This inner group wraps only the remembered-value slot. It must close before the trace
        // end and the outer group close.
        $composer.startReplaceableGroup(-1917233739);
        // The remembered formatter is rebuilt only when the locale changes
        boolean invalid$iv = $composer.changed(locale);
        Object it$iv = $composer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot that has never been filled, so the lambda is
        // also built on the first call even when the locale has not changed.
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // Both arguments are cast to Integer. Passing any other type throws ClassCastException
            // when the formatter is invoked, not here.
            it$iv = (Function2) (count, total) -> {
                return formatOnlineStickerBatchResult(locale, (Integer) count, (Integer) total);
            };
            // Only a newly built lambda is stored. On the unchanged path the earlier instance is
            // returned, so callers get the same object back while the locale stays the same.
            $composer.updateRememberedValue(it$iv);
        }
        // The slot holds only values stored by this method, which is why the cast back to
        // Function2 matches.
        final Function2 function2 = (Function2) it$iv;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return function2;
    }

    /**
     * Same inputs and the same locale handling as getStickerSaveIncomplete, but the template is
     * formatSavedOfTotal. The two methods differ only in that template, so any change to number
     * formatting should be applied to both.
     */
    public final String getStickerSaveSummary(int savedCount, int totalCount, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1436953491);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1436953491, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.stickerSaveSummary (TaltaVioStrings.kt:183)");
        }
        MessageFormatter editorStrings = MessageFormatter.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // As above, the locale is read three times: once for the template and once for each count.
        String strFormatSavedOfTotal = editorStrings.formatSavedOfTotal(locale, numberFormatter.format(savedCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())), numberFormatter.format(totalCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatSavedOfTotal;
    }

    /**
     * Formats the selected and total counts with the locale's number formatter and passes them to
     * formatSelectedTotal in that order. No range check is made between the two counts.
     */
    public final String getExtractFramesSelectedSummary(int selectedCount, int totalCount, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(995824085);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(995824085, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.extractFramesSelectedSummary (TaltaVioStrings.kt:2146)");
        }
        MessageFormatter editorStrings = MessageFormatter.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // selectedCount is always the first number argument and totalCount the second. Swapping
        // them swaps the numbers in the shown text.
        String strFormatSelectedTotal = editorStrings.formatSelectedTotal(locale, numberFormatter.format(selectedCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())), numberFormatter.format(totalCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatSelectedTotal;
    }

    public final String getCloudExampleClarityResult(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-570717978);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-570717978, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleClarityResult> (TaltaVioStrings.kt:217)");
        }
        String strCloudExampleClarityResult = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCloudExampleClarityResult();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strCloudExampleClarityResult;
    }

    public final String getExtractFramesAnalyzeFailed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1652704538);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1652704538, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-extractFramesAnalyzeFailed> (TaltaVioStrings.kt:615)");
        }
        String strExtractFramesAnalyzeFailed = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesAnalyzeFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strExtractFramesAnalyzeFailed;
    }

    public final String getGifCropAspectFiveToFour(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1539829830);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1539829830, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectFiveToFour> (TaltaVioStrings.kt:647)");
        }
        String strGifCropAspectFiveToFour = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGifCropAspectFiveToFour();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strGifCropAspectFiveToFour;
    }

    public final String getLivePhotoRetrySave(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1680388256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1680388256, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-livePhotoRetrySave> (TaltaVioStrings.kt:821)");
        }
        String strLivePhotoRetrySave = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoRetrySave();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strLivePhotoRetrySave;
    }

    public final String getOutputManage(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-762699730);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-762699730, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputManage> (TaltaVioStrings.kt:1586)");
        }
        String strOutputManage = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOutputManage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strOutputManage;
    }

    public final String getQuickPanelShare(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(694974054);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(694974054, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelShare> (TaltaVioStrings.kt:1199)");
        }
        String strQuickPanelShare = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getQuickPanelShare();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strQuickPanelShare;
    }

    public final String getSameFrameHold(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1672535130);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1672535130, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameHold> (TaltaVioStrings.kt:240)");
        }
        String strSameFrameHold = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameHold();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSameFrameHold;
    }

    public final String getSourceSelectionFailed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(923626662);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(923626662, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sourceSelectionFailed> (TaltaVioStrings.kt:457)");
        }
        String strSourceSelectionFailed = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSourceSelectionFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSourceSelectionFailed;
    }

    public final String getTextOverlayCanvasColorLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-84982042);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-84982042, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayCanvasColorLabel> (TaltaVioStrings.kt:597)");
        }
        String strTextOverlayCanvasColorLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTextOverlayCanvasColorLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTextOverlayCanvasColorLabel;
    }

    public final String getTransparentBackgroundUploadingMessage(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1262848422);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1262848422, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-transparentBackgroundUploadingMessage> (TaltaVioStrings.kt:980)");
        }
        String strTransparentBackgroundUploadingMessage = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundUploadingMessage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTransparentBackgroundUploadingMessage;
    }

    /**
     * Remembered formatter for the sticker save summary. It follows the same rebuild rule as
     * getOnlineStickerBatchResultFormatter, but the lambda calls formatStickerSaveSummary.
     */
    public final Function2 getStickerSaveSummaryFormatter(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1793570240);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1793570240, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.stickerSaveSummaryFormatter (TaltaVioStrings.kt:178)");
        }
        final AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        // This group key differs from the one in getOnlineStickerBatchResultFormatter, so each
        // formatter keeps its own remembered slot.
        $composer.startReplaceableGroup(660332081);
        // The remembered formatter is rebuilt only when the locale changes
        boolean invalid$iv = $composer.changed(locale);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // The lambda's parameters are savedCount then totalCount. Both are cast to Integer
            // when the lambda runs, and a non-Integer argument throws ClassCastException.
            it$iv = (Function2) (savedCount, totalCount) -> {
                return formatStickerSaveSummary(locale, (Integer) savedCount, (Integer) totalCount);
            };
            $composer.updateRememberedValue(it$iv);
        }
        final Function2 function2 = (Function2) it$iv;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return function2;
    }

    /**
     * Takes a long so that byte counts above the int range reach formatSize unchanged. The locale
     * is read for every call, with nothing remembered.
     */
    public final String formatBytes(long bytes, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1879049773);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1879049773, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatBytes (TaltaVioStrings.kt:2661)");
        }
        // A single space is passed as the second argument. The trailing arguments are passed
        // exactly as written, and changing them changes what formatSize receives.
        String strFormatSize = MediaDetailsKt.formatBytes$default(bytes, " ", (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()), 0, 0, 24, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatSize;
    }

    public final String getCloudExampleDisclaimer(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1225181186);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1225181186, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleDisclaimer> (TaltaVioStrings.kt:219)");
        }
        String strCloudExampleDisclaimer = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCloudExampleDisclaimer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strCloudExampleDisclaimer;
    }

    public final String getExtractFramesAnalyzing(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(402675110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(402675110, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-extractFramesAnalyzing> (TaltaVioStrings.kt:612)");
        }
        String strExtractFramesAnalyzing = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesAnalyzing();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strExtractFramesAnalyzing;
    }

    public final String getGifCropAspectFourToThree(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1861840380);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1861840380, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectFourToThree> (TaltaVioStrings.kt:646)");
        }
        String strGifCropAspectFourToThree = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGifCropAspectFourToThree();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strGifCropAspectFourToThree;
    }

    public final String getLivePhotoShareHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(141112354);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(141112354, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-livePhotoShareHint> (TaltaVioStrings.kt:1178)");
        }
        String strLivePhotoShareHint = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLivePhotoShareHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strLivePhotoShareHint;
    }

    public final String getOutputNameLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(30448230);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(30448230, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-outputNameLabel> (TaltaVioStrings.kt:503)");
        }
        String strOutputNameLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getOutputNameLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strOutputNameLabel;
    }

    public final String getQuickPanelShowPath(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(198779924);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(198779924, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-quickPanelShowPath> (TaltaVioStrings.kt:1200)");
        }
        String strQuickPanelShowPath = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getQuickPanelShowPath();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strQuickPanelShowPath;
    }

    public final String getSameFrameLoading(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1614005388);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1614005388, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-sameFrameLoading> (TaltaVioStrings.kt:264)");
        }
        String strSameFrameLoading = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSameFrameLoading();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSameFrameLoading;
    }

    public final String getSpeedAdjustSliderLabel(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1379043740);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1379043740, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-speedAdjustSliderLabel> (TaltaVioStrings.kt:2116)");
        }
        String strSpeedAdjustSliderLabel = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSpeedAdjustSliderLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strSpeedAdjustSliderLabel;
    }

    public final String getTextOverlayCanvasResizeDescription(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-915221828);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-915221828, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-textOverlayCanvasResizeDescription> (TaltaVioStrings.kt:603)");
        }
        String strTextOverlayCanvasResizeDescription = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTextOverlayCanvasResizeDescription();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTextOverlayCanvasResizeDescription;
    }

    public final String getTrimClipSectionTitle(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1087414572);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1087414572, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-trimClipSectionTitle> (TaltaVioStrings.kt:504)");
        }
        String strTrimClipSectionTitle = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getTrimClipSectionTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strTrimClipSectionTitle;
    }

    /**
     * creditsPerItem goes to formatCreditsPerSticker as a raw long, not through NumberFormatter.
     * Unlike the count methods, locale formatting of this number is left entirely to the callee.
     */
    public final String getOnlineStickerCreditsPerItem(long creditsPerItem, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-39821825);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-39821825, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.onlineStickerCreditsPerItem (TaltaVioStrings.kt:379)");
        }
        // The locale is read once here and shared by the text and the number formatting inside
        // formatCreditsPerSticker.
        String strFormatCreditsPerSticker = MessageFormatter.INSTANCE.formatCreditsPerSticker((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()), creditsPerItem);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatCreditsPerSticker;
    }

    /**
     * Builds the batch repair button text from a single count. The count is formatted with the
     * locale's digits before it is inserted, and zero or negative counts are formatted as given.
     */
    public final String formatRepairBatchFixButton(int count, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(693942443);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(693942443, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.formatRepairBatchFixButton (TaltaVioStrings.kt:2311)");
        }
        MessageFormatter editorStrings = MessageFormatter.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // The locale is read once for the template and again for the number. Both reads must come
        // from the same local so the digits match the text.
        String strFormatCountText = editorStrings.formatCountText(locale, numberFormatter.format(count, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strFormatCountText;
    }

    public final String getCloudExampleLoadFailed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(192641618);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(192641618, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-cloudExampleLoadFailed> (TaltaVioStrings.kt:221)");
        }
        String strCloudExampleLoadFailed = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCloudExampleLoadFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strCloudExampleLoadFailed;
    }

    public final String getExtractFramesRateUnit(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-673442298);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-673442298, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-extractFramesRateUnit> (TaltaVioStrings.kt:613)");
        }
        String strExtractFramesRateUnit = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getExtractFramesRateUnit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strExtractFramesRateUnit;
    }

    public final String getGifCropAspectFree(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-460250266);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-460250266, $changed, -1, "com.drarinex.fire.taltavio.strings.TaltaVioStrings.<get-gifCropAspectFree> (TaltaVioStrings.kt:641)");
        }
        String strGifCropAspectFree = GifStrings.chineseTexts((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGifCropAspectFree();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strGifCropAspectFree;
    }

    // Texts the getters above read from one another.

    public final String getTabHome(Composer composer, int changed) {
        composer.startReplaceableGroup(1765762426);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getTabHome();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTabGif(Composer composer, int changed) {
        composer.startReplaceableGroup(427689590);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getTabGif();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getToolGroupPinned(Composer composer, int changed) {
        composer.startReplaceableGroup(1645331480);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getPinnedToolsTitle();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getToolGroupConversion(Composer composer, int changed) {
        composer.startReplaceableGroup(1298336180);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).conversionToolsTitle();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getToolGroupGifEditing(Composer composer, int changed) {
        composer.startReplaceableGroup(1551937620);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getGifEditingToolsTitle();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getToolGroupCredits(Composer composer, int changed) {
        composer.startReplaceableGroup(1813121234);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getCreditToolsTitle();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getToolGroupImageTools(Composer composer, int changed) {
        composer.startReplaceableGroup(1960199430);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getFormatEditingToolsTitle();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getSameFrameAutomatic(Composer composer, int changed) {
        composer.startReplaceableGroup(1955167540);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).sameFrameAutomatic();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getGifLoopTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(606138118);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).gifLoopTitle();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFramesLoading(Composer composer, int changed) {
        composer.startReplaceableGroup(925762330);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFramesLoading();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getDeleteFramesLoadFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(518454889);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteFramesLoadFailed();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getEmoticonGenerationFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(1756250051);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getStickerGenerationFailed();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getEmoticonRejected(Composer composer, int changed) {
        composer.startReplaceableGroup(1940581260);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getStickerRejected();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getEmoticonUnavailable(Composer composer, int changed) {
        composer.startReplaceableGroup(277291304);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).stickerUnavailable();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getStickerStyleUnavailable(Composer composer, int changed) {
        composer.startReplaceableGroup(1102552469);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getAiStickerStyleChanged();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getPaySheetTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(1561378366);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).paySheetTitle();
        composer.endReplaceableGroup();
        return text;
    }

    public final String getTransparentBackgroundProcessingTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(1296394031);
        String text = GifStrings.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).getTransparentBackgroundProcessingTitle();
        composer.endReplaceableGroup();
        return text;
    }

    private static String lambda$made$0(AppLocale locale, Throwable error) {
        return failureMessage(locale, error);
    }

    public final String formatStickerSaveSummary(AppLocale locale, Integer savedCount, Integer totalCount) {
        NumberFormatter numbers = NumberFormatter.INSTANCE;
        return MessageFormatter.INSTANCE.formatSavedOfTotal(locale, numbers.format(savedCount, locale), numbers.format(totalCount, locale));
    }

    public final String formatOnlineStickerBatchResult(AppLocale locale, Integer count, Integer total) {
        NumberFormatter numbers = NumberFormatter.INSTANCE;
        return MessageFormatter.INSTANCE.formatTaskCompletion(locale, numbers.format(count, locale), numbers.format(total, locale));
    }

    // Kotlin callers read these texts without passing a composer; each hands on to the getter above with the
    // composer that is running the composition.

    public static String cloudExampleTitle(ToolId toolId) {
        return INSTANCE.cloudExampleTitle(toolId, ComposerImpl.active(), 0);
    }

    public static String deleteFramesFramePreviewTitle(int index, int totalFrames) {
        return INSTANCE.deleteFramesFramePreviewTitle(index, totalFrames, ComposerImpl.active(), 0);
    }

    public static String deleteFramesSelectionSummary(int selectedCount, int visibleWidth, int totalCount) {
        return INSTANCE.deleteFramesSelectionSummary(selectedCount, visibleWidth, totalCount, ComposerImpl.active(), 0);
    }

    public static String extractFramesFramePreviewTitle(int framePosition, int frameCount) {
        return INSTANCE.extractFramesFramePreviewTitle(framePosition, frameCount, ComposerImpl.active(), 0);
    }

    public static String extractFramesSelectionHint() {
        return INSTANCE.getExtractFramesSelectionHint(ComposerImpl.active(), 0);
    }

    public static String getAiStickerStyleMakeSame() {
        return INSTANCE.getAiStickerStyleMakeSame(ComposerImpl.active(), 0);
    }

    public static String getAiStickerStyleUse() {
        return INSTANCE.getAiStickerStyleUse(ComposerImpl.active(), 0);
    }

    public static String getAiStickerStylesFailed() {
        return INSTANCE.getAiStickerStylesFailed(ComposerImpl.active(), 0);
    }

    public static String getAiStickerStylesStale() {
        return INSTANCE.getAiStickerStylesStale(ComposerImpl.active(), 0);
    }

    public static String getChangeImageExtensionWarning() {
        return INSTANCE.getChangeImageExtensionWarning(ComposerImpl.active(), 0);
    }

    public static String getCloudExampleAction() {
        return INSTANCE.getCloudExampleAction(ComposerImpl.active(), 0);
    }

    public static String getCloudExamplePhotoAnimationDescription() {
        return INSTANCE.getCloudExamplePhotoAnimationDescription(ComposerImpl.active(), 0);
    }

    public static String getCloudExampleTransparentDescription() {
        return INSTANCE.getCloudExampleTransparentDescription(ComposerImpl.active(), 0);
    }

    public static String getCompressCustomTargetLabel() {
        return INSTANCE.getCompressCustomTargetLabel(ComposerImpl.active(), 0);
    }

    public static String getCompressNoActionMessage() {
        return INSTANCE.getCompressNoActionMessage(ComposerImpl.active(), 0);
    }

    public static String getDeleteFramesDeleteSelectedButton() {
        return INSTANCE.getDeleteFramesDeleteSelectedButton(ComposerImpl.active(), 0);
    }

    public static String getDeleteFramesKeepOneRequired() {
        return INSTANCE.getDeleteFramesKeepOneRequired(ComposerImpl.active(), 0);
    }

    public static String getDeleteFramesSelectionRequired() {
        return INSTANCE.getDeleteFramesSelectionRequired(ComposerImpl.active(), 0);
    }

    public static String getFeedbackHint() {
        return INSTANCE.getFeedbackHint(ComposerImpl.active(), 0);
    }

    public static String getFeedbackPending() {
        return INSTANCE.getFeedbackPending(ComposerImpl.active(), 0);
    }

    public static String getFeedbackSubmit() {
        return INSTANCE.getFeedbackSubmit(ComposerImpl.active(), 0);
    }

    public static String getFpsUnit() {
        return INSTANCE.getFpsUnit(ComposerImpl.active(), 0);
    }

    public static String getImageExtensionGroupTitle() {
        return INSTANCE.getImageExtensionGroupTitle(ComposerImpl.active(), 0);
    }

    public static String getMediaPreviewResourceLimited() {
        return INSTANCE.getMediaPreviewResourceLimited(ComposerImpl.active(), 0);
    }

    public static String getMediaPreviewSourceFailed() {
        return INSTANCE.getMediaPreviewSourceFailed(ComposerImpl.active(), 0);
    }

    public static String getMediaPreviewSourceLoading() {
        return INSTANCE.getMediaPreviewSourceLoading(ComposerImpl.active(), 0);
    }

    public static String getMultiImagePickerEmptyHint() {
        return INSTANCE.getMultiImagePickerEmptyHint(ComposerImpl.active(), 0);
    }

    public static String getMultiImagePickerEmptyTitle() {
        return INSTANCE.getMultiImagePickerEmptyTitle(ComposerImpl.active(), 0);
    }

    /** Kotlin callers' form of runBatchSelectionSummary: how many sources run and how many are skipped. */
    public static String selectionSummary(int selectedCount, int skippedCount) {
        return INSTANCE.runBatchSelectionSummary(selectedCount, skippedCount, ComposerImpl.active(), 0);
    }

    public static String frameDurationStepHint(int stepMs) {
        return INSTANCE.getImageToGifFrameDurationStepHint(stepMs, ComposerImpl.active(), 0);
    }

    public static String loopOriginal(int iterations) {
        return INSTANCE.gifLoopOriginal(iterations, ComposerImpl.active(), 0);
    }

    public static String unavailableIssueText(GifRunUnavailableIssue issue, GifToolSpec tool, ObbeMexSession session) {
        return INSTANCE.runReadinessMessage(issue, tool, session, ComposerImpl.active(), 0);
    }

    /** The text for why a run failed, in the current language. */
    public static String failureReasonText(FailureReason reason) {
        return MessageFormatKt.reasonMessage(reason, (AppLocale) ComposerImpl.active().consume(CompositionLocals.getLocalAppLocale()), java.util.Collections.emptyMap());
    }

    /** Live Photo publication progress from the saved count and the count still to save. */
    public static String pendingPublicationProgress(int savedCount, int remainingCount) {
        return INSTANCE.livePhotoPublicationSummary(savedCount, savedCount + remainingCount, ComposerImpl.active(), 0);
    }

    /** The pin button's description for a style: pin it, or unpin it when pinned. */
    public static String pinStyleDescription(String name, boolean pinned) {
        return INSTANCE.stylePinAction(name, pinned, ComposerImpl.active(), 0);
    }

    /** Why a run is blocked: the VIP text for the first paywall context the run breaks. */
    public static String blockReason(GifVipPaywallContext context) {
        return INSTANCE.vipPartBlocked(context, ComposerImpl.active(), 0);
    }

    public static String getOnlineStickerHot() {
        return INSTANCE.getOnlineStickerHot(ComposerImpl.active(), 0);
    }

    public static String getPartNoticeFramesReadFailed() {
        return INSTANCE.getPartNoticeFramesReadFailed(ComposerImpl.active(), 0);
    }

    public static String getQuickPanelClose() {
        return INSTANCE.getQuickPanelClose(ComposerImpl.active(), 0);
    }

    public static String getQuickPanelCopyPath() {
        return INSTANCE.getQuickPanelCopyPath(ComposerImpl.active(), 0);
    }

    public static String getQuickPanelFeedback() {
        return INSTANCE.getQuickPanelFeedback(ComposerImpl.active(), 0);
    }

    public static String getQuickPanelNoCompatibleTools() {
        return INSTANCE.getQuickPanelNoCompatibleTools(ComposerImpl.active(), 0);
    }

    public static String getQuickPanelOpenVip() {
        return INSTANCE.getQuickPanelOpenVip(ComposerImpl.active(), 0);
    }

    public static String getQuickPanelVipBenefits() {
        return INSTANCE.getQuickPanelVipBenefits(ComposerImpl.active(), 0);
    }

    public static String getRunInProgressWait() {
        return INSTANCE.getRunInProgressWait(ComposerImpl.active(), 0);
    }

    public static String getSaveLocationInvalidName() {
        return INSTANCE.getSaveLocationInvalidName(ComposerImpl.active(), 0);
    }

    public static String getSaveLocationPhotosAccess() {
        return INSTANCE.getSaveLocationPhotosAccess(ComposerImpl.active(), 0);
    }

    public static String getSaveLocationReadFailed() {
        return INSTANCE.getSaveLocationReadFailed(ComposerImpl.active(), 0);
    }

    public static String getSaveLocationSubfolderName() {
        return INSTANCE.getSaveLocationSubfolderName(ComposerImpl.active(), 0);
    }

    public static String getSaveLocationTitle() {
        return INSTANCE.getSaveLocationTitle(ComposerImpl.active(), 0);
    }

    public static String getSaveLocationUnavailable() {
        return INSTANCE.getSaveLocationUnavailable(ComposerImpl.active(), 0);
    }

    public static String getSourceInfoSizeLabel() {
        return INSTANCE.getSourceInfoSizeLabel(ComposerImpl.active(), 0);
    }

    public static String getStickerNeedsReview() {
        return INSTANCE.getStickerNeedsReview(ComposerImpl.active(), 0);
    }

    public static String getStyleSaveConfirmed() {
        return INSTANCE.getStyleSaveConfirmed(ComposerImpl.active(), 0);
    }

    public static String getStyleSaveIncomplete() {
        return INSTANCE.getStyleSaveIncomplete(ComposerImpl.active(), 0);
    }

    public static String getStyleSaveNotSaved() {
        return INSTANCE.getStyleSaveNotSaved(ComposerImpl.active(), 0);
    }

    public static String getStyleSavePartial() {
        return INSTANCE.getStyleSavePartial(ComposerImpl.active(), 0);
    }

    public static String getStyleSaveRetry() {
        return INSTANCE.getStyleSaveRetry(ComposerImpl.active(), 0);
    }

    public static String getStyleSaveReview() {
        return INSTANCE.getStyleSaveReview(ComposerImpl.active(), 0);
    }

    public static String getTextOverlayEditCanvasButton() {
        return INSTANCE.getTextOverlayEditCanvasButton(ComposerImpl.active(), 0);
    }

    public static String getTextOverlayEditSourceButton() {
        return INSTANCE.getTextOverlayEditSourceButton(ComposerImpl.active(), 0);
    }

    public static String getTextOverlayEditTextButton() {
        return INSTANCE.getTextOverlayEditTextButton(ComposerImpl.active(), 0);
    }

    public static String getWatermarkAddRegion() {
        return INSTANCE.getWatermarkAddRegion(ComposerImpl.active(), 0);
    }

    public static String getWatermarkSelectionHint() {
        return INSTANCE.getWatermarkSelectionHint(ComposerImpl.active(), 0);
    }

    public static String gifInfoCopied() {
        return INSTANCE.getGifInfoCopied(ComposerImpl.active(), 0);
    }

    public static String gifInfoCopyFailed() {
        return INSTANCE.getGifInfoCopyFailed(ComposerImpl.active(), 0);
    }

    public static String gifInfoLoading() {
        return INSTANCE.getGifInfoLoading(ComposerImpl.active(), 0);
    }

    public static String homePinEditAction(boolean pinned) {
        return INSTANCE.homePinEditAction(pinned, ComposerImpl.active(), 0);
    }

    public static String imageFormatOption(app.gif.editor.OutputImageFormat format) {
        return INSTANCE.imageFormatOption(format, ComposerImpl.active(), 0);
    }

    public static String livePhotoSaveStatus(LivePhotoSaveCapability livePhotoSaveCapability) {
        return INSTANCE.livePhotoSaveStatus(livePhotoSaveCapability, ComposerImpl.active(), 0);
    }

    public static String multiImageAddMore() {
        return INSTANCE.getMultiImageAddMore(ComposerImpl.active(), 0);
    }

    public static String multiImagePickerSummary(int maxCount, int selectedCount) {
        return INSTANCE.multiImagePickerSummary(maxCount, selectedCount, ComposerImpl.active(), 0);
    }

    public static String partTitle(ToolFeature part) {
        return INSTANCE.partTitle(part, ComposerImpl.active(), 0);
    }

    public static String partitionTitle(GifPartitionTemplate template) {
        return INSTANCE.partitionTitle(template, ComposerImpl.active(), 0);
    }

    public static String personalizationSubtitle(PersonalizationState state) {
        return INSTANCE.personalizationSubtitle(state, ComposerImpl.active(), 0);
    }

    public static String sameFrameSourceNumber(int number) {
        return INSTANCE.sameFrameSourceNumber(number, ComposerImpl.active(), 0);
    }

    public static String sourceMeta(GifSourceFile file) {
        return INSTANCE.sourceMeta(file, ComposerImpl.active(), 0);
    }

    public static String splitColumns() {
        return INSTANCE.getSplitColumns(ComposerImpl.active(), 0);
    }

    public static String splitComplete() {
        return INSTANCE.getSplitComplete(ComposerImpl.active(), 0);
    }

    public static String splitCrop() {
        return INSTANCE.getSplitCrop(ComposerImpl.active(), 0);
    }

    public static String splitInvalid() {
        return INSTANCE.getSplitInvalid(ComposerImpl.active(), 0);
    }

    public static String splitPad() {
        return INSTANCE.getSplitPad(ComposerImpl.active(), 0);
    }

    public static String splitRows() {
        return INSTANCE.getSplitRows(ComposerImpl.active(), 0);
    }

    public static String splitStart() {
        return INSTANCE.getSplitStart(ComposerImpl.active(), 0);
    }

    public static String toolTitle(ToolId id) {
        return INSTANCE.toolTitle(id, ComposerImpl.active(), 0);
    }

    public static String vipLimitSummary(String summary) {
        return INSTANCE.vipLimitSummary(summary, ComposerImpl.active(), 0);
    }

    public static String watermarkRegionCount(int count, int limit) {
        return INSTANCE.watermarkRegionCount(count, limit, ComposerImpl.active(), 0);
    }

    public static String watermarkRegionLabel(int index) {
        return INSTANCE.watermarkRegionLabel(index, ComposerImpl.active(), 0);
    }

    public static String extractFramesSaveResult(boolean saved) {
        return INSTANCE.getExtractFramesSaveResult(saved, ComposerImpl.active(), 0);
    }

    public static String extractFramesSelectedSummary(int selectedCount, int totalCount) {
        return INSTANCE.getExtractFramesSelectedSummary(selectedCount, totalCount, ComposerImpl.active(), 0);
    }

    public static String formatBytes(long bytes) {
        return INSTANCE.formatBytes(bytes, ComposerImpl.active(), 0);
    }

    public static String getCloudExampleClarityDescription() {
        return INSTANCE.getCloudExampleClarityDescription(ComposerImpl.active(), 0);
    }

    public static String getCloudExampleDisclaimer() {
        return INSTANCE.getCloudExampleDisclaimer(ComposerImpl.active(), 0);
    }

    public static String getQuickPanelShare() {
        return INSTANCE.getQuickPanelShare(ComposerImpl.active(), 0);
    }

    public static String getQuickPanelShowPath() {
        return INSTANCE.getQuickPanelShowPath(ComposerImpl.active(), 0);
    }

    public static String getSourceRequired() {
        return INSTANCE.getSourceRequired(ComposerImpl.active(), 0);
    }

    public static String getSourceSelectionFailed() {
        return INSTANCE.getSourceSelectionFailed(ComposerImpl.active(), 0);
    }

    public static String getDeleteFramesLoadFailed() {
        return INSTANCE.getDeleteFramesLoadFailed(ComposerImpl.active(), 0);
    }

    public static String getDeleteFramesLoading() {
        return INSTANCE.getDeleteFramesLoading(ComposerImpl.active(), 0);
    }

    /** The note that the encoder adjusts the output to width x height, other settings kept. */
    public static String outputSizeAdjusted(int width, int height) {
        AppLocale locale = (AppLocale) ComposerImpl.active().consume(CompositionLocals.getLocalAppLocale());
        return MessageFormatter.INSTANCE.formatHeightWidthText(locale, String.valueOf(height), String.valueOf(width));
    }

    private static StringTable activeStrings() {
        return GifStrings.forLocale((AppLocale) ComposerImpl.active().consume(CompositionLocals.getLocalAppLocale()));
    }

    public static String cachedStylesNotice() {
        return activeStrings().getAiStickerStylesStale();
    }

    public static String changeStyle() {
        return activeStrings().getAiStickerStyleChange();
    }

    public static String copyGifInfo() {
        return activeStrings().getGifInfoCopyButton();
    }

    public static String cropSharedAcrossSources() {
        return activeStrings().getCropBatchHint();
    }

    public static String discardPendingSave() {
        return activeStrings().getLivePhotoAbandonRemaining();
    }

    public static String exportInProgress() {
        return activeStrings().runInProgressWait();
    }

    public static String extractFramesNoSelectionError() {
        return activeStrings().extractFramesSelectionRequired();
    }

    public static String extractFramesSaveDisabledHint() {
        return activeStrings().extractFramesSelectionRequired();
    }

    public static String frameDurationLabel() {
        return activeStrings().getImageToGifFrameDurationLabel();
    }

    public static String getAddWatermarkRegion() {
        return activeStrings().getWatermarkAddRegion();
    }

    public static String getAddWatermarkRegionVip() {
        return activeStrings().getWatermarkAddRegionVip();
    }

    public static String getCloudBatchInsufficientCredits() {
        return activeStrings().cloudBatchInsufficientCredits();
    }

    public static String getCompressNoActionTitle() {
        return activeStrings().getCompressNoActionButton();
    }

    public static String getCompressQualityBody() {
        return activeStrings().getCompressQualityHelp();
    }

    public static String getCompressQualityEntryTitle() {
        return activeStrings().getCompressQualityHelpAction();
    }

    public static String getCompressQualityTitle() {
        return activeStrings().getCompressQualityHelpAction();
    }

    public static String getDeleteFramesNoFrames() {
        return activeStrings().deleteFramesNoFrames();
    }

    public static String getEditFailedShort() {
        return activeStrings().editFailedShort();
    }

    public static String getFailedReadiness() {
        return activeStrings().imageFormatInspectionFailed();
    }

    public static String getFpsLabel() {
        return activeStrings().getOutputFpsLabel();
    }

    public static String getHeightLabel() {
        return activeStrings().getOutputHeightLabel();
    }

    /** A sticker style's use count ("1.2万 次使用"); count is already compact-formatted. */
    public static String usageCount(String count) {
        return activeStrings().usageCountTemplate().replace("{count}", count);
    }

    /** The "after" tile label of a cloud tool's example ("效果"); the clarity tool labels its own. */
    public static String exampleAfter(ToolId toolId) {
        return activeStrings().stickerExampleResult();
    }

    public static String getImageClarityEnhanced() {
        return activeStrings().getCloudExampleClarityResult();
    }

    public static String getImageFormatInspecting() {
        return activeStrings().imageFormatInspecting();
    }

    public static String getImageFormatInspectionFailed() {
        return activeStrings().imageFormatInspectionFailed();
    }

    public static String getInfiniteLoop() {
        return activeStrings().getGifLoopInfinite();
    }

    public static String getInputRequired() {
        return activeStrings().getSourceRequired();
    }

    public static String getLoopCompatibility() {
        return activeStrings().gifLoopCompatibility();
    }

    public static String getLoopCount() {
        return activeStrings().getGifLoopFinite();
    }

    public static String getLoopMixed() {
        return activeStrings().getGifLoopMixed();
    }

    public static String getLoopOnce() {
        return activeStrings().getGifLoopOnce();
    }

    public static String getPreviewTitle() {
        return activeStrings().getPartTitleMediaPreview();
    }

    public static String getQuickPanelAppOnly() {
        return activeStrings().quickPanelAppOnly();
    }

    public static String getQuickPanelPathUnavailable() {
        return activeStrings().getQuickPanelNoPath();
    }

    public static String getReadingSourceInfo() {
        return activeStrings().getReadingSourceInfo();
    }

    public static String getSaveLocationHint() {
        return activeStrings().saveLocationHint();
    }

    public static String getSourceInfoDimensionsLabel() {
        return activeStrings().sourceInfoDimensionsLabel();
    }

    public static String getSourceInfoFailed() {
        return activeStrings().getSourceInfoFailed();
    }

    public static String getSourceInfoFormatLabel() {
        return activeStrings().sourceInfoFormatLabel();
    }

    public static String getSourceInfoReadFailed() {
        return activeStrings().getSourceInfoFailed();
    }

    public static String getSourceInfoTitle() {
        return activeStrings().sourceInfoTitle();
    }

    public static String getStyleSourceMissing() {
        return activeStrings().styleSourceMissing();
    }

    public static String getTotalLoopCount() {
        return activeStrings().gifLoopTotalLabel();
    }

    public static String getTransparencyPreviewModeOriginal() {
        return activeStrings().getMediaPreviewOriginal();
    }

    public static String getWatermarkRegionLocked() {
        return activeStrings().getRunVipRequired();
    }

    public static String getWatermarkRegionMaxReached() {
        return activeStrings().watermarkRegionMaxReached();
    }

    public static String getWidthLabel() {
        return activeStrings().outputWidthLabel();
    }

    public static String gifInfoLoadFailed() {
        return activeStrings().partNoticeFramesReadFailed();
    }

    public static String imageLoadFailed() {
        return activeStrings().getMediaPreviewSourceFailed();
    }

    public static String loadFailedLabel() {
        return activeStrings().getSameFramePreviewFailed();
    }

    public static String loadingLabel() {
        return activeStrings().getSameFrameLoading();
    }

    public static String millisecondsUnit() {
        return activeStrings().getMillisecondUnit();
    }

    public static String multiImageContinue() {
        return activeStrings().getTransparentBackgroundPendingBadge();
    }

    public static String multiImagePick() {
        return activeStrings().getMultiImagePickerEmptyTitle();
    }

    public static String multiImagePickDisabledHint() {
        return activeStrings().getSourceLimitReached();
    }

    public static String multiImagePickHint() {
        return activeStrings().getMultiImagePickerEmptyHint();
    }

    public static String noRunnableInput() {
        return activeStrings().runInputsOrSettingsIncomplete();
    }

    public static String original() {
        return activeStrings().getMediaPreviewOriginal();
    }

    public static String pinsLoadFailed() {
        return activeStrings().getPinSettingsReadFailed();
    }

    public static String previewLimitedLabel() {
        return activeStrings().mediaPreviewResourceLimited();
    }

    public static String resetCropLabel() {
        return activeStrings().getEditorReset();
    }

    public static String resultActionSaveSelected() {
        return activeStrings().extractFramesSaveSelectedButton();
    }

    public static String resumeSaveLabel() {
        return activeStrings().getLivePhotoRetrySave();
    }

    public static String runLimitReached() {
        return activeStrings().runLimitReached();
    }

    public static String saveLivePhotos() {
        return activeStrings().onlineStickerDownloadAction();
    }

    public static String selectedStyleCover() {
        return activeStrings().getTemplateStyle();
    }

    public static String sourcePreparingHint() {
        return activeStrings().getSourcePreparationProgress();
    }

    public static String splitAspectRatio() {
        return activeStrings().splitAspectLabel();
    }

    public static String splitFit() {
        return activeStrings().splitFitLabel();
    }

    public static String splitFormat() {
        return activeStrings().getSplitImageFormatLabel();
    }

    public static String splitFromPosition() {
        return activeStrings().getSplitCoverHere();
    }

    public static String splitLoop() {
        return activeStrings().sameFrameLoop();
    }

    public static String splitNoRatioHint() {
        return activeStrings().getSplitIrregularHint();
    }

    public static String splitOffsetX() {
        return activeStrings().splitHorizontalPosition();
    }

    public static String splitOffsetY() {
        return activeStrings().getSplitVerticalPosition();
    }

    public static String splitUseCurrentPosition() {
        return activeStrings().getSplitCoverHere();
    }

    public static String stylized() {
        return activeStrings().stickerExampleResult();
    }

    public static String toolNotReady() {
        return activeStrings().runEndpointNotReady();
    }

    public static String toolUnavailable() {
        return activeStrings().getRunPlatformUnavailable();
    }

    public static String unavailableLabel() {
        return activeStrings().sameFrameUnavailable();
    }

    public static String useStyle() {
        return activeStrings().getAiStickerStyleUse();
    }

    public static String viewLarger() {
        return activeStrings().stickerExampleViewLarge();
    }

    public static String vipRequired() {
        return activeStrings().getVipPartBlockedDefault();
    }

    public static String getJigsawLayoutTitle(GifJigsawLayout layout) {
        return INSTANCE.jigsawLayoutTitle(layout, ComposerImpl.active(), 0);
    }

    public static String presetLabel(SizePreset preset) {
        return INSTANCE.compressPresetPlatform(preset, ComposerImpl.active(), 0);
    }

    public static String presetCaption(SizePreset preset) {
        return INSTANCE.compressPresetLimit(preset, ComposerImpl.active(), 0);
    }

    /** The outputs tab's title for its kind of records ("GIF / 图片", "视频"). */
    public final String getGifFrames(RecordKind kind, Composer composer, int changed) {
        StringTable strings = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale()));
        return kind == RecordKind.Video ? strings.outputTabTitleVideo() : strings.outputTabTitleGif();
    }

    /** Where the outputs are saved: the chosen folder's path, else the system album. */
    public final String getSaveLocationText(app.media.StorageTarget target, Composer composer, int changed) {
        if (target instanceof app.media.StorageTarget.Resolved resolved) {
            return resolved.getPath();
        }
        return GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).sourceSelectionFailed();
    }

    /** The empty outputs tab's text for its kind ("暂无图片", "还没有视频"). */
    public final String getEmptyStateMessage(app.taltavio.ui.OutputKind kind, Composer composer, int changed) {
        StringTable strings = GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale()));
        return kind == app.taltavio.ui.OutputKind.Video ? strings.getOutputTabEmptyVideo() : strings.getOutputTabEmptyGif();
    }

    /** The empty outputs tab's action that goes to the tools ("去制作"). */
    public final String getEmptyStateAction(Composer composer, int changed) {
        return GifStrings.forLocale(composer.s(CompositionLocals.getLocalAppLocale())).getOutputCreate();
    }

    /** The default save target's label (the system album). */
    public static String getSaveTargetLabel(app.media.SaveTarget target) {
        return activeStrings().sourceSelectionFailed();
    }
}
