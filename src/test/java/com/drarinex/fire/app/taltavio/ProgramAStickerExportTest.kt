package com.drarinex.fire.app.taltavio

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.node.LayoutNode
import app.core.AppLocale
import app.gif.InProcessWorker
import app.gif.editor.ToolId
import app.gif2.LocalPickerProvider
import app.media.MediaType
import app.mediapicker.model.MediaAsset
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerHandler
import app.mediapicker.model.PickerResult
import app.taltavio.strings.GifStrings
import app.taltavio.strings.TaltaVioStrings
import app.ui.WidgetsKt
import Q3.SessionStore
import com.drarinex.fire.common.PhotoMediaKind
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.LocalServer
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AI stickers tool's sheet, run from the home signed in, exported to stickers from the GIF outputs tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAStickerExportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = InProcessWorker(app)
    private val server = LocalServer.start()
    private val picker = object : PickerHandler {
        override suspend fun handle(request: MediaPickerRequest): PickerResult = PickerResult.Selected(listOf(picture()), null, 0)
    }

    @Before
    fun loadConsent() = ProgramAStartTest().loadConsent()

    @After
    fun stop() {
        LocalPickerProvider.clearPicker(picker)
        ProgramAStartTest().forgetConsent()
        server.stop()
    }

    /** A 12x12 white picture with a red middle, listed in the media store. */
    private fun picture(): MediaAsset {
        val image = BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB)
        for (i in 0 until 144) image.setRGB(i % 12, i / 12, if (i % 12 in 3..8 && i / 12 in 3..8) 0xff0000 else 0xffffff)
        val file = File(Files.createTempDirectory("pick").toFile(), "photo.png").also { ImageIO.write(image, "png", it) }
        val uri: Uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return MediaAsset(
            uri.lastPathSegment!!, uri.toString(), MediaType.Image, "image/png", file.name, 0L, null, file.length(), 12, 12, 0L,
            PhotoMediaKind.Image, uri.toString(), null, null, null, null, null,
        )
    }

    /** Serves the main looper until [done] holds (a minute at most). */
    private fun await(what: String, screen: CompositionImpl, done: () -> Boolean) {
        repeat(12_000) { if (done()) return else ProgramAStartTest.idle().also { Thread.sleep(5) } }
        fail(what + ":\n" + screen.dump())
    }

    private fun LayoutNode.all(text: String): List<LayoutNode> =
        (if (text == getText()) listOf(this) else emptyList()) + getChildren().flatMap { it.all(text) }

    private fun stickers() = File(app.filesDir, "stickers").walk().count { it.isFile && it.name.endsWith(".gif") }

    @Test
    fun anAiStickerSheetIsExportedFromTheOutputsTab() {
        server.useAsServerDomain("cloud.taltavio.local")
        val endpoints = CloudEndpoints.install(server, "cloud.taltavio.local")
        val screen = ProgramAStartTest.startMainActivity()
        ProgramAStartTest.agree(screen)
        LocalPickerProvider.setPicker(picker)
        SessionStore().updateSession("42", "sess", 1L)
        endpoints.setCredits("42", 100)
        val tool = TaltaVioStrings.INSTANCE.localizedToolTitle(ToolId.AiImageToStickers, AppLocale.Default)
        assertTrue(screen.findByText(tool)!!.performClick())
        await("the picked image", screen) { screen.findByText("12×12") != null }
        await("the run", screen) { screen.root.all("Nine Stickers").lastOrNull()?.performClick() == true }
        val outputs = File(app.filesDir, "cloud-tasks")
        await("the sheet", screen) { outputs.walk().any { it.isFile && it.parentFile.name == "output" } }
        while (screen.findByText("Cloud processing") != null) { WidgetsKt.currentBackHandler!!.invoke(); ProgramAStartTest.idle() }

        // The GIF tab lists the sheet; its row action (the sticker album save) exports its stickers.
        assertTrue(screen.findByText(GifStrings.forLocale(AppLocale.Default).outputTabTitleGif())!!.performClick())
        val save = GifStrings.chineseTexts(AppLocale.Default).stickerAlbumSaveIncomplete()
        await("the sheet's row", screen) { screen.findByText(save)?.performClick() == true }
        await("the exported stickers", screen) { stickers() == 10 }
        // The nine cells are listed in my outputs as stickers of their own.
        await("the cells' records", screen) {
            File(app.filesDir, "outputs/records.json").takeIf { it.isFile }?.readText()?.split("-sticker-")?.size?.minus(1) ?: 0 >= 9
        }
        assertEquals(10, stickers())
        screen.dispose()
    }
}
