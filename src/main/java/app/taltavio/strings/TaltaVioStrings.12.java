package app.taltavio.strings;

import F.l_2;
import F.o_2;
import F4.k_2;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import app.core.AppLocale;
import locale.NumberFormatter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.obbemex.GifVipPaywallContext;
import app.obbemex.GifVipUsage;
import app.obbemex.PayFeature;
import app.obbemex.UsageUnit;
import app.gif.editor.GifGenType;
import app.gif.editor.TaskState;
import app.gif.editor.ToolId;
import app.ui.CompositionLocals;

/**
 * Locale-aware UI strings for the GIF toolbox. Every method reads the app locale from $composer
 * through CompositionLocals.appLocaleLocal() on each call and never caches the text it returns.
 * Each $composer.e(...) is matched by a $composer.P() on every path, including paths that throw,
 * so a new branch must keep that pairing.
 */
public final class TaltaVioStrings {
    public static final TaltaVioStrings INSTANCE;

    /**
     * Picks the blocking progress title for a task stage. Only Processing depends on the tool;
     * every other stage shows a fixed stage title whatever the tool is. A stage with no case here
     * throws rather than returning a blank title, so a new TaskState value needs its own case.
     */
    @NotNull
    public final String blockingRunTitle(@NotNull GifToolSpec tool, @NotNull TaskState stage, @Nullable l_2 $composer, int $changed) {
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
                str = EditorStrings.INSTANCE.formatToolTitle((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), toolTitle(tool.getToolId(), $composer, ($changed >> 3) & 112));
                $composer.P();
            }
            default -> {
                $composer.e(-541983822);
                $composer.P();
                throw new k_2();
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
                        str = EditorStrings.INSTANCE.formatUnlockGifCount((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), value);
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
                        str = EditorStrings.INSTANCE.formatDurationWithTool((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(durationSeconds, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())), toolName);
                        $composer.P();
                    } else if (toolName != null) {
                        $composer.e(453409959);
                        str = EditorStrings.INSTANCE.formatToolLabel((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), toolName);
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
                        str = EditorStrings.INSTANCE.formatCurrentValue((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(value, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())));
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
                        str = EditorStrings.INSTANCE.formatProcessWithTool((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), value, toolName);
                        $composer.P();
                    } else if (toolName != null) {
                        $composer.e(453447686);
                        str = EditorStrings.INSTANCE.formatToolName((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), toolName);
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
                    throw new k_2();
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
        String str = EditorStrings.INSTANCE.formatTemplateCount((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), count);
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
        String str = EditorStrings.INSTANCE.formatCountLimit((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(count, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())), NumberFormatter.INSTANCE.formatNumber(limit, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())));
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
            str = EditorStrings.INSTANCE.formatHeightWidth((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(height.intValue(), (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())), NumberFormatter.INSTANCE.formatNumber(width, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())));
            $composer.P();
        } else {
            $composer.e(-1784225397);
            str = EditorStrings.INSTANCE.formatWidth((AppLocale) $composer.s(CompositionLocals.appLocaleLocal()), NumberFormatter.INSTANCE.formatNumber(width, (AppLocale) $composer.s(CompositionLocals.appLocaleLocal())));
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
                throw new k_2();
            }
        }
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return str;
    }

    @NotNull
    public final String getAiStickersProcessingTitle(@Nullable l_2 $composer, int $changed) {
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
    public final String getAiStickersConfirmAction(@Nullable l_2 $composer, int $changed) {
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
    public final String getWatermarkRegionRequired(@Nullable l_2 $composer, int $changed) {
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
}
