package app.gif.editor

/** Kind of a part header notice: an error, or a prompt to open VIP. */
enum class NoticeKind {
    Error,
    OpenVip,
}
