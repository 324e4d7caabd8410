/*
 * Wraps the transport's cleanUp call as a suspendable stage step.
 */
package app.media2

internal class StageStart(
    private val transport: AttachmentTransport,
) {
    suspend fun runSuspend() = transport.cleanUp()
}
