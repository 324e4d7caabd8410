/*
 * Stateless singleton for a sticker callback that ignores its argument.
 */
package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker

/**
 * 对任意贴纸都返回 null 的函数对象。
 */
internal object NoOpStickerAction : (OnlineSticker) -> Any? {
    override fun invoke(p1: OnlineSticker): Any? = null
}
