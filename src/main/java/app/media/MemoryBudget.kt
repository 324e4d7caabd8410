package app.media

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * A byte budget of fixed [capacity], handed out as [Reservation]s that
 * callers either wait for ([acquire]) or take only when free ([tryReserveIfFree]).
 */
class MemoryBudget(
    val capacity: Long,
) {
    private val lock = Any()

    // Bumped on every release so waiting acquirers re-check the budget.
    private val available = MutableStateFlow(0L)
    private var used = 0L

    // Number of acquire calls currently waiting; while any wait,
    // tryReserveIfFree hands out nothing.
    private var waiters = 0

    suspend fun acquire(bytes: Long): Reservation {
        var enqueued = false
        try {
            while (true) {
                // Read the generation before trying, so a release between
                // the probe and the wait is never a missed wake-up.
                val observed = available.value
                val reservation =
                    synchronized(lock) {
                        tryReserve(bytes).also {
                            // A call is counted once, however many times it retries.
                            if (it == null && !enqueued) {
                                waiters++
                                enqueued = true
                            }
                        }
                    }
                if (reservation != null) return reservation
                available.first { it != observed }
            }
        } finally {
            // Runs on cancellation too, so a cancelled acquire never leaves tryReserveIfFree
            // refusing for good.
            if (enqueued) synchronized(lock) { waiters-- }
        }
    }

    /** Reserves without waiting; returns null while any [acquire] is waiting or the budget is short. */
    fun tryReserveIfFree(bytes: Long): Reservation? =
        synchronized(lock) { if (waiters > 0) null else tryReserve(bytes) }

    private fun tryReserve(bytes: Long): Reservation? {
        // Zero, negative or above-capacity sizes throw, since a request larger than capacity could
        // never be met.
        require(bytes in 1..capacity)
        if (bytes > capacity - used) return null
        used += bytes
        return Reservation(bytes)
    }

    inner class Reservation internal constructor(
        private var reservedBytes: Long,
    ) {
        fun release() {
            shrinkTo(0)
        }

        /** Keeps at most [bytes] of this reservation and gives the rest back. */
        fun shrinkTo(bytes: Long) {
            synchronized(lock) {
                // Never grows a reservation: with 100 reserved, shrinkTo(40) frees 60 and
                // shrinkTo(150) frees nothing, so a second release is harmless.
                val retained = bytes.coerceIn(0, reservedBytes)
                val released = reservedBytes - retained
                used -= released
                reservedBytes = retained
                // Bumped even when nothing was freed; waiters then just re-check and wait again.
                available.value++
            }
        }
    }
}
