/*
 * Callable that packages the arguments for openLoginSheetForAction, so a fixed action can be
 * passed wherever a no-argument lambda is expected.
 */
package app.taltavio.ui

import app.orders.PayViewModel
import app.pay.PayStateHolder
import app.user.MmUserCapabilityAccess

class OpenLoginSheetAction(
    private val onAction: (String) -> Unit,
    private val actionName: String,
    private val userCapability: MmUserCapabilityAccess,
    private val paySheets: PayStateHolder,
    private val payViewModel: PayViewModel,
) : () -> Unit {
    override fun invoke() {
        openLoginSheetForAction(onAction, actionName, userCapability, paySheets, payViewModel)
    }
}
