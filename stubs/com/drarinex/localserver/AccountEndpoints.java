// Stands in for program A's own backend (https://{serverDomain}{path}) for the invite, feedback and cloud-asset calls:
// installed on a LocalServer under the serverDomain as host, it keeps each account's invite code and the feedback
// entries it is sent, answers the lists and details from what it keeps, in the JSON shapes the app reads, and hands
// out upload addresses on the same host, where the server keeps what is put and serves it back.
package com.drarinex.localserver;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AccountEndpoints {
    private final JsonRoutes endpoints;
    /** Invite codes bound, by account. */
    private final Map<String, String> boundCodes = new LinkedHashMap<>();
    /** Feedback entries in the order they came, each as its detail. */
    private final List<JSONObject> feedback = new ArrayList<>();
    private int uploads;

    private AccountEndpoints(LocalServer server) {
        this.endpoints = new JsonRoutes(server);
    }

    /** Serves the invite and feedback endpoints on [server] for the backend host [host] (the serverDomain). */
    public static AccountEndpoints install(LocalServer server, String host) {
        AccountEndpoints account = new AccountEndpoints(server);
        JsonRoutes endpoints = account.endpoints;
        server.route(host + "/v1/invite/get_invite_info", endpoints.handler(e -> account.inviteInfo(endpoints.form(e))));
        server.route(host + "/v1/invite/set_invite_code", endpoints.handler(e -> account.setInviteCode(endpoints.form(e))));
        server.route(host + "/v1/feedback/create", endpoints.handler(e -> account.createFeedback(endpoints.json(e))));
        server.route(host + "/v1/feedback/list", endpoints.handler(e -> account.listFeedback(endpoints.form(e))));
        server.route(host + "/v1/feedback/detail", endpoints.handler(e -> account.feedbackDetail(endpoints.form(e))));
        server.route(host + "/v1/cloud-assets/upload-url", endpoints.handler(e -> account.uploadUrl(host, endpoints.json(e))));
        return account;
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
        int page = JsonRoutes.parse(form.get("page"), 0);
        int size = Math.max(1, JsonRoutes.parse(form.get("pageSize"), 8));
        int type = JsonRoutes.parse(form.get("type"), -1);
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
        int id = JsonRoutes.parse(form.get("id"), 0);
        return id >= 1 && id <= feedback.size() ? feedback.get(id - 1) : null;
    }

    /** An address to PUT the file to, under cos/ on the same host; a GET of it gives back what was put. */
    private synchronized JSONObject uploadUrl(String host, JSONObject body) throws JSONException {
        String id = "up" + (++uploads);
        String key = body.optString("purpose", "asset") + "/" + id + "/" + body.optString("file_name", "file");
        String url = "https://" + System.getProperty(LocalServer.SERVER_DOMAIN, host) + "/cos/" + key;
        return new JSONObject().put("upload_id", id).put("object_key", key).put("upload_url", url).put("cdn_url", url)
                .put("expires_at", System.currentTimeMillis() + 600_000L)
                .put("headers", new JSONObject().put("Content-Type", body.optString("content_type", "application/octet-stream")));
    }

}
