/*
 * Plays an animated image through a GifImageView with a start button, progress bar and time
 * labels, behind the same player-control interface as the audio view. The first start() hands the
 * path to the image view together with a PlaybackListener whose callbacks feed onStateChanged and
 * updateProgress; after its onStart callback sets started, later calls just resume. setGifPath
 * uses GifInfo.isGif to decide whether controls are enabled, and with controls off each state
 * change only hides them. Progress is also forwarded to an optional GifProgressListener.
 */
package com.drarinex.taltavio.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.zalvetra.R;
import com.drarinex.taltavio.widget.GifImageView;

import utils.TimeFormat;

import gif.GifInfo;

public class GifView extends FrameLayout implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, PlayerControl {
    public ViewGroup controls;
    public ImageView startButton;
    public ProgressBar progressBar;
    public TextView currentTime, durationText;

    /**
     * Worked out again by every setGifPath; it is true until a path is set.
     */
    protected boolean controlsEnabled = true;

    protected boolean hideOperation = false;
    protected GifImageView gifImage;
    protected Context context;
    protected String gifPath;

    public GifProgressListener progressListener;
    /**
     * Set only by the onStart callback; once true, start() just calls play().
     */
    protected boolean started = false;

    public GifView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GifView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Does nothing while controls are enabled, so start() can call it after every load.
     */
    private void hideControls() {
        if (!controlsEnabled) {
            startButton.setVisibility(GONE);
            controls.setVisibility(GONE);
        }
    }

    protected void initView(Context context) {
        inflate(context, 2131427726, this);
        this.context = context;
        gifImage = findViewById(2131231195);
        gifImage.setOnTouchListener(this);

        startButton = findViewById(R.id.start);
        progressBar = findViewById(2131230865);
        currentTime = findViewById(2131230998);
        durationText = findViewById(2131231892);
        controls = findViewById(2131231304);

        startButton.setOnClickListener(this);
    }

    public boolean isPlaying() {
        if (gifImage != null) {
            return gifImage.isPlaying();
        }
        return false;
    }

    /**
     * 播放状态改变监听
     */
    protected void onStateChanged(int state) {
        if (!controlsEnabled) {
            hideControls();
            return;
        }

        // The states come from the playback callbacks: 0 from onStart resets the view, 3 from each
        // progress tick hides the button and shows the controls, 4 from a pause change shows the
        // button, 5 from onFinish fills the bar.
        switch (state) {
            case 0:
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(2131165436);
                resetView();
                break;
            case 3:
                startButton.setVisibility(INVISIBLE);
                startButton.setImageResource(2131165435);
                controls.setVisibility(VISIBLE);
                break;
            case 4:
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(2131165436);
                break;
            case 5:
                startButton.setVisibility(hideOperation ? GONE : View.VISIBLE);
                startButton.setImageResource(2131165437);
                controls.setVisibility(VISIBLE);
                updateProgress(100, getDuration(), getDuration());
                break;
        }
    }

    public void updateProgress(int p, long pos, long dur) {
        if (gifImage == null) {
            return;
        }

        // A percentage of 0 leaves the widgets as they were, e.g. the zeros set by resetView,
        // while any other value updates the bar and both times.
        if (p != 0) {
            progressBar.setProgress(p);
            currentTime.setText(TimeFormat.format(pos));
            durationText.setText(TimeFormat.format(dur));
        }
        if (progressListener != null) {
            // The listener gets every update except the one where percent, position and duration
            // are all 0.
            if (pos == 0 && p == 0 && dur == 0) {
                return;
            }
            progressListener.onProgress(p, pos, dur);
        }
    }

    /**
     * Stops and then pauses, keeping the image view so that play() can run again later.
     */
    public void stopGif() {
        if (gifImage != null) {
            gifImage.stop();
            gifImage.pause();
        }
    }

    public void recycleGif() {
        if (gifImage != null) {
            gifImage.stop();
        }
    }

    public void clearGif() {
        // Unlike release(), this keeps the reference, and invalidate asks the view to redraw after
        // its content is freed.
        if (gifImage != null) {
            gifImage.release();
            gifImage.invalidate();
        }
    }

