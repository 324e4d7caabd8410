/*
 * Puts a MediaRepository behind MediaDataSource. The lookups and the capability calls use the
 * default strategy and turn errors other than cancellation into null, Unknown or a failure. Saves
 * and the Live Photo preflight go to activeStrategy(), which uses the fallback provider whenever
 * one is set. Single saves run a SingleSaveJob, while Live Photo batches run inline. Both run
 * inside MediaSaveRunner.execute and share the batch counter and log format.
 */
package app.media

import app.core.Logger
import com.drarinex.fire.common.LivePhotoResources
import com.drarinex.fire.media.MediaEvidenceSource
import com.drarinex.fire.media.MediaSaveRunner
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * If a fallback is given, it is invoked on every activeStrategy call rather than once.
 */
class SystemMediaSaver(
    internal val strategy: MediaRepository,
    internal val library: MediaEvidenceSource? = null,
    private val fallback: (() -> MediaRepository)? = null,
) : MediaDataSource {
    /**
     * Passes the id to strategy.deleteItem and turns a blank answer, or any error other than
     * cancellation, into null.
     */
    override suspend fun findById(id: String): String? {
        return try { strategy.deleteItem(id)?.ifBlank { null } } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun findByName(
        url: String,
    ): MediaInfo? =
        try {
            strategy.loadItem(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    override suspend fun findByPath(
        url: String,
    ): String? =
        try {
            strategy.loadThumbnail(url)?.ifBlank { null }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /**
     * The repository call runs on RequestQueue.workDispatcher. Any error other than cancellation
     * gives SaveStatus.Unknown.
     */
    override suspend fun findByNameAndType(url: String, method: String): SaveStatus =
        withContext(RequestQueue.workDispatcher) {
            try {
                strategy.saveItem(url, method)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SaveStatus.Unknown
            }
        }

    /**
     * runCatching turns the exception from requireSupported into Result.failure.
     * livePhotoSaveCapability below returns the raw capability without this check.
     */
    override suspend fun loadAll(): Result<Unit> = runCatching { strategy.loadAll().requireSupported() }

    override suspend fun livePhotoSaveCapability(): LivePhotoSaveCapability = strategy.loadAll()

    /**
     * findItem is called only to see whether it throws. Any exception is logged and mapped with
     * toLivePhotoError.
     */
    override suspend fun count(): Result<Unit> {
        val traceId = MediaId()
        return try {
            activeStrategy().findItem(traceId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn("SystemMediaSaver", "live photo preflight failed ${traceId.describe()}")
            Result.failure(traceId.toLivePhotoError(e))
        }
    }

    /**
     * The copy takes the fallback's repository as its fixed strategy, keeps the library and has no
     * fallback. Without a fallback, the same instance is returned.
     */
    override fun copyWithDefaults(): MediaDataSource =
        fallback?.let { SystemMediaSaver(it(), library) } ?: this

    override suspend fun findByPathAndType(
        scheme: String,
        method: String,
    ): Result<SystemMediaSaveResult> {
        // Stops before a strategy is resolved if the caller is already cancelled.
        currentCoroutineContext().ensureActive()
        // For example, " Audio/MP3 " becomes "audio/mpeg" before SingleSaveJob classifies it.
        val mimeType = method.trim().lowercase().let { if (it == "audio/mp3") "audio/mpeg" else it }
        // The strategy is resolved once, outside the runner, so the job receives one fixed
        // repository.
        val activeStrategy = activeStrategy()
        return MediaSaveRunner.execute {
            SingleSaveJob(mimeType, this, scheme, activeStrategy)()
        }
    }

    override suspend fun deleteAll(items: List<Any>): Result<List<SystemMediaSaveResult>> {
        currentCoroutineContext().ensureActive()
        val activeStrategy = activeStrategy()
        return MediaSaveRunner.execute {
            val traceId = MediaId()
            val batchId = EmptyPool.empty.incrementAndGet()
            val startedAt = TimeSource.Monotonic.markNow()
            Logger.info(
                "SystemMediaSaver",
                "save START id=$batchId platform=${strategy.sourceName} kind=live_photo count=${items.size}",
            )
            val result: Result<List<SystemMediaSaveResult>> = try {
                // An empty list never reaches the repository. It ends as a failure that is wrapped
                // by toLivePhotoError at the end.
                if (items.isEmpty()) {
                    throw IllegalArgumentException("No Live Photo resources")
                }
                // The cast is unchecked, so the element types are not verified at this point.
                @Suppress("UNCHECKED_CAST")
                activeStrategy.updateItems(items as List<LivePhotoResources>, traceId).mapCatching { published ->
                    // Every resource of the Live Photo has to end up as a complete save.
                    if (published.size == items.size && published.all(SystemMediaSaveResult::isCompleteSave)) {
                        published
                    } else {
                        // For example, three resources that come back with two complete saves give
                        // a failure carrying those two as receipts. A size mismatch fails the same
                        // way, and mapCatching turns the throw into Result.failure.
                        throw SystemMediaReceiptException(
                            published.filter(SystemMediaSaveResult::isCompleteSave),
                            IllegalStateException("Incomplete Live Photo publication"),
                        )
                    }
                }
            } catch (e: CancellationException) {
                Logger.info("SystemMediaSaver", "save RESULT id=$batchId status=cancelled ${traceId.describe()}")
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            val failure = result.exceptionOrNull()
            // A cancellation can come back inside the Result from updateItems or mapCatching, so
            // it is rethrown here instead of being logged as failed.
            if (failure is CancellationException) {
                Logger.info("SystemMediaSaver", "save RESULT id=$batchId status=cancelled ${traceId.describe()}")
                throw failure
            }
            // On success every save is used. A SystemMediaReceiptException failure supplies its partial list,
            // and any other failure supplies none.
            val saves = result.getOrNull()
                ?: result.exceptionOrNull()?.let { (it as? SystemMediaReceiptException)?.receipts }
                ?: emptyList()
            // Complete saves are indexed even when the batch failed, so the partial receipts still
            // reach the library.
            val completeSaves = saves.filter(SystemMediaSaveResult::isCompleteSave)
            val mediaUris = completeSaves.map { it.mediaUri ?: throw IllegalStateException("Required value was null.") }
            if (mediaUris.isNotEmpty()) {
                // Indexing errors are only logged and do not change the result.
                try {
                    library?.indexPublishedAssets(mediaUris)
                } catch (error: Exception) {
                    Logger.warn(
                        "SystemMediaSaver",
                        "published asset indexing failed type=${error::class.simpleName}",
                    )
                }
            }
            saves.filter(SystemMediaSaveResult::isCompleteSave).forEach(MimeTypes::logIfInvalid)
            val mediaState = buildString {
                append("id=").append(batchId)
                append(" count=").append(items.size)
                append(" ").append(traceId.describe())
                append(" durationMs=").append(
                    startedAt.elapsedNow().inWholeMilliseconds,
                )
            }
            if (result.isSuccess) {
                Logger.info(
                    "SystemMediaSaver",
                    "save RESULT status=success destination=system_library $mediaState",
                )
            } else {
                Logger.warn(
                    "SystemMediaSaver",
                    "save RESULT status=failed type=${result.exceptionOrNull()?.let { it::class.simpleName }} $mediaState",
                )
            }
            // Failures, including those with partial receipts, are mapped with toLivePhotoError. A
            // success is returned unchanged.
            result.exceptionOrNull()?.let {
                Result.failure<List<SystemMediaSaveResult>>(traceId.toLivePhotoError(it))
            } ?: result
        }
    }

    // The strategy supplied by the fallback provider takes precedence over the default one.
    fun activeStrategy(): MediaRepository =
        fallback?.invoke() ?: strategy
}
