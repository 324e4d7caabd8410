@file:JvmName("MediaComponentsKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.described

/**
 * A picture from a file path or content URI, in compiled form (composer, changed, defaults): its node
 * is named by the path it shows. onError is for a source that fails to load.
 */
fun mediaImage(
    path: String,
    mimeType: String?,
    modifier: Modifier?,
    cornerRadius: Float,
    contentScale: Any?,
    onError: (() -> Any?)?,
    placeholder: Any?,
    sourceVersion: Any?,
    targetSize: Any?,
    composer: app.frame.Composer,
    changed: Int,
    defaults: Int,
) {
    Box(described(modifier ?: Modifier, path))
}

/** The player of one video preview, kept across recompositions. */
@Composable
internal fun rememberVideoPlayerState() = androidx.compose.runtime.remember {
    VideoPlayerController()
}
