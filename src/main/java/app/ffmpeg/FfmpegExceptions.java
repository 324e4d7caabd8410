/*
 * Turns probed media details into the transform model, builds an ffmpeg-backed MediaTransformer,
 * and sorts a failure into a DecodeClassification. classifyError flattens the throwable and its
 * causes into one list and tests that list in a fixed order: cancellation, out-of-memory,
 * WorkerException, UnsupportedStillImageOperationException, a wrapped failure classified as
 * Decode, and finally the collected cause messages. The first test that matches decides the
 * result, so reordering the checks changes how chains holding several of these types are reported.
 */
package app.ffmpeg;

import app.image.DecodeClassification;

import app.image.MediaTransformVideoInfo;

import app.image.MediaTransformer;

import app.image.UnsupportedStillImageOperationException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;

import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class FfmpegExceptions {
    /**
     * Delegates to copyToModel without changing any field on the way.
     */
    public static final MediaTransformVideoInfo toMediaInfoModel(MediaFileInfo mediaFileInfo) {
        return copyToModel(mediaFileInfo);
    }

    /**
     * Yields th first, then each getCause in turn, and stops at the first null cause; the sequence
     * stays lazy until classifyError turns it into a list.
     */
    public static final Sequence causeAsResult(Throwable th) {
        return SequencesKt.generateSequence(th, given -> causeOf((Throwable) given));
    }

    public static final Throwable causeOf(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCause();
    }

    public static final MediaTransformer createExecutor(FfmpegTaskRunner ffmpeg) {
        Intrinsics.checkNotNullParameter(ffmpeg, "ffmpeg");
        return new FfmpegTransform(ffmpeg);
    }

    /**
     * Default-argument bridge: bit 0 of the mask marks the runner as omitted, so mask 1 replaces
     * whatever was passed with a new FfmpegTaskRunner, while mask 0 keeps the given one.
     */
    public static MediaTransformer createExecutor$default(FfmpegTaskRunner ffmpegTaskRunner, int i, Object obj) {
        if ((i & 1) != 0) {
            ffmpegTaskRunner = new FfmpegTaskRunner();
        }
        return createExecutor(ffmpegTaskRunner);
    }

    public static final DecodeClassification classifyError(Throwable th) {
        DecodeClassification classify;
        Intrinsics.checkNotNullParameter(th, "<this>");
        // The list holds th itself at index 0, so each check below sees the outer throwable as
        // well as every cause.
        List list = SequencesKt.toList(causeAsResult(th));
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Cancellation is tested before any other type, so a cancelled job whose chain
                // also holds an OutOfMemoryError still reports Cancellation.
                if (((Throwable) it.next()) instanceof CancellationException) {
                    return DecodeClassification.Cancellation;
                }
            }
        }
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (((Throwable) it2.next()) instanceof OutOfMemoryError) {
                    return DecodeClassification.ResourceLimit;
                }
            }
        }
        boolean z = list instanceof Collection;
        // Walks the causes without matching any type.
        if (!z || !list.isEmpty()) {
            Iterator it3 = list.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                Throwable th2 = (Throwable) it3.next();
            }
        }
        if (!z || !list.isEmpty()) {
            Iterator it4 = list.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                if (((Throwable) it4.next()) instanceof WorkerException) {
                    return DecodeClassification.ExecutionEnvironment;
                }
            }
        }
        if (!z || !list.isEmpty()) {
            Iterator it5 = list.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    break;
                }
                if (((Throwable) it5.next()) instanceof UnsupportedStillImageOperationException) {
                    return DecodeClassification.Unsupported;
                }
            }
        }
        FailureInfo failureInfoFindWrappedCause = ShellArgs.findWrappedCause(th);
        // A null finding and any classification other than Decode both fall through to the message
        // scan below.
        DecodeClassification classification = failureInfoFindWrappedCause != null ? failureInfoFindWrappedCause.getClassification() : null;
        DecodeClassification decodeClassification = DecodeClassification.Decode;
        if (classification == decodeClassification) {
            return decodeClassification;
        }
        // Messages are gathered outermost first and null messages are skipped, so a chain whose
        // messages are all null passes an empty list.
        ArrayList arrayList = new ArrayList();
        Iterator it6 = list.iterator();
        while (it6.hasNext()) {
            String message = ((Throwable) it6.next()).getMessage();
            if (message != null) {
                arrayList.add(message);
            }
        }
        classify = DecodeErrorClassifier.classifyDiagnostics$default(null, arrayList, 1, null);
        // Only Decode is passed through; any other result from the diagnostics classifier,
        // including Cancellation or Unsupported, is reported as Unknown.
        return classify == DecodeClassification.Decode ? decodeClassification : DecodeClassification.Unknown;
    }

    /**
     * Copies the eleven fields one by one in the constructor's parameter order; swapping two
     * arguments of the same type, such as width and height, would still compile.
     */
    public static final MediaTransformVideoInfo copyToModel(MediaFileInfo mediaFileInfo) {
        return new MediaTransformVideoInfo(mediaFileInfo.getDuration(), mediaFileInfo.getAudioDuration(), mediaFileInfo.getHasVideo(), mediaFileInfo.getHasAudio(), mediaFileInfo.getWidth(), mediaFileInfo.getHeight(), mediaFileInfo.getFileSize(), mediaFileInfo.getCodedWidth(), mediaFileInfo.getCodedHeight(), mediaFileInfo.getAverageFps(), mediaFileInfo.getFrameCount());
    }
}
