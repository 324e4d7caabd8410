package app.gif.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarinex.fire.taltavio.editor.GifJigsawLayout;

import org.junit.Test;

/** The same-frame tool's layout picker: which layouts take how many sources, and the preset each gets. */
public class SameFrameLayoutPresetsJobTest {
    @Test
    public void presetsFollowLayoutAndSourceCount() {
        JigsawPresets presets = JigsawPresets.INSTANCE;
        assertEquals("grid_2_2", presets.findPreset(GifJigsawLayout.Grid, 4).getId());
        assertEquals("grid_top_3", presets.findPreset(GifJigsawLayout.Grid, 3).getId());
        // Two sources on a grid fall back to the side-by-side preset; rounded grids share it.
        assertEquals("grid_1_2", presets.findPreset(GifJigsawLayout.RoundedGrid, 2).getId());
        assertEquals("grid_1_3", presets.findPreset(GifJigsawLayout.ThreeColumns, 3).getId());
        assertNull(presets.findPreset(GifJigsawLayout.ThreeColumns, 4));
    }

    @Test
    public void layoutsAcceptOnlyTheSourceCountsTheyCanPlace() {
        assertTrue(GifJigsawLayout.Grid.supportsImageCount(4));
        assertFalse(GifJigsawLayout.ThreeRows.supportsImageCount(2));
        assertFalse(GifJigsawLayout.Horizontal.supportsImageCount(1));
        assertTrue(GifJigsawLayout.Vertical.supportsImageCount(6));
        // Floating corners: one background plus up to four windows.
        assertTrue(GifJigsawLayout.FloatingCorners.supportsImageCount(5));
        assertFalse(GifJigsawLayout.FloatingCorners.supportsImageCount(6));
        assertFalse(GifJigsawLayout.PictureInPicture.supportsImageCount(3));
    }
}
