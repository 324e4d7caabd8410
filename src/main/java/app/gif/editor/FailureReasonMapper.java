/*
 * Maps any Throwable to a FailureReason, checking known exception types first and then matching
 * the trimmed, lower-cased message text. Typed exceptions carry a code and a diagnostics map.
 * Specific diagnostics keys are read before the code, so details such as a pending publication, an
 * animation failure or an actual out-of-memory override the generic code mapping. Wrapper
 * exceptions recurse: an output-write failure is mapped through its cause, and a system media save
 * failure is converted by FailureMapper and mapped again. Every check returns on its first match,
 * so the order of the branches decides the result for inputs that match several.
 */
package app.gif.editor;

import app.gif.FailureMapper;

import app.gif.GifProcessingException;

import app.media.LivePhotoSaveException;
import media.OutputWriteException;
import app.media.SystemMediaSaveException;

import app.image.StillImageRequestException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.Locale;
import java.util.concurrent.CancellationException;

public abstract class FailureReasonMapper {

    public static final FailureReason toFailureReason(Throwable throwable) {
        FailureReason failureReason;
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        if (throwable instanceof OutputWriteException) {
            Throwable cause = throwable.getCause();
            // A present cause decides the reason, and OutputWriteFailed is used only when there is
            // no cause; e.g. an OutputWriteException wrapping an OutOfMemoryError yields
            // MemoryExhausted.
            return (cause == null || (failureReason = toFailureReason(cause)) == null) ? FailureReason.OutputWriteFailed : failureReason;
        }
        if (throwable instanceof StillImageRequestException) {
            // This code table matches the string table used for the animation_failure diagnostic
            // below, so changes here should be mirrored there.
            switch (((StillImageRequestException) throwable).getCode()) {
                case StaticInput:
                case UnsupportedInput:
                    return FailureReason.AnimationRequired;
                case InvalidOutput:
                    return FailureReason.ProcessingFailed;
                default:
                    return FailureReason.AnimationTiming;
            }
        }
        if (throwable instanceof OutOfMemoryError) {
            return FailureReason.MemoryExhausted;
        }
        if (throwable instanceof LivePhotoSaveException) {
            return FailureReason.LivePhotoUnavailable;
        }
        if (throwable instanceof SystemMediaSaveException) {
            // FailureMapper converts the exception using the default for its second parameter, and
            // that result is fed back through this method to pick the reason.
            return toFailureReason(FailureMapper.toMediaFailureOrDefault$default(throwable, null, 1, null));
        }
        if (throwable instanceof GifProcessingException) {
            GifProcessingException gifProcessingException = (GifProcessingException) throwable;
            // Only the exact string "true" counts; a missing key or any other value falls through
            // to the next checks.
            if (Intrinsics.areEqual(gifProcessingException.getDiagnostics().get("publication_pending"), "true")) {
                return FailureReason.PublicationPending;
            }
            if (gifProcessingException.getDiagnostics().get("animation_failure") != null) {
                String str = (String) gifProcessingException.getDiagnostics().get("animation_failure");
                // The value is read from the map a second time, and a null here gets
                // AnimationTiming, the same as the default case.
                if (str == null) {
                    return FailureReason.AnimationTiming;
                }
                // The strings are the StillImageRequestException code names, so a diagnostic
                // "StaticInput" maps to AnimationRequired exactly as the typed code does above.
                switch (str) {
                    case "StaticInput":
                    case "UnsupportedInput":
                        return FailureReason.AnimationRequired;
                    case "InvalidOutput":
                        return FailureReason.ProcessingFailed;
                    default:
                        return FailureReason.AnimationTiming;
                }
            }
            // This detail outranks the exception code, so even a Storage-coded exception carrying
            // "actual_oom" maps to MemoryExhausted.
            if (Intrinsics.areEqual(gifProcessingException.getDiagnostics().get("failure_detail"), "actual_oom")) {
                return FailureReason.MemoryExhausted;
            }
            switch (gifProcessingException.getCode()) {
                case InvalidInput:
                    return FailureReason.InvalidInput;
                case Permission:
                    return FailureReason.PermissionDenied;
                case SourceUnavailable:
                    return FailureReason.SourceUnavailable;
                case InputDecode:
                    return FailureReason.CorruptSource;
                case ResourceLimit:
                    // A working-memory budget hit while encoding these operations counts as an output memory limit.
                    if (!(Intrinsics.areEqual(gifProcessingException.getDiagnostics().get("failure_stage"), "execution_budget")
                            && Intrinsics.areEqual(gifProcessingException.getDiagnostics().get("resource_limit_kind"), "WorkingBytes")
                            && CollectionsKt.contains((Iterable) kotlin.collections.SetsKt.setOf(new String[]{"VideoToGif", "SameFramePlayback"}), gifProcessingException.getDiagnostics().get("execution_operation")))) {
                        // All three conditions must hold for OutputMemoryLimit; e.g. stage
                        // execution_budget, kind WorkingBytes and operation SameFramePlayback
                        // gives OutputMemoryLimit, while the same with a missing operation gives
                        // ResourceLimit.
                        return FailureReason.ResourceLimit;
                    }
                    return FailureReason.OutputMemoryLimit;
                case OutputContract:
                    return FailureReason.ProcessingFailed;
                case OutputWrite:
                    return FailureReason.OutputWriteFailed;
                case Storage:
                    // Either resource_limit_kind CapacityUnknown or snapshot_reason
                    // capacity_unknown selects StorageUnavailable; every other Storage failure
                    // maps to InsufficientStorage.
                    return (Intrinsics.areEqual(gifProcessingException.getDiagnostics().get("resource_limit_kind"), "CapacityUnknown") || Intrinsics.areEqual(gifProcessingException.getDiagnostics().get("snapshot_reason"), "capacity_unknown")) ? FailureReason.StorageUnavailable : FailureReason.InsufficientStorage;
                case UnsupportedFormat:
                    return FailureReason.Unsupported;
                case DestinationUnavailable:
                    return FailureReason.LivePhotoUnavailable;
                case Cancelled:
                    return FailureReason.Cancelled;
                case ExecutionEnvironment:
                    return FailureReason.ExecutionUnavailable;
                default:
                    // Reached only by a code with no case above, so adding a code value requires
                    // adding a branch here.
                    throw new NoWhenBranchMatchedException();
            }
        }
        String message = throwable.getMessage();
        // A null message becomes the empty string, and Locale.ROOT keeps lower-casing independent
        // of the device locale; all phrases below are written in lower case. An empty message
        // matches none of them, so a plain exception without a message ends as ProcessingFailed.
        String lowerCase = StringsKt.trim((CharSequence) (message != null ? message : "")).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Exact match including the final period; surrounding whitespace is already trimmed away.
        if (Intrinsics.areEqual(lowerCase, "conversion paused because the app entered background.")) {
            return FailureReason.AppBackgrounded;
        }
        // Both the "cancelled" and "canceled" spellings are accepted, and any
        // CancellationException qualifies whatever its message.
        if ((throwable instanceof CancellationException) || Intrinsics.areEqual(lowerCase, "conversion cancelled.") || Intrinsics.areEqual(lowerCase, "conversion canceled.")) {
            return FailureReason.Cancelled;
        }
        if (Intrinsics.areEqual(lowerCase, "permission_denied") || StringsKt.contains(lowerCase, "permission denied", false) || StringsKt.contains(lowerCase, "permission was denied", false) || StringsKt.contains(lowerCase, "not authorized", false)) {
            return FailureReason.PermissionDenied;
        }
        // The "source " phrase needs its trailing space plus "does not exist" anywhere, e.g.
        // "source file does not exist" gives SourceUnavailable.
        if ((StringsKt.contains(lowerCase, "source ", false) && StringsKt.contains(lowerCase, "does not exist", false)) || StringsKt.contains(lowerCase, "gif frame does not exist", false) || StringsKt.contains(lowerCase, "source image is unavailable", false) || StringsKt.contains(lowerCase, "source is unavailable", false) || StringsKt.contains(lowerCase, "no longer available", false) || StringsKt.contains(lowerCase, "unable to download the live photo motion resource", false)) {
            return FailureReason.SourceUnavailable;
        }
        if (Intrinsics.areEqual(lowerCase, "photos_save_failed") || StringsKt.contains(lowerCase, "failed to create output file", false) || StringsKt.contains(lowerCase, "output file could not be created", false) || StringsKt.contains(lowerCase, "output was not created", false) || StringsKt.contains(lowerCase, "output directory is not writable", false) || StringsKt.contains(lowerCase, "failed to save output", false) || StringsKt.startsWith(lowerCase, "write failed:", false) || StringsKt.startsWith(lowerCase, "copy failed:", false) || StringsKt.contains(lowerCase, "system media save failed", false)) {
            return FailureReason.OutputWriteFailed;
        }
        // "ffmpeg" and "unavailable" may appear anywhere and in either order.
        if (StringsKt.contains(lowerCase, "ffmpeg worker is not configured", false) || StringsKt.contains(lowerCase, "ffmpeg bridge is not configured", false) || (StringsKt.contains(lowerCase, "ffmpeg", false) && StringsKt.contains(lowerCase, "unavailable", false)) || StringsKt.contains(lowerCase, "media conversion is unavailable", false) || StringsKt.contains(lowerCase, "run job is unavailable", false)) {
            return FailureReason.ExecutionUnavailable;
        }
        // Reached only after the checks above, so "permission denied for unsupported path" is
        // still PermissionDenied.
        if ((throwable instanceof UnsupportedOperationException) || StringsKt.contains(lowerCase, "unsupported", false)) {
            return FailureReason.Unsupported;
        }
        // IllegalArgumentException, "invalid_request", a message containing "invalid ", a leading
        // "no " or " has no source files" gives InvalidInput, e.g. "no frames decoded"; everything
        // else is ProcessingFailed.
        return !((throwable instanceof IllegalArgumentException) || Intrinsics.areEqual(lowerCase, "invalid_request") || StringsKt.contains(lowerCase, "invalid ", false) || StringsKt.startsWith(lowerCase, "no ", false) || StringsKt.contains(lowerCase, " has no source files", false)) ? FailureReason.ProcessingFailed : FailureReason.InvalidInput;
    }
}
