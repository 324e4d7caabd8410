/*
 * Computes the rectangles for floating jigsaw layouts, where small images float over one inner
 * image. buildRects validates the layout and the image count, then derives a shared gap and item
 * size from the inner rect. It places each floating item along a row, down a column or in the
 * corners, and returns the inner rect followed by those items. Sizes are worked out along the
 * strip's own axis and swapped back for columns and corners.
 */
package app.gif.editor;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import a5.k_2;

import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import com.drarinex.fire.taltavio.editor.GifSameFrameRect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;

public abstract class JigsawLayouts {
    public static final List buildRects(GifJigsawLayout layout, int imageCount, GifSameFrameRect inner, int padding) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(inner, "inner");
        // This check, the supported-count check and the item-size check all throw
        // IllegalArgumentException with the message Failed requirement.
        if (!layout.isFloating()) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!layout.supportsImageCount(imageCount)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            boolean topRowLayout = layout == GifJigsawLayout.FloatingTopRow || layout == GifJigsawLayout.FloatingBottomRow;

            boolean cornerLayout = layout == GifJigsawLayout.FloatingCorners;

            int availableWidth = topRowLayout ? inner.getWidth() : inner.getHeight();

            int availableHeight = topRowLayout ? inner.getHeight() : inner.getWidth();

            int outerMaxItemWidth = cornerLayout ? availableWidth / 10 : (availableWidth - ((availableWidth + 9) / 10) * (imageCount - 1)) / imageCount;

            int availableInnerGap = inner.getWidth();

            int minOf = inner.getHeight();

            // The gap is the larger of padding and one thirtieth of the shorter inner side, capped
            // at a tenth of the cross axis and at outerMaxItemWidth. Example: FloatingTopRow,
            // inner 1000x600, padding 8, imageCount 4. Then outerMaxItemWidth = (1000 - 100*3)/4 =
            // 175 and gap = min(max(8, 20), min(60, 175)) = 20.
            int innerMinGap = RangesKt.coerceAtMost(Math.max(padding, Math.min(availableInnerGap, minOf) / 30), Math.min(availableHeight / 10, outerMaxItemWidth));

            // Continuing the example, itemWidth = min(333, 920/3) = 306 and itemHeight = (600 -
            // 40)/3 = 186.
            int itemWidth = cornerLayout ? availableWidth / 3 : Math.min(availableWidth / 3, (availableWidth - (imageCount * innerMinGap)) / (imageCount - 1));

            int itemHeight = (availableHeight - (innerMinGap * 2)) / 3;

            if (itemWidth <= 0 || itemHeight <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterable indices = k_2.y(0, imageCount - 1);

            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));


            Iterator<Integer> iterator = indices.iterator();

            while (iterator.hasNext()) {
                int index = iterator.next().intValue();
                GifSameFrameRect rect;
                if (cornerLayout) {
                    // 四角布局
                    boolean useLeft = index == 0 || index == 3;
                    // Index 0 lands top-left, 1 bottom-right, 2 top-right and 3 bottom-left, each
                    // inset by the gap. Width and height come from itemHeight and itemWidth
                    // because the axes are swapped.
                    boolean useTop = index == 0 || index == 2;
                    int offsetX = !useLeft ? (inner.getWidth() - innerMinGap) - itemHeight : innerMinGap;
                    int offsetY = !useTop ? (inner.getHeight() - innerMinGap) - itemWidth : innerMinGap;

                    rect = new GifSameFrameRect(inner.getX() + offsetX, inner.getY() + offsetY, itemHeight, itemWidth);
                } else if (topRowLayout) {
                    // 顶部或底部横排布局
                    int x = (inner.getX() + ((inner.getWidth() - ((itemWidth * (imageCount - 1)) + ((imageCount - 2) * innerMinGap))) / 2)) + (index * (itemWidth + innerMinGap));

                    // x centres imageCount - 1 items separated by imageCount - 2 gaps. In the
                    // example the row spans 958, so x is 21, 347 and 673. y is 20 for the top row,
                    // or 600 - 20 - 186 = 394 for the bottom row.
                    int y = inner.getY() +
                            (layout == GifJigsawLayout.FloatingTopRow ? innerMinGap : (inner.getHeight() - innerMinGap) - itemHeight);

                    rect = new GifSameFrameRect(x, y, itemWidth, itemHeight);
                } else {
                    // 左侧或右侧竖排布局
                    boolean useLeft = layout == GifJigsawLayout.FloatingTopLeft || layout == GifJigsawLayout.FloatingBottomLeft;

                    boolean useTop = layout == GifJigsawLayout.FloatingTopLeft || layout == GifJigsawLayout.FloatingTopRight;

                    int offsetX = !useLeft ? (inner.getWidth() - innerMinGap) - itemHeight : innerMinGap;


                    // Top-anchored columns stack downward from the gap. Bottom-anchored columns
                    // stack upward, with index 0 nearest the bottom edge.
                    int offsetY = !useTop ? (inner.getHeight() - innerMinGap) - itemWidth - (index * (itemWidth + innerMinGap)) : (index * (itemWidth + innerMinGap)) + innerMinGap;

                    rect = new GifSameFrameRect(inner.getX() + offsetX, inner.getY() + offsetY, itemHeight, itemWidth);

                }
                collection.add(rect);
            }
            return CollectionsKt.plus(CollectionsKt.listOf(inner), collection);
        }

    }
}
