/*
 * Wraps a call to EditorActions.openFeedback as a no-argument function object and holds the seven
 * arguments it needs until it is invoked. Because it extends FunctionReferenceImpl, it also
 * carries reflective metadata that names openFeedback and its signature.
 */
package app.taltavio.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import navigation.FireRouteStack
import app.orders.PayViewModel
import app.pay.PayStateHolder
import app.user.FireUserCapabilitySpec
import app.user.MmUserCapabilityAccess

internal class OpenFeedbackRef(
    private val capabilities: FireUserCapabilitySpec,
    private val access: MmUserCapabilityAccess,
    private val events: FireRouteStack,
    private val payViewModel: PayViewModel,
    private val navigate: Function1<*, *>,
    private val message: String,
    private val paySheets: PayStateHolder,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "openFeedback",
    "invoke\$openFeedback(Lcom/drarinex/fire/user/FireUserCapabilitySpec;Lcom/drarinex/fire/user/MmUserCapabilityAccess;Lcom/drarinex/fire/navigation/FireRouteStack;Lcom/drarinex/fire/pay/state/PayViewModel;Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lcom/drarinex/fire/taltavio/pay/PayStateHolder;)V",
    0
), () -> Unit {
    /**
     * Each call forwards the same captured values, and nothing is kept between calls.
     */
    override fun invoke() {
        EditorActions.openFeedback(capabilities, access, events, payViewModel, navigate, message, paySheets)
    }
}
