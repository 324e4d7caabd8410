package app.taltavio.components

import androidx.compose.runtime.CompositionImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trim range's edge editors (GifTrimEndpointStepper under GifTrimRangeSelector). */
@RunWith(RobolectricTestRunner::class)
class GifTrimRangeSelectorTest {
    /** Without precise timing, a tap on an edge's fraction runs the selector's onEditorTimeClick (the VIP offer). */
    @Test
    fun tappingAnEdgesFractionRunsTheEditorTimeClick() {
        var clicks = 0
        val selector = CompositionImpl.composeKotlin {
            GifTrimRangeSelector(1000L, 3000L, 1000L, 5000L, emptyList(), false, false, false,
                onEditorTimeClick = { clicks++ }, onTrimRangeChange = { _, _ -> }, onPlayingTimeChange = {})
        }
        assertTrue(selector.dump(), selector.findByText(".000")!!.performClick())
        assertEquals(1, clicks)
    }
}
