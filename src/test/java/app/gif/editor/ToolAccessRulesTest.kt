package app.gif.editor

import app.obbemex.PayFeature
import com.drarinex.fire.taltavio.editor.ProjectDefaults
import com.drarinex.fire.taltavio.editor.copy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The editor's access rules: ToolActionPlanner's paywall checks as the delogo part, the image picker, the batch
 * list and the run dock call them, and which tools ToolRegistry.getAvailableTools shows on home.
 */
@RunWith(RobolectricTestRunner::class)
class ToolAccessRulesTest {
    private val planner = ToolActionPlanner.INSTANCE
    private fun tool(id: ToolId) = ToolRegistry.INSTANCE.findTool(id)
    private fun sources(n: Int) = List(n) { GifSourceFile("file:///s$it.gif", "s$it.gif", null, null, null, null, "", null, null, null, null, null, 4092, null) }
    private fun regions(n: Int) = List(n) { GifWatermarkRegion(it.toLong(), GifCropPixelRect(120, 80, it * 10, 0, 10, 10, 0)) }

    /** The delogo part's add-region check: a second region opens its own paywall for a free user; VIP stops at 5. */
    @Test
    fun watermarkRegionLimit() {
        assertTrue(planner.checkFrameCount(1, false).allowed)
        val free = planner.checkFrameCount(2, false)
        assertFalse(free.allowed)
        assertEquals(PayFeature.WatermarkRegionCount, free.paywallContext!!.capability)
        assertTrue(planner.checkFrameCount(5, true).allowed)
        val past = planner.checkFrameCount(6, true)
        assertFalse(past.allowed)
        assertNull(past.paywallContext)
    }

    /** The image picker's count check: ImageToGif takes 10 images free; the 11th needs VIP (whose cap is 100). */
    @Test
    fun imageCountLimit() {
        val imageToGif = tool(ToolId.ImageToGif)
        assertTrue(planner.checkCount(imageToGif, 10, false).allowed)
        val free = planner.checkCount(imageToGif, 11, false)
        assertFalse(free.allowed)
        assertEquals(PayFeature.ImageToGifCount, free.paywallContext!!.capability)
        assertTrue(planner.checkCount(imageToGif, 11, true).allowed)
        assertEquals(100, planner.getMaxCount(imageToGif, true))
    }

    /** The batch list's check: a second file on a batch tool needs VIP; a single-file tool is not asked. */
    @Test
    fun batchNeedsVipOnlyOnBatchTools() {
        val free = planner.checkBatch(tool(ToolId.GifCompress), 2, false)
        assertFalse(free.allowed)
        assertEquals(PayFeature.BatchProcessing, free.paywallContext!!.capability)
        assertTrue(planner.checkBatch(tool(ToolId.GifCompress), 2, true).allowed)
        assertTrue(planner.checkBatch(tool(ToolId.GifCrop), 2, false).allowed)
    }

    /** The run dock: a free remove-watermark run collects every paywall in check order; VIP runs with none. */
    @Test
    fun runRestrictionsForFreeAndVip() {
        val delogo = tool(ToolId.RemoveWatermark)
        val session = ProjectDefaults.defaultSession(ToolId.RemoveWatermark).copy(sourceFiles = sources(2), watermarkRegions = regions(2))
        val free = planner.buildRestrictions(delogo, session, false, null)
        assertFalse(free.isAllowed)
        assertEquals(listOf(PayFeature.WatermarkRegionCount, PayFeature.BatchProcessing), free.violations.map { it.capability })
        assertTrue(planner.buildRestrictions(delogo, session, true, null).isAllowed)
    }

    /** Output width: above the free 1000 px up to the VIP maximum needs VIP; 1000 itself is free. */
    @Test
    fun outputWidthAboveFreeMaximum() {
        val resize = tool(ToolId.GifResize)
        val session = ProjectDefaults.defaultSession(ToolId.GifResize)
        assertTrue(planner.buildRestrictions(resize, session.copy(outputWidthPx = 1000), false, null).isAllowed)
        val wide = planner.buildRestrictions(resize, session.copy(outputWidthPx = 1001), false, null)
        assertEquals(listOf(PayFeature.GifOutputWidth), wide.violations.map { it.capability })
    }

    /** Video to GIF: a trim longer than 15 s needs VIP; exactly 15 s is free. */
    @Test
    fun trimLongerThanFifteenSeconds() {
        val videoToGif = tool(ToolId.VideoToGif)
        val session = ProjectDefaults.defaultSession(ToolId.VideoToGif).copy(sourceFiles = sources(1))
        assertTrue(planner.buildRestrictions(videoToGif, session.copy(trimDurationMs = 15000L), false, null).isAllowed)
        val long = planner.buildRestrictions(videoToGif, session.copy(trimDurationMs = 15001L), false, null)
        assertEquals(PayFeature.MediaToGifDuration, long.firstViolation!!.capability)
    }

    /** Home toolbox: live photo tools need the device capability they name; without it they are not shown. */
    @Test
    fun toolsNeedTheirCapabilities() {
        fun shown(caps: Set<MediaActionType>) = ToolRegistry.INSTANCE.getAvailableTools(caps, emptySet<ToolId>(), emptySet<ToolId>())
            .flatMap { it.second }.map { it.mediaKind }
        val bare = shown(emptySet())
        assertFalse(bare.contains(ToolId.LivePhotoToGif))
        assertFalse(bare.contains(ToolId.GifToLivePhoto))
        assertTrue(bare.contains(ToolId.VideoToGif))
        val withImport = shown(setOf(MediaActionType.LivePhotoImport))
        assertTrue(withImport.contains(ToolId.LivePhotoToGif))
        assertFalse(withImport.contains(ToolId.GifToLivePhoto))
    }

    /** Home toolbox: pinned tools form the first section and leave their own; a hidden tool is gone, pinned or not. */
    @Test
    fun pinnedAndHiddenTools() {
        val sections = ToolRegistry.INSTANCE.getAvailableTools(emptySet<MediaActionType>(),
            setOf(ToolId.GifCrop, ToolId.VideoToGif, ToolId.RemoveWatermark), setOf(ToolId.RemoveWatermark))
        assertEquals(ToolCategory.Pinned, sections.first().first)
        assertEquals(listOf(ToolId.VideoToGif, ToolId.GifCrop), sections.first().second.map { it.mediaKind })
        val rest = sections.drop(1).flatMap { it.second }.map { it.mediaKind }
        assertFalse(rest.contains(ToolId.GifCrop))
        assertFalse(rest.contains(ToolId.VideoToGif))
        assertFalse(sections.flatMap { it.second }.any { it.mediaKind == ToolId.RemoveWatermark })
    }
}
