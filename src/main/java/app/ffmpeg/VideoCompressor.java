/*
 * Compresses a video with the LanSo VideoEditor and checks the result on disk, and also runs raw
 * argument lists through the editor. compressVideo probes the input, derives a bitrate from a byte
 * budget and a frame size from a cap on the longest side, installs a listener that sets a shared
 * done flag, starts the encode, then polls the output until the flag is set, the size settles or a
 * duration-based timeout passes. Output that is empty or over budget is deleted and reported by
 * exception, while executeAndValidate returns null instead.
 */
package app.ffmpeg;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import app.core.LogLevel;

import app.core.Logger;

import android.os.Bundle;
import android.util.Pair;

import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.VideoEditor;

import kotlin.text.StringsKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import kotlinx.coroutines.ExecutorsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class VideoCompressor {
    /**
     * Backed by one worker thread, so work dispatched here runs one job at a time in submission
     * order; the thread is a daemon and does not keep the JVM alive.
     */
    public static final ExecutorCoroutineDispatcher scheduler;
    public static final AtomicInteger workerIdCounter = new AtomicInteger(1);

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                return VideoCompressor.newWorkerThread(runnable);
            }
        });
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        scheduler = ExecutorsKt.from(newSingleThreadExecutor);
    }

    public static final AtomicInteger getWorkerIdCounter() {
        return workerIdCounter;
    }

    public static final ExecutorCoroutineDispatcher getScheduler() {
        return scheduler;
    }

    /**
     * Example: input a.mp4 with pair (640, 360) gives -i a.mp4 -vf scale=640:360 -c:a copy; a null
     * pair drops the filter and keeps the source size. The audio stream is always copied, never
     * re-encoded.
     */
    public static final List buildScaledInputArgs(String str, Pair pair) {
        ArrayList arrayList = new ArrayList();
        arrayList.add("-i");
        arrayList.add(str);
        if (pair != null) {
            arrayList.add("-vf");
            arrayList.add("scale=" + pair.first + ":" + pair.second);
        }
        arrayList.add("-c:a");
        arrayList.add("copy");
        return arrayList;
    }

    /**
     * Appends the x264 flags, the bitrate and the output path to the input arguments and joins
     * everything with single spaces, with -1 meaning nothing is truncated. compressVideo uses this
     * string only for logging, because executeWithEncoder receives the list and bitrate
     * separately; paths containing spaces are not quoted.
     */
    public static final String buildEncodeCommand(List list, int i, String str) {
        return CollectionsKt.joinToString(CollectionsKt.plus(list, CollectionsKt.listOf((Object[]) new String[]{"-vcodec", "libx264", "-bf", "0", "-pix_fmt", "yuv420p", "-g", "30", "-b:v", String.valueOf(i), "-y", str})), " ", "", "", -1, "...", null);
    }

    /**
     * j is the output budget in bytes, spread as j*8 bits over the duration, then reduced by 96000
     * and clamped to 300000..2500000. Example: 10,000,000 bytes over 60 s gives 80,000,000,000 /
     * 60,000 = 1,333,333, minus 96,000 = 1,237,333. An unknown duration or a budget of zero or
     * less falls back to 1,200,000.
     */
    public static final int computeTargetBitrate(MediaInfo mediaInfo, long j) {
        Number number;
        long length = 0;
        if (mediaInfo != null) {
            number = Float.valueOf(mediaInfo.vDuration);
            // Zero, negative and NaN durations all fail this test and count as unknown.
            if (!(number.floatValue() > 0.0f)) {
                number = null;
            }
        } else {
            number = null;
        }
        if (number != null) {
            length = (long) (number.floatValue() * 1000);
        }
        if (length > 0 && j > 0) {
            return RangesKt.coerceIn(MathKt.roundToInt(((j * 8.0d) * 1000) / length) - 96000, 300000, 2500000);
        }
        return 1200000;
    }

    /**
     * Returns null without running anything when the argument list is empty or the path is blank.
     * Otherwise the path comes back only if execute returned 0 and outputPath names a regular file
     * of at least one byte; on any other outcome the file at outputPath is deleted, whether or not
     * this run wrote it, and null is returned.
     */
    public static final String executeAndValidate(VideoEditor videoEditor, List list, String str, long j, Function1 function1) {
        Intrinsics.checkNotNullParameter(videoEditor, "editor");
        Intrinsics.checkNotNullParameter(list, "args");
        Intrinsics.checkNotNullParameter(str, "outputPath");
        Intrinsics.checkNotNullParameter(function1, "execute");
        if (list.isEmpty() || StringsKt.isBlank(str)) {
            return null;
        }
        File file = new File(str);
        videoEditor.setProgressDurationMs(j);
        if (((Number) function1.invoke(list.toArray(new String[0]))).intValue() != 0 || !file.isFile() || file.length() <= 0) {
            try {
                file.delete();
            } catch (Throwable th) {
                // A failed cleanup is ignored.
            }
            str = null;
        }
        return str;
    }

    public static final String executeAndValidate(VideoEditor videoEditor, List<String> list, String str, long j) {
        return executeAndValidate$default(videoEditor, list, str, j, null, 16, null);
    }

    /**
     * Mask bit 8 resets the duration to 0 and bit 16 binds execute to editor.executeVideoEditor;
     * the public overload passes mask 16, so its duration is kept.
     */
    public static String executeAndValidate$default(VideoEditor videoEditor, List list, String str, long j, Function1 function1, int i, Object obj) {
        class ExecuteVideoEditorRef extends FunctionReferenceImpl implements Function1 {
            ExecuteVideoEditorRef(Object obj) {
                super(1, obj, VideoEditor.class, "executeVideoEditor", "executeVideoEditor([Ljava/lang/String;)I", 0);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(runEditor((String[]) obj));
            }

            public final int runEditor(String[] strArg1) {
                return ((VideoEditor) this.receiver).executeVideoEditor(strArg1);
            }
        }
        if ((i & 8) != 0) {
            j = 0;
        }
        if ((i & 16) != 0) {
            function1 = new ExecuteVideoEditorRef(videoEditor);
        }
        return executeAndValidate(videoEditor, list, str, j, function1);
    }

    /**
     * Reads the arguments from cmd_args, the output path from op and the duration from
     * duration_ms. A missing cmd_args becomes an empty list and a missing op an empty string, and
     * either makes executeAndValidate return null without running; a missing duration_ms becomes
     * 0.
     */
    public static final String executeFromBundle(VideoEditor videoEditor, Bundle bundle, Function1 function1) {
        Intrinsics.checkNotNullParameter(videoEditor, "editor");
        Intrinsics.checkNotNullParameter(bundle, "data");
        Intrinsics.checkNotNullParameter(function1, "execute");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("cmd_args");
        List argsList = stringArrayList != null ? CollectionsKt.toList(stringArrayList) : null;
        if (argsList == null) {
            argsList = CollectionsKt.emptyList();
        }
        String string = bundle.getString("op");
        return executeAndValidate(videoEditor, argsList, string == null ? "" : string, bundle.getLong("duration_ms", 0L), function1);
    }

    public static String executeFromBundle$default(VideoEditor videoEditor, Bundle bundle, Function1 function1, int i, Object obj) {
        class BundleExecuteVideoEditorRef extends FunctionReferenceImpl implements Function1 {
            BundleExecuteVideoEditorRef(Object obj) {
                super(1, obj, VideoEditor.class, "executeVideoEditor", "executeVideoEditor([Ljava/lang/String;)I", 0);
            }

            @Override
            public Object invoke(Object obj) {
                return Integer.valueOf(runEditor((String[]) obj));
            }

            public final int runEditor(String[] strArg1) {
                return ((VideoEditor) this.receiver).executeVideoEditor(strArg1);
            }
        }
        // Bit 4 of the mask marks execute as omitted and binds it to editor.executeVideoEditor.
        if ((i & 4) != 0) {
            function1 = new BundleExecuteVideoEditorRef(videoEditor);
        }
        return executeFromBundle(videoEditor, bundle, function1);
    }

    /**
     * i caps the longest output side, with 0 or less meaning no cap; j is the largest allowed
     * output size in bytes. Returns outputPath on success and otherwise deletes the output and
     * throws IllegalStateException.
     */
    public static final String compressVideo(VideoEditor videoEditor, String str, String str2, int i, long j, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(videoEditor, "editor");
        Intrinsics.checkNotNullParameter(str, "inputPath");
        Intrinsics.checkNotNullParameter(str2, "outputPath");
        Intrinsics.checkNotNullParameter(function1, "onProgress");
        MediaInfo mediaInfo2;
        try {
            MediaInfo mediaInfo = new MediaInfo(str);
            // A failed probe and a prepare that returns false both leave mediaInfo2 null, and the
            // later steps then fall back to no scale filter, a 1,200,000 bitrate and a 20 s wait.
            mediaInfo2 = mediaInfo.prepare() ? mediaInfo : null;
        } catch (Throwable th) {
            mediaInfo2 = null;
        }
        videoEditor.setProgressDurationMs(mediaInfo2 != null ? (long) (mediaInfo2.vDuration * 1000) : 0L);
        int iComputeTargetBitrate = computeTargetBitrate(mediaInfo2, j);
        Pair pairComputeTargetSize = computeTargetSize(mediaInfo2, i);
        File file = new File(str);
        File file2 = new File(str2);
        // Written by the progress listener and read by the polling loop, which can run on
        // different threads; the atomic makes the write visible to the poller.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        List listBuildScaledInputArgs = buildScaledInputArgs(str, pairComputeTargetSize);
        videoEditor.setOnProgessListener((videoEditor2, i2) -> VideoCompressor.onProgressUpdate(function1, atomicBoolean, videoEditor2, i2));
        Logger logger = Logger.INSTANCE;
        LogLevel logLevel = LogLevel.INFO;
        boolean zExists = file.exists();
        long length = file.length();
        Integer numValueOf = mediaInfo2 != null ? Integer.valueOf(mediaInfo2.vWidth) : null;
        Integer numValueOf2 = mediaInfo2 != null ? Integer.valueOf(mediaInfo2.vHeight) : null;
        Float numValueOf3 = mediaInfo2 != null ? Float.valueOf(mediaInfo2.vDuration) : null;
        Integer num = pairComputeTargetSize != null ? (Integer) pairComputeTargetSize.first : null;
        Integer num2 = pairComputeTargetSize != null ? (Integer) pairComputeTargetSize.second : null;
        String strBuildEncodeCommand = buildEncodeCommand(listBuildScaledInputArgs, iComputeTargetBitrate, str2);
        StringBuilder sb = new StringBuilder();
        sb.append("compressVideo command inputExists=");
        sb.append(zExists);
        sb.append(" inputSize=");
        sb.append(length);
        sb.append(" media=");
        sb.append(numValueOf);
        sb.append("x");
        sb.append(numValueOf2);
        sb.append(" duration=");
        sb.append(numValueOf3);
        sb.append(" targetSize=");
        sb.append(num);
        sb.append("x");
        sb.append(num2);
        sb.append(" bitrate=");
        sb.append(iComputeTargetBitrate);
        sb.append(" cmd=");
        sb.append(strBuildEncodeCommand);
        logger.log(logLevel, "FFmpeg", sb.toString());
        // The native status is only logged and put into exception messages; success is decided by
        // the output file size below.
        int iExecuteWithEncoder = videoEditor.executeWithEncoder(listBuildScaledInputArgs, iComputeTargetBitrate, str2, false);
        long jWaitForOutputSize = waitForOutputSize(file2, mediaInfo2, new Function0() {
            @Override
            public final Object invoke() {
                return Boolean.valueOf(VideoCompressor.isDone(atomicBoolean));
            }
        });
        // Success needs 1 <= size <= j. Example with j = 5,000,000: size 0 takes the failed
        // branch, 6,000,000 the over-target branch, and 4,000,000 succeeds. With j of 0 or less no
        // size can succeed.
        if (1 > jWaitForOutputSize || jWaitForOutputSize > j) {
            // Reaching here with size <= j means the size is below 1, so the output is missing or
            // empty.
            if (jWaitForOutputSize <= j) {
                try {
                    file2.delete();
                } catch (Throwable th2) {
                    // A failed cleanup is ignored.
                }
                throw new IllegalStateException("compressVideo failed nativeStatus=" + iExecuteWithEncoder + " outputExists=" + file2.exists() + " outputSize=" + jWaitForOutputSize);
            }
            try {
                file2.delete();
            } catch (Throwable th3) {
                // A failed cleanup is ignored.
            }
            throw new IllegalStateException("compressVideo output over target nativeStatus=" + iExecuteWithEncoder + " outputSize=" + jWaitForOutputSize + " target=" + j);
        }
        logger.log(logLevel, "FFmpeg", "compressVideo success nativeStatus=" + iExecuteWithEncoder + " output=" + str2 + " size=" + jWaitForOutputSize);
        return str2;
    }

    /**
     * Forwards each value before testing it, so the caller also sees the value that ends the wait;
     * 100 or more, or exactly 204, marks the encode done.
     */
    public static final void onProgressUpdate(Function1 function1, AtomicBoolean atomicBoolean, VideoEditor videoEditor, int i) {
        function1.invoke(Integer.valueOf(i));
        if (i >= 100 || i == 204) {
            atomicBoolean.set(true);
        }
    }

    public static final boolean isDone(AtomicBoolean atomicBoolean) {
        return atomicBoolean.get();
    }

    /**
     * Allows eight times the duration, clamped to 20 s..180 s. Example: a 10 s video gets 80,000
     * ms, a 2 s one is raised from 16,000 to 20,000 and a 60 s one is cut from 480,000 to 180,000;
     * an unknown duration gets 20,000.
     */
    public static final long computeTimeoutMs(MediaInfo mediaInfo) {
        Number number;
        long length = 0;
        if (mediaInfo != null) {
            number = Float.valueOf(mediaInfo.vDuration);
            if (!(number.floatValue() > 0.0f)) {
                number = null;
            }
        } else {
            number = null;
        }
        if (number != null) {
            length = (long) (number.floatValue() * 1000);
        }
        return RangesKt.coerceIn(length * 8, 20000L, 180000L);
    }

    public static final Thread newWorkerThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "FFmpeg-Worker");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Returns null when the width or height is not positive. Otherwise both sides are made even,
     * after first being scaled by i / longest side when a positive cap i is below that side.
     * Example: 1920x1080 with i = 1280 scales by 2/3 to 1280x720; 1921x1081 with i = 0 becomes
     * 1920x1080.
     */
    public static final Pair computeTargetSize(MediaInfo mediaInfo, int i) {
        int i2 = mediaInfo != null ? mediaInfo.vWidth : 0;
        int i3 = mediaInfo != null ? mediaInfo.vHeight : 0;
        if (i2 <= 0 || i3 <= 0) {
            return null;
        }
        if (i <= 0) {
            return new Pair(Integer.valueOf(makeEven(i2)), Integer.valueOf(makeEven(i3)));
        }
        int iMax = Math.max(i2, i3);
        if (iMax <= i) {
            return new Pair(Integer.valueOf(makeEven(i2)), Integer.valueOf(makeEven(i3)));
        }
        double d = (double) i / iMax;
        int scaledWidth = makeEven(MathKt.roundToInt(i2 * d));
        int scaledHeight = makeEven(MathKt.roundToInt(i3 * d));
        return new Pair(Integer.valueOf(scaledWidth), Integer.valueOf(scaledHeight));
    }

    /**
     * Raises the value to at least 2 and rounds an odd value down: 7 gives 6, while 1, 0 and -5
     * all give 2.
     */
    public static final int makeEven(int i) {
        int iCoerceAtLeast = RangesKt.coerceAtLeast(i, 2);
        if (iCoerceAtLeast % 2 != 0) {
            iCoerceAtLeast--;
        }
        return RangesKt.coerceAtLeast(iCoerceAtLeast, 2);
    }

    // Polls until the encoder reports completion or the file size stays unchanged for 1.5 s, up to the timeout.
    public static final long waitForOutputSize(File file, MediaInfo mediaInfo, Function0 function0) {
        try {
            // The deadline is fixed once at the start, so an encode still writing when it passes
            // gets whatever size is on disk at that moment.
            long jCoerceIn = computeTimeoutMs(mediaInfo);
            long jCurrentTimeMillis = System.currentTimeMillis() + jCoerceIn;
            // j is the size from the previous non-empty poll (-1 before any), length is when a
            // repeated size was first seen (0 while the size keeps changing), and j2 is the 0
            // returned when no file exists at the deadline.
            long j = -1;
            long j2 = 0;
            long length = 0;
            while (System.currentTimeMillis() < jCurrentTimeMillis) {
                long length2 = file.exists() ? file.length() : 0L;
                // The done flag is checked only once the file has bytes, so a set flag with an
                // empty or missing file keeps polling until the deadline.
                if (length2 > 0) {
                    if (((Boolean) function0.invoke()).booleanValue()) {
                        return length2;
                    }
                    if (length2 == j) {
                        if (length == 0) {
                            length = System.currentTimeMillis();
                        }
                        // The window starts at the first repeated reading, one poll after the size
                        // last changed, so the size must in practice hold for about 1.6 s.
                        if (System.currentTimeMillis() - length >= 1500) {
                            return length2;
                        }
                    } else {
                        length = 0;
                    }
                    j = length2;
                }
                Thread.sleep(100L);
            }
            return file.exists() ? file.length() : j2;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown as it is; the method never
        // returns, and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
