package com.drarinex.fire.user.invite

/** How an invite code reached the app: opened from an invite link, or typed in. */
enum class InviteEntry { Link, Manual }

/** Where a pending invite's binding stands: waiting for the user to confirm, binding, or bound. */
enum class InviteBindingPhase(val isBinding: Boolean, val isAwaitingConfirm: Boolean) {
    AwaitingConfirm(false, true),
    Binding(true, false),
    Bound(false, false),
}

/** An invite code waiting to be bound: the code, how it arrived, and its binding phase (null before any). */
data class PendingInvite(val code: String, val entry: InviteEntry, val phase: InviteBindingPhase? = null)
