/*
 * Saves one share item to the media library and reports how it went. prepare validates the
 * request, gets a file path (the item's own or a materialized temporary file), asks mediaSaver to
 * save it, passes the result to receiptCallback and sends an outcome to onOutcome. The save runs
 * inside launchOperation, and the temporary lease is cancelled once the save ends. capability
 * decides which items can be accepted, and share adds whether the item is already in the library.
 */
package app.share

import app.core.Logger
import app.media.MediaDataSource
import app.media.SaveStatus
import app.share.ShareHelpersKt.normalizeMimeType
import app.media.SystemMediaSaveResult
import java.util.concurrent.CancellationException

/**
 * Saves a single [ShareItem] to the media library through [mediaSaver].
 *
 * Items without a local path are first materialized into a temporary file, which is released afterwards.
 * The reported outcome is either [ShareOutcome.Completed] or a share error.
 */
class LibrarySaver(
    private val mediaSaver: MediaDataSource,
    private val launchOperation: (suspend () -> Unit) -> Unit,
    private val localFileChecker: ShareFileMaterializer? = null,
    var receiptCallback: ((ShareItem, SystemMediaSaveResult) -> Unit)? = null,
) : ShareProvider {
    override val target = ShareTarget.SaveToLibrary

    override fun prepare(
        request: ShareRequest,
        onOutcome: (ShareOutcome) -> Unit,
    ) {
        // Validation combines the request with this target's own capability; if it rejects the
        // request without a key, a generic key is used instead.
        val capability = ShareRequestValidator.instance.validate(request, target, capability(request))
        if (!capability.isSupported) {
            onOutcome(ShareOutcome.Unsupported(capability.errorKey ?: "share.items_required"))
            return
        }
        val item = request.items.first()
        val directPath = item.toLocalPath()
        // Reads the mutable property once, so reassigning it later does not change an operation
        // that is already launched.
        val receiptCallback = receiptCallback
        try {
            launchOperation {
                var tempLease: PreparedShareFile? = null
                val outcome = try {
                    val sourcePath = if (directPath != null) {
                        directPath
                    } else {
                        // A path-less item only passes capability when localFileChecker reported
                        // requiresCopy, so the checker is non-null here; if it were null,
                        // requireNotNull's error would become a share error below.
                        tempLease = requireNotNull(localFileChecker).materialize(item, Long.MAX_VALUE) as PreparedShareFile
                        tempLease.item.sourceUri
                    }
                    val result = mediaSaver.findByPathAndType(
                        scheme = sourcePath,
                        method = normalizeMimeType(item.mimeType),
                    ).getOrThrow()
                    // A failing receipt update must not fail the save itself.
                    try {
                        receiptCallback?.invoke(item, result)
                    } catch (e: Exception) {
                        Logger.warn(
                            "SaveToLibraryShare",
                            "receipt update failed type=${e::class.simpleName}",
                        )
                    }
                    ShareOutcome.Completed
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation propagates; in that case onOutcome is not
                    // called.
                    throw e
                } catch (e: Throwable) {
                    toShareError(e)
                } finally {
                    // Releases the temporary file after both success and failure; the lease is
                    // null when a direct path was used.
                    tempLease?.lease?.cancel()
                }
                onOutcome(outcome)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Handles failures thrown by launchOperation itself, before or while launching.
            onOutcome(toShareError(e))
        }
    }

    override fun capability(request: ShareRequest): ShareTargetCapability {
        // The `!= true` check also rejects the item when no checker is configured.
        val unsupportedItem = request.items.firstOrNull { item ->
            item.toLocalPath() == null &&
                localFileChecker?.requiresCopy(item) != true
        }
        return if (unsupportedItem == null) {
            ShareTargetCapability.Companion.create(mediaMimeTypes, 1, null)
        } else {
            ShareTargetCapability.Companion.unavailable("share.local_file_required")
        }
    }

    override suspend fun share(request: ShareRequest): ShareTargetCapability {
        val baseCapability = ShareRequestValidator.instance.validate(request, target, capability(request))
        if (!baseCapability.isSupported) return baseCapability
        val item = request.items.first()
        val presence = try {
            mediaSaver.findByNameAndType(
                url = item.toLocalPath().orEmpty(),
                method = item.systemLibraryUri,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // A failed presence lookup becomes Unknown, which maps to the default attachment
            // source.
            SaveStatus.Unknown
        }
        // Keeps every base field and replaces only the attachment source.
        return baseCapability.copy(
            baseCapability.available,
            baseCapability.unavailableReason,
            baseCapability.acceptedMimeTypes,
            baseCapability.maxItemCount,
            baseCapability.maxBytes,
            if (presence == SaveStatus.Present) {
                AttachmentSource.AlreadyInLibrary
            } else {
                AttachmentSource.Default
            },
        )
    }
}
