package app.gif

import android.content.Context
import app.ffmpeg.LanSoInitializer
import app.media.MediaDataSource
import app.media.StorageDirectories
import app.media2.createDefault
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal object TaltaVioMediaPlatform {
    @Volatile var appContext: Context? = null
    @Volatile var mediaScope: Function1<*, *>? = null

    /**
     * The context is stored before SDK init, so `factory` works even when `initSdk` returns false.
     */
    fun init(context: Context): Boolean {
        val app = context.applicationContext
        appContext = app
        LanSoInitializer.INSTANCE.initialize(app)
        return LanSoInitializer.initialized
    }

    /**
     * Sets the context without SDK initialization.
     */
    fun attachContext(context: Context) {
        appContext = context.applicationContext
    }

    fun factory(dispatchers: CoroutineDispatchers, dataSource: MediaDataSource?): ObbeMexEngine {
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
}
