package app.ffmpeg

/**
 * Runs one ffmpeg pass (arguments without the program name) that writes outputPath, reporting progress from 0 to 1;
 * the result holds outputPath on success.
 */
fun interface FfmpegRunner {
    suspend fun execute(args: List<String>, outputPath: String, stage: String, onProgress: (Float) -> Unit): Result<String>
}
