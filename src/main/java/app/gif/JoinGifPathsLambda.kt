/*
 * Validates a join job's source paths and returns them as absolute paths inside a Result.
 */
package app.gif

import com.drarinex.fire.taltavio.editor.ObbeMexJob
import java.io.File

internal class JoinGifPathsLambda(private val job: ObbeMexJob) {
    suspend operator fun invoke(): Result<List<String>> = runCatching {
        val files = job.sourcePaths.map { path -> File(path) }
        // Fewer than two paths or any missing file becomes a failed Result rather than a thrown
        // exception.
        require(files.size >= 2) { "join gifs requires at least 2 source files" }
        files.forEach { file -> require(file.exists()) { "source gif does not exist: ${file.absolutePath}" } }
        files.map { file -> file.absolutePath }
    }
}
