package com.drarinex.fire.app.taltavio

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts program A as a user would see it and prints the Compose tree of each screen: the privacy consent, then,
 * after agree, the home toolbox, then the editor of the tool "Fix image extensions" tapped there. Run with the command in README.md (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramARunner {
    @Test
    fun run() {
        val screen = ProgramAStartTest.startMainActivity()
        println("== privacy consent\n" + screen.dump())
        ProgramAStartTest.agree(screen)
        println("== home toolbox\n" + screen.dump())
        screen.findByText("Fix image extensions")!!.performClick()
        ProgramAStartTest.idle()
        println("== Fix image extensions editor\n" + screen.dump())
    }
}
