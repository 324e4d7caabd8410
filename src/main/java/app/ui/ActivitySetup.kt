package app.ui

import android.app.Activity
import android.os.Build

/** Window setup every activity needs before its content is set: the content draws edge to edge. */
object ActivitySetup {
    @JvmStatic
    fun prepare(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.setDecorFitsSystemWindows(false)
        }
    }
}
