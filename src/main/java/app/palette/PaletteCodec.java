package app.palette;

import G4.q_2;
import G4.r_2;
import G4.s_2;
import G4.z_2;

import V4.Intrinsics;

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
        Intrinsics.h(input, "value");
        List rows = StringsKt.split(input, new char[]{'\n'}, false, 0);
        String str = (String) z_2.j0(rows);
        if (!Intrinsics.d(str, "v2") && !Intrinsics.d(str, "v1")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Iterable body = z_2.c0(rows, 1);
        List colors = new ArrayList<>(s_2.x(body, 10));
        for (Object row : body) {
            List fields = StringsKt.split((String) row, new char[]{':'}, false, 0);
            if (fields.size() != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Integer num = null;
            if (!Intrinsics.d(str, "v2") || !Intrinsics.d(fields.get(1), "transparent")) {
                CharSequence value = (CharSequence) fields.get(1);
                if (!new Regex("[0-9a-fA-F]{6}").matches(value)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                num = Integer.parseInt((String) fields.get(1), CharsKt.checkRadix(16));
            }
            colors.add(new PaletteColor((String) fields.get(0), num));
        }
        if (Intrinsics.d(str, "v1") && includeTransparent) {
            colors = z_2.C0(q_2.e(new PaletteColor("default-transparent", null)), colors);
        }
        serializePalette(colors);
        return colors;
    }

    public static final List<PaletteColor> defaultPalette(boolean includeTransparent) {
        List palette = q_2.c();
        if (includeTransparent) {
            palette.add(new PaletteColor("default-transparent", null));
        }
        Iterable iterable = ColorPalette.INSTANCE.getPalette();
        Collection arrayList = new ArrayList(s_2.x(iterable, 10));
        int i = 0;
        for (Object number : iterable) {
            int next = i + 1;
            if (i < 0) {
                r_2.w();
            }
            arrayList.add(new PaletteColor("default-" + i, Integer.valueOf(((Number) number).intValue())));
            i = next;
        }
        palette.addAll(arrayList);
        return q_2.a(palette);
    }

    public static final String serializePalette(List colors) {
        Intrinsics.h(colors, "colors");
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
        List header = q_2.e("v2");
        Collection arrayList = new ArrayList(s_2.x(colors, 10));
        for (PaletteColor paletteColor : (List<PaletteColor>) colors) {
            String id = paletteColor.getId();
            Integer rgb = paletteColor.getRgb();
            String hex = rgb != null ? StringsKt.padStart(Integer.toString(rgb.intValue(), CharsKt.checkRadix(16)), 6, '0') : null;
            if (hex == null) {
                hex = "transparent";
            }
            arrayList.add(id + ":" + hex);
        }
        return z_2.s0(z_2.C0(header, arrayList), "\n", null, null, 0, null, null, 62, null);
    }
}
