/*
 * Converts palettes between PaletteColor lists and text made of a "v1" or "v2" header line
 * followed by id:hex rows. parsePalette reads that text, defaultPalette builds a list from
 * ColorPalette's colours, and serializePalette checks a list and writes it as "v2". parsePalette
 * calls serializePalette on its result only for those checks. Every broken rule throws
 * IllegalArgumentException.
 */
package app.palette;

import kotlin.collections.CollectionsKt;
import G4.z_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import app.ui.ColorPalette;

public abstract class PaletteCodec {
    public static final List<PaletteColor> parsePalette(String input, boolean includeTransparent) {
        Intrinsics.checkNotNullParameter(input, "value");
        // Rows are split on \n only. A trailing newline leaves an empty last row, which fails the
        // two-field check, and an empty input gives one empty row, which fails the header check.
        List rows = StringsKt.split(input, new char[]{'\n'}, false, 0);
        String str = (String) CollectionsKt.first(rows);
        if (!Intrinsics.areEqual(str, "v2") && !Intrinsics.areEqual(str, "v1")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Iterable body = CollectionsKt.drop(rows, 1);
        List colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(body, 10));
        for (Object row : body) {
            List fields = StringsKt.split((String) row, new char[]{':'}, false, 0);
            if (fields.size() != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Integer num = null;
            // Only "v2" accepts the word transparent, giving a null rgb; otherwise the value must
            // be exactly six hex digits, e.g. red:ff0000 gives 16711680.
            if (!Intrinsics.areEqual(str, "v2") || !Intrinsics.areEqual(fields.get(1), "transparent")) {
                CharSequence value = (CharSequence) fields.get(1);
                if (!new Regex("[0-9a-fA-F]{6}").matches(value)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                num = Integer.parseInt((String) fields.get(1), CharsKt.checkRadix(16));
            }
            colors.add(new PaletteColor((String) fields.get(0), num));
        }
        // A v1 text has no transparent entry, so when includeTransparent is set one with id
        // default-transparent and a null rgb is put first.
        if (Intrinsics.areEqual(str, "v1") && includeTransparent) {
            colors = CollectionsKt.plus(CollectionsKt.listOf(new PaletteColor("default-transparent", null)), colors);
        }
        serializePalette(colors);
        return colors;
    }

    /**
     * Ids run default-0, default-1 and so on in ColorPalette order, after the optional
     * default-transparent entry.
     */
    public static final List<PaletteColor> defaultPalette(boolean includeTransparent) {
        List palette = CollectionsKt.createListBuilder();
        if (includeTransparent) {
            palette.add(new PaletteColor("default-transparent", null));
        }
        Iterable iterable = ColorPalette.INSTANCE.getPalette();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object number : iterable) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            arrayList.add(new PaletteColor("default-" + i, Integer.valueOf(((Number) number).intValue())));
            i = next;
        }
        palette.addAll(arrayList);
        return CollectionsKt.build(palette);
    }

    public static final String serializePalette(List colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        // Each rgb must be null or in 0..16777215, and each id must match [A-Za-z0-9_-]+, which
        // keeps ':' and line breaks out of the row format.
        if (!colors.isEmpty()) {
            for (PaletteColor color : (List<PaletteColor>) colors) {
                if (color.getRgb() == null || new IntRange(0, 16777215).contains(color.getRgb())) {
                    if (new Regex("[A-Za-z0-9_-]+").matches(color.getId())) {
                        continue;
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Ids must be unique, and so must rgb values with null counted as a value, so at most one
        // transparent entry passes; any duplicate makes the distinct count smaller than the list
        // size.
        HashSet seenIds = new HashSet<>();
        ArrayList distinctIds = new ArrayList<>();
        for (Object color : colors) {
            if (seenIds.add(((PaletteColor) color).getId())) {
                distinctIds.add(color);
            }
        }
        if (distinctIds.size() != colors.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HashSet seenRgbs = new HashSet<>();
        ArrayList distinctRgbs = new ArrayList<>();
        for (Object color : colors) {
            if (seenRgbs.add(((PaletteColor) color).getRgb())) {
                distinctRgbs.add(color);
            }
        }
        if (distinctRgbs.size() != colors.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List header = CollectionsKt.listOf("v2");
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
        for (PaletteColor paletteColor : (List<PaletteColor>) colors) {
            String id = paletteColor.getId();
            Integer rgb = paletteColor.getRgb();
            // Hex is lowercase and left-padded to six digits, e.g. 255 becomes 0000ff; a null rgb
            // is written as transparent.
            String hex = rgb != null ? StringsKt.padStart(Integer.toString(rgb.intValue(), CharsKt.checkRadix(16)), 6, '0') : null;
            if (hex == null) {
                hex = "transparent";
            }
            arrayList.add(id + ":" + hex);
        }
        return z_2.s0(CollectionsKt.plus(header, arrayList), "\n", null, null, 0, null, null, 62, null);
    }
}
