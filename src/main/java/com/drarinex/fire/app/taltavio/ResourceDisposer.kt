/*
 * Disposes the picker host as an EntryPoint: the host is first cleared from LocalPickerProvider
 * and then closed.
 */
package com.drarinex.fire.app.taltavio

import app.frame.EntryPoint
import app.gif2.LocalPickerProvider
import app.media.picker.MediaPickerHost

private class ResourceDisposer(
    private val pickerHost: MediaPickerHost,
) : EntryPoint {
    override fun dispose() {
        LocalPickerProvider.clearPicker(pickerHost)
        pickerHost.close()
    }
}
