/*
 * Produces a bounded-size thumbnail bitmap for a video URI, or null when every stage fails.
 * Content URIs first try the platform thumbnail provider (API 29+) or the MediaStore thumbnail
 * table (older APIs, MediaStore video URIs only). Any other URI, or a content URI that gave no
 * bitmap, falls back to a MediaMetadataRetriever. The retriever tries a scaled frame first, then a
 * full frame that it shrinks itself under a shared memory budget. Each stage checks the thread's
 * interrupt flag, rethrows cancellation and SecurityException, and logs and absorbs other failures
 * so the next stage can run.
 */
package app.ui;

import app.media.MemoryBudget;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import app.core.Logger;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class VideoThumbnails {

    /**
     * Reads the interrupt flag without clearing it, so later checks in the same call still see it.
     * Callers run it before each blocking stage and again inside each catch, so a failure caused
     * by an interrupt surfaces as cancellation instead of a logged failure.
     */
    public static final void throwIfCancelled() {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("Video thumbnail cancelled");
        }
    }

    /**
     * Returns a bitmap whose longer side is at most maxSize, or null. It throws
     * IllegalArgumentException for a non-positive maxSize, CancellationException once the thread
     * is interrupted, and passes SecurityException on to the caller.
     */
    public static final Bitmap loadVideoThumbnail(Context context, Uri parsedUri, int maxSize) {
        Bitmap originalFrame;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parsedUri, "parsedUri");
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String scheme = parsedUri.getScheme();
        // Lowercasing with Locale.ROOT makes "Content" match "content" on any device locale. A URI
        // without a scheme gets the label "path", which only the retriever's default branch
        // handles.
        String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
        String source = lowerScheme == null ? "path" : lowerScheme;
        // Only content URIs get the provider stages; a non-null result returns at once and the
        // retriever is never created.
        if (Intrinsics.areEqual(source, "content")) {
            Bitmap thumbnail;
            if (Build.VERSION.SDK_INT >= 29) {
                throwIfCancelled();
                try {
                    // The square Size bounds both sides by maxSize, so the provider picks the
                    // aspect-correct size inside it.
                    thumbnail = context.getContentResolver().loadThumbnail(parsedUri, new Size(maxSize, maxSize), null);
                    Logger logger = Logger.INSTANCE;
                    if (logger.isEnabled()) {
                        logger.debug("MmImage", "videoThumbnail stage=provider source=" + source + " result=" + (thumbnail == null ? "empty" : "ready"));
                    }
                } catch (CancellationException cancelled) {
                    throw cancelled;
                } catch (SecurityException denied) {
                    throw denied;
                } catch (Exception error) {
                    throwIfCancelled();
                    Logger logger = Logger.INSTANCE;
                    logger.warn("MmImage", "videoThumbnail stage=provider source=" + source + " causes=" + FailureSummary.chainSummary(error));
                    if (logger.isEnabled()) {
                        logger.debug("MmImage", "videoThumbnail stage=provider details=" + ExceptionsKt.stackTraceToString(error));
                    }
                    thumbnail = null;
                }
            } else if (MediaComponentsKt.isMediaStoreVideo(parsedUri)) {
                throwIfCancelled();
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    long videoId = ContentUris.parseId(parsedUri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    Unit unit = Unit.INSTANCE;
                    thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, videoId, 1, options);
                    Logger logger = Logger.INSTANCE;
                    if (logger.isEnabled()) {
                        logger.debug("MmImage", "videoThumbnail stage=mediaStore source=" + source + " result=" + (thumbnail == null ? "empty" : "ready"));
                    }
                } catch (CancellationException cancelled) {
                    throw cancelled;
                } catch (SecurityException denied) {
                    throw denied;
                } catch (Exception error) {
                    throwIfCancelled();
                    Logger logger = Logger.INSTANCE;
                    logger.warn("MmImage", "videoThumbnail stage=mediaStore source=" + source + " causes=" + FailureSummary.chainSummary(error));
                    if (logger.isEnabled()) {
                        logger.debug("MmImage", "videoThumbnail stage=mediaStore details=" + ExceptionsKt.stackTraceToString(error));
                    }
                    thumbnail = null;
                }
            } else {
                // Other content URIs on older APIs go straight to the retriever fallback below.
                thumbnail = null;
            }
            if (thumbnail != null) {
                return thumbnail;
            }
        }
        // Reached for every non-content scheme and for content URIs whose provider stage gave null
        // or failed.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        // Cleared when the scaled-frame path releases the retriever itself.
        boolean releaseOnExit = true;
        try {
            try {
                throwIfCancelled();
                // An opaque URI has a null path in the "file" branch, which raises
                // IllegalArgumentException; the generic handler below logs it and returns null.
                switch (source) {
                    case "file": {
                        String path = parsedUri.getPath();
                        if (path == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        mediaMetadataRetriever.setDataSource(path);
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                    case "content": {
                        mediaMetadataRetriever.setDataSource(context, parsedUri);
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                    case "http":
                    case "https": {
                        // Remote sources get an empty header map rather than any request headers.
                        mediaMetadataRetriever.setDataSource(parsedUri.toString(), MapsKt.emptyMap());
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                    // Covers the "path" label as well as unknown schemes, handing the full URI
                    // string to the retriever.
                    default: {
                        mediaMetadataRetriever.setDataSource(parsedUri.toString());
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                }
            } catch (CancellationException cancelled) {
                throw cancelled;
            } catch (SecurityException denied) {
                throw denied;
            } catch (Exception error) {
                throwIfCancelled();
                Logger logger = Logger.INSTANCE;
                logger.warn("MmImage", "videoThumbnail stage=dataSource source=" + source + " causes=" + FailureSummary.chainSummary(error));
                if (logger.isEnabled()) {
                    logger.debug("MmImage", "videoThumbnail stage=dataSource details=" + ExceptionsKt.stackTraceToString(error));
                }
                return null;
            }
            // From API 27 the retriever can decode straight to a frame bounded by maxSize on both
            // sides, avoiding a full-size decode.
            if (Build.VERSION.SDK_INT >= 27) {
                Bitmap scaledFrameAtTime;
                throwIfCancelled();
                try {
                    scaledFrameAtTime = mediaMetadataRetriever.getScaledFrameAtTime(0L, 2, maxSize, maxSize);
                    Logger logger = Logger.INSTANCE;
                    if (logger.isEnabled()) {
                        logger.debug("MmImage", "videoThumbnail stage=scaledFrame source=" + source + " result=" + (scaledFrameAtTime == null ? "empty" : "ready"));
                    }
                } catch (CancellationException cancelled) {
                    throw cancelled;
                } catch (SecurityException denied) {
                    throw denied;
                } catch (Exception error) {
                    throwIfCancelled();
                    Logger logger = Logger.INSTANCE;
                    logger.warn("MmImage", "videoThumbnail stage=scaledFrame source=" + source + " causes=" + FailureSummary.chainSummary(error));
                    if (logger.isEnabled()) {
                        logger.debug("MmImage", "videoThumbnail stage=scaledFrame details=" + ExceptionsKt.stackTraceToString(error));
                    }
                    scaledFrameAtTime = null;
                }
                if (scaledFrameAtTime != null) {
                    // Cleared before releasing, so the outer finally does not release a second
                    // time. A failure from this release propagates to the caller, unlike the outer
                    // finally, which only logs it.
                    releaseOnExit = false;
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception releaseError) {
                        // release() may declare a checked exception; pass it on unchanged
                        throw rethrowUnchecked(releaseError);
                    }
                    return scaledFrameAtTime;
                }
            }
            throwIfCancelled();
            try {
                // 18 and 19 are the video width and height metadata keys
                String widthValue = mediaMetadataRetriever.extractMetadata(18);
                Integer parsedWidth;
                // A missing or non-numeric width becomes 0, which sends the code into the
                // skipped=dimensions branch instead of decoding.
                int width = (widthValue == null || (parsedWidth = StringsKt.toIntOrNull(widthValue)) == null) ? 0 : parsedWidth.intValue();
                int height = 0;
                String heightValue = mediaMetadataRetriever.extractMetadata(19);
                Integer parsedHeight;
                if (heightValue != null && (parsedHeight = StringsKt.toIntOrNull(heightValue)) != null) {
                    height = parsedHeight.intValue();
                }
                // Multiplying as long avoids int overflow; 50000 by 50000 gives 2500000000, which
                // exceeds Integer.MAX_VALUE.
                long pixelCount = (long) width * height;
                CommonParamsKt commonParams;
                // The full decode runs only with both dimensions known and positive and the pixel
                // count within the configured limit.
                if (width > 0 && height > 0 && pixelCount <= (commonParams = CommonParamsKt.INSTANCE).getLimitBytes()) {
                    // A null reservation means the budget lacks room; the frame is skipped at once
                    // rather than waiting for memory.
                    MemoryBudget.Reservation reservation = commonParams.getBudget().tryReserveIfFree(pixelCount * 8);
                    if (reservation == null) {
                        Logger logger = Logger.INSTANCE;
                        if (logger.isEnabled()) {
                            logger.debug("MmImage", "videoThumbnail stage=originalFrame skipped=memoryBudget");
                        }
                        originalFrame = null;
                    } else {
                        Bitmap frameAtTime = null;
                        try {
                            frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L, 2);
                            if (frameAtTime != null) {
                                throwIfCancelled();
                                // The longer side is scaled to maxSize and never enlarged. For
                                // 1920x1080 and maxSize 256 the scale is 256/1920, about 0.1333,
                                // giving 256x144. For 200x100 the scale stays 1.0.
                                double scale = Math.min(1.0d, (double) maxSize / Math.max(frameAtTime.getWidth(), frameAtTime.getHeight()));
                                // Each side is clamped to at least 1 so a thin frame cannot round
                                // to zero. For 4000x2 with maxSize 256, the height is 0.128, which
                                // rounds to 0 and becomes 1.
                                originalFrame = Bitmap.createScaledBitmap(frameAtTime, RangesKt.coerceAtLeast(MathKt.roundToInt(frameAtTime.getWidth() * scale), 1), RangesKt.coerceAtLeast(MathKt.roundToInt(frameAtTime.getHeight() * scale), 1), true);
                                // The scaled bitmap may be the frame itself, which then must not be recycled.
                                if (originalFrame == frameAtTime) {
                                    frameAtTime = null;
                                }
                            } else {
                                originalFrame = null;
                            }
                        } finally {
                            if (frameAtTime != null) {
                                frameAtTime.recycle();
                                Unit unit = Unit.INSTANCE;
                            }
                            reservation.release();
                        }
                    }
                } else {
                    Logger logger = Logger.INSTANCE;
                    if (logger.isEnabled()) {
                        logger.debug("MmImage", "videoThumbnail stage=originalFrame skipped=dimensions width=" + width + " height=" + height);
                    }
                    originalFrame = null;
                }
                Logger logger = Logger.INSTANCE;
                if (logger.isEnabled()) {
                    logger.debug("MmImage", "videoThumbnail stage=originalFrame source=" + source + " result=" + (originalFrame == null ? "empty" : "ready"));
                }
            } catch (CancellationException cancelled) {
                throw cancelled;
            } catch (SecurityException denied) {
                throw denied;
            } catch (Exception error) {
                // A decode or scaling failure that is not cancellation leaves originalFrame null,
                // so the method still returns normally after releasing the retriever.
                throwIfCancelled();
                Logger logger = Logger.INSTANCE;
                logger.warn("MmImage", "videoThumbnail stage=originalFrame source=" + source + " causes=" + FailureSummary.chainSummary(error));
                if (logger.isEnabled()) {
                    logger.debug("MmImage", "videoThumbnail stage=originalFrame details=" + ExceptionsKt.stackTraceToString(error));
                }
                originalFrame = null;
            }
        } finally {
            // Skipped only after the scaled-frame path has already released the retriever. Errors
            // here are logged at debug level only, so a release failure never replaces the
            // method's result.
            if (releaseOnExit) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception releaseError) {
                    Logger logger = Logger.INSTANCE;
                    if (logger.isEnabled()) {
                        logger.debug("MmImage", "videoThumbnail stage=release causes=" + FailureSummary.chainSummary(releaseError));
                    }
                }
            }
        }
        // Null when the metadata was unusable, the budget was full, no frame was decoded, or
        // decoding failed.
        return originalFrame;
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
     * exception pass through unwrapped without a throws clause. Returning RuntimeException lets
     * callers write "throw rethrowUnchecked(...)", so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
