package app.gif.editor

/** One notice shown in a part's header. */
data class GifPartHeaderNoticeSpec(
    val kind: NoticeKind,
    val text: String,
    val blocking: Boolean = false,
) {
    /** 3 for an error, 2 for a blocking notice, 1 otherwise; the header keeps the highest. */
    val severity: Int
        get() = when {
            kind == NoticeKind.Error -> 3
            blocking -> 2
            else -> 1
        }
}
