package app.api;

import d5.v_2;

public abstract class ApiPathsKt {
    /**
     * Only the leading slash is adjusted; nothing else in the path changes.
     */
    public static final String normalizePath(String path) {
        return withLeadingSlash(path);
    }

    public static final String withLeadingSlash(String path) {
        return !v_2.B(path, "/", false, 2, null) ? '/' + path : path;
    }
}
