package com.drarinex.fire.user.invite

/**
 * The outcome of binding an invite code: [code] 0 is success; [messageResId] is the app's error key, [remoteCode]
 * the backend's own code, and [cached] marks a result explained from stored rather than fresh invite info.
 */
data class BindInviteCodeResult(
    val code: Int,
    val message: String,
    val messageResId: String = "",
    val remoteCode: String? = null,
    val hasBackendMessage: Boolean = false,
    val cached: Boolean = false,
) {
    val success: Boolean get() = code == 0
}
