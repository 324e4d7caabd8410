package com.drarinex.fire.pay.model

/** A product on sale: its sku, what it grants, and its texts in the request's language. */
data class PayProduct(
    val sku: String,
    val productType: ProductType,
    val grantCredits: Long,
    val total: String,
    val name: String,
    val promotionTotal: String,
    val price: String,
    val promotionDesc: String,
    val pricing: ProductPricing? = null,
)

/** A subscription's billing: its renewal [period]. */
data class ProductPricing(val period: BillingPeriod)

data class BillingPeriod(val isYearly: Boolean)
