package com.drarinex.fire.pay.model

/** What a product sells: VIP time or a pack of credits. [value] is the backend's product_type. */
enum class ProductType(val value: String) {
    VIP_ENTITLEMENT("vip_entitlement"),
    CREDIT_PACK("credit_pack"),
    UNKNOWN("unknown");

    companion object {
        /** The type for a backend product_type; anything else is UNKNOWN. */
        @JvmStatic
        fun fromValue(value: String): ProductType = entries.firstOrNull { it.value == value.trim().lowercase() } ?: UNKNOWN

        /** The type stored under its enum name; anything else is UNKNOWN. */
        @JvmStatic
        fun fromKey(key: String): ProductType = entries.firstOrNull { it.name == key } ?: UNKNOWN
    }
}
