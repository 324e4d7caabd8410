package com.drarinex.fire.pay.model

/**
 * The order whose credits history is shown, and the user it belongs to (null when unknown): a guest or a signed-in
 * account with its name, picture and linked sign-in methods, as the account page shows it.
 */
data class UserOrder(
    val orderId: String,
    val userId: Long?,
    val isGuest: Boolean = true,
    val nickName: String = "",
    val headImgUrl: String = "",
    val linkedAccounts: List<Any> = emptyList(),
)
