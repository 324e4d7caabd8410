/*
 * Collects MediaStore query pieces, permission lookup, SDK-based strategy choice, a batch delete
 * routine and a hash helper used by the media layer. `selectionFor` builds a parameterized SQL
 * predicate per media kind and `sortOrder` orders rows newest first. `deletePhotos` walks the URIs
 * one by one and folds the per-item outcomes into a single `DeleteResult`. Several public
 * functions are plain aliases that delegate to another function here unchanged.
 */
package com.drarinex.fire.media

import android.Manifest
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.core.Logger
import media.LegacyDeleteStrategy
import app.media.MediaLoaderFactory
import app.media.MediaRange
import app.media.RecoverableDeleteStrategy
import app.media.SqlPredicate
import com.drarinex.fire.common.PhotoMediaKind
import dispatch.CoroutineDispatchers

/**
 * `datetaken` is used when positive; otherwise `date_added` scaled by 1000 stands in, so rows
 * missing a taken time still sort by when they were added. Ties fall back to `_id` descending.
 */
private val sortOrder =
    "CASE WHEN COALESCE(datetaken, 0) > 0 THEN datetaken " +
        "ELSE date_added * 1000 END DESC, _id DESC"

private fun selectionFor(kind: PhotoMediaKind): SqlPredicate {
    // Binds two arguments in order, the exact mime type and a lowercase name pattern, so a file
    // counts as GIF by type or by a case-insensitive `.gif` suffix.
    val imageMimeCheck = "(COALESCE(mime_type, '') = ? OR " +
        "LOWER(COALESCE(_display_name, '')) LIKE ?)"
    return when (kind) {
        // Image is every `media_type` 1 row that fails the GIF check, so `Image` and `Gif` split
        // that set without overlap.
        PhotoMediaKind.Image ->
            SqlPredicate(
                "(media_type = 1 AND NOT $imageMimeCheck)",
                listOf("image/gif", "%.gif")
            )
        PhotoMediaKind.Gif ->
            SqlPredicate(
                "(media_type = 1 AND $imageMimeCheck)",
                listOf("image/gif", "%.gif")
            )
        PhotoMediaKind.Video ->
            SqlPredicate(
                "media_type = 3", emptyList<String>()
            )
        // This matches every `media_type` 1 row, GIFs included.
        PhotoMediaKind.LivePhoto ->
            SqlPredicate(
                "media_type = 1", emptyList<String>()
            )
        // The predicate `0` is false in SQL, so `Unknown` selects no rows.
        PhotoMediaKind.Unknown -> SqlPredicate("0", emptyList<String>())
    }
}

/**
 * Chooses by threshold: 30 and above, then 29, then everything lower.
 */
fun storageProviderForSdk(sdk: Int): MediaLoaderFactory {
    return when {
        sdk >= 30 -> MediaStorePhotoDeleter.INSTANCE
        sdk >= 29 -> RecoverableDeleteStrategy.INSTANCE
        else -> LegacyDeleteStrategy
    }
}

fun storageProviderFor(sdk: Int): MediaLoaderFactory {
    return storageProviderForSdk(sdk)
}

/**
 * Reads the running SDK rather than a parameter. Below TIRAMISU every range maps to the single
 * storage-read permission.
 */
fun resolvePermissions(scope: MediaRange): List<String> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        when (scope) {
            MediaRange.Image -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
            MediaRange.Video -> listOf(Manifest.permission.READ_MEDIA_VIDEO)
            MediaRange.All -> listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
    } else {
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}

fun permissionsFor(range: MediaRange): List<String> {
    return resolvePermissions(range)
}

