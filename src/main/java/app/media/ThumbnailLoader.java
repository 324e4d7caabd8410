/*
 * A NamedMatcher that loads an image for an ImageLoadRequest through a Kotlin continuation.
 */
package app.media;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ThumbnailLoader extends NamedMatcher {
    Object loadImage(@NotNull ImageLoadRequest request, @NotNull Continuation continuation);
}
