package app.wechat

import app.share.WechatShareGatewayCapability
import app.share.WechatShareGatewayCapabilityRequest

/** The chat a WeChat share lands in: a friend's chat (Session) or Moments (Timeline). */
enum class WechatScene {
    Session,
    Timeline,
}

/** What a WeChat share carries, as WechatConvertersKt.toRequest picks it from the gateway request. */
sealed interface AccountQuotes {
    data class TextSource(val text: String) : AccountQuotes

    data class WebPageSource(
        val url: String,
        val title: String,
        val description: String,
        val thumbnailPng: ByteArray?,
    ) : AccountQuotes

    data class FileSource(val sourceUri: String, val displayName: String, val mimeType: String, val sizeBytes: Long) : AccountQuotes

    data class GifSource(
        val sourceUri: String,
        val displayName: String,
        val mimeType: String,
        val sizeBytes: Long,
        val previewUri: String?,
    ) : AccountQuotes

    data class ImageSource(val sourceUri: String, val displayName: String, val mimeType: String, val sizeBytes: Long) : AccountQuotes

    data class VideoSource(val sourceUri: String, val displayName: String, val mimeType: String, val sizeBytes: Long) : AccountQuotes
}

/** An operation handed to WeChat; its result comes back under the same [transactionId]. */
sealed interface ChromeAction {
    val operation: BatchState
    val transactionId: String

    data class ShareSession(
        val requestId: String,
        val scene: WechatScene,
        val source: AccountQuotes,
        override val transactionId: String = "",
    ) : ChromeAction {
        override val operation: BatchState get() = BatchState.Share
    }
}

class WechatBridge {
    /** A failed hand-off: the failure [code] and the [message] (the stage it failed at). */
    open class WechatError(val code: String, val message: String)
}

/** How handing an operation to WeChat went: handed off, or failed at [Failure.stage]. */
sealed interface LaunchResult {
    data object Success : LaunchResult

    class Failure(val errorCode: String, val stage: String) : WechatBridge.WechatError(errorCode, stage), LaunchResult
}

/** Whether WeChat can take a share request, and up to what size. */
fun interface CapabilityPolicy {
    fun evaluate(request: WechatShareGatewayCapabilityRequest): WechatShareGatewayCapability
}
