package com.drarinex.fire.taltavio.editor;

public abstract class PlaybackModeMapper {
    /**
     * Maps a count in 0..65536, and throws otherwise. 0 gives Infinite, 1 gives Configured (plays
     * once), and n gives Count(n - 1); for example, 3 gives Count(2).
     */
    public static final RepeatPolicy toPlaybackMode(int fileCount) {
        if (!(0 <= fileCount && fileCount < 65537)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        switch (fileCount) {
            case 0:
                return RepeatPolicy.Infinite.INSTANCE;
            case 1:
                return RepeatPolicy.Configured.INSTANCE;
            default:
                return new RepeatPolicy.Count(fileCount - 1);
        }
    }
}
