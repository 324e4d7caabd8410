/*
 * Builds, once at class load, an ordered catalogue of GifPartitionTemplate presets that split a
 * frame into cells by ratio lists, and looks presets up by layout and cell count. The static block
 * fills a list builder, using createGridPreset for the equal grids and equalRatios for the evenly
 * split ratio lists, then turns it into presets. findPreset first maps a few variant layouts onto
 * a base layout, then walks presets in order and returns the first template whose layout and count
 * match. Insertion order therefore decides which preset wins when several share a layout and
 * count. INSTANCE serves as the receiver for the instance methods, both inside the static block
 * and for callers.
 */
package app.gif.editor;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import com.drarinex.fire.taltavio.editor.GifSameFrameContainers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class JigsawPresets {
    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * calls createGridPreset and equalRatios through it; moving it below the block would leave it
     * null there.
     */
    public static final JigsawPresets INSTANCE = new JigsawPresets();
    /**
     * The order of this list matters, because findPreset returns the first template that matches.
     */
    public static final List<GifPartitionTemplate> presets;
    public static final int presetCount;

    static {
        List templates = CollectionsKt.createListBuilder();
        // Adds single-row and single-column strips of 2 to 6 cells in pairs: grid_1_2, grid_2_1,
        // grid_1_3, grid_3_1 and so on. They come before every other template, so LeftRight with
        // count n finds grid_1_n and TopBottom with count n finds grid_n_1.
        for (int size = 2; size < 7; size++) {
            templates.add(INSTANCE.createGridPreset(1, size));
            templates.add(INSTANCE.createGridPreset(size, 1));
        }
        // Only 2x2 and 2x3 get the Grid layout and 3x2 gets GridVertical; createGridPreset gives
        // the rest a null layout, which findPreset can never match. Since 2x2 precedes 2x3, Grid
        // with count 4 yields grid_2_2 and Grid with count 6 yields grid_2_3.
        for (Pair pair : CollectionsKt.listOf(TuplesKt.to(2, 2), TuplesKt.to(3, 3), TuplesKt.to(2, 3), TuplesKt.to(3, 2), TuplesKt.to(2, 4), TuplesKt.to(4, 2), TuplesKt.to(3, 4), TuplesKt.to(4, 3), TuplesKt.to(4, 4), TuplesKt.to(5, 3), TuplesKt.to(6, 3))) {
            templates.add(INSTANCE.createGridPreset(((Number) pair.component1()).intValue(), ((Number) pair.component2()).intValue()));
        }
        // For each count from 2 to 6, adds one large cell beside count - 1 equal cells, in the
        // order left, right, top, bottom, giving twenty templates with ids such as left_2 or
        // bottom_6.
        for (int count = 2; count < 7; count++) {
            for (Pair pair : CollectionsKt.listOf(TuplesKt.to("left", GifJigsawLayout.LeftLarge), TuplesKt.to("right", GifJigsawLayout.RightLarge), TuplesKt.to("top", GifJigsawLayout.TopLarge), TuplesKt.to("bottom", GifJigsawLayout.BottomLarge))) {
                String prefix = (String) pair.component1();
                GifJigsawLayout layout = (GifJigsawLayout) pair.component2();
                // The large cell comes last for the right and bottom variants
                boolean largeLast = layout == GifJigsawLayout.RightLarge || layout == GifJigsawLayout.BottomLarge;
                String id = prefix + "_" + count;
                PartitionGroup group = PartitionGroup.Main;
                List mainRatios;
                // Example: count 4 with RightLarge gives id right_4, main ratios [1/3, 2/3] and
                // equalRatios(3), that is three cells of one third each.
                if (largeLast) {
                    mainRatios = CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3));
                } else {
                    mainRatios = CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d));
                }
                List<Double> equalRatios = INSTANCE.equalRatios(count - 1);
                // Throughout the static block, a container built with two lists carries the
                // trailing 12, and a template built without the Boolean argument carries the
                // trailing 224. Keep each number in step with its arguments when editing an entry.
                templates.add(new GifPartitionTemplate(id, group, count, layout, new GifSameFrameContainers(mainRatios, equalRatios, null, null, 12, null), null, null, null, 224, null));
            }
        }
        PartitionGroup topGridGroup = PartitionGroup.Main;
        // This is the only template that pairs Grid with count 3, so findPreset(Grid, 3) returns
        // it, as do RoundedGrid and FramedGrid with count 3.
        templates.add(new GifPartitionTemplate("grid_top_3", topGridGroup, 3, GifJigsawLayout.Grid, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(2), null, null, 12, null), null, null, null, 224, null));
        // This is likewise the only Grid match for count 5; its second and fourth lists hold 2 and
        // 3 cells, which add up to its count of 5.
        templates.add(new GifPartitionTemplate("grid_rows_5", PartitionGroup.Staggered, 5, GifJigsawLayout.Grid, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.FALSE, 96, null));
        for (Pair pair : CollectionsKt.listOf(TuplesKt.to("center_horizontal", GifJigsawLayout.CenterLargeHorizontal), TuplesKt.to("center_vertical", GifJigsawLayout.CenterLargeVertical))) {
            String id = (String) pair.component1();
            GifJigsawLayout layout = (GifJigsawLayout) pair.component2();
            PartitionGroup group = PartitionGroup.Main;
            // Quarter, half, quarter: the middle cell takes 0.5, and a container with only this
            // one list carries the trailing 14.
            List ratios = CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.5d), Double.valueOf(0.25d));
            templates.add(new GifPartitionTemplate(id, group, 3, layout, new GifSameFrameContainers(ratios, null, null, null, 14, null), null, null, null, 224, null));
        }
        // Four-cell staggered layouts: the second list puts 2/3 first and the fourth puts it last,
        // so the wide cell switches sides between the two bands.
        for (Pair pair : CollectionsKt.listOf(TuplesKt.to("staggered_rows", GifJigsawLayout.StaggeredRows), TuplesKt.to("staggered_columns", GifJigsawLayout.StaggeredColumns))) {
            String id = (String) pair.component1();
            GifJigsawLayout layout = (GifJigsawLayout) pair.component2();
            PartitionGroup group = PartitionGroup.Staggered;
            List<Double> equalRatios = INSTANCE.equalRatios(2);
            List firstRatios = CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d));
            List secondRatios = CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3));
            // The Boolean comes out TRUE only for StaggeredColumns and FALSE for StaggeredRows.
            templates.add(new GifPartitionTemplate(id, group, 4, layout, new GifSameFrameContainers(equalRatios, firstRatios, null, secondRatios, 4, null), null, null, Boolean.valueOf(layout == GifJigsawLayout.StaggeredColumns), 96, null));
        }
        PartitionGroup mainGroup = PartitionGroup.Main;
        // Close-ups give 0.75 to the side named in the id and 0.25 to the other. From here on, the
        // Boolean is TRUE for left, right and column entries and FALSE for top, bottom and row
        // entries, and giving it pairs with the trailing 96.
        templates.add(new GifPartitionTemplate("left_close_up", mainGroup, 2, GifJigsawLayout.LeftCloseUp, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(0.75d), Double.valueOf(0.25d)), null, null, null, 14, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("right_close_up", mainGroup, 2, GifJigsawLayout.RightCloseUp, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.75d)), null, null, null, 14, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("top_close_up", mainGroup, 2, GifJigsawLayout.TopCloseUp, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(0.75d), Double.valueOf(0.25d)), null, null, null, 14, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("bottom_close_up", mainGroup, 2, GifJigsawLayout.BottomCloseUp, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.75d)), null, null, null, 14, null), null, null, Boolean.FALSE, 96, null));
        // The wide column takes 0.5 at the side named in the id, and the other two columns take
        // 0.25 each.
        templates.add(new GifPartitionTemplate("left_wide_columns", mainGroup, 3, GifJigsawLayout.LeftWideColumns, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(0.5d), Double.valueOf(0.25d), Double.valueOf(0.25d)), null, null, null, 14, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("right_wide_columns", mainGroup, 3, GifJigsawLayout.RightWideColumns, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.25d), Double.valueOf(0.5d)), null, null, null, 14, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("top_wide_rows", mainGroup, 3, GifJigsawLayout.TopWideRows, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(0.5d), Double.valueOf(0.25d), Double.valueOf(0.25d)), null, null, null, 14, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("bottom_wide_rows", mainGroup, 3, GifJigsawLayout.BottomWideRows, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.25d), Double.valueOf(0.5d)), null, null, null, 14, null), null, null, Boolean.FALSE, 96, null));
        // From here on, each container passes three lists and carries the trailing 4. Its first
        // list has two entries, and the count equals the lengths of the second and fourth lists
        // added together: here 2 + 1 = 3, and for left_half 1 + 2 = 3.
        templates.add(new GifPartitionTemplate("bottom_half", mainGroup, 3, GifJigsawLayout.BottomHalf, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(1), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("left_half", mainGroup, 3, GifJigsawLayout.LeftHalf, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(1), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("right_half", mainGroup, 3, GifJigsawLayout.RightHalf, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(1), 4, null), null, null, Boolean.TRUE, 96, null));
        PartitionGroup staggeredGroup = PartitionGroup.Staggered;
        GifJigsawLayout reverseRowsLayout = GifJigsawLayout.ReverseStaggeredRows;
        // Mirrors staggered_rows by swapping its second and fourth lists, so the wide cell starts
        // on the other side.
        templates.add(new GifPartitionTemplate("reverse_staggered_rows", staggeredGroup, 4, reverseRowsLayout, new GifSameFrameContainers(INSTANCE.equalRatios(2), CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), null, CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), 4, null), null, null, Boolean.FALSE, 96, null));
        GifJigsawLayout reverseColumnsLayout = GifJigsawLayout.ReverseStaggeredColumns;
        templates.add(new GifPartitionTemplate("reverse_staggered_columns", staggeredGroup, 4, reverseColumnsLayout, new GifSameFrameContainers(INSTANCE.equalRatios(2), CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), null, CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), 4, null), null, null, Boolean.TRUE, 96, null));
        // The emphasized band takes 2/3 through the first list, listed first for top and left and
        // last for bottom and right; the two equal halves give 2 + 2 = 4 cells.
        templates.add(new GifPartitionTemplate("top_emphasis4", mainGroup, 4, GifJigsawLayout.TopEmphasis4, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("bottom_emphasis4", mainGroup, 4, GifJigsawLayout.BottomEmphasis4, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("left_emphasis4", mainGroup, 4, GifJigsawLayout.LeftEmphasis4, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("right_emphasis4", mainGroup, 4, GifJigsawLayout.RightEmphasis4, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.TRUE, 96, null));
        // Six-cell emphasis: three equal cells in each band give 3 + 3 = 6.
        templates.add(new GifPartitionTemplate("top_emphasis6", mainGroup, 6, GifJigsawLayout.TopEmphasis6, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("bottom_emphasis6", mainGroup, 6, GifJigsawLayout.BottomEmphasis6, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("left_emphasis6", mainGroup, 6, GifJigsawLayout.LeftEmphasis6, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("right_emphasis6", mainGroup, 6, GifJigsawLayout.RightEmphasis6, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.TRUE, 96, null));
        // first_wide and second_wide decide which entry of the first list gets 2/3; the plain
        // variants use equalRatios(2) instead. Each has 2 + 3 = 5 cells.
        templates.add(new GifPartitionTemplate("top_two_bottom_three_first_wide", mainGroup, 5, GifJigsawLayout.TopTwoBottomThreeFirstWide, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("top_two_bottom_three_second_wide", mainGroup, 5, GifJigsawLayout.TopTwoBottomThreeSecondWide, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("top_three_bottom_two", mainGroup, 5, GifJigsawLayout.TopThreeBottomTwo, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("top_three_bottom_two_first_wide", mainGroup, 5, GifJigsawLayout.TopThreeBottomTwoFirstWide, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("top_three_bottom_two_second_wide", mainGroup, 5, GifJigsawLayout.TopThreeBottomTwoSecondWide, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("left_two_right_three", mainGroup, 5, GifJigsawLayout.LeftTwoRightThree, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("left_two_right_three_first_wide", mainGroup, 5, GifJigsawLayout.LeftTwoRightThreeFirstWide, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("left_two_right_three_second_wide", mainGroup, 5, GifJigsawLayout.LeftTwoRightThreeSecondWide, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(3), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("left_three_right_two", mainGroup, 5, GifJigsawLayout.LeftThreeRightTwo, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("left_three_right_two_first_wide", mainGroup, 5, GifJigsawLayout.LeftThreeRightTwoFirstWide, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(2.0d / 3), Double.valueOf(1 / 3.0d)), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("left_three_right_two_second_wide", mainGroup, 5, GifJigsawLayout.LeftThreeRightTwoSecondWide, new GifSameFrameContainers(CollectionsKt.listOf(Double.valueOf(1 / 3.0d), Double.valueOf(2.0d / 3)), INSTANCE.equalRatios(3), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.TRUE, 96, null));
        // Two cells against four, 2 + 4 = 6, in equal shares within each band.
        templates.add(new GifPartitionTemplate("top_two_bottom_four", mainGroup, 6, GifJigsawLayout.TopTwoBottomFour, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(4), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("top_four_bottom_two", mainGroup, 6, GifJigsawLayout.TopFourBottomTwo, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(4), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.FALSE, 96, null));
        templates.add(new GifPartitionTemplate("left_two_right_four", mainGroup, 6, GifJigsawLayout.LeftTwoRightFour, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(2), null, INSTANCE.equalRatios(4), 4, null), null, null, Boolean.TRUE, 96, null));
        templates.add(new GifPartitionTemplate("left_four_right_two", mainGroup, 6, GifJigsawLayout.LeftFourRightTwo, new GifSameFrameContainers(INSTANCE.equalRatios(2), INSTANCE.equalRatios(4), null, INSTANCE.equalRatios(2), 4, null), null, null, Boolean.TRUE, 96, null));
        GifJigsawLayout rowsSixLayout = GifJigsawLayout.StaggeredRowsSix;
        // Each band holds three cells with the half-width cell at opposite ends, giving 3 + 3 = 6;
        // the reverse variants swap the two lists.
        templates.add(new GifPartitionTemplate("staggered_rows_six", staggeredGroup, 6, rowsSixLayout, new GifSameFrameContainers(INSTANCE.equalRatios(2), CollectionsKt.listOf(Double.valueOf(0.5d), Double.valueOf(0.25d), Double.valueOf(0.25d)), null, CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.25d), Double.valueOf(0.5d)), 4, null), null, null, Boolean.FALSE, 96, null));
        GifJigsawLayout reverseRowsSixLayout = GifJigsawLayout.ReverseStaggeredRowsSix;
        templates.add(new GifPartitionTemplate("reverse_staggered_rows_six", staggeredGroup, 6, reverseRowsSixLayout, new GifSameFrameContainers(INSTANCE.equalRatios(2), CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.25d), Double.valueOf(0.5d)), null, CollectionsKt.listOf(Double.valueOf(0.5d), Double.valueOf(0.25d), Double.valueOf(0.25d)), 4, null), null, null, Boolean.FALSE, 96, null));
        GifJigsawLayout columnsSixLayout = GifJigsawLayout.StaggeredColumnsSix;
        templates.add(new GifPartitionTemplate("staggered_columns_six", staggeredGroup, 6, columnsSixLayout, new GifSameFrameContainers(INSTANCE.equalRatios(2), CollectionsKt.listOf(Double.valueOf(0.5d), Double.valueOf(0.25d), Double.valueOf(0.25d)), null, CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.25d), Double.valueOf(0.5d)), 4, null), null, null, Boolean.TRUE, 96, null));
        GifJigsawLayout reverseColumnsSixLayout = GifJigsawLayout.ReverseStaggeredColumnsSix;
        templates.add(new GifPartitionTemplate("reverse_staggered_columns_six", staggeredGroup, 6, reverseColumnsSixLayout, new GifSameFrameContainers(INSTANCE.equalRatios(2), CollectionsKt.listOf(Double.valueOf(0.25d), Double.valueOf(0.25d), Double.valueOf(0.5d)), null, CollectionsKt.listOf(Double.valueOf(0.5d), Double.valueOf(0.25d), Double.valueOf(0.25d)), 4, null), null, null, Boolean.TRUE, 96, null));
        // Turns the builder into the list that findPreset and getPresets serve.
        presets = CollectionsKt.build(templates);
        presetCount = 8;
    }

    /**
     * Returns count copies of 1.0 / count, so 3 gives three entries near 0.333 whose
     * floating-point sum may miss 1 in the last bit. A count of 0 gives an empty list, and a
     * negative count makes the ArrayList constructor throw IllegalArgumentException.
     */
    public final List<Double> equalRatios(int count) {
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            arrayList.add(Double.valueOf(1.0d / count));
        }
        return arrayList;
    }

    /**
     * Resolves a layout and cell count to a catalogue template, or null when no entry fits. Grid
     * with count 2 is the one case answered by id instead of by layout.
     */
    public final GifPartitionTemplate findPreset(GifJigsawLayout layout, int count) {
        // A null layout throws here, which is also why grid templates that have a null layout can
        // never be returned.
        Intrinsics.checkNotNullParameter(layout, "layout");
        // ThreeColumns and ThreeRows answer only for three cells. Any other count returns null
        // before the mapping below can turn them into LeftRight or TopBottom, where count 4 would
        // otherwise find grid_1_4.
        if ((layout == GifJigsawLayout.ThreeColumns || layout == GifJigsawLayout.ThreeRows) && count != 3) {
            return null;
        }
        // Variant layouts share the presets of their base layout
        switch (layout) {
            case RoundedGrid:
            case FramedGrid:
                layout = GifJigsawLayout.Grid;
                break;
            case ThreeColumns:
                layout = GifJigsawLayout.LeftRight;
                break;
            case ThreeRows:
                layout = GifJigsawLayout.TopBottom;
                break;
            default:
                break;
        }
        // No template pairs Grid with count 2, so this returns the one-row strip grid_1_2 even
        // though its layout is LeftRight. RoundedGrid and FramedGrid with count 2 arrive here too
        // after the mapping.
        if (layout == GifJigsawLayout.Grid && count == 2) {
            for (GifPartitionTemplate template : presets) {
                if (Intrinsics.areEqual(template.getId(), "grid_1_2")) {
                    return template;
                }
            }
            // Reached only if grid_1_2 is missing from presets; the first loop of the static block
            // always adds it, so removing that entry would make two-cell grid lookups throw
            // instead of returning null.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // A linear scan in catalogue order, for example (LeftLarge, 3) gives left_3 and (Grid, 6)
        // gives grid_2_3, while (Grid, 9) gives null because grid_3_3 has no layout.
        Iterator<GifPartitionTemplate> iterator = presets.iterator();
        while (iterator.hasNext()) {
            GifPartitionTemplate template = iterator.next();
            if (template.getLayout() == layout && template.getCount() == count) {
                return template;
            }
        }
        return null;
    }

    public final List<GifPartitionTemplate> getPresets() {
        return presets;
    }

    /**
     * Builds an evenly divided rows-by-columns template in the Equal group, with a count of rows *
     * columns and an id of the form grid_rows_columns.
     */
    public final GifPartitionTemplate createGridPreset(int rows, int columns) {
        GifJigsawLayout gridLayout;
        boolean valid = false;
        // Both sides must lie in 1..6 and the grid must hold at least two cells, so (1, 1) and (7,
        // 2) are rejected with IllegalArgumentException.
        if (1 <= rows && rows < 7 && 1 <= columns && columns < 7 && rows * columns > 1) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Layout is chosen in order: a single row gives LeftRight and a single column gives
        // TopBottom, so (1, 3) is LeftRight even though its columns lie in the Grid range.
        if (rows == 1) {
            gridLayout = GifJigsawLayout.LeftRight;
        } else if (columns == 1) {
            gridLayout = GifJigsawLayout.TopBottom;
        } else if (rows == 2 && 2 <= columns && columns < 4) {
            gridLayout = GifJigsawLayout.Grid;
        } else {
            // Only 3x2 reaches GridVertical; other shapes such as 4x4 or 2x4 get a null layout.
            gridLayout = (rows == 3 && columns == 2) ? GifJigsawLayout.GridVertical : null;
        }
        // Example (2, 3): count 6, first list three thirds for the columns, second list [0.5, 0.5]
        // for the rows. Example (4, 1): the single column uses equalRatios(4) first and an empty
        // second list. The row and column counts are passed with the trailing 128.
        return new GifPartitionTemplate("grid_" + rows + "_" + columns, PartitionGroup.Equal, rows * columns, gridLayout, new GifSameFrameContainers(equalRatios(columns == 1 ? rows : columns), (rows <= 1 || columns <= 1) ? CollectionsKt.emptyList() : equalRatios(rows), null, null, 12, null), Integer.valueOf(rows), Integer.valueOf(columns), null, 128, null);
    }
}
