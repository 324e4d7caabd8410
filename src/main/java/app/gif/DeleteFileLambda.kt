/*
 * Deletes one file, returning false when nothing was deleted.
 */
package app.gif

import java.io.File

internal class DeleteFileLambda(private val file: File) {
    suspend operator fun invoke(): Boolean = file.delete()
}
