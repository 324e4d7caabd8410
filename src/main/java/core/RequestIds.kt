package core

import java.util.concurrent.atomic.AtomicLong

/** Ids that tell one request of this process from another: 1, 2, 3, ... */
object RequestIds {
    private val last = AtomicLong()

    @JvmStatic
    fun next(): Long = last.incrementAndGet()
}
