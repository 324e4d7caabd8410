package app.gif

import java.io.File

/**
 * A timeline's frame cache: the source, the cache directory, the frame files it should hold, and
 * whether all of them are there with content.
 */
internal data class TimelinePreparation(
    val sourceFile: File,
    val frameDirectory: File,
    val expectedFiles: List<File>,
    val isCacheComplete: Boolean,
)

/** The frame files of a timeline cache directory, named as the worker writes them (frame_0000.png ...). */
internal fun framePaths(directory: File, count: Int): List<File> =
    (0 until count).map { index -> File(directory, "frame_" + index.toString().padStart(4, '0') + ".png") }
