/*
 * Wraps a Media3 ExoPlayer in a FrameLayout whose only child is a full-size SurfaceView, and
 * offers a MediaPlayer-style API of integer states and callback interfaces. setVideoPath must come
 * first. It discards any earlier player, builds a new one bound to the surface, and attaches a
 * Player.Listener that turns playback events into updates of the state field and calls to the
 * registered callbacks. The other control methods do nothing, and the queries return defaults,
 * while no player exists. The state, prepared flag and listener fields are shared between the
 * public methods and the player listener.
 */
package com.drarinex.taltavio.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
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
import androidx.media3.exoplayer.SeekParameters;

public class ExoPlayerView extends FrameLayout {
    public interface CompletionListener { void onCompletion(); }
    /**
     * The code only ever passes ExoPlayer's PlaybackException error code as what and 0 as extra,
     * and it ignores the returned boolean.
     */
    public interface ErrorListener { boolean onError(int what, int extra); }
    public interface BufferingUpdateListener {}
    public interface InfoListener { boolean onInfo(int what, int extra); }
    public interface PreparedListener { void onPrepared(); }
    public interface SeekCompleteListener { void onSeekComplete(); }

    private ExoPlayer player;
    private SurfaceView surfaceView;
    private Context appContext;

    // 状态: -1 错误, 0 空闲, 1 已初始化, 2 已准备, 3 播放中, 4 暂停, 5 播放完成
    private int state = 0;
    /**
     * Separates the first STATE_READY, which fires the prepared callback, from later ones. It is
     * reset only in setVideoPath, so release alone leaves its value unchanged.
     */
    private boolean prepared = false;
    /**
     * Wall-clock times. lastSeekTimeMillis is set when seekTo is issued, and
     * lastDiscontinuityMillis when ExoPlayer reports the resulting seek discontinuity, so a caller
     * can compare the two.
     */
    public long lastSeekTimeMillis = 0;
    public long lastDiscontinuityMillis = 0;
    /**
     * Only reset to zero in setVideoPath; nothing in this class increments it.
     */
    public int playCount;

    private PreparedListener onPreparedListener;
    private CompletionListener onCompletionListener;
    private ErrorListener onErrorListener;
    private InfoListener onInfoListener;
    private BufferingUpdateListener onBufferingUpdateListener;
    private SeekCompleteListener onSeekCompleteListener;

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        appContext = context.getApplicationContext();
        surfaceView = new SurfaceView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(surfaceView, lp);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public int getCurrentPosition() {
        // The long millisecond position is cast to int, so a value above Integer.MAX_VALUE (about
        // 24.8 days) would wrap.
        return player != null ? (int) player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // Returns -1 until the first STATE_READY has been seen, and also while ExoPlayer reports
        // C.TIME_UNSET.
        if (player != null && prepared) {
            long duration = player.getDuration();
            return duration != C.TIME_UNSET ? (int) duration : -1;
        }
        return -1;
    }

    public int getState() {
        return state;
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
            // State becomes 4 at once, before ExoPlayer reacts; onIsPlayingChanged may set it
            // again afterwards.
            state = 4;
        }
    }

    public void release(boolean b) { // 参数 b 未使用
        if (player != null) {
            player.release();
            // Once the field is null, every guarded method does nothing until setVideoPath builds
            // a new player.
            player = null;
            state = 0;
            // 释放音频焦点
            ((AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
        }
    }

    public void seekTo(int ms) {
        if (player != null) {
            lastSeekTimeMillis = System.currentTimeMillis();
            // Completion is reported later, through onPositionDiscontinuity with reason SEEK.
            player.seekTo(ms);
        }
    }

    public void setHudView(TableLayout hud) {
        // 空实现
    }

    public void setOnBufferingUpdateListener(BufferingUpdateListener l) {
        this.onBufferingUpdateListener = l;
    }

    public void setOnCompletionListener(CompletionListener l) {
        this.onCompletionListener = l;
    }

    public void setOnErrorListener(ErrorListener l) {
        this.onErrorListener = l;
    }

    public void setOnInfoListener(InfoListener l) {
        this.onInfoListener = l;
    }

    public void setOnPreparedListener(PreparedListener l) {
        this.onPreparedListener = l;
    }

    public void setSeekCompleteListener(SeekCompleteListener l) {
        this.onSeekCompleteListener = l;
    }

    public void setSpeed(float f) {
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(f));
        }
    }

    public void setVideoPath(String path) {
        // Releasing first stops the earlier player and its listener from changing the shared state
        // fields once the new player exists.
        release(false);
        prepared = false;
        playCount = 0;
        state = 1;

        // 请求音频焦点
        ((AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        player = new ExoPlayer.Builder(appContext).build();
        // Binding the surface before prepare lets the first decoded frame render into this view's
        // SurfaceView.
        player.setVideoSurfaceView(surfaceView);
        player.setSeekParameters(SeekParameters.EXACT); // 增强seek精度

        // 添加监听器
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Example: the first READY sets 2 and fires onPrepared. A later READY sets 3 or 4
                // depending on playWhenReady. ENDED sets 5 and fires onCompletion. IDLE resets to
                // 0.
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        state = 0;
                        break;
                    case Player.STATE_BUFFERING:
                        // 未准备好时保持已初始化状态
                        if (!prepared) state = 1;
                        break;
                    case Player.STATE_READY:
                        // 播放准备就绪
                        if (!prepared) {
                            prepared = true;
                            // 这是 PREPARED 状态
                            state = 2;
                            if (onPreparedListener != null) {
                                onPreparedListener.onPrepared();
                            }
                        } else if (player != null && player.getPlayWhenReady()) {
                            state = 3;
                        } else {
                            state = 4;
                        }

                        break;
                    case Player.STATE_ENDED:
                        // 播放完成
                        state = 5;
                        if (onCompletionListener != null) {
                            onCompletionListener.onCompletion();
                        }
                        break;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Updates only after preparation and while READY. For example, when playback ends,
                // isPlaying turns false but the state is ENDED, so state stays 5 instead of
                // becoming 4.
                if (prepared && player != null && player.getPlaybackState() == Player.STATE_READY) {
                    if (isPlaying) {
                        state = 3;
                    } else {
                        state = 4;
                    }
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Log.e("ExoPlayerView", "onPlayerError: " + error.getMessage());
                state = -1;
                if (onErrorListener != null) {
                    // extra 参数未使用，传0
                    onErrorListener.onError(error.errorCode, 0);
                }
            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                // Only seek discontinuities count; transitions for other reasons, such as
                // automatic moves between items, do not update the timestamp or notify.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    lastDiscontinuityMillis = System.currentTimeMillis();
                    if (onSeekCompleteListener != null) {
                        onSeekCompleteListener.onSeekComplete();
                    }
                }
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            }

            @Override
            public void onRenderedFirstFrame() {
                // 对应 onRenderingStart
                if (onInfoListener != null) {
                    // MEDIA_INFO_VIDEO_RENDERING_START 的值是 3
                    onInfoListener.onInfo(3, 0);
                }
            }
        });

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(path));
        player.setMediaItem(mediaItem);
        player.prepare();
        // Because playWhenReady is set here, state normally moves from 1 to 2 to 3 without a call
        // to start().
        player.setPlayWhenReady(true); // 对应 start()
    }

    public void setVolume(float v) {
        if (player != null) {
            player.setVolume(v);
        }
    }

    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
            // State is set to 3 even while the player is buffering or has ended; later listener
            // callbacks may overwrite it.
            state = 3;
        }
    }
}
