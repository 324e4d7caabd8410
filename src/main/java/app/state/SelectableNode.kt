/*
 * Combines child nodes registered through d2 and sends each incoming call to one of them: Y to the
 * bring-into-view node, l to the focus node and y0 to the key input node. When a0 gets a different
 * modifier, the a() result of that modifier is passed to all four children that have setActive.
 * The target goes to the PendingEmitter, which updateTarget can change later.
 */
package app.state

import androidx.compose.foundation.relocation.a_2
import j0.q_2
import kotlinx.coroutines.launch
import l0.l_2
import l0.n0_2
import l0.o0_2
import l0.s_2
import l0.z_2
import q0.w_2
import v.d_2
import v.f_2
import V.c_2
import V.n_2

class SelectableNode(target: p.n_2?) :
    l_2(), c_2, z_2, n0_2, s_2 {

    private var modifier: n_2? = null

    private val keyInputNode: KeyInputNode = d2(KeyInputNode())
    private val callbackNode: PendingEmitter = d2(PendingEmitter(target))
    private val emitterNode: EmitterNode = d2(EmitterNode())
    private val focusNode: FocusNode = d2(FocusNode())
    private val requester: d_2 = a_2.a()
    private val bringIntoViewNode: f_2 = d2(f_2(requester))

    override fun Y(event: q_2) {
        bringIntoViewNode.Y(event)
    }

    override fun a0(newModifier: n_2) {
        if (modifier != newModifier) {
            val active = newModifier.a()
            // Launched in D1() instead of being called inline. This requester is the same one the
            // bring-into-view node was built with.
            if (active) D1().launch { requester.a() }
            if (K1()) o0_2.b(
                this@SelectableNode
            )
            callbackNode.setActive(active)
            focusNode.setActive(active)
            emitterNode.setActive(active)
            keyInputNode.setActive(active)
            modifier = newModifier
        }
    }

    fun updateTarget(newTarget: p.n_2?) {
        callbackNode.setTarget(newTarget)
    }

    override fun l(event: q_2) {
        focusNode.l(event)
    }

    override fun y0(event: w_2) {
        keyInputNode.y0(event)
    }
}
