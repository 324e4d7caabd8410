/*
 * Decides whether a share request to a chat target can be sent, and sends it through a gateway. It
 * handles plain text, web page links, single files, and a GIF path that is prepared ahead of time.
 * capability checks host enablement, item count, MIME type and size against the limits the gateway
 * reports; share checks again and then either dispatches at once, starts a coroutine that makes a
 * local copy first, or reuses an item that submitScheduled registered earlier. Per-request state
 * is kept in two maps keyed by request id: running copy jobs and prepared pending items. Temporary
 * files are tracked per request id and released whenever a request ends without keeping them.
 */
package app.share

import app.config.AuthConfig
import app.files.InvalidShareFile
import app.files.InvalidShareFileReason
import app.share.ShareMimeTypes.allowedMimeTypes
import app.share.ShareMimeTypes.primaryItem
import app.share.ShareOutcome as ShareResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * mode picks the allowed MIME types: Auto uses the scene's list, File accepts only the item's own
 * type. When gif is null, supportsScheduledDelivery returns false, so the prepared-GIF path is
 * never taken. When fileHandler is null, any item that needs a local copy is rejected.
 */
abstract class ShareSession(
    private val scene: ShareScene,
    final override val target: ShareTarget,
    private val gateway: WechatShareGateway,
    private val scope: CoroutineScope,
    private val fileHandler: ShareFileMaterializer?,
    private val temporaryFiles: TemporaryShareFiles,
    private val mode: ShareDataMode = ShareDataMode.Auto,
    private val gif: GifShareCapability? = null,
) : ShareTargetSession, ShareCapabilityProvider, ScheduledShareSession, ShareStateSource {
    /**
     * enabled.value is read again at each check and after each suspension, so turning the host
     * switch off takes effect on the next call.
     */
    private val authStates = AuthConfig.target()
    /**
     * Emits Unit each time the enabled flag or the gateway's changes flow emits, once both have
     * emitted at least once, so observers know to query capability again.
     */
    final override val state: Flow<Unit> = combine(authStates.enabled, gateway.changes) { _, _ -> }
    /**
     * Copy coroutines started by launchAfterMaterialization. An entry is stored only if the job is
     * still running when launch returns.
     */
    private val activeJobs = mutableMapOf<String, Job>()
    /**
     * GIF items registered by submitScheduled and used later by share. The launched and
     * materializing flags decide whether releaseRequest may drop an entry.
     */
    private val pendingItems = mutableMapOf<String, PendingItem>()

    /**
     * The finally block drops the pending item and the tracked temporary files even if
     * clearTempFile throws. The exception still reaches the caller afterwards.
     */
    final override fun clearError(requestId: String) {
        gif?.cancel(requestId)
        try {
            gateway.clearTempFile(requestId)
        } finally {
            pendingItems.remove(requestId)
            temporaryFiles.release(requestId)
        }
    }

    /**
     * Cancels any running copy job first. A pending item is dropped only if it was neither
     * launched nor already being dispatched.
     */
    final override fun cancel(requestId: String) {
        releaseRequest(requestId)
        gif?.cancel(requestId)
    }

    /**
     * Checks run in order and the first failure is returned. For example, with no items, no web
     * page and the message "hi", the result comes from validateText.
     */
    final override fun capability(request: ShareRequest): ShareTargetCapability =
        when {
            !authStates.enabled.value -> ShareTargetCapability.withError("wechat.disabled_by_host")
            request.items.isEmpty() -> {
                val webPage = request.webPage
                when {
                    // In File mode a request without items is rejected, even if it carries a link
                    // or text.
                    mode == ShareDataMode.File -> ShareTargetCapability.withError("share.items_required")
                    webPage != null -> when {
                        !webPage.isShareable() ->
                            ShareTargetCapability.withError("wechat.content_unsupported")

                        else -> {
                            // The URL length is measured in UTF-8 bytes and checked as inline
                            // text/uri-list content.
                            val size = ShareTextSize.utf8ByteLength(webPage.url)
                            val capability = textGatewayCapability(
                                mimeType = "text/uri-list",
                                sizeBytes = size,
                                sourceScheme = "inline",
                            )
                            val maxBytes = capability.maxBytes
                            // The link is rejected if the gateway is unavailable, needs a local
                            // copy, reports no limit, or the URL is over the limit. For example, a
                            // 300-byte URL against a 256-byte limit is rejected.
                            if (
                                !capability.available ||
                                capability.requiresMaterialization ||
                                maxBytes == null ||
                                size > maxBytes
                            ) {
                                ShareTargetCapability.withError(capability.unavailableReason ?: "wechat.content_unsupported")
                            } else {
                                // maxFileCount is 0 because a link carries no file.
                                availableCapability(maxFileCount = 0, maxBytes = maxBytes)
                            }
                        }
                    }

                    else -> validateText(request.message)
                }
            }

            else -> {
                // A null from primaryItem is reported as too many items.
                val item = primaryItem(request)
                    ?: return ShareTargetCapability.withError("share.item_count_exceeded")
                when {
                    item.sourceUri.isBlank() -> ShareTargetCapability.withError("share.source_uri_missing")
                    else -> {
                        // The normalized MIME type is used both for the allowed-type check and for
                        // the gateway query.
                        val mimeType = item.mimeType.normalizeMimeType()
                        val allowedMimeTypes = mimeTypesFor(mimeType)
                        when {
                            !allowedMimeTypes.matchesMimeType(mimeType) ->
                                ShareTargetCapability.withError("share.mime_type_unsupported")

                            else -> {
                                // On the GIF path a size of 1 is used, so items without sizeBytes
                                // still pass. The prepared file's own size is checked later in
                                // submitScheduled.
                                val isGif = supportsScheduledDelivery(request)
                                val size = if (isGif) {
                                    1L
                                } else {
                                    // Items without a size are rejected on every other path, and
                                    // negative sizes are rejected just below.
                                    item.sizeBytes ?: return ShareTargetCapability.withError("wechat.size_unknown")
                                }
                                if (size < 0) {
                                    ShareTargetCapability.withError("wechat.size_unknown")
                                } else {
                                    val capability = gatewayCapability(
                                        item = item,
                                        mimeType = mimeType,
                                        sizeBytes = size,
                                    )
                                    // Keeps the gateway's limit, which may be null, on the error
                                    // result so callers can show it.
                                    if (!capability.available) {
                                        ShareTargetCapability.withError(
                                            capability.unavailableReason ?: "wechat.gateway_unavailable",
                                        ).withMaxBytes(capability.maxBytes)
                                    } else {
                                        val maxBytes = capability.maxBytes
                                        // A missing limit is treated as an error, not as
                                        // unlimited.
                                        if (maxBytes == null) {
                                            ShareTargetCapability.withError("wechat.size_limit_unknown")
                                        } else if (size > maxBytes) {
                                            ShareTargetCapability.withError("share.size_exceeded").withMaxBytes(maxBytes)
                                        } else {
                                            // If the gateway needs a local copy, the item is
                                            // accepted only when fileHandler.requiresCopy returns
                                            // true. A null handler or a thrown exception counts as
                                            // false.
                                            if (capability.requiresMaterialization) {
                                                val supportsLocalCopy = runCatching {
                                                    fileHandler?.requiresCopy(item) == true
                                                }.getOrDefault(false)
                                                if (!supportsLocalCopy) {
                                                    return ShareTargetCapability.withError("wechat.materialization_unavailable")
                                                }
                                            }
                                            // On the GIF path maxBytes is left null, because the
                                            // size checked here was 1 and not the item's size.
                                            availableCapability(
                                                mimeTypes = allowedMimeTypes,
                                                maxFileCount = 1,
                                                maxBytes = if (isGif) null else maxBytes,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Only a first item that is not local and has MIME type image/gif qualifies, with Auto mode, a
     * gif capability and no web page. A local GIF goes through the normal file path.
     */
    final override fun supportsScheduledDelivery(request: ShareRequest): Boolean =
        gif != null &&
            mode == ShareDataMode.Auto &&
            request.webPage == null &&
            request.items.firstOrNull()?.let { item ->
                !item.isLocal && item.mimeType.normalizeMimeType() == "image/gif"
            } == true

    /**
     * Recomputes capability and runs it through ShareRequestValidator, then sends the request down
     * one of four routes: a prepared GIF, a link, text, or a single file.
     */
    final override fun share(request: ShareRequest, onOutcome: (ShareResult) -> Unit) {
        val capability = ShareRequestValidator.instance.validate(request, target, capability(request))
        if (!capability.available) {
            onOutcome(ShareResult.Unsupported(capability.unavailableReason ?: "wechat.content_unsupported"))
            return
        }
        // The GIF route needs an item registered by submitScheduled. Setting materializing makes a
        // second share call for the same id fail with share.prepare_failed, and it also stops
        // releaseRequest from dropping the item while it is being dispatched.
        if (supportsScheduledDelivery(request)) {
            val pending = pendingItems[request.requestId]
            if (pending != null && !pending.materializing) {
                pending.materializing = true
                dispatch(request = request, preparedItem = pending.item, onResult = onOutcome)
            } else {
                onOutcome(ShareResult.Failed(errorCode = "share.prepare_failed"))
            }
            return
        }
        if (request.items.isEmpty()) {
            if (request.webPage != null) {
                dispatch(request = request, preparedItem = null, onResult = onOutcome)
            } else {
                launchText(request, onOutcome)
            }
            return
        }
        val item = request.items.first()
        // capability rejects items without sizeBytes except on the GIF route, which returned
        // above. So an available result means a size is present here.
        val size = requireNotNull(item.sizeBytes)
        // The gateway is queried again rather than reusing the capability result, so the limit is
        // checked at send time.
        val gatewayCapability = gatewayCapability(
            item = item,
            mimeType = item.mimeType.normalizeMimeType(),
            sizeBytes = size,
        )
        val maxBytes = gatewayCapability.maxBytes
        if (gatewayCapability.available && maxBytes != null && size <= maxBytes) {
            if (gatewayCapability.requiresMaterialization) {
                // The gateway limit maxBytes is what launchAfterMaterialization receives, and it
                // is passed on to handler.prepare.
                launchAfterMaterialization(request, item, maxBytes, onOutcome)
            } else {
                dispatch(request = request, preparedItem = item.toPreparedItem(size), onResult = onOutcome)
            }
            return
        }
        onOutcome(ShareResult.Unsupported(gatewayCapability.unavailableReason ?: "wechat.gateway_unavailable"))
    }

    /**
     * Asks the gateway ahead of time through shareSuspend, with no outcome callback. The validated
     * result comes back unchanged when it is unavailable, when the GIF route applies, or when the
     * item would need a local copy.
     */
    final override suspend fun submit(request: ShareRequest): ShareTargetCapability {
        val capability = capability(request)
        val validated = ShareRequestValidator.instance.validate(request, target, capability)
        if (!validated.available || supportsScheduledDelivery(request)) return validated

        val preparedItem = when {
            request.items.isEmpty() -> null
            else -> {
                val item = request.items.first()
                val size = requireNotNull(item.sizeBytes)
                val mimeType = item.mimeType.normalizeMimeType()
                val local = gatewayCapability(
                    item = item,
                    mimeType = mimeType,
                    sizeBytes = size,
                )
                if (local.requiresMaterialization) return validated
                item.toPreparedItem(size)
            }
        }
        val immediate = try {
            gateway.shareSuspend(
                request.toWechatShareRequest(
                    scene = scene,
                    preparedItem = preparedItem,
                    mode = mode,
                ),
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            WechatShareGatewayCapability.Companion.unavailable("wechat.gateway_unavailable")
        }

        // Enablement is checked again because it may have changed while shareSuspend was
        // suspended.
        if (!authStates.enabled.value) return ShareTargetCapability.withError("wechat.disabled_by_host")
        return if (immediate.available) {
            validated
        } else {
            // If the gateway gives no limit, the limit from validation is kept.
            ShareTargetCapability.withError(immediate.unavailableReason ?: "wechat.gateway_unavailable")
                .withMaxBytes(immediate.maxBytes ?: validated.maxBytes)
        }
    }

    /**
     * Clears any earlier state for this id, prepares the GIF through the gif capability, and
     * checks the prepared file's real size with the gateway. The file and pending item are
     * registered only after every check passes, and share later dispatches that registered item.
     */
    final override suspend fun submitScheduled(
        request: ShareRequest,
        onResult: (ShareResult) -> Unit,
    ): ShareTargetCapability {
        releaseRequest(request.requestId)
        val capability = capability(request)
        if (!capability.available) return capability
        if (!supportsScheduledDelivery(request)) return capability

        val item = request.items.first()
        val local = gatewayCapability(
            item = item,
            mimeType = "image/gif",
            sizeBytes = 1L,
        )
        // The limit reported for the size-1 probe bounds what manager.prepare may produce.
        val maxBytes = local.maxBytes ?: return ShareTargetCapability.withError("wechat.size_limit_unknown")
        val manager = requireNotNull(gif)
        val prepared = manager.prepare(request.requestId, item, maxBytes, onResult)
        // The prepared file is kept only once it is registered for the pending request.
        var retained = false
        try {
            // Stops before any registration if the caller was cancelled while preparing.
            currentCoroutineContext().ensureActive()
            val preparedSource = prepared.item
            val size = requireNotNull(preparedSource.sizeBytes)
            val converted = gatewayCapability(
                item = preparedSource,
                mimeType = "image/gif",
                sizeBytes = size,
            )
            val convertedMaxBytes = converted.maxBytes
            if (
                !converted.available ||
                converted.requiresMaterialization ||
                convertedMaxBytes == null ||
                size > convertedMaxBytes
            ) {
                // With no reason from the gateway, the failure is reported as share.size_exceeded.
                return ShareTargetCapability.withError(converted.unavailableReason ?: "share.size_exceeded")
            }
            val preparedItem = preparedSource.toPreparedItem(size)
            val immediate = gateway.shareSuspend(
                request.toWechatShareRequest(
                    scene = scene,
                    preparedItem = preparedItem,
                    mode = mode,
                ),
            )
            currentCoroutineContext().ensureActive()
            if (!authStates.enabled.value) return ShareTargetCapability.withError("wechat.disabled_by_host")
            if (!immediate.available) {
                return ShareTargetCapability.withError(immediate.unavailableReason ?: "wechat.gateway_unavailable")
            }
            // Reached only after every check has passed. Any earlier return or exception leaves
            // retained false, so the finally block cancels the GIF work and deletes the file.
            temporaryFiles.track(request.requestId, listOf(prepared.file))
            pendingItems[request.requestId] = PendingItem(preparedItem)
            retained = true
            return capability
        } finally {
            if (!retained) {
                gif?.cancel(request.requestId)
                prepared.file.delete()
            }
        }
    }

    /**
     * Pending items that are launched or being dispatched are kept, so that deliver and
     * temporaryFiles finish them instead.
     */
    private fun releaseRequest(requestId: String) {
        activeJobs.remove(requestId)?.cancel()
        val pending = pendingItems[requestId] ?: return
        if (!pending.launched && !pending.materializing) {
            pendingItems.remove(requestId)
            temporaryFiles.release(requestId)
        }
    }

    /**
     * Converts the gateway result to an outcome. Launched, Completed and Returned cancel any GIF
     * work for the request. Launched keeps the pending item, marked launched, while any other
     * result removes it. temporaryFiles learns the outcome before the caller does.
     */
    private fun deliver(
        request: ShareRequest,
        onResult: (ShareResult) -> Unit,
        result: WechatShareResult,
    ) {
        val shareResult = result.toShareResult()
        if (
            shareResult == ShareResult.Launched ||
            shareResult == ShareResult.Completed ||
            shareResult == ShareResult.Returned
        ) {
            gif?.cancel(request.requestId)
        }
        when (shareResult) {
            ShareResult.Launched -> pendingItems[request.requestId]?.launched = true
            else -> pendingItems.remove(request.requestId)
        }
        temporaryFiles.onResult(request.requestId, shareResult)
        onResult(shareResult)
    }

    /**
     * In File mode the allowed set is just the item's own type. For example, image/png gives
     * {image/png}.
     */
    private fun mimeTypesFor(mimeType: String): Set<String> = when (mode) {
        ShareDataMode.Auto -> allowedMimeTypes(scene)
        ShareDataMode.File -> setOf(mimeType)
    }

    /**
     * When the host is disabled, the gateway is not asked at all. An exception from
     * gateway.capability becomes an unavailable result instead of escaping.
     */
    private fun textGatewayCapability(
        mimeType: String,
        sizeBytes: Long,
        sourceScheme: String,
    ): WechatShareGatewayCapability =
        when {
            !authStates.enabled.value -> WechatShareGatewayCapability.Companion.unavailable("wechat.disabled_by_host")
            else -> runCatching {
                gateway.capability(
                    WechatShareGatewayCapabilityRequest(
                        scene,
                        mimeType,
                        sizeBytes,
                        sourceScheme,
                        mode,
                    ),
                )
            }.getOrElse {
                WechatShareGatewayCapability.Companion.unavailable("wechat.gateway_unavailable")
            }
        }

    /**
     * The gateway is given only the URI's scheme, as found by schemeSegment, not the full URI.
     */
    private fun gatewayCapability(
        sourceUri: String,
        mimeType: String,
        sizeBytes: Long,
    ): WechatShareGatewayCapability = textGatewayCapability(
        mimeType = mimeType,
        sizeBytes = sizeBytes,
        sourceScheme = sourceUri.schemeSegment(),
    )

    private fun gatewayCapability(
        item: ShareItem,
        mimeType: String,
        sizeBytes: Long,
    ): WechatShareGatewayCapability = gatewayCapability(
        sourceUri = item.sourceUri,
        mimeType = mimeType,
        sizeBytes = sizeBytes,
    )

    /**
     * Last host check before the gateway is handed the request. If the host is disabled or
     * gateway.share throws, the pending item and temporary files are released and one outcome is
     * reported; otherwise outcomes arrive through deliver.
     */
    private fun dispatch(
        request: ShareRequest,
        preparedItem: PreparedItem?,
        onResult: (ShareResult) -> Unit,
    ) {
        if (!authStates.enabled.value) {
            pendingItems.remove(request.requestId)
            temporaryFiles.release(request.requestId)
            onResult(ShareResult.Unsupported("wechat.disabled_by_host"))
            return
        }
        runCatching {
            gateway.share(
                request.toWechatShareRequest(
                    scene = scene,
                    preparedItem = preparedItem,
                    mode = mode,
                ),
                onResult = { result -> deliver(request, onResult, result) },
            )
        }.onFailure {
            pendingItems.remove(request.requestId)
            temporaryFiles.release(request.requestId)
            onResult(ShareResult.Failed(errorCode = "wechat.dispatch_failed"))
        }
    }

    /**
     * Repeats the text checks at send time, because the gateway's answer may differ from the
     * earlier capability call. Blank messages are reported as unsupported.
     */
    private fun launchText(
        request: ShareRequest,
        onResult: (ShareResult) -> Unit,
    ) {
        val size = ShareTextSize.utf8ByteLength(request.message)
        val capability = textGatewayCapability(
            mimeType = "text/plain",
            sizeBytes = size,
            sourceScheme = "inline",
        )
        val maxBytes = capability.maxBytes
        if (request.message.isNotBlank() && capability.available && !capability.requiresMaterialization && maxBytes != null && size <= maxBytes) {
            dispatch(request = request, preparedItem = null, onResult = onResult)
        } else {
            onResult(ShareResult.Unsupported(capability.unavailableReason ?: "wechat.content_unsupported"))
        }
    }

    /**
     * Any earlier job or pending item for the same id is cancelled first.
     */
    private fun launchAfterMaterialization(
        request: ShareRequest,
        item: ShareItem,
        size: Long,
        onResult: (ShareResult) -> Unit,
    ) {
        val handler = fileHandler ?: run {
            onResult(ShareResult.Unsupported("wechat.materialization_unavailable"))
            return
        }
        cancel(request.requestId)
        var completed = false
        // With UNDISPATCHED the body runs on the caller's thread until it first suspends. If it
        // finishes without suspending, completed is already true and the job is not stored.
        val job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                ensureActive()
                val prepared = handler.prepare(item, size)
                shareLocal(request, prepared, onResult)
            } catch (error: CancellationException) {
                onResult(ShareResult.Cancelled)
                throw error
            } catch (error: Exception) {
                onResult(
                    if (error is InvalidShareFile && error.reason == InvalidShareFileReason.TooLarge) {
                        ShareResult.Unsupported("share.size_exceeded")
                    } else {
                        ShareResult.Failed(errorCode = "wechat.materialization_failed")
                    },
                )
            } finally {
                completed = true
                // The identity check keeps a newer job stored under the same id from being
                // removed.
                if (activeJobs[request.requestId] === coroutineContext.job) {
                    activeJobs.remove(request.requestId)
                }
            }
        }
        if (!completed) activeJobs[request.requestId] = job
    }

    /**
     * Checks run in this order: blank text, gateway availability, known limit, size, then need for
     * a copy. For example, a 5000-byte message with a 4096-byte limit gives share.size_exceeded.
     */
    private fun validateText(message: String): ShareTargetCapability {
        if (message.isBlank()) return ShareTargetCapability.withError("share.text_required")
        val size = ShareTextSize.utf8ByteLength(message)
        val capability = textGatewayCapability(
            mimeType = "text/plain",
            sizeBytes = size,
            sourceScheme = "inline",
        )
        if (!capability.available) {
            return ShareTargetCapability.withError(capability.unavailableReason ?: "wechat.gateway_unavailable")
        }
        val maxBytes = capability.maxBytes ?: return ShareTargetCapability.withError("wechat.size_limit_unknown")
        return when {
            size > maxBytes -> ShareTargetCapability.withError("share.size_exceeded")
            capability.requiresMaterialization ->
                ShareTargetCapability.withError("wechat.content_unsupported")
            else -> availableCapability(mimeTypes = setOf("text/plain"), maxFileCount = 0, maxBytes = maxBytes)
        }
    }

    /**
     * Checks the copied file again (URI, size, MIME type and gateway limit), asks the gateway
     * ahead of time, and tracks the file before dispatching it. A missing size becomes -1, which
     * fails the check.
     */
    private suspend fun shareLocal(
        request: ShareRequest,
        prepared: PreparedShareFile,
        onResult: (ShareResult) -> Unit,
    ) {
        // The prepared file is deleted unless it was registered before dispatching.
        var retained = false
        try {
            currentCoroutineContext().ensureActive()
            val item = prepared.item
            val size = item.sizeBytes ?: -1L
            val mimeType = item.mimeType.normalizeMimeType()
            val capability = if (
                item.sourceUri.isNotBlank() &&
                size >= 0 &&
                mimeTypesFor(mimeType).matchesMimeType(mimeType)
            ) {
                gatewayCapability(
                    item = item,
                    mimeType = mimeType,
                    sizeBytes = size,
                )
            } else {
                WechatShareGatewayCapability.Companion.unavailable("wechat.content_unsupported")
            }
            val maxBytes = capability.maxBytes
            if (!capability.available || capability.requiresMaterialization || maxBytes == null || size > maxBytes) {
                onResult(ShareResult.Unsupported(capability.unavailableReason ?: "wechat.content_unsupported"))
                return
            }
            val preparedItem = item.toPreparedItem(size)
            val immediate = gateway.shareSuspend(
                request.toWechatShareRequest(
                    scene = scene,
                    preparedItem = preparedItem,
                    mode = mode,
                ),
            )
            // Checks for cancellation again after shareSuspend, before the file is tracked.
            currentCoroutineContext().ensureActive()
            if (!immediate.available) {
                onResult(ShareResult.Unsupported(immediate.unavailableReason ?: "wechat.content_unsupported"))
                return
            }
            // Once the file is tracked, deleting it is left to temporaryFiles.
            temporaryFiles.track(request.requestId, listOf(prepared.file))
            retained = true
            dispatch(request = request, preparedItem = preparedItem, onResult = onResult)
        } finally {
            if (!retained) {
                prepared.file.delete()
            }
        }
    }

    /**
     * deliver sets launched when the gateway reports Launched. share sets materializing when it
     * dispatches the item. Either flag keeps releaseRequest from removing the entry.
     */
    class PendingItem(
        val item: PreparedItem,
    ) {
        var launched: Boolean = false
        var materializing: Boolean = false
    }
}
