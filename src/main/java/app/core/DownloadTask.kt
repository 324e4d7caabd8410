package app.core

import java.util.concurrent.CancellationException

/** A running download or copy that can be cancelled; the worker checks it between chunks. */
class DownloadTask {
    @Volatile
    var isCancelled: Boolean = false
        private set

    fun cancel() {
        isCancelled = true
    }

    /** Throws CancellationException once [cancel] was called. */
    fun checkNotCancelled() {
        if (isCancelled) throw CancellationException("download cancelled")
    }
}
