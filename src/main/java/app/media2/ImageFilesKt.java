/*
 * Turns a still image file into a size-bounded, upright ARGB_8888 bitmap and writes bitmaps out as
 * PNG at a request's output path. decodeScaledBitmap reads only the header first, rejects
 * unsupported containers and truncated files, picks a power-of-two sample size, decodes, then
 * scales to the exact target and applies EXIF mirror and rotation. checkDimensions enforces the
 * request's pixel budget at each stage, and scaledSize gives the largest side a sampled decode can
 * produce. encodePng takes ownership of its input bitmap, redraws it into a fresh buffer and
 * recycles both bitmaps whatever the outcome.
 */
package app.media2;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.coroutines.Continuation;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.image.DecodeErrorCode;
import app.image.StillImagePreparationException;
import app.image.StillImagePreparationRequest;
import app.image.StillImagePreparationResult;
import app.image.StillImageSupport;

import androidx.exifinterface.media.ExifInterface;

import kotlinx.coroutines.JobKt;


import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public abstract class ImageFilesKt {
    /**
     * Forwards unchanged; the other access$ methods here forward the same way.
     */
    public static final void access$checkDimensions(int width, int height, StillImagePreparationRequest request) throws StillImagePreparationException {
        checkDimensions(width, height, request);
    }

    public static final Bitmap access$decodeScaledBitmap(File input, StillImagePreparationRequest request) throws StillImagePreparationException, IOException {
        return decodeScaledBitmap(input, request);
    }

    public static final Object access$encodePng(Bitmap bitmap, StillImagePreparationRequest request, String contentType, Continuation continuation) throws StillImagePreparationException {
        return encodePng(bitmap, request, contentType, continuation);
    }

    public static final void checkDimensions(int width, int height, StillImagePreparationRequest request) throws StillImagePreparationException {
        if (width <= 0 || height <= 0) {
            throw new StillImagePreparationException(DecodeErrorCode.Decode, "invalid_dimensions", null, 4, null);
        }
        // The product is taken in long: 50000 × 50000 = 2,500,000,000 would overflow int and slip
        // under the budget.
        if ((long) width * height > request.defaultPixelBudget()) {
            throw new StillImagePreparationException(DecodeErrorCode.ResourceLimit, "pixel_budget", null, 4, null);
        }
    }

    public static final Bitmap decodeScaledBitmap(File input, StillImagePreparationRequest request) throws StillImagePreparationException, IOException {
        int rotation;
        ColorSpace colorSpace;
        ExifInterface exif;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth, outHeight and outMimeType from the header without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(input.getPath(), options);
        String mimeType = options.outMimeType;
        // An unreadable header leaves outMimeType null, which the set does not contain, so that
        // case is rejected here too.
        if (!SetsKt.setOf((Object[]) new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"}).contains(mimeType)) {
            throw new StillImagePreparationException(DecodeErrorCode.Unsupported, "legacy_container", null, 4, null);
        }
        Pair<Integer, Integer> targetSize = StillImageSupport.computeTargetSize(options.outWidth, options.outHeight, request.getMaxLongSidePx());
        int targetWidth = ((Number) targetSize.component1()).intValue();
        int targetHeight = ((Number) targetSize.component2()).intValue();
        // Checking the target first also guarantees positive targets, which the sampling loop
        // needs in order to stop.
        checkDimensions(targetWidth, targetHeight, request);
        final Ref.IntRef sampleSize = new Ref.IntRef();
        sampleSize.element = 1;
        // Doubles the sample while one more halving still keeps both sides at or above the target;
        // e.g. 4000×3000 with target 1000×750 stops at 4, for a 1000×750 decode.
        while (true) {
            int outWidth = options.outWidth;
            int currentSample = sampleSize.element;
            if (outWidth / (currentSample * 2L) < targetWidth || options.outHeight / (currentSample * 2L) < targetHeight) {
                break;
            } else {
                sampleSize.element = currentSample * 2;
            }
        }
        // Re-checks the budget with the rounded-up size the sampled decode may actually yield.
        checkDimensions(scaledSize(sampleSize, options.outWidth), scaledSize(sampleSize, options.outHeight), request);
        // The file is opened read-only to confirm it is complete before the full decode, and it is
        // closed on both the failure and the success path.
        RandomAccessFile randomAccessFile = new RandomAccessFile(input, "r");
        try {
            long length = randomAccessFile.length();
            boolean complete;
            if (mimeType == null) {
                complete = false;
            } else {
                // Each case matches on the string's hash and then confirms with equals; any other
                // type counts as incomplete.
                switch (mimeType.hashCode()) {
                    case -1487394660:
                        // A complete JPEG ends with the EOI marker
                        if (mimeType.equals("image/jpeg") && length >= 2) {
                            // Only the final two bytes are read, so any trailing data after the
                            // marker also fails.
                            randomAccessFile.seek(length - 2);
                            complete = randomAccessFile.readUnsignedShort() == 65497;
                        } else {
                            complete = false;
                        }
                        break;
                    case -1487018032:
                    case -879272239:
                        // WebP (RIFF) and BMP headers hold the file size in little-endian order
                        if ((mimeType.equals("image/webp") || mimeType.equals("image/bmp")) && length >= 12) {
                            // The WebP size sits at offset 4 and excludes the 8-byte RIFF header,
                            // hence the +8 (a 1000-byte file stores 992); BMP stores the whole
                            // file size at offset 2. The mask reads the swapped value as unsigned.
                            randomAccessFile.seek(Intrinsics.areEqual(mimeType, "image/webp") ? 4L : 2L);
                            complete = (((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L) + (Intrinsics.areEqual(mimeType, "image/webp") ? 8L : 0L) == length;
                        } else {
                            complete = false;
                        }
                        break;
                    case -879258763:
                        // A complete PNG ends with an empty IEND chunk
                        if (mimeType.equals("image/png") && length >= 12) {
                            // The last 12 bytes must be a zero length, the chunk type and its CRC,
                            // so bytes after that chunk fail the check.
                            randomAccessFile.seek(length - 12);
                            complete = randomAccessFile.readInt() == 0 && randomAccessFile.readInt() == 1229278788 && randomAccessFile.readInt() == -1371381630;
                        } else {
                            complete = false;
                        }
                        break;
                    default:
                        complete = false;
                        break;
                }
            }
            if (!complete) {
                throw new StillImagePreparationException(DecodeErrorCode.IncompleteImage, "legacy_container_end", null, 4, null);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(randomAccessFile, th);
            throw th;
        }
        exif = null;
        CloseableKt.closeFinally(randomAccessFile, null);
        // inScaled is off so that density scaling cannot change the sampled size; on API 26 and
        // above sRGB pixels are requested.
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        decodeOptions.inSampleSize = sampleSize.element;
        decodeOptions.inScaled = false;
        if (Build.VERSION.SDK_INT >= 26) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            decodeOptions.inPreferredColorSpace = colorSpace;
        }
        Bitmap decoded = BitmapFactory.decodeFile(input.getPath(), decodeOptions);
        // decodeFile returns null when the data cannot be decoded.
        if (decoded == null) {
            throw new StillImagePreparationException(DecodeErrorCode.Decode, "legacy_decode", null, 4, null);
        }
        // Any failure from here on, including EXIF reading or the transform, recycles the decoded
        // bitmap before rethrowing.
        try {
            int outWidth = options.outWidth;
            int sample = sampleSize.element;
            int minWidth = outWidth / sample;
            int maxWidth = scaledSize(sampleSize, outWidth);
            int width = decoded.getWidth();
            // Each decoded side must lie between the floored and the ceiling-divided source size;
            // e.g. 4001 at sample 4 allows 1000 to 1001.
            if (minWidth <= width && width <= maxWidth) {
                int outHeight = options.outHeight;
                int minHeight = outHeight / sample;
                int maxHeight = scaledSize(sampleSize, outHeight);
                int height = decoded.getHeight();
                if (minHeight <= height && height <= maxHeight) {
                    // BMP skips the EXIF read, keeps exif null and so gets no mirror or rotation.
                    if (SetsKt.setOf((Object[]) new String[]{"image/jpeg", "image/png", "image/webp"}).contains(mimeType)) {
                        exif = new ExifInterface(input);
                    }
                    Matrix matrix = new Matrix();
                    // Scales to the exact target first, e.g. 1000×750 to 800×600 gives 0.8 on both
                    // axes; the mirror is then applied before the rotation.
                    matrix.postScale((float) targetWidth / decoded.getWidth(), (float) targetHeight / decoded.getHeight());
                    if (exif != null && exif.isFlipped()) {
                        matrix.postScale(-1.0f, 1.0f);
                    }
                    if (exif != null) {
                        rotation = exif.getRotationDegrees();
                    } else {
                        rotation = 0;
                    }
                    matrix.postRotate(rotation);
                    // With no scale, mirror or rotation, the decoded bitmap is returned without a
                    // copy.
                    if (matrix.isIdentity()) {
                        return decoded;
                    }
                    Bitmap transformed = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    Intrinsics.checkNotNullExpressionValue(transformed, "createBitmap(...)");
                    // createBitmap can return the same instance, so the source is recycled only
                    // when a new bitmap was made.
                    if (transformed != decoded) {
                        decoded.recycle();
                    }
                    return transformed;
                }
            }
            // Reached when either decoded side falls outside its allowed range.
            throw new StillImagePreparationException(DecodeErrorCode.IncompleteImage, "legacy_dimensions", null, 4, null);
        } catch (Throwable th) {
            decoded.recycle();
            throw th;
        }
    }

    // Ceiling division of a source dimension by the sample size
    public static final int scaledSize(Ref.IntRef sampleSize, int size) {
        // Long arithmetic keeps size + sample − 1 from overflowing for sizes near
        // Integer.MAX_VALUE.
        int sample = sampleSize.element;
        return (int) (((long) size + sample - 1L) / sample);
    }

    public static final List<app.image.MediaEngine> supportedCodecs() {
        // Returns a single engine chosen by API level: AndroidImageDecoder on 28 and above,
        // AndroidBitmapFactoryDecoder below.
        return CollectionsKt.listOf(Build.VERSION.SDK_INT >= 28 ? AndroidImageDecoder.INSTANCE : AndroidBitmapFactoryDecoder.INSTANCE);
    }

    public static final void deleteFile(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // File.delete signals failure only by returning false, so a missing file raises nothing.
        new File(path).delete();
    }

    public static final Object encodePng(Bitmap bitmap, StillImagePreparationRequest request, String contentType, Continuation continuation) throws StillImagePreparationException {
        // The outer finally recycles the input bitmap on every path, so callers must not use it
        // after this call.
        try {
            // Throws CancellationException if the coroutine's job is cancelled, before anything is
            // allocated.
            JobKt.ensureActive(continuation.getContext());
            checkDimensions(bitmap.getWidth(), bitmap.getHeight(), request);
            Bitmap output;
            // Drawing into this new mutable ARGB_8888 buffer, which is sRGB on API 26 and above,
            // converts the source to that config.
            if (Build.VERSION.SDK_INT >= 26) {
                output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888, true, ColorSpace.get(ColorSpace.Named.SRGB));
            } else {
                output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            try {
                new Canvas(output).drawBitmap(bitmap, 0.0f, 0.0f, null);
                // Cancellation is checked again before the file is written.
                JobKt.ensureActive(continuation.getContext());
                try {
                    FileOutputStream stream = new FileOutputStream(new File(request.getOutputPath()));
                    try {
                        // PNG is lossless, so quality 100 does not change the output; a false
                        // return means encoding failed.
                        if (!output.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                            throw new StillImagePreparationException(DecodeErrorCode.Storage, "png_encode", null, 4, null);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(stream, null);
                } catch (IOException e) {
                    throw new StillImagePreparationException(DecodeErrorCode.Storage, "png_write", e);
                }
                return new StillImagePreparationResult(request.getOutputPath(), output.getWidth(), output.getHeight(), contentType, 0, 16, null);
            } finally {
                // The output buffer is recycled even on success; only the written file and the
                // result remain.
                output.recycle();
            }
        } finally {
            bitmap.recycle();
        }
    }
}
