/*
 * Copies a task's source image next to an output file so a style comparison can refer to it, and
 * attaches that location to the output record. The copy is hash-checked before staging, after
 * staging, and when an earlier copy already exists. If any step fails, the output falls back to
 * the original source path.
 */
package app.comparison

import app.core.FileManager
import app.core.Logger
import app.core.hashFileAsync
import app.ffmpeg.FfmpegTaskRunner
import app.gif.editor.TaltaVioOutput
import app.taltavio.ui.TaltaVioOutputRecord
import app.taltavio.ui.validatePath
import com.drarinex.fire.taltavio.style.StyleComparisonSource
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import dispatch.CoroutineDispatchers
import dispatch.withIo
import java.util.concurrent.CancellationException

/**
 * True only when a style comparison is attached and the export is not marked saved. A null
 * `styleExport` or a null `saved` counts as unsaved.
 */
fun TaltaVioOutputRecord.needsSourceRetention(): Boolean =
    styleComparison != null && styleExport?.saved != true

suspend fun TransparentBackgroundActiveTaskRecord.retainSource(
    output: TaltaVioOutput,
    label: String,
    dispatchers: CoroutineDispatchers
): TaltaVioOutput = withIo(dispatchers) {
    val retainedPath = "${output.path}.comparison-source.png"
    val partialPath = "$retainedPath.partial"
    val ffmpeg = FfmpegTaskRunner()
    val retainedSource = try {
        // The source itself must still match its recorded hash before it is copied. Otherwise
        // `check` throws and the fallback path is used.
        check(FileManager.hashFileAsync(sourceFilePath(), sourceSize()).equals(sourceSha256(), ignoreCase = true))
        val existing = FileManager.fileInfo(retainedPath)
        // An earlier retained copy is reused only if both its size and its hash match, which skips
        // a second copy.
        val existingValid = existing != null && existing.size == sourceSize() &&
            FileManager.hashFileAsync(retainedPath, sourceSize()).equals(sourceSha256(), ignoreCase = true)
        if (!existingValid) {
            // Copy through a staged file, verify it, then move it into place
            check(ffmpeg.deleteFile(partialPath))
            check(FileManager.copyFile(sourceFilePath(), partialPath))
            check(FileManager.hashFileAsync(partialPath, sourceSize()).equals(sourceSha256(), ignoreCase = true))
            check(ffmpeg.deleteFile(retainedPath))
            check(FileManager.moveStagedFile(partialPath, retainedPath))
        }
        validatePath(retainedPath)
    } catch (error: CancellationException) {
        // Cancellation is rethrown so that it is not logged and swallowed as a retention failure.
        throw error
    } catch (error: Exception) {
        Logger.warn("StyleComparisonExport", "source retention failed type=${error::class.simpleName}")
        ""
    } finally {
        // Runs on every path, so a leftover partial file from a failed copy or hash check is
        // removed.
        ffmpeg.deleteFile(partialPath)
    }.ifBlank { validatePath(sourceFilePath()) }
    output.copy(
        styleComparison = StyleComparisonSource(
            processingId(),
            accountNo(),
            retainedSource,
            sourceSha256(),
            width(),
            height(),
            label
        )
    )
}
