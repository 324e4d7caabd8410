/*
 * Wraps a MediaEvidenceSource as a no-argument function, and every call requests a sync.
 */
package com.drarinex.fire.app.taltavio

import com.drarinex.fire.media.MediaEvidenceSource

private class SyncRequestFunction(
    private val receiver: MediaEvidenceSource,
) : () -> Unit {
    override fun invoke() {
        receiver.requestSync()
    }
}
