package com.drarinex.fire.media

import app.core.AppRatingGuide

/** Counts each save that reached the system library as a successful core write for the rating guide. */
object MediaSaveTracker {
    fun onCompleteSave() {
        AppRatingGuide.INSTANCE.onCoreWriteSuccess("core_write_success", System.currentTimeMillis())
    }
}
