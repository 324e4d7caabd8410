/*
 * Composes GifSourceStatus for a default VideoToGif session, which has no source, and expects the
 * no-source message among its texts, with the composition's dump as the failure message.
 */
package app.taltavio.components

import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.gif.editor.ToolId
import com.drarinex.fire.taltavio.editor.ProjectDefaults
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The source status that a preview without a source shows (GifSourceStatus). */
@RunWith(RobolectricTestRunner::class)
class GifSourceStatusTest {
    @Test
    fun aSessionWithNoSourceSaysNoneIsSelected() {
        val status = CompositionImpl.composeKotlin {
            GifSourceStatusKt.GifSourceStatus(ProjectDefaults.defaultSession(ToolId.VideoToGif), Modifier, currentComposer, 0, 0)
        }
        assertNotNull(status.dump(), status.findByText("No source file selected yet."))
    }
}
