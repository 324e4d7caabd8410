/*
 * Turns failure reasons with their diagnostics, bitrates, pixel-format labels and millisecond
 * durations into display strings. Localized text comes from the StringTable returned by
 * GifStrings.chineseTexts for the given locale, or from MessageFormatter.INSTANCE. reasonMessage
 * hands the LivePhotoUnavailable case to livePhotoMessage, and formatBitrate relies on
 * formatScaled for its decimal part. Every method is static and no state is held between calls, so
 * the methods can be called in any order.
 */
package app.taltavio.strings;

import app.gif.editor.FailureReason;

import G4.CollectionsKt;
import kotlin.collections.MapsKt;

import app.media.MediaDetailsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.Map;

import app.core.NumberFormatter;
import app.core.AppLocale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ranges.RangesKt;

public abstract class MessageFormatKt {
    /**
     * Builds a two-line string of a title line and a hint line. When l is non-null,
     * formatResumeTaskTitle is tried first and formatTitleText is used only if it returns null. A
     * null l goes straight to formatTitleText. z picks the enabled or disabled hint text.
     */
    public static final String formatTitleAndHint(AppLocale appLocale, String str, Long l, boolean z) {
        String formatTitleText;
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        Intrinsics.checkNotNullParameter(str, "title");
        if (l != null) {
            long longValue = l.longValue();
            formatTitleText = MessageFormatter.INSTANCE.formatResumeTaskTitle(appLocale, longValue, str);
            if (formatTitleText == null) {
                formatTitleText = MessageFormatter.INSTANCE.formatTitleText(appLocale, str);
            }
        } else {
            formatTitleText = MessageFormatter.INSTANCE.formatTitleText(appLocale, str);
        }
        StringTable chineseTexts = GifStrings.chineseTexts(appLocale);
        // The title comes first and the hint second, with "\n" passed as the separator.
        return CollectionsKt.joinToString$default(kotlin.collections.CollectionsKt.listOf(new String[]{formatTitleText, z ? chineseTexts.titleHintEnabled() : chineseTexts.titleHintDisabled()}), "\n", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, (Function1) null, 62, (Object) null);
    }

    /**
     * Bit 4 of i marks the third argument as omitted, in which case diagnostics become an empty
     * map. Callers can then skip the map and still reach the generic per-reason text.
     */
    public static /* synthetic */ String reasonMessage$default(FailureReason failureReason, AppLocale appLocale, Map map, int i, Object obj) {
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        return reasonMessage(failureReason, appLocale, map);
    }

