// Stands in for program A's own backend (https://{serverDomain}{path}) for the update check (app.core.AppUpdateCheck):
// installed on a LocalServer under the serverDomain as host, it keeps the latest release it is given (versionCode and
// update rule) and answers the check with them; before any release it answers versionCode 0 and an empty rule.
package com.drarinex.localserver;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateEndpoints {
    private int latestVersionCode;
    private String rule = "";

    private UpdateEndpoints() {
    }

    /** Serves GET /v1/app/update on [server] for the backend host [host] (the serverDomain). */
    public static UpdateEndpoints install(LocalServer server, String host) {
        UpdateEndpoints update = new UpdateEndpoints();
        JsonRoutes endpoints = new JsonRoutes(server);
        server.route(host + "/v1/app/update", endpoints.handler(e -> update.latest()));
        return update;
    }

    /** Publishes a release: its versionCode and the update rule that goes with it ("" for none). */
    public synchronized void release(int versionCode, String updateRule) {
        latestVersionCode = versionCode;
        rule = updateRule;
    }

    private synchronized JSONObject latest() throws JSONException {
        return new JSONObject().put("appMustUpdate", rule).put("appVersion", latestVersionCode);
    }
}
