package app.startup

import android.content.Context

/** Keeps the application context for code that starts before anything hands one on (the media SDK setup). */
object ContextInitializer {
    @Volatile
    lateinit var context: Context
        private set

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
