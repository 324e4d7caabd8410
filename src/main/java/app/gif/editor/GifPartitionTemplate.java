/*
 * Describes a partition template and computes, from weight lists, the rectangular cells a frame is
 * cut into. splitTemplate tries three plans in order: an explicit primary axis, then a
 * rows-by-columns grid, then a jigsaw layout. When none of these is set it falls back to a
 * two-level split into a top and a bottom piece. The cutting and reflecting are done by
 * caller-supplied split and mirror functions, so the same plan can run on any rect type.
 * defaultRects plugs in splitRect and mirrorRect over the unit square, with the template's own
 * default weights.
 */
package app.gif.editor;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import com.drarinex.fire.taltavio.editor.GifSameFrameContainers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GifPartitionTemplate {
    public final String templateId;

    public final PartitionGroup group;

    public final int count;

    public final GifJigsawLayout layout;

    public final GifSameFrameContainers defaults;

    public final Integer rows;

    public final Integer columns;

    public final Boolean primaryVertical;

    /**
     * id, group and defaults must be non-null, and Intrinsics throws on a null one; layout, rows,
     * columns and primaryVertical may be null, and which of them are set decides the branch
     * splitTemplate takes.
     */
    public GifPartitionTemplate(String id, PartitionGroup group, int count, GifJigsawLayout layout, GifSameFrameContainers defaults, Integer rows, Integer columns, Boolean primaryVertical) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(defaults, "defaults");
        this.templateId = id;
        this.group = group;
        this.count = count;
        this.layout = layout;
        this.defaults = defaults;
        this.rows = rows;
        this.columns = columns;
        this.primaryVertical = primaryVertical;
    }

    // Bits 32, 64 and 128 of mask leave rows, columns and primaryVertical unset.
    public GifPartitionTemplate(String id, PartitionGroup group, int count, GifJigsawLayout layout, GifSameFrameContainers defaults, Integer rows, Integer columns, Boolean primaryVertical, int mask, DefaultConstructorMarker marker) {
        this(id, group, count, layout, defaults, (mask & 32) != 0 ? null : rows, (mask & 64) != 0 ? null : columns, (mask & 128) != 0 ? null : primaryVertical);
    }

    public final String getId() {
        return templateId;
    }

    public final PartitionGroup getGroup() {
        return group;
    }

    public final int getCount() {
        return count;
    }

    public final GifJigsawLayout getLayout() {
        return layout;
    }

    public final GifSameFrameContainers getDefaults() {
        return defaults;
    }

    public final Integer getRows() {
        return rows;
    }

    public final Integer getColumns() {
        return columns;
    }

    public final Boolean getPrimaryVertical() {
        return primaryVertical;
    }

    /**
     * Works in unit coordinates; for example, with primaryVertical false and primary weights [0.5,
     * 0.5], the result is a top rect (0,0)-(1,0.5) and a bottom rect (0,0.5)-(1,1). Mask 2 with a
     * null state makes splitTemplateDefault substitute the defaults.
     */
    public final List defaultRects() {
        return splitTemplateDefault(this, new PartitionRect(0.0d, 0.0d, 1.0d, 1.0d), null,
                (rect, weights, horizontal) -> splitRect((PartitionRect) rect, (List) weights, (Boolean) horizontal),
                (rect, horizontal) -> mirrorRect((PartitionRect) rect, (Boolean) horizontal), 2, null);
    }

    /**
     * Bit 2 of mask means state was omitted, so the template's own defaults replace it; other bits
     * and marker are not read.
     */
    public static List splitTemplateDefault(GifPartitionTemplate gifPartitionTemplate, Object obj, GifSameFrameContainers state, kotlin.jvm.functions.Function3 split, Function2 mirror, int mask, Object marker) {
        if ((mask & 2) != 0) {
            state = gifPartitionTemplate.defaults;
        }
        return gifPartitionTemplate.splitTemplate(obj, state, split, mirror);
    }

    public final List splitTemplate(Object obj, GifSameFrameContainers state, kotlin.jvm.functions.Function3 split, Function2 mirror) {
        List list;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(split, "split");
        Intrinsics.checkNotNullParameter(mirror, "mirror");
        final Boolean bool = this.primaryVertical;
        if (bool != null) {
            boolean vertical = bool.booleanValue();
            // The primary split must yield at least two pieces, because the second level reads
            // pieces 0 and 1. The next line checks this template's defaults, not the state passed
            // in. When secondary is non-empty, piece 0 is cut by secondary and piece 1 by tertiary
            // along the crossing axis, and the lists are joined, so pieces past the second are
            // dropped.
            List myIndices = (List) split.invoke(obj, state.getPrimary(), bool);
            return !this.defaults.getSecondary().isEmpty() ? CollectionsKt.plus((Collection) split.invoke(myIndices.get(0), state.getSecondary(), Boolean.valueOf(!vertical)), (Iterable) split.invoke(myIndices.get(1), state.getTertiary(), Boolean.valueOf(!vertical))) : myIndices;
        }
        if (this.rows != null && this.columns != null) {
            Integer num = this.rows;
            // A single row: primary weights cut the frame across x into side-by-side cells.
            if (num != null && num.intValue() == 1) {
                return (List) split.invoke(obj, state.getPrimary(), Boolean.TRUE);
            }
            final Integer num2 = this.columns;
            // Neither dimension is 1: secondary weights cut the frame into rows top to bottom,
            // then each row is cut across x by the same primary weights. Cells come out row by
            // row, left to right; for example, secondary [0.5, 0.5] and primary [0.5, 0.5] give
            // four quarter cells in reading order.
            if (num2 == null || num2.intValue() != 1) {
                List myFox = (List) split.invoke(obj, state.getSecondary(), Boolean.FALSE);
                final ArrayList arrayList = new ArrayList();
                for (final Object obj2 : myFox) {
                    CollectionsKt.addAll(arrayList, (Iterable) split.invoke(obj2, state.getPrimary(), Boolean.TRUE));
                }
                return arrayList;
            }
            // A single column: primary weights stack cells top to bottom.
            return (List) split.invoke(obj, state.getPrimary(), Boolean.FALSE);
        }
        // A missing layout takes the default split.
        switch (this.layout == null ? -1 : WhenMappings.$SwitchMap$com$lqw$fire$taltavio$editor$GifJigsawLayout[this.layout.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
                // Left and right layouts cut across x first, top and bottom down y. Right and
                // bottom are built with reversed primary weights and then mirrored.
                boolean horizontal = this.layout == GifJigsawLayout.LeftLarge || this.layout == GifJigsawLayout.RightLarge;
                boolean mirrored = this.layout == GifJigsawLayout.RightLarge || this.layout == GifJigsawLayout.BottomLarge;
                List primaryList = state.getPrimary();
                if (mirrored) {
                    primaryList = CollectionsKt.reversed(primaryList);
                }
                List myNum = (List) split.invoke(obj, primaryList, Boolean.valueOf(horizontal));
                // The first piece stays whole and the second is cut by secondary along the
                // crossing axis, so the whole piece always comes first in the list.
                List lx_reverse_axis = CollectionsKt.plus(CollectionsKt.listOf(myNum.get(0)), (Iterable) split.invoke(myNum.get(1), state.getSecondary(), !horizontal));
                if (!mirrored) {
                    return lx_reverse_axis;
                }
                final ArrayList mirroredList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lx_reverse_axis, 10));
                // Example for RightLarge with primary [0.6, 0.4] on the unit square: the reversed
                // weights give pieces at x 0 to 0.4 (whole) and 0.4 to 1 (cut). Mirroring maps
                // them to 0.6 to 1 and 0 to 0.6, so the whole piece, 0.4 wide, sits on the right.
                for (final Object item : lx_reverse_axis) {
                    mirroredList.add(mirror.invoke(item, horizontal));
                }
                return mirroredList;
            case 5:
            case 6:
                // Needs at least three primary weights; the pieces are reordered middle, first,
                // last, so the centre piece is listed first. The cut runs across x for
                // CenterLargeHorizontal and down y for CenterLargeVertical.
                List list2 = (List) split.invoke(obj, state.getPrimary(), Boolean.valueOf(this.layout == GifJigsawLayout.CenterLargeHorizontal));
                return CollectionsKt.listOf(new Object[]{list2.get(1), list2.get(0), list2.get(2)});
            default:
                // Primary weights cut the frame into a top and a bottom piece. With count 3 the
                // top stays whole and the bottom is cut across x by secondary; otherwise the top
                // is cut by secondary and the bottom by tertiary, both across x.
                List myNum2 = (List) split.invoke(obj, state.getPrimary(), Boolean.FALSE);
                if (this.count == 3) {
                    list = CollectionsKt.plus(CollectionsKt.listOf(myNum2.get(0)), (Iterable) split.invoke(myNum2.get(1), state.getSecondary(), Boolean.TRUE));
                } else {
                    list = CollectionsKt.plus((Collection) split.invoke(myNum2.get(0), state.getSecondary(), Boolean.TRUE), (Iterable) split.invoke(myNum2.get(1), state.getTertiary(), Boolean.TRUE));
                }
                return list;
        }
    }

    /**
     * Cuts rect into one slice per weight, along x when z is true and down y otherwise; weights
     * are fractions of the rect's size, accumulated from its start edge. An empty weight list
     * yields an empty result.
     */
    public static final List splitRect(PartitionRect rect, List weights, boolean z) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(weights, "weights");
        final ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(weights, 10));
        double cumulative = 0.0d;
        int nextIndex = 0;
        for (final Object item : weights) {
            int index = nextIndex;
            nextIndex++;
            // A negative index means the count passed Integer.MAX_VALUE, and throwIndexOverflow
            // raises an exception in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            double weight = ((Number) item).doubleValue();
            // The last slice always ends at fraction 1.0 whatever its weight, so rounding in the
            // sum leaves no gap. For example, weights [0.3, 0.7] on a rect spanning x 0.2 to 0.6
            // give slices 0.2 to 0.32 and 0.32 to 0.6.
            double next = index == CollectionsKt.getLastIndex(weights) ? 1.0d : cumulative + weight;
            PartitionRect it = z ? new PartitionRect(rect.getLeft() + (rect.getRight() - rect.getLeft()) * cumulative, rect.getTop(), rect.getLeft() + (rect.getRight() - rect.getLeft()) * next, rect.getBottom()) : new PartitionRect(rect.getLeft(), rect.getTop() + (rect.getBottom() - rect.getTop()) * cumulative, rect.getRight(), rect.getTop() + (rect.getBottom() - rect.getTop()) * next);
            result.add(it);
            cumulative = next;
        }
        return result;
    }

    public static final PartitionRect mirrorRect(PartitionRect rect, boolean z) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Reflects within the 0 to 1 range. With z true, the new left is 1 minus the old right and
        // the new right is 1 minus the old left, so x 0.1 to 0.4 becomes 0.6 to 0.9. With z false,
        // top and bottom are reflected the same way.
        return z ? PartitionRect.copyWithDefaults(rect, 1.0d - rect.getRight(), 0.0d, 1.0d - rect.getLeft(), 0.0d, 10, null) : PartitionRect.copyWithDefaults(rect, 0.0d, 1.0d - rect.getBottom(), 0.0d, 1.0d - rect.getTop(), 5, null);
    }

    @Override
    public String toString() {
        return "GifPartitionTemplate(id=" + this.templateId + ", group=" + this.group + ", count=" + this.count + ", layout=" + this.layout + ", defaults=" + this.defaults + ", rows=" + this.rows + ", columns=" + this.columns + ", primaryVertical=" + this.primaryVertical + ")";
    }

    @Override
    public int hashCode() {
        // The nullable fields layout, rows, columns and primaryVertical count as 0 when null, and
        // are mixed in the same order that equals compares them.
        int result = this.templateId.hashCode();
        int result2 = ((((result * 31) + this.group.hashCode()) * 31) + Integer.hashCode(this.count)) * 31;
        GifJigsawLayout gifJigsawLayout = this.layout;
        int hashCode = (((((result2 + (gifJigsawLayout == null ? 0 : gifJigsawLayout.hashCode())) * 31) + this.defaults.hashCode()) * 31) + (this.rows == null ? 0 : this.rows.hashCode())) * 31;
        Integer num = this.columns;
        int hashCode2 = ((hashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.primaryVertical != null ? this.primaryVertical.hashCode() : 0);
        return hashCode2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifPartitionTemplate)) {
            return false;
        }
        GifPartitionTemplate that = (GifPartitionTemplate) other;
        if (!Intrinsics.areEqual(this.templateId, that.templateId)) {
            return false;
        }
        if (this.group != that.group) {
            return false;
        }
        if (this.count != that.count) {
            return false;
        }
        // Reference comparison suffices for enum constants and also lets two null layouts match.
        if (this.layout != that.layout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaults, that.defaults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rows, that.rows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.columns, that.columns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryVertical, that.primaryVertical)) {
            return false;
        }
        return true;
    }

    // Maps each layout to the case number used in splitTemplate.
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$com$lqw$fire$taltavio$editor$GifJigsawLayout;

        static {
            // Slots for constants not assigned here stay 0, which sends them to the default branch
            // in splitTemplate. Each assignment sits in its own try, so a constant absent at run
            // time leaves its slot 0 rather than failing class setup.
            int[] is = new int[GifJigsawLayout.values().length];
            try {
                is[GifJigsawLayout.LeftLarge.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[GifJigsawLayout.RightLarge.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[GifJigsawLayout.TopLarge.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[GifJigsawLayout.BottomLarge.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                is[GifJigsawLayout.CenterLargeHorizontal.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                is[GifJigsawLayout.CenterLargeVertical.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$lqw$fire$taltavio$editor$GifJigsawLayout = is;
        }
    }
}