    protected void resetView() {
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        currentTime.setText(TimeFormat.format(0));
        durationText.setText(TimeFormat.format(0));
        controls.setVisibility(GONE);
    }

    public void play() {
        if (this.gifImage != null) {
            gifImage.play();
        }
    }

    public void resumeGif() {
        if (this.gifImage != null) {
            gifImage.play();
        }
    }

    /**
     * 获取当前播放位置，播放器为空时返回0
     */
    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        if (gifImage != null) position = gifImage.getCurrentFrameTime();
        return position;
    }

    /**
     * 获取总时长，播放器为空时返回0
     */
    public int getDuration() {
        int duration = 0;
        if (gifImage != null) duration = gifImage.getDuration();
        return duration;
    }

    /**
     * 获取到当前播放状态
     */
    public int getState() {
        return 0;
    }


    // ------------------------------几个重要的回调函数---------------------------------
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Toggles by asking the image view whether it is playing, not by reading getState().
     */
    @Override
    public void onClick(View v) {
        if (hideOperation) return;
        int id = v.getId();
        if (id == R.id.start) {
            if (isPlaying()) {
                pause();
            } else {
                play();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each user change seeks at once; progress 50 with a 4000 ms duration seeks to 50 * 4000 /
        // 100 = 2000 ms.
        if (fromUser) {
            long duration = getDuration();
            int pos = (int) (progress * duration / 100);
            Log.d("GifView", "onProgressChanged: progress=" + progress + " seekPosition=" + pos + " duration=" + (duration));
            seekTo(pos);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * A press on the image view is forwarded to the start button, so tapping the picture toggles
     * playback.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (hideOperation) return false;
        int id = v.getId();
        if (id == 2131231195) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startButton.callOnClick();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void pause() {
        if (gifImage != null) gifImage.pause();
    }

    /**
     * Drops the image view, so later calls do nothing and start() only resets the view through
     * state 0.
     */
    @Override
    public void release() {
        if (gifImage != null) {
            gifImage.release();
            gifImage = null;
        }
    }

    @Override // 定位播放
    public void seekTo(int msec) {
        if (gifImage != null) gifImage.seekTo(msec);
    }

    public void setGifPath(String gifPath) {
        this.gifPath = gifPath;
        this.controlsEnabled = GifInfo.isGif(gifPath);
    }

    public void setHideOperation(boolean hideOperation) {
        this.hideOperation = hideOperation;
    }

    public void setOnProgressListener(GifProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    public void setRotate(int rotate) {
        if (GifView.this.gifImage != null) {
            GifView.this.gifImage.setRotate(rotate);
        }
    }

    @Override
    public void setSpeed(float factor) {
        if (GifView.this.gifImage != null) {
            GifView.this.gifImage.setSpeed(factor);
        }
    }

    @Override
    public void setVolume(float volume) {
        // Volume not available for gifs
    }

    @Override
    public void start() {
        // With no image view there is nothing to play, so the view is reset through state 0 and
        // start() returns.
        if (GifView.this.gifImage == null) {
            this.onStateChanged(0);
            return;
        }

        if (started) {
            this.play();
        } else {
            // A null or empty path gives the image view nothing to load.
            if (GifView.this.gifImage == null || TextUtils.isEmpty(this.gifPath)) {
                return;
            }

            gifImage.setGifPath(gifPath, new GifImageView.PlaybackListener() {
                @Override
                public void onStart() {
                    started = true;
                    onStateChanged(0);
                }

                @Override
                public void onResume() {

                }

                @Override
                public void onPausedChanged(boolean paused) {
                    // A pause change in either direction shows the button through state 4; the
                    // next onProgress call hides it again through state 3.
                    onStateChanged(4);
                }

                @Override
                public void onFinish() {
                    onStateChanged(5);
                }

                @Override
                public void onProgress(float pos, long position, long duration) {
                    onStateChanged(3);
                    // The fraction is scaled to a percentage and truncated, so 0.375 becomes 37.
                    updateProgress((int) (pos * 100), position, duration);
                }
            });
            // Runs right after loading begins, so a path GifInfo.isGif rejects has its button and
            // controls hidden before any callback arrives.
            hideControls();
        }
    }

    public interface GifProgressListener {
        void onProgress(int percent, long position, long duration);
    }
}
