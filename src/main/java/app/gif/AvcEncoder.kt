package app.gif

import android.content.Context
import android.os.Environment
import app.gif.editor.AudioTrackInfo
import app.gif.editor.ImageSource
import app.gif.editor.OutputGuarantee
import app.gif.editor.ToolId
import app.io.runExclusive
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputContract
import com.drarinex.fire.taltavio.editor.resolveOutputPlan
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AvcEncoder(private val context: Context) {
    private suspend fun prepareWorkspace(job: ObbeMexJob): Result<TaltaVioPreparedJob> =
        withContext(Dispatchers.IO) {
            // Failed require checks and IO errors become Result.failure here rather than
            // propagating to the caller.
            runCatching {
                val contract = GifOutputContract.forTool(job.toolId)
                // The AV platform is initialized only for contracts other than ByteExact and
                // MetadataOnly; those two outputs skip it.
                if (contract.encoding !in setOf(OutputGuarantee.ByteExact, OutputGuarantee.MetadataOnly)) {
                    TaltaVioMediaPlatform.ensureAvPlatformInitialized(context)
                }
                val inputPaths = job.sourcePaths
                // With no input paths this becomes an empty path, so the exists check below fails
                // with its message instead of an index error.
                val sourcePath = inputPaths.firstOrNull().orEmpty()
                val sourceFile = File(sourcePath)
                require(sourceFile.exists()) { "source file does not exist: $sourcePath" }

                val dir = job.temporaryOutputDirectory?.let(::File)
                    ?: File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, "taltavio")
                dir.mkdirs()
                // The mkdirs result is ignored so an existing directory passes; only existence and
                // writability decide.
                require(dir.exists() && dir.canWrite()) { "output directory is not writable: ${dir.absolutePath}" }

                val finalOutput = uniqueFileIn(dir, sanitizeName(job.firstOutputName))
                // Only GifResize derives fps from the output plan, keeping job.outputFps when the
                // plan gives none.
                val effectiveFps = if (job.toolId == ToolId.GifResize) {
                    resolveOutputPlan(job, sourceFile.absolutePath, ::inspectGifInfo).fps ?: job.outputFps
                } else {
                    job.outputFps
                }
                TaltaVioPreparedJob(
                    sourcePath = sourceFile.absolutePath,
                    finalOutputPath = finalOutput.absolutePath,
                    outputPath = finalOutput.absolutePath.allocateStagingPath(job.toolId),
                    outputFileName = finalOutput.name,
                    trimStartMs = job.trimStartMs,
                    trimDurationMs = job.trimDurationMs,
                    outputFps = effectiveFps,
                    outputWidthPx = job.outputWidthPx,
                    outputHeightPx = job.outputHeightPx,
                    attemptNumber = job.attemptNumber,
                    sourceInfo = job.buildSourceInfo(sourcePath),
                )
            }
        }

    private suspend fun convertImageFormat(
        job: ObbeMexJob,
        prepared: TaltaVioPreparedJob,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> = withContext(Dispatchers.IO) {
        runCatching {
            val sourceFile = File(prepared.sourcePath)
            // Only validates that the source can be decoded; the detected format itself is not needed.
            FileInputStream(sourceFile).use { detectImageFormat(it) }
                ?: throw IllegalStateException("source image format is unsupported")
            val targetExtension = job.outputImageFormat.extension
            val currentExtension = sourceFile.extension.lowercase(Locale.ROOT)
            // The source extension is lowercased before comparing; an identical extension is
            // rejected rather than re-encoded.
            if (targetExtension == currentExtension) {
                throw IllegalArgumentException("target extension matches the current image extension")
            }
            encodeImage(ImageSource.Path(sourceFile.absolutePath), File(prepared.outputPath))
            onProgress(1.0f)
            TaltaVioConversionResult(outputPath = prepared.outputPath)
        }.onFailure { File(prepared.outputPath).delete() }
    }

    private suspend fun convertLivePhotoResult(
        prepared: TaltaVioPreparedJob,
        job: ObbeMexJob,
        video: LivePhotoVideo,
        audio: AudioTrackInfo?,
        onProgress: (Float) -> Unit
    ): Result<TaltaVioConversionResult> {
        val sourceInfo = prepared.sourceInfo
        val convert: suspend () -> Result<TaltaVioConversionResult> = {
            // Copy the video stream and re-encode only the audio when possible; otherwise fully re-encode.
            if (video.supportsStreamCopy(sourceInfo.videoCodec) && (audio == null || audio.canRemux)) {
                // The trailing "?" on the audio map lets sources without an audio track succeed.
                runFfmpegCommand(
                    listOf(
                        "-y", "-i", prepared.sourcePath,
                        "-map", "0:v:0", "-map", "0:a:0?",
                        "-c:v", "copy", "-c:a", "aac", "-b:a", "128k",
                        "-movflags", "+faststart",
                        prepared.outputPath,
                    ),
                    prepared.outputPath,
                    video.durationMs,
                    job.toolId.failureCommandName(),
                    onProgress,
                )
            } else {
                runVideoEncode(
                    createVideoEncodePlan(job, prepared.sourcePath, prepared.outputPath, sourceInfo),
                    job.toolId.failureCommandName(),
                    { if (isCancelled) throw CancellationException("Live Photo conversion cancelled") },
                    onProgress,
                )
            }.map { TaltaVioConversionResult(outputPath = it) }
        }
        return convert()
    }

    private suspend fun deleteFile(file: File): Boolean = withContext(Dispatchers.IO) {
        // Runs under fileAccess so deletion does not overlap other exclusive file work.
        fileAccess.runExclusive { file.delete() }
    }

    private suspend fun deleteDirectory(dir: File) {
        val cleanup: suspend () -> Unit = {
            fileAccess.runExclusive { dir.deleteRecursively() }
        }
        cleanup()
    }
}
