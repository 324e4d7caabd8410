/*
 * Wraps an ExoVideoView in a FrameLayout with a start button, seek bar, progress bar and time
 * labels to play one audio path. The first start() for a path registers the player callbacks, sets
 * the path and starts loading; once the prepared callback has fired, start() just resumes. Every
 * player state change runs onStateChanged, which swaps the button icon, shows or hides the
 * controls and starts or stops an 80 ms Timer whose task posts position reads to the UI thread.
 * Dragging the seek bar stops that timer and shows the dragged time, and releasing it seeks and
 * restarts the timer. hideOperation blocks input on the button, player view and seek bar.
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
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.zalvetra.R;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.player.ExoVideoView;

import report.EventTracker;
import utils.ToastUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;
import utils.TimeFormat;

public class AudioView extends FrameLayout implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, PlayerControl {
    private static final String TAG = "AudioView";

    public ViewGroup controls;
    public ImageView startButton;
    public SeekBar seekBar;
    public ProgressBar progressBar;
    public TextView currentTime, durationText;
    private ImageView placeholder;


    private static int[] drawableIds = {2131165273};

    /**
     * Timer and task are owned as a pair: cancelTimers clears both and startProgressTimer replaces
     * both, so these fields hold at most one polling task.
     */
    protected Timer timer;
    protected ProgressTask progressTask;
    /**
     * Set true only by the player's prepared callback, and set false only when setAudioPath
     * receives a different path; start() uses it to choose between resuming and a full load.
     */
    protected boolean prepared = false;
    protected boolean hideOperation = false;
    protected ExoVideoView player;
    protected Context context;
    protected TableLayout hudView;
    protected String audioPath;


    public AudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each part is nulled after it is cancelled, so a second call does nothing; purge drops the
     * cancelled task from the timer's queue.
     */
    public void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    protected void initView(Context context) {
        // Inflation has to come first, because every findViewById below searches the children it
        // adds.
        inflate(context, 2131427704, this);
        this.context = context;
        player = findViewById(2131230836);
        player.setOnTouchListener(this);

        hudView = findViewById(2131231225);
        startButton = findViewById(R.id.start);
        seekBar = findViewById(2131230866);
        progressBar = findViewById(2131230865);
        currentTime = findViewById(2131230998);
        durationText = findViewById(2131231892);
        controls = findViewById(2131231304);
        placeholder = findViewById(2131230993);

        // A maximum of 100 makes every seek-bar progress value a percentage, the same scale
        // updateProgress and the polling task use.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        // While hideOperation is set, returning true consumes the touch so the thumb cannot be
        // dragged; returning false lets the SeekBar handle it as usual.
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (hideOperation) {
                    return true;
                }
                return false;
            }
        });

        startButton.setOnClickListener(this);
    }

    /**
     * 播放状态改变监听
     */
    protected void onStateChanged() {
        Log.d(TAG, "notifyState: currentState:" + getState());
        // getState() is read again here, and -1 is also its value once the player is gone, so that
        // case resets the view and stops polling; cases 2 and 3 show the controls and start
        // polling, and cases 4 and 5 stop it.
        switch (getState()) {
            case -1:
                resetView();
                cancelTimers();
                // With no player the duration is 0, so this call changes nothing and the zeros set
                // by resetView remain.
                updateProgress(0, 0, getDuration());
                break;
            case 0:
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(2131165436);
                resetView();
                break;
            case 2:
                controls.setVisibility(VISIBLE);
                progressBar.setSecondaryProgress(100);
                updateProgress(0, 0, getDuration());
                startProgressTimer();
                break;
            case 3:
                startButton.setVisibility(INVISIBLE);
                startButton.setImageResource(2131165435);
                controls.setVisibility(VISIBLE);
                startProgressTimer();
                break;
            case 4:
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(2131165436);
                cancelTimers();
                break;
            case 5:
                startButton.setVisibility(hideOperation ? GONE : View.VISIBLE);
                startButton.setImageResource(2131165437);
                controls.setVisibility(VISIBLE);
                cancelTimers();
                // Fills the bar and shows the duration as both current and total time, e.g. 02:00
                // of 02:00 if the formatter gives minutes and seconds.
                updateProgress(100, getDuration(), getDuration());
                break;
        }
    }

    /**
     * A duration of 0 or less only logs, leaving every widget as it was; p is a 0 to 100
     * percentage matching the seek bar's maximum.
     */
    public void updateProgress(int p, long pos, long dur) {
        Logger.log("AudioViewonProgress: percent=" + p + " position=" + pos + " duration=" + dur + " state=" + getState());

        if (dur > 0) {
            seekBar.setProgress(p);
            progressBar.setProgress(p);
            currentTime.setText(TimeFormat.format(pos));
            durationText.setText(TimeFormat.format(dur));
        }
    }

    protected void resetView() {
        seekBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        currentTime.setText(TimeFormat.format(0));
        durationText.setText(TimeFormat.format(0));
        controls.setVisibility(GONE);
        placeholder.setVisibility(VISIBLE);
    }

    public void resume() {
        if (player != null) {
            player.start();
        }
    }

    /**
     * Cancelling first means repeated state callbacks never stack timers; the task runs at once
     * and then every 80 ms on the Timer's own thread.
     */
    public void startProgressTimer() {
        cancelTimers();
        timer = new Timer();
        progressTask = new ProgressTask();
        timer.schedule(progressTask, 0, 80);
    }

    public class ProgressTask extends TimerTask {
        @Override
        public void run() {
            // The Timer's thread may not touch views, so the read and update are posted to this
            // view's UI thread.
            post(() -> pollProgress());
        }

        private void pollProgress() {
            // Runs only while the player reports it is playing, so a paused or stopped player
            // leaves the last values on screen.
            if (player != null && player.isPlaying()) {
                long pos = getCurrentPositionWhenPlaying();
                long dur = getDuration();
                if (dur <= 0) {
                    return;
                }
                // For example, position 30000 ms of 120000 ms gives 30000 * 100 / 120000 = 25
                // percent.
                int p = (int) (pos * 100f / dur);
                if (p < 0) {
                    p = 0;
                    pos = 0;
                }

                // A position reported past the end, e.g. 125000 of 120000, gives 104, which is
                // shown as 100 with the position set to the duration.
                if (p > 100) {
                    p = 100;
                    pos = dur;
                }

                updateProgress(p, pos, dur);
            }
        }
    }

    /**
     * 获取当前播放位置，播放器为空时返回0
     */
    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        if (player != null) position = player.getCurrentPosition();
        return position;
    }

    /**
     * 获取总时长，播放器为空时返回0
     */
    public int getDuration() {
        int duration = 0;
        if (player != null) duration = player.getDuration();
        return duration;
    }

    /**
     * 获取到当前播放状态，播放器为空时返回-1
     */
    public int getState() {
        return player != null ? player.getState() : -1;
    }


    // ------------------------------几个重要的回调函数---------------------------------
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The button acts by state: 0 or 2 starts, 5 rewinds to 0 and starts, 3 pauses, 4 resumes; any
     * other state, including -1, does nothing.
     */
    @Override
    public void onClick(View v) {
        if (hideOperation) return;
        int id = v.getId();
        if (id == R.id.start) {
            if (getState() == 0 ||
                    getState() == 2) {
                start();
            } else if (getState() == 5) {
                seekTo(0);
                start();
            } else if (getState() == 3) {
                pause();
            } else if (getState() == 4) {
                resume();
            }
        }
    }

    /**
     * Only user drags count; this shows the dragged time but does not seek, the seek waits for
     * onStopTrackingTouch. Progress 25 with a 120000 ms duration shows 25 * 120000 / 100 = 30000
     * ms.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            long duration = getDuration();
            int pos = (int) (progress * duration / 100);
            Log.d(TAG, "onProgressChanged: progress=" + progress + " seekPosition=" + pos + " duration=" + (duration));
            updateProgress(progress, pos, duration);
        }
    }

    /**
     * Without stopping the timer, the polling task would keep moving the thumb back to the playing
     * position during the drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 滚动进度条之前停止定时器
        cancelTimers();
    }

    /**
     * Turns the final percentage into milliseconds the same way as onProgressChanged, seeks there,
     * and restarts polling from the new position.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = getDuration();
        int pos = (int) (seekBar.getProgress() * duration / 100);
        seekTo(pos);
        startProgressTimer();
    }

    /**
     * A press on the player view is forwarded to the start button, so tapping the picture acts
     * like that button; the event then goes through this FrameLayout's own onTouchEvent, whose
     * result is returned.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (hideOperation) return false;
        int id = v.getId();
        if (id == 2131230993 || id == 2131230836) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startButton.callOnClick();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void pause() {
        if (player != null ) player.pause();
    }

    /**
     * After the player is dropped, every null-guarded method does nothing, getState returns -1 and
     * start() returns at once.
     */
    @Override
    public void release() {
        if (player != null) {
            player.stopPlayback(true);
            player = null;
        }
        cancelTimers();
    }

    @Override // 定位播放
    public void seekTo(int msec) {
        if (player != null) player.seekTo(msec);
    }

    /**
     * Clearing prepared only when the path changes makes the next start() load the new source; the
     * same path keeps the flag, so start() resumes.
     */
    public void setAudioPath(String audioUrl) {
        if (!TextUtils.equals(this.audioPath, audioUrl)) prepared = false;
        this.audioPath = audioUrl;
    }

    public void setHideOperation(boolean hideOperation) {
        this.hideOperation = hideOperation;
    }

    public void setOnProgressListener(AudioProgressListener listener) {
    }

    @Override
    public void setRotate(int rotate) {
    }

    @Override
    public void setSpeed(float factor) {
        if (player != null) player.setSpeed(factor);
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) player.setVolume(volume);
    }

    @Override
    public void start() {
        if (player == null) return;
        if (prepared) {
            Log.d(TAG, "player -----------startPlayer---start playing!");
            player.start();
        } else {
            // A null or empty path leaves nothing to load, so start() returns without touching the
            // player.
            if (player == null || TextUtils.isEmpty(this.audioPath)) {
                return;
            }

            // In debuggable builds the HUD table is shown and handed to the player; otherwise it
            // is hidden.
            if (BaseApplication.isDebuggable()) {
                hudView.setVisibility(View.VISIBLE);
                player.setHudView(hudView);
            } else {
                hudView.setVisibility(View.GONE);
            }
            // prepared becomes true only when this callback fires, not when start() returns.
            player.setOnPreparedListener(new ExoVideoView.OnPreparedListener() {
                @Override
                public void onPrepared(ExoVideoView mp) {
                    prepared = true;
                    Log.d(TAG, "vplayer -----------preparedVPlayer---!");
                }
            });
            // Every state change the player reports reaches onStateChanged, which drives the
            // button, the controls and the polling timer.
            player.setOnStateChangeListener(new ExoVideoView.OnStateChangeListener() {
                @Override
                public void onStateChanged(ExoVideoView view) {
                    AudioView.this.onStateChanged();
                }
            });
            // Only code 10002 changes the view, by hiding the start button; false is returned for
            // every code.
            player.setOnInfoListener(new ExoVideoView.OnInfoListener() {
                @Override
                public boolean onInfo(ExoVideoView mp, int what, int arg2) {
                    switch (what) {
                        case 10002:
                            Log.d(TAG, "vplayer -----------MEDIA_INFO_VIDEO_RENDERING_START---!arg2:" + arg2);
                            startButton.setVisibility(INVISIBLE);
                            break;
                        case 10003:
                            Log.d(TAG, "vplayer -----------MEDIA_INFO_AUDIO_SEEK_RENDERING_START---!arg2:" + arg2);
                            break;
                    }
                    return false;
                }
            });
            player.setOnBufferingUpdateListener(new ExoVideoView.OnBufferingUpdateListener() {
            });
            player.setOnCompletionListener(new ExoVideoView.OnCompletionListener() {
                @Override
                public void onCompletion(ExoVideoView mp) {
                    Log.d(TAG, "player --------------oncompletion-----!");
                    onStateChanged();
                }
            });
            // Refreshes the view from the current state, then shows a toast: a hint built from two
            // strings, replaced by a different string when audioPath is not an existing file. The
            // codes, the file check and the path are tracked as a player_error event, and true
            // marks the error handled.
            player.setOnErrorListener(new ExoVideoView.OnErrorListener() {
                @Override
                public boolean onError(ExoVideoView mp, int what, int extra) {
                    onStateChanged();
                    String hint = context.getResources().getString(2131755188);
                    hint += context.getResources().getString(2131755205);
                    boolean exist = new java.io.File(audioPath).exists();
                    if (!exist) hint = context.getResources().getString(2131755187);
                    ToastUtils.show(context, hint, 3, 2500);

                    HashMap<String, String> props = new HashMap<String, String>();
                    props.put("what", String.valueOf(what));
                    props.put("extra", String.valueOf(extra) + " | isFileExist:" + exist);
                    props.put("uri", String.valueOf(audioPath));
                    EventTracker.track("player_error", props);
                    return true;
                }
            });
            // Stamps lastDiscontinuityTime, then recomputes the percentage as the polling task
            // does but without clamping, and shows it at once rather than waiting for the next
            // tick.
            player.setSeekCompleteListener(new ExoVideoView.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(ExoVideoView mp) {
                    if (player != null) {
                        player.lastDiscontinuityTime = System.currentTimeMillis();

                        long position = getCurrentPositionWhenPlaying();
                        long duration = getDuration();

                        if (duration <= 0) {
                            return;
                        }
                        int p = (int) (position * 100f / duration);
                        Log.d(TAG, "player --------------SeekComplete----percent:" + p);
                        updateProgress(p, position, duration);
                    }
                }
            });
            // The path is set only after all callbacks are registered, so the prepared, state and
            // error events of this load all reach them.
            player.setVideoPath(audioPath);
            player.start();
        }
    }

    public interface AudioProgressListener {
    }
}
