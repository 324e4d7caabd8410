/*
 * Joins an item id and index with a colon, e.g. ("abc", 3) gives "abc:3".
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public abstract class AssetKeys {
    public static final String composeKey(String itemId, int index) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        return itemId + ":" + index;
    }
}
