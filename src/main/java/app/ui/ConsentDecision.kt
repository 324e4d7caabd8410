package app.ui

/** The answer to the subscription consent sheet (PaySubscriptionConsentState.applyDecision). */
enum class ConsentDecision {
    Accepted,
    Rejected,
}
