/*
 * Adapts a one-argument function call into a credits update: the boxed argument becomes a Long and
 * is forwarded together with the held controller.
 */
package app.taltavio.ui

import com.drarinex.fire.pay.api.CreditsController
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class CreditsChangedHandler(val controller: CreditsController) : FunctionReferenceImpl(1,
    Intrinsics.Kotlin::class.java,
    "handleOnlineStickerAvailableCreditsChanged",
    "invoke\$handleOnlineStickerAvailableCreditsChanged(Lcom/drarinex/fire/pay/api/CreditsController;J)V",
    0), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any {
        // Any argument that is not a Number fails this cast before the controller is reached.
        val longValue = (obj as Number).toLong()
        invoke(longValue)
        return Unit
    }
    fun invoke(j: Long) {
        EditorActions.handleOnlineStickerAvailableCreditsChanged(this.controller, j)
    }
}
