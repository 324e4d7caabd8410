/*
 * Forwards the attempt number to the activity's callFetchRecentItems and returns its Result as is.
 */
package com.drarinex.fire.app.taltavio

class RetryFetchTask(private val activity: MainActivity){
    suspend fun runWith(attempt: Int): Result<List<MediaItem>> {
        return activity.callFetchRecentItems(attempt)
    }
}
