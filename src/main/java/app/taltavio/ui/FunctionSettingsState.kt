package app.taltavio.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.core.Settings2

/**
 * The Function page's switches, kept in Settings2: online stickers on the home page, smart compression for GIFs
 * only, and going on picking after the editor. Each is read once and written through its update.
 */
class FunctionSettingsState {
    var homeOnlineSticker by mutableStateOf(Settings2.getBoolean(HOME_ONLINE_STICKER, true))
        private set
    var smartCompressOnlyGif by mutableStateOf(Settings2.getBoolean(SMART_COMPRESS_ONLY_GIF, false))
        private set
    var continuePicking by mutableStateOf(Settings2.getBoolean(CONTINUE_PICKING, false))
        private set

    fun updateHomeOnlineSticker(enabled: Boolean) {
        Settings2.putBoolean(HOME_ONLINE_STICKER, enabled)
        homeOnlineSticker = enabled
    }

    fun updateSmartCompressOnlyGif(enabled: Boolean) {
        Settings2.putBoolean(SMART_COMPRESS_ONLY_GIF, enabled)
        smartCompressOnlyGif = enabled
    }

    fun updateContinuePickingAfterEditor(enabled: Boolean) {
        Settings2.putBoolean(CONTINUE_PICKING, enabled)
        continuePicking = enabled
    }

    private companion object {
        const val HOME_ONLINE_STICKER = "taltavio.function.home_online_sticker"
        const val SMART_COMPRESS_ONLY_GIF = "taltavio.function.smart_compress_only_gif"
        const val CONTINUE_PICKING = "taltavio.function.continue_picking"
    }
}
