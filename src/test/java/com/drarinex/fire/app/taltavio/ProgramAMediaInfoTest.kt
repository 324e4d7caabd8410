package com.drarinex.fire.app.taltavio

import app.ui.WidgetsKt
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * "View animation info" from the home: its page opens the app's picker, and the GIF picked there shows under the
 * page's top bar with the facts the platform's media analyzer reads (size, frames, duration, file size); back
 * returns home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAMediaInfoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val picks = MediaStorePicks(app)

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    @Test
    fun aPickedGifShowsItsFacts() {
        ProgramAStartTest().loadConsent()
        val gif = picks.stored("anim.gif", "image/gif", "-f", "lavfi", "-i", "testsrc=size=160x100:rate=10", "-t", "1.2")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)
        assertTrue(screen.findByText("View animation info")!!.performClick())
        picks.pick(screen, "anim.gif")
        picks.await("the GIF's facts", screen) { screen.findByText("Copy info") != null }
        for (fact in listOf("View animation info", "Back", "160 × 100", "12 frames", "1.2 s")) assertNotNull(fact + "\n" + screen.dump(), screen.findByText(fact))
        // The source card tells the file's size, as its "File size" row does.
        val size = screen.root.texts().single { it.endsWith(" (" + "%,d".format(gif.length()) + " bytes)") }.substringBefore(" (")
        assertNotNull(screen.dump(), screen.findByText("image/gif / $size"))

        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("animation editing"))
    }
}
