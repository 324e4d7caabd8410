package com.drarinex.fire.app.taltavio

import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import app.media.picker.TestMediaStore
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The user's media for a program A run, picked in the app's own picker (MediaPickerHost, which MainActivity
 * registers): files that ffmpeg makes, put in the device's media store (TestMediaStore) with their true size,
 * dimensions and duration. The test plays the host's part: the store's rows and bytes, the user's answer to the
 * media access prompt, the device's codec list.
 */
class MediaStorePicks(private val app: Application) {
    private val dir = Files.createTempDirectory("picks").toFile()
    private lateinit var activity: MainActivity
    private var added = 0L
    private val store = Robolectric.setupContentProvider(TestMediaStore::class.java, "media")

    /** Starts MainActivity (the media access prompt goes to it) and returns its Compose tree. */
    fun start(): CompositionImpl {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ProgramAStartTest.idle()
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition
    }

    /** The device's AVC encoder in the codec list, as a phone lists it (Robolectric's is empty). */
    fun addAvcEncoder() {
        val baseline = CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileBaseline; level = CodecProfileLevel.AVCLevel31 }
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)).setIsEncoder(true)
            .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)).setProfileLevels(arrayOf(baseline)).build()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.encoder").setIsEncoder(true).setIsHardwareAccelerated(true)
                .setIsSoftwareOnly(false).setCapabilities(capabilities).build(),
        )
    }

    /** Runs ffmpeg with [args], the last naming the file it writes in the picks' folder. */
    fun ffmpeg(vararg args: String): File {
        val out = File(dir, args.last())
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf(*args.dropLast(1).toTypedArray(), out.path)))
        return out
    }

    /** [file] put in the media store, newest first, as the camera or a download would, with its true facts. */
    fun store(file: File, mime: String): File {
        val info = MediaInfo(file.path).also { assertTrue(file.name, it.prepare()) }
        val video = mime.startsWith("video/")
        val id = TestMediaStore.add(
            app.contentResolver, file.name, mime, "Camera", ++added, file.length(), info.vWidth, info.vHeight,
            if (video) (info.vDuration * 1000).toLong() else 0,
        )
        val base = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        shadowOf(app.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(base, id)) { FileInputStream(file) }
        return file
    }

    /** A file ffmpeg makes from [args] (its output named [name]), put in the media store. */
    fun stored(name: String, mime: String, vararg args: String): File = store(ffmpeg(*args, "-y", name), mime)

    /**
     * In the picker the page opened: allows media access if the picker asks for it first (the permission guide,
     * then the system prompt), runs [whileListing] once it lists [names], taps each of them and confirms.
     */
    fun pick(screen: CompositionImpl, vararg names: String, whileListing: () -> Unit = {}) {
        val allow = "Allow library access"
        await("the picker", screen) { screen.findByText(names.first()) != null || screen.findByText(allow) != null }
        if (screen.findByText(allow) != null) {
            assertTrue(screen.findByText(allow)!!.performClick())
            allow(screen)
        }
        await("the picker listing " + names.toList(), screen) { names.all { screen.findByText(it) != null } }
        whileListing()
        for (name in names) {
            assertTrue(screen.dump(), (screen.findByText("$name:select") ?: screen.findByText(name)!!).performClick())
            ProgramAStartTest.idle()
        }
        screen.root.all { it.getText().orEmpty().startsWith("OK (") }.firstOrNull()?.let { assertTrue(screen.dump(), it.performClick()) }
        ProgramAStartTest.idle()
    }

    /**
     * Answers the system's media access prompt that MainActivity raises, as a user does: the permissions it asks for
     * that [granted] holds are allowed, the others refused. The answer comes back as the system's result, which also
     * ends the activity's request.
     */
    fun allow(screen: CompositionImpl, granted: (String) -> Boolean = { true }) {
        await("the system prompt", screen) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val prompt = shadowOf(activity).nextStartedActivityForResult.intent
        val asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*asked.filter(granted).toTypedArray())
        val answers = IntArray(asked.size) { if (granted(asked[it])) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers)
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, result)
    }

    /** Allows the system's confirmation of a media-store change (a delete) that MainActivity raises: the store applies it. */
    fun confirm(screen: CompositionImpl) {
        await("the system's confirmation", screen) { shadowOf(activity).lastIntentSenderRequest != null }
        store.applyRequest()
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
    }

    /** Serves the main looper (the picks' imports, the worker) until [done] holds, for at most a minute. */
    fun await(what: String, screen: CompositionImpl, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        do ProgramAStartTest.idle().also { Thread.sleep(5) } while (!done() && System.currentTimeMillis() < deadline)
        assertTrue(what + ":\n" + screen.dump(), done())
    }
}

/** The editor page shows one top bar (its More; the picker has a Back of its own) and no failed source picker. */
fun CompositionImpl.assertOneTopBar() {
    assertEquals(dump(), 1, findAll("More").size)
    assertEquals(dump(), null, findByText("Unable to open the source picker. Please try again."))
}

/** Every node showing [text], depth first. */
fun CompositionImpl.findAll(text: String): List<LayoutNode> = root.all { text == it.getText() || text == it.getContentDescription() }

private fun LayoutNode.all(match: (LayoutNode) -> Boolean): List<LayoutNode> =
    (if (match(this)) listOf(this) else emptyList()) + getChildren().flatMap { it.all(match) }
