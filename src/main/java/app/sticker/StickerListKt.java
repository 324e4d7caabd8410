/*
 * Extracts the sticker list carried by an AccountQuotes value. The no-data states give an empty
 * list, and each data-carrying state gives its own list.
 */
package app.sticker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.online.OnlineSticker;

import java.util.List;

public abstract class StickerListKt {
    /**
     * Empty and Unknown both yield an empty list. Ready, Partial, Cached, Loading and Failed yield their stickers.
     * Any other subtype throws NoWhenBranchMatchedException.
     */
    public static final List<OnlineSticker> stickersOf(AccountQuotes quotes) {
        Intrinsics.checkNotNullParameter(quotes, "<this>");
        // The two no-data states are matched by equality before any instanceof test, so they never
        // reach the chain of casts below.
        if (Intrinsics.areEqual(quotes, AccountQuotes.Empty.INSTANCE) || Intrinsics.areEqual(quotes, AccountQuotes.Unknown.INSTANCE)) {
            return CollectionsKt.emptyList();
        }
        if (quotes instanceof AccountQuotes.Ready) {
            return ((AccountQuotes.Ready)quotes).getStickers();
        } else if (quotes instanceof AccountQuotes.Partial) {
            return ((AccountQuotes.Partial)quotes).getStickers();
        } else if (quotes instanceof AccountQuotes.Cached) {
            return ((AccountQuotes.Cached)quotes).getStickers();
        } else if (quotes instanceof AccountQuotes.Loading) {
            return ((AccountQuotes.Loading)quotes).getStickers();
        } else if (quotes instanceof AccountQuotes.Failed) {
            return ((AccountQuotes.Failed)quotes).getStickers();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
