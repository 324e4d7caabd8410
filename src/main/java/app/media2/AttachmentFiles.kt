package app.media2

import app.core.TempWorkspace
import app.core.TemporaryStorage

/**
 * Opens a TemporaryStorage workspace for the options' workspace owner. videoDirectUploadBytes
 * is not used here.
 */
suspend fun resolveAttachment(options: MediaAttachmentResolveOptions): TempWorkspace =
    TemporaryStorage.createWorkspace(options.workspaceOwner)

/**
 * Every character other than a letter, digit, '.', '_' or '-' becomes '_', so "a b/c" becomes
 * "a_b_c". Letters include non-ASCII ones. An empty name, ".", or ".." returns fallback.
 */
fun sanitizeFileName(name: String, fallback: String): String {
    val joined = name.map { if (it.isLetterOrDigit() || it == '.' || it == '_' || it == '-') it else '_' }.joinToString("")
    return if (joined.isBlank() || joined == "." || joined == "..") fallback else joined
}
