package app.api;

import kotlin.collections.MapsKt;
import V4.Intrinsics;

import java.util.Map;

public abstract class CommonParamsKt {
    /**
     * Each header is added only when its value is non-empty. An empty session therefore sends no
     * Authorization header at all, rather than a bare "Bearer ".
     */
    public static final Map buildHeaders(String appId, String accountNo, String appAccountSession, String qua, String appLanguageTag) {
        Intrinsics.h(appId, "appId");
        Intrinsics.h(accountNo, "accountNo");
        Intrinsics.h(appAccountSession, "appAccountSession");
        Intrinsics.h(qua, "qua");
        Intrinsics.h(appLanguageTag, "appLanguageTag");
        Map headers;
        headers = MapsKt.createMapBuilder();
        if (appAccountSession.length() > 0) {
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
        // The result is built from the filled map, so its keys are exactly the non-empty inputs.
        return MapsKt.build(headers);
    }
}
