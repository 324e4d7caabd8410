package app.user

/** The parts of the app that review mode may hide. */
enum class CapabilitySurface {
    AccountAndPay,
    LoginRequiredUserAction,
    Feedback,
    FeedbackHistory,
    AppRating,
}
