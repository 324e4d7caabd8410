/*
 * Starts the picker's concurrent work for request i: source loading, reapplying config on media
 * changes, album observation and refresh, and page loading. The scope suspends until every
 * launched child ends, and refreshOnEntryAccess runs while they are active.
 */
package app.media.picker

import com.drarinex.fire.media.MediaChangeSignal
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal suspend fun MediaPickerData.OuterSyncCoroutine(i: Int) = coroutineScope {
    launch { loadAllSourcesAccess(i) }

    // 媒体库变化时重新应用配置
    launch {
        MediaChangeSignal.updates().collect {
            // Signals arriving after another request became current are ignored, and a null state
            // stays null.
            if (isCurrentRequestAccess(i)) {
                stateHolderAccess.value = stateHolderAccess.value?.let { host.applyConfig(request.range, it) }
            }
        }
    }

    launch { observeAlbumsAccess(i) }
    launch { refreshAlbumsIfNeededAccess(i) }

    // 分页加载：当前状态需要更多内容时触发
    launch {
        // Emits the page source with its anchor, or nextOffset when there is no anchor, only while
        // more photos are needed and the filter matches the state.
        stateFlow.combine(queryState) { it, filter ->
            it?.takeIf { it.needsMorePhotos() }?.takeIf { filter?.matchesData(it) == true }
                ?.let { it.pageSource to (it.pageAnchor ?: it.nextOffset) }
        }.filterNotNull().distinctUntilChanged().collect {
            // Re-reads the live state because the combined snapshot may be stale by now.
            val current = stateHolderAccess.value?.takeIf { it.needsMorePhotos() }?.takeIf { isStillCurrent(it) }
            if (current == null || !isCurrentRequestAccess(i)) return@collect
            updateStateAccess(current.copy(isLoading = true))
            launchItemRefresh(current) { host.loadAssetsWith(request.range, current) }
        }
    }

    refreshOnEntryAccess(i)
}
