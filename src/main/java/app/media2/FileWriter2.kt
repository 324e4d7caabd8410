/*
 * Copies a source file or stream to a destination path with a byte cap and an optional free-space
 * reserve, and returns a CopyResult for most failures instead of throwing. copyFileChecked
 * validates the source size, opens it and hands the stream to writeStreamToFile, whose input is
 * closed by the caller's use block. Every rejected, failed or cancelled copy deletes the partial
 * destination file, and cancellation is rethrown after that cleanup.
 */
package app.media2

import app.core.FileManager
import app.core.availableSpace
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal object FileWriter2 {
    /** Check the source file, stream-copy it to destPath while keeping free space, and delete rejected/failed copies. */
    suspend fun copyFileChecked(
        file: File,
        destPath: String,
        maxBytes: Long,
        remainingSpaceBytes: Long = 0L,
        availableBytesOf: (String) -> Long? = FileManager::availableSpace,
    ): CopyResult {
        if (!file.isFile || file.length() <= 0L) return CopyResult.Unavailable("missing_or_empty")
        // Rejects early on the reported length; the streaming cap below still guards against a
        // file that grows while being read.
        if (file.length() > maxBytes) return CopyResult.TooLarge(file.length())
        // Only a failure to open the source is reported here; errors from the copy itself propagate.
        val input = try {
            file.inputStream()
        } catch (e: Exception) {
            return CopyResult.Unavailable("open_failed", e)
        }
        return input.use { writeStreamToFile(it, destPath, maxBytes, remainingSpaceBytes, availableBytesOf) }
    }

    /** Stream bytes with a hard byte cap, then reject empty copies. */
    suspend fun writeStreamToFile(
        stream: InputStream,
        destPath: String,
        maxBytes: Long,
        remainingSpaceBytes: Long = 0L,
        availableBytesOf: (String) -> Long? = FileManager::availableSpace,
    ): CopyResult {
        val out = File(destPath)
        // Bytes already written to the output; total counts bytes read from the stream.
        var written = 0L
        return try {
            var total = 0L
            out.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    // Cancellation throws here and reaches the outer catch, which deletes the
                    // partial file before rethrowing.
                    coroutineContext.ensureActive()
                    val read = try { stream.read(buffer) }
                    catch (e: CancellationException) { throw e }
                    catch (e: Exception) { out.delete(); return CopyResult.Unavailable("read_failed", e) }
                    if (read < 0) break
                    if (read == 0) continue
                    total += read
                    if (total > maxBytes) {
                        out.delete()
                        return CopyResult.TooLarge(total)
                    }
                    if (remainingSpaceBytes > 0L) {
                        val capacity = availableBytesOf(out.parent.orEmpty())
                        // The chunk must fit in the space above the reserve, checked before it is
                        // written: with capacity 1,000, a reserve of 900 and a 200-byte read, 200
                        // > 100 rejects the copy.
                        if (capacity == null || capacity < remainingSpaceBytes || read > capacity - remainingSpaceBytes) {
                            out.delete()
                            return CopyResult.StorageFailure(
                                if (capacity == null) "capacity_unknown" else "remaining_space",
                                null,
                                written,
                                capacity,
                            )
                        }
                    }
                    output.write(buffer, 0, read)
                    // Advanced only after a successful write, so StorageFailure reports bytes
                    // actually written, which can trail total.
                    written += read
                }
            }
            // A stream that ends at once yields no bytes, and the empty file already created is
            // removed.
            if (total <= 0L) {
                out.delete()
                return CopyResult.Unavailable("empty")
            }
            CopyResult.Copied(total)
        } catch (e: CancellationException) {
            out.delete()
            throw e
        } catch (e: Exception) {
            out.delete()
            CopyResult.StorageFailure("write_failed", e, written, null)
        }
    }
}
