/*
 * Picks a GIF in the app's own picker through the GIF tab's add-local flow and checks that a
 * byte-identical copy lands in filesDir/imports. It then deletes the record through the
 * delete-records action and waits for that copy file to disappear. Consent is loaded at the test's
 * start and forgotten in stop.
 */
package com.drarinex.fire.app.taltavio

import app.core.AppLocale
import app.media.picker.MediaPickerStrings2
import app.taltavio.strings.GifStrings
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * "My outputs" from the home: the GIF tab's "add local" → "From gallery" picks a GIF in the app's own picker, which is
 * imported (its copy under the app's imports) and listed; removing its record deletes the copy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAGalleryImportTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun aGifPickedFromTheGalleryIsImportedAndItsCopyGoesWithItsRecord() {
        ProgramAStartTest().loadConsent()
        val picks = MediaStorePicks(app)
        val gif = picks.stored("picked.gif", "image/gif", "-f", "lavfi", "-i", "color=c=red:size=32x24:rate=5", "-t", "0.4")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)

        val strings = GifStrings.forLocale(AppLocale.Default)
        val picker = MediaPickerStrings2.forLocale(AppLocale.Default)
        screen.tapWhenShown(strings.outputTabTitleGif())
        screen.tapWhenShown(picker.addLocal())
        screen.tapWhenShown(picker.fromGallery())
        picks.pick(screen, "picked.gif")
        // The wait requires both the copy on disk and the listed name before the copy is checked.
        picks.await("the import", screen) { File(app.filesDir, "imports").listFiles().orEmpty().isNotEmpty() && screen.findByText("picked.gif") != null }
        val copies = File(app.filesDir, "imports").listFiles().orEmpty()
        assertEquals(1, copies.size)
        assertTrue(gif.readBytes().contentEquals(copies[0].readBytes()))

        // The delete-records action is tapped twice, with picked.gif chosen between the taps, and
        // OK confirms.
        screen.tapWhenShown(strings.getOutputDeleteRecords())
        screen.tapWhenShown("picked.gif")
        screen.tapWhenShown(strings.getOutputDeleteRecords())
        screen.tapWhenShown("OK")
        // copies[0] was captured before the deletion, so it still names the removed copy's path.
        picks.await("the copy's removal", screen) { !copies[0].exists() }
        assertFalse(copies[0].exists())
    }
}
