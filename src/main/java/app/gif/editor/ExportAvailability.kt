package app.gif.editor

import com.drarinex.fire.taltavio.editor.GifToolSpec

/** Whether a tool's result may be exported from the editor now. */
data class ExportAvailability(val isAvailable: Boolean) {
    companion object {
        @JvmStatic
        fun resolve(unit: GifToolSpec, canPublish: Boolean): ExportAvailability = ExportAvailability(canPublish)
    }
}
