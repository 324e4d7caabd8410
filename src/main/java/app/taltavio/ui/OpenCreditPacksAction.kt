package app.taltavio.ui

import app.taltavio.pay.TaltaVioPaySheets
import app.user.MmUserCapabilityAccess

/**
 * Implements () -> Unit so it can be passed directly as a click callback.
 */
internal class OpenCreditPacksAction(
    private val userAccess: MmUserCapabilityAccess,
    private val payState: TaltaVioPaySheets,
) : () -> Unit {
    override fun invoke() {
        EditorActions.openCreditPacks(userAccess, payState)
    }
}
