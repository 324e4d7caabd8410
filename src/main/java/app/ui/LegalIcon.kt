package app.ui

/** The icon shown beside each legal document's link. */
enum class LegalIcon {
    Eye,
    Bookmark,
    About,
    Link,
    SettingsShare,
}
