@file:JvmName("StickerRequestsKt")

package sticker

import com.drarinex.fire.taltavio.online.OnlineStickerPendingDownloadRequest
import java.net.URLEncoder
import java.util.UUID
import kotlinx.serialization.json.Json

/** The JSON of the online sticker download requests kept in Settings2. */
val stickerJson: Json = Json { ignoreUnknownKeys = true }

/** A stored request, or null when nothing (or something unreadable) is stored. */
fun parseRequest(value: String): OnlineStickerPendingDownloadRequest? =
    value.takeIf { it.isNotBlank() }?.let {
        runCatching { stickerJson.decodeFromString(OnlineStickerPendingDownloadRequest.serializer(), it) }.getOrNull()
    }

fun serializeRequest(request: OnlineStickerPendingDownloadRequest): String =
    stickerJson.encodeToString(OnlineStickerPendingDownloadRequest.serializer(), request)

/** The value as one part of a storage key (no dots or other separators left in it). */
fun String.encodeStorageValue(): String = URLEncoder.encode(this, "UTF-8").replace(".", "%2E")

fun newOnlineStickerDownloadRequestId(): String = UUID.randomUUID().toString()
