/*
 * Counts leases on a fixed list of frame files so that they are discarded only once, when release
 * has been requested and no lease is still running. All flag and count changes happen under one
 * mutex, and discard runs while that mutex is held.
 */
package app.gif

import app.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FrameFileLease(
  private val paths: List<String>,
  private val discard: suspend (List<String>) -> Unit,
) {
  private var released = false
  private var closed = false
  private var leaseCount = 0
  private val mutex = Mutex()

  suspend fun releaseOnIo() = withContext(Dispatchers.IO) {
    mutex.withLock {
      released = true
      releaseFrameFiles()
    }
  }

  /**
   * Throws IllegalStateException once release has been requested, even while other leases are
   * still active, so no new work can start on files that are about to go.
   */
  suspend fun <T> useLease(block: suspend () -> T): T {
    mutex.withLock {
      if (released || closed) {
        error("Frame files have already been released")
      }
      leaseCount += 1
    }

    return try {
      block()
    } finally {
      // NonCancellable makes the count drop and the possible discard run even if the caller was
      // cancelled. Without it, leaseCount could stay above zero and the files would never be
      // discarded.
      withContext(NonCancellable) { releaseLease() }
    }
  }

  private suspend fun releaseLease() = withContext(Dispatchers.IO) {
    mutex.withLock {
      leaseCount -= 1
      releaseFrameFiles()
    }
  }

  // Discards the files only once: after release was requested and no lease is active.
  private suspend fun releaseFrameFiles() {
    if (!released || leaseCount != 0 || closed) return

    discard(paths)
    closed = true
    Logger.info("GifFrameFileLease", "frame files released count=${paths.size}")
  }
}
