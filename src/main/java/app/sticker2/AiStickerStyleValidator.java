package app.sticker2;

import G4.s_2;
import G4.z_2;

import V4.Intrinsics;

import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AiStickerStyleValidator {
    /**
     * An empty list passes with no checks. Otherwise every style must pass the id and version
     * test, and ids must be unique.
     */
    public static final void validateStyles(List styles) {
        Intrinsics.h(styles, "styles");
        if (styles != null && styles.isEmpty()) {
            return;
        }
        List list2 = styles;
        for (Object obj : list2) {
            AiStickerStyle style = (AiStickerStyle) obj;
            // The first style whose id or version satisfies StringsKt.isBlank aborts the whole check.
            if (StringsKt.isBlank(style.getStyleId()) || StringsKt.isBlank(style.getStyleVersion())) {
                throw new IllegalStateException("Check failed.");
            }
        }
        List list3 = list2;
        ArrayList styleIds = new ArrayList(s_2.x(list3, 10));
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            styleIds.add(((AiStickerStyle) it.next()).getStyleId());
        }
        // Fails unless z_2.b0 of the id list has as many entries as the input list.
        if (z_2.b0(styleIds).size() != styles.size()) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
