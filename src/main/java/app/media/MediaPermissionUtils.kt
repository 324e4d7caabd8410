package app.media

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.media.MediaAccessController.MediaScope

/** The runtime permissions that reading each media scope needs on this Android version. */
object MediaPermissionUtils {
    /** The permissions that together give full access to [scope]. */
    fun permissionsFor(scope: MediaScope): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (scope) {
                MediaScope.Images -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
                MediaScope.Videos -> listOf(Manifest.permission.READ_MEDIA_VIDEO)
                MediaScope.ImagesAndVideos -> listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                MediaScope.Audio -> listOf(Manifest.permission.READ_MEDIA_AUDIO)
            }
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /** What the system prompt asks for: from Android 14 the visual scopes also offer picking single items. */
    fun requestablePermissionsFor(scope: MediaScope): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && scope != MediaScope.Audio) {
            permissionsFor(scope) + Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        } else {
            permissionsFor(scope)
        }

    /** The preference key that records that [permission] was asked for once. */
    fun prefKeyFor(permission: String): String = "requested_$permission"

    /** Whether files may be written to public folders: always from Android 10, else with WRITE_EXTERNAL_STORAGE. */
    fun checkWritePermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}
