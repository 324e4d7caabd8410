/*
 * Ties the exporter to the calling coroutine: awaitCancellation never returns normally, so close
 * runs only once that coroutine is cancelled.
 */
package app.taltavio.ui

import app.sticker2.StickerSheetExporter
import kotlinx.coroutines.awaitCancellation

/**
 * Suspends until cancelled, then closes [exporter].
 */
internal suspend fun guardedSuspendAction(
    exporter: StickerSheetExporter
) {
    try {
        awaitCancellation()
    } finally {
        exporter.close()
    }
}
