// Stands in for program A's own backend (https://{serverDomain}{path}) for the invite, feedback and cloud-asset calls:
// installed on a LocalServer under the serverDomain as host, it keeps each account's invite code and the feedback
// entries it is sent, answers the lists and details from what it keeps, in the JSON shapes the app reads, and hands
// out upload addresses on the same host, where the server keeps what is put and serves it back.
package com.drarinex.localserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AccountEndpoints {
    private final LocalServer server;
    /** Invite codes bound, by account. */
    private final Map<String, String> boundCodes = new LinkedHashMap<>();
    /** Feedback entries in the order they came, each as its detail. */
    private final List<JSONObject> feedback = new ArrayList<>();
    private int uploads;

    private AccountEndpoints(LocalServer server) {
        this.server = server;
    }

    /** Serves the invite and feedback endpoints on [server] for the backend host [host] (the serverDomain). */
    public static AccountEndpoints install(LocalServer server, String host) {
        AccountEndpoints endpoints = new AccountEndpoints(server);
        server.route(host + "/v1/invite/get_invite_info", endpoints.handler(e -> endpoints.inviteInfo(endpoints.form(e))));
        server.route(host + "/v1/invite/set_invite_code", endpoints.handler(e -> endpoints.setInviteCode(endpoints.form(e))));
        server.route(host + "/v1/feedback/create", endpoints.handler(e -> endpoints.createFeedback(endpoints.json(e))));
        server.route(host + "/v1/feedback/list", endpoints.handler(e -> endpoints.listFeedback(endpoints.form(e))));
        server.route(host + "/v1/feedback/detail", endpoints.handler(e -> endpoints.feedbackDetail(endpoints.form(e))));
        server.route(host + "/v1/cloud-assets/upload-url", endpoints.handler(e -> endpoints.uploadUrl(host, endpoints.json(e))));
        return endpoints;
    }

    private synchronized JSONObject inviteInfo(Map<String, String> form) throws JSONException {
        String account = form.getOrDefault("userId", "");
        return new JSONObject().put("code", 0).put("app_id", form.getOrDefault("appId", "")).put("account_no", account)
                .put("user_code", "U" + account).put("invite_code", boundCodes.getOrDefault(account, ""))
                .put("code_length", 6).put("code_charset", "LETTERS").put("invite_award_desc", "invite")
                .put("invitor_list", new JSONArray());
    }

    private synchronized JSONObject setInviteCode(Map<String, String> form) throws JSONException {
        String account = form.getOrDefault("userId", "");
        String code = form.getOrDefault("inviteCode", "");
        if (code.isEmpty()) {
            return new JSONObject().put("code", -1).put("message", "empty code");
        }
        if (boundCodes.containsKey(account)) {
            return new JSONObject().put("code", -5).put("message", "already bound");
        }
        boundCodes.put(account, code);
        return new JSONObject().put("code", 0).put("message", "");
    }

    private synchronized JSONObject createFeedback(JSONObject body) throws JSONException {
        int id = feedback.size() + 1;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        JSONObject entry = new JSONObject().put("id", id).put("appId", body.optString("appId", ""))
                .put("content", body.optString("content", "")).put("status", 0).put("statusText", "pending")
                .put("createTime", now).put("updateTime", now).put("type", body.optInt("type", 0))
                .put("timestamp", System.currentTimeMillis())
                .put("attachments", body.optJSONArray("attachments") != null ? body.getJSONArray("attachments") : new JSONArray())
                .put("messages", new JSONArray());
        feedback.add(entry);
        return new JSONObject().put("id", id).put("message", "");
    }

    private synchronized JSONObject listFeedback(Map<String, String> form) throws JSONException {
        int page = parse(form.get("page"), 0);
        int size = Math.max(1, parse(form.get("pageSize"), 8));
        int type = parse(form.get("type"), -1);
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject entry : feedback) {
            if (type < 0 || entry.optInt("type") == type) {
                matching.add(entry);
            }
        }
        JSONArray items = new JSONArray();
        for (int i = page * size; i < matching.size() && i < (page + 1) * size; i++) {
            items.put(matching.get(i));
        }
        return new JSONObject().put("total", matching.size()).put("items", items).put("page", page).put("count", items.length());
    }

    private synchronized Object feedbackDetail(Map<String, String> form) {
        int id = parse(form.get("id"), 0);
        return id >= 1 && id <= feedback.size() ? feedback.get(id - 1) : null;
    }

    /** An address to PUT the file to, under cos/ on the same host; a GET of it gives back what was put. */
    private synchronized JSONObject uploadUrl(String host, JSONObject body) throws JSONException {
        String id = "up" + (++uploads);
        String key = body.optString("purpose", "asset") + "/" + id + "/" + body.optString("file_name", "file");
        String url = "https://" + host + "/cos/" + key;
        return new JSONObject().put("upload_id", id).put("object_key", key).put("upload_url", url).put("cdn_url", url)
                .put("expires_at", System.currentTimeMillis() + 600_000L)
                .put("headers", new JSONObject().put("Content-Type", body.optString("content_type", "application/octet-stream")));
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The body of the request being answered (the server keeps each POST body before it hands the request on). */
    private String body(HttpExchange exchange) {
        String target = exchange.getRequestURI().getPath().substring(1);
        List<LocalServer.Received> all = server.received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(target)) {
                return new String(all.get(i).body, StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private Map<String, String> form(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body(exchange).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private JSONObject json(HttpExchange exchange) throws JSONException {
        String text = body(exchange);
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    /** Builds the answer to one request. */
    private interface Answer {
        Object build(HttpExchange exchange) throws JSONException;
    }

    private com.sun.net.httpserver.HttpHandler handler(Answer answer) {
        return exchange -> {
            try {
                answer(exchange, answer.build(exchange));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        };
    }

    /** Answers 200 with the JSON, or 404 when there is none. */
    private void answer(HttpExchange exchange, Object json) throws IOException {
        byte[] bytes = (json == null ? "{\"code\":404,\"message\":\"not found\"}" : json.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
