// Part of the androidx.media3 ExoPlayer stand-in (Google Maven only): the player that ExoPlayer.Builder builds.
// Preparing reads the media's duration, size and rotation with MediaMetadataRetriever; playing advances the
// position by the clock until the end (or loops with REPEAT_MODE_ONE/ALL). Nothing is decoded or drawn.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.VideoSize;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class RetrieverPlayer implements ExoPlayer {
    private final Context context;
    private final Handler handler;
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private PlaybackException error;
    private long durationMs = C.TIME_UNSET;
    private long basePositionMs;
    private long playingSince;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    private VideoSize videoSize = VideoSize.UNKNOWN;
    private boolean firstFrameRendered;
    private boolean released;
    private final Runnable endCheck = this::checkEnd;

    RetrieverPlayer(Context context) {
        this.context = context;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem item) {
        mediaItem = item;
        basePositionMs = 0;
        durationMs = C.TIME_UNSET;
        firstFrameRendered = false;
    }

    @Override
    public void prepare() {
        if (released || mediaItem == null || state != STATE_IDLE) return;
        error = null;
        setState(STATE_BUFFERING);
        handler.post(this::probe);
    }

    private void probe() {
        if (released) return;
        Uri uri = mediaItem.uri;
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath() == null ? uri.toString() : uri.getPath());
            if (!file.isFile()) {
                fail(new PlaybackException("Source not found: " + uri, null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND));
                return;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (scheme == null) retriever.setDataSource(uri.toString()); else retriever.setDataSource(context, uri);
            durationMs = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), C.TIME_UNSET);
            int width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            int height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            int rotation = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
            videoSize = new VideoSize(width, height, rotation, 1f);
        } catch (RuntimeException e) {
            fail(new PlaybackException(e.getMessage(), e, PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED));
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
        if (videoSize.width > 0 && videoSize.height > 0) {
            for (Listener l : new ArrayList<>(listeners)) l.onVideoSizeChanged(videoSize);
        }
        setState(STATE_READY);
        if (!firstFrameRendered && videoSize.width > 0) {
            firstFrameRendered = true;
            for (Listener l : new ArrayList<>(listeners)) l.onRenderedFirstFrame();
        }
        updatePlaying();
    }

    private static long parseLong(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void fail(PlaybackException e) {
        error = e;
        for (Listener l : new ArrayList<>(listeners)) l.onPlayerError(e);
        setState(STATE_IDLE);
        events(EVENT_PLAYER_ERROR);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
        events(EVENT_PLAYBACK_STATE_CHANGED);
    }

    /**
     * Each call reports a single flag, so one change may reach onEvents several times, whereas the
     * real player reports all flags raised together in one Events.
     */
    private void events(int... flags) {
        Set<Integer> set = new HashSet<>();
        for (int f : flags) set.add(f);
        Events events = new Events(set);
        for (Listener l : new ArrayList<>(listeners)) l.onEvents(this, events);
    }

    private void updatePlaying() {
        boolean now = playWhenReady && state == STATE_READY && error == null;
        if (now == playing) return;
        basePositionMs = getCurrentPosition();
        playing = now;
        playingSince = SystemClock.elapsedRealtime();
        handler.removeCallbacks(endCheck);
        if (playing) scheduleEndCheck();
        for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(now);
        events(EVENT_IS_PLAYING_CHANGED);
    }

    private void scheduleEndCheck() {
        if (durationMs == C.TIME_UNSET) return;
        long left = (long) ((durationMs - getCurrentPosition()) / parameters.speed);
        handler.postDelayed(endCheck, Math.max(0, left));
    }

    private void checkEnd() {
        if (!playing || durationMs == C.TIME_UNSET) return;
        if (getCurrentPosition() < durationMs) {
            scheduleEndCheck();
            return;
        }
        // On a loop the real player also reports EVENT_POSITION_DISCONTINUITY through onEvents,
        // while here only onPositionDiscontinuity is called.
        if (repeatMode != REPEAT_MODE_OFF) {
            basePositionMs = 0;
            playingSince = SystemClock.elapsedRealtime();
            for (Listener l : new ArrayList<>(listeners)) {
                l.onPositionDiscontinuity(new PositionInfo(durationMs), new PositionInfo(0), DISCONTINUITY_REASON_AUTO_TRANSITION);
            }
            scheduleEndCheck();
            return;
        }
        basePositionMs = durationMs;
        // The real player also reports this stop through onEvents with EVENT_IS_PLAYING_CHANGED,
        // while this stub only calls onIsPlayingChanged.
        playing = false;
        for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(false);
        setState(STATE_ENDED);
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        basePositionMs = getCurrentPosition();
        // Listeners are not told that playback stopped, unlike the real stop, which calls
        // onIsPlayingChanged(false) when the player was playing.
        playing = false;
        handler.removeCallbacks(endCheck);
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
    }

    @Override
    public void seekTo(long positionMs) {
        long old = getCurrentPosition();
        long target = Math.max(0, durationMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
        basePositionMs = target;
        playingSince = SystemClock.elapsedRealtime();
        for (Listener l : new ArrayList<>(listeners)) {
            l.onPositionDiscontinuity(new PositionInfo(old), new PositionInfo(target), DISCONTINUITY_REASON_SEEK);
        }
        events(EVENT_POSITION_DISCONTINUITY);
        if (state == STATE_ENDED) setState(STATE_READY);
        handler.removeCallbacks(endCheck);
        if (playing) scheduleEndCheck(); else updatePlaying();
    }

    @Override
    public void setPlayWhenReady(boolean value) {
        if (playWhenReady == value) return;
        playWhenReady = value;
        events(EVENT_PLAY_WHEN_READY_CHANGED);
        updatePlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public PlaybackException getPlayerError() {
        return error;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        if (playing) position += (long) ((SystemClock.elapsedRealtime() - playingSince) * parameters.speed);
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        basePositionMs = getCurrentPosition();
        playingSince = SystemClock.elapsedRealtime();
        // No listener hears of the new speed here, while the real player calls
        // onPlaybackParametersChanged.
        parameters = playbackParameters;
        handler.removeCallbacks(endCheck);
        if (playing) scheduleEndCheck();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    @Override
    public void setVolume(float value) {
        volume = Math.max(0f, Math.min(1f, value));
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setRepeatMode(int mode) {
        // The real player calls onRepeatModeChanged, while this stub notifies no one.
        repeatMode = mode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public VideoSize getVideoSize() {
        return videoSize;
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
    }

    @Override
    public void clearVideoSurface() {
    }

    /**
     * This is ignored, and seekTo here always lands exactly on the requested time, clamped to 0
     * and the duration.
     */
    @Override
    public void setSeekParameters(SeekParameters seekParameters) {
    }

    /**
     * This is ignored, so audio focus is never requested, unlike the real player when
     * handleAudioFocus is true.
     */
    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
    }
}