    /**
     * Picks the message in a fixed order: failure_detail first, then detailed ResourceLimit or
     * InsufficientStorage text built from the diagnostics, then the fixed text for the reason.
     * Each step returns as soon as it has a message.
     */
    public static final String reasonMessage(FailureReason failureReason, AppLocale appLocale, Map<String, String> map) {
        String str;
        Intrinsics.checkNotNullParameter(failureReason, "reason");
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        Intrinsics.checkNotNullParameter(map, "diagnostics");
        StringTable chineseTexts = GifStrings.chineseTexts(appLocale);
        String str2 = map.get("failure_detail");
        // Checking the live-photo detail keys before the reason means they override whatever
        // FailureReason was passed.
        if (Intrinsics.areEqual((Object) str2, (Object) "live_photo_audio")) {
            return chineseTexts.livePhotoAudioFailure();
        }
        if (Intrinsics.areEqual((Object) str2, (Object) "live_photo_motion_contract")) {
            return chineseTexts.livePhotoMotionContractFailure();
        }
        if (failureReason == FailureReason.ResourceLimit) {
            String str3 = map.get("resource_threshold");
            // A threshold that is missing, not a number, zero or negative ends up null. For
            // example "0" or "abc" skip every numeric format and go on to the kind checks below.
            Long parseLong = str3 != null ? StringsKt.toLongOrNull(str3) : null;
            if (parseLong == null || parseLong.longValue() <= 0) {
                parseLong = null;
            }
            String str4 = map.get("resource_limit_kind");
            if (parseLong != null) {
                long longValue = parseLong.longValue();
                NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                String formatLong = numberFormatter.formatLong(Long.valueOf(longValue), appLocale);
                if (str4 != null) {
                    switch (str4) {
                        case "LongSide":
                            return MessageFormatter.INSTANCE.formatMaximumSize(appLocale, formatLong);
                        case "Duration":
                            // The Duration threshold is divided by 1000.0 before formatting, so a
                            // value of 2500 is passed to formatDecimal as 2.5.
                            return MessageFormatter.INSTANCE.formatMaximum(appLocale, NumberFormatter.formatDecimal$default(numberFormatter, ((double) longValue) / 1000.0d, appLocale, 3, 0, 8, (Object) null));
                        case "InputBytes":
                            // InputBytes is rendered through formatBytes with " " as its separator
                            // argument, not through formatLong.
                            return MessageFormatter.INSTANCE.formatMaximumLength(appLocale, MediaDetailsKt.formatBytes$default(Long.valueOf(longValue), " ", appLocale, 0, 0, 24, (Object) null));
                        case "FrameCount":
                            return MessageFormatter.INSTANCE.formatMaximumCount(appLocale, formatLong);
                        case "CanvasPixels":
                            return MessageFormatter.INSTANCE.formatMaximumValue(appLocale, formatLong);
                        // An unknown kind leaves the switch and falls through to the DecodedPixels
                        // and WorkingBytes checks, then to the generic text.
                        default:
                            break;
                    }
                }
            }
            // These two kinds have fixed texts that need no threshold. They are reached whether
            // the threshold was valid or not.
            if (Intrinsics.areEqual((Object) str4, (Object) "DecodedPixels")) {
                return chineseTexts.decodedPixelsLimitFailure();
            }
            if (Intrinsics.areEqual((Object) str4, (Object) "WorkingBytes")) {
                return chineseTexts.workingBytesLimitFailure();
            }
        }
        if (failureReason == FailureReason.InsufficientStorage) {
            String str5 = map.get("storage_required_bytes");
            Long parseLong2 = str5 != null ? StringsKt.toLongOrNull(str5) : null;
            String str6 = map.get("storage_available_bytes");
            Long parseLong3 = str6 != null ? StringsKt.toLongOrNull(str6) : null;
            // The detailed message is built only when both values parse, available is non-negative
            // and required is strictly greater than available, so the shortfall is always
            // positive. For example, required 5000 and available 2000 give a shortfall of 3000.
            // Any other case falls through to the generic insufficient-storage text.
            if (!(parseLong2 == null || parseLong3 == null || parseLong3.longValue() < 0 || parseLong2.longValue() <= parseLong3.longValue())) {
                MessageFormatter messageFormatter = MessageFormatter.INSTANCE;
                long longValue2 = parseLong2.longValue();
                String formatBytes = MediaDetailsKt.formatBytes$default(Long.valueOf(longValue2), " ", appLocale, 0, 0, 24, (Object) null);
                String formatBytes2 = MediaDetailsKt.formatBytes$default(parseLong3, " ", appLocale, 0, 0, 24, (Object) null);
                // Arguments go in the order shortfall, available, required, each formatted by
                // formatBytes.
                return messageFormatter.formatAdditionalCredits(appLocale, MediaDetailsKt.formatBytes$default(Long.valueOf(longValue2 - parseLong3.longValue()), " ", appLocale, 0, 0, 24, (Object) null), formatBytes2, formatBytes);
            }
        }
        // Generic fallback for every reason. ResourceLimit and InsufficientStorage also land here
        // when their diagnostics gave no detailed message. A constant missing from this switch
        // throws NoWhenBranchMatchedException.
        switch (failureReason) {
            case AppBackgrounded:
                str = chineseTexts.appBackgroundedFailure();
                break;
            case Cancelled:
                str = chineseTexts.cancelledFailure();
                break;
            case PermissionDenied:
                str = chineseTexts.permissionDeniedFailure();
                break;
            case SourceUnavailable:
                str = chineseTexts.sourceUnavailableFailure();
                break;
            case CorruptSource:
                str = chineseTexts.corruptSourceFailure();
                break;
            case ResourceLimit:
                str = chineseTexts.resourceLimitFailure();
                break;
            case OutputMemoryLimit:
                str = chineseTexts.outputMemoryLimitFailure();
                break;
            case InsufficientStorage:
                str = chineseTexts.insufficientStorageFailure();
                break;
            case StorageUnavailable:
                str = chineseTexts.storageUnavailableFailure();
                break;
            case MemoryExhausted:
                str = chineseTexts.memoryExhaustedFailure();
                break;
            case AnimationRequired:
                str = chineseTexts.animationRequiredFailure();
                break;
            case AnimationFormat:
                str = chineseTexts.animationFormatFailure();
                break;
            case AnimationTiming:
                str = chineseTexts.animationTimingFailure();
                break;
            case InvalidInput:
                str = chineseTexts.invalidInputFailure();
                break;
            case Unsupported:
                str = chineseTexts.unsupportedFailure();
                break;
            case LivePhotoUnavailable:
                // The reason string may be absent from the map; livePhotoMessage turns null into
                // its generic text.
                str = livePhotoMessage(map.get("live_photo_reason"), appLocale);
                break;
            case PublicationPending:
                str = chineseTexts.publicationPendingFailure();
                break;
            case OutputWriteFailed:
                str = chineseTexts.outputWriteFailure();
                break;
            case ExecutionUnavailable:
                str = chineseTexts.executionUnavailableFailure();
                break;
            case ProcessingFailed:
                str = chineseTexts.processingFailure();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * Chooses the largest unit the value reaches. For example, 1250000 goes to
     * formatScaled(1250000, 1000000), where the tenths are (2500000 + 500000) / 1000000 = 3,
     * giving "1.3 Mbps". Values of 999 or below, including negatives, print as whole bps, such as
     * "999 bps".
     */
    public static final String formatBitrate(long j) {
        if (j >= 1000000) {
            return formatScaled(j, 1000000) + " Mbps";
        } else if (j >= 1000) {
            return formatScaled(j, 1000) + " kbps";
        } else {
            return j + " bps";
        }
    }

    /**
     * Trims the input and lower-cases it with Locale.ROOT, then matches on the result. An exact
     * "indexed" maps to the indexed-color label. "indexed N colors" with an int N maps to
     * formatIndexedColorCount, so "  Indexed 256 Colors " gives 256. Anything else returns the
     * original, untrimmed str.
     */
    public static final String formatPixelFormat(String str, AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        String lowerCase = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean z = true;
        if (Intrinsics.areEqual((Object) lowerCase, (Object) "indexed")) {
            return GifStrings.chineseTexts(appLocale).indexedColorLabel();
        }
        if (!StringsKt.startsWith(lowerCase, "indexed ", false) || !StringsKt.endsWith(lowerCase, " colors", false)) {
            z = false;
        }
        if (!z) {
            lowerCase = null;
        }
        if (lowerCase == null) {
            return str;
        }
        String withoutPrefix = StringsKt.removePrefix(lowerCase, "indexed ");
        if (withoutPrefix == null) {
            return str;
        }
        String withoutSuffix = StringsKt.removeSuffix(withoutPrefix, " colors");
        if (withoutSuffix == null) {
            return str;
        }
        // toIntOrNull rejects text that is not a plain int, including values out of int range, so
        // "indexed many colors" returns str unchanged.
        Integer parseInt = StringsKt.toIntOrNull(withoutSuffix);
        if (parseInt != null) {
            return MessageFormatter.INSTANCE.formatIndexedColorCount(appLocale, parseInt.intValue());
        }
        return str;
    }

    /**
     * Negative input is clamped to 0. The hour field appears only when at least one hour is
     * reached, and minutes stay below 60 because they come from the remainder after whole hours.
     * For example, 3723456 gives 3723 seconds, which is 1 h, 2 min, 3 s, printed as "01:02:03", or
     * "01:02:03.456" when z is true. A value of 65000 gives "01:05".
     */
    public static final String formatTimecode(long j, boolean z) {
        long coerceAtLeast = RangesKt.coerceAtLeast(j, 0L);
        long j2 = coerceAtLeast / 1000;
        long j3 = j2 / 3600;
        long j4 = (j2 % 3600) / 60;
        long j5 = j2 % 60;
        // padStart only widens each field to two digits, so hours of 100 or more print in full.
        String str = j3 > 0 ? StringsKt.padStart(String.valueOf(j3), 2, '0') + ":" + StringsKt.padStart(String.valueOf(j4), 2, '0') + ":" + StringsKt.padStart(String.valueOf(j5), 2, '0') : StringsKt.padStart(String.valueOf(j4), 2, '0') + ":" + StringsKt.padStart(String.valueOf(j5), 2, '0');
        if (!z) {
            return str;
        }
        return str + "." + StringsKt.padStart(String.valueOf(coerceAtLeast % 1000), 3, '0');
    }

    // Divides j by j2 and rounds to one decimal place, dropping a trailing ".0".
    public static final String formatScaled(long j, long j2) {
        long j3 = j / j2;
        // Scales the remainder to tenths and adds half of j2 to round half up, so j2 must be
        // non-zero. The tenths can reach 10, and the next line carries that into the whole part.
        // For example, j=1960 and j2=1000 give tenths (9600 + 500) / 1000 = 10, then whole 2 and
        // tenth 0, printed as "2".
        long j4 = (((j % j2) * 10) + (j2 / 2)) / j2;
        long j5 = j3 + (j4 / 10);
        long j6 = j4 % 10;
        return j6 == 0 ? String.valueOf(j5) : j5 + "." + j6;
    }

    /**
     * A null or unrecognized reason gets the generic live-photo-unavailable text.
     * UnrecognizedDevice and StrategyUnavailable return the same strategy-unavailable text.
     */
    public static final String livePhotoMessage(String str, AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        StringTable chineseTexts = GifStrings.chineseTexts(appLocale);
        if (str != null) {
            switch (str) {
                case "UnrecognizedDevice":
                    return chineseTexts.livePhotoStrategyUnavailable();
                case "StrategyUnavailable":
                    return chineseTexts.livePhotoStrategyUnavailable();
                case "GalleryVersionUnsupported":
                    return chineseTexts.livePhotoGalleryVersionUnsupported();
                case "DeviceUnsupported":
                    return chineseTexts.livePhotoDeviceUnsupported();
                case "SystemVersionUnsupported":
                    return chineseTexts.livePhotoSystemVersionUnsupported();
                default:
                    break;
            }
        }
        return chineseTexts.livePhotoUnavailable();
    }
}
