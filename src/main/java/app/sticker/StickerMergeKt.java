/*
 * Flattens a catalog state into one sticker list and wraps plain lists back into AccountQuotes.
 * mergeStickers puts the hot list first, then every category list in the map's value order, and
 * keeps only the first sticker for each id. A sticker that appears in both hot and a category is
 * therefore kept from the hot list.
 */
package app.sticker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.online.OnlineSticker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class StickerMergeKt {
    /**
     * Turns a list of stickers into an AccountQuotes value by delegating to sourceFromList.
     */
    public static final AccountQuotes stickerSourceOf(List<OnlineSticker> stickers) {
        return sourceFromList(stickers);
    }

    public static final List<OnlineSticker> mergeStickers(OnlineStickerCatalogState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        List hotStickers = StickerListKt.stickersOf(state.getHot());
        // Category lists are visited in the iteration order of the map's values. That order
        // decides which duplicate survives when one id occurs in two categories.
        Iterable categoryLists = (Iterable) state.getCategoryLists().values();
        ArrayList categoryStickers = new ArrayList();
        Iterator iterator = categoryLists.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            AccountQuotes it = (AccountQuotes)element;
            CollectionsKt.addAll((Collection)categoryStickers, StickerListKt.stickersOf(it));
        }

        // keep the first sticker for each id
        Iterable merged = CollectionsKt.plus(hotStickers, categoryStickers);
        HashSet seenIds = new HashSet();
        ArrayList result = new ArrayList();
        for (Object sticker : merged) {
            // The add call on the HashSet returns false for an id already seen. A later sticker
            // with the same id is therefore dropped, and the original order is otherwise kept.
            if (seenIds.add(((OnlineSticker) sticker).getId())) {
                result.add(sticker);
            }
        }
        return result;
    }

    public static final AccountQuotes sourceFromList(List stickers) {
        // An empty list becomes Unknown, not an empty Partial. stickersOf returns an empty list
        // for both.
        return stickers.isEmpty() ? AccountQuotes.Unknown.INSTANCE : new AccountQuotes.Partial(stickers);
    }
}
