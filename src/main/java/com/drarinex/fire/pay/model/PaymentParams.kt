package com.drarinex.fire.pay.model

import app.messages.PaymentUtils

/** The signed WeChat pay order the backend created, and what it buys. */
data class PaymentParams(
    val appId: String,
    val merchantId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timestamp: String,
    val sign: String,
    val productType: ProductType,
    val purchaseRef: String,
) {
    /** True when every field the pay call needs is present. */
    fun isValid(): Boolean = PaymentUtils.isComplete(this)
}
