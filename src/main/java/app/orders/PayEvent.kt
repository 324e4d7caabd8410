package app.orders

import app.account.LoginMethod

/** What the pay sheets tell [PayViewModel]. */
sealed class PayEvent {
    /** Nothing happened; the sheet was dismissed without a choice. */
    data object None : PayEvent()

    /** The credit-pack sheet opened. */
    data object StartPayment : PayEvent()

    /** The VIP paywall opened. */
    data object StartFlow : PayEvent()

    /** A login method was chosen on the pay sheet's login step. */
    data class LoginMethodSelected(val method: LoginMethod) : PayEvent()

    /** A login method was chosen on the account page. */
    data class MethodPicked(val method: LoginMethod) : PayEvent()

    data object CloseClicked : PayEvent()

    data object DismissAction : PayEvent()

    data object CancelAction : PayEvent()
}
