package app.taltavio.strings;

import F.l_2;
import F.o_2;

import app.core.AppLocale;
import core.NumberFormatter;
import core.TextIsolation;

import app.ui.CompositionLocals;

/**
 * Each method resolves one piece of UI text for the AppLocale held in
 * CompositionLocals.getLocalAppLocale(). The locale is read on every call, so the text follows a
 * locale change the next time the method runs. Every method opens with composer.e(key) and ends
 * with composer.P(). There is no early return between them, so the two calls stay paired on every
 * path.
 */
public final class TaltaVioStrings {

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

    public final String getUnknownValue(l_2 composer, int changed) {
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
        String total = VideoTimeFormatter.format(totalMs, precise);
        String start = VideoTimeFormatter.format(startMs, precise);
        String end = VideoTimeFormatter.format(endMs, precise);
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        AppLocale locale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        TextIsolation isolation = TextIsolation.INSTANCE;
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

    public final String getSameFrameTooLong(l_2 composer, int changed) {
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

    public final String getAiStickerStylesHint(l_2 composer, int changed) {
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
}
