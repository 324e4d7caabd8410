package app.core

import android.os.StatFs
import java.io.File
import java.util.Locale

/**
 * Plain file operations on paths. Kotlin callers reach it as an object (FileManager.fileInfo,
 * FileManager.availableSpace), Java callers through its static members or INSTANCE.
 */
object FileManager {
    /**
     * The lock serializes moveStagedFile calls with each other. No other method here takes it.
     */
    @JvmField
    val lock = Any()

    @JvmStatic
    fun ensureDirectory(path: String): Boolean {
        val file = File(path)
        // This returns true when the path is already a directory or is created. An existing
        // regular file at the path returns false.
        return (file.exists() && file.isDirectory) || file.mkdirs()
    }

    /**
     * Every failure, including a thrown one, becomes false. Success also requires finalPath to be
     * a file after the rename.
     */
    @JvmStatic
    fun moveStagedFile(stagedPath: String, finalPath: String): Boolean = synchronized(lock) {
        runCatching {
            val file = File(stagedPath)
            val file2 = File(finalPath)
            // Only renames within the same directory onto a free name
            require(file.isFile && !file2.exists() && file.parentFile == file2.parentFile)
            file.renameTo(file2) && file2.isFile
        }.getOrDefault(false)
    }

    /**
     * An existing target is never overwritten. Success is judged by the target being a file of the
     * same length as the source.
     */
    @JvmStatic
    fun copyFile(sourcePath: String, targetPath: String): Boolean = runCatching {
        val file = File(sourcePath)
        val file2 = File(targetPath)
        require(file.isFile && !file2.exists())
        file.copyTo(file2, false)
        file2.isFile && file2.length() == file.length()
    }.getOrDefault(false)

    @JvmStatic
    fun deleteFile(path: String): Boolean {
        val file = File(path)
        // A path that does not exist counts as deleted.
        return !file.exists() || file.deleteRecursively()
    }

    /**
     * Any failure reports Long.MAX_VALUE. Callers must treat that value as unknown, as
     * availableSpace does.
     */
    @JvmStatic
    fun availableBytes(path: String): Long = try {
        val statFs = StatFs(path)
        statFs.availableBlocksLong * statFs.blockSizeLong
    } catch (_: Exception) {
        Long.MAX_VALUE
    }

    /**
     * This returns null for a missing path. A directory reports length 0, and the extension is
     * lowercased with Locale.ROOT.
     */
    @JvmStatic
    fun fileInfo(path: String): MediaFileEntry? {
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        return file.toEntry()
    }

    @JvmStatic
    fun parentPath(path: String): String? =
        // This is null when the path has no parent component.
        File(path).parent

    @JvmStatic
    fun isDirectory(path: String): Boolean {
        val file = File(path)
        return file.exists() && file.isDirectory
    }

    @JvmStatic
    fun listFileInfos(path: String): List<MediaFileEntry> {
        val file = File(path)
        // A non-directory, or a listing that returns null, gives an empty list rather than an
        // error.
        if (!file.exists() || !file.isDirectory) {
            return emptyList()
        }
        val files = file.listFiles() ?: return emptyList()
        // Directories first, then by name ignoring case
        return files.map { it.toEntry() }
            .sortedWith(NameTieBreakComparator(DirectoriesFirstComparator()))
    }

    private fun File.toEntry(): MediaFileEntry = MediaFileEntry(
        name,
        absolutePath,
        isDirectory,
        if (isFile) length() else 0L,
        lastModified(),
        extension.lowercase(Locale.ROOT),
    )
}

