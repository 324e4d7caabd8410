// Stands in for program A's own backend (https://{serverDomain}{path}) for the crash and diagnostic-log calls:
// installed on a LocalServer under the serverDomain as host, it keeps each crash event it is sent (acknowledged
// with the event's own id), the diagnostic-log task receipts and client reports, and hands out upload addresses
// on the same host (cos/), where the server keeps what is put.
package com.drarinex.localserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class CrashEndpoints {
    private final JsonRoutes endpoints;
    private final List<JSONObject> crashEvents = new ArrayList<>();
    private final List<JSONObject> logReports = new ArrayList<>();
    private int uploads;

    private CrashEndpoints(LocalServer server) {
        this.endpoints = new JsonRoutes(server);
    }

    /** Serves the crash-event and diagnostic-log endpoints on [server] for the backend host [host]. */
    public static CrashEndpoints install(LocalServer server, String host) {
        CrashEndpoints crash = new CrashEndpoints(server);
        JsonRoutes endpoints = crash.endpoints;
        server.route(host + "/v1/crash-events", endpoints.handler(e -> crash.crashEvent(endpoints.json(e))));
        server.route(host + "/v1/diagnostic-log-tasks/receipt", endpoints.handler(e -> crash.report(endpoints.json(e))));
        server.route(host + "/v1/diagnostic-log-tasks/anonymous-upload-url", endpoints.handler(e -> crash.uploadUrl(host, endpoints.json(e))));
        server.route(host + "/v1/diagnostic-log-tasks/client-report", endpoints.handler(e -> crash.report(endpoints.json(e))));
        server.route(host + "/v1/diagnostic-log-tasks/anonymous-client-report", endpoints.handler(e -> crash.report(endpoints.json(e))));
        return crash;
    }

    /** The crash events received, in order, as sent. */
    public synchronized List<JSONObject> crashEvents() {
        return new ArrayList<>(crashEvents);
    }

    /** The diagnostic-log receipts and client reports received, in order, as sent. */
    public synchronized List<JSONObject> logReports() {
        return new ArrayList<>(logReports);
    }

    private synchronized JSONObject crashEvent(JSONObject body) throws JSONException {
        crashEvents.add(body);
        JSONObject receipt = new JSONObject().put("event_id", body.optString("event_id"));
        // The log is acknowledged only when one came with the event.
        return body.has("diagnostic_logs") ? receipt.put("diagnostic_log_accepted", true) : receipt;
    }

    private synchronized JSONObject report(JSONObject body) throws JSONException {
        logReports.add(body);
        return new JSONObject().put("task_id", body.optString("task_id")).put("accepted", "true");
    }

    /** An address to PUT the log zip to, under cos/ on the same host, and a token for the report that follows. */
    private synchronized JSONObject uploadUrl(String host, JSONObject body) throws JSONException {
        String id = "log" + (++uploads);
        String key = "diagnostic-logs/" + id + "/" + body.optString("file_name", "logs.zip");
        String url = "https://" + System.getProperty(LocalServer.SERVER_DOMAIN, host) + "/cos/" + key;
        JSONObject upload = new JSONObject().put("upload_id", id).put("object_key", key).put("upload_url", url).put("cdn_url", url)
                .put("expires_at", System.currentTimeMillis() + 600_000L)
                .put("headers", new JSONObject().put("Content-Type", body.optString("mime_type", "application/zip")));
        return new JSONObject().put("upload", upload).put("report_token", "t" + id).put("task_id", body.optString("task_id"));
    }
}
