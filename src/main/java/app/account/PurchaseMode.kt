package app.account

/** How a pay sheet's plans are bought: once (credit packs) or as a renewing subscription (VIP). */
enum class PurchaseMode {
    ONE_TIME,
    SUBSCRIPTION,
}
