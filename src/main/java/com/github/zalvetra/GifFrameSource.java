/*
 * Reads a whole GIF file into memory, checks its parsed header in open, and then offers three ways
 * to decode it, each building its own GifDecoder over the same bytes and clearing it when done.
 * buildPreview makes downscaled, sampled copies that fit GifFrameOptions limits. decodeFrames
 * returns every full-size frame for the caller to own. processFrames streams full-size frames to a
 * GifFrameProcessor and recycles each one after its callback. Fields never change after
 * construction, so one source can be decoded more than once.
 */
package com.github.zalvetra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gifdecoder.Decoder;
import gifdecoder.GifDecoder;
import gifdecoder.GifHeader;
import gifdecoder.GifHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import logging.Logger;

public class GifFrameSource {
    private static final String TAG = "GifFrameSource";
    /**
     * Stands in for any frame delay of zero or less; see safeDelay.
     */
    private static final int DEFAULT_FRAME_DELAY_MS = 100;

    private final String mPath;
    /**
     * Entire file contents; each decode wraps them in a new ByteBuffer, so calls never share a
     * read position.
     */
    private final byte[] mData;
    private final GifHeader mHeader;

    private GifFrameSource(String path, byte[] data, GifHeader header) {
        mPath = path;
        mData = data;
        mHeader = header;
    }

    @Nullable
    public GifHeader getHeader() {
        return mHeader;
    }

    /**
     * Doubles the divisor until both dimensions fit the limits, so the result is a power of two;
     * e.g. 1000x500 with 360x360 goes 1 → 2 (500x250, still too wide) → 4 (250x125). Limits below
     * 1 are raised to 1 so the loop always ends.
     */
    @SuppressWarnings("SameParameterValue")
    private static int calculateSampleSize(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
        final int safeMaxWidth = Math.max(1, maxWidth);
        final int safeMaxHeight = Math.max(1, maxHeight);
        int inSampleSize = 1;
        while (srcWidth / inSampleSize > safeMaxWidth || srcHeight / inSampleSize > safeMaxHeight) {
            inSampleSize *= 2;
        }
        return Math.max(1, inSampleSize);
    }

    /**
     * Returns the larger of two strides: one that keeps at most maxFrames frames, and one that
     * keeps only as many frames as fit in maxMemoryBytes at 4 bytes per pixel. E.g. 120 frames,
     * max 60, 250x125 frames, 24 MiB: the frame stride is ceil(120/60)=2; 125000 bytes per frame
     * allows 201 frames, giving stride 1; the result is 2.
     */
    private static int calculateSampleStep(int frameCount, int maxFrames, int frameWidth, int frameHeight, long maxMemoryBytes) {
        final int safeMaxFrames = Math.max(1, maxFrames);
        int sampleStep = Math.max(1, (int) Math.ceil(frameCount / (double) safeMaxFrames));

        final long bytesPerFrame = Math.max(1L, (long) frameWidth * frameHeight * 4L);
        // Taking the max with bytesPerFrame still allows one frame when a single frame is bigger
        // than the budget or the budget is zero or negative.
        final int maxFramesByMemory = Math.max(1, (int) (Math.max(bytesPerFrame, maxMemoryBytes) / bytesPerFrame));
        final int sampleStepByMemory = Math.max(1, (int) Math.ceil(frameCount / (double) maxFramesByMemory));
        return Math.max(sampleStep, sampleStepByMemory);
    }

