/*
 * Stores the published data, then loops over rounds for that album. Each round combines the state,
 * the hidden flag and the viewport, picks a batch of animation assets and hands it to the host.
 * The result is stored only if both the request and the album still match, and the loop runs until
 * the request stops being current.
 */
package app.media.picker

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// Keeps publishing batches for the album until the request is no longer current.
private suspend fun MediaPickerData.PagedSearchLoader(
    requestId: Int,
    data: Holder<MediaPickerHostData?>,
    publishedData: MediaPickerHostData?,
) {
    // The data is stored before the album check, so a null album still stores its data before
    // returning.
    data.value = publishedData
    val album = publishedData?.selectedAlbumId ?: return
    while (true) {
        // This check runs at the top of every round, and apart from cancellation it is what ends
        // the loop.
        if (!isCurrentRequest(requestId)) return

        val loaded =
            combine(
                flow = stateFlow,
                flow2 = loadingState,
                flow3 = queryState,
            ) { current, hidden, viewport ->
                if (current == null || current.selectedAlbumId != album) return@combine null
                // Pending assets come first: up to 64 are sent with hasMore false. Otherwise up to
                // 2 deferred assets are sent with true, so 5 deferred assets give 2.
                when {
                    current.pendingAnimationAssets.isNotEmpty() ->
                        current.pendingAnimationAssets.take(64) to false
                    current.deferredAnimationAssets.isNotEmpty() &&
                        !current.isLoadingMore &&
                        (
                            !hidden ||
                                MediaSelectionFilter.hasAvailableAnimation(request().permissionState)
                        ) &&
                        (
                            !current.isHasMore ||
                                viewport == null ||
                                !viewport.matchesData(current)
                        ) ->
                        current.deferredAnimationAssets.take(2) to true
                    else -> null
                }
            }
                .filterNotNull()
                .first()
        val (next, hasMore) = loaded
        host.publishSelection(next, hasMore) { published ->
            stateFlow.first { current -> current?.isLoadingMore != true }
            // Throws if the coroutine was cancelled while waiting, so no stale result is stored.
            currentCoroutineContext().ensureActive()
            if (isCurrentRequest(requestId)) {
                // The album may change during publishing, and only a matching album updates the
                // data.
                if (stateHolder.value?.selectedAlbumId == album) {
                    data.value = applyAlbums(published, hasMore)
                }
            }
        }
    }
}
