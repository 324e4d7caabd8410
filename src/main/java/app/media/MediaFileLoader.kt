package app.media

import android.annotation.SuppressLint
import android.content.Context
import app.glide.UriFetcher
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

suspend fun loadFromSource(context: Context, item: ListItemModel) =
    loadUrlToFile(context, item.uri, item.fetchKey()) { url ->
        UrlFileDownloader.fetch(context, url)
    }

/**
 * Passes a local source for [url] to [resolve]. `http`/`https` URLs are downloaded
 * through Glide and [resolve] gets the path of the downloaded file; any other
 * source is handed to [resolve] unchanged.
 */
@SuppressLint("CheckResult")
suspend fun <T> loadUrlToFile(
    context: Context,
    url: String,
    fetchKey: String,
    resolve: suspend (String) -> T,
): T {
    if (!url.startsWith("https://", ignoreCase = true) && !url.startsWith("http://", ignoreCase = true)) {
        return resolve(url)
    }

    // Glide bound to the application context ties the request to the app lifecycle, not to a
    // screen.
    val appContext = context.applicationContext
    val glide = Glide.with(appContext)

    val request = glide.p().load(url)
    // Key the request by fetchKey when it differs from the URL.
    if (fetchKey != url) request.l0(UriFetcher(fetchKey))
    val target = request.submit()
    return try {
        // The blocking get() runs on IO; cancellation interrupts the wait, and the finally block
        // still clears.
        val cached = runInterruptible(Dispatchers.IO) { target.get() }
        resolve(cached.absolutePath)
    } finally {
        // Release the target on the main thread, even when the caller was cancelled.
        withContext(NonCancellable + Dispatchers.Main) { glide.clear(target) }
    }
}
