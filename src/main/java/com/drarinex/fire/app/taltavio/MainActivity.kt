package com.drarinex.fire.app.taltavio

import android.os.Bundle
import androidx.activity.compose.setContent
import app.gif.TaltaVioMediaPlatform
import app.taltavio.ui.TaltaVioApp
import app.ui.BaseActivity
import app.ui.WidgetsKt

/**
 * The app's first and only activity: it hosts the Compose root, which shows the privacy consent
 * until the user agrees and the toolbox after that.
 */
class MainActivity : BaseActivity() {
    override fun initialize(bundle: Bundle?) {
        setContent { TaltaVioApp() }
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
