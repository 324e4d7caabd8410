/*
 * Adapts EditorActions.openCreditPacks into a no-argument () -> Unit by holding both of its
 * arguments.
 */
package app.taltavio.ui

import app.pay.PayStateHolder
import app.user.MmUserCapabilityAccess

internal class OpenCreditPacksAction(
    private val userAccess: MmUserCapabilityAccess,
    private val payState: PayStateHolder,
) : () -> Unit {
    override fun invoke() {
        EditorActions.openCreditPacks(userAccess, payState)
    }
}
