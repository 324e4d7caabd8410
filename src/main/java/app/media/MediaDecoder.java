package app.media;

import java.util.List;

/**
 * The asynchronous methods take the continuation as their last parameter, and decodeAll takes the
 * URIs to decode.
 */
public interface MediaDecoder {
    Object decode(J4.d_2 continuation);

    Object decodeAll(List uris, J4.d_2 continuation);

    Object probe(J4.d_2 continuation);

    kotlinx.coroutines.flow.Flow openSource(String source);
}
