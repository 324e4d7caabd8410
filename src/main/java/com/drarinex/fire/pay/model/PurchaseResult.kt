package com.drarinex.fire.pay.model

/** A credit purchase as the backend reports it; availableCredits is null when it sent no balance. */
data class PurchaseResult(
    val purchaseRef: String,
    val status: PurchaseStatus,
    val grantCredits: Long,
    val availableCredits: Long?,
)
