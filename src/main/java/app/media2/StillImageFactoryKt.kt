/*
 * Builds the default still-image transformer; every decoder created here shares one mutex, so
 * decodes run one at a time.
 */
package app.media2

import app.image.DecoderSelector
import app.image.MediaTransformer
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.sync.Mutex

internal val decoderLock = Mutex()

fun createDefault(
  dispatchers: CoroutineDispatchers,
  decoders: DecoderSelector = DecoderSelector(ImageFilesKt.supportedCodecs()),
): MediaTransformer = SystemStillImageDecoder(dispatchers, decoders)
