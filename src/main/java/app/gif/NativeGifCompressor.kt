/*
 * Runs GIF compression and inspection through optional platform action callbacks. encode builds a
 * job from the request and runs it with a completion callback that stores the native result. It
 * then turns that result into an output path, a CancellationException, or a
 * GifCompressionException carrying a FailureCode. inspect wraps the path as a GIF source file and
 * maps the returned info to a summary.
 */
package app.gif

import app.gif.editor.FailureReason
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.GifSourceFile
import app.image.FailureCode
import app.image.GifCompressionEncodeRequest
import app.image.GifCompressionEncoder
import app.image.GifCompressionException
import app.gif.editor.TaltaVioPlatformActions
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

/**
 * GIF compressor backed by the platform actions. Converts the compression
 * request into a [ObbeMexJob], runs it through
 * [TaltaVioPlatformActions.runJob], and maps the result back into a success
 * path or a [GifCompressionException].
 */
class NativeGifCompressor(
    private val actions: TaltaVioPlatformActions,
) : GifCompressionEncoder {
    override suspend fun encode(
        request: GifCompressionEncodeRequest,
        onProgress: (ObbeMexRunResult) -> Unit,
    ): Result<String> {
        // A missing runJob action throws instead of returning a failure Result.
        val actions = actions.runJob ?: throw IllegalArgumentException("Required value was null.")
        val editorJob = ObbeMexRequests.createGifRequest(request)
        // If the completion callback has not run by the time the action returns, the element is
        // still null and encode reports BackendFailed.
        val resultRef = Ref.ObjectRef<ObbeMexRunResult?>()
        actions(editorJob, onProgress) { nativeResult ->
            resultRef.element = nativeResult
        }

        // Cancellation of the calling coroutine is checked before the result is read.
        coroutineContext.ensureActive()
        val editorResult = resultRef.element
            ?: return Result.failure(
                GifCompressionException(FailureCode.BackendFailed, "Compression did not complete"),
            )

        // Cancelled becomes a thrown exception rather than a failure Result.
        if (editorResult.failureReason == FailureReason.Cancelled) {
            throw CancellationException("Compression cancelled")
        }

        // All three must hold; for example, a null failureReason with outputValidationPassed null
        // still fails, through the else branch as BackendFailed.
        if (
            editorResult.failureReason == null &&
            editorResult.outputValidationPassed == true &&
            editorResult.outputPath != null
        ) {
            return Result.success(editorResult.outputPath)
        }

        return Result.failure(
            GifCompressionException(
                code = when (editorResult.failureReason) {
                    FailureReason.ResourceLimit,
                    FailureReason.OutputMemoryLimit,
                    FailureReason.MemoryExhausted,
                    -> FailureCode.ResourceLimit

                    FailureReason.InsufficientStorage,
                    FailureReason.StorageUnavailable,
                    -> FailureCode.Storage

                    else -> FailureCode.BackendFailed
                },
                message = "Native compression failed: ${editorResult.failureReason}",
                failureDiagnostics = editorResult.failureDiagnostics,
            ),
        )
    }

    override suspend fun inspect(path: String): Result<CompressionSourceSummary> {
        val actions = actions.inspectGifInfo ?: throw IllegalArgumentException("Required value was null.")
        // The path serves as both uri and localPath, while the name and MIME type are fixed.
        val sourceFile = GifSourceFile(
            uri = path,
            displayName = "compression.gif",
            mimeType = "image/gif",
            localPath = path,
        )
        return actions(sourceFile)
            .map { info -> CompressionProbe.toSummary(info) }
    }

}
