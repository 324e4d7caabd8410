/*
 * Composites animation frames onto one ARGB_8888 buffer sized from frameSize, while callers give
 * regions in logical coordinates that scaledRect maps onto the buffer. writeInput decodes each
 * encoded frame, downsampled for its target rect, and draws it there, and configure makes a region
 * transparent. start copies the buffer into lastFrame through takeFrame, and flush later restores
 * the buffer from that copy, so flush needs a prior start. close passes lastFrame and the buffer
 * to bitmapPool.c, and the renderer must not draw after that.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class FrameRenderer implements FrameDecoder {
    public final Bitmap buffer;
    public final Canvas canvas;
    public final E2.d_2 bitmapPool;
    public final Paint bitmapPaint;
    public final Paint clearPaint;
    public final int logicalWidth;
    public final int logicalHeight;
    public Bitmap lastFrame;

    public FrameRenderer(int logicalWidth, int logicalHeight, FrameSize frameSize, E2.d_2 bitmapPool) {
        V4.Intrinsics.h(frameSize, "size");
        V4.Intrinsics.h(bitmapPool, "pool");
        this.logicalWidth = logicalWidth;
        this.logicalHeight = logicalHeight;
        this.bitmapPool = bitmapPool;
        Bitmap bitmap = bitmapPool.d(frameSize.getWidth(), frameSize.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        bitmap.eraseColor(0);
        V4.Intrinsics.g(bitmap, "apply(...)");
        this.buffer = bitmap;
        this.canvas = new Canvas(this.buffer);
        // Paint.FILTER_BITMAP_FLAG
        this.bitmapPaint = new Paint(2);
        Paint paint = new Paint();
        // CLEAR mode makes any shape drawn with this paint zero the pixels under it instead of
        // painting over them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    @Override // R3.FrameDecoder
    public void flush() {
        Bitmap bitmap = this.lastFrame;
        if (bitmap == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The buffer is erased first so that transparent areas of the snapshot do not leave
        // current pixels showing through.
        this.buffer.eraseColor(0);
        this.canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        this.bitmapPool.c(bitmap);
        this.lastFrame = null;
    }

    @Override // R3.FrameDecoder
    public void close() {
        Bitmap bitmap = this.lastFrame;
        if (bitmap != null) {
            this.bitmapPool.c(bitmap);
        }
        this.lastFrame = null;
        this.bitmapPool.c(this.buffer);
    }

    @Override // R3.FrameDecoder
    public void configure(int left, int top, int width, int height) {
        this.canvas.drawRect(scaledRect(left, top, width, height), this.clearPaint);
    }

    @Override // R3.FrameDecoder
    public void writeInput(byte[] encodedFrame, int left, int top, int width, int height, boolean isFullFrame) {
        V4.Intrinsics.h(encodedFrame, "encodedFrame");
        RectF rect = scaledRect(left, top, width, height);
        // The sample size comes from the region's source size and the larger side of its scaled
        // rect rounded up, e.g. a rect 37.2 by 20 px passes 38.
        int sampleSize = GifHeaders.computeSampleSize(width, height, (int) Math.ceil(Math.max(rect.width(), rect.height())));
        int length = encodedFrame.length;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        F4.Unit unit = F4.Unit.INSTANCE;
        Bitmap frame = BitmapFactory.decodeByteArray(encodedFrame, 0, length, options);
        if (frame == null) {
            throw new IllegalStateException("Animation frame decode failed");
        }
        try {
            if (isFullFrame) {
                configure(left, top, width, height);
            }
            // A null source rect stretches the whole decoded bitmap into rect, so downsampling
            // changes detail but not placement.
            this.canvas.drawBitmap(frame, null, rect, this.bitmapPaint);
        } finally {
            // Recycled in finally so the decoded bitmap's memory is freed even if clearing or
            // drawing throws.
            frame.recycle();
        }
    }

    @Override // R3.FrameDecoder
    public void start() {
        Bitmap bitmap = this.lastFrame;
        if (bitmap != null) {
            this.bitmapPool.c(bitmap);
        }
        // The previous snapshot goes to bitmapPool.c before it is replaced, so repeated start
        // calls keep only the latest copy.
        this.lastFrame = takeFrame();
    }

    public final RectF scaledRect(int left, int top, int width, int height) {
        // Maps each axis from logical to buffer pixels, e.g. logical 100x50 with a 200x100 buffer
        // turns left 10, top 5, 20 by 10 into (20, 10, 60, 30).
        return new RectF((float) left * this.buffer.getWidth() / this.logicalWidth, (float) top * this.buffer.getHeight() / this.logicalHeight, (float) (left + width) * this.buffer.getWidth() / this.logicalWidth, (float) (top + height) * this.buffer.getHeight() / this.logicalHeight);
    }

    @Override // R3.FrameDecoder
    public Bitmap takeFrame() {
        Bitmap bitmap = this.bitmapPool.d(this.buffer.getWidth(), this.buffer.getHeight(), Bitmap.Config.ARGB_8888);
        V4.Intrinsics.g(bitmap, "get(...)");
        try {
            bitmap.setHasAlpha(true);
            bitmap.eraseColor(0);
            // The caller owns the returned copy; on any failure the bitmap goes to bitmapPool.c
            // and the error is rethrown.
            new Canvas(bitmap).drawBitmap(this.buffer, 0.0f, 0.0f, null);
            return bitmap;
        } catch (Throwable error) {
            this.bitmapPool.c(bitmap);
            throw error;
        }
    }
}
