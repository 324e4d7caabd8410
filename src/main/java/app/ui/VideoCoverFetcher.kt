/*
 * Implements a Glide fetcher that renders a video cover to a temporary PNG and returns it as a
 * stream. loadData blocks on a coroutine whose parent is a private Job, so cancel() takes effect
 * at the ensureActive checks. The Job is completed whether rendering succeeds or fails.
 */
package app.ui

import app.core.TemporaryStorage
import app.core.TempWorkspace
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** 按请求把视频封面渲染到临时文件并以输入流返回；清理时关闭流并释放临时目录。 */
internal class VideoCoverFetcher(
    private val model: CoverRequest,
    private val renderer: CoverRenderer
) : DataFetcher<InputStream> {
    /**
     * This Job is the parent of the runBlocking coroutine. cancel() cancels it, and cleanup()
     * waits for it to finish.
     */
    private val job = Job()
    private var stream: InputStream? = null
    private var workspace: TempWorkspace? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        var failure: Exception? = null
        try {
            runBlocking(job) {
                ensureActive()
                workspace = TemporaryStorage.createWorkspace("video-cover")
                val destination = File(workspace!!.path("cover.png"))
                renderer.renderCover(model.uri, destination, model.atMs)
                // This second check makes a cancel that arrives during rendering fail the load
                // instead of opening the file.
                ensureActive()
                stream = FileInputStream(destination)
            }
        } catch (error: Exception) {
            failure = error
        } finally { job.complete() }
        // Any exception, including cancellation, is sent to onLoadFailed. The callback runs only
        // after the Job has been completed.
        if (failure == null) callback.onDataReady(stream) else callback.onLoadFailed(failure)
    }

    override fun cleanup() {
        // 等任务结束后再关闭流并释放临时目录
        job.invokeOnCompletion {
            try { stream?.let { runCatching { it.close() } } }
            finally { workspace?.close() }
        }
    }
    override fun cancel() = job.cancel()
    override fun getDataSource(): DataSource = DataSource.LOCAL
    override fun getDataClass(): Class<InputStream> = InputStream::class.java
}
