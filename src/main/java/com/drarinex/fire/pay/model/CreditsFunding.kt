package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 积分扣费应用。 */
@Serializable
data class CreditsFunding(
    @SerialName("app_name") val appName: String = "",
    @SerialName("consumed_credits") val consumedCredits: Long = 0L,
)
