package app.wechat

/** Which WeChat operation a request or result belongs to. */
enum class BatchState {
    Auth,
    Share,
    Pay,
}
