package app.core

import android.content.Context
import dispatch.CoroutineDispatchers

/** Reaches the running application's parts from any context. */
object AppRuntime {
    @JvmStatic
    fun requireDispatchers(context: Context): CoroutineDispatchers =
        (context.applicationContext as MmLogApplication).getHostInfo()
}
