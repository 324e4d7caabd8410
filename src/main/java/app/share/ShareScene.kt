package app.share

/** Where in the messenger a share lands: a chat (Session), the Moments timeline, or a QQ friend. */
enum class ShareScene {
    Session,
    Timeline,
    Friend,
}
