/*
 * Prefixes a path with a slash unless it already starts with one, so users becomes /users and
 * /users stays unchanged.
 */
package app.api;

import kotlin.text.StringsKt;

public abstract class ApiPathsKt {
    public static final String normalizePath(String path) {
        return withLeadingSlash(path);
    }

    public static final String withLeadingSlash(String path) {
        return !StringsKt.startsWith(path, "/", false) ? '/' + path : path;
    }
}
