package app.gif.editor

/** One notice shown in a part's header. */
data class GifPartHeaderNoticeSpec(
    val kind: NoticeKind,
    val text: String,
    val blocking: Boolean = false,
) {
    /** Java's form of the defaults call: bit 4 of mask makes the notice non-blocking. */
    constructor(kind: NoticeKind, text: String, blocking: Boolean, mask: Int, marker: Any?) :
        this(kind, text, mask and 4 == 0 && blocking)

    /** 3 for an error, 2 for a blocking notice, 1 otherwise; the header keeps the highest. */
    val severity: Int
        get() = when {
            kind == NoticeKind.Error -> 3
            blocking -> 2
            else -> 1
        }
}
