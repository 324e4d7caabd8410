package app.taltavio.ui

import app.media.SystemMediaSaveResult

/** The library save of one output path. */
class LibrarySaveEntry(val sourcePath: String, val result: Result<SavedOutput>)

/**
 * Saves each output path to the system library, one after another, and reports (saved so far, total)
 * after each. [save] is the platform's library save (TaltaVioPlatformActions.openLibrarySave's
 * value): a path in, the library's record of it out. A failed path keeps its failure; the others
 * still run.
 */
suspend fun List<String>.saveToLibrary(save: Any, markProgress: (Int, Int) -> Unit): List<LibrarySaveEntry> {
    @Suppress("UNCHECKED_CAST")
    val saveOne = save as suspend (String) -> Result<SystemMediaSaveResult>
    return mapIndexed { index, path ->
        val result = saveOne(path).map { saved ->
            SavedOutput(path, saved.recordPath, saved.mediaUri, saved.copiedToSystemLibrary, saved.qualityIssues as Set<String>, saved.actualFileName)
        }
        markProgress(index + 1, size)
        LibrarySaveEntry(path, result)
    }
}
