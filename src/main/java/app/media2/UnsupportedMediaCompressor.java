package app.media2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

/**
 * Stateless singleton. Its compress returns a failed Result holding
 * UnsupportedCompressionException for every input.
 */
public final class UnsupportedMediaCompressor implements ImageCompressor {
    public static final UnsupportedMediaCompressor INSTANCE = new UnsupportedMediaCompressor();

    @Override // app.media2.ImageCompressor
    public Object compress(MediaAttachmentFile mediaAttachmentFile, MediaAttachmentCompressionOptions mediaAttachmentCompressionOptions, Continuation continuation) {
        // Result is an inline class, so the boxed failure value is returned as is
        return ResultKt.createFailure(new UnsupportedCompressionException("Image compression unsupported"));
    }
}
