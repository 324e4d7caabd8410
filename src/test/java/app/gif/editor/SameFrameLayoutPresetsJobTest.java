package app.gif.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarinex.fire.taltavio.editor.GifEditCommand;
import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import com.drarinex.fire.taltavio.editor.GifMediaFit;
import com.drarinex.fire.taltavio.editor.GifMediaFraming;
import com.drarinex.fire.taltavio.editor.GifSameFrameEditKt;
import com.drarinex.fire.taltavio.editor.GifSameFrameEnd;
import com.drarinex.fire.taltavio.editor.GifSameFrameInstance;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import com.drarinex.fire.taltavio.editor.GifSameFrameSourceStatus;

import java.util.List;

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

    @Test
    public void resetInstanceFitsTheCellWholeAgain() {
        // A zoomed, off-centre cell that fills its frame, turned once: the reset shows it whole and centred, still turned.
        GifSameFrameInstance cell = new GifSameFrameInstance(1L, new GifMediaFraming(GifMediaFit.Cover, 0.2, 0.3, 2.0, 1, false, false),
                0L, null, GifSameFrameEnd.Loop, null, GifSameFrameSourceStatus.Ready);
        GifSameFrameProject project = new GifSameFrameProject(List.of(cell), 0L, null, null, 0.0, false, false, 0, 0.0, 0.0, 0, false, null,
                false, null, null, 0.0, 131070, null);
        GifSameFrameSnapshot edited = GifSameFrameEditKt.applyEdit(new GifSameFrameSnapshot(project, List.of(), "out", NamingMode.SourceFile, "_", false),
                new GifEditCommand.ResetInstance(1L));
        assertEquals(new GifMediaFraming(GifMediaFit.Contain, 0.5, 0.5, 1.0, 1, false, false), edited.getProject().getInstances().get(0).getTransform());
    }
}
