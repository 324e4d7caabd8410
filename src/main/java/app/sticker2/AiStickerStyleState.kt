package app.sticker2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.cloud.task.CloudTaskSpec
import app.cloud.task2.TransparentTaskRepository
import app.core.Logger
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import dispatch.CoroutineDispatchers
import java.util.concurrent.CancellationException

/**
 * Owns style catalog presentation state for the AI sticker editor.
 */
internal class AiStickerStyleState(
    private val initialArgs: StickerStyleCover? = null,
) {
    var gateway by mutableStateOf<TransparentTaskRepository?>(null)
    var profile by mutableStateOf<CloudTaskSpec?>(null)
    var repository by mutableStateOf<PinStore?>(null)

    /** Emits style rows as they are loaded or refreshed, pinned styles first. */
    val styles: List<AiStickerStyle> by derivedStateOf {
        // No profile yields an empty list.
        val spec = profile ?: return@derivedStateOf emptyList()
        val pinned = repository?.getPinnedIds(spec.serviceCode)
            ?: emptySet()
        // The sort is stable and false sorts first, so pinned styles lead and each group keeps
        // catalog order.
        AiStickerCatalog.getStyles(spec, gateway).sortedWith(
            compareBy<AiStickerStyle> { it.styleId !in pinned },
        )
    }
    var position by mutableStateOf(LazyListState())
    /** Indicates whether routed selection still waits for the style catalog. */
    var isPending by mutableStateOf(initialArgs != null)
    var selectionChanged by mutableStateOf(false)

    /** Snapshot describing the current style catalog request state. */
    val catalogEntry get() = profile
        ?.let { AiStickerCatalog.getSnapshot(it, gateway) }

    /** Indicates whether the current style catalog request state requires a load. */
    val shouldLoadCatalog: Boolean
        get() = profile != null && (
            gateway == null || catalogEntry?.failed == true
            )

    /** Indicates whether the style catalog is not yet available or still loading. */
    val isSelectionMissing: Boolean
        get() = profile == null || catalogEntry?.loading == true

    /** Loads styles and resolves any routed style before it can be overwritten. */
    suspend fun loadStyles(
        profile: CloudTaskSpec,
        gateway: TransparentTaskRepository?,
        repository: PinStore,
        dispatcher: CoroutineDispatchers,
        forceRefresh: Boolean = false,
    ) {
        // Set before loading so the derived properties reflect this request even if the load
        // fails.
        this.profile = profile
        this.repository = repository
        this.gateway = gateway
        try {
            repository.ensureLoaded(profile.serviceCode)
            // A null gateway goes to the catch below, leaving isPending true so a later call
            // retries resolution.
            val activeGateway = gateway
                ?: throw IllegalStateException("Gateway unavailable")
            AiStickerCatalog.loadCatalog(
                spec = profile,
                gateway = activeGateway,
                dispatcher = dispatcher,
                force = forceRefresh,
            )
            if (isPending) {
                val selectedIndex = styles.indexOfFirst {
                    it.styleId == initialArgs?.styleId
                }
                val selectedStyle = styles.getOrNull(selectedIndex)
                // True when the routed style is absent or its version or cover differs.
                selectionChanged = selectedStyle == null
                    || selectedStyle.styleVersion != initialArgs?.styleVersion
                    || selectedStyle.coverUrl != initialArgs?.coverUrl
                // Match at index 2 starts the list at item 3; no match starts at 0.
                position = LazyListState(if (selectedIndex >= 0) selectedIndex + 1 else 0)
                isPending = false
            }
        } catch (@Suppress("TooGenericExceptionCaught") error: Exception) {
            // Rethrown so coroutine cancellation is not logged as a load failure.
            if (error is CancellationException) throw error
            Logger.warn("AiStickerStyles", "catalog load failed")
        }
    }
}
