package app.media2;

import kotlin.coroutines.Continuation;

/**
 * Suspend call whose Object result carries a Kotlin Result, failures included.
 */
public interface ImageCompressor {
    Object compress(MediaAttachmentFile mediaAttachmentFile, MediaAttachmentCompressionOptions mediaAttachmentCompressionOptions, Continuation continuation);
}
