/*
 * Holds at most one outstanding e_2 value for the current n_2 target. Before a new e_2 is sent,
 * and when activity turns off, the held value is sent wrapped in f_2. dispatch launches t.a in
 * D1() when K1() is true, and calls t.c directly otherwise.
 */
package app.state

import androidx.compose.ui.d_2
import kotlinx.coroutines.launch
import p.e_2
import p.f_2
import p.k_2
import p.n_2

class PendingEmitter(initialTarget: n_2?) : d_2.c_2() {
    private var target: n_2? = initialTarget
    private var pending: e_2? = null

    private fun flushPending() {
        // Calls c directly instead of going through dispatch, before the old target is replaced.
        target?.let { t -> pending?.let { t.c(f_2(it)) } }
        pending = null
    }

    fun dispatch(t: n_2, event: k_2) {
        if (K1()) {
            D1().launch { t.a(event) }
        } else {
            t.c(event)
        }
    }

    fun setActive(active: Boolean) {
        val t = target ?: return
        if (active) {
            pending?.let { dispatch(t, f_2(it)); pending = null }
            val e = e_2()
            dispatch(t, e)
            pending = e
        } else {
            pending?.let { dispatch(t, f_2(it)) }
            pending = null
        }
    }

    fun setTarget(newTarget: n_2?) {
        if (target != newTarget) {
            flushPending()
            target = newTarget
        }
    }
}
