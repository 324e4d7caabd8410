package com.drarinex.fire.user.invite

import kotlinx.serialization.Serializable

/** One account's invite record as the backend reports it (/v1/invite/get_invite_info) and the app caches it. */
@Serializable
data class InviteInfo(
    val appId: String,
    val accountNo: String,
    val userId: String,
    val userCode: String = "",
    val inviteShareUrl: String = "",
    val inviteeRewardEligible: Boolean? = null,
    val inviteeRewardUnavailableReason: String = "",
    val userInviteTime: Int = 0,
    val codeLength: Int = 6,
    val codeCharset: String = "LETTERS",
    val inviteId: String = "",
    val inviteCode: String = "",
    val inviteCodeCreateTime: Long = 0L,
    val inviteRewardIsRedeem: Boolean = false,
    val setCodeRewardIsRedeem: Boolean = false,
    val inviteAwardDesc: String = "",
    val invitorList: List<Invitor> = emptyList(),
    /** The bind card's own title and description when the backend sends them. */
    val entryTitle: String = "",
    val entryDescription: String = "",
) {
    /** A record is usable only when it names the app and the account it belongs to. */
    val isValid: Boolean get() = appId.isNotBlank() && accountNo.isNotBlank()
}
