package com.drarinex.fire.pay.model

/** The order whose credits history is shown, and the user it belongs to (null when unknown). */
data class UserOrder(
    val orderId: String,
    val userId: Long?,
)
