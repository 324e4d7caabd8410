/*
 * Drives the editor's controller with events: the tool whose registry entry has the "split" output
 * suffix, one GIF source and 2x2 split settings, then starts a run and completes it. The first
 * test expects the completed state to carry all four tile paths, the first one as the main output.
 * The second starts a run, selects the tool and source again and starts a second run. It then
 * expects the first run's late result to be refused, so the newer run stays running.
 */
package com.drarinex.fire.taltavio.editor

import app.gif.editor.GifSourceFile
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.media.split.AspectRatio
import app.media.split.FitMode
import app.media.split.ImageFormat
import app.media.split.MediaSplitSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The editor's reducer for the media split tool: choosing the tool, a source and a grid, then finishing a run. */
@RunWith(RobolectricTestRunner::class)
class ObbeMexSplitSessionTest {
    private val gif = GifSourceFile("file:///in.gif", "in.gif", "image/gif", 100L, "/in.gif", null, "1", null, null,
        null, null, null)
    private val settings = MediaSplitSettings("custom", 2, 2, FitMode.Complete, AspectRatio.Original, 50, 50,
        ImageFormat.Gif, false, false, false, null)
    private val tiles = listOf("/out/in_01.gif", "/out/in_02.gif", "/out/in_03.gif", "/out/in_04.gif")

    private fun splitSession() = ObbeMexController(null).apply {
        // single() fails the test if no registry entry, or more than one, has the split suffix.
        handleEvent(EditorAction.SelectTool(ToolRegistry.tools.single { it.outputSuffix == "split" }.mediaKind))
        handleEvent(EditorAction.SelectSourceFiles(listOf(gif)))
        handleEvent(EditorAction.UpdateMediaSplit(settings))
    }

    @Test
    fun aSplitRunEndsWithEveryTileInTheSession() {
        val controller = splitSession()
        assertEquals(ToolId.GridSplit, controller.state.toolId)
        assertEquals(listOf(gif), controller.state.sourceFiles)
        assertEquals(settings, controller.state.mediaSplit)

        // startTask hands back the run that completeConversion later matches against; the !! fails
        // the test if this state cannot start a run.
        val run = controller.startTask(inputCount = 1)!!
        // The result names every tile and the first as the main output; completeConversion answers
        // true because this run is still the current one.
        assertTrue(controller.completeConversion(run, ObbeMexRunResult(tiles.first(), tiles, executionOperation = "MediaSplit")))

        val done = controller.state.runState as ExportState.ExportCompleted
        assertEquals(tiles, done.outputPaths)
        assertEquals(tiles.first(), done.outputPath)
    }

    @Test
    fun aLateResultFromARunBeforeAToolSwitchDoesNotFinishTheNewRun() {
        val controller = splitSession()
        val oldRun = controller.startTask(inputCount = 1)!!
        controller.handleEvent(EditorAction.SelectTool(ToolId.GridSplit))
        controller.handleEvent(EditorAction.SelectSourceFiles(listOf(gif)))
        val newRun = controller.startTask(inputCount = 1)!!

        // After the tool switch and the new start, the old run no longer matches, so completion is
        // refused and the running state keeps the new run's id.
        assertFalse(controller.completeConversion(oldRun, ObbeMexRunResult(tiles.first(), tiles)))

        assertEquals(newRun, (controller.state.runState as ExportState.ExportRunning).runId)
    }
}
