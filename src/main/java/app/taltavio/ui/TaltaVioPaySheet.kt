package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.FireRouteStack
import app.orders.PayViewModel
import app.pay.PaySheetOverlays
import app.pay.PayStateHolder
import app.ui.LegalDocLink
import app.ui.LegalDocs

/**
 * The VIP pay sheet over [payState] (PaySheetOverlays), its links handed on: the subscription terms, terms of use,
 * auto-renewal terms and privacy policy open their Legal pages (LegalDocs' documents), customer support the Feedback route.
 */
@Composable
internal fun TaltaVioPaySheet(payState: PayStateHolder, payViewModel: PayViewModel, routeStack: FireRouteStack) {
    val c = currentComposer as F.Composer
    val docs = LegalDocs.INSTANCE
    val open = { link: LegalDocLink -> { openLegalPage(routeStack, link.title, link.fileName) } }
    PaySheetOverlays.renderPaySheetContent(
        payState, payViewModel, false, { payState.reset() },
        open(docs.subscriptionTermsLink(c, 0)), open(docs.termsOfUseLink(c, 0)), open(docs.autoRenewalTermsLink(c, 0)),
        open(docs.privacyPolicyLink(c, 0)), { routeStack.push(SettingsScreen.Feedback.INSTANCE) }, currentComposer, 0,
    )
}
