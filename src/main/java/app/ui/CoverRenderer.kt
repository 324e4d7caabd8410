package app.ui

import android.net.Uri
import java.io.File

/** Renders a video's cover frame at [atMs] into [dest]; throws when it can't. */
interface CoverRenderer {
    suspend fun renderCover(uri: Uri, dest: File, atMs: Int)
}
