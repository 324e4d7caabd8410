package app.gif.editor

import androidx.compose.runtime.mutableStateMapOf

/**
 * Header notices that parts post for themselves, keyed by part and by the source that raised them.
 * A part's header shows the most severe of its notices; on equal severity the earliest posted wins.
 */
class ObbeMexNotices {
    private val notices = mutableStateMapOf<Pair<ToolFeature, String>, GifPartHeaderNoticeSpec>()

    fun setNotice(partId: ToolFeature, sourceKey: String, notice: GifPartHeaderNoticeSpec?) {
        if (notice == null) {
            notices.remove(partId to sourceKey)
        } else {
            notices[partId to sourceKey] = notice
        }
    }

    fun dismiss(partId: ToolFeature, sourceKey: String) {
        notices.remove(partId to sourceKey)
    }

    fun noticeFor(partId: ToolFeature): GifPartHeaderNoticeSpec? =
        notices.entries.filter { it.key.first == partId }.map { it.value }.maxByOrNull { it.severity }
}
