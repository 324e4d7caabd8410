/*
 * Decides whether an ffmpeg run failed while decoding, from its exit code and diagnostic lines.
 * Three specific exit codes count as a decode failure outright; otherwise each message is
 * lowercased and searched for any of a fixed set of decode error phrases. A hit gives Decode, and
 * anything else, including no messages, gives Unknown.
 */
package app.ffmpeg;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.image.DecodeClassification;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class DecodeErrorClassifier {
    public static final List<String> decodeErrorMessages = CollectionsKt.listOf(new String[]{"error while decoding stream", "invalid data found when processing input", "invalid data when processing input", "corrupt decoded frame", "packet corrupt", "invalid buffer size", "decode_slice_header error", "decoding error"});

    /**
     * Default-argument helper: bit 1 of mask replaces errorCode with null, bit 2 replaces the
     * messages with an empty list; the last argument is not read.
     */
    public static DecodeClassification classifyDiagnostics$default(Integer errorCode, Iterable iterable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            errorCode = null;
        }
        if ((mask & 2) != 0) {
            iterable = CollectionsKt.emptyList();
        }
        return classifyDiagnostics(errorCode, iterable);
    }

    public static final DecodeClassification classifyDiagnostics(Integer errorCode, Iterable<String> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "diagnosticMessages");
        // These exit codes are always treated as decode failures.
        if ((errorCode == null || errorCode.intValue() != -1094995529) && (errorCode == null || errorCode.intValue() != -541478725) && (errorCode == null || errorCode.intValue() != 69)) {
            // An empty Collection skips the loop; other iterables are always walked.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (String message : iterable) {
                    // Locale.ROOT keeps lowercasing independent of the device locale; the phrases
                    // are stored lowercase, so matching is case-insensitive.
                    String lowerCase = message.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    for (String decodeErrorMessage : decodeErrorMessages) {
                        // Substring match, e.g. "[h264] Error while decoding stream #0:0" contains
                        // "error while decoding stream" once lowercased.
                        if (StringsKt.contains(lowerCase, decodeErrorMessage, false)) {
                            return DecodeClassification.Decode;
                        }
                    }
                }
            }
            return DecodeClassification.Unknown;
        }
        return DecodeClassification.Decode;
    }
}
