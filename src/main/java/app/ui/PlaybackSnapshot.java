package app.ui;

/**
 * What PlaybackReducer knows of one player: its state, source and position, the user's wishes
 * (play-when-ready, active, speed, muted) and the session generation. A pending seek waits for the
 * next Ready.
 */
public record PlaybackSnapshot(
        PlaybackState state,
        String source,
        long positionMs,
        long durationMs,
        boolean playing,
        boolean playWhenReady,
        boolean active,
        boolean firstFrameRendered,
        float playbackSpeed,
        boolean muted,
        int width,
        int height,
        String error,
        long generation,
        Long pendingSeekMs) {

    /**
     * Each set bit of mask takes that argument's default instead (Idle, nothing bound, active, speed 1).
     */
    public PlaybackSnapshot(PlaybackState state, String source, long positionMs, long durationMs, boolean playing,
            boolean playWhenReady, boolean active, boolean firstFrameRendered, float playbackSpeed, boolean muted,
            int width, int height, String error, long generation, Long pendingSeekMs, int mask, Object marker) {
        this((mask & 1) != 0 ? PlaybackState.Idle : state, (mask & 2) != 0 ? null : source,
                (mask & 4) != 0 ? 0L : positionMs, (mask & 8) != 0 ? 0L : durationMs, (mask & 16) != 0 ? false : playing,
                (mask & 32) != 0 ? false : playWhenReady, (mask & 64) != 0 ? true : active,
                (mask & 128) != 0 ? false : firstFrameRendered, (mask & 256) != 0 ? 1.0f : playbackSpeed,
                (mask & 512) != 0 ? false : muted, (mask & 1024) != 0 ? 0 : width, (mask & 2048) != 0 ? 0 : height,
                (mask & 4096) != 0 ? null : error, (mask & 8192) != 0 ? 0L : generation,
                (mask & 16384) != 0 ? null : pendingSeekMs);
    }

    /** A copy in which each set bit of mask keeps that field of s instead of the given argument. */
    public static PlaybackSnapshot copy$default(PlaybackSnapshot s, PlaybackState state, String source, long positionMs,
            long durationMs, boolean playing, boolean playWhenReady, boolean active, boolean firstFrameRendered,
            float playbackSpeed, boolean muted, int width, int height, String error, long generation, Long pendingSeekMs,
            int mask, Object marker) {
        return new PlaybackSnapshot((mask & 1) != 0 ? s.state : state, (mask & 2) != 0 ? s.source : source,
                (mask & 4) != 0 ? s.positionMs : positionMs, (mask & 8) != 0 ? s.durationMs : durationMs,
                (mask & 16) != 0 ? s.playing : playing, (mask & 32) != 0 ? s.playWhenReady : playWhenReady,
                (mask & 64) != 0 ? s.active : active, (mask & 128) != 0 ? s.firstFrameRendered : firstFrameRendered,
                (mask & 256) != 0 ? s.playbackSpeed : playbackSpeed, (mask & 512) != 0 ? s.muted : muted,
                (mask & 1024) != 0 ? s.width : width, (mask & 2048) != 0 ? s.height : height,
                (mask & 4096) != 0 ? s.error : error, (mask & 8192) != 0 ? s.generation : generation,
                (mask & 16384) != 0 ? s.pendingSeekMs : pendingSeekMs);
    }

    public PlaybackState getState() { return state; }
    public String getSource() { return source; }
    public long getPositionMs() { return positionMs; }
    public long getDurationMs() { return durationMs; }
    public boolean isPlayWhenReady() { return playWhenReady; }
    public boolean isActive() { return active; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public long getGeneration() { return generation; }
    public Long getPendingSeekMs() { return pendingSeekMs; }

    /** A source is bound and neither detached nor released. */
    public boolean isBound() {
        return source != null && state != PlaybackState.Detached && state != PlaybackState.Released;
    }

    /** A native player is bound and has not failed, so commands can reach it. */
    public boolean hasSession() {
        return isBound() && state != PlaybackState.Idle && state != PlaybackState.Failed;
    }

    /** The player has reported Ready at least once in this session. */
    public boolean isPrepared() {
        return state == PlaybackState.Ready || state == PlaybackState.Playing || state == PlaybackState.Paused;
    }

    public boolean loading() {
        return state == PlaybackState.Preparing || state == PlaybackState.WaitingForSurface;
    }

    public String currentUri() { return source; }

    /** The reducer keeps no repeat mode; the player's is fixed when it is created (REPEAT_MODE_OFF here). */
    public int repeatMode() { return 0; }

    /** Sizes arrive already rotated (see VideoSize), so no rotation is left to apply. */
    public int rotationDegrees() { return 0; }
}
