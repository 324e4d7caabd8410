/*
 * Adapts OverlayController.runDeferredAction into a no-argument function bound to the receiver
 * passed at construction.
 */
package app.taltavio.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import mmui.OverlayController

internal class RunDeferredActionRef(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, OverlayController::class.java, "runDeferredAction", "runDeferredAction()V", 0),
    () -> Unit {
    /**
     * The bound receiver is cast on each call, so a receiver that is not an OverlayController
     * throws ClassCastException here.
     */
    override fun invoke() {
        (receiver as OverlayController).runDeferredAction()
    }
}
