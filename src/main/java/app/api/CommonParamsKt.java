/*
 * Builds the request header map from identity values and adds each header only when its value is
 * non-empty. An empty session gives no Authorization header, and input that is empty throughout
 * gives an empty map.
 */
package app.api;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class CommonParamsKt {
    public static final Map buildHeaders(String appId, String accountNo, String appAccountSession, String qua, String appLanguageTag) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        Intrinsics.checkNotNullParameter(appAccountSession, "appAccountSession");
        Intrinsics.checkNotNullParameter(qua, "qua");
        Intrinsics.checkNotNullParameter(appLanguageTag, "appLanguageTag");
        Map headers;
        headers = MapsKt.createMapBuilder();
        if (appAccountSession.length() > 0) {
            // The token is sent as a Bearer credential, so a token abc gives the value Bearer abc.
            headers.put("Authorization", "Bearer " + appAccountSession);
        }
        if (appId.length() > 0) {
            headers.put("X-App-Id", appId);
        }
        if (accountNo.length() > 0) {
            headers.put("X-User-Id", accountNo);
        }
        if (qua.length() > 0) {
            headers.put("X-QUA", qua);
        }
        if (appLanguageTag.length() > 0) {
            headers.put("Accept-Language", appLanguageTag);
        }
        // build freezes the builder into a read-only map that keeps insertion order.
        return MapsKt.build(headers);
    }
}
