package app.ui

import android.net.Uri

/** A Glide model: the cover frame of the video at [uri], taken [atMs] milliseconds in. */
data class CoverRequest(val uri: Uri, val atMs: Int)
