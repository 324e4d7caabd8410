/*
 * Hands the file deletion to runOn with the encoder's file executor, reusing DeleteFileLambda.
 */
package app.gif

import app.concurrent.runOn
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class DeleteFileCoroutine(
    private val encoder: AvcEncoder,
    private val file: File,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        runOn(encoder.fileExecutor) { DeleteFileLambda(file)() }
}
