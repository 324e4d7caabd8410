package app.gif

import app.image.MediaTransformer
import dispatch.CoroutineDispatchers

/**
 * The media engine that TaltaVioMediaPlatform.factory hands out: jobs run through [encoder] (the
 * AvcEncoder); the still-image [transformer] and file [delete] go with it.
 */
internal class GifRepository(
    val dispatchers: CoroutineDispatchers,
    val transformer: MediaTransformer,
    val encoder: AvcEncoder,
    val delete: suspend (String) -> Boolean,
) : ObbeMexEngine by encoder
