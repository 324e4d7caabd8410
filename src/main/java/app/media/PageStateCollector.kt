/*
 * Waits frame by frame until a preview item's state has settled, then returns it. Each frame it
 * builds a fresh state from the item, the offset rect and the stored selection size. It pairs the
 * offset rect with that state's revision and compares the pair with the one kept in pageRef from
 * the previous frame. Because pageRef is shared, the last pair survives across calls.
 */
package app.media

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope

    internal class PageStateCollector(
        private val item: MmMediaPreviewItem?,
        private val state: MutableState<Int>,
        private val pageRef: ObjectRef<Pair<Any?, Any?>?>,
        private val source: ResourceSource?,
        private val selectionState: SnapshotStateMap<String, Size?>,
        private val mediaDataState: MutableState<Rect>,
        private val holder: State<Int>
    ) : suspend (CoroutineScope) -> PreviewStateData? {
        override suspend fun invoke(scope: CoroutineScope): PreviewStateData? {
            var latestState: PreviewStateData? = null
            // The first comparison is made only after one frame has passed.
            withFrameNanos { }
            while (true) {
                val mediaState = item?.let {
                    createPreviewState(
                        item = it,
                        key = it.id,
                        gifSupported = source?.gifSupported,
                        mediaData = getOffsetState(mediaDataState),
                        selectionState = selectionState[it.id]
                    )
                }
                if (mediaState == null) {
                    // A null item or a null built state ends the loop, and the result is null
                    // here, because latestState is set only just before it is returned.
                    return latestState
                }
                // The state is taken once bounds and revision are unchanged since the previous frame
                val snapshot = Pair(getOffsetState(mediaDataState), mediaState.revision)
                // Acceptance needs state to be 0 or holder to be positive, and the pair must equal
                // the previous frame's pair. For example, a pageRef that is still null cannot
                // match, so at least a second frame is needed.
                if ((state.value == 0 || readIntState(holder) > 0) && snapshot == pageRef.element) {
                    latestState = mediaState
                }
                // The pair is stored even when the state is not accepted, so the next frame
                // compares against this frame.
                pageRef.element = snapshot
                if (latestState != null) {
                    return latestState
                }
                withFrameNanos { }
            }
        }
    }
