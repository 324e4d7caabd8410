/*
 * Video view that plays one URI at a time with Media3 ExoPlayer, drawing into a SurfaceView child
 * that is resized to keep the video's aspect ratio and centered. Public calls are pushed onto the
 * main thread, and each source change builds a fresh player after releasing the old one; playback
 * then waits for start(). Player events refresh a set of volatile cached fields through
 * updatePlaybackState, so the getters read fresh values on the main thread and the last cached
 * ones elsewhere. Events reach callback interfaces, the error and info ones taking a what code and
 * an extra value.
 */
package com.drarinex.common.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

/**
 * 基于 Media3 ExoPlayer 的视频播放控件
 */
public class ExoVideoView extends FrameLayout {
    /**
     * One static handler on the main looper, shared by every instance, used to post work from
     * other threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ExoPlayer player;
    private SurfaceView surfaceView;
    private Uri videoUri;
    // 首帧渲染与准备完成回调各只上报一次
    private boolean renderedFirstFrame = false;
    /**
     * Both flags are reset in openVideo, so each newly opened source reports prepared and
     * first-frame once.
     */
    private boolean playingNotified = false;
 /* ---------- 监听接口 ---------- */
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnBufferingUpdateListener bufferingUpdateListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnStateChangeListener stateChangeListener;
    /**
     * Stored only; the rotation is applied to the SurfaceView itself, and updateSurfaceSize still
     * fits the unrotated size.
     */
    private int rotationDegree = 0;
    // 视频实际宽高
    private int videoWidth = 0;
    private int videoHeight = 0;

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs inline on the main thread, so calls made there take effect before returning; from other
     * threads the work is queued and happens later.
     */
    private void runOnMainThread(Runnable runnable) {
        if (isOnMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private void initView(Context context) {
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /* ---------- 对外 API ---------- */
    public void setVideoPath(String path) {
        // A null path is ignored and leaves any current player as it is.
        if (path == null) return;
        Uri uri;
        // Paths starting with a slash become file URIs; anything else, such as a string with a
        // scheme, is parsed as given.
        if (path.startsWith("/")) {
            uri = Uri.fromFile(new File(path));
        } else {
            uri = Uri.parse(path);
        }
        setVideoURI(uri);
    }


    /**
     * 不使用HUD表，这里留空
     */
    public void setHudView(TableLayout tableLayout) {
    }

    public void setVideoRotationDegree(final int degree) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                rotationDegree = degree;
                if (surfaceView != null) surfaceView.setRotation(degree);
            }
        });
    }

    /**
     * Fits the video box inside the container and centers it. Example: a 1920x1080 video (ratio
     * 1.78) in a 1080x1920 container (ratio 0.56) takes the first branch, giving 1080 wide by
     * (int)(1080/1.78) = 607 high; the same video in a 2400x1080 container takes the second
     * branch, giving 1920x1080. It returns early until both the video size and the view size are
     * known, and is retried from onVideoSizeChanged and onLayout.
     */
    private void updateSurfaceSize() {
        if (videoWidth <= 0 || videoHeight <= 0 || surfaceView == null) return;
        int containerWidth = getWidth();
        int containerHeight = getHeight();
        if (containerWidth <= 0 || containerHeight <= 0) return;
        float videoRatio = (float) videoWidth / videoHeight;
        float containerRatio = (float) containerWidth / containerHeight;
        int surfaceWidth, surfaceHeight;
        if (videoRatio > containerRatio) {
            surfaceWidth = containerWidth;
            surfaceHeight = (int) (containerWidth / videoRatio);
        } else {
            surfaceHeight = containerHeight;
            surfaceWidth = (int) (containerHeight * videoRatio);
        }
        LayoutParams lp = (LayoutParams) surfaceView.getLayoutParams();
        lp.width = surfaceWidth;
        lp.height = surfaceHeight;
        // SurfaceView居中显示
        lp.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(lp);
        Log.d("ExoVideoView", "updateSurfaceSize: video=" + videoWidth + "x" + videoHeight +
                " container=" + containerWidth + "x" + containerHeight +
                " surface=" + surfaceWidth + "x" + surfaceHeight);
    }
    /**
     * Only layout passes that change this view's bounds trigger a refit.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateSurfaceSize();
        }
    }
    public interface OnBufferingUpdateListener {

    }

    public interface OnCompletionListener {
        void onCompletion(ExoVideoView mp);
    }

    /**
     * what carries the PlaybackException error code, or -1 when opening the player fails; extra is
     * always 0, and the returned boolean is not read.
     */
    public interface OnErrorListener {
        boolean onError(ExoVideoView mp, int what, int extra);
    }

    /**
     * Called with what 3 and extra 0 once per opened source, after the first frame is drawn.
     */
    public interface OnInfoListener {
        boolean onInfo(ExoVideoView mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(ExoVideoView mp);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(ExoVideoView mp);
    }

    public interface OnStateChangeListener {
        void onStateChanged(ExoVideoView mp);
    }

    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener l) {
        bufferingUpdateListener = l;
    }

    public void setOnCompletionListener(final OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(final OnErrorListener l) {
        errorListener = l;
    }

    public void setOnInfoListener(final OnInfoListener l) {
        infoListener = l;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnStateChangeListener(final OnStateChangeListener l) {
        stateChangeListener = l;
    }

    public void setSeekCompleteListener(OnSeekCompleteListener l) {
        seekCompleteListener = l;
    }

    /**
     * Runs on every batch of player events, so the listener may be told many times with no visible
     * change.
     */
    private void notifyStateChanged() {
        updatePlaybackState();
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(this);
        }
    }

    /**
     * A null uri is stored, and openVideo then returns before releasing, so the old player keeps
     * running.
     */
    public void setVideoURI(final Uri uri) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                videoUri = uri;
                openVideo();
            }
        });
    }




    private void openVideo() {
        if (videoUri == null) return;
        // Releasing first also clears openFailed, so a previous open failure does not carry over
        // to the new source.
        releasePlayer();
        // 每次重新打开前，都重置首帧/准备完成标记
        renderedFirstFrame = false;
        playingNotified = false;
        // 旧播放器已释放，刷新缓存状态并通知外部
        notifyStateChanged();
        try {
            // The player is built without setting playWhenReady, so after prepare it only loads
            // and waits for start().
            player = new ExoPlayer.Builder(getContext()).build();
            player.setVideoSurfaceView(surfaceView);
            player.addListener(new Player.Listener() {
                @Override
                public void onEvents(Player player, Player.Events events) {
                    // 任意播放器事件后刷新缓存，保证 getState / getDuration / getCurrentPosition 跟随最新状态
                    notifyStateChanged();
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    Log.d("ExoVideoView", "onIsPlayingChanged: " + isPlaying);
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    Log.d("ExoVideoView", "onPlaybackStateChanged: " + playbackState + " playWhenReady=" + (player != null ? player.getPlayWhenReady() : "null"));
                    switch (playbackState) {
                        case Player.STATE_READY:
                            // Repeated READY states, such as after buffering during a seek, do not
                            // report prepared again for the same source.
                            if (!playingNotified) {
                                playingNotified = true;
                                if (preparedListener != null) {
                                    preparedListener.onPrepared(ExoVideoView.this);
                                }
                            }
                            break;
                        // Completion is reported every time the player enters ENDED, for example
                        // again after seeking back and replaying.
                        case Player.STATE_ENDED:
                            if (completionListener != null) completionListener.onCompletion(ExoVideoView.this);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    Log.e("ExoVideoView", "onPlayerError: " + error.getMessage(), error);
                    // The cached state is set at once; later refreshes keep -1 while the player
                    // holds an error, without updating the other cached values.
                    state = -1;
                    if (errorListener != null) errorListener.onError(ExoVideoView.this, error.errorCode, 0);
                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo oldPos, Player.PositionInfo newPos, int reason) {
                    // reason=1表示SEEK
                    if (reason == 1) {
                        // Stamped when the player confirms a seek, while seekTo stamps
                        // lastSeekTime when the request is made.
                        lastDiscontinuityTime = System.currentTimeMillis();
                        if (seekCompleteListener != null) seekCompleteListener.onSeekComplete(ExoVideoView.this);
                    }
                }

                @Override
                public void onRenderedFirstFrame() {
                    Log.d("ExoVideoView", "onRenderedFirstFrame");
                    if (!renderedFirstFrame) {
                        renderedFirstFrame = true;
                        // 首帧渲染后上报 VIDEO_RENDERING_START(3)
                        if (infoListener != null) infoListener.onInfo(ExoVideoView.this, 3, 0);
                    }
                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    Log.d("ExoVideoView", "onVideoSizeChanged: " + videoSize.width + "x" + videoSize.height + " pixelWidthHeightRatio=" + videoSize.pixelWidthHeightRatio);
                    videoWidth = videoSize.width;
                    videoHeight = videoSize.height;
                    // 考虑pixelWidthHeightRatio
                    if (videoSize.pixelWidthHeightRatio != 1.0f) {
                        // Non-square pixels widen only the width: 1280x720 with a ratio of 1.5
                        // gives a 1920x720 display box, height unchanged.
                        videoWidth = (int)(videoWidth * videoSize.pixelWidthHeightRatio);
                    }
                    updateSurfaceSize();
                }
            });
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            player.setMediaItem(mediaItem);
            player.prepare();
            updatePlaybackState();
        } catch (Exception e) {
            Log.e("ExoVideoView", "openVideo error", e);
            // openFailed keeps state at -1 on every refresh until releasePlayer runs, even though
            // player may already be non-null.
            state = -1;
            openFailed = true;
            if (errorListener != null) errorListener.onError(ExoVideoView.this, -1, 0);
            notifyStateChanged();
        }
    }

    public void start() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    player.setPlayWhenReady(true);
                    // An idle player, for example after a playback error, is prepared again so
                    // start can retry loading.
                    if (player.getPlaybackState() == Player.STATE_IDLE) {
                        player.prepare();
                    }
                    updatePlaybackState();
                }
            }
        });
    }

    /**
     * Pausing clears playWhenReady, which updatePlaybackState maps to state 4 once the player is
     * ready.
     */
    public void pause() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    player.pause();
                    updatePlaybackState();
                }
            }
        });
    }

    /**
     * After release there is no player, so start, pause and seekTo do nothing until a new path or
     * URI is set.
     */
    public void stopPlayback(boolean clearTargetState) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Ignore clearTargetState, always release player
                releasePlayer();
                // 释放后刷新缓存状态并通知外部
                notifyStateChanged();
            }
        });
    }

    public void seekTo(final int position) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    // Both the timestamp and the cached position are set before the player moves,
                    // so another thread reading getCurrentPosition sees the target at once; the
                    // next refresh replaces it with the player's own position.
                    lastSeekTime = System.currentTimeMillis();
                    // 主动 seek 时先同步更新本地进度缓存
                    currentPosition = position;
                    player.seekTo(position);
                }
            }
        });
    }

    /**
     * Like setVolume, this does nothing without an open player, and the value is not reapplied to
     * a player built later by openVideo.
     */
    public void setSpeed(final float speed) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (player != null) player.setPlaybackParameters(new PlaybackParameters(speed));
            }
        });
    }

    public void setVolume(final float volume) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (player != null) player.setVolume(volume);
            }
        });
    }

    /**
     * These caches are written on the main thread and are volatile so other threads see the last
     * written value.
     */
    private volatile boolean isPlayingFlag = false;
    private volatile int duration = 0;
    private volatile int currentPosition = 0;
    /**
     * Cached codes: 0 no player or idle, 1 buffering, 2 ready but not playing while play is
     * requested, 3 playing, 4 ready and paused, 5 ended, -1 error or failed open.
     */
    private volatile int state = 0;
    // Set when openVideo fails, so the cached state stays at -1 until the player is released.
    private volatile boolean openFailed = false;
    public long lastSeekTime;
    public long lastDiscontinuityTime;

    /**
     * Order matters: a failed open wins over everything, then a missing player resets all caches
     * to zero, then a player error sets only state.
     */
    private void updatePlaybackState() {
        if (openFailed) {
            state = -1;
            return;
        }
        if (player == null) {
            isPlayingFlag = false;
            duration = 0;
            currentPosition = 0;
            state = 0;
            return;
        }
        if (player.getPlayerError() != null) {
            state = -1;
        } else {
            isPlayingFlag = player.isPlaying();
            long duration = player.getDuration();
            // TIME_UNSET, reported before the duration is known, is cached as 0.
            this.duration = (duration == C.TIME_UNSET) ? 0 : (int) duration;
            currentPosition = (int) player.getCurrentPosition();
            int ps = player.getPlaybackState();
            switch (ps) {
                case Player.STATE_IDLE:
                    state = 0;
                    break;
                case Player.STATE_BUFFERING:
                    state = 1;
                    break;
                // READY splits three ways: playing gives 3, play not requested gives 4, and
                // requested but not yet playing, for example while playback is suppressed, gives
                // 2.
                case Player.STATE_READY:
                    if (isPlayingFlag) {
                        state = 3;
                    } else if (!player.getPlayWhenReady()) {
                        state = 4;
                    } else {
                        state = 2;
                    }
                    break;
                case Player.STATE_ENDED:
                    state = 5;
                    break;
                default:
                    state = -1;
            }
        }
    }

    /**
     * Off the main thread this and the other getters skip the refresh and return the last cached
     * value, which may lag behind the player.
     */
    public boolean isPlaying() {
        if (isOnMainThread()) {
            updatePlaybackState();
        }
        return isPlayingFlag;
    }

    public int getDuration() {
        if (isOnMainThread()) {
            updatePlaybackState();
        }
        return duration;
    }

    public int getCurrentPosition() {
        if (isOnMainThread()) {
            updatePlaybackState();
        }
        return currentPosition;
    }

    public int getState() {
        if (isOnMainThread()) {
            updatePlaybackState();
        }
        return state;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        // openFailed is cleared before the refresh so the state falls back to 0 instead of staying
        // at -1.
        openFailed = false;
        updatePlaybackState();
    }




}
