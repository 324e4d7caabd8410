/*
 * Writes the plan's manifestContent into the held file, returning a failed Result instead of
 * throwing when the write raises; no dispatcher switch happens here.
 */
package app.gif

import java.io.File

class WriteFileSuspend(
    private val receiver: AvcEncoder,
    private val file: File,
    private val plan: ExportPlan,
) {

    suspend operator fun invoke(): Result<Unit> {
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Result<Unit> {
        return with(receiver) {
            kotlin.runCatching {
                file.writeText(plan.manifestContent)
            }
        }
    }

}
