/*
 * Submits the feedback content, attachments and contact through the activity's fetcher repository,
 * with the activity's commonParams and retries set to 1. Success and message are reported through
 * callback, since runWith returns nothing.
 */
package com.drarinex.fire.app.taltavio

import feedback.commonParams

class SyncRecordsTask(
    private val activity: MainActivity,
    private val content: String,
    private val attachments: List<FeedbackAttachment>,
    private val contact: String,
    private val callback: (Boolean, String?) -> Unit,
){
    suspend fun runWith() {
        activity.getFetcherOf().repository.submitFeedback(
            content = content,
            attachments = attachments,
            commonParams = activity.commonParams(),
            retries = 1,
            contact = contact,
            callback = callback,
        )
    }
}
