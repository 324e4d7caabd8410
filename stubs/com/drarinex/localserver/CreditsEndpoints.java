// Stands in for program A's own backend (https://{serverDomain}{path}) for the credits calls: installed on a
// LocalServer under the serverDomain as host, it keeps the credit packs it is given, the orders the app places
// (/v1/wechat-order/pay), which stay unpaid unless a test's own call marks one paid, and each account's credits
// ledger that a paid order adds to (the balance and ledger are the server's: cloud tasks and stickers spend, a task's charge is an event); it answers the packs, the purchase status, the history pages and an event's
// detail from what it keeps, in the JSON shapes the app reads. The account is the request's X-User-Id.
package com.drarinex.localserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreditsEndpoints {
    private final JsonRoutes endpoints;
    private final LocalServer server;
    /** Credit packs for sale, in the order they were given. */
    private final List<JSONObject> packs = new ArrayList<>();
    /** Orders by purchase_ref: account, sku, status. */
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** Each account's ledger events, oldest first (the server's: cloud tasks add their charges). */
    private final Map<String, List<JSONObject>> ledgers;
    /** The charge (the paid order's ref) behind each event, by event id. */
    private final Map<String, String> charges = new LinkedHashMap<>();

    private CreditsEndpoints(LocalServer server) {
        this.endpoints = new JsonRoutes(server);
        this.server = server;
        this.ledgers = server.ledgers;
    }

    /** Serves the credits endpoints on [server] for the backend host [host] (the serverDomain). */
    public static CreditsEndpoints install(LocalServer server, String host) {
        CreditsEndpoints credits = new CreditsEndpoints(server);
        JsonRoutes endpoints = credits.endpoints;
        server.route(host + "/v1/credits/packs", endpoints.handler(e -> credits.packs()));
        server.route(host + "/v1/credits/history", endpoints.handler(credits::history));
        server.route(host + "/v1/credits/purchases/", endpoints.handler(credits::purchase));
        server.route(host + "/v1/wechat-order/pay", endpoints.handler(e -> credits.order(endpoints.form(e))));
        return credits;
    }

    /** Puts a pack on sale (fields as the backend sends them: sku, grant_credits, total, name, ...). */
    public synchronized void addPack(JSONObject pack) {
        packs.add(pack);
    }

    /** A test's own call: the order is paid, and its pack's credits go to the account's ledger. */
    public synchronized void markPaid(String purchaseRef) throws JSONException {
        JSONObject order = orders.get(purchaseRef);
        if (order == null || !"pending".equals(order.getString("status"))) {
            return;
        }
        order.put("status", "granted");
        JSONObject pack = pack(order.getString("sku"));
        long credits = pack == null ? 0 : pack.optLong("grant_credits");
        List<JSONObject> ledger = ledgers.computeIfAbsent(order.getString("account"), k -> new ArrayList<>());
        long balance = server.credits.merge(order.getString("account"), credits, Long::sum);
        ledger.add(new JSONObject().put("event_id", "ev" + purchaseRef).put("title", pack == null ? "" : pack.optString("name"))
                .put("credits_delta", credits).put("occurred_at", System.currentTimeMillis()).put("balance_after", balance)
                .put("detail_available", true).put("price", order.optLong("total")).put("paid_price", order.optLong("total"))
                .put("description", purchaseRef));
        charges.put("ev" + purchaseRef, purchaseRef);
    }

    /** The refs of the orders placed, in order. */
    public synchronized List<String> orders() {
        return new ArrayList<>(orders.keySet());
    }

    private synchronized JSONObject packs() throws JSONException {
        return new JSONObject().put("packs", new JSONArray(packs));
    }

    private JSONObject pack(String sku) {
        for (JSONObject pack : packs) {
            if (sku.equals(pack.optString("sku"))) {
                return pack;
            }
        }
        return null;
    }

    private static String account(HttpExchange exchange) {
        String account = exchange.getRequestHeaders().getFirst("X-User-Id");
        return account == null ? "" : account;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The history page (newest first) or, under history/{eventId}, one event's detail. */
    private synchronized Object history(HttpExchange exchange) throws JSONException {
        String account = account(exchange);
        List<JSONObject> ledger = ledgers.getOrDefault(account, new ArrayList<>());
        String path = exchange.getRequestURI().getPath();
        int slash = path.indexOf("/v1/credits/history/");
        if (slash >= 0) {
            String id = path.substring(slash + "/v1/credits/history/".length());
            for (JSONObject event : ledger) {
                if (event.getString("event_id").equals(id)) {
                    return task(new JSONObject().put("event", event).putOpt("charge_no", charges.get(id)), event, server.eventTasks.get(id));
                }
            }
            return null;
        }
        Map<String, String> query = query(exchange);
        int page = JsonRoutes.parse(query.get("page"), 0);
        int count = Math.max(1, JsonRoutes.parse(query.get("count"), 20));
        JSONArray items = new JSONArray();
        for (int i = ledger.size() - 1 - page * count; i >= 0 && items.length() < count; i--) {
            items.put(ledger.get(i));
        }
        return new JSONObject().put("available_credits", server.credits.getOrDefault(account, 0L)).put("total", ledger.size()).put("page", page)
                .put("count", count).put("items", items);
    }

    /** A cloud task's event: what it settled and the task as it stands (its result once it succeeded). */
    private static JSONObject task(JSONObject detail, JSONObject event, JSONObject task) throws JSONException {
        if (task == null) {
            return detail;
        }
        JSONArray media = new JSONArray();
        if ("SUCCESS".equals(task.optString("status"))) {
            media.put(new JSONObject().put("kind", "result").put("availability", "AVAILABLE")
                    .put("content_type", task.optString("output_content_type")).put("url", task.optString("download_url")));
        }
        return detail.put("billing", new JSONObject().put("settled_credits", -event.getLong("credits_delta")))
                .put("task_availability", "AVAILABLE").put("task", new JSONObject().put("task_id", task.getString("task_id"))
                        .put("service_code", task.getString("service")).put("status", task.getString("status"))
                        .put("source_content_type", task.optString("source_content_type")).put("created_at", event.getLong("occurred_at"))
                        .put("media", media));
    }

    private synchronized Object purchase(HttpExchange exchange) throws JSONException {
        String path = exchange.getRequestURI().getPath();
        JSONObject order = orders.get(path.substring(path.lastIndexOf('/') + 1));
        if (order == null || !order.getString("account").equals(account(exchange))) {
            return null;
        }
        JSONObject pack = pack(order.getString("sku"));
        return new JSONObject().put("data", new JSONObject().put("purchase_ref", order.getString("ref"))
                .put("status", order.getString("status")).put("grant_credits", pack == null ? 0 : pack.optLong("grant_credits"))
                .put("available_credits", server.credits.getOrDefault(order.getString("account"), 0L)));
    }

    /** An order for a pack, pending until paid; the message carries the order as the app reads it. */
    private synchronized JSONObject order(Map<String, String> form) throws JSONException {
        String sku = form.getOrDefault("sku", "");
        if (pack(sku) == null) {
            return new JSONObject().put("code", -1).put("message", "unknown sku");
        }
        String ref = "p" + (orders.size() + 1);
        orders.put(ref, new JSONObject().put("ref", ref).put("account", form.getOrDefault("userId", "")).put("sku", sku)
                .put("total", JsonRoutes.parse(form.get("orderTotal"), 0)).put("status", "pending"));
        JSONObject pay = new JSONObject().put("app_id", form.getOrDefault("appId", "")).put("order_no", ref)
                .put("prepay_id", ref).put("purchase_ref", ref).put("mich_id", "").put("package_value", "")
                .put("sign_time_stamp", "").put("sign", "");
        return new JSONObject().put("code", 0).put("message", pay.toString());
    }
}
