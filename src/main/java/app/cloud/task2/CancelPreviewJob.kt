/*
 * Sends a cancel request for one preview of a task as a POST with an empty JSON body and unwraps
 * the reply.
 */
package app.cloud.task2

internal class CancelPreviewJob(
    private val value: String,
    private val repository: CloudTaskGateway,
    private val taskId: String,
) {
    suspend fun execute() =
        run {
            // A blank preview id fails here, before any request is sent.
            require(value.isNotBlank()) { "preview cancellation requires its task identity" }
            repository.backendClient.postJson(
                path = "${repository.taskBasePath}/$taskId/previews/$value/cancel",
                requestBodyJson = "{}",
            ).unwrap()
        }
}
