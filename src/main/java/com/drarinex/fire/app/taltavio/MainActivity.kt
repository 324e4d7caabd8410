package com.drarinex.fire.app.taltavio

import android.os.Bundle
import androidx.activity.compose.setContent
import app.gif.TaltaVioMediaPlatform
import app.gif2.LocalPickerProvider
import app.media.ArtworkSourceDelegate
import app.media.picker.MediaPickerHost
import app.taltavio.ui.TaltaVioApp
import app.ui.BaseActivity
import app.ui.WidgetsKt
import com.drarinex.fire.media.AndroidFireInjectMediaLibraryAccess
import dispatch.AppDispatchers

/**
 * The app's first and only activity: it hosts the Compose root, which shows the privacy consent
 * until the user agrees and the toolbox after that.
 */
class MainActivity : BaseActivity() {
    /** The media picker the tools' pick requests reach through LocalPickerProvider; shown over the app while one is open. */
    private val pickerHost by lazy { MediaPickerHost(this, AppDispatchers.instance) }
    /** The runtime-permission side of the app's media access (asked from the picker and the permission guide). */
    private val mediaAccess by lazy { AndroidFireInjectMediaLibraryAccess(this) }

    override fun initialize(bundle: Bundle?) {
        ArtworkSourceDelegate.attachProvider(mediaAccess)
        LocalPickerProvider.setPicker(pickerHost)
        setContent { TaltaVioApp { pickerHost.Content() } }
    }

    override fun onDestroy() {
        LocalPickerProvider.clearPicker(pickerHost)
        pickerHost.close()
        ArtworkSourceDelegate.detachProvider(mediaAccess)
        super.onDestroy()
    }

    /** The media SDK loads only after consent; the application only attached its context. */
    override fun onPrivacyConsentAgreed() {
        TaltaVioMediaPlatform.init(this)
    }

    /** A back press goes to the screen that asked for it, else closes the activity. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val back = WidgetsKt.currentBackHandler
        if (back != null) back.invoke() else super.onBackPressed()
    }
}
