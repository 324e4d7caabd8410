/*
 * Uploads one attempt on the timing coroutine context. Each raw progress frame from the transport
 * is damped by ParameterSearch and forwarded to MediaFlow.emitProgress along with the shared float
 * ref and listener.
 */
package app.media2

import app.image.Attempt
import app.image.ParameterSearch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal class FlowSession(
    private val timing: CompressionTiming,
    private val transport: AttachmentTransport,
    private val attempt: Attempt,
    private val ref: Ref.FloatRef,
    private val listener: (Float) -> Unit,
) {
    suspend fun runSuspend() =
        withContext(timing) {
            transport.upload(attempt) { progress ->
                collectFrame(attempt, ref, listener, progress)
            }
        }

    private fun collectFrame(attempt: Attempt, ref: Ref.FloatRef, listener: (Float) -> Unit, frame: Float) {
        // The listener is not called with the raw frame, only with the damped value.
        MediaFlow.emitProgress(ref, listener, ParameterSearch.INSTANCE.dampingFactor(attempt, frame))
    }
}
