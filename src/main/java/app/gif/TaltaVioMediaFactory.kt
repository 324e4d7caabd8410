package app.gif

import app.media.MediaDataSource
import app.media.StorageDirectories
import app.media2.createDefault
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal fun TaltaVioMediaPlatform.factory(dispatchers: CoroutineDispatchers, dataSource: MediaDataSource?): ObbeMexEngine {
    // `factory` throws unless `init` or `attachContext` has run first.
    val ctx = appContext
        ?: throw IllegalStateException("TaltaVioMediaPlatform.init(context) must run before creating the media engine")
    // With no data source given, one built from the application context is used.
    val source = dataSource ?: StorageDirectories.createDefaultDataSource(ctx)
    return GifRepository(
        dispatchers = dispatchers,
        transformer = createDefault(dispatchers),
        encoder = AvcEncoder(ctx, dispatchers, source),
        extractor = MediaExtractor(ctx, dispatchers),
        delete = { path -> withContext(dispatchers.io()) { File(path).delete() } },
    )
}
