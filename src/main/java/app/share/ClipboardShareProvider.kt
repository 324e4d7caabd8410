/*
 * Copies text taken from a share request to the clipboard for the three copy targets. capability
 * decides whether a request yields usable text. prepare rechecks that through the shared validator
 * and then hands the write to launchOperation. Both use resolveClipboardText for the text and
 * resolveErrorKey for the failure key, so their answers match. For CopyPath, an injected
 * pathResolver, when present, replaces the local-path lookup.
 */
@file:JvmMultifileClass
@file:JvmName("ClipboardShareProviderKt")

package app.share

import app.share.ShareHelpersKt.requestText
import java.util.concurrent.CancellationException

class ClipboardShareProvider(
    override val target: ShareTarget,
    private val writeClipboard: suspend (String) -> Result<Unit>,
    private val launchOperation: (suspend () -> Unit) -> Unit,
    private val pathResolver: (suspend (ShareRequest) -> String?)?,
    private val onCopied: () -> Unit,
) : ShareProvider {
    /**
     * Any other target is rejected at construction, so this class never reaches the else branches
     * of the helper functions below.
     */
    init {
        require(
            target == ShareTarget.CopyText ||
                target == ShareTarget.CopyPath ||
                target == ShareTarget.CopyFileName,
        ) { "ClipboardShareProvider requires a clipboard target" }
    }

    override fun capability(request: ShareRequest): ShareTargetCapability {
        // With a resolver, a non-temporary first item is enough here. The path itself is only
        // computed in prepare, because the resolver is suspending and capability is not.
        if (target == ShareTarget.CopyPath && pathResolver != null) {
            val firstItem = request.items.firstOrNull()
            if (firstItem != null && !firstItem.isSourceTemporary) {
                return ShareTargetCapability.supported(1)
            }
        }
        val text = resolveClipboardText(request, target)
        return if (text == null) {
            ShareTargetCapability.withError(resolveErrorKey(request, target))
        } else {
            // CopyText reports Int.MAX_VALUE and the other targets report 1, which matches that
            // path and file-name lookups read only the first item.
            ShareTargetCapability.supported(
                if (target == ShareTarget.CopyText) Int.MAX_VALUE else 1,
            )
        }
    }

    override fun prepare(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit) {
        val capability = ShareRequestValidator.instance.validate(request, target, capability(request))
        if (!capability.isSupported) {
            onOutcome(ShareOutcome.Unsupported(capability.errorKey ?: resolveErrorKey(request, target)))
            return
        }
        try {
            launchOperation {
                val result = try {
                    val text = if (target == ShareTarget.CopyPath && pathResolver != null) {
                        pathResolver.invoke(request)
                    } else {
                        resolveClipboardText(request, target)
                    }
                    // A resolver may still return null or blank after capability passed. In that
                    // case Unsupported is reported and both the write and onCopied are skipped.
                    if (text.isNullOrBlank()) {
                        onOutcome(ShareOutcome.Unsupported(resolveErrorKey(request, target)))
                        return@launchOperation
                    }
                    writeClipboard(text)
                } catch (error: CancellationException) {
                    onOutcome(ShareOutcome.Cancelled)
                    throw error
                } catch (error: Exception) {
                    // Any other error becomes a failed Result, so it reaches the same outcome
                    // reporting as a failed write.
                    Result.failure(IllegalStateException("share.clipboard_write_failed"))
                }
                if (result.isSuccess) onCopied()
                onOutcome(
                    if (result.isSuccess) {
                        ShareOutcome.Completed
                    } else {
                        ShareOutcome.Failed("share.clipboard_write_failed")
                    },
                )
            }
        } catch (error: Throwable) {
            // Reached when launchOperation itself throws, and reported with the same write-failed
            // key.
            onOutcome(ShareOutcome.Failed("share.clipboard_write_failed"))
        }
    }
}

private fun resolveClipboardText(
    request: ShareRequest,
    target: ShareTarget,
): String? =
    when (target) {
        ShareTarget.CopyText -> requestText(request).takeIf(String::isNotBlank)
        ShareTarget.CopyPath -> {
            request.items
                .firstOrNull()
                ?.takeIf { !it.isSourceTemporary }
                ?.toLocalPath()
        }
        ShareTarget.CopyFileName -> {
            val item = request.items.firstOrNull() ?: return null
            // Prefers a non-blank displayName, else the last segment of sourceUri after both
            // separators. For example, dir/sub\img.jpg gives img.jpg, while a URI ending in a
            // separator gives blank and so null.
            item.displayName?.takeIf(String::isNotBlank)
                ?: item.sourceUri.substringAfterLast('/').substringAfterLast('\\').takeIf(String::isNotBlank)
        }
        else -> null
    }

private fun resolveErrorKey(
    request: ShareRequest,
    target: ShareTarget,
): String =
    when (target) {
        ShareTarget.CopyText -> "share.text_required"
        ShareTarget.CopyPath -> {
            // An empty item list gets its own key, separate from an item that lacks a usable path
            // or name.
            if (request.items.isEmpty()) "share.items_required" else "share.local_file_required"
        }
        ShareTarget.CopyFileName -> {
            if (request.items.isEmpty()) "share.items_required" else "share.source_uri_missing"
        }
        else -> "share.provider_missing"
    }
