package app.api

/** The user's privacy-consent decision. */
enum class ConsentStatus {
    NotDetermined,
    Agreed,
    Rejected,
}
