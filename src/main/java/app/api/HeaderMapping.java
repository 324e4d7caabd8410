/*
 * Converts a header map into the BasicHeader array that the async HTTP client's request methods
 * take, with one header per entry in the map's iteration order.
 */
package app.api;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class HeaderMapping {
    public static final Header[] headersOf(Map map) {
        return toHeaderArray(map);
    }

    public static final Header[] toHeaderArray(Map map) {
        Iterable entrySet = map.entrySet();
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            // Keys and values are cast to String, so a non-String entry throws ClassCastException.
            arrayList.add(new BasicHeader((String) entry.getKey(), (String) entry.getValue()));
        }
        return (Header[]) arrayList.toArray(new Header[0]);
    }
}
