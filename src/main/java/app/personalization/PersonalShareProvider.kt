/*
 * Offers a single shared item as a background target, but only once a local input handle has been
 * prepared for that exact request. share clears earlier pending state, checks the item, asks
 * prepareInput for a handle and stores it with the request id. capability allows a request only
 * while both still match. reportError hands the stored handle to open, while accept or a later
 * share cancels it, and a generation counter lets share drop a handle whose preparation outlasted
 * a newer call.
 */
package app.personalization

import app.core.Logger
import app.share.ContentKind
import app.share.ShareErrorReporter
import app.share.ShareOutcome
import app.share.ShareProvider
import app.share.ShareRequest
import app.share.ShareTarget
import app.share.ShareTargetCapability
import app.share.mediaKindOf
import app.share.normalizeMimeType
import java.util.concurrent.CancellationException

/**
 * Size limit in bytes (64 MiB); an item without a known size counts as zero and passes.
 */
private const val MaxBackgroundBytes = 67108864L

internal class PersonalShareProvider(
    private val canReceive: () -> Boolean,
    private val prepareInput: suspend (String) -> PendingHandle,
    private val open: (PendingHandle) -> Boolean
) : ShareProvider, ShareErrorReporter {
    private var pendingRequestId: String? = null
    private var pendingHandle: PendingHandle? = null
    private var generation = 0L

    override val target = ShareTarget.SetAsBackground

    /**
     * Only the first item is checked, and the first failing check decides the rejection reason.
     */
    override fun capability(request: ShareRequest): ShareTargetCapability {
        val item = request.items.firstOrNull()
            ?: return ShareTargetCapability.reject("share.item_count_exceeded")
        if (!canReceive()) return ShareTargetCapability.reject("share.provider_missing")
        if (item.sourceUri.isNullOrBlank()) return ShareTargetCapability.reject("share.source_uri_missing")
        if ((item.sizeBytes ?: 0L) > MaxBackgroundBytes) return ShareTargetCapability.reject("share.size_exceeded")
        val mime = item.mimeType.normalizeMimeType()
        if (mime == "image/gif" || mime.startsWith("video/") || mime.startsWith("audio/")) {
            return ShareTargetCapability.reject("share.mime_type_unsupported")
        }
        // Items that pass every check are still rejected until share has stored a handle for this
        // same requestId.
        return if (pendingRequestId == request.requestId && pendingHandle != null) {
            ShareTargetCapability.allow(maxItems = 1, maxSizeBytes = MaxBackgroundBytes)
        } else {
            ShareTargetCapability.reject("share.local_file_required")
        }
    }

    override suspend fun share(request: ShareRequest): ShareTargetCapability {
        // Bumps generation, so any preparation still running for an earlier call will discard its
        // handle.
        clearPending()
        val item = request.items.firstOrNull() ?: return capability(request)
        val imported = canReceive() &&
            !item.sourceUri.isNullOrBlank() &&
            (item.sizeBytes ?: 0L) <= MaxBackgroundBytes &&
            mediaKindOf(item) !in setOf(ContentKind.AnimatedImage, ContentKind.Video, ContentKind.Audio)
        if (!imported) return capability(request)

        // Set before preparing, so if preparation fails the id stays set with no handle and
        // capability still rejects.
        pendingRequestId = request.requestId
        val startedGeneration = generation
        var handle: PendingHandle? = null
        try {
            handle = prepareInput(item.sourceUri)
            // A handle is only kept if no newer request started while it was being prepared.
            val retained = startedGeneration == generation && canReceive()
            if (retained) {
                pendingHandle = handle
                // Clearing the local hands ownership to the field, so finally does not cancel the
                // kept handle.
                handle = null
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown unlogged; finally still cancels any handle already
            // obtained.
            throw error
        } catch (error: Exception) {
            Logger.info("PersonalizationShare", "input unavailable type=${error::class.simpleName}")
        } finally {
            handle?.cancel()
        }
        return capability(request)
    }

    /**
     * State is cleared before open runs, so a repeated call for the same id does nothing; the
     * handle is cancelled if receiving is unavailable, open returns false or open throws.
     */
    override fun reportError(requestId: String) {
        if (pendingRequestId != requestId) return
        val handle = pendingHandle ?: return
        pendingHandle = null
        pendingRequestId = null
        var opened = false
        try {
            opened = canReceive() && open(handle)
        } finally {
            if (!opened) handle.cancel()
        }
    }

    override fun accept(requestId: String) {
        if (pendingRequestId != requestId) return
        clearPending()
    }

    /**
     * Reports only what capability decides and does not touch the pending handle.
     */
    override fun prepare(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit) {
        val capability = capability(request)
        if (!capability.isSupported) {
            onOutcome(ShareOutcome.Unsupported(capability.reason ?: "share.provider_missing"))
            return
        }
        Logger.info("PersonalizationShare", "input transfer result=ready")
        onOutcome(ShareOutcome.Transferred)
    }

    private fun clearPending() {
        generation += 1L
        pendingHandle?.cancel()
        pendingHandle = null
        pendingRequestId = null
    }
}
