/*
 * Turns picker states, source ids, error codes and sort orders into text for the AppLocale that
 * the current composition provides. Every method has the same shape: it opens a replaceable group
 * on the composer, starts a trace event only while tracing is on, reads the locale through
 * composer.consume, and asks MediaPickerStrings2.forLocale (or MediaCountStrings for counts) for
 * one string. It then ends the trace event and the group, in that order. source, error and sort
 * choose among these lookups and open an inner group for each branch, and some branches hand off
 * to another getter. The static wrappers at the end run the same methods against the active
 * composer with a changed mask of 0.
 */
package app.media.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

import app.core.AppLocale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.mediapicker.model.FilePickerErrorCode;

import app.ui.CompositionLocals;

/**
 * The class has no fields, so the shared INSTANCE carries no state between calls, and each label
 * is looked up again from the locale on every call.
 */
public final class FilePickerStrings {

    /**
     * This is the only instance, and every static wrapper below calls through it.
     */
    public static final FilePickerStrings INSTANCE = new FilePickerStrings();

    /**
     * Maps a source id to its label. "documents" and "local" get their own labels, "audio" hands
     * off to getSourceAudio, and any other id falls back to getSourceFiles. Matching is exact and
     * case-sensitive, so "Audio" gets the files label. i is the caller's changed mask, and the
     * mask given to a delegated getter is derived from it.
     */
    public final String source(final String id, Composer composer, int i) {
        // A null id is rejected here, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(id, "id");
        composer.startReplaceableGroup(1040998486);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1040998486, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.source (FilePickerStrings.kt:10)");
        }
        // String switch on the source id, compiled to hash code checks
        int hashCode = id.hashCode();
        // The id is dispatched by hash first and then confirmed with equals. An id whose hash
        // matches a branch but whose text differs still ends in the files fallback, so a hash
        // collision cannot select the wrong label.
        if (hashCode != 93166550) {
            if (hashCode != 103145323) {
                // This is reached only when the two outer hash tests fail. The documents label is
                // read straight from the locale table rather than through a getter.
                if (hashCode == 943542968 && id.equals("documents")) {
                    composer.startReplaceableGroup(-1035978731);
                    String documentsLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).documentsLabel();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Every return path must close the inner branch group and then the outer group
                    // opened at entry, after ending the trace event. Returning earlier would leave
                    // the composer's start and end groups unpaired.
                    composer.endReplaceableGroup();
                    return documentsLabel;
                }
                // All three fallback branches open the same group key, so the files label sits in
                // one consistent group whichever hash test failed.
                composer.startReplaceableGroup(-1035974521);
                // The callee's changed mask drops the low three bits of i and keeps bits 1 to 3 of
                // the rest. For example, i = 88 gives 88 >> 3 = 11, and 11 & 14 = 10. The
                // wrappers' i = 0 yields 0.
                String sourceFiles = getSourceFiles(composer, (i >> 3) & 14);
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return sourceFiles;
            }
            // The hash matched the local branch. A different id with the same hash falls through
            // to the files label below.
            if (id.equals("local")) {
                composer.startReplaceableGroup(-1035975727);
                String localLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).localLabel();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return localLabel;
            }
            composer.startReplaceableGroup(-1035974521);
            String sourceFiles2 = getSourceFiles(composer, (i >> 3) & 14);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return sourceFiles2;
        }
        // This is reached when the first hash test matches. Only the exact "audio" id gets the
        // audio source label, through getSourceAudio with the derived mask.
        if (id.equals("audio")) {
            composer.startReplaceableGroup(-1035981433);
            String sourceAudio = getSourceAudio(composer, (i >> 3) & 14);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return sourceAudio;
        }
        composer.startReplaceableGroup(-1035974521);
        String sourceFiles3 = getSourceFiles(composer, (i >> 3) & 14);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sourceFiles3;
    }

    /**
     * Unlike the other getters, this formats through MediaCountStrings.formatFoundCount rather
     * than MediaPickerStrings2. The count i is passed unchanged, so zero or negative values reach
     * the formatter as given.
     */
    public final String found(final int i, Composer composer, int i2) {
        composer.startReplaceableGroup(-388838815);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-388838815, i2, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.found (FilePickerStrings.kt:9)");
        }
        String foundLabel = MediaCountStrings.INSTANCE.formatFoundCount((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), i);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return foundLabel;
    }

    /**
     * This is the lookup used by every property getter here. The locale is read from the
     * composition at call time, so the label follows whatever AppLocale the enclosing composition
     * provides.
     */
    public final String getAddFiles(Composer composer, int i) {
        composer.startReplaceableGroup(887560393);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(887560393, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-addFiles> (FilePickerStrings.kt:18)");
        }
        String addFilesLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).addFilesLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return addFilesLabel;
    }

    public final String getAddLocation(Composer composer, int i) {
        composer.startReplaceableGroup(-1074142991);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1074142991, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-addLocation> (FilePickerStrings.kt:19)");
        }
        String addLocationLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).addLocationLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return addLocationLabel;
    }

    public final String getAdded(Composer composer, int i) {
        composer.startReplaceableGroup(-612485199);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-612485199, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-added> (FilePickerStrings.kt:28)");
        }
        String addedLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).addedLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return addedLabel;
    }

    public final String getAdding(Composer composer, int i) {
        composer.startReplaceableGroup(-86459149);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-86459149, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-adding> (FilePickerStrings.kt:26)");
        }
        String addingLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).addingLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return addingLabel;
    }

    /**
     * Backs audioTitle(), just as getAllFiles backs title().
     */
    public final String getAllAudio(Composer composer, int i) {
        composer.startReplaceableGroup(2061833483);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2061833483, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-allAudio> (FilePickerStrings.kt:7)");
        }
        String allAudioLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).allAudioLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return allAudioLabel;
    }

    public final String getAllFiles(Composer composer, int i) {
        composer.startReplaceableGroup(150133449);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(150133449, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-allFiles> (FilePickerStrings.kt:8)");
        }
        String allFilesLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).allFilesLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return allFilesLabel;
    }

    public final String getAudioAccess(Composer composer, int i) {
        composer.startReplaceableGroup(-783686031);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783686031, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-audioAccess> (FilePickerStrings.kt:30)");
        }
        String audioAccessLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).audioAccessLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return audioAccessLabel;
    }

    /**
     * Reached without a composer through audioAccessDetail().
     */
    public final String getAudioImpact(Composer composer, int i) {
        composer.startReplaceableGroup(837294897);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(837294897, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-audioImpact> (FilePickerStrings.kt:32)");
        }
        String audioImpactLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).audioImpactLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return audioImpactLabel;
    }

    /**
     * Reached without a composer through audioAccessReason().
     */
    public final String getAudioPurpose(Composer composer, int i) {
        composer.startReplaceableGroup(535945893);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(535945893, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-audioPurpose> (FilePickerStrings.kt:31)");
        }
        String audioPurposeLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).audioPurposeLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return audioPurposeLabel;
    }

    /**
     * Reached without a composer through scanning().
     */
    public final String getDiscovering(Composer composer, int i) {
        composer.startReplaceableGroup(2020128273);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2020128273, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-discovering> (FilePickerStrings.kt:20)");
        }
        String discoveringLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).discoveringLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return discoveringLabel;
    }

    /**
     * Reached without a composer through emptyLibrary().
     */
    public final String getEmpty(Composer composer, int i) {
        composer.startReplaceableGroup(1670107729);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1670107729, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-empty> (FilePickerStrings.kt:21)");
        }
        String emptyLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).emptyLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return emptyLabel;
    }

    /**
     * Reached through selectionLimitReached(). error() uses a different string,
     * selectionLimitMessage, for SelectionLimitExceeded, so the two texts can differ.
     */
    public final String getLimitReached(Composer composer, int i) {
        composer.startReplaceableGroup(1375106503);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1375106503, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-limitReached> (FilePickerStrings.kt:23)");
        }
        String limitReachedLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).limitReachedLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return limitReachedLabel;
    }

    public final String getNeedsAccess(Composer composer, int i) {
        composer.startReplaceableGroup(-901359343);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-901359343, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-needsAccess> (FilePickerStrings.kt:22)");
        }
        String needsAccessLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).needsAccessLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return needsAccessLabel;
    }

    /**
     * Reached without a composer through noFilesShown().
     */
    public final String getNoMatches(Composer composer, int i) {
        composer.startReplaceableGroup(1184558321);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1184558321, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-noMatches> (FilePickerStrings.kt:24)");
        }
        String noMatchesLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).noMatchesLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return noMatchesLabel;
    }

    /**
     * Reached without a composer through limitedAccess().
     */
    public final String getPartialFailure(Composer composer, int i) {
        composer.startReplaceableGroup(-1477516893);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1477516893, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-partialFailure> (FilePickerStrings.kt:25)");
        }
        String partialFailureLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).partialFailureLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return partialFailureLabel;
    }

    /**
     * Reached without a composer through resolving().
     */
    public final String getPreparing(Composer composer, int i) {
        composer.startReplaceableGroup(1317972017);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1317972017, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-preparing> (FilePickerStrings.kt:27)");
        }
        String preparingLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).preparingLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return preparingLabel;
    }

    public final String getSearch(Composer composer, int i) {
        composer.startReplaceableGroup(-890165211);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-890165211, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-search> (FilePickerStrings.kt:17)");
        }
        String searchLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).searchLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return searchLabel;
    }

    /**
     * source() also calls this for the "audio" id, so changing this label changes that source's
     * label too.
     */
    public final String getSourceAudio(Composer composer, int i) {
        composer.startReplaceableGroup(-219782447);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-219782447, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-sourceAudio> (FilePickerStrings.kt:33)");
        }
        String sourceAudioLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).sourceAudioLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sourceAudioLabel;
    }

    /**
     * This is also source()'s fallback for every id other than "documents", "local" and "audio".
     */
    public final String getSourceFiles(Composer composer, int i) {
        composer.startReplaceableGroup(-1093304527);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1093304527, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-sourceFiles> (FilePickerStrings.kt:34)");
        }
        String sourceFilesLabel = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).sourceFilesLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sourceFilesLabel;
    }

    /**
     * error() also calls this for FileTooLarge, so that message and this getter always agree. The
     * text comes from tooLargeMessage.
     */
    public final String getTooLarge(Composer composer, int i) {
        composer.startReplaceableGroup(-428692505);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-428692505, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.<get-tooLarge> (FilePickerStrings.kt:29)");
        }
        String tooLargeMessage = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).tooLargeMessage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return tooLargeMessage;
    }

    /**
     * Maps an error code to a message. FileTooLarge reuses getTooLarge inside its own branch
     * group, four other listed codes read their message directly from the locale table, and every
     * unlisted code falls to genericErrorMessage. message is assigned in every branch, so it is
     * set once the switch ends.
     */
    public final String error(final FilePickerErrorCode code, Composer composer, int i) {
        String message;
        // A null code is rejected before the outer group opens; the switch below would otherwise
        // throw when it reads the null enum.
        Intrinsics.checkNotNullParameter(code, "code");
        composer.startReplaceableGroup(465298051);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(465298051, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.error (FilePickerStrings.kt:41)");
        }
        switch (code) {
            case FileTooLarge:
                composer.startReplaceableGroup(93939247);
                // getTooLarge opens and closes its own group nested inside this branch group, so
                // its group ends before the branch group does.
                message = getTooLarge(composer, (i >> 3) & 14);
                composer.endReplaceableGroup();
                break;
            case SelectionLimitExceeded:
                composer.startReplaceableGroup(93942852);
                message = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).selectionLimitMessage();
                composer.endReplaceableGroup();
                break;
            case PermissionDenied:
                composer.startReplaceableGroup(93946912);
                message = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).permissionDeniedMessage();
                composer.endReplaceableGroup();
                break;
            case UnsupportedType:
                composer.startReplaceableGroup(93950817);
                message = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).unsupportedTypeMessage();
                composer.endReplaceableGroup();
                break;
            case SourceUnavailable:
                composer.startReplaceableGroup(93954817);
                message = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).sourceUnavailableMessage();
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(93957757);
                message = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).genericErrorMessage();
                composer.endReplaceableGroup();
                break;
        }
        // Unlike source(), the trace end and the outer group close happen once after the switch
        // rather than in each branch.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return message;
    }

    /**
     * Maps Modified, Name and Size to their locale labels. Any other constant reaches the default
     * branch, which throws NoWhenBranchMatchedException.
     */
    public final String sort(final FilePickerSort sort, Composer composer, int i) {
        String label;
        Intrinsics.checkNotNullParameter(sort, "sort");
        composer.startReplaceableGroup(-1051327286);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1051327286, i, -1, "com.drarinex.fire.mediapicker.FilePickerStrings.sort (FilePickerStrings.kt:36)");
        }
        switch (sort) {
            case Modified:
                composer.startReplaceableGroup(-291570763);
                label = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).sortModifiedLabel();
                composer.endReplaceableGroup();
                break;
            case Name:
                composer.startReplaceableGroup(-291567471);
                label = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).sortNameLabel();
                composer.endReplaceableGroup();
                break;
            case Size:
                composer.startReplaceableGroup(-291564303);
                label = MediaPickerStrings2.forLocale((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale())).sortSizeLabel();
                composer.endReplaceableGroup();
                break;
            default:
                // The branch group is closed before throwing so that the inner start and end stay
                // paired.
                composer.startReplaceableGroup(-291573597);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    // The file list's screen (FilePickerHostKt) reads these without a composer: each is the getter above in the
    // composition running now.
    public static String title() { return INSTANCE.getAllFiles(ComposerImpl.active(), 0); }
    /**
     * Each wrapper passes a changed mask of 0, so the shifted masks that source and error hand to
     * delegated getters are 0 as well.
     */
    public static String audioTitle() { return INSTANCE.getAllAudio(ComposerImpl.active(), 0); }
    /**
     * Follows the same id rules as source(): exact "documents", "local" and "audio" get their own
     * labels, and any other id gets the files label.
     */
    public static String sourceKindLabel(String id) { return INSTANCE.source(id, ComposerImpl.active(), 0); }
    public static String fileCount(int count) { return INSTANCE.found(count, ComposerImpl.active(), 0); }
    public static String addFiles() { return INSTANCE.getAddFiles(ComposerImpl.active(), 0); }
    public static String addLocation() { return INSTANCE.getAddLocation(ComposerImpl.active(), 0); }
    public static String added() { return INSTANCE.getAdded(ComposerImpl.active(), 0); }
    public static String audioAccess() { return INSTANCE.getAudioAccess(ComposerImpl.active(), 0); }
    public static String audioAccessDetail() { return INSTANCE.getAudioImpact(ComposerImpl.active(), 0); }
    public static String audioAccessReason() { return INSTANCE.getAudioPurpose(ComposerImpl.active(), 0); }
    public static String scanning() { return INSTANCE.getDiscovering(ComposerImpl.active(), 0); }
    public static String emptyLibrary() { return INSTANCE.getEmpty(ComposerImpl.active(), 0); }
    /**
     * Returns the limitReached label, which is not the selectionLimitMessage that failureMessage
     * returns for SelectionLimitExceeded.
     */
    public static String selectionLimitReached() { return INSTANCE.getLimitReached(ComposerImpl.active(), 0); }
    public static String needsAccess() { return INSTANCE.getNeedsAccess(ComposerImpl.active(), 0); }
    public static String noFilesShown() { return INSTANCE.getNoMatches(ComposerImpl.active(), 0); }
    public static String limitedAccess() { return INSTANCE.getPartialFailure(ComposerImpl.active(), 0); }
    public static String resolving() { return INSTANCE.getPreparing(ComposerImpl.active(), 0); }
    public static String search() { return INSTANCE.getSearch(ComposerImpl.active(), 0); }
    /**
     * A null code fails in error()'s parameter check.
     */
    public static String failureMessage(FilePickerErrorCode code) { return INSTANCE.error(code, ComposerImpl.active(), 0); }
    /**
     * Throws NoWhenBranchMatchedException for any constant other than Modified, Name and Size.
     */
    public static String sortLabel(FilePickerSort sort) { return INSTANCE.sort(sort, ComposerImpl.active(), 0); }
}
