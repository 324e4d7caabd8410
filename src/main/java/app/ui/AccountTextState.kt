package app.ui

import app.account.LoginMethod

/**
 * The account page's texts (MmAccountCapabilityPage) and what the profile header shows of the account: its
 * picture, the way it signed in and whether the manage-subscriptions button is offered.
 */
data class AccountTextState(
    val accountTitle: String,
    val loginPrompt: String,
    val loginLabel: String,
    val logoutLabel: String,
    val vipLabel: String,
    val manageSubscriptionsLabel: String,
    val restorePurchasesLabel: String,
    val deleteAccountLabel: String,
    val headImgUrl: String = "",
    val currentLoginMethod: LoginMethod? = null,
    val isShowManageSubscriptionsButton: Boolean = false,
)
