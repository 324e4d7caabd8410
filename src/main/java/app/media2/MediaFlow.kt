package app.media2

import kotlin.jvm.internal.Ref

/** Progress of a GIF compression run as its attempts report it. */
object MediaFlow {
    /** Hands [value] to [listener] only when it is above the last value emitted, kept in [ref]. */
    fun emitProgress(ref: Ref.FloatRef, listener: (Float) -> Unit, value: Float) {
        if (value <= ref.element) return
        ref.element = value
        listener(value)
    }
}
