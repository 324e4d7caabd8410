/*
 * Holds a fixed list of 15 integer colour values, a 16-entry list with null placed in front of
 * them, and a column count of 8, all built once in the static initializer.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ColorPalette {
    public static final List colors;
    public static final int gridColumns;
    public static final ColorPalette INSTANCE = new ColorPalette();
    public static final List paletteWithDefault;

    static {
        List<Integer> values = CollectionsKt.listOf(0, 16777215, 15987958, 7041664, 16711680, 16096779, 16766464, 65280, 47316, 255, 8146431, 16728193, 16771030, 14152938, 14280959);
        colors = values;
        // Same colors with a leading null entry
        paletteWithDefault = CollectionsKt.plus(CollectionsKt.listOf((Object) null), colors);
        gridColumns = 8;
    }

    /**
     * Index i in getPalette is index i + 1 here, because index 0 holds the null entry.
     */
    public final List getPaletteWithDefault() {
        return paletteWithDefault;
    }

    public final List getPalette() {
        return colors;
    }
}
