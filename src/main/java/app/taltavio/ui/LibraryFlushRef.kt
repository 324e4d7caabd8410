/*
 * Wraps an output flusher so flushing can run as a suspending call.
 */
package app.taltavio.ui

class LibraryFlushRef(private val flusher: OutputFlusher) {
    suspend operator fun invoke() {
        flusher.flush()
    }
}
