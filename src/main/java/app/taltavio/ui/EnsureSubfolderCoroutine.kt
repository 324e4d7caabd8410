/*
 * Stores the subfolder name, or empty for null, and throws IllegalStateException when the commit
 * fails.
 */
package app.taltavio.ui

import app.core.Settings2
import app.media.MediaFileName

suspend fun ensureSubfolder(subfolder: MediaFileName?) {
    val stored = Settings2.commitString("taltavio.save_location.subfolder", subfolder?.name.orEmpty())
    check(stored)
}
