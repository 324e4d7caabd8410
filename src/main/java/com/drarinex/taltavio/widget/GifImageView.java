/*
 * Shows an animated image decoded into a Movie, and falls back to a still bitmap when that decode
 * fails. setGifResource and setGifPath decode on an executor thread, then post to a handler that
 * stores the movie, fixes the duration and requests layout. While the view is started and not
 * paused, each onDraw works out the frame time from uptime, startTime, totalPausedTime and speed,
 * sets it on the movie, and draws the movie scaled and centred using the values onMeasure
 * computed; it then invalidates to draw the next frame. pause and play keep pause bookkeeping so
 * playback resumes where it stopped, and the listener hears start, progress, pause, resume and
 * finish events.
 */
package com.drarinex.taltavio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.appcompat.widget.AppCompatImageView;

import com.drarinex.taltavio.R;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

import executor.BackgroundExecutor;
import logging.Logger;

public class GifImageView extends AppCompatImageView {
    /**
     * onProgress fires from getCurrentFrameTime for every frame drawn while playing, and once from
     * each setPercent call.
     */
    public interface PlaybackListener {
        void onResume();

        void onFinish();

        /**
         * Receives true when pause() actually pauses, and false when pause() is called with no
         * movie, while already paused or before playback started.
         */
        void onPausedChanged(boolean shouldPlay);

        void onProgress(@FloatRange(from = 0, to = 1) float percent, long currentTime, long duration);

        void onStart();
    }

    private PlaybackListener playbackListener;
    /**
     * Decoded on an IO thread and set only on the main thread, where it is read.
     */
    private volatile Movie movie;
    /**
     * startTime is the uptime at which frame zero would have shown, pauseTime is the uptime of the
     * latest pause, and totalPausedTime sums all pause lengths; subtracting that sum from uptime
     * keeps paused time from advancing frames.
     */
    private long startTime;
    private long pauseTime;
    private long totalPausedTime;
    /**
     * Ratios of movie size to view size, updated in onMeasure only for dimensions measured EXACTLY
     * and otherwise left at their last values; movieScale is the larger ratio, so the whole frame
     * fits in the view.
     */
    private float scaleWidthRatio = 1f;
    private float scaleHeightRatio = 1f;
    private float movieScale = 1f;

    private float offsetX = 0f;
    private float offsetY = 0f;

    /**
     * -1 means loop forever; any other value is the number of full cycles after which
     * getCurrentFrameTime stops playback.
     */
    private int loopCount = -1;
    private float speed = 1f;
    private float rotation = 0; //旋转角度
    private volatile boolean flipHorizontal = false;
    private volatile boolean flipVertical = false;
    private volatile boolean reverse = false;

    private volatile boolean paused;
    private volatile boolean started;
    private boolean visibleOnScreen = true;

    /**
     * Last position as a fraction of duration, written by setPercent, seekTo and every playing
     * frame in getCurrentFrameTime.
     */
    @FloatRange(from = 0, to = 1)
    float percent;
    /**
     * Replaced by 1000 ms when a decoded movie reports duration 0, which keeps the modulo and
     * divisions by duration defined.
     */
    private long duration = 1000L;
    /**
     * When a limited loop count runs out, true holds the last frame (time = duration) and false
     * shows frame 0.
     */
    private boolean loopOnEnd = false;

