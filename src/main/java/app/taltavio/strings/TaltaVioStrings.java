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
        ProbeReason reason = capability.getProbeReason();
        // A capability with no probe reason passes a null name to probeReasonText instead of
        // skipping the lookup.
        return ReasonTexts.probeReasonText(reason != null ? reason.name() : null, locale);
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
        if (deliveryException == null || (reason = deliveryException.getFailureReason()) == null) {
            reason = FailureReasonMapper.fromThrowable(error);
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
                text = ReasonTexts.failureReasonText$default(reason, locale, null, 4, null);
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
        String maximum = numbers.formatInteger(dimension.getLimit().getMaximum(), locale);
        // The actual value comes before the maximum. For example, an actual width of 5000 against
        // a maximum of 4096 passes the width label, then the locale-formatted 5000, then the
        // locale-formatted 4096.
        return formatter.dimensionLimitMessage(locale, label, numbers.formatInteger(dimension.getLimit().getActual(), locale), maximum);
    }

    public static final CharSequence limitViolationText(AppLocale locale, CloudTaskLimit violation) {
        String text;
        // CloudTaskLimit is handled as exactly three subtypes. Values are joined with a single
        // space, while Count and Size are each formatted as one integer for the locale.
        if (violation instanceof CloudTaskLimit.Values) {
            text = MessageFormatter.INSTANCE.valuesLimitMessage(locale,
                    MediaDetailsKt.joinToText$default(((CloudTaskLimit.Values) violation).getValues(), " ", locale, 0, 0, 24, null));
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

    public final String getImageClarityProcessingTitle(l_2 composer, int $changed) {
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
        GifStringTable it = GifStrings.stringsFor((AppLocale) composer.s(CompositionLocals.getLocalAppLocale()));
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
            str = getCloudTaskProcessingTitle(presentation, composer, ($changed >> 3) & 126);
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
}
