package com.drarinex.fire.app.taltavio

import android.app.Application
import android.content.ContentValues
import android.provider.MediaStore
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.node.LayoutNode
import app.media.MediaType
import app.mediapicker.model.MediaAsset
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerHandler
import app.mediapicker.model.PickerResult
import com.drarinex.fire.common.PhotoMediaKind
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The user's picks for a program A run: GIFs that ffmpeg makes, put in the device's media store, handed to the
 * page's pick request one list a pick (with none left the user cancels).
 */
class MediaStorePicks(private val app: Application) : PickerHandler {
    private val dir = Files.createTempDirectory("picks").toFile()
    val picks = ArrayDeque<List<MediaAsset>>()

    override suspend fun handle(request: MediaPickerRequest): PickerResult =
        picks.removeFirstOrNull()?.let { PickerResult.Selected(it, null, 0) } ?: PickerResult.Cancelled.INSTANCE

    /** Runs ffmpeg with [args], the last naming the file it writes in the picks' folder. */
    fun ffmpeg(vararg args: String): File {
        val out = File(dir, args.last())
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf(*args.dropLast(1).toTypedArray(), out.path)))
        return out
    }

    /** [file] put in the media store as a GIF, as the picker lists it. */
    fun gif(file: File): MediaAsset {
        val values = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, file.name); put(MediaStore.MediaColumns.MIME_TYPE, "image/gif") }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return MediaAsset(uri.lastPathSegment!!, "$uri", MediaType.Image, "image/gif", file.name, 0L, null, file.length(), 160, 120, 0L, PhotoMediaKind.Gif, "$uri", null, null, null, null, null)
    }

    /** Serves the main looper (the picks' imports, the worker) until [done] holds, for at most a minute. */
    fun await(what: String, screen: CompositionImpl, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        do ProgramAStartTest.idle().also { Thread.sleep(5) } while (!done() && System.currentTimeMillis() < deadline)
        assertTrue(what + ":\n" + screen.dump(), done())
    }
}

/** Every node showing [text], depth first. */
fun CompositionImpl.findAll(text: String): List<LayoutNode> = root.all(text)

private fun LayoutNode.all(text: String): List<LayoutNode> =
    (if (text == getText() || text == getContentDescription()) listOf(this) else emptyList()) + getChildren().flatMap { it.all(text) }
