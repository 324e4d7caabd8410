package com.drarinex.fire.media

/** How many items an album holds: [Known] once counted, [Unknown] before. */
sealed interface AlbumItemCount {
    data class Known(val count: Int) : AlbumItemCount
    data object Unknown : AlbumItemCount
}