fun checkPermission(context: Context, permission: String): Boolean {
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

fun hasPermissionGranted(context: Context, permission: String): Boolean {
    return checkPermission(context, permission)
}

fun getSortOrder(): String = sortOrder

/**
 * Deletes each URI separately, so one failure does not stop the others. `requestedCount` appears
 * only in log lines.
 */
fun deletePhotos(
    resolver: ContentResolver,
    uris: List<Uri>,
    requestedCount: Int,
    getUserActionIntent: (SecurityException) -> PendingIntent?
): DeleteResult {
    var deletedCount = 0
    var securityFailureCount = 0
    var deleteExceptionCount = 0
    var zeroRowsCount = 0
    var firstDeleteFailureType: String? = null

    for (uri in uris) {
        try {
            val deletedRows = resolver.delete(uri, null, null)
            if (deletedRows > 0) {
                deletedCount += 1
            } else {
                zeroRowsCount += 1
            }
        } catch (e: SecurityException) {
            // A non-null intent ends the loop at once: later URIs are not tried, and items already
            // deleted are not reported in the result.
            val intent = getUserActionIntent(e)
            if (intent != null) {
                Logger.warn(
                    "MediaProvider",
                    "deletePhotos: result=need_permission requested=$requestedCount, " +
                        "resolved=${uris.size}, deleted=$deletedCount, " +
                        "strategy=q_recoverable_direct, retryAfterGrant=true"
                )
                Logger.debug(
                    "MediaProvider",
                    "deletePhotos: recoverable security uri=$uri error=${e.message}"
                )
                return DeleteResult.NeedPermission(intent.intentSender, true)
            }
            securityFailureCount += 1
            // The elvis operator keeps only the first failure's class name.
            firstDeleteFailureType = firstDeleteFailureType ?: e::class.simpleName
            Logger.debug(
                "MediaProvider",
                "deletePhotos: delete uri security failed uri=$uri error=${e.message}"
            )
        } catch (e: Exception) {
            deleteExceptionCount += 1
            firstDeleteFailureType = firstDeleteFailureType ?: e::class.simpleName
            Logger.debug(
                "MediaProvider",
                "deletePhotos: delete uri failed uri=$uri error=${e.message}"
            )
        }
    }
    if (securityFailureCount > 0 || deleteExceptionCount > 0) {
        Logger.warn(
            "MediaProvider",
            "deletePhotos: direct_delete_issues requested=$requestedCount, " +
                "resolved=${uris.size}, deleted=$deletedCount, " +
                "securityFailures=$securityFailureCount, failures=$deleteExceptionCount, " +
                "zeroRows=$zeroRowsCount failureType=$firstDeleteFailureType " +
                "sdkInt=${Build.VERSION.SDK_INT}"
        )
    }

    // Any deletion counts as success even when other items failed. For example, three URIs with
    // one deleted, one zero-row and one exception give `Success(1)`.
    if (deletedCount > 0) {
        Logger.info(
            "MediaProvider",
            "deletePhotos: result=success requested=$requestedCount, " +
                "resolved=${uris.size}, deleted=$deletedCount"
        )
        return DeleteResult.Success(deletedCount)
    }

    Logger.warn(
        "MediaProvider",
        "deletePhotos: result=no_items_deleted requested=$requestedCount, " +
            "resolved=${uris.size}"
    )
    // Security failures take precedence over other exceptions, which take precedence over zero-row
    // results. For example, nothing deleted, with one security denial and one exception, yields
    // the security error.
    val error = when {
        securityFailureCount > 0 -> "provider_android_delete_security_denied"
        deleteExceptionCount > 0 -> "provider_android_delete_exception"
        else -> "provider_android_no_items_deleted"
    }
    return DeleteResult.Error(error)
}

internal fun buildSelection(kind: PhotoMediaKind): SqlPredicate = selectionFor(kind)

// FNV-1a over the characters of the value, finished with a trailing 0xff byte.
internal fun fnv1aHash(seed: Long, value: String): Long {
    // Multiplication wraps on `Long` overflow. For an empty value only the trailing step runs on
    // the seed.
    var hash = seed
    for (char in value) {
        hash = (hash xor char.code.toLong()) * 0x100000001b3L
    }
    hash = (hash xor 0xffL) * 0x100000001b3L
    return hash
}

internal fun fnvHashWithSeed(seed: Long, value: String): Long = fnv1aHash(seed, value)

fun createMediaStore(
    context: Any? = null,
    dispatchers: CoroutineDispatchers? = null
): PhotoChangeSource {
    // A null or non-`Context` argument makes this cast throw.
    val androidContext = context as Context
    // Falls back to `Dispatchers.IO` when no dispatchers are supplied.
    val ioDispatcher = dispatchers?.io() ?: kotlinx.coroutines.Dispatchers.IO
    return MediaStorePhotoChangeSource(androidContext, ioDispatcher)
}

fun deletePhotosWithRecovery(
    resolver: ContentResolver,
    uris: List<Uri>,
    requestedCount: Int,
    getUserActionIntent: (SecurityException) -> PendingIntent?
): DeleteResult = deletePhotos(resolver, uris, requestedCount, getUserActionIntent)
