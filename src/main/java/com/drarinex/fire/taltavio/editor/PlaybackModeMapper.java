package com.drarinex.fire.taltavio.editor;

public abstract class PlaybackModeMapper {
    /**
     * Maps a count in 0..65536, and throws otherwise. 0 gives Infinite, 1 gives Once, and n gives
     * Finite(n - 1); for example, 3 gives Finite(2).
     */
    public static final BatchState toPlaybackMode(int fileCount) {
        if (!(0 <= fileCount && fileCount < 65537)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        switch (fileCount) {
            case 0:
                return BatchState.Infinite.INSTANCE;
            case 1:
                return BatchState.Once.INSTANCE;
            default:
                return new BatchState.Finite(fileCount - 1);
        }
    }
}
