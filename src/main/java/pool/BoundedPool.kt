package pool

/**
 * A BoundedPool is a sized object pool that clears the slot of each element it hands out on
 * [Pool.acquire] and rejects pooling for elements if the pool is full.
 *
 * ***Note: This pool is NOT thread safe.***
 */
class BoundedPool(maxSize: Int) : Pool {

    /**
     * A non-positive size fails here, so the pool always holds at least one slot.
     */
    private val elements: Array<Any?> = arrayOfNulls(if (maxSize > 0) maxSize else throw IllegalArgumentException("The max pool size must be > 0"))
    private var size: Int = 0

    override fun offer(instance: Any): Boolean {
        if (contains(instance)) error("Already in the pool!")

        return if (size < elements.size) {
            elements[size] = instance
            size++
            true
        } else {
            false
        }
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            val lastIndex = size - 1
            val item = elements[lastIndex]
            // Clearing the slot stops the pool holding a reference to an element it no longer
            // owns.
            elements[lastIndex] = null
            size--
            item
        } else {
            null
        }
    }

    /**
     * Matches by identity (===), not equals, so equal but distinct instances may both be pooled.
     */
    private operator fun contains(o: Any): Boolean {
        var i = 0
        while (i < size) {
            if (elements[i] === o) {
                return true
            }
            i++
        }
        return false
    }
}
