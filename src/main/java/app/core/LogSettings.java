package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Logger settings that the core builder hands to {@link Logger#initialize}: the log folder, the
 * lowest level kept, whether lines go to files, how many days files are kept, whether crashes are
 * logged, and the lowest level also sent to logcat (the kept level when omitted).
 */
public final class LogSettings {
    private final String dir;
    private final LogLevel level;
    private final boolean fileEnabled;
    private final int retainDays;
    private final boolean crashHandler;
    private final LogLevel logcatLevel;

    public LogSettings(String dir, LogLevel level, boolean fileEnabled, int retainDays, boolean crashHandler, LogLevel logcatLevel) {
        this.dir = dir;
        this.level = level;
        this.fileEnabled = fileEnabled;
        this.retainDays = retainDays;
        this.crashHandler = crashHandler;
        this.logcatLevel = logcatLevel;
    }

    /** Bit 32 leaves logcatLevel out: logcat then gets the same levels as the files. */
    public LogSettings(String dir, LogLevel level, boolean fileEnabled, int retainDays, boolean crashHandler, LogLevel logcatLevel, int mask, DefaultConstructorMarker marker) {
        this(dir, level, fileEnabled, retainDays, crashHandler, (mask & 32) != 0 ? level : logcatLevel);
    }

    public String getDir() { return dir; }

    public int getMinLevel() { return level.getValue(); }

    public String getMinLevelLabel() { return level.name(); }

    public boolean getFileEnabled() { return fileEnabled; }

    public int getRetainDays() { return retainDays; }

    public boolean getCrashHandler() { return crashHandler; }

    public int getLogcatLevel() { return logcatLevel.getValue(); }
}
