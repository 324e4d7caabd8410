package com.drarinex.fire.app.taltavio

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.node.LayoutNode
import app.core.AppLocale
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Program A's cloud tools opened from the home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramACloudToolTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The user's pick: an image the run made, in the device's media store. */
    private val picker = object : PickerHandler {
        override suspend fun handle(request: MediaPickerRequest): PickerResult = PickerResult.Selected(listOf(picture()), null, 0)
    }

    /** The consent, unanswered before and after each test, as ProgramAStartTest keeps it. */
    @Before
    fun loadConsent() = ProgramAStartTest().loadConsent()

    @After
    fun stop() {
        LocalPickerProvider.clearPicker(picker)
        ProgramAStartTest().forgetConsent()
    }

    /** A 16x16 white picture with a red middle, listed in the media store. */
    private fun picture(): MediaAsset {
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        for (i in 0 until 256) image.setRGB(i % 16, i / 16, if (i % 16 in 4..11 && i / 16 in 4..11) 0xff0000 else 0xffffff)
        val file = File(Files.createTempDirectory("pick").toFile(), "photo.png").also { ImageIO.write(image, "png", it) }
        val uri: Uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return MediaAsset(
            uri.lastPathSegment!!, uri.toString(), MediaType.Image, "image/png", file.name, 0L, null, file.length(), 16, 16, 0L,
            PhotoMediaKind.Image, uri.toString(), null, null, null, null, null,
        )
    }

    private fun settle() = repeat(30) { ProgramAStartTest.idle(); Thread.sleep(100) }

    /** Every node showing [text], depth first. */
    private fun LayoutNode.all(text: String): List<LayoutNode> =
        (if (text == getText()) listOf(this) else emptyList()) + getChildren().flatMap { it.all(text) }

    private fun cloudTaskCalls() = server.received().filter { it.path.startsWith("/v1/cloud-tasks") }

    /**
     * Each of the five cloud tools opens from the home on its cloud task page with the image picked as the page
     * opens (its size read from the file); signed out, its run asks for sign-in and no cloud-task call reaches the
     * backend. The AI stickers tool's "change style" opens its style catalog. Signed in, each runs to a saved output.
     */
    @Test
    fun cloudToolsOpenWithAPickedImageAndStopSignedOutOrRunSignedIn() {
        val screen = ProgramAStartTest.startMainActivity()
        ProgramAStartTest.agree(screen)
        LocalPickerProvider.setPicker(picker)
        for ((tool, run) in TOOLS) {
            assertTrue(screen.findByText(TaltaVioStrings.INSTANCE.localizedToolTitle(tool, AppLocale.Default))!!.performClick())
            settle()
            assertNotNull(tool.name + ":\n" + screen.dump(), screen.findByText("Cloud processing"))
            assertNotNull(tool.name + ":\n" + screen.dump(), screen.findByText("16×16"))
            // The run button (the last node showing its label), signed out: the page asks for sign-in.
            assertTrue(tool.name + ":\n" + screen.dump(), screen.root.all(run).last().performClick())
            settle()
            assertNotNull(tool.name + ":\n" + screen.dump(), screen.findByText("Choose how to sign in"))
            // Back closes the login sheet, then the page.
            while (screen.findByText("Cloud processing") != null) { WidgetsKt.currentBackHandler!!.invoke(); settle() }
        }
        assertEquals(emptyList<Any>(), cloudTaskCalls())

        assertTrue(screen.findByText(TaltaVioStrings.INSTANCE.localizedToolTitle(ToolId.AiImageToStickers, AppLocale.Default))!!.performClick())
        settle()
        assertTrue(screen.dump(), screen.findByText(GifStrings.forLocale(AppLocale.Default).aiStickerStyleChange)!!.performClick())
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Sticker styles"))
        WidgetsKt.currentBackHandler!!.invoke()
        settle()
        while (screen.findByText("Cloud processing") != null) { WidgetsKt.currentBackHandler!!.invoke(); settle() }

        // Signed in by the test's own call, each tool quotes its picked image as its page opens and, run, has the
        // local backend make its output from the uploaded image: the output is saved in the tool's work folder and
        // the credits go down.
        SessionStore().updateSession("42", "sess", 1L)
        endpoints.setCredits("42", 100)
        for ((tool, run) in TOOLS) {
            val credits = endpoints.credits("42")
            val outputs = outputs()
            assertTrue(screen.findByText(TaltaVioStrings.INSTANCE.localizedToolTitle(tool, AppLocale.Default))!!.performClick())
            // The quote, then the run (upload, the service, the output's download), each a few seconds.
            repeat(3) { settle() }
            assertTrue(tool.name + ":\n" + screen.dump(), screen.root.all(run).last().performClick())
            repeat(3) { settle() }
            assertEquals(tool.name + ":\n" + screen.dump(), outputs + 1, outputs())
            assertTrue(tool.name, credits > endpoints.credits("42"))
            while (screen.findByText("Cloud processing") != null) { WidgetsKt.currentBackHandler!!.invoke(); settle() }
        }
        // Each run's output is listed in my outputs (the home's GIF / image tab), the AI stickers' sheet among them.
        assertTrue(screen.findByText(GifStrings.forLocale(AppLocale.Default).outputTabTitleGif())!!.performClick())
        settle()
        val saved = File(app.filesDir, "cloud-tasks").walk().filter { it.isFile && it.parentFile.name == "output" }.toList()
        assertEquals(saved.toString(), TOOLS.size, saved.size)
        for (file in saved) assertNotNull(file.name + ":\n" + screen.dump(), screen.findByText(file.name))
    }

    /** The files saved in the cloud tools' output folders. */
    private fun outputs() = File(app.filesDir, "cloud-tasks").walk().count { it.isFile && it.parentFile.name == "output" }

    companion object {
        private const val BACKEND = "cloud.taltavio.local"
        /** The five cloud tools and their run buttons' labels. */
        private val TOOLS = mapOf(
            ToolId.TransparentBackground to "Remove background", ToolId.ImageClarityRestore to "Enhance image",
            ToolId.AiImageStyleTransfer to "Photo Styles", ToolId.AiImageToGif to "Animate Photo", ToolId.AiImageToStickers to "Nine Stickers",
        )
        private lateinit var server: LocalServer
        private lateinit var endpoints: CloudEndpoints

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = LocalServer.start()
            server.useAsServerDomain(BACKEND)
            endpoints = CloudEndpoints.install(server, BACKEND)
        }
    }
}
