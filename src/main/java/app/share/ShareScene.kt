package app.share

/** Where in the messenger a share lands: a WeChat chat (Session) or Moments timeline, a QQ friend or QZone. */
enum class ShareScene {
    Session,
    Timeline,
    Friend,
    QZone,
}
