package app.media;

import V4.t_2;

public abstract class AssetKeys {
    /**
     * Joins the id and index with a colon: "a7" and 2 give "a7:2".
     */
    public static final String composeKey(String itemId, int index) {
        t_2.h(itemId, "itemId");
        return itemId + ":" + index;
    }
}
