// Part of the local server's stand-in for program A's backend: the helpers its endpoint classes share, reading a
// request's form or JSON body (as the server kept it) and answering JSON.
package com.drarinex.localserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class JsonRoutes {
    private final LocalServer server;

    JsonRoutes(LocalServer server) {
        this.server = server;
    }

    static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The body of the request being answered (the server keeps each POST body before it hands the request on). */
    String body(HttpExchange exchange) {
        String target = exchange.getRequestURI().getPath().substring(1);
        List<LocalServer.Received> all = server.received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(target)) {
                return new String(all.get(i).body, StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    Map<String, String> form(HttpExchange exchange) {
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

    JSONObject json(HttpExchange exchange) throws JSONException {
        String text = body(exchange);
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    /** Builds the answer to one request. */
    interface Answer {
        Object build(HttpExchange exchange) throws JSONException;
    }

    com.sun.net.httpserver.HttpHandler handler(Answer answer) {
        return exchange -> {
            try {
                answer(exchange, answer.build(exchange));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        };
    }

    /** Answers 200 with the JSON, or 404 when there is none. */
    void answer(HttpExchange exchange, Object json) throws IOException {
        byte[] bytes = (json == null ? "{\"code\":404,\"message\":\"not found\"}" : json.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
