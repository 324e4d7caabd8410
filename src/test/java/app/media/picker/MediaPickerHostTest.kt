/*
 * Drives MediaPickerHost end to end under Robolectric. openLibrary fills a TestMediaStore with 30
 * images, a GIF and two videos, registers the host with LocalPickerProvider and composes its
 * Content. closePicker undoes those registrations. Each test starts a pick as a Deferred on the
 * main dispatcher. It then alternates waitFor, which pumps the main looper until some text appears
 * or disappears, with clicks on nodes found by their text. The permission tests deny access first
 * and answer the activity's permission request through its shadow.
 */
package app.media.picker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import app.media.ArtworkSourceDelegate
import com.drarinex.fire.media.AndroidFireInjectMediaLibraryAccess
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.gif.ErrorCode
import app.gif2.LocalPickerProvider
import app.mediapicker.model.MediaConstraints
import app.mediapicker.model.MediaPickerInitialSelection
import app.mediapicker.model.MediaPickerRange
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerBehavior
import app.mediapicker.model.PickerResult
import app.mediapicker.model.ResourceAccess
import app.mediapicker.model.SelectionMode
import app.mediapicker.model.SelectionStyle
import app.core.AppLocale
import com.drarinex.fire.common.PhotoMediaKind
import dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The media picker over the device's media store: a pick request (as the tools send it to
 * LocalPickerProvider) lists the store's images, GIFs and videos page by page, switches album,
 * and returns the two items picked; the request's kind and limit rule what is listed and picked.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPickerHostTest {
    /**
     * Robolectric's application: its content resolver reaches the test store, and permissions are
     * granted or denied on it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: MediaPickerHost
    private lateinit var screen: CompositionImpl

    /**
     * Created but never resumed; it receives the picker's permission requests, which answerPrompt
     * reads from its shadow.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    private val access = AndroidFireInjectMediaLibraryAccess(activity)

    @Before
    fun openLibrary() {
        // Both media permissions are granted so most tests reach the library at once; the
        // permission tests deny them again first thing.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        ArtworkSourceDelegate.attachProvider(access)
        // Registers TestMediaStore under the "media" authority, so the inserts below land in its
        // table; it has to come before them.
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        // More images than one page of the grid holds, so the rest come as the grid asks for more.
        for (i in 1..30) TestMediaStore.add(app.contentResolver, "img$i.jpg", "image/jpeg", "Camera", i.toLong())
        // The dateAdded values 50, 60 and 61 are above every image's 1 to 30, so the GIF and both
        // videos are newer than any image.
        TestMediaStore.add(app.contentResolver, "anim.gif", "image/gif", "Downloads", 50)
        TestMediaStore.add(app.contentResolver, "clip1.mp4", "video/mp4", "Movies", 60)
        TestMediaStore.add(app.contentResolver, "clip2.mp4", "video/mp4", "Movies", 61)
        host = MediaPickerHost(app, AppDispatchers.instance)
        // From here LocalPickerProvider.handle reaches this host; closePicker clears it again.
        LocalPickerProvider.setPicker(host)
        // Composes the host's Content with the app as LocalContext; this composition is what
        // findByText searches and dump prints.
        screen = CompositionImpl.compose { _: Any?, _: Any? ->
            CompositionLocalProvider(LocalContext provides app) { host.Content() }
        }
    }

    @After
    fun closePicker() {
        // Unregisters the host before closing it, then disposes the composition and detaches the
        // artwork provider attached in openLibrary.
        LocalPickerProvider.clearPicker(host)
        host.close()
        screen.dispose()
        ArtworkSourceDelegate.detachProvider(access)
    }

    /**
     * Builds a multiple-selection request with a limit of 9 unless given. For example,
     * request(limit = 2) shows its confirm button as "OK (n/2)". A non-null kind also switches the
     * last-but-one constraint value.
     */
    private fun request(range: MediaPickerRange = MediaPickerRange.All, limit: Int = 9, kind: PhotoMediaKind? = null) = MediaPickerRequest(
        range,
        SelectionMode.Multiple(limit),
        MediaConstraints(null, null, null, null, null, null, false, false, false, false, null, null, kind, if (kind == null) 8191 else 4095, null),
        MediaPickerInitialSelection(emptyList()),
        PickerBehavior(true, SelectionStyle.Select, false, false, false),
        ResourceAccess.PlatformDefault,
    )

    /**
     * The coroutine runs on the main looper, which only advances while waitFor idles it. The
     * Deferred lets a test poll isCompleted and read the result.
     */
    private fun pick(request: MediaPickerRequest): Deferred<PickerResult> =
        CoroutineScope(Dispatchers.Main).async { LocalPickerProvider.handle(request) }

    /** Runs the main looper (and waits for the store's reads) until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Ten-second deadline for the whole wait.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each round runs all pending main-looper work, then tests the condition.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // On timeout the failure carries the awaited state and a dump of the screen.
            if (System.currentTimeMillis() > end) throw AssertionError("$what\n${screen.dump()}")
            // Sleeping leaves time for store reads running off the main thread.
            Thread.sleep(10)
        }
    }

    private fun shown(text: String) = screen.findByText(text) != null

    @Test
    fun listsTheLibraryAndHandsBackTwoPickedItems() {
        val screenSize = app.resources.configuration
        // 33 is the store's item count (30 images, 1 GIF, 2 videos). A viewport holding fewer at 4
        // columns means the library cannot fit on one page, so paging gets exercised.
        assertTrue(ViewportCapacity.computeCapacity(screenSize.screenWidthDp, screenSize.screenHeightDp, 4) < 33)
        val result = pick(request())
        // The oldest image is past the first page: it shows once the grid has loaded more.
        waitFor("every image, the GIF and the videos") { shown("img1.jpg") }
        // img30.jpg is the newest image, so it is on the first page.
        assertTrue(shown("img30.jpg") && shown("anim.gif") && shown("clip1.mp4"))

        // The title opens the album list; Movies lists its two videos only.
        val title = MediaPickerStrings2.forLocale(AppLocale.Default).gridView
        // The grid title's text for the default locale is what the test taps.
        assertTrue(screen.findByText(title)!!.performClick())
        waitFor("the album list") { shown("Movies") }
        assertTrue(screen.findByText("Movies")!!.performClick())
        // The album is open once a video is shown and the newest image is gone.
        waitFor("the Movies album") { shown("clip1.mp4") && !shown("img30.jpg") }

        // A tap on an item opens it in the preview, over the grid.
        assertTrue(screen.findByText("clip1.mp4")!!.performClick())
        // "2 / 2" is the preview's position for clip1.mp4 among the album's two items.
        waitFor("the preview") { shown("2 / 2") }
        assertTrue(screen.findByText("Close")!!.performClick())
        waitFor("the grid again") { !shown("2 / 2") }

        // The ":select" node is an item's selection control, apart from the tap that opens the
        // preview; clip2 is picked before clip1.
        assertTrue(screen.findByText("clip2.mp4:select")!!.performClick())
        assertTrue(screen.findByText("clip1.mp4:select")!!.performClick())
        // Two picked against the request's default limit of 9.
        waitFor("two picked") { shown("OK (2/9)") }
        assertTrue(screen.findByText("OK (2/9)")!!.performClick())
        waitFor("the result") { result.isCompleted }

        val selected = result.getCompleted() as PickerResult.Selected
        // The assets come back in the order they were tapped, not in grid order.
        assertEquals(listOf("clip2.mp4", "clip1.mp4"), selected.assets.map { it.displayName })
        // The picker closes with its result.
        waitFor("the picker closed") { !shown("clip1.mp4") }
    }

    @Test
    fun listsOnlyTheRequestedKind() {
        // The pick is left unanswered; only the listing is checked.
        pick(request(MediaPickerRange.Video))
        waitFor("the videos") { shown("clip1.mp4") && shown("clip2.mp4") }
        assertFalse(shown("img30.jpg") || shown("anim.gif"))

        // A newer request replaces the open one: GIFs only.
        pick(request(kind = PhotoMediaKind.Gif))
        // Done once the GIF shows and the videos from the earlier request are gone.
        waitFor("the GIF") { shown("anim.gif") && !shown("clip1.mp4") }
        assertFalse(shown("img30.jpg"))
    }

    @Test
    fun withoutAccessShowsTheGuideAndGoesOnOnceAllowed() {
        // Denied at the start, so the pick has to show the guide instead of the grid.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val strings = MediaPickerStrings2.forLocale(AppLocale.Default)
        pick(request())
        // The guide names all media access.
        waitFor("the permission guide") { shown(strings.permissionNameAll) }
        assertFalse(shown("img30.jpg"))
        answerPrompt(strings, PackageManager.PERMISSION_GRANTED)
        // Once granted, the grid replaces the guide.
        waitFor("the library") { shown("img30.jpg") && !shown(strings.permissionNameAll) }
    }

    @Test
    fun refusedAccessFailsThePickAndTheNextOneShowsTheSettingsGuide() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val strings = MediaPickerStrings2.forLocale(AppLocale.Default)
        val refused = pick(request())
        waitFor("the permission guide") { shown(strings.permissionNameAll) }
        answerPrompt(strings, PackageManager.PERMISSION_DENIED)
        waitFor("the result") { refused.isCompleted }
        // A refused prompt ends the pick as Failed with the Permission code, and the guide
        // disappears.
        assertEquals(ErrorCode.Permission, (refused.getCompleted() as PickerResult.Failed).code)
        assertFalse(shown(strings.permissionNameAll))

        // Refused for good: the guide now points to the system settings; "Not now" ends the pick.
        val later = pick(request())
        // A second pick after the refusal gets the settings guide rather than a new prompt.
        waitFor("the settings guide") { shown("Access is turned off") }
        assertTrue(screen.findByText("Not now")!!.performClick())
        waitFor("the result") { later.isCompleted }
        assertEquals(ErrorCode.Permission, (later.getCompleted() as PickerResult.Failed).code)
    }

    /** Taps the guide's allow action and answers the system prompt it opens. */
    private fun answerPrompt(strings: LocalizedStrings, answer: Int) {
        // Kept so that a new request can be told apart by identity (!==) from the one already on
        // record.
        val before = shadowOf(activity).lastRequestedPermission
        assertTrue((screen.findByText(strings.grantLibraryAccessText) ?: error(screen.dump())).performClick())
        waitFor("the system prompt") { shadowOf(activity).lastRequestedPermission !== before }
        val prompt = shadowOf(activity).lastRequestedPermission
        // Grants on the app before the result is delivered, so the picker's check after the answer
        // sees the access.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*prompt.requestedPermissions)
        // Every requested permission gets the same answer.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, IntArray(prompt.requestedPermissions.size) { answer })
    }

    @Test
    fun stopsAtTheSelectionLimit() {
        pick(request(limit = 2))
        waitFor("the library") { shown("img30.jpg") }
        // Three select taps against a limit of 2.
        for (name in listOf("img30.jpg", "img29.jpg", "img28.jpg")) screen.findByText("$name:select")!!.performClick()
        waitFor("two picked") { shown("OK (2/2)") }
        // The third stays out: only the first two carry a selection number.
        assertTrue(screen.findByText("img30.jpg")!!.texts().contains("1"))
        assertTrue(screen.findByText("img29.jpg")!!.texts().contains("2"))
        // The refused item carries no selection number at all.
        assertFalse(screen.findByText("img28.jpg")!!.texts().any { it == "1" || it == "2" || it == "3" })
    }
}
