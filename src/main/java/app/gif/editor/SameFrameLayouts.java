/*
 * Chooses and applies grid layouts and visual styles for a project that places several images in
 * one frame. Layout lookups go through JigsawPresets.findPreset with the layout and image count.
 * When no preset matches, they fall back to the layout itself or to PartitionGroup.Extra.
 * compatibleLayouts filters, de-duplicates and sorts LAYOUTS. applyStyle and matchingStyle map
 * between SameFrameStyle values and the project's gap, margin, corner, background and transparency
 * settings. withLayout switches layout and, for some layouts, applies a style.
 */
package app.gif.editor;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class SameFrameLayouts {
    /**
     * Order matters: compatibleLayouts keeps the first layout for each preset key and its sort is
     * stable, so layouts in one partition group appear in this order.
     */
    public static final List LAYOUTS = CollectionsKt.listOf(new GifJigsawLayout[]{
            GifJigsawLayout.LeftRight, GifJigsawLayout.TopBottom, GifJigsawLayout.Grid,
            GifJigsawLayout.GridVertical, GifJigsawLayout.LeftLarge, GifJigsawLayout.RightLarge,
            GifJigsawLayout.TopLarge, GifJigsawLayout.BottomLarge,
            GifJigsawLayout.CenterLargeHorizontal, GifJigsawLayout.CenterLargeVertical,
            GifJigsawLayout.StaggeredRows, GifJigsawLayout.ReverseStaggeredRows,
            GifJigsawLayout.StaggeredColumns, GifJigsawLayout.ReverseStaggeredColumns,
            GifJigsawLayout.LeftCloseUp, GifJigsawLayout.RightCloseUp,
            GifJigsawLayout.TopCloseUp, GifJigsawLayout.BottomCloseUp,
            GifJigsawLayout.LeftWideColumns, GifJigsawLayout.RightWideColumns,
            GifJigsawLayout.TopWideRows, GifJigsawLayout.BottomWideRows,
            GifJigsawLayout.BottomHalf, GifJigsawLayout.LeftHalf, GifJigsawLayout.RightHalf,
            GifJigsawLayout.TopEmphasis4, GifJigsawLayout.BottomEmphasis4,
            GifJigsawLayout.LeftEmphasis4, GifJigsawLayout.RightEmphasis4,
            GifJigsawLayout.TopThreeBottomTwo, GifJigsawLayout.LeftTwoRightThree,
            GifJigsawLayout.LeftThreeRightTwo, GifJigsawLayout.TopTwoBottomThreeFirstWide,
            GifJigsawLayout.TopTwoBottomThreeSecondWide,
            GifJigsawLayout.TopThreeBottomTwoFirstWide,
            GifJigsawLayout.TopThreeBottomTwoSecondWide,
            GifJigsawLayout.LeftTwoRightThreeFirstWide,
            GifJigsawLayout.LeftTwoRightThreeSecondWide,
            GifJigsawLayout.LeftThreeRightTwoFirstWide,
            GifJigsawLayout.LeftThreeRightTwoSecondWide,
            GifJigsawLayout.TopTwoBottomFour, GifJigsawLayout.TopFourBottomTwo,
            GifJigsawLayout.LeftTwoRightFour, GifJigsawLayout.LeftFourRightTwo,
            GifJigsawLayout.TopEmphasis6, GifJigsawLayout.BottomEmphasis6,
            GifJigsawLayout.LeftEmphasis6, GifJigsawLayout.RightEmphasis6,
            GifJigsawLayout.StaggeredRowsSix, GifJigsawLayout.ReverseStaggeredRowsSix,
            GifJigsawLayout.StaggeredColumnsSix, GifJigsawLayout.ReverseStaggeredColumnsSix,
            GifJigsawLayout.Horizontal, GifJigsawLayout.Vertical,
            GifJigsawLayout.PictureInPicture, GifJigsawLayout.FloatingTopLeft,
            GifJigsawLayout.FloatingTopRight, GifJigsawLayout.FloatingBottomLeft,
            GifJigsawLayout.FloatingTopRow, GifJigsawLayout.FloatingBottomRow,
            GifJigsawLayout.FloatingCorners
    });

    /**
     * Returns the layout of the preset found for the current layout and instance count. With no
     * preset, or a preset whose layout is null, it returns the project's own layout.
     */
    public static final GifJigsawLayout effectiveLayout(GifSameFrameProject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        GifPartitionTemplate template = JigsawPresets.INSTANCE.findPreset(receiver.getLayout(), receiver.getInstances().size());
        GifJigsawLayout result;
        if (template != null) {
            result = template.getLayout();
            if (result != null) {
                return result;
            }
        }

        return receiver.getLayout();
    }

    /**
     * Same lookup as effectiveLayout, but returns the preset's partition group and defaults to
     * Extra.
     */
    public static final PartitionGroup slotKind2(GifJigsawLayout layout, int imageCount) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        GifPartitionTemplate template = JigsawPresets.INSTANCE.findPreset(layout, imageCount);
        PartitionGroup result;
        if (template != null) {
            result = template.getGroup();
            if (result != null) {
                return result;
            }
        }

        return PartitionGroup.Extra;
    }

    /** Layouts usable for the image count, one per preset id (or layout name), ordered by partition group. */
    public static final List compatibleLayouts(int imageCount) {
        Iterable iterable = LAYOUTS;
        ArrayList supported = new ArrayList<>();
        // Drops layouts that cannot hold imageCount images.
        for (Object element : iterable) {
            if (((GifJigsawLayout) element).supportsImageCount(imageCount)) {
                supported.add(element);
            }
        }

        HashSet seenKeys = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        Iterator iterator = supported.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            GifJigsawLayout layout = (GifJigsawLayout) element;
            GifPartitionTemplate template = JigsawPresets.INSTANCE.findPreset(layout, imageCount);
            String key;
            // Layouts that resolve to the same preset id count as one, and the first in LAYOUTS
            // wins. Without a preset id the enum name is the key, so such layouts are never
            // merged.
            if (template == null || (key = template.getId()) == null) {
                key = layout.name();
            }
            if (seenKeys.add(key)) {
                distinct.add(element);
            }
        }

        // Sorted by the ordinal of each layout's partition group; sortedWith is stable, so ties
        // keep their earlier order. findPreset runs again for every comparison.
        return CollectionsKt.sortedWith(distinct, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return kotlin.comparisons.ComparisonsKt.compareValues(SameFrameLayouts.slotKind2((GifJigsawLayout) first, imageCount).ordinal(), SameFrameLayouts.slotKind2((GifJigsawLayout) second, imageCount).ordinal());
            }
        });
    }

    /**
     * Returns the first style, in getEntries order, whose applyStyle result leaves gap, margin,
     * corner, background and transparency exactly as they are. The doubles are compared exactly,
     * and the result is null when no style matches.
     */
    public static final SameFrameStyle matchingStyle(GifSameFrameProject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Iterator iterator = SameFrameStyle.getEntries().iterator();

        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                GifSameFrameProject styled = SameFrameLayouts.applyStyle(receiver, (SameFrameStyle) candidate);
                if (receiver.getGapRatio() != styled.getGapRatio() || receiver.getMarginRatio() != styled.getMarginRatio()
                        || receiver.getCornerRatio() != styled.getCornerRatio()
                        || receiver.getBackgroundRgb() != styled.getBackgroundRgb()
                        || receiver.isTransparent() != styled.isTransparent()) {
                    continue;
                }
            } else {
                candidate = null;
            }

            return (SameFrameStyle) candidate;
        }
    }

    /**
     * Each style copies the project with fixed literal values, e.g. Rounded passes 0.02, 0.04 and
     * 0.04 as the ninth, tenth and seventeenth arguments. Framed also passes a background value
     * and uses a different mask.
     */
    public static final GifSameFrameProject applyStyle(GifSameFrameProject receiver, SameFrameStyle style) {
        GifSameFrameProject styled;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(style, "style");
        switch (style) {
            case Plain:
                styled = GifSameFrameProject.copy$default(receiver, null, 0L, null, null, 0.0, false, false, 0, 0.0, 0.0, 0, false, null, false, null, null, 0.0, 64767, null);
                break;
            case Rounded:
                styled = GifSameFrameProject.copy$default(receiver, null, 0L, null, null, 0.0, false, false, 0, 0.02, 0.04, 0, false, null, false, null, null, 0.04, 64767, null);
                break;
            case Framed:
                styled = GifSameFrameProject.copy$default(receiver, null, 0L, null, null, 0.0, false, false, 0, 0.03, 0.08, 16777215, false, null, false, null, null, 0.0, 61695, null);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return styled;
    }

    public static final GifSameFrameProject withLayout(GifSameFrameProject receiver, GifJigsawLayout value) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        // Picking the current or effective layout leaves the layout as it is and only copies the
        // project with the seventh argument set to true.
        if (value == receiver.getLayout() || value == SameFrameLayouts.effectiveLayout(receiver)) {
            return GifSameFrameProject.copy$default(receiver, null, 0L, null, null, 0.0, false, true, 0, 0.0, 0.0, 0, false, null, false, null, null, 0.0, 131007, null);
        } else {
            // Any other layout is passed as the fourth argument, along with the same true flag.
            GifSameFrameProject renderedProject = GifSameFrameProject.copy$default(receiver, null, 0L, null, value, 0.0, false, true, 0, 0.0, 0.0, 0, false, null, false, null, null, 0.0, 98231, null);
            // RoundedGrid and FramedGrid also apply the Rounded and Framed styles, so picking them
            // rewrites the style settings; other layouts keep the project's current style values.
            switch (value) {
                case RoundedGrid:
                    renderedProject = SameFrameLayouts.applyStyle(renderedProject, SameFrameStyle.Rounded);
                    break;
                case FramedGrid:
                    renderedProject = SameFrameLayouts.applyStyle(renderedProject, SameFrameStyle.Framed);
                    break;
                default:
                    break;
            }

            return renderedProject;
        }
    }
}
