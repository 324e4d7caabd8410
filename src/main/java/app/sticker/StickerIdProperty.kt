package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker

/**
 * 简单属性访问函数式对象：提取 OnlineSticker 的 id 字段。
 */
internal object StickerIdProperty {
    /**
     * Suppresses the warning that inlining gains little without lambda parameters.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline fun get(receiver: OnlineSticker): String = receiver.id
}
