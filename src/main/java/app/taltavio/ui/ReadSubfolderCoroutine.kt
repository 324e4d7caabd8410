/*
 * Reads the stored subfolder name, defaulting to empty, and returns what MediaFileName.parseOrNull
 * makes of it.
 */
package app.taltavio.ui

import app.core.Settings2
import app.media.MediaFileName

suspend fun readSubfolder(): MediaFileName? {
    return MediaFileName.parseOrNull(Settings2.getString("taltavio.save_location.subfolder", ""))
}
