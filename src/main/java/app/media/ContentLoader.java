/*
 * Continuation-based reader of byte ranges by offset and count, plus a string key.
 */
package app.media;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ContentLoader {
    Object loadBytes(int offset, int count, @NotNull Continuation continuation);

    String getKey();
}
