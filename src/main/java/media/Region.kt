package media

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

/** Storage regions the app may reach beyond the media permissions. */
object Region {
    /**
     * True when the app holds all-files access (Android 11+), which covers every media scope: the
     * permission must be declared (granted at install) and switched on for the app in the settings.
     */
    fun hasFullAccess(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            context.checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            Environment.isExternalStorageManager()
}
