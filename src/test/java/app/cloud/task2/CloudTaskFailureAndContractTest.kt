/*
 * Checks how server answers become typed failures and how an output contract is validated.
 * createFailure turns an error code and a FailureKind into a TransparentBackgroundFailure subtype.
 * parseTaskOrThrow throws a failure for an unsuccessful ApiResponse, chosen by its status and
 * message body. isValidOutputContract is run on a GIF contract against the output kind it is
 * expected to match.
 */
package app.cloud.task2

import app.api.ApiResponse
import app.cloud.task.CloudTaskOutputValidatorKt
import app.cloud.task.OutputKind
import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A cloud task's server answers: its error codes become failures of the right kind, its output contract is checked. */
class CloudTaskFailureAndContractTest {
    @Test
    fun serverErrorsMapToFailuresAndGifContractsAreChecked() {
        val limit = TransparentBackgroundFailures.createFailure("MEDIA_INPUT_LIMIT_EXCEEDED", "Too large", FailureKind.Input, null, null)
        assertTrue(limit is TransparentBackgroundFailure.MediaInputLimitExceeded)
        // A Task kind carries its task id into the failure, so the caller can tell which task
        // failed.
        val task = TransparentBackgroundFailures.createFailure("TASK_FAILED", "failed", FailureKind.Task("t-1"), null, null)
        assertEquals("t-1", task.taskId)
        // The code DISK with the Retry kind still counts as retry recovery.
        assertTrue(TransparentBackgroundFailures.isRetryRecovery(
            TransparentBackgroundFailures.createFailure("DISK", "full", FailureKind.Retry, null, null)))

        val gif = CloudTaskOutputContract(
            format = "GIF", contentType = "image/gif", width = 320, height = 240, animated = true,
            maxSizeBytes = 5_000_000, pipelineVersion = "ai-image-to-gif-v1", frameCount = 24, durationMs = 2_000,
        )
        assertTrue(CloudTaskOutputValidatorKt.isValidOutputContract(gif, OutputKind.Gif, true))
        // Dropping the frame count to 1 makes the animated GIF contract invalid. The same contract
        // under StaticImage fails as well, because the kind must match.
        assertFalse(CloudTaskOutputValidatorKt.isValidOutputContract(gif.copy(frameCount = 1), OutputKind.Gif, true))
        assertFalse(CloudTaskOutputValidatorKt.isValidOutputContract(gif, OutputKind.StaticImage, true))
    }

    @Test
    fun onlyAnActiveTaskErrorIsAConflict() {
        // An empty body with 503 becomes a ServiceFailure. A 409 whose message is
        // ACTIVE_TASK_EXISTS:t-9 becomes a TaskFailure carrying t-9, the text after the colon.
        fun failure(body: String, status: Int) = runCatching { CloudTaskMapper.parseTaskOrThrow(ApiResponse(false, body, status)) }.exceptionOrNull()
        assertTrue(failure("", 503) is TransparentBackgroundFailure.ServiceFailure)
        assertEquals("t-9", (failure("{\"message\":\"ACTIVE_TASK_EXISTS:t-9\"}", 409) as TransparentBackgroundFailure.TaskFailure).taskId)
    }
}
