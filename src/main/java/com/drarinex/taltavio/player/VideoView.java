/*
 * A FrameLayout that wraps an ExoVideoView with a play button, a seek bar, a buffer bar, two time
 * labels and a cover image, and keeps those controls in step with the player's numeric state. The
 * first start() that runs before preparation registers the player callbacks, hands over the path
 * and starts playback. After the prepared callback has fired, start() only resumes. State changes
 * reach updateUiForState, which shows or hides controls and starts or stops an 80 ms progress
 * timer. A separate 2.5 s timer hides the controls after touches. Seek values are percentages from
 * 0 to 100, converted to player positions through the duration.
 */
package com.drarinex.taltavio.player;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.lansosdk.videoeditor.MediaInfo;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.player.ExoVideoView;

import report.EventTracker;
import utils.ToastUtils;
import media.FrameLoader;
import executor.BackgroundExecutor;
import utils.TimeFormat;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class VideoView extends FrameLayout implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, PlayerControl {

    /**
     * Static, so one dismiss timer is shared by every VideoView instance; cancelDismissTimer on
     * any instance stops whatever timer another instance scheduled.
     */
    protected static Timer dismissTimer;
    private ImageView coverImage;
    public SeekBar seekBar;
    public ProgressBar bufferBar;
    public ImageView startButton;
    /**
     * 控制条
     */
    public ViewGroup controlBar;
    /**
     * Called from updateProgress only while progressTimer is non-null, so it hears nothing once
     * the progress timer has been cancelled.
     */
    public ProgressListener progressListener;
    public TextView currentTimeText;
    public TextView durationText;
    protected ExoVideoView player;
    protected String videoPath;
    protected Timer progressTimer;
    /**
     * Set to true by the prepared callback registered in start(); once true, start() skips
     * listener setup and just calls player.start().
     */
    protected boolean prepared = false;
    protected TableLayout hudLayout;
    protected Context context;
    /**
     * When true, clicks and player touches are ignored, seek bar touches are swallowed and the
     * replay button stays hidden at the end of playback.
     */
    protected boolean hideOperation = false;
    protected ProgressTask progressTask;
    protected DismissTask dismissTask;
    /**
     * Target size for the cover frame, computed in loadVideoFrame from the stream size scaled down
     * to the view's measured height.
     */
    protected int videoWidth;
    protected int videoHeight;

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so both references are cleared here
     * and scheduleDismiss always builds fresh ones.
     */
    public void cancelDismissTimer() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
            dismissTimer.purge();
            dismissTimer = null;
        }

        if (dismissTask != null) {
            dismissTask.cancel();
            dismissTask = null;
        }
    }

    public void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }

        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * Returns 0 once release() has cleared the player, so progress math downstream sees an empty
     * position rather than failing.
     */
    public int getCurrentPositionWhenPlaying() {
        if (player != null) {
            return player.getCurrentPosition();
        }

        return 0;
    }

    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }

        return 0;
    }

    /**
     * -1 means there is no player; updateUiForState treats it as a full reset and
     * hideControlsForState leaves the controls alone.
     */
    public int getState() {
        if (player != null) {
            return player.getState();
        }

        return -1;
    }

    /**
     * Runs on the dismiss Timer thread, so the view changes are posted to the UI thread; states 0,
     * -1 and 5 keep their controls visible.
     */
    public void hideControlsForState() {
        final int state = getState();
        if (state == 0 || state == -1 || state == 5) {
            return;
        }

        post(() -> hideControls(state));
    }

    /**
     * Needs both a path and a laid-out height, which is why onSizeChanged calls it; with either
     * missing the cover keeps its current image.
     */
    protected void loadVideoFrame() {
        if (TextUtils.isEmpty(videoPath) || getMeasuredHeight() <= 0) {
            return;
        }

        MediaInfo mediaInfo = new MediaInfo(videoPath);
        if (mediaInfo.prepare()) {
            int realVideoHeight = mediaInfo.vWidth;
            int readVideoWidth = mediaInfo.vHeight;

            // For rotation 0 or 180 the two values are swapped, so realVideoHeight ends up as the
            // displayed vertical size in every case. Example: a 1920x1080 stream at 0 degrees
            // gives realVideoHeight 1080 and readVideoWidth 1920.
            if (mediaInfo.vRotateAngle != 90 && mediaInfo.vRotateAngle != 270) {
                int tmp = realVideoHeight;
                realVideoHeight = readVideoWidth;
                readVideoWidth = tmp;
            }

            // Scales only downward. Continuing the example with a measured height of 540, scale is
            // 2.0, so videoHeight becomes 960 and videoWidth 540. Scales of 1.0 or less keep the
            // stream size unchanged.
            float scale = (float) realVideoHeight / getMeasuredHeight();
            if (scale > 1.0f) {
                videoHeight = (int) (readVideoWidth / scale);
                videoWidth = (int) (realVideoHeight / scale);
            } else {
                videoHeight = readVideoWidth;
                videoWidth = realVideoHeight;
            }
            // Frame decoding happens on the named background executor, and the bitmap is handed
            // back through the executor's handler to be set on the cover.
            BackgroundExecutor.getExecutor("BackGround_HandlerThread").post(() -> {
                final Bitmap bitmap = FrameLoader.loadFrame(videoPath, -1, videoHeight, videoWidth);
                BackgroundExecutor.getHandler().post(() -> coverImage.setImageBitmap(bitmap));
            });
        }
    }

    /**
     * Every field used later is looked up here from widget_player, so the layout must contain all
     * these ids or later calls will fail.
     */
    protected void init(Context context) {
        inflate(context, R.layout.widget_player, this);

        this.context = context;

        player = findViewById(R.id.previewPlayer);
        player.setOnTouchListener(this);

        hudLayout = findViewById(R.id.player_hud);

        startButton = findViewById(R.id.start);
        seekBar = findViewById(R.id.seekBar);
        bufferBar = findViewById(R.id.bufferBar);
        currentTimeText = findViewById(R.id.currentTimeText);
        durationText = findViewById(R.id.durationText);
        controlBar = findViewById(R.id.control_bar);
        coverImage = findViewById(R.id.cover);

        // Fixes the seek scale at 0 to 100, which every percent-to-position conversion in this
        // class assumes.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch before the SeekBar sees it, so the user cannot
                // drag while operations are hidden.
                if (hideOperation) {
                    return true;
                }

                return false;
            }
        });

        startButton.setOnClickListener(this);
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }

        return false;
    }

    /**
     * Called from the state-change, completion and error callbacks, and maps each player state
     * code to a fixed set of control changes.
     */
    protected void updateUiForState() {
        Log.d("VideoView", "notifyState: currentState:" + getState());
        int currentState = getState();

        switch (currentState) {
            case -1:
                resetUi();

                cancelProgressTimer();
                updateProgress(0, 0, getDuration());
                break;
            // Shows the controls, fills the buffer bar's secondary track and starts the progress
            // timer before playback has begun.
            case 2:
                controlBar.setVisibility(View.VISIBLE);
                bufferBar.setSecondaryProgress(100);
                updateProgress(0, 0, getDuration());
                startProgressUpdates();
                break;
            case 0:
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(R.mipmap.vrecorder_btn_video_play);

                resetUi();
                break;
            // Playing: hides the button and cover and keeps the 80 ms progress updates running.
            case 3:
                startButton.setVisibility(View.INVISIBLE);

                controlBar.setVisibility(View.VISIBLE);

                startButton.setImageResource(R.mipmap.vrecorder_btn_video_pause);
                coverImage.setVisibility(GONE);
                startProgressUpdates();
                break;
            // Paused: shows the play icon and stops progress polling so the bar freezes in place.
            case 4:
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(R.mipmap.vrecorder_btn_video_play);
                cancelProgressTimer();
                break;
            // End of playback: pins the bar to 100 and both labels to the full duration, and shows
            // the replay icon unless hideOperation is set.
            case 5:
                startButton.setVisibility(hideOperation ? GONE : VISIBLE);
                startButton.setImageResource(R.mipmap.vrecorder_btn_replay);

                controlBar.setVisibility(View.VISIBLE);

                cancelProgressTimer();
                updateProgress(100, getDuration(), getDuration());

                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (hideOperation) {
            return;
        }

        // One button cycles through the states: 0 or 2 starts, 5 rewinds and starts again, 3
        // pauses and 4 resumes.
        if (view.getId() == R.id.start) {
            if (getState() == 0 || getState() == 2) {
                start();
            } else if (getState() == 5) {
                seekTo(0);
                start();
            } else if (getState() == 3) {
                pause();
            } else if (getState() == 4) {
                resumePlayer();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the labels here; programmatic setProgress calls from the timer
        // are ignored, which avoids feedback loops. Example: progress 40 with a duration of 50000
        // shows position 20000, computed in long arithmetic so the product cannot overflow an int.
        if (fromUser) {
            long duration = getDuration();
            int newPosition = (int) (progress * duration / 100L);
            updateProgress(progress, newPosition, duration);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        loadVideoFrame();
    }

    /**
     * Both timers stop during a drag so the progress task cannot move the thumb under the finger
     * and the controls stay visible.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelDismissTimer();
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = getDuration();
        int progress = seekBar.getProgress();
        // Same percent-to-position conversion as onProgressChanged; after the seek, both timers
        // restart.
        int newPosition = (int) (progress * duration / 100L);
        seekTo(newPosition);

        scheduleDismiss();
        startProgressUpdates();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (hideOperation) {
            return false;
        }

        // On the player surface, a press acts like tapping the start button and a release starts
        // the 2.5 s countdown that hides the controls.
        if (view.getId() == R.id.previewPlayer) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    scheduleDismiss();
                    break;
                case MotionEvent.ACTION_DOWN:
                    startButton.callOnClick();
                    break;
                default:
                    break;
            }
        }

        // Delegates to this FrameLayout's own onTouchEvent, so the return value follows the
        // default view handling of the event.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            // After the player is cleared, every getter falls back to its default and every
            // control call becomes a no-op; the timers are then stopped so no task keeps polling.
            player.stopPlayback(true);
            player = null;
        }

        cancelProgressTimer();
        cancelDismissTimer();
    }

    /**
     * Restores the idle look: zeroed bars and labels, hidden control bar and a visible cover
     * frame.
     */
    protected void resetUi() {
        seekBar.setProgress(0);
        bufferBar.setSecondaryProgress(0);

        currentTimeText.setText(TimeFormat.format(0));
        durationText.setText(TimeFormat.format(0));

        controlBar.setVisibility(View.GONE);
        coverImage.setVisibility(View.VISIBLE);
    }

    public void resumePlayer() {
        if (player != null) {
            player.start();
        }
    }

    /**
     * Each call restarts the 2.5 s countdown, so repeated touches push the hiding further back.
     */
    public void scheduleDismiss() {
        cancelDismissTimer();

        dismissTimer = new Timer();
        dismissTask = new DismissTask();
        dismissTimer.schedule(dismissTask, 2500L);
    }

    @Override
    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public void setHideOperation(boolean hideOperation) {
        this.hideOperation = hideOperation;
    }

    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void setRotate(int degree) {
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    /**
     * Only stores the path; start() reads it on the first unprepared start, and loadVideoFrame
     * reads it on the next size change.
     */
    public void setVideoPath(String path) {
        videoPath = path;
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }

        // Once prepared, only a resume is needed; the callbacks registered below stay in place.
        if (prepared) {
            Log.d("VideoView", "player -----------startPlayer---start playing!");
            player.start();
            return;
        }

        if (player != null) {

            // Without a path nothing is registered and playback does not begin.
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }

            // The HUD overlay is attached only in debuggable builds.
            if (BaseApplication.isDebuggable()) {
                hudLayout.setVisibility(View.VISIBLE);
                player.setHudView(hudLayout);
            } else {
                hudLayout.setVisibility(View.GONE);
            }

            player.setOnPreparedListener(new ExoVideoView.OnPreparedListener() {
                @Override
                public void onPrepared(ExoVideoView vPlayer) {
                    prepared = true;
                    Log.d("VideoView", "vplayer -----------preparedVPlayer---!");
                }
            });

            player.setOnStateChangeListener(new ExoVideoView.OnStateChangeListener() {
                @Override
                public void onStateChanged(ExoVideoView vPlayer) {
                    updateUiForState();
                }
            });

            player.setOnInfoListener(new ExoVideoView.OnInfoListener() {
                @Override
                public boolean onInfo(ExoVideoView vPlayer, int arg1, int arg2) {
                    switch (arg1) {
                        case 2:
                            Log.d("VideoView", "vplayer -----------MEDIA_INFO_VIDEO_SEEK_RENDERING_START---!arg2:" + arg2);
                            break;
                        // Code 3, logged as rendering start, hides the cover and button once video
                        // frames appear.
                        case 3:
                            Log.d("VideoView", "vplayer -----------MEDIA_INFO_VIDEO_RENDERING_START---!arg2:" + arg2);
                            coverImage.setVisibility(GONE);
                            startButton.setVisibility(View.INVISIBLE);

                            break;
                        default:
                            break;
                    }

                    return false;
                }
            });

            player.setOnBufferingUpdateListener(new ExoVideoView.OnBufferingUpdateListener() {});

            player.setOnCompletionListener(new ExoVideoView.OnCompletionListener() {
                @Override
                public void onCompletion(ExoVideoView vPlayer) {
                    Log.d("VideoView", "player --------------oncompletion-----!");
                    // The cover is shown again before the UI refresh so the last frame is replaced
                    // by the cover image.
                    coverImage.setVisibility(VISIBLE);
                    updateUiForState();
                }
            });

            player.setOnErrorListener(new ExoVideoView.OnErrorListener() {
                @Override
                public boolean onError(ExoVideoView vPlayer, int arg1, int arg2) {
                    // The message depends on whether the file still exists on disk. The error is
                    // shown as a toast and reported with its two codes and the path, and returning
                    // true marks it as handled.
                    updateUiForState();

                    String str1 = context.getResources().getString(R.string.vrecorder_preview_disable);
                    String str2 = context.getResources().getString(R.string.vrecorder_preview_disable_wait_later);
                    String promptMsg = str1 + str2;
                    boolean exists = new java.io.File(videoPath).exists();
                    if (!exists) {
                        promptMsg = context.getResources().getString(R.string.vrecorder_preview_disable_filenotexist);
                    }
                    ToastUtils.show(context, promptMsg, 3, 2500);

                    HashMap<String, String> params = new HashMap<>();
                    params.put("what", String.valueOf(arg1));
                    params.put("extra", String.valueOf(arg2) + " | isFileExist:" + exists);
                    params.put("uri", String.valueOf(videoPath));
                    EventTracker.track("player_error", params);
                    return true;
                }
            });

            player.setSeekCompleteListener(new ExoVideoView.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(ExoVideoView arg0) {
                    if (player == null) {
                        return;
                    }

                    // Records when the seek finished, then recomputes the bar. Example: position
                    // 15000 of 60000 gives progress 25. A non-positive duration leaves the bar
                    // untouched.
                    player.lastDiscontinuityTime = System.currentTimeMillis();
                    long position = getCurrentPositionWhenPlaying();
                    long duration = getDuration();

                    if (duration <= 0) {
                        return;
                    }

                    int progress = (int) (position * 100f / duration);
                    Log.d("VideoView", "player --------------SeekComplete----percent:" + progress);
                    updateProgress(progress, position, duration);
                }
            });

            // The path is set only after every listener is registered, so no early callback is
            // missed.
            player.setVideoPath(videoPath);
            player.start();
        }
    }

    /**
     * Cancels any running timer first so there is at most one progress timer per instance; ticks
     * start at once and then repeat every 80 ms.
     */
    public void startProgressUpdates() {
        cancelProgressTimer();

        progressTimer = new Timer();
        progressTask = new ProgressTask();
        progressTimer.schedule(progressTask, 0, 80);
    }

    public void updateProgress(int progress, long currentPosition, long totalDuration) {

        // Views change only for a positive duration, so a zero duration from a missing player
        // leaves the labels as they were.
        if (totalDuration > 0) {
            seekBar.setProgress(progress);
            bufferBar.setProgress(progress);

            currentTimeText.setText(TimeFormat.format(currentPosition));
            durationText.setText(TimeFormat.format(totalDuration));
        }

        if (progressListener != null && progressTimer != null) {
            // Skips the all-zero call made on reset and on preparation, so the listener sees no
            // empty progress.
            if (currentPosition == 0 && progress == 0 && totalDuration == 0) {
                return;
            }

            progressListener.onProgress(progress, currentPosition, totalDuration);
        }
    }

    public interface ProgressListener {
        void onProgress(int progress, long currentPosition, long totalDuration);
    }

    /**
     * Runs on the Timer's own thread; hideControlsForState posts the actual view changes.
     */
    public class DismissTask extends TimerTask {
        @Override
        public void run() {
            hideControlsForState();
        }
    }

    public class ProgressTask extends TimerTask {
        @Override
        public void run() {
            // Timer ticks arrive off the UI thread, so each tick is posted to this view's message
            // queue before touching views.
            post(() -> updateProgressOnce());
        }

        private void updateProgressOnce() {
            // Ticks during pause or buffering do nothing, which keeps the bar where the user left
            // it.
            if (player == null || !player.isPlaying()) {
                return;
            }

            long position = getCurrentPositionWhenPlaying();
            long duration = getDuration();

            if (duration <= 0) {
                return;
            }

            // Clamps to the seek range. Example: position 61000 of 60000 gives 101, which becomes
            // 100 with the position set to 60000; a negative value becomes 0 with position 0.
            int progress = (int) (position * 100f / duration);
            if (progress < 0) {
                progress = 0;
                position = 0;
            }
            if (progress > 100) {
                progress = 100;
                position = duration;
            }

            updateProgress(progress, position, duration);
        }
    }

    /**
     * The state is only logged. INVISIBLE keeps the hidden controls' layout space, so the view
     * does not reflow when they reappear.
     */
    private void hideControls(int state) {
        Log.d("VideoView", "dissmissControlView: currentState:" + state);

        controlBar.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
    }
}
