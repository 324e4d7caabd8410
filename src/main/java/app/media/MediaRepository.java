package app.media;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Each method takes a Continuation and returns Object. Following the Kotlin coroutine convention,
 * the return value is either the result or a suspension marker.
 */
public interface MediaRepository {
    String getSourceName();

    Object loadAll(@NotNull Continuation continuation);

    Object findItem(@NotNull MediaId mediaId, @NotNull Continuation continuation);

    Object loadItem(@NotNull String id, @NotNull Continuation continuation);

    Object loadThumbnail(@NotNull String id, @NotNull Continuation continuation);

    Object deleteItem(@NotNull String id, @NotNull Continuation continuation);

    Object updateItems(@NotNull List items, @NotNull MediaId mediaId, @NotNull Continuation continuation);

    Object upsertItem(@NotNull String id, @NotNull String value, @NotNull MediaId mediaId, @NotNull Continuation continuation);

    Object saveItem(@NotNull String id, @NotNull String value, @NotNull Continuation continuation);
}
