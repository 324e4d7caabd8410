package coroutine.context

// The receiver holds nothing (null), a single element, or an ArrayList of elements.
internal fun Any?.push(element: Any?): Any? =
    when (this) {
        null -> identity(element)
        is ArrayList<*> -> {
            @Suppress("UNCHECKED_CAST")
            (this as ArrayList<Any?>).add(element)
            identity(this)
        }
        else -> {
            // The second element switches to a list; later pushes append to it in place.
            val list = ArrayList<Any?>(4)
            list.add(this)
            list.add(element)
            identity(list)
        }
    }

@PublishedApi
internal inline fun identity(any: Any? = null): Any? = any
