package app.share

import app.share.ShareHelpersKt.normalizeMimeType
import kotlinx.coroutines.flow.Flow

/*
 * The contracts ShareSession (the WeChat targets) is written against, under the names the tree holds: a target
 * session is a ShareProvider whose share(request, onOutcome) is its prepare, whose clearError is the provider's
 * ShareErrorListener.onError and whose cancel drops a pending request (TextConsumer.accept); its submit is the
 * provider's suspending share; its state is the provider's stateFlow. Its temporary files are a LeaseRegistry,
 * a prepared item is the gateway's WechatShareGatewayItem and a gateway result is a ShareResult2.
 */
interface ShareTargetSession : ShareProvider, ShareErrorListener, TextConsumer {
    fun share(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit)

    override fun prepare(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit) = share(request, onOutcome)

    fun clearError(requestId: String)

    override fun onError(str: String) = clearError(str)

    fun cancel(requestId: String)

    override fun accept(text: String) = cancel(text)
}

interface ShareCapabilityProvider {
    fun capability(request: ShareRequest): ShareTargetCapability
}

interface ScheduledShareSession : ShareProvider {
    fun supportsScheduledDelivery(request: ShareRequest): Boolean

    suspend fun submit(request: ShareRequest): ShareTargetCapability

    override suspend fun share(request: ShareRequest): ShareTargetCapability = submit(request)

    suspend fun submitScheduled(request: ShareRequest, onResult: (ShareOutcome) -> Unit): ShareTargetCapability
}

interface ShareStateSource : ShareProvider {
    val state: Flow<Unit>

    override fun stateFlow(): kotlinx.coroutines.flow.Flow<Unit> = state
}

/** A GIF fitted to the target's size limit before it is handed on; cancel drops the request's preparation. */
interface GifShareCapability {
    suspend fun prepare(requestId: String, item: ShareItem, maxBytes: Long, onResult: (ShareOutcome) -> Unit): PreparedShareFile

    fun cancel(requestId: String)
}

typealias TemporaryShareFiles = LeaseRegistry

typealias PreparedItem = WechatShareGatewayItem

typealias WechatShareResult = ShareResult2

internal val ShareTextSize: Utf8Length get() = Utf8Length.INSTANCE

internal fun TemporaryShareFiles.track(requestId: String, files: List<ShareCancelable>) = addLeases(requestId, files)

internal fun TemporaryShareFiles.onResult(requestId: String, outcome: ShareOutcome) = onOutcome(requestId, outcome)

/** A prepared copy's lease; releasing it deletes the copy. */
internal val PreparedShareFile.file: ShareCancelable get() = lease

internal fun ShareCancelable.delete() = cancel()

internal suspend fun ShareFileMaterializer.prepare(item: ShareItem, limit: Long): PreparedShareFile =
    materialize(item, limit) as PreparedShareFile

internal fun ShareTargetCapability.withMaxBytes(maxBytes: Long?): ShareTargetCapability =
    copy(available, unavailableReason, acceptedMimeTypes, maxItemCount, maxBytes, presentation)

internal fun WechatShareGateway.capability(request: WechatShareGatewayCapabilityRequest) = checkCapability(request)

internal fun WechatShareGateway.share(request: WechatShareGatewayRequest, onResult: (WechatShareResult) -> Unit) =
    launch(request, onResult)

internal suspend fun WechatShareGateway.shareSuspend(request: WechatShareGatewayRequest): WechatShareGatewayCapability =
    launchSuspend(request) as WechatShareGatewayCapability

internal val WechatShareGateway.changes: Flow<*> get() = stateFlow()

internal fun WechatShareResult.toShareResult(): ShareOutcome = ShareMimeTypes.toOutcome(this)

internal fun ShareRequest.toWechatShareRequest(scene: ShareScene, preparedItem: PreparedItem?, mode: ShareDataMode) =
    ShareMimeTypes.toSceneRequest(this, scene, preparedItem, mode)

internal fun ShareItem.toPreparedItem(sizeBytes: Long): PreparedItem = ShareMimeTypes.toPreparedItem(this, sizeBytes)

internal fun String.normalizeMimeType(): String = normalizeMimeType(this)

internal fun String.schemeSegment(): String = ShareMimeTypes.schemeOf(this)

internal val ShareItem.isLocal: Boolean get() = toLocalPath() != null

internal fun availableCapability(mimeTypes: Set<String> = setOf("*/*"), maxFileCount: Int? = null, maxBytes: Long? = null): ShareTargetCapability =
    ShareTargetCapability.Companion.create(mimeTypes, maxFileCount, maxBytes)
