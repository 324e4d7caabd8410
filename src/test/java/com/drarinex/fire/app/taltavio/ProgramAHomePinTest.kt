package com.drarinex.fire.app.taltavio

import androidx.compose.runtime.CompositionImpl
import app.core.AppLocale
import app.core.Settings2
import app.taltavio.strings.GifStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home's pin editing (ToggleRowContent, InitialSourceSelector over PinnedToolsRepository): one tool is pinned for
 * free; a second pin asks for VIP (the pay sheet opens) and is not kept, as the user has not paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAHomePinTest {
    @Before
    fun loadConsent() = ProgramAStartTest().loadConsent()

    @After
    fun forgetConsent() = ProgramAStartTest().forgetConsent()

    @Test
    fun oneToolPinsFreeASecondOpensThePaySheet() {
        val screen = ProgramAStartTest.startMainActivity()
        ProgramAStartTest.agree(screen)
        val edit = GifStrings.forLocale(AppLocale.Default).getHomeEditPins()
        assertNotNull(screen.dump(), screen.findByText(edit))
        assertTrue(screen.findByText(edit)!!.performClick())
        ProgramAStartTest.idle()

        // In pin editing a tap pins the tool (its editor does not open): it moves to the pinned section and is saved.
        assertTrue(screen.findByText("Video to GIF")!!.performClick())
        await(screen) { Settings2.getString(PINNED_TOOLS, "") == "VideoToGif" && pinnedFirst(screen, "\"Video to GIF\"") }
        // Each tool is described by its pin action: the pinned one unpins.
        assertNotNull(screen.dump(), screen.findByText("Unpin \u201cVideo to GIF\u201d"))
        assertNotNull(screen.dump(), screen.findByText("Pin \u201cImages to GIF\u201d"))

        // A second pin is beyond the free one: the VIP pay sheet opens and the pins stay as they were.
        assertTrue(screen.findByText("Images to GIF")!!.performClick())
        await(screen) { screen.findByText("Upgrade now") != null }
        println("== Home pin editing, a second pin\n" + screen.dump())
        assertEquals("VideoToGif", Settings2.getString(PINNED_TOOLS, ""))
    }

    private fun pinnedFirst(screen: CompositionImpl, tool: String) =
        screen.dump().indexOf(tool) in 0 until screen.dump().indexOf("\"GIF conversion\"")

    private fun await(screen: CompositionImpl, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue(screen.dump(), System.currentTimeMillis() < deadline)
            ProgramAStartTest.idle()
            Thread.sleep(10)
        }
    }

    private companion object {
        const val PINNED_TOOLS = "taltavio.home.pinned_tool_ids"
    }
}
