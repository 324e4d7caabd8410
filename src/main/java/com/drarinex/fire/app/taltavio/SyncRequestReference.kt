/*
 * Wraps a media evidence source's requestSync as a no-argument function that calls it again on
 * each invoke.
 */
package com.drarinex.fire.app.taltavio

import com.drarinex.fire.media.MediaEvidenceSource

internal class SyncRequestReference(
    private val receiver: MediaEvidenceSource,
) : () -> Unit {
    override fun invoke() {
        requestSyncBridge()
    }

    private fun requestSyncBridge() = receiver.requestSync()
}
