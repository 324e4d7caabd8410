/*
 * True only if every file has nonzero length; an empty list yields true.
 */
package app.gif

import java.io.File

internal class AllFilesNonEmptyLambda(private val files: List<File>) {
    suspend operator fun invoke(): Boolean = files.all { it.length() > 0L }
}
