/*
 * Wraps the transport's readBytes call as a suspendable stage step and returns its result.
 */
package app.media2

internal class StageStop(
    private val transport: AttachmentTransport,
) {
    suspend fun runSuspend() = transport.readBytes()
}
