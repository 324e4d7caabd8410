package app.qqshare

import app.share.QQShareRequest
import app.share.ShareTargetCapability
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The platform the QQ bridge runs on: Android's QQ SDK, or Harmony's (which shares only with a signer). */
enum class SessionKey { Android, Harmony }

/** The largest image the bridge hands QQ; the code names no limit, so this is this build's choice. */
internal const val QQ_IMAGE_LIMIT = 10L * 1024 * 1024

/** What QQ takes on [platform]: a web page, or one JPEG, PNG or GIF image up to [QQ_IMAGE_LIMIT]. */
internal fun capabilityFor(platform: SessionKey, request: QQShareRequest): ShareTargetCapability {
    val content = request.content
    if (content.webPage != null) return ShareTargetCapability.supported()
    val item = content.items.singleOrNull() ?: return ShareTargetCapability.rejected("qq.content_unsupported")
    val images = setOf("image/jpeg", "image/png", "image/gif")
    if (item.mimeType.lowercase() !in images) return ShareTargetCapability.rejected("qq.content_unsupported")
    return ShareTargetCapability.Companion.create(images, 1, QQ_IMAGE_LIMIT)
}

/** A bridge message: {"operation", "requestId", ...[extra]}. */
internal fun request(operation: String, requestId: String, extra: JsonObjectBuilder.() -> Unit): String =
    buildJsonObject {
        put("operation", operation)
        put("requestId", requestId)
        extra()
    }.toString()

/** A bridge message naming only its operation and request. */
internal fun envelope(operation: String, requestId: String): String = request(operation, requestId) {}

/** A field's text, or "" when it is missing or not a primitive. */
internal fun JsonObject.string(key: String): String = (this[key] as? JsonPrimitive)?.content.orEmpty()

/** A field's truth value, false when it is missing or not a boolean. */
internal fun JsonObject.boolean(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
