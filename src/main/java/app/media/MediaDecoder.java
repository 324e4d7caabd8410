/*
 * Decoding contract with three suspending calls, each taking a Continuation, plus openSource,
 * which returns a Flow.
 */
package app.media;

import java.util.List;

public interface MediaDecoder {
    Object decode(kotlin.coroutines.Continuation continuation);

    Object decodeAll(List uris, kotlin.coroutines.Continuation continuation);

    Object probe(kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.Flow openSource(String source);
}
