package app.taltavio.profile

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import Q3.AuthConfig
import app.gif2.LocalPickerProvider
import app.media.ArtworkSourceDelegate
import app.media.MediaType
import app.mediapicker.model.MediaAsset
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerHandler
import app.mediapicker.model.PickerResult
import app.taltavio.strings.GifStrings
import app.ui.FeedbackStrings2
import app.ui.MmStrings
import app.core.AppLocale
import com.drarinex.fire.app.taltavio.TaltaVioApplication
import com.drarinex.fire.common.PhotoMediaKind
import com.drarinex.fire.media.AndroidFireInjectMediaLibraryAccess
import com.drarinex.localserver.AccountEndpoints
import com.drarinex.localserver.LocalServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The feedback page against the local backend, signed in (the test's own call): without media access, adding an
 * attachment asks for it with the feedback's attachment permission scene; once it is allowed, a picked picture is uploaded
 * as the entry's attachment, the entry is sent, and the history page lists it with its attachment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAFeedbackTest {
    private fun LayoutNode.typeInto(value: String): Boolean = performTextInput(value) || children.any { it.typeInto(value) }

    @Test
    fun feedbackWithAnAttachmentIsSentAndListedInTheHistory() {
        // The upload address is handed to a signed-in account only.
        AuthConfig.sessionStore.updateSession("42", "session-42", 1L)
        val app = RuntimeEnvironment.getApplication()
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        val asset = MediaAsset(
            "1", uri.toString(), MediaType.Image, "image/png", "shot.png", 0L, null, png.size.toLong(), 8, 6, 0L,
            PhotoMediaKind.Image, uri.toString(), null, null, null, null, null,
        )
        val picker = object : PickerHandler {
            override suspend fun handle(request: MediaPickerRequest): PickerResult = PickerResult.Selected(listOf(asset), null, 0)
        }
        LocalPickerProvider.setPicker(picker)
        // The app's media access over an activity, as MainActivity attaches it.
        val access = AndroidFireInjectMediaLibraryAccess(Robolectric.buildActivity(ComponentActivity::class.java).create().get())
        ArtworkSourceDelegate.attachProvider(access)
        try {
            val strings = FeedbackStrings2.forLocale(AppLocale.Default)
            val page = CompositionImpl.compose { _: Any?, _: Any? ->
                CompositionLocalProvider(LocalContext provides app) { FeedbackPageHost({}, {}) }
            }
            assertTrue(page.dump(), page.root.typeInto("The exported GIF is silent"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.dump(), page.findByText(strings.getAddAttachment())!!.performClick())
            val issue = GifStrings.forLocale(AppLocale.Default).feedbackAttachmentPermissionIssue
            page.idleUntilShown(strings.getAttachmentPermissionDescriptionFmt().replace("{issue}", issue))
            assertNull(server.received().firstOrNull { it.method == "PUT" })
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            var grant = ""
            CompositionImpl.compose { _: Any?, _: Any? -> grant = MmStrings.getPermissionGuideGrantAction() }
            assertTrue(page.dump(), page.findByText(grant)!!.performClick())
            page.idleUntilShown("shot.png")
            assertTrue(page.dump(), page.findByText(GifStrings.forLocale(AppLocale.Default).feedbackSubmit())!!.performClick())
            assertArrayEquals(png, server.received().first { it.method == "PUT" }.body)
            // A sent entry clears the page.
            val deadline = System.currentTimeMillis() + 20_000
            while (page.findByText("shot.png") != null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertNull(page.dump(), page.findByText("shot.png"))

            val history = CompositionImpl.compose { _: Any?, _: Any? ->
                CompositionLocalProvider(LocalContext provides app) { FeedbackHistoryHost {} }
            }
            history.idleUntilShown("The exported GIF is silent")
            history.idleUntilShown("shot.png")
        } finally {
            ArtworkSourceDelegate.detachProvider(access)
            LocalPickerProvider.clearPicker(picker)
        }
    }

    companion object {
        private lateinit var server: LocalServer

        /** The backend starts before the app, which reads the serverDomain setting as it starts. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = LocalServer.start()
            server.useAsServerDomain("api.local")
            AccountEndpoints.install(server, "api.local")
        }
    }
}
