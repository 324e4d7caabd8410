/*
 * Stores the home screen's pinned tools in settings as comma-separated ToolId names and decides
 * whether a pin needs VIP. The remembered repository loads and saves through parseToolIds and
 * joinToolIds on the IO dispatcher.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.core.Settings2 as Settings
import app.gif.editor.ToolId
import dispatch.CoroutineDispatchers
import dispatch.withIo

internal fun parseToolIds(value: String): Set<ToolId> {
    if (value.isBlank()) return emptySet()
    val byName = ToolId.entries.associateBy(ToolId::name)
    // Names are trimmed, and any that match no ToolId are silently dropped, so stale saved values
    // do not fail loading.
    return value.split(',').mapNotNull { byName[it.trim()] }.toSet()
}

/**
 * Output follows ToolId declaration order, so the same set always saves as the same string.
 */
internal fun joinToolIds(pinnedToolIds: Set<ToolId>): String =
    ToolId.entries.filter(pinnedToolIds::contains).joinToString(",") { it.name }

@Composable
internal fun rememberTaltaVioHomePinState(dispatchers: CoroutineDispatchers): PinnedToolsRepository = androidx.compose.runtime.remember(dispatchers) {
    PinnedToolsRepository(
        loadPinnedToolIds = { withIo(dispatchers) { parseToolIds(Settings.getString("taltavio.home.pinned_tool_ids", "")) } },
        persistPinnedToolIds = { pinned ->
            withIo(dispatchers) { Settings.putString("taltavio.home.pinned_tool_ids", joinToolIds(pinned)) }
        },
    )
}

/**
 * Example: an unpinned tool, not busy, with pinnedCount 1 gives RequireVip; with 0 or a negative
 * count it gives Toggle.
 */
internal fun pinAction(isPinned: Boolean, isBusy: Boolean, pinnedCount: Int): PinAccess {
    if (isPinned || isBusy) return PinAccess.Toggle
    // 已固定至少 1 个时，再固定需要 VIP
    return if (pinnedCount.coerceAtLeast(0) >= 1) PinAccess.RequireVip else PinAccess.Toggle
}
