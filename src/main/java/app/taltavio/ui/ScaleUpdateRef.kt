package app.taltavio.ui

import app.ui.MigratingFloatSetting

class ScaleUpdateRef(private val setting: MigratingFloatSetting) {
    /**
     * Forwards each value to the setting's c (update and store), with no range check here.
     */
    fun applyScale(f: Float) {
        setting.c(f)
    }
}
