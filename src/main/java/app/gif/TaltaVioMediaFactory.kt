package app.gif

import app.media.MediaDataSource
import app.media2.createDefault
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal fun TaltaVioMediaPlatform.factory(dispatchers: CoroutineDispatchers, dataSource: MediaDataSource?): ObbeMexEngine {
    // `factory` throws unless `init` or `attachContext` has run first.
    val ctx = appContext
        ?: throw IllegalStateException("TaltaVioMediaPlatform.init(context) must run before creating the media engine")
    // The media-library data source (the album saver) is the one the Live Photo tools save their pairs through.
    return GifRepository(
        dispatchers = dispatchers,
        transformer = createDefault(dispatchers),
        encoder = AvcEncoder(ctx, dispatchers, dataSource),
        delete = { path -> withContext(dispatchers.io()) { File(path).delete() } },
    )
}
