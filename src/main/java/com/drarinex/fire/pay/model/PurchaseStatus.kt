package com.drarinex.fire.pay.model

/** Where a credit purchase stands on the backend. [value] is the status text it sends. */
enum class PurchaseStatus(val value: String) {
    PENDING("pending"),
    PAID("paid"),
    GRANTED("granted"),
    FAILED("failed"),
    CLOSED("closed"),
    UNKNOWN("unknown");

    companion object {
        /** The status for a backend status text; anything else is UNKNOWN. */
        @JvmStatic
        fun fromValue(value: String): PurchaseStatus = entries.firstOrNull { it.value == value.trim().lowercase() } ?: UNKNOWN
    }
}
