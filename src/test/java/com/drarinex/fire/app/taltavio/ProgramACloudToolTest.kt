package com.drarinex.fire.app.taltavio

import app.core.AppLocale
import app.gif.editor.ToolId
import app.taltavio.strings.GifStrings
import app.taltavio.strings.TaltaVioStrings
import app.ui.WidgetsKt
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Program A's cloud tools opened from the home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramACloudToolTest {
    /** The consent, unanswered before and after each test, as ProgramAStartTest keeps it. */
    @Before
    fun loadConsent() = ProgramAStartTest().loadConsent()

    @After
    fun forgetConsent() = ProgramAStartTest().forgetConsent()

    /**
     * Each of the five cloud tools opens from the home in place of the home, on its cloud task page; the AI stickers
     * tool's "change style" opens its style catalog.
     */
    @Test
    fun cloudToolsOpenFromHome() {
        val screen = ProgramAStartTest.startMainActivity()
        ProgramAStartTest.agree(screen)
        val cloudTools = listOf(
            ToolId.TransparentBackground, ToolId.ImageClarityRestore, ToolId.AiImageStyleTransfer,
            ToolId.AiImageToGif, ToolId.AiImageToStickers,
        )
        for (tool in cloudTools) {
            val title = TaltaVioStrings.INSTANCE.localizedToolTitle(tool, AppLocale.Default)
            assertTrue(title, screen.findByText(title)!!.performClick())
            ProgramAStartTest.idle()
            assertNotNull(tool.name + ":\n" + screen.dump(), screen.findByText("Cloud processing"))
            if (tool != ToolId.AiImageToStickers) {
                WidgetsKt.currentBackHandler!!.invoke()
                ProgramAStartTest.idle()
            }
        }

        assertTrue(screen.dump(), screen.findByText(GifStrings.forLocale(AppLocale.Default).aiStickerStyleChange)!!.performClick())
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Sticker styles"))
    }
}
