/*
 * Binds a click handler to one sticker, so it can be passed as a no-argument callback.
 */
package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker

/**
 * 贴纸点击回调：调用 onClick(sticker)。
 */
internal class StickerClickAction(
    private val onClick: (OnlineSticker) -> Unit,
    private val sticker: OnlineSticker
) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    /** 执行点击动作。 */
    fun runAction() {
        // The sticker is fixed when the object is built, so each call reports the same sticker.
        onClick(sticker)
    }
}
