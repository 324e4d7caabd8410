package pool

/** An object pool: [offer] hands an instance back and [acquire] takes one out, or null when empty. */
interface Pool {
    fun offer(instance: Any): Boolean

    fun acquire(): Any?
}
