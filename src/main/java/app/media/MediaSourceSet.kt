/*
 * Holds media sources with unique IDs and loads them concurrently. Each source reports its
 * filtered batches and then one Finished event through a single callback.
 */
package app.media

import app.core.LivePhotoProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 一组 ID 互不相同的 [MediaSource]。
 */
class MediaSourceSet(val sources: List<MediaSource>) {
    init {
        // Duplicate IDs fail construction with IllegalArgumentException, because events and
        // findById identify sources only by ID.
        require(sources.map { it.id }.toSet().size == sources.size)
    }

    /**
     * 并发加载各源，把经 [filter] 过滤的条目以 [ImportEvent.Batch] 交给 [onEvent]；
     * 每个源结束时发出 [ImportEvent.Finished]，失败时携带对应错误。取消照常传播。
     */
    suspend fun loadAll(filter: LivePhotoProvider, onEvent: suspend (ImportEvent) -> Unit) {
        // Returns only after every launched child finishes, and events from different sources may
        // interleave.
        coroutineScope {
            for (source in sources) {
                launch {
                    val sourceId = source.id
                    // An exception thrown by onEvent while handling a batch is caught here too and
                    // becomes this source's failure.
                    val failure = try {
                        source.uploadChunk(filter) { batch ->
                            onEvent(ImportEvent.Batch(sourceId, batch.filter { filter.accepts(it.mimeType, it.name) }))
                        }
                        null
                    } catch (e: CancellationException) {
                        throw e // 取消正常传播，不当失败吞
                    } catch (e: ListException) {
                        e.failure
                    } catch (e: Throwable) {
                        // 其他异常统一视为读取失败
                        Failure.ReadFailed
                    }
                    // Sent once per source after all its batches; failure is null when loading
                    // succeeded.
                    onEvent(ImportEvent.Finished(sourceId, failure))
                }
            }
        }
    }

    /**
     * 按 ID 查找源；未找到时抛出 [ListException]（[Failure.Unavailable]）。
     */
    fun findById(id: String): MediaSource = sources.find { it.id == id }
        ?: throw ListException(Failure.Unavailable)
}
