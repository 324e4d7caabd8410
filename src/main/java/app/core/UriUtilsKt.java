/*
 * Small helpers for media locations: validating a latitude/longitude pair, recognising URIs with
 * content, ph, http or https schemes, and deriving a lower-cased extension key from a path or URI.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import d5.w_2;

import java.util.Locale;

public abstract class UriUtilsKt {
    public static final boolean isValidCoordinate(Double latitude, Double longitude) {
        // Null, NaN or infinite components are rejected before the range check; the bounds are
        // inclusive, so 90 and -180 pass.
        if (latitude == null || longitude == null) {
            return false;
        }
        double lat = latitude.doubleValue();
        double lon = longitude.doubleValue();
        if (Double.isNaN(lat) || Double.isInfinite(lat) || Double.isNaN(lon) || Double.isInfinite(lon)) {
            return false;
        }
        // 0,0 is treated as a missing location
        if (lat == 0.0d && lon == 0.0d) {
            return false;
        }
        return lat >= -90.0d && lat <= 90.0d && lon >= -180.0d && lon <= 180.0d;
    }

    public static final boolean isMediaUri(String uri) {
        // Same test as hasRemoteScheme, so a plain file path is not treated as a media URI.
        return hasRemoteScheme(uri);
    }

    public static final boolean hasRemoteScheme(String uri) {
        String lowerCase = uri.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.startsWith(lowerCase, "content://", false) || StringsKt.startsWith(lowerCase, "ph://", false) || StringsKt.startsWith(lowerCase, "http://", false) || StringsKt.startsWith(lowerCase, "https://", false);
    }

    public static final String toFileKey(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Integer queryIndex = StringsKt.indexOf(value, '?', 0, false);
        if (queryIndex.intValue() < 0) {
            queryIndex = null;
        }
        // The key text ends at whichever of '?' or '#' comes first; in "a.png#x?y", '#' is at 5
        // and '?' at 7, so "a.png" is kept.
        int end = queryIndex != null ? queryIndex.intValue() : value.length();
        Integer fragmentIndex = StringsKt.indexOf(value, '#', 0, false);
        if (fragmentIndex.intValue() < 0) {
            fragmentIndex = null;
        }
        String withoutQuery = value.substring(0, Math.min(end, fragmentIndex != null ? fragmentIndex.intValue() : value.length()));
        Intrinsics.checkNotNullExpressionValue(withoutQuery, "substring(...)");
        // A value with no '/' is used whole. The key is the text after the last '.', lower-cased,
        // and a name with no '.' gives an empty key.
        String lowerCase = StringsKt.substringAfterLast(w_2.I0(StringsKt.substringAfterLast(withoutQuery, '/', withoutQuery), '\\', null, 2, null), '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
