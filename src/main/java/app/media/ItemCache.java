/*
 * Creates and keeps one CachedItem per id, on first request, in an insertion-ordered map. An item
 * is loaded from the optional ResourceSource when it has one, and otherwise newly created.
 * invalidateAll marks every cached item invalid but keeps the entries.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemCache {
    public final Map items = new LinkedHashMap();
    public final ResourceSource source;

    public ItemCache(ResourceSource source) {
        this.source = source;
    }

    public final CachedItem getItem(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Map map = this.items;
        Object item = map.get(itemId);
        if (item == null) {
            ResourceSource source = this.source;
            // Without a source, or when it has nothing for this id, start from a fresh item.
            if (source == null || (item = source.load(itemId)) == null) {
                item = ItemFactory.create(true);
            }
            // Fresh items are stored too, so later calls with the same id return the same instance
            // instead of loading again.
            map.put(itemId, item);
        }
        return (CachedItem) item;
    }

    public final void invalidateAll() {
        // Entries stay in the map; each item is only told to invalidate, with the argument true.
        Iterator it = this.items.values().iterator();
        while (it.hasNext()) {
            ((CachedItem) it.next()).invalidate(true);
        }
    }
}
