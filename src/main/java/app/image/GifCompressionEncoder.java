package app.image;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Both methods take a trailing Continuation, which is the Java shape of Kotlin suspend functions.
 */
public interface GifCompressionEncoder {
    Object encode(GifCompressionEncodeRequest request, Function1 onProgress, Continuation continuation);

    Object inspect(String inputPath, Continuation continuation);
}
