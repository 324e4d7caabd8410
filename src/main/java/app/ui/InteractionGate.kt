package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Content that is drawn always and shown only while [enabled] takes taps: while it does not, the content sits under a
 * layer that takes every tap and does nothing with it.
 */
object InteractionGate {
    @JvmStatic
    fun MmInteractionGate(
        enabled: Boolean, modifier: Modifier?, label: String?, content: Function3<Any?, Any?, Any?, Any?>,
        composer: app.frame.Composer, changed: Int, defaults: Int,
    ) {
        Box(modifier ?: Modifier) {
            content(this, currentComposer, 0)
            if (!enabled) {
                Box(Modifier.matchParentSize().pointerInput(Unit) { awaitPointerEventScope { while (true) awaitPointerEvent().changes.forEach { it.consume() } } })
            }
        }
    }
}
