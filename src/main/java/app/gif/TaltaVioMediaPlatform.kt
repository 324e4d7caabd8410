/*
 * Holds the application context for the media platform and starts the library initializer; init
 * reports whether that initializer succeeded, whereas attachContext only stores the context.
 */
package app.gif

import android.content.Context
import android.content.Intent
import app.ffmpeg.LanSoInitializer

internal object TaltaVioMediaPlatform {
    @Volatile var appContext: Context? = null
    @Volatile var mediaScope: ((Context) -> Intent)? = null

    fun init(context: Context): Boolean {
        val app = context.applicationContext
        appContext = app
        LanSoInitializer.INSTANCE.initialize(app)
        return LanSoInitializer.initialized
    }

    fun attachContext(context: Context) {
        appContext = context.applicationContext
    }
}
