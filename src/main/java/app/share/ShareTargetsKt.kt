/*
 * Helpers for picking and preparing a share target. They match MIME types against an accepted set,
 * turn an item's source URI into a local path and sort targets into file actions and others. They
 * also ask a registry's provider for a target's capability and turn failures into error
 * capabilities.
 */
@file:JvmName("ShareTargetsKt")

package app.share

import app.core.Logger
import app.share.ShareHelpersKt.normalizeMimeType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal fun Set<String>.matchesMimeType(mimeType: String): Boolean {
    if (any { normalizeMimeType(it) == "*/*" }) return true
    val actual = normalizeMimeType(mimeType)
    if (actual.isBlank()) return false
    val actualRoot = actual.substringBefore('/', actual)
    return any { value ->
        val expected = normalizeMimeType(value)
        expected == actual || expected == "$actualRoot/*"
    }
}

internal fun ShareItem.toLocalPath(): String? = when {
    sourceUri.startsWith("/") -> sourceUri
    sourceUri.startsWith("file:///") -> sourceUri.removePrefix("file://")
    else -> null
}

internal fun ShareTarget.isFileTarget(): Boolean = isFileAction()

internal fun ShareTarget.isFileAction(): Boolean = when (this) {
    ShareTarget.WechatSessionFile,
    ShareTarget.SaveToLibrary,
    ShareTarget.SaveToFiles,
    ShareTarget.SetAsBackground,
    ShareTarget.CopyPath,
    ShareTarget.CopyFileName,
    -> true

    ShareTarget.WechatSession,
    ShareTarget.WechatTimeline,
    ShareTarget.QQFriend,
    ShareTarget.QZone,
    ShareTarget.CopyText,
    ShareTarget.SystemMore,
    -> false
}

internal suspend fun ShareProviderRegistry.prepareShare(
    request: ShareRequest,
    target: ShareTarget,
): ShareTargetCapability {
    val provider = providerFor(target)
        ?: return ShareTargetCapability.withError("share.provider_missing")
    try {
        // ensureActive turns a cancellation that arrived during share into a CancellationException
        // for the first catch.
        val capability = provider.share(request).also { currentCoroutineContext().ensureActive() }
        // The provider's answer is checked against the request and target before use.
        return ShareRequestValidator.instance.validate(request, target, capability)
    } catch (error: CancellationException) {
        (provider as? TextConsumer)?.accept(request.requestId)
        // This catch comes before the Exception one, so cancellation is rethrown after notifying
        // the provider instead of becoming an error capability.
        throw error
    } catch (error: Exception) {
        (provider as? TextConsumer)?.accept(request.requestId)
        Logger.warn(
            "ShareCapability",
            "preparation failed target=${target.name} type=${error::class.simpleName}",
        )
        return ShareTargetCapability.withError("share.prepare_failed")
    }
}
