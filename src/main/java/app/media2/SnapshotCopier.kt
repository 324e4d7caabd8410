/*
 * Copies each media-edit input request into a fresh temporary workspace and returns either that
 * workspace with one copied file per request or a failure with a kind, an input id and a
 * diagnostics map. Checks on declared sizes run first, before any workspace exists. Then, for each
 * request, free space is checked and the locator candidates are tried in order through the
 * ResourceRecreator until one copies. Candidates that carry version metadata are also checked with
 * the fingerprint function. Failures inside the loop are thrown as CompressionFailure and turned
 * into a Failure result, and every exit other than success closes the workspace under
 * NonCancellable.
 */
package app.media2

import app.core.FileManager
import app.core.TemporaryStorage
import app.core.TempWorkspace
import app.core.availableSpace
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * A null from availableSpace means capacity is unknown and is treated as a Storage failure.
 * allowPartial is only passed on to createWorkspace. With the default fingerprint, which returns
 * null, any candidate that carries metadata fails the version check, because expectedSha256 must
 * be non-blank to get that far.
 */
internal class SnapshotCopier(
    private val copier: ResourceRecreator,
    private val availableSpace: (String) -> Long? = FileManager::availableSpace,
    private val allowPartial: Boolean = false,
    private val fingerprint: suspend (String, Long) -> String? = { _, _ -> null },
) : MediaInputSnapshotter {

    override suspend fun snapshot(
        requests: List<MediaEditInputSnapshotRequest>,
        policy: MediaEditInputSnapshotPolicy,
    ): CopyOutcome {
        // diagnostics is replaced or extended at each step, so the map returned with a
        // CompressionFailure describes the last step reached, not the whole run.
        var diagnostics = mapOf("snapshot_step" to "preflight")
        // An empty request list fails before any workspace is created, with no input id and an
        // empty diagnostics map.
        if (requests.isEmpty()) {
            return CopyOutcome.Failure(
                MediaEditInputSnapshotFailure(
                    MediaEditInputSnapshotFailureKind.SourceUnavailable, null, null, emptyMap<String, String>(),
                ),
            )
        }
        // A null declared size counts as 0 here, so a request of unknown size never fails this
        // check; only the first oversized request is reported.
        val oversized = requests.firstOrNull { (it.declaredSizeBytes ?: 0L) > policy.maxInputBytes }
        if (oversized != null) {
            return CopyOutcome.Failure(
                MediaEditInputSnapshotFailure(
                    MediaEditInputSnapshotFailureKind.ResourceLimit,
                    oversized.inputId,
                    null,
                    diagnostics + mapOf(
                        "snapshot_reason" to "declared_input_limit",
                        "input_bytes" to oversized.declaredSizeBytes.toString(),
                        "limit_bytes" to policy.maxInputBytes.toString(),
                    ),
                ),
            )
        }
        var declaredTotal = 0L
        requests.forEach { request ->
            val size = request.declaredSizeBytes ?: return@forEach
            // Comparing against the remaining budget instead of adding avoids Long overflow. For
            // example, with a maximum total of 100, 70 already declared and a size of 40, 40 > 30
            // fails. Requests with a null size are skipped.
            if (size > policy.maxTotalInputBytes - declaredTotal) {
                return CopyOutcome.Failure(
                    MediaEditInputSnapshotFailure(
                        MediaEditInputSnapshotFailureKind.ResourceLimit, null, null,
                        diagnostics + mapOf(
                            "snapshot_reason" to "declared_total_limit",
                            "limit_bytes" to policy.maxTotalInputBytes.toString(),
                        ),
                    ),
                )
            }
            declaredTotal += size
        }
        // Declared outside the try so every catch can close it; it stays null if createWorkspace
        // itself throws.
        var workspace: TempWorkspace? = null
        try {
            diagnostics = mapOf("snapshot_step" to "workspace")
            val activeWorkspace = TemporaryStorage.createWorkspace(policy.workspaceOwner, allowPartial)
            workspace = activeWorkspace
            val items = mutableListOf<MediaEditMaterializedInput>()
            var total = 0L
            requests.forEachIndexed { index, request ->
                diagnostics = mapOf(
                    "snapshot_step" to "space_before_copy",
                    "input_index" to index.toString(),
                    "snapshot_reason" to "capacity_unknown",
                )
                // An unknown size becomes 0, so the space check then only enforces the minimum
                // reserve.
                val declared = request.declaredSizeBytes ?: 0L
                var available = availableSpace(activeWorkspace.path)
                    ?: throw CompressionFailure(MediaEditInputSnapshotFailureKind.Storage, request.inputId)
                // Example: with 500 bytes available, 450 declared and a 100-byte reserve, 50 <
                // 100, so the previous session is cleaned up and space is measured again.
                if (declared > available || available - declared < policy.minimumRemainingBytes) {
                    // Not enough room for this input: free space and measure again.
                    TemporaryStorage.cleanupPreviousSession()
                    available = availableSpace(activeWorkspace.path)
                        ?: throw CompressionFailure(MediaEditInputSnapshotFailureKind.Storage, request.inputId)
                }
                // declared is capped at Long.MAX_VALUE minus the reserve so that adding the
                // reserve cannot overflow when the required bytes are reported.
                diagnostics = diagnostics + mapOf(
                    "snapshot_reason" to "remaining_space",
                    "storage_available_bytes" to available.toString(),
                    "limit_bytes" to policy.minimumRemainingBytes.toString(),
                    "storage_required_bytes" to (
                        declared.coerceAtMost(Long.MAX_VALUE - policy.minimumRemainingBytes) +
                            policy.minimumRemainingBytes
                        ).toString(),
                )
                // This is the same test after cleanup; if it still fails, the request is rejected
                // with the space figures recorded just above.
                if (declared > available || available - declared < policy.minimumRemainingBytes) {
                    throw CompressionFailure(MediaEditInputSnapshotFailureKind.Storage, request.inputId)
                }
                var copied: MediaEditMaterializedInput? = null
                // Plain locators come first, with blanks and duplicates removed and no metadata.
                // The resourceLocator URI, paired with its metadata, comes last, if present.
                val candidates = request.locators.filterNot { it.isBlank() }.distinct().map { it to null } +
                    listOfNotNull(request.resourceLocator?.let { it.uri to it })
                candidates.forEachIndexed { locatorIndex, (locator, metadata) ->
                    if (copied != null) return@forEachIndexed
                    if (metadata != null) {
                        val version = metadata.expectedSha256
                        // A versioned candidate without an expected hash fails the whole request
                        // at once instead of moving on to the next candidate.
                        if (version == null || version.isBlank()) {
                            diagnostics = diagnostics + ("snapshot_reason" to "resource_version_missing")
                            throw CompressionFailure(
                                MediaEditInputSnapshotFailureKind.SourceUnavailable,
                                request.inputId,
                            )
                        }
                    }
                    val remainingTotal = policy.maxTotalInputBytes - total
                    // limit is the smallest of the per-input maximum, the remaining total budget
                    // and the free space above the reserve (never below 0). Example: per-input max
                    // 1000, total budget 3000 with 2500 used (500 left), 800 available and a
                    // 100-byte reserve (700): the limit is 500.
                    val limit = minOf(
                        policy.maxInputBytes,
                        minOf(remainingTotal, (available - policy.minimumRemainingBytes).coerceAtLeast(0L)),
                    )
                    val locatorKind = when {
                        locator.startsWith("content://") -> "content"
                        locator.startsWith("file://media/") -> "media_uri"
                        locator.startsWith("file://") -> "file_uri"
                        locator.startsWith("/") -> "absolute_path"
                        else -> "other"
                    }
                    // This replaces the map rather than merging into it, so the space figures from
                    // the preflight step are dropped for the copy step.
                    diagnostics = mapOf(
                        "snapshot_step" to "copy",
                        "input_index" to index.toString(),
                        "locator_index" to locatorIndex.toString(),
                        "locator_kind" to locatorKind,
                        "limit_bytes" to limit.toString(),
                    )
                    // An exhausted total budget is checked before limit so that it reports
                    // ResourceLimit rather than Storage.
                    if (remainingTotal <= 0L) {
                        throw CompressionFailure(MediaEditInputSnapshotFailureKind.ResourceLimit, request.inputId)
                    }
                    if (limit <= 0L) {
                        diagnostics = diagnostics + ("snapshot_reason" to "remaining_space")
                        throw CompressionFailure(MediaEditInputSnapshotFailureKind.Storage, request.inputId)
                    }
                    val extension = request.fileExtension.lowercase(Locale.ROOT)
                    // Both indexes are in the name, so each candidate attempt writes its own file,
                    // e.g. input_2_1.mp4. The extension is lowercased with a locale-independent
                    // mapping.
                    val target = activeWorkspace.path("input_${index + 1}_${locatorIndex + 1}.$extension")
                    val result = if (metadata == null) {
                        copier.recreate(locator, target, limit)
                    } else {
                        copier.recreateFromLocator(metadata, target, limit)
                    }
                    when (result) {
                        is CopyResult.Copied -> {
                            diagnostics = diagnostics + ("input_bytes" to result.sizeBytes.toString())
                            // A zero-byte copy also fails as ResourceLimit.
                            if (result.sizeBytes !in 1L..policy.maxInputBytes) {
                                throw CompressionFailure(
                                    MediaEditInputSnapshotFailureKind.ResourceLimit,
                                    request.inputId,
                                )
                            }
                            // The limit checks are repeated on the reported size, independent of
                            // how the copier applied the limit it was given.
                            if (result.sizeBytes > limit) {
                                diagnostics = diagnostics + ("snapshot_reason" to "copy_limit_exceeded")
                                throw CompressionFailure(MediaEditInputSnapshotFailureKind.Storage, request.inputId)
                            }
                            if (result.sizeBytes > policy.maxTotalInputBytes - total) {
                                throw CompressionFailure(
                                    MediaEditInputSnapshotFailureKind.ResourceLimit,
                                    request.inputId,
                                )
                            }
                            if (metadata != null) {
                                // The copied content must still match the version the request was made for.
                                if (fingerprint(target, result.sizeBytes) != metadata.expectedSha256) {
                                    diagnostics = diagnostics + ("snapshot_reason" to "resource_content_changed")
                                    throw CompressionFailure(
                                        MediaEditInputSnapshotFailureKind.SourceUnavailable,
                                        request.inputId,
                                    )
                                }
                            }
                            // total only grows after every check on this copy has passed, so a
                            // rejected copy never uses up budget.
                            total += result.sizeBytes
                            copied = MediaEditMaterializedInput(request.inputId, target)
                            diagnostics = diagnostics + mapOf(
                                "snapshot_step" to "space_after_copy",
                                "snapshot_reason" to "capacity_unknown",
                            )
                            // The reserve is checked again after the copy; if it fails, the whole
                            // snapshot fails even though this file was written.
                            val spaceAfter = availableSpace(activeWorkspace.path)
                                ?: throw CompressionFailure(
                                    MediaEditInputSnapshotFailureKind.Storage,
                                    request.inputId,
                                )
                            diagnostics = diagnostics + mapOf(
                                "snapshot_reason" to "remaining_space",
                                "storage_available_bytes" to spaceAfter.toString(),
                                "limit_bytes" to policy.minimumRemainingBytes.toString(),
                            )
                            if (spaceAfter < policy.minimumRemainingBytes) {
                                throw CompressionFailure(MediaEditInputSnapshotFailureKind.Storage, request.inputId)
                            }
                        }
                        is CopyResult.TooLarge -> {
                            diagnostics = diagnostics + ("snapshot_reason" to "input_limit") +
                                (result.sizeBytes?.let { mapOf("input_bytes" to it.toString()) } ?: emptyMap())
                            // If limit is below what the size rules alone would allow, free space
                            // was the binding bound, so the failure is Storage. Example: per-input
                            // max 1000, 500 of budget left and a limit of 300 give Storage; a
                            // limit of 500 gives ResourceLimit.
                            val storageBound = limit < minOf(policy.maxInputBytes, remainingTotal)
                            if (storageBound) {
                                diagnostics = diagnostics + ("snapshot_reason" to "remaining_space")
                            }
                            throw CompressionFailure(
                                if (storageBound) {
                                    MediaEditInputSnapshotFailureKind.Storage
                                } else {
                                    MediaEditInputSnapshotFailureKind.ResourceLimit
                                },
                                request.inputId,
                            )
                        }
                        is CopyResult.StorageFailure -> {
                            // storage_required_bytes is dropped and the copier's own reason is
                            // recorded, plus copied and available byte counts when it reports
                            // them.
                            diagnostics = diagnostics - "storage_required_bytes" +
                                ("snapshot_reason" to result.reason) +
                                (result.copiedBytes?.let { mapOf("copied_bytes" to it.toString()) } ?: emptyMap()) +
                                (
                                    result.availableBytes?.let { mapOf("storage_available_bytes" to it.toString()) }
                                        ?: emptyMap()
                                    )
                            throw CompressionFailure(
                                MediaEditInputSnapshotFailureKind.Storage,
                                request.inputId,
                                result.cause,
                            )
                        }
                        is CopyResult.PermissionDenied -> {
                            // A permission failure ends the request without trying the remaining
                            // candidates.
                            diagnostics = diagnostics + ("snapshot_reason" to "permission_denied")
                            throw CompressionFailure(
                                MediaEditInputSnapshotFailureKind.PermissionDenied,
                                request.inputId,
                                result.cause,
                            )
                        }
                        is CopyResult.Unavailable -> {
                            // Not fatal: the next locator candidate is tried.
                            diagnostics = diagnostics + ("snapshot_reason" to result.reason) +
                                (result.cause?.let { mapOf("copy_cause" to (it::class.simpleName ?: "")) } ?: emptyMap())
                        }
                    }
                }
                // This is reached with copied null when every candidate was Unavailable or there
                // were none. The diagnostics then hold the last Unavailable reason, or the
                // space-check entries if no candidate ran.
                items += copied
                    ?: throw CompressionFailure(MediaEditInputSnapshotFailureKind.SourceUnavailable, request.inputId)
            }
            // On success the workspace is left open and handed back inside the result.
            return CopyOutcome.Success(WorkspaceMediaInput(items, activeWorkspace))
        } catch (cause: CancellationException) {
            withContext(NonCancellable) { workspace?.let { TemporaryStorage.closeWorkspace(it) } }
            throw cause
        } catch (cause: CompressionFailure) {
            withContext(NonCancellable) { workspace?.let { TemporaryStorage.closeWorkspace(it) } }
            return CopyOutcome.Failure(
                MediaEditInputSnapshotFailure(
                    cause.code,
                    cause.detail,
                    cause.cause,
                    diagnostics,
                ),
            )
        } catch (cause: Error) {
            // Errors are rethrown after cleanup, not turned into a Failure.
            withContext(NonCancellable) { workspace?.let { TemporaryStorage.closeWorkspace(it) } }
            throw cause
        } catch (cause: Exception) {
            // Any other exception becomes a Storage failure with no input id, carrying the
            // diagnostics of the step where it happened.
            withContext(NonCancellable) { workspace?.let { TemporaryStorage.closeWorkspace(it) } }
            return CopyOutcome.Failure(
                MediaEditInputSnapshotFailure(
                    MediaEditInputSnapshotFailureKind.Storage,
                    null,
                    cause,
                    diagnostics,
                ),
            )
        }
    }
}
