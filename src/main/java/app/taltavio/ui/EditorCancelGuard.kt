/*
 * Suspends until the calling coroutine is cancelled, then notifies the exporter.
 */
package app.taltavio.ui

import app.comparison.StyleExporter
import kotlinx.coroutines.awaitCancellation

private class EditorCancelGuard(
    private val exporter: StyleExporter
) {
    suspend operator fun invoke(): Nothing {
        try {
            awaitCancellation()
        } finally {
            // Reached only through cancellation's exception.
            exporter.onClosed()
        }
    }
}
