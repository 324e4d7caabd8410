package app.core;

import V4.t_2;

public abstract class AvailableSpaceKt {
    /**
     * This returns null when the space is negative or unknown, so callers never see the
     * Long.MAX_VALUE fallback.
     */
    public static final Long availableSpace(FileManager fileManager, String path) {
        t_2.h(fileManager, "<this>");
        t_2.h(path, "path");
        long bytes = fileManager.availableBytes(path);
        // availableBytes reports Long.MAX_VALUE when the free space cannot be read
        if (0 > bytes || bytes >= Long.MAX_VALUE) {
            return null;
        }
        return Long.valueOf(bytes);
    }
}
