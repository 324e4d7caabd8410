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
)