    public GifImageView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, -1);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Restarts the clock from now, clears pause bookkeeping and undoes mirroring, reversal and
     * rotation. started becomes true even with no movie yet, so drawing can begin as soon as a
     * decoded movie is stored.
     */
    private void reset() {
        flipHorizontal = flipVertical = reverse = false;
        started = true;
        startTime = SystemClock.uptimeMillis();
        pauseTime = totalPausedTime = 0;
        paused = false;
        setScaleX(1);
        setScaleY(1);
        rotation = 0;
        setRotation(0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Attributes are read by index into the GifImageView styleable: 2 is the source resource,
        // 0 auto start, 3 the loop count and 1 whether to hold the last frame.
        final TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.GifImageView, defStyle, 0);
        int resId = attributeArray.getResourceId(2, 0);
        boolean autoStart = attributeArray.getBoolean(0, true);
        loopCount = attributeArray.getInt(3, -1);
        loopOnEnd = attributeArray.getBoolean(1, false);
        if (resId > 0) {
            setGifResource(resId, null);
            // loopCount was already read above, so a limited count from the attribute applies
            // whether or not startLoop has any effect here.
            if (autoStart) {
                startLoop(loopCount);
            }
        }
        attributeArray.recycle();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Translates by the centring offsets, then scales by 1/movieScale, so a movie twice the view's
     * width (movieScale 2) is drawn at half size; movies with no width or height are skipped.
     */
    private void drawMovie(Canvas canvas) {
        if (canvas != null && movie != null && movie.width() > 0 && movie.height() > 0) {
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.scale(1f / movieScale, 1f / movieScale);
            movie.draw(canvas, 0, 0);
            canvas.restore();
        }
    }

    private void postInvalidateIfVisible() {
        if (visibleOnScreen) {
            // Call postInvalidateOnAnimation() only for views visible on the screen
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie != null) {
            if (!paused && started) {
                // In reverse mode the frame time is mirrored: with duration 1000 and a frame time
                // of 300, frame 700 is shown.
                movie.setTime(reverse ? (int) (this.duration - getCurrentFrameTime()) : getCurrentFrameTime());
                drawMovie(canvas);
                // Invalidating from onDraw schedules the next frame, so the animation keeps
                // running while playing; the paused or stopped branch draws once and does not
                // reschedule.
                invalidate();
            } else {
                drawMovie(canvas);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int newWidth = MeasureSpec.getSize(widthMeasureSpec);
        int newHeight = MeasureSpec.getSize(heightMeasureSpec);

        // At 90 or 270 degrees the view is turned sideways, so the available width and height are
        // swapped before the movie is fitted.
        if (this.rotation == 90 || this.rotation == 270) {
            newWidth = MeasureSpec.getSize(heightMeasureSpec);
            newHeight = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();
            if (widthMode == MeasureSpec.EXACTLY) {
                // A 400 px wide movie in an exact 200 px width gives a ratio of 2, so it is drawn
                // at half size.
                scaleWidthRatio = movieWidth / (float) newWidth;
            }
            if (heightMode == MeasureSpec.EXACTLY) {
                scaleHeightRatio = movieHeight / (float) newHeight;
            }
            movieScale = Math.max(scaleWidthRatio, scaleHeightRatio);
            // Offsets centre the scaled movie: with view 200x300 and movie 400x400, movieScale is
            // 2, offsetX is 0 and offsetY is (300 - 200) / 2 = 50.
            offsetX = (newWidth - movieWidth / movieScale) / 2f;
            offsetY = (newHeight - movieHeight / movieScale) / 2f;

            // Dimensions not measured EXACTLY take the movie's own size instead.
            int finalWidth = widthMode != MeasureSpec.EXACTLY ? movieWidth : newWidth;
            int finalHeight = heightMode != MeasureSpec.EXACTLY ? movieHeight : newHeight;
            setMeasuredDimension(finalWidth, finalHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // The three visibility callbacks all write this one flag, so the most recent event decides
        // whether further redraws are posted.
        visibleOnScreen = (screenState == SCREEN_STATE_ON);
        postInvalidateIfVisible();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visibleOnScreen = visibility == View.VISIBLE;
        postInvalidateIfVisible();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visibleOnScreen = visibility == View.VISIBLE;
        postInvalidateIfVisible();
    }

    public void setGifData(int resId) {
        setGifResource(resId, null);
    }


    /**
     * @param percent 0,1
     */
    public void setPercent(float percent) {
        // Values outside 0..1 pass through unchanged. While playing, the next onDraw overwrites
        // this movie time from the clock, so the chosen frame holds only when paused or stopped.
        if (movie == null || duration <= 0) return;
        this.percent = percent;
        long currentTime = (long) (duration * percent);
        movie.setTime((int) currentTime);
        postInvalidateIfVisible();
        if (playbackListener != null) {
            playbackListener.onProgress(percent, currentTime, duration);
        }
    }

    public void seekTo(long millis) {
        if (movie != null && duration > 0) {
            if (millis < 0) {
                millis = 0;
            }
            if (millis > duration) {
                millis = this.duration;
            }
            // millis is clamped to 0..duration first; for duration 2000 and millis 500, percent
            // becomes 0.25.
            this.percent = (millis * 1.0f) / duration;
            // Backdates startTime so the frame time computed in getCurrentFrameTime equals
            // millis now. Paused time is added back because that calculation subtracts it.
            long now = SystemClock.uptimeMillis();
            // When paused, moving pauseTime to now means play adds only the time paused after the
            // seek, so the backdated startTime still yields millis on resume.
            if (paused) {
                pauseTime = now;
            }
            // With speed 2 and millis 1000, startTime is moved back by 500 ms of unpaused time.
            this.startTime = now - totalPausedTime - (long) (millis / speed);
            movie.setTime((int) millis);
            postInvalidateIfVisible();

        }
    }

    /**
     * The listener is replaced only when a non-null one is given, and reset restarts the clock
     * before decoding starts.
     */
    public void setGifResource(final int resId, PlaybackListener playbackListener) {
        if (playbackListener != null) {
            this.playbackListener = playbackListener;
        }
        reset();
        BackgroundExecutor.getExecutor("IO_HandlerThread").execute(new Runnable() {
            @Override
            public void run() {
                final Movie decoded;
                // Closing in finally releases the stream even when decodeStream throws.
                InputStream stream = getResources().openRawResource(resId);
                try {
                    decoded = Movie.decodeStream(stream);
                } finally {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                BackgroundExecutor.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        movie = decoded;
                        //动图解析失败，采用静态图
                        if (movie == null) {
                            // movie stays null on this path, so no animation is drawn and the
                            // playback methods return early, while the image view shows the
                            // bitmap.
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                            if (bitmap != null) {
                                setImageBitmap(bitmap);
                                return;
                            }
                        }
                        if (movie != null) {
                            duration = movie.duration() == 0 ? 1000 : movie.duration();
                        }
                        // requestLayout makes onMeasure recompute scale and offsets for the new
                        // movie's size.
                        requestLayout();
                    }
                });


            }
        });
    }

    public void setGifPath(final String path, PlaybackListener playbackListener) {
        Logger.log("GifImageView", "setGifData start!");
        // release clears the current movie and listener at once, so nothing animates until the
        // posted task stores the new movie.
        release();
        BackgroundExecutor.getExecutor("IO_HandlerThread").execute(new LoadMovieTask(this, path, playbackListener));
    }


    public boolean isPlaying() {
        if (movie == null) {
            return false;
        }
        if (paused || !started) {
            return false;
        }
        return true;
    }

    public void pause() {
        Logger.log("GifImageView", "pause move is " + (movie == null ? "null" : "not null"));
        // A call that cannot pause still reports onPausedChanged(false), so the listener hears
        // back on every call.
        if (movie == null || paused || !started) {
            if (playbackListener != null) {
                playbackListener.onPausedChanged(false);
            }
            return;
        }
        paused = true;
        postInvalidateIfVisible();
        pauseTime = SystemClock.uptimeMillis();
        if (playbackListener != null) {
            playbackListener.onPausedChanged(true);
        }
    }

    public void play() {
        Logger.log("GifImageView", "play move is " + (movie == null ? "null" : "not null"));
        if (movie == null) {
            return;
        }
        // A finished or never-started movie restarts from frame 0 with unlimited looping instead
        // of resuming.
        if (!started) {
            startLoop(-1);
            return;
        }
        if (paused && pauseTime > 0) {
            paused = false;
            // Paused at 10000 and resumed at 13000 adds 3000, so the frame clock continues from
            // the paused frame.
            totalPausedTime += SystemClock.uptimeMillis() - pauseTime;
            invalidate();
            if (playbackListener != null) {
                playbackListener.onResume();
            }
        }
    }

    /**
     * Elapsed unpaused time times speed, modulo duration, gives the frame: 2500 ms elapsed at
     * speed 1 with duration 1000 gives frame 500 and percent 0.5. With loopCount 2, playback stops
     * once elapsed times speed reaches 2000.
     */
    public int getCurrentFrameTime() {
        if (duration != 0 && movie != null) {
            long now = SystemClock.uptimeMillis() - totalPausedTime;
            if (loopCount != -1 && (int) ((now - startTime) * speed / this.duration) >= loopCount) {
                started = false;
                if (playbackListener != null) {
                    playbackListener.onFinish();
                }
                return loopOnEnd ? (int) this.duration : 0;
            }
            float currentTime = ((now - startTime) * speed) % duration;
            percent = currentTime / duration;
            if (playbackListener != null && started) {
                // Progress sent to the listener is rounded half up to two decimals, so 0.4567 is
                // reported as 0.46.
                BigDecimal bpercent = new BigDecimal(percent);
                bpercent = bpercent.setScale(2, RoundingMode.HALF_UP);
                double dpercent = bpercent.doubleValue();
                if (dpercent == 0.99) { // report 0.99 as the end of playback
                    dpercent = 1.0;
                }
                playbackListener.onProgress((float) dpercent, (long) currentTime, duration);
            }
            return (int) currentTime;
        }
        return 0;
    }

    /**
     * Returns the movie's own duration, which may be 0, unlike the duration field used for
     * playback.
     */
    public int getDuration() {
        if (movie != null) {
            return movie.duration();
        } else {
            return 0;
        }
    }

    /**
     * maxCycle -1 plays forever, and a positive value stops playback after that many cycles;
     * nothing happens while no movie is loaded.
     */
    public void startLoop(int maxCycle) {
        if (movie != null) {
            loopCount = maxCycle;
            reset();
            if (playbackListener != null) {
                playbackListener.onStart();
            }
            invalidate();
        }
    }

    /**
     * Restarts playback from frame 0 with unlimited looping through startLoop(-1), rather than
     * leaving the view stopped.
     */
    public void stop() {
        if (movie != null) {
            startLoop(-1);
        }
    }

    /**
     * Each mirror or reverse call runs reset first, which clears any earlier flip, reversal or
     * rotation, so these effects do not combine.
     */
    public void mirrorHorizontal() {
        if (movie != null) {
            reset();
            flipHorizontal = true;
            setScaleX(-1);
            if (playbackListener != null) {
                playbackListener.onStart();
            }
            invalidate();
        }
    }

    public void playReverse() {
        if (movie != null) {
            reset();
            reverse = true;
            if (playbackListener != null) {
                playbackListener.onStart();
            }
            invalidate();
        }
    }

    public void mirrorVertical() {
        if (movie != null) {
            reset();
            flipVertical = true;
            setScaleY(-1);
            if (playbackListener != null) {
                playbackListener.onStart();
            }
            invalidate();
        }
    }


    /**
     * rotation is kept so that onMeasure can swap width and height at 90 and 270 degrees;
     * requestLayout triggers that remeasure.
     */
    public void setRotate(float angle) {
        this.rotation = angle;
        this.setRotation(angle);
        requestLayout();


    }

    /**
     * Speed multiplies all time elapsed since startTime, so changing it mid-play from 1 to 2 after
     * 3000 ms makes the next frame come from 6000 ms.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Clearing movie makes onDraw skip the animation and the playback methods return early.
     */
    public void release() {
        movie = null;
        playbackListener = null;
    }

    /**
     * Decodes the file on the executor thread, then posts to the handler so the movie, the
     * listener and a fresh clock are installed together.
     */
    class LoadMovieTask implements Runnable {
        final GifImageView view;
        final String path;
        final PlaybackListener listener;

        LoadMovieTask(GifImageView view, String path, PlaybackListener listener) {
            this.view = view;
            this.path = path;
            this.listener = listener;
        }


        @Override
        public void run() {
            Logger.log("GifImageView", "setGifData decode to movie start");
            final Movie decoded = Movie.decodeFile(path);
            Logger.log("GifImageView", "setGifData decode to movie end");
            //使用loop.post方法，保证和requestLayout在同一个消息队列中执行
            BackgroundExecutor.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    movie = decoded;
                    // Unlike setGifResource, the listener here is replaced even when it is null.
                    playbackListener = listener;
                    // Resetting here starts the clock when the movie is stored, so playback begins
                    // at frame 0 from the moment it can be drawn.
                    reset();
                    //动图解析失败，采用静态图
                    if (movie == null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                            return;
                        }
                    }
                    if (movie != null) {
                        duration = movie.duration() == 0 ? 1000 : movie.duration();
                    }
                    view.requestLayout();
                    postInvalidateIfVisible();
                    // onStart fires only for an animated result, because the still-bitmap fallback
                    // returns before this point.
                    if (playbackListener != null) {
                        playbackListener.onStart();
                    }
                }
            });

        }
    }
}
