/*
 * Loads the upright or default slot icon as an ImageBitmap, reading the bytes inside
 * dispatchers.onIo and decoding inside dispatchers.runOnDefault. It returns null outside debug
 * builds, when the icon has no path, or when BitmapFactory cannot decode the bytes.
 */
package app.taltavio.ui

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.icons.IconScope
import app.icons.defaultSlotIcon
import app.icons.uprightSlotIcon
import app.image.ImageBytes
import dispatch.CoroutineDispatchers
import dispatch.runOnDefault
import dispatch.onIo

suspend fun loadThumbnail(
    upright: Boolean,
    dispatchers: CoroutineDispatchers,
): ImageBitmap? {
    if (!isDebugBuild()) return null
    val icon = (
        if (upright) IconScope.uprightSlotIcon else IconScope.defaultSlotIcon
        ).path() ?: return null
    val bytes = dispatchers.onIo { ImageBytes.load(icon) }
    return dispatchers.runOnDefault {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }
}
