// Stand-in for AOSP's android.support.rastermill.FrameSequenceDrawable (native, not served): draws a
// FrameSequence at the time played so far and, while started, keeps redrawing until stopped.
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Frames come from android.graphics.Movie at the elapsed time modulo one loop, redrawn every 16 ms
 * while running; unlike the AOSP class, which paints with its alpha and color filter and decodes
 * into the provider's bitmaps, this stub ignores the bitmap provider, never applies the alpha and
 * drops color filters.
 */
public class FrameSequenceDrawable extends Drawable implements Animatable, Runnable {

    /** Supplies the bitmaps frames are drawn into; kept for callers that pool bitmaps. */
    public interface BitmapProvider {
        Bitmap acquireBitmap(int minWidth, int minHeight);

        void releaseBitmap(Bitmap bitmap);
    }

    private static final long FRAME_DELAY_MS = 16;

    private final FrameSequence frameSequence;
    private boolean running;
    private long startTime;
    private int alpha = 255;

    public FrameSequenceDrawable(FrameSequence frameSequence) {
        this.frameSequence = frameSequence;
    }

    public FrameSequenceDrawable(FrameSequence frameSequence, BitmapProvider bitmapProvider) {
        this(frameSequence);
    }

    public FrameSequence getFrameSequence() {
        return frameSequence;
    }

    @Override
    public void draw(Canvas canvas) {
        int duration = frameSequence.getDuration();
        long played = running ? SystemClock.uptimeMillis() - startTime : 0;
        frameSequence.movie.setTime(duration > 0 ? (int) (played % duration) : 0);
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (getIntrinsicWidth() > 0 && getIntrinsicHeight() > 0) {
            canvas.scale(bounds.width() / (float) getIntrinsicWidth(), bounds.height() / (float) getIntrinsicHeight());
        }
        frameSequence.movie.draw(canvas, 0, 0);
        canvas.restoreToCount(save);
        if (running) scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY_MS);
    }

    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    /** Ends the drawable for good; the stand-in pools no bitmaps, so this only stops it. */
    public void destroy() {
        stop();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return frameSequence.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frameSequence.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return frameSequence.isOpaque() && alpha == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