    /**
     * Draws the frame into a new ARGB_8888 bitmap so the copy lives on after the decoder's frame
     * is recycled, then makes each pixel whose exact ARGB value is in excludeColors transparent.
     * Returns null if allocating or drawing fails, recycling any partial copy.
     */
    @Nullable
    private static Bitmap copyForPreview(Bitmap source, HashSet<Integer> excludeColors) {
        Bitmap out = null;
        try {
            out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(source, 0, 0, paint);

            if (excludeColors != null && excludeColors.size() > 0) {
                int width = out.getWidth();
                int height = out.getHeight();
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        // Each pixel is read and written one at a time; the HashSet keeps each
                        // lookup constant time.
                        if (excludeColors.contains(out.getPixel(x, y))) {
                            out.setPixel(x, y, Color.TRANSPARENT);
                        }
                    }
                }
            }
            return out;
        } catch (OutOfMemoryError | Exception e) {
            recycle(out);
            return null;
        }
    }

    /**
     * Returns null rather than throwing for an empty path, a missing or empty file, a header the
     * parser marks with a non-zero status, or zero frames; only read failures throw IOException.
     */
    @Nullable
    public static GifFrameSource open(@Nullable String path) throws IOException {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }

        byte[] data = readFileBytes(path);
        if (data.length <= 0) {
            return null;
        }

        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header == null || header.getStatus() != 0 || header.getFrameCount() <= 0) {
            return null;
        }

        return new GifFrameSource(path, data, header);
    }

    /**
     * Copies the file in 16 KiB chunks; both streams are closed in finally, even when a read
     * throws.
     */
    private static byte[] readFileBytes(String path) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
            byte[] chunk = new byte[16 * 1024];
            int length;
            while ((length = inputStream.read(chunk)) != -1) {
                output.write(chunk, 0, length);
            }
            return output.toByteArray();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            output.close();
        }
    }

    private static void recycle(@Nullable Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private static void recycleAll(@Nullable List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (int i = 0; i < bitmaps.size(); i++) {
            recycle(bitmaps.get(i));
        }
    }

    private static int safeDelay(int delayMs) {
        return delayMs <= 0 ? DEFAULT_FRAME_DELAY_MS : delayMs;
    }

    /**
     * Returns null for an empty list, so copyForPreview skips its pixel scan entirely.
     */
    private static HashSet<Integer> toColorSet(@Nullable List<Integer> colors) {
        if (colors == null || colors.size() <= 0) {
            return null;
        }
        return new HashSet<>(colors);
    }

    /**
     * Decodes every frame at the calculateSampleSize scale but copies only frames whose index is a
     * multiple of sampleStep, so durationMs covers all frames while frames holds the kept subset.
     * Never returns null: on an error the kept copies are recycled and removed, but the size,
     * stride and duration gathered so far stay in the result.
     */
    public GifPreviewResult buildPreview(@Nullable GifFrameOptions options, @Nullable List<Integer> excludeColors) {
        GifFrameOptions safeOptions = options == null ? new GifFrameOptions() : options;
        GifPreviewResult result = new GifPreviewResult();
        result.sourceFrameCount = mHeader.getFrameCount();

        int sampleSize = calculateSampleSize(mHeader.getWidth(), mHeader.getHeight(), safeOptions.maxWidth, safeOptions.maxHeight);
        GifDecoder gifDecoder = null;
        try {
            // Bitmaps the decoder releases are recycled, because only copies leave this method.
            gifDecoder = new GifDecoder(new RecyclingBitmapPool(), mHeader, ByteBuffer.wrap(mData), sampleSize);
            result.width = gifDecoder.getWidth();
            result.height = gifDecoder.getHeight();

            int frameCount = mHeader.getFrameCount();
            // Uses the decoded, sampled size instead of the header size, so the memory budget
            // matches the copies actually kept.
            result.sampleStep = calculateSampleStep(frameCount, safeOptions.maxFrames, gifDecoder.getWidth(),
                    gifDecoder.getHeight(), safeOptions.maxMemoryBytes);
            HashSet<Integer> colors = toColorSet(excludeColors);

            for (int i = 0; i < frameCount; i++) {
                gifDecoder.advance();
                // The delay is added before the null check, so frames that fail to decode still
                // count toward durationMs.
                int delayMs = safeDelay(gifDecoder.getDelay(i));
                result.durationMs += delayMs;

                Bitmap frame = gifDecoder.getNextFrame();
                if (frame == null) {
                    continue;
                }

                // With sampleStep 2, frames 0, 2, 4 and so on are copied; a null frame at a kept
                // index is left out, not replaced by a neighbour.
                if (i % result.sampleStep == 0) {
                    Bitmap copy = copyForPreview(frame, colors);
                    if (copy != null) {
                        result.frames.add(copy);
                    }
                }
                // The decoder's frame is recycled once copied; the caller owns the copies in
                // frames and recycles them.
                recycle(frame);
            }
            return result;
        } catch (OutOfMemoryError e) {
            Logger.error(TAG, "buildPreview oom, path=" + mPath + ", error=" + e.getMessage());
            recycleAll(result.frames);
            result.frames.clear();
        } catch (Exception e) {
            Logger.error(TAG, "buildPreview failed, path=" + mPath + ", error=" + e.getMessage());
            recycleAll(result.frames);
            result.frames.clear();
        } finally {
            // Clearing in finally frees the decoder on success, on a caught error and on an early
            // return alike.
            if (gifDecoder != null) {
                gifDecoder.clear();
            }
        }
        return result;
    }

    /**
     * Returns every frame at full size, in order, for the caller to own and recycle.
     * NoOpBitmapPool stops the decoder from recycling bitmaps it releases, since those are the
     * ones handed back. Null or recycled frames are skipped, so the list can be shorter than
     * getFrameCount; after an error it is recycled and returned empty.
     */
    @NonNull
    public ArrayList<Bitmap> decodeFrames() {
        ArrayList<Bitmap> frames = new ArrayList<>();
        GifDecoder gifDecoder = null;
        try {
            gifDecoder = new GifDecoder(new NoOpBitmapPool(), mHeader, ByteBuffer.wrap(mData), 1);
            int frameCount = mHeader.getFrameCount();
            for (int i = 0; i < frameCount; i++) {
                gifDecoder.advance();
                Bitmap frame = gifDecoder.getNextFrame();
                if (frame != null && !frame.isRecycled()) {
                    frames.add(frame);
                }
            }
            return frames;
        } catch (OutOfMemoryError e) {
            Logger.error(TAG, "decodeFrames oom, path=" + mPath + ", error=" + e.getMessage());
            recycleAll(frames);
            frames.clear();
        } catch (Exception e) {
            Logger.error(TAG, "decodeFrames failed, path=" + mPath + ", error=" + e.getMessage());
            recycleAll(frames);
            frames.clear();
        } finally {
            if (gifDecoder != null) {
                gifDecoder.clear();
            }
        }
        return frames;
    }

    public int getFrameCount() {
        return mHeader.getFrameCount();
    }

    public int getHeight() {
        return mHeader.getHeight();
    }

    public int getWidth() {
        return mHeader.getWidth();
    }

    /**
     * Passes full-size frames to the processor one at a time, so only the current frame is held.
     * Returns true only if every decoded frame was passed on and accepted. Returns false for a
     * null processor, a stop request or an error, which is logged, not thrown. Frames that decode
     * to null get no callback, so the indices passed can have gaps.
     */
    public boolean processFrames(@Nullable GifFrameProcessor processor) {
        if (processor == null) {
            return false;
        }

        GifDecoder gifDecoder = null;
        try {
            gifDecoder = new GifDecoder(new RecyclingBitmapPool(), mHeader, ByteBuffer.wrap(mData), 1);
            int frameCount = mHeader.getFrameCount();
            for (int i = 0; i < frameCount; i++) {
                gifDecoder.advance();
                int delayMs = safeDelay(gifDecoder.getDelay(i));
                Bitmap frame = gifDecoder.getNextFrame();
                if (frame == null) {
                    continue;
                }
                boolean next;
                try {
                    next = processor.onFrame(frame, i, frameCount, delayMs);
                } finally {
                    recycle(frame);
                }
                if (!next) {
                    return false;
                }
            }
            return true;
        } catch (OutOfMemoryError e) {
            Logger.error(TAG, "processFrames oom, path=" + mPath + ", error=" + e.getMessage());
            return false;
        } catch (Exception e) {
            Logger.error(TAG, "processFrames failed, path=" + mPath + ", error=" + e.getMessage());
            return false;
        } finally {
            if (gifDecoder != null) {
                gifDecoder.clear();
            }
        }
    }

    /**
     * Allocates new bitmaps and arrays and recycles released bitmaps; arrays are left to the
     * garbage collector.
     */
    private static class RecyclingBitmapPool implements Decoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(@NonNull Bitmap bitmap) {
            recycle(bitmap);
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void releaseByteArray(@NonNull byte[] bytes) {
            //No-op.
        }

        @Override
        public void releaseIntArray(@NonNull int[] array) {
            //No-op.
        }
    }

    /**
     * Allocates like RecyclingBitmapPool but never recycles, because decodeFrames hands the
     * decoded bitmaps to its caller.
     */
    private static class NoOpBitmapPool implements Decoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(@NonNull Bitmap bitmap) {
            //No-op. Decoded frames are returned to the caller and must not be recycled.
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void releaseByteArray(@NonNull byte[] bytes) {
            //No-op.
        }

        @Override
        public void releaseIntArray(@NonNull int[] array) {
            //No-op.
        }
    }
}
