/*
 * A sealed set of fallbacks stored in GifVipPaywallContext.freeFallback. Every case except the
 * singleton KeepCurrentFile carries one limit.
 */
package app.obbemex;

sealed interface TrimPolicy {
    data class TrimToDuration(
        val maxDurationMs: Long,
    ) : TrimPolicy

    data class RestoreOutputWidth(
        val maxWidthPx: Int,
    ) : TrimPolicy

    data object KeepCurrentFile : TrimPolicy

    data class KeepFirstImages(
        val maxCount: Int,
    ) : TrimPolicy

    data class KeepPinnedTools(
        val maxCount: Int,
    ) : TrimPolicy
}
