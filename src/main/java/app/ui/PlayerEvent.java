package app.ui;

/**
 * Events reported by the native player. Each carries the generation of the session that sent it,
 * and PlaybackReducer drops those of any other generation.
 */
public interface PlayerEvent {
    long getGeneration();

    /** The player is ready; durationMs is the media's length, width and height 0 or less when unknown. */
    record Ready(long generation, long durationMs, Integer width, Integer height) implements PlayerEvent {
        public long getGeneration() { return generation; }
        public long getDurationMs() { return durationMs; }
        public Integer getWidth() { return width; }
        public Integer getHeight() { return height; }
    }

    record Play(long generation) implements PlayerEvent {
        public long getGeneration() { return generation; }
    }

    record SeekTo(long generation, long positionMs) implements PlayerEvent {
        public long getGeneration() { return generation; }
        public long getPositionMs() { return positionMs; }
    }

    record FirstFrame(long generation) implements PlayerEvent {
        public long getGeneration() { return generation; }
    }

    record VideoSize(long generation, int width, int height) implements PlayerEvent {
        public long getGeneration() { return generation; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }

    record SurfaceRequested(long generation) implements PlayerEvent {
        public long getGeneration() { return generation; }
    }

    record Prepared(long generation) implements PlayerEvent {
        public long getGeneration() { return generation; }
    }

    record SurfaceReady(long generation) implements PlayerEvent {
        public long getGeneration() { return generation; }
    }

    /** Playback reached the end of the media (the player stops there unless it repeats). */
    record Ended(long generation) implements PlayerEvent {
        public long getGeneration() { return generation; }
    }

    record Error(long generation, String error) implements PlayerEvent {
        public long getGeneration() { return generation; }
        public String getError() { return error; }
    }
}
