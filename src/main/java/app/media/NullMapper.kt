/*
 * A function that ignores its argument and returns null for every input.
 */
package app.media

    internal object NullMapper : Function1<Any?, Nothing?> {
        override fun invoke(item: Any?): Nothing? {
            return null
        }
    }
