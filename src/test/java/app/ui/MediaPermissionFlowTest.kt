/*
 * Runs the media permission flow against a Robolectric ComponentActivity.
 * MediaPermissionController holds the state, and the guide host renders it and sends button
 * actions back to handleAction on the main scope. The test asks once and answers the system prompt
 * with a denial. It then asks again to reach the settings guide, grants the media permissions
 * through the shadow application, and asks a third time.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.collectAsState
import app.core.MediaSource
import app.core.PermissionAction
import app.core.PermissionNeed
import app.core.PermissionRationaleAction
import app.core.PermissionRequestViewModel
import app.core.RationaleScene
import app.media.ArtworkSourceDelegate
import com.drarinex.fire.media.AndroidFireInjectMediaLibraryAccess
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The media permission flow on the device's runtime permissions: a missing permission shows the guide,
 * a refusal for good turns it into the settings guide, and a granted permission goes on to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPermissionFlowTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    /**
     * Built on the activity, so the request the guide starts can be read and answered through the
     * activity's shadow below.
     */
    private val access = AndroidFireInjectMediaLibraryAccess(activity)

    @Test
    fun deniedShowsTheGuideAndGrantedGoesOn() {
        // Attached here and detached in detach(), so the provider does not outlive the test.
        ArtworkSourceDelegate.attachProvider(access)
        val controller = MediaPermissionController(PermissionRequestViewModel())
        // Counts the calls from both onGranted paths; it must stay 0 until the permissions are
        // granted.
        var granted = 0
        val onAction: (PermissionRationaleAction) -> Unit = { action ->
            MainScope().launch { controller.handleAction(action, onGranted = { granted++ }, afterSettings = {}) }
        }
        val root = CompositionImpl.compose { c: Any?, _: Any? ->
            val snapshot = controller.state.collectAsState().value
            PermissionGuideComposables.MmPermissionGuideHost(snapshot, {}, onAction, null, c as Composer, 0, 8)
        }
        // Each ask requests the test scene and then idles, so the controller's state and the
        // composition settle before the checks.
        val ask = { controller.requestPermission(scene, 0, "limit", {}, { granted++ }); idle() }

        ask()
        assertNotNull(root.dump(), root.findByText("Pick photos"))
        // The system prompt opens; the user refuses and the system will not ask again.
        assertTrue(root.findByText("Allow")!!.performClick())
        idle()
        val prompt = shadowOf(activity).lastRequestedPermission
        // The reply reuses the request code and permission list taken from the shadow, with one
        // PERMISSION_DENIED for each permission.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
            IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        // After the refusal the first guide is gone, and the next ask shows the settings guide in
        // its place.
        assertNull(root.findByText("Pick photos"))
        ask()
        assertNotNull(root.dump(), root.findByText("Access is turned off"))
        assertEquals(0, granted)

        // Allowed in the system settings: the next ask goes straight on, with no guide.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // With both permissions granted, this ask calls onGranted directly and opens no guide, so
        // the count goes from 0 to 1.
        ask()
        assertEquals(1, granted)
        assertNull(root.findByText("Access is turned off"))
    }

    @After
    fun detach() = ArtworkSourceDelegate.detachProvider(access)

    /**
     * The scene offers RequestPermission, labelled Allow, which the test taps, and OpenSettings;
     * its title "Pick photos" is the text the first check looks for.
     */
    private val scene = RationaleScene(
        "media_picker_test", "choose_media", "Pick photos", "Photos and videos",
        PermissionNeed(MediaSource.MediaLibrary, "media_library", "Photos", "Picking media", "To list your photos", false, "No photos can be picked", listOf<String>()),
        listOf<String>(), listOf<String>(), listOf<String>(),
        listOf(
            PermissionRationaleAction(PermissionAction.RequestPermission, "Allow", null, 4, null),
            PermissionRationaleAction(PermissionAction.OpenSettings, "Settings", null, 4, null),
        ),
        false,
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
