/*
 * Describes one credits-history event in detail for kotlinx serialization, wrapping its summary
 * item with optional charge, billing and task data.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only event is required, and missing keys fall back to their declared defaults.
 */
@Serializable
data class CreditsHistoryDetail(
    @SerialName("event") val event: CreditsHistoryItem,
    @SerialName("charge_no") val chargeNo: String? = null,
    @SerialName("billing") val billing: CreditsBillingDetail? = null,
    @SerialName("billing_description") val billingDescription: String? = null,
    @SerialName("task_availability") val taskAvailability: String = "NOT_LINKED",
    @SerialName("task") val task: CreditsTaskDetail? = null,
)
