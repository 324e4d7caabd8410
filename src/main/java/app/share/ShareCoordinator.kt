/*
 * Routes share requests to the system share sheet, first turning live-photo items into local
 * files. Requests without live photos go straight to launchSystemShare. Otherwise prepare starts a
 * job through launchFileShare that builds the share items and then opens the sheet. activeJobs and
 * preparedEntries, both keyed by requestId, track running jobs and the files whose leases must
 * later be cancelled. onError releases both, and accept cancels a job that has not yet handed its
 * files off.
 */
package app.share

import app.ui.SystemShareItem
import app.ui.SystemShareRequest
import app.ui.SystemShareResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

class ShareCoordinator(
    private val fileStore: ShareFileMaterializer?,
    private val launchFileShare: ((suspend () -> Unit) -> Job)?,
    private val launchSystemShare: (
        request: SystemShareRequest,
        onResult: (SystemShareResult) -> Unit,
    ) -> Unit,
) : ShareProvider, TextConsumer, ShareErrorListener {
    override val target = ShareTarget.SystemMore
    /**
     * Holds a request's job only while it is preparing, since the job's finally block removes it.
     */
    private val activeJobs = mutableMapOf<String, Job>()
    /**
     * Prepared files wait here from hand-off until onError cancels their leases.
     */
    private val preparedEntries = mutableMapOf<String, List<PreparedShareFile>>()

    private fun ShareRequest.requiresMaterializedFiles(): Boolean = items.any { it.isLivePhoto}

    override fun capability(request: ShareRequest): ShareTargetCapability =
        when {
            // An empty request passes here, and any rejection is left to the validator in prepare.
            request.items.isEmpty() -> ShareTargetCapability.supported()
            // Live photos need both fileStore and launchFileShare. Without either, the request is
            // refused up front instead of failing inside the job.
            request.requiresMaterializedFiles() && (fileStore == null || launchFileShare == null) ->
                ShareTargetCapability.withError("share.local_file_required")
            else -> ShareTargetCapability.supported()
        }

    override fun prepare(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit) {
        val capability = ShareRequestValidator.instance.validate(request, target, capability(request))
        if (!capability.isSupported) {
            onOutcome(ShareOutcome.Unsupported(capability.errorKey ?: "share.empty_content"))
            return
        }

        if (!request.requiresMaterializedFiles()) {
            launchSystemShare(request.toSystemShareRequest()) { result ->
                onOutcome(result.toShareOutcome())
            }
            return
        }
        val requestId = request.requestId
        activeJobs[requestId] = requireNotNull(launchFileShare).invoke {
            val preparedFiles = mutableListOf<PreparedShareFile>()
            // Once registered in preparedEntries, the files are released through onError instead.
            var handedOff = false
            try {
                val shareItems = request.items.map { item ->
                    val originalItem = if (
                        item.isLivePhoto &&
                        item.livePhotoRepresentation == AttachmentKind.Original
                    ) {
                        // Resolved through ShareStubs.skipItem. A null result falls through to the
                        // when branches below.
                        suspendCoroutineUninterceptedOrReturn<SystemShareItem?> { ShareStubs.skipItem(item, it) }
                    } else {
                        null
                    }
                    originalItem ?: when {
                        item.isLivePhoto -> {
                            val materializer = requireNotNull(fileStore)
                            // Each materialized file is collected so its lease can be cancelled
                            // whether the job succeeds or fails.
                            val prepared = materializer.materialize(item, Long.MAX_VALUE) as PreparedShareFile
                            preparedFiles += prepared
                            prepared.item.toShareItem()
                        }
                        else -> item.toShareItem()
                    }
                }
                // Registering the files before opening the sheet moves lease ownership to
                // preparedEntries, so the finally block no longer cancels them.
                preparedEntries[requestId] = preparedFiles.toList()
                handedOff = true
                launchSystemShare(request.toSystemShareRequest().copy(items = shareItems)) { result ->
                    if (result != SystemShareResult.Cancelled) onError(requestId)
                    onOutcome(result.toShareOutcome())
                }
            } catch (error: CancellationException) {
                // Cancellation is not a user-visible failure.
                throw error
            } catch (_: Exception) {
                // onError releases any files already handed off, and the finally block cancels
                // those collected before hand-off.
                onError(requestId)
                onOutcome(ShareOutcome.Failed("share.prepare_failed"))
            } finally {
                activeJobs.remove(requestId)
                if (!handedOff) preparedFiles.forEach { it.lease.cancel() }
            }
        }
    }

    override fun onError(requestId: String) {
        preparedEntries.remove(requestId)?.forEach { it.lease.cancel() }
        activeJobs.remove(requestId)
    }

    override fun accept(requestId: String) {
        // Once files are handed off, the sheet is being opened, so accept leaves the request
        // alone. Otherwise a still-running preparation job is cancelled.
        if (preparedEntries.containsKey(requestId)) return
        val job = activeJobs.remove(requestId) ?: return
        job.cancel()
    }
}
