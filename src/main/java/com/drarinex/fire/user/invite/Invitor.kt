package com.drarinex.fire.user.invite

import kotlinx.serialization.Serializable

/** One account that was invited by this one. */
@Serializable
data class Invitor(
    val accountNo: String = "",
    val invitorId: String = "",
    val invitorTime: Long = 0L,
    val inviteRewardIsRedeem: Boolean = false,
    val isExpired: Boolean = false,
)
