// Stand-in for androidx.media3.common.Player (Google Maven only): the player interface, its states and listener.
package androidx.media3.common;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;
    int DISCONTINUITY_REASON_AUTO_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_PLAYER_ERROR = 10;

    /** The set of events that one change of the player raised. */
    final class Events {
        private final java.util.Set<Integer> events;

        public Events(java.util.Set<Integer> events) {
            this.events = events;
        }

        public boolean contains(int event) {
            return events.contains(event);
        }

        public int size() {
            return events.size();
        }
    }

    /** Where playback stood before or after a discontinuity. */
    final class PositionInfo {
        public final long positionMs;

        public PositionInfo(long positionMs) {
            this.positionMs = positionMs;
        }
    }

    interface Listener {
        default void onEvents(Player player, Events events) {}

        default void onPlaybackStateChanged(int playbackState) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onPlayerError(PlaybackException error) {}

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

        default void onRenderedFirstFrame() {}

        default void onVideoSizeChanged(VideoSize videoSize) {}
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    void seekTo(long positionMs);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    boolean isPlaying();

    PlaybackException getPlayerError();

    long getDuration();

    long getCurrentPosition();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    void setVolume(float volume);

    float getVolume();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    VideoSize getVideoSize();
}
