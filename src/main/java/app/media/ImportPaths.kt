package app.media

import java.io.File

// The import directory's path rules (moved here from LocalCache.kt and ImportStorage.kt, so that
// ImportDirectory builds without the import sources).

/** True when [path] names a direct child of [directory]. */
internal fun isChildPath(
    path: String,
    directory: String,
): Boolean {
    // The trailing slash is normalised so "/a" does not accept "/ab/x"; "/a/x" passes and "/a/b/x"
    // does not.
    val parent = "${directory.trimEnd('/')}/"
    if (!path.startsWith(parent)) return false
    val remainder = path.removePrefix(parent)
    return remainder.isNotBlank() &&
        '/' !in remainder &&
        '\\' !in remainder &&
        remainder != "." &&
        remainder != ".."
}

/**
 * Passes when the directory exists or can be created; a plain file at that path throws.
 */
internal fun ensureDirectory(path: String): String =
    File(path)
        .also { directory -> check(directory.isDirectory || directory.mkdirs()) { "Cannot create import directory" } }
        .absolutePath
