/*
 * Checks whether cached timeline frames for a source file are complete and wipes any partial cache
 * directory.
 */
package app.gif

import java.io.File

internal class BuildTimelineCacheLambda(
    private val path: String,
    private val frames: Int,
    private val encoder: AvcEncoder
) {
    suspend operator fun invoke(): TimelinePreparation {
        val source = File(path)
        require(source.isFile) { "source file does not exist: $path" }
        // Clamped to 2..14, so 1 becomes 2 and 20 becomes 14.
        val frameCount = frames.coerceIn(2, 14)
        val root = File(encoder.context.cacheDir, "taltavio_video_timeline").apply { mkdirs() }
        // Size and modification time are part of the key, so a changed source maps to a new
        // directory.
        val key = AnimationPolicyKt.buildCacheKey(
            source.absolutePath,
            "video_timeline_v4_scaled_core",
            source.length(),
            source.lastModified(),
            frameCount,
            160
        )
        val frameDirectory = File(root, key)
        val paths = framePaths(frameDirectory, frameCount)
        val complete = paths.all { file -> file.length() > 0L }
        // Partial leftovers are wiped, and the returned flag stays false.
        if (!complete && frameDirectory.exists()) {
            frameDirectory.deleteRecursively()
        }
        return TimelinePreparation(source, frameDirectory, paths, complete)
    }
}
