/*
 * Gives the Java statics of WechatConvertersKt Kotlin forms. Each wrapper only forwards its
 * receiver or arguments to a static of the same or a related name and returns that static's result
 * unchanged, so all the behaviour lives in those statics.
 */
package app.wechat

import app.share.ShareResult2
import app.share.WechatShareGatewayCapability
import app.share.WechatShareGatewayCapabilityRequest
import app.share.WechatShareGatewayRequest

/*
 * The converters WeChatShareGateway calls as Kotlin extensions, held as Java statics in WechatConvertersKt:
 * canDeliverDirectly is its shouldDeliverAsFile and normalizeError its withDefaultError.
 */
internal fun WechatShareGatewayRequest.toPayload(): WechatShareGatewayCapabilityRequest = WechatConvertersKt.toPayload(this)

internal fun WechatShareGatewayRequest.toRequest(): ChromeAction.ShareSession = WechatConvertersKt.toRequest(this)

internal fun WechatShareGatewayRequest.toMetadata(): PreparedShareKey = WechatConvertersKt.toMetadata(this)

/**
 * The static carries the getter-style name getContentSize.
 */
internal fun WechatShareGatewayRequest.contentSize(): Long = WechatConvertersKt.getContentSize(this)

internal fun canDeliverDirectly(request: WechatShareGatewayRequest): Boolean = WechatConvertersKt.shouldDeliverAsFile(request)

internal fun WechatShareGatewayCapability.normalizeError(): WechatShareGatewayCapability = WechatConvertersKt.withDefaultError(this)

internal fun WechatResult.toResult(expectedTransaction: String): ShareResult2 = WechatConvertersKt.toResult(this, expectedTransaction)

internal fun LaunchResult.Failure.toError(): ShareResult2 = WechatConvertersKt.toError(this)

/**
 * WechatShareClient.shareLimit compares this result with exact strings such as text/plain and
 * image/gif and with the image/ prefix.
 */
internal fun normalizeMimeType(mimeType: String): String = WechatConvertersKt.normalizeMimeType(mimeType)

internal fun isSameSource(source: AccountQuotes, other: AccountQuotes): Boolean = WechatConvertersKt.isSameSource(source, other)

/**
 * The static gets the caller's own mutable map, not a copy, so any entries it changes or drops are
 * changed or gone in the caller's cache too.
 */
internal fun trimCache(sessions: MutableMap<PreparedShareKey, ChromeAction.ShareSession>) = WechatConvertersKt.trimCache(sessions)
