/*
 * Keeps one stored download request per account and sticker in a string key-value store, plus a
 * per-account index of stickers whose save has finished. getOrCreatePending reuses or creates a
 * request, completePending attaches the save result and indexes the sticker, pendingCompletions
 * reads indexed entries back, and clearPendingIfMatches removes both. All four hold one mutex so
 * their read-modify-write steps on the store never interleave.
 */
package com.drarinex.fire.taltavio.online

import Q3.AuthConfig
import app.core.Settings2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import app.sticker.SavedStickerResult
import sticker.encodeStorageValue
import sticker.newOnlineStickerDownloadRequestId
import sticker.parseRequest
import sticker.serializeRequest
import sticker.stickerJson

class RequestStore(
    val accountNoProvider: () -> String = { AuthConfig.sessionStore.snapshot.accountNo },
    val readRequestId: (String) -> String = { key -> Settings2.getString(key, "") },
    val writeRequestId: (String, String) -> Unit = Settings2::putString,
    val requestIdFactory: () -> String = ::newOnlineStickerDownloadRequestId
) {
    // Kotlin's Mutex is not reentrant, so the helper methods below take no lock and are called
    // only from inside locked blocks.
    val mutex = Mutex()

    suspend fun getOrCreatePending(
        stickerId: String,
        acceptedCredits: Long,
    ): OnlineStickerPendingDownloadRequest = mutex.withLock {
        require(acceptedCredits > 0) { "accepted credits must be positive" }
        val key = requestKey(stickerId)
        // A stored request is returned unchanged even if acceptedCredits differs; a new id is made
        // only when the stored value is empty or fails to parse.
        parseRequest(readRequestId(key)) ?: run {
            val clientRequestId = requestIdFactory()
            require(!clientRequestId.isBlank()) {
                "generated client request id is empty"
            }
            OnlineStickerPendingDownloadRequest(clientRequestId, acceptedCredits).also { request ->
                writeRequestId(key, serializeRequest(request))
            }
        }
    }

    suspend fun clearPendingIfMatches(
        stickerId: String,
        clientRequestId: String,
    ) = mutex.withLock {
        val key = requestKey(stickerId)
        val current = parseRequest(readRequestId(key))
        // Clearing only on a matching id stops a caller holding an older request from erasing a
        // newer one.
        if (current?.clientRequestId == clientRequestId) {
            writeRequestId(key, "")
            writePendingKeys(readPendingKeys() - stickerId)
        }
    }

    suspend fun pendingCompletions(): Map<String, OnlineStickerPendingDownloadRequest> =
        mutex.withLock {
            // Returns early because requestKey would throw on a blank account.
            if (accountNoProvider().isBlank()) {
                return emptyMap()
            }
            readPendingKeys()
                .mapNotNull { stickerId ->
                    parseRequest(readRequestId(requestKey(stickerId)))
                        ?.takeIf { it.pendingCompletion?.isSaveComplete == true }
                        ?.let { stickerId to it }
                }
                .toMap()
        }

    suspend fun completePending(
        stickerId: String,
        clientRequestId: String,
        saveResult: String,
        result: SavedStickerResult,
    ) {
        mutex.withLock {
            val key = requestKey(stickerId)
            val current = parseRequest(readRequestId(key))
            // The check throws IllegalStateException on mismatch and lets current be used as
            // non-null below.
            check(current?.clientRequestId == clientRequestId) {
                "online sticker pending request changed before completion"
            }
            writePendingKeys(readPendingKeys() + stickerId)
            val completed = current.copy(
                pendingCompletion = OnlineStickerPendingCompletion.fromResult(saveResult, result)
            )
            writeRequestId(key, serializeRequest(completed))
        }
    }

    fun requestKey(stickerId: String): String {
        val accountNo = accountNoProvider().trim()
        require(accountNo.isNotEmpty()) { "online sticker account is not ready" }
        require(!stickerId.isBlank()) { "sticker id is empty" }
        return "taltavio.online_sticker.download_request.v1.${accountNo.encodeStorageValue()}.${stickerId.encodeStorageValue()}"
    }

    // Unlike requestKey, this does not reject a blank account, so an empty account still yields a
    // key.
    fun pendingIndexKey(): String {
        val accountNo = accountNoProvider().trim()
        return "taltavio.online_sticker.download_request.v1.pending.${accountNo.encodeStorageValue()}"
    }

    fun readPendingKeys(): Set<String> =
        runCatching {
            stickerJson.decodeFromString<Set<String>>(readRequestId(pendingIndexKey()))
        }.getOrDefault(emptySet())

    fun writePendingKeys(keys: Set<String>) {
        writeRequestId(
            pendingIndexKey(),
            stickerJson.encodeToString<Set<String>>(keys)
        )
    }
}
