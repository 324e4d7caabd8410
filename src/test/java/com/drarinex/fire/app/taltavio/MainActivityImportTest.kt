/*
 * Checks that MainActivity.importAssets turns a content provider's SecurityException into a
 * permission failure. The resolver is rigged so opening the asset's URI throws, and the states the
 * import reports are collected in order.
 */
package com.drarinex.fire.app.taltavio

import android.net.Uri
import app.gif.ErrorCode
import app.gif.editor.GifMediaFilters
import app.gif.editor.SourceKind
import app.media.MediaType
import app.mediapicker.model.MediaAsset
import com.drarinex.fire.common.PhotoMediaKind
import com.drarinex.fire.taltavio.editor.ImportState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainActivity's import of picked assets, each resolved through ResolveSourceCoroutine. */
@RunWith(RobolectricTestRunner::class)
class MainActivityImportTest {
    @Test
    fun aSourceTheProviderRefusesEndsTheImportAsAPermissionFailure() = runBlocking {
        val uri = Uri.parse("content://media/external/images/media/7")
        // Every open of this URI throws, as a provider does when the app holds no grant.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { throw SecurityException("no grant") }
        val asset = MediaAsset(
            "7", uri.toString(), MediaType.Image, "image/png", "shot.png", 0L, null, 10L, 4, 4, 0L,
            PhotoMediaKind.Image, uri.toString(), null, null, "1", null, null,
        )
        val states = mutableListOf<ImportState>()
        // The activity is only constructed, not set up, and importAssets is called on it directly
        // with a still-image picker config.
        Robolectric.buildActivity(MainActivity::class.java).get()
            .importAssets(listOf(asset), { states += it }, GifMediaFilters.buildPickerConfig(SourceKind.StillImage, 1))
        // The last reported state must be a SelectionFailed; any other state fails the cast.
        assertEquals(ErrorCode.Permission, (states.last() as ImportState.SelectionFailed).code)
    }
}
