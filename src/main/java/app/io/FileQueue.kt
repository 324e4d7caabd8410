package app.io

import app.unitpart.PartHost
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Queue for the editor's file writes and deletions: the blocks run one at a time, in arrival order. */
class FileQueue {
    internal val mutex = Mutex()
}

// Every editor shares the one queue, so two sessions never touch files at once.
private val sharedFileQueue = FileQueue()

/** The file queue of this editor (EditorController is the PartHost of its parts). */
val PartHost.fileQueue: FileQueue
    get() = sharedFileQueue

/** Runs block once every block queued before it on queue has finished. */
suspend fun <T> serialized(queue: FileQueue, block: suspend () -> T): T =
    queue.mutex.withLock { block() }
