package app.media2

import app.image.DecoderSelector
import app.image.MediaTransformer
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.sync.Mutex

/**
 * One lock for all instances, so decodes run one at a time.
 */
internal val decoderLock = Mutex()

fun create(
  dispatchers: CoroutineDispatchers,
  decoders: DecoderSelector = DecoderSelector(supportedCodecs()),
): MediaTransformer = SystemStillImageDecoder(dispatchers, decoders)
