package app.wechat

import android.content.Context
import app.config.AuthConfig
import app.core.Logger
import app.share.ShareDataMode
import app.share.ShareScene
import app.share.WechatShareGatewayCapability
import app.share.WechatShareGatewayCapabilityRequest
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The [WechatFacade] of the share targets, over the WeChat open SDK's IWXAPI: it tells whether WeChat is installed
 * and set up for sharing and hands each share to WeChat as a SendMessageToWX request, one at a time. WeChat's
 * answer would come through the entry activity, which is not in the build, so a handed-off share stays pending
 * until the user is back from WeChat. [WeChatClient], which also signs in and pays, is the fuller form; this one
 * goes once it joins the build.
 */
internal class WechatShareClient(context: Context) : WechatFacade {
    private val appContext = context.applicationContext
    private var api: IWXAPI? = null
    private var registered = false
    private var pending: PendingShare? = null
    private val results = MutableStateFlow<WechatResult?>(null)

    // Shares go as the SDK's objects by local path; nothing is copied first.
    override suspend fun perform(shareSession: ChromeAction.ShareSession): ChromeAction.ShareSession = shareSession

    override fun getAvailability(): WechatAvailability {
        if (!AuthConfig.target().enabled.value) return WechatAvailability.UNAVAILABLE
        val sdk = ensureApi() ?: return WechatAvailability.UNAVAILABLE
        val installed = runCatching { sdk.isWXAppInstalled }.getOrDefault(false)
        return WechatAvailability(installed, registered, if (installed) setOf(BatchState.Share) else emptySet())
    }

    override fun getResults(): Flow<WechatResult?> = results

    override fun getResolver(): CapabilityPolicy = CapabilityPolicy(::shareLimit)

    @Synchronized
    override fun startOperation(chromeAction: ChromeAction, listener: (WechatResult) -> Unit): LaunchResult {
        val share = chromeAction as? ChromeAction.ShareSession
            ?: return LaunchResult.Failure("wechat_unsupported_operation", "policy")
        if (!AuthConfig.target().enabled.value) return LaunchResult.Failure("wechat_disabled_by_host", "policy")
        if (share.transactionId.isBlank()) return LaunchResult.Failure("wechat_invalid_request", "transaction")
        val availability = getAvailability()
        if (!availability.supports(BatchState.Share)) {
            val code = if (availability.isInstalled) "wechat_not_registered" else "wechat_not_installed"
            return LaunchResult.Failure(code, "availability")
        }
        // A share the user has come back from without an answer is settled before the next one.
        if (pending?.returned == true) pending = null
        if (pending != null) return LaunchResult.Failure("wechat_request_in_progress", "pending")
        val request = SendMessageToWX.Req().apply {
            transaction = share.transactionId
            message = messageOf(share.source)
            scene = if (share.scene == WechatScene.Timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        if (!request.checkArgs()) return LaunchResult.Failure("wechat_invalid_request", "sdk_args")
        if (api?.sendReq(request) != true) return LaunchResult.Failure("wechat_sdk_rejected", "send")
        pending = PendingShare(share.transactionId, share.requestId)
        Logger.info(TAG, "share handed_off scene=${share.scene}")
        return LaunchResult.Success
    }

    @Synchronized
    override fun isOperationAvailable(operation: BatchState, transactionId: String): Boolean {
        if (operation != BatchState.Share || pending?.transactionId != transactionId) return false
        pending = null
        return true
    }

    @Synchronized
    override fun isAppIdRegistered(requestId: String): Boolean {
        val current = pending?.takeIf { it.requestId == requestId } ?: return false
        current.returned = true
        return true
    }

    /** What WeChat takes in each scene, and up to what size: text and links inline, images, GIFs and files by path. */
    private fun shareLimit(request: WechatShareGatewayCapabilityRequest): WechatShareGatewayCapability {
        val mimeType = normalizeMimeType(request.mimeType)
        val inline = request.sourceScheme.lowercase() == "inline"
        val limit = when {
            inline -> if (mimeType == "text/plain" || mimeType == "text/uri-list") TEXT_LIMIT else null
            request.sourceScheme.lowercase() != "file" -> null
            request.mode == ShareDataMode.File -> FILE_LIMIT
            mimeType == "image/gif" && request.scene == ShareScene.Session -> FILE_LIMIT
            mimeType.startsWith("image/") -> IMAGE_LIMIT
            else -> null
        }
        return if (limit == null) WechatShareGatewayCapability.unavailable("wechat.content_unsupported")
        else WechatShareGatewayCapability.Companion.available(limit, false)
    }

    private fun messageOf(source: AccountQuotes): WXMediaMessage = when (source) {
        is AccountQuotes.TextSource -> WXMediaMessage(WXTextObject(source.text)).apply { description = source.text }
        is AccountQuotes.WebPageSource -> WXMediaMessage(WXWebpageObject(source.url)).apply {
            title = source.title
            description = source.description
            thumbData = source.thumbnailPng
        }
        is AccountQuotes.ImageSource -> WXMediaMessage(WXImageObject(localPath(source.sourceUri)))
        is AccountQuotes.GifSource -> WXMediaMessage(WXEmojiObject(localPath(source.sourceUri)))
        is AccountQuotes.FileSource -> WXMediaMessage(WXFileObject(localPath(source.sourceUri))).apply { title = source.displayName }
        is AccountQuotes.VideoSource -> WXMediaMessage(WXFileObject(localPath(source.sourceUri))).apply { title = source.displayName }
    }

    private fun localPath(sourceUri: String): String = sourceUri.removePrefix("file://")

    private fun ensureApi(): IWXAPI? {
        val appId = AuthConfig.appId()
        if (appId.isBlank()) return null
        val sdk = api ?: WXAPIFactory.createWXAPI(appContext, appId, true).also { api = it }
        // Registration is tried again until WeChat takes it (it takes none while it is not installed).
        if (!registered) registered = sdk.registerApp(appId)
        return sdk
    }

    private class PendingShare(val transactionId: String, val requestId: String) {
        var returned = false
    }

    private companion object {
        const val TAG = "WECHAT-ShareClient"
        const val TEXT_LIMIT = 10L * 1024
        const val IMAGE_LIMIT = 25L * 1024 * 1024
        const val FILE_LIMIT = 10L * 1024 * 1024
    }
}
