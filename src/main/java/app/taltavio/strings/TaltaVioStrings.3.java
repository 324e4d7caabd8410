package app.taltavio.strings;

import G4.MapUtils2;
import app.core.AppLocale;
import app.core.MessageFormatter;
import app.core.NumberFormatter;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.taltavio.ui.RecordKind;
import app.gif.editor.FailureReason;
import app.gif.editor.GifSourceFile;
import F4.NoBranchMatchedException;
import app.ui.CompositionLocals;
import java.util.Map;

// Localized string accessors for the composable UI, resolved against the current app locale.
public final class TaltaVioStrings {
    /**
     * Shared instance. sourceMeta routes its byte formatting through this field.
     */
    public static final TaltaVioStrings INSTANCE;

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
                throw new NoBranchMatchedException();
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
        String text = EditorStrings.INSTANCE.formatSelectionLimitCount(composer.s(CompositionLocals.getLocalAppLocale()), selectedCount);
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
        String result = limitMs == null ? EditorStrings.INSTANCE.formatSecondsDuration(locale, durationText)
                : EditorStrings.INSTANCE.formatLimitSeconds(locale,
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
        EditorStrings editorStrings = EditorStrings.INSTANCE;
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
        EditorStrings editorStrings = EditorStrings.INSTANCE;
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
        String result = EditorStrings.INSTANCE.formatLabel(composer.s(CompositionLocals.getLocalAppLocale()), label);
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
        String result = EditorStrings.INSTANCE.formatFileNameHint(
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
        String result = EditorStrings.INSTANCE.formatReasonText(
                composer.s(CompositionLocals.getLocalAppLocale()),
                FailureReasonTexts.text$default(reason, composer.s(CompositionLocals.getLocalAppLocale()), null, 4, null));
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
            contextValues = MapUtils2.emptyMap();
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
            text = EditorStrings.INSTANCE.formatErrorReason(
                    composer.s(CompositionLocals.getLocalAppLocale()),
                    FailureReasonTexts.text(reason, composer.s(CompositionLocals.getLocalAppLocale()), contextValues));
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
}
