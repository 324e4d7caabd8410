package app.taltavio.ui

import app.ui.MigratingFloatSetting

class ScaleUpdateRef(private val setting: MigratingFloatSetting) {
    /**
     * Forwards each value to updateScale, with no range check here.
     */
    fun applyScale(f: Float) {
        setting.updateScale(f)
    }
}
