package app.media2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

/**
 * compress is a suspend call with a one-argument onProgress callback, and the other members are
 * plain getters.
 */
public interface CompressibleAttachment {
    Object compress(MediaAttachmentFile mediaAttachmentFile, MediaAttachmentCompressionOptions mediaAttachmentCompressionOptions, Function1 onProgress, Continuation continuation);

    EngineType getProcessor();

    String getMediaType();

    String getName();
}
