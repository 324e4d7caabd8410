@file:JvmName("MediaComponentsKt")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.described
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import Q3.AuthConfig

/**
 * The picture at [path] (a file path, file:// or content:// uri), in its node named by the
 * description or the path. Once the source has been read, [onSuccess] runs when it decodes as an
 * image and [onError] when it does not; a new [cacheKey] reads it again.
 */
@Composable
fun showImage(
    path: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    contentScale: ContentScale = ContentScale.Crop,
    onError: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    placeholder: Int? = null,
    cacheKey: String = path,
) {
    val context = LocalContext.current
    val currentOnError by rememberUpdatedState(onError)
    val currentOnSuccess by rememberUpdatedState(onSuccess)
    LaunchedEffect(cacheKey) {
        val decodes = withContext(Dispatchers.IO) { decodesAsImage(context, path) }
        if (decodes) currentOnSuccess?.invoke() else currentOnError?.invoke()
    }
    val clipped = if (cornerRadius > 0.dp) modifier.clip(RoundedCornerShape(cornerRadius)) else modifier
    Box(described(clipped, contentDescription ?: path))
}

/** The compiled form the Java screens call (composer, changed flags, defaults); a null modifier or scale takes the default. */
fun showImage(
    path: String,
    contentDescription: String?,
    modifier: androidx.compose.ui.d_2?,
    cornerRadius: Float,
    contentScale: j0.f_2?,
    onError: (() -> Any?)?,
    onSuccess: (() -> Any?)?,
    placeholder: Int?,
    cacheKey: String?,
    composer: app.frame.Composer,
    changed: Int,
    defaults: Int,
) = showImage(
    path,
    contentDescription,
    modifier as? Modifier ?: Modifier,
    cornerRadius.dp,
    contentScale as? ContentScale ?: ContentScale.Crop,
    onError?.let { { it() } },
    onSuccess?.let { { it() } },
    placeholder,
    cacheKey ?: path,
)

/** Whether the source's header reads as an image with a size (only its bounds are decoded). */
private fun decodesAsImage(context: Context, path: String): Boolean = runCatching {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    val uri = Uri.parse(path)
    when (uri.scheme) {
        "content", "android.resource" -> context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        "file" -> BitmapFactory.decodeFile(uri.path, options)
        else -> BitmapFactory.decodeFile(path, options)
    }
    options.outWidth > 0 && options.outHeight > 0
}.getOrDefault(false)

/** Whether previews may play now: while the app is in the foreground, following its changes. */
@Composable
fun rememberVideoPlaybackActive(): Boolean {
    val tracker = AuthConfig.foregroundTracker
    var active by remember { mutableStateOf(tracker.isForeground) }
    DisposableEffect(tracker) {
        // Read again: the app may have changed state between remembering and subscribing.
        active = tracker.isForeground
        val subscription = tracker.subscribe { foreground -> active = foreground }
        onDispose { subscription.cancel() }
    }
    return active
}
