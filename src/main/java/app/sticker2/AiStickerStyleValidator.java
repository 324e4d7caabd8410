package app.sticker2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(styles, "styles");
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
        ArrayList styleIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            styleIds.add(((AiStickerStyle) it.next()).getStyleId());
        }
        // Fails unless CollectionsKt.distinct of the id list has as many entries as the input list.
        if (CollectionsKt.distinct(styleIds).size() != styles.size()) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
