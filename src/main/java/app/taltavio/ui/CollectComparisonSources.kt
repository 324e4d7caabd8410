/*
 * Deletes comparison files and releases imported copies for the given records, returning true when
 * any deletion or release failed. Failures set a flag instead of stopping the loop, so every
 * record is still attempted.
 */
package app.taltavio.ui

import app.comparison.hasMatchingRecord
import app.core.Logger
import app.ffmpeg.FfmpegTaskRunner
import app.mediapicker.model.MediaImporter

internal class CollectComparisonSources(
    private val records: List<TaltaVioOutputRecord>,
    private val savedRecords: List<TaltaVioOutputRecord>,
    private val importer: MediaImporter?,
) {
    suspend fun run(): Boolean {
        var failed = false
        // Only records with a style comparison enter this pass, so export comparison files of
        // other records are left untouched.
        records
            .filter { it.styleComparison != null }
            .forEach { record ->
                record.styleComparison?.sourcePath?.let { sourcePath ->
                    OutputPathUtils.validatePath(sourcePath)?.let { comparisonSource ->
                        if (
                            comparisonSource.endsWith(".comparison-source.png") &&
                            !FfmpegTaskRunner().deleteFile(comparisonSource)
                        ) {
                            // Reached only when a validated source path ending in the
                            // comparison-source suffix could not be deleted; source paths without
                            // that suffix are not deleted.
                            failed = true
                        }
                    }
                }
                // The export comparison file is kept while a saved record still matches this one.
                record.styleExport?.comparisonPath
                    ?.takeIf { !record.hasMatchingRecord(savedRecords) }
                    ?.let { comparisonPath ->
                        OutputPathUtils.validatePath(comparisonPath)?.let { validatedComparisonPath ->
                            if (!FfmpegTaskRunner().deleteFile(validatedComparisonPath)) {
                                failed = true
                            }
                        }
                    }
            }
        records
            .filter { it.importSource != null }
            .forEach { gifRecord ->
                try {
                    // A null importer throws here, and the catch turns that into a failure for
                    // each imported record.
                    val activeImporter = importer ?: error("Required value was null.")
                    activeImporter.releaseImport(gifRecord.recordId)
                } catch (cause: Exception) {
                    failed = true
                    Logger.warn("TaltaVioApp", "imported copy cleanup failed")
                }
            }
        return failed
    }
}
