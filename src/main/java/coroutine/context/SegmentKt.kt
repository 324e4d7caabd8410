/*
 * Helpers for slots that hold either a Segment or the CLOSED marker.
 */
package coroutine.context

public inline fun <T> unsafeCast(any: Any?): T = any as T

internal fun Any?.checkSegment(): Segment<*> {
    if (this === CLOSED) throw IllegalStateException("Does not contain segment")
    return this as Segment<*>
}

/**
 * This is an identity check, not equals.
 */
@PublishedApi internal inline fun Any?.isClosed(): Boolean = this === CLOSED
