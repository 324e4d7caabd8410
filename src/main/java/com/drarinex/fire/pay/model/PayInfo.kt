package com.drarinex.fire.pay.model

/** What the pay side knows of the account for a paid page: the credits it has left. */
class PayInfo(private val availableCredits: Long) {
    fun availableCredits(): Long = availableCredits
}
