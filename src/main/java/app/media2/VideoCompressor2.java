package app.media2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

/**
 * Suspend call that also takes a one-argument onProgress callback.
 */
public interface VideoCompressor2 {
    Object compress(MediaAttachmentFile mediaAttachmentFile, MediaAttachmentCompressionOptions mediaAttachmentCompressionOptions, Function1 onProgress, Continuation continuation);
}
