package app.gif

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.drarinex.fire.app.taltavio.TaltaVioFfmpegWorkerService
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * The ffmpeg worker service bound in-process for a test's runs, with the output folder's free space as a device
 * reports it (the GIF writers keep a reserve). Each bind reaches a new service for each operation (Android creates
 * it again once the last unbind has destroyed the one that ran), held as Android holds a created service (its
 * handler keeps only a weak reference). A cancel (99) goes to the one that runs.
 */
class InProcessWorker(app: Application) {
    private val intent = Intent(app, TaltaVioFfmpegWorkerService::class.java)
    private val workers = mutableListOf<TaltaVioFfmpegWorkerService>()
    private val worker = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what != 99 || workers.isEmpty()) {
                workers += Robolectric.buildService(TaltaVioFfmpegWorkerService::class.java, intent).create().get()
            }
            Messenger(workers.last().onBind(intent)).send(Message.obtain(msg))
        }
    })

    init {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TaltaVioFfmpegWorkerService::class.java), worker.binder)
        TaltaVioMediaPlatform.attachContext(app)
        TaltaVioMediaPlatform.mediaScope = { Intent(it, TaltaVioFfmpegWorkerService::class.java) }
        ShadowStatFs.registerStats(File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio"), 1_000_000, 500_000, 500_000)
    }
}
