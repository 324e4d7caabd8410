// Stands in for program A's own backend (https://{serverDomain}{path}) for the cloud-task calls and the online
// sticker ("bqb") calls: installed on a LocalServer under the serverDomain as host, it keeps each task it is asked
// for, hands out an upload address on the same host, and when the source is put there runs a plain stand-in of the
// AI service on it (javax.imageio): the output is computed from the uploaded pixels (background made transparent,
// doubled in size, colours turned, two frames as a GIF, or a 3x3 sheet), never a fixed file. The sticker catalog
// lists the stickers it was given, and a paid download takes credits from the account's balance.
// Remove background's task waits for the user's decision: its free preview is made from the uploaded source the same
// way, and its credits are taken when it is confirmed.
package com.drarinex.localserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public final class CloudEndpoints {
    private static final String TASKS = "/v1/cloud-tasks/";
    private static final long TASK_CREDITS = 2L;

    private final LocalServer server;
    private final String host;
    /** Tasks by id, each as the JSON the app reads; outputs by task id. */
    private final Map<String, JSONObject> tasks = new LinkedHashMap<>();
    private final Map<String, byte[]> outputs = new LinkedHashMap<>();
    /** Credits by account. */
    private final Map<String, Long> credits;
    /** Stickers given: id, name, category and file; download authorizations by id. */
    private final List<String[]> stickers = new ArrayList<>();
    private final Map<String, File> stickerFiles = new LinkedHashMap<>();
    private final Map<String, JSONObject> downloads = new LinkedHashMap<>();
    private long creditsPerSticker = 1L;

    private CloudEndpoints(LocalServer server, String host) {
        this.server = server;
        this.host = host;
        this.credits = server.credits;
    }

    /** Serves the cloud-task and sticker endpoints on [server] for the backend host [host] (the serverDomain). */
    public static CloudEndpoints install(LocalServer server, String host) {
        CloudEndpoints endpoints = new CloudEndpoints(server, host);
        server.route(host + TASKS, endpoints::tasks);
        server.route(host + "/v1/bqb/", endpoints::stickers);
        return endpoints;
    }

    /** Sets the account's credit balance. */
    public synchronized void setCredits(String accountNo, long balance) {
        credits.put(accountNo, balance);
    }

    public synchronized long credits(String accountNo) {
        return credits.getOrDefault(accountNo, 0L);
    }

    /** Lists a sticker under a category; answers its id. */
    public synchronized String addSticker(File file, String name, String categoryId, String categoryName) {
        String id = "s" + (stickers.size() + 1);
        stickers.add(new String[]{id, name, categoryId, categoryName});
        stickerFiles.put(id, file);
        return id;
    }

    public synchronized void setCreditsPerSticker(long value) {
        creditsPerSticker = value;
    }

    /** The serverDomain the app was given for this host (LocalServer.useAsServerDomain), else the host itself. */
    private String domain() {
        String domain = System.getProperty(LocalServer.SERVER_DOMAIN, host);
        return domain.endsWith("/" + host) ? domain : host;
    }

    // ---- cloud tasks ----

    private void tasks(HttpExchange exchange) throws IOException {
        String[] parts = path(exchange).substring((host + TASKS).length()).split("/");
        String method = exchange.getRequestMethod();
        try {
            synchronized (this) {
                if (parts[0].equals("uploads")) {
                    upload(exchange, parts[1]);
                } else if (parts[0].equals("outputs")) {
                    byte[] output = outputs.get(parts[1]);
                    send(exchange, output == null ? 404 : 200, "application/octet-stream", output == null ? new byte[0] : output);
                } else if (account(exchange).isEmpty()) {
                    error(exchange, 401, "401", "sign in first");
                } else if (parts.length == 1 && method.equals("POST")) {
                    create(exchange, parts[0]);
                } else if (parts.length == 2 && parts[1].equals("quotes")) {
                    quote(exchange);
                } else if (parts.length == 2 && parts[1].equals("styles")) {
                    send(exchange, 200, "application/json", styles(parts[0]).toString().getBytes(StandardCharsets.UTF_8));
                } else if (parts.length == 2 && tasks.containsKey(parts[1])) {
                    json(exchange, tasks.get(parts[1]));
                } else if (parts.length == 3 && parts[2].equals("cancel") && tasks.containsKey(parts[1])) {
                    json(exchange, tasks.get(parts[1]).put("status", "CANCELLED").put("can_cancel", false));
                } else if (parts.length == 3 && parts[2].equals("preview-upload") && tasks.containsKey(parts[1])) {
                    previewUpload(exchange, tasks.get(parts[1]));
                } else if (parts.length == 3 && parts[2].equals("confirm") && tasks.containsKey(parts[1])) {
                    confirm(exchange, tasks.get(parts[1]));
                } else {
                    error(exchange, 404, "TASK_NOT_FOUND", "no such task");
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void create(HttpExchange exchange, String service) throws IOException, JSONException {
        String account = account(exchange);
        JSONObject body = body(exchange);
        String id = "t" + (tasks.size() + 1);
        JSONObject task = new JSONObject().put("task_id", id).put("service", service).put("account", account)
                .put("progress", 0).put("can_cancel", true).put("source_content_type", body.optString("content_type"));
        // Remove background offers a free preview: its task waits for the user's decision (preview or confirm) and is
        // charged when confirmed. The other services are charged as the task is made.
        if (service.equals("image_background_remove")) {
            task.put("status", "WAITING_DECISION").put("can_preview", true).put("can_confirm", true).put("quote", taskQuote(task));
        } else if (!charge(exchange, task)) {
            return;
        }
        tasks.put(id, task);
        json(exchange, task);
    }

    /** The task's quote: its charge, its cost and the balance it was quoted against. */
    private JSONObject taskQuote(JSONObject task) throws JSONException {
        long balance = credits(task.getString("account"));
        return new JSONObject().put("charge_no", "c" + task.getString("task_id")).put("estimated_credits", TASK_CREDITS)
                .put("maximum_credits", TASK_CREDITS).put("available_credits", balance).put("shortfall_credits", Math.max(0L, TASK_CREDITS - balance))
                .put("sufficient", balance >= TASK_CREDITS).put("expires_at_millis", System.currentTimeMillis() + 600_000L);
    }

    /** Takes the task's credits and asks for its source; with too few credits answers INSUFFICIENT_CREDITS and false. */
    private boolean charge(HttpExchange exchange, JSONObject task) throws IOException, JSONException {
        String account = task.getString("account");
        String id = task.getString("task_id");
        long balance = credits(account);
        if (balance < TASK_CREDITS) {
            error(exchange, 400, "20032", "INSUFFICIENT_CREDITS");
            return false;
        }
        credits.put(account, balance - TASK_CREDITS);
        task.put("status", "WAITING_FINAL_UPLOAD").put("can_confirm", false).put("available_credits", balance - TASK_CREDITS).put("upload", upload(task));
        // The charge is a ledger event whose detail is this task.
        server.ledgers.computeIfAbsent(account, k -> new ArrayList<>()).add(new JSONObject().put("event_id", "ev" + id).put("title", task.getString("service"))
                .put("credits_delta", -TASK_CREDITS).put("occurred_at", System.currentTimeMillis()).put("balance_after", balance - TASK_CREDITS)
                .put("detail_available", true));
        server.eventTasks.put("ev" + id, task);
        return true;
    }

    /** The upload address of the task's source, on this host. */
    private JSONObject upload(JSONObject task) throws JSONException {
        String type = task.optString("source_content_type");
        return new JSONObject().put("upload_url", "https://" + domain() + TASKS + "uploads/" + task.getString("task_id"))
                .put("headers", new JSONObject().put("Content-Type", type.isEmpty() ? "application/octet-stream" : type));
    }

    /** The free preview is asked for: the task waits for the source to make it from. */
    private void previewUpload(HttpExchange exchange, JSONObject task) throws IOException, JSONException {
        if (task.getString("status").equals("WAITING_DECISION")) {
            task.put("status", "WAITING_PREVIEW_UPLOAD").put("can_preview", false).put("upload", upload(task));
        }
        json(exchange, task);
    }

    /** The task is confirmed under its quote's charge: charged, it waits for the source of its final run. */
    private void confirm(HttpExchange exchange, JSONObject task) throws IOException, JSONException {
        String status = task.getString("status");
        if (!status.equals("WAITING_DECISION") && !status.equals("WAITING_CONFIRMATION")) {
            json(exchange, task);
        } else if (!body(exchange).optString("charge_no").equals(task.getJSONObject("quote").getString("charge_no"))) {
            error(exchange, 400, "QUOTE_CHANGED", "the confirm names another charge");
        } else if (charge(exchange, task)) {
            json(exchange, task);
        }
    }

    /** The source arrives: the stand-in AI service makes the output from it and the task succeeds. */
    private void upload(HttpExchange exchange, String id) throws IOException, JSONException {
        JSONObject task = tasks.get(id);
        if (task == null || !exchange.getRequestMethod().equals("PUT")) {
            error(exchange, 404, "TASK_NOT_FOUND", "no such task");
            return;
        }
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(lastBody(exchange)));
        if (source == null) {
            task.put("status", "FAILED").put("error_code", "SOURCE_FORMAT_UNSUPPORTED").put("error_message", "not an image");
        } else {
            String service = task.getString("service");
            boolean gif = service.equals("ai_image_to_gif");
            BufferedImage image = gif ? null : serve(service, source);
            byte[] output = gif ? animate(source) : png(image);
            if (task.getString("status").equals("WAITING_PREVIEW_UPLOAD")) {
                // The free preview: the whole result, fetched from its own address; the task waits for the confirm.
                outputs.put(id + "-preview", output);
                task.put("status", "WAITING_CONFIRMATION").put("can_confirm", true).put("quote", taskQuote(task)).put("preview_kind", "FULL_RESULT")
                        .put("preview_url", "https://" + domain() + TASKS + "outputs/" + id + "-preview").put("preview_content_type", "image/png")
                        .put("preview_size_bytes", output.length).put("preview_expire_time_millis", System.currentTimeMillis() + 600_000L);
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            outputs.put(id, output);
            if (service.equals("ai_image_to_stickers")) {
                // The sheet's facts as the task's result: its size, its digest and its 3x3 grid.
                task.put("result", new JSONObject().put("width", image.getWidth()).put("height", image.getHeight())
                        .put("output_sha256", sha256(output)).put("grid", new JSONObject().put("rows", 3).put("columns", 3)
                                .put("count", 9).put("order", "row_major").put("layout_version", "grid3x3-v1")));
            }
            task.put("status", "SUCCESS").put("progress", 100).put("can_cancel", false).put("can_download", true)
                    .put("download_url", "https://" + domain() + TASKS + "outputs/" + id)
                    .put("output_content_type", gif ? "image/gif" : "image/png").put("output_size_bytes", output.length);
        }
        send(exchange, 200, "text/plain", new byte[0]);
    }

    private void quote(HttpExchange exchange) throws IOException, JSONException {
        JSONArray items = new JSONArray();
        JSONArray asked = body(exchange).optJSONArray("items");
        for (int i = 0; asked != null && i < asked.length(); i++) {
            items.put(new JSONObject().put("estimated_credits", TASK_CREDITS));
        }
        json(exchange, new JSONObject().put("items", items).put("available_credits", credits(account(exchange)))
                .put("expires_at_millis", System.currentTimeMillis() + 600_000L));
    }

    private static JSONArray styles(String service) throws JSONException {
        JSONArray styles = new JSONArray();
        String[] names = {"plain", "bright"};
        for (int i = 0; i < names.length; i++) {
            styles.put(new JSONObject().put("id", service + "-" + names[i]).put("version", "1")
                    .put("names", new JSONObject().put("en", names[i])).put("sort_order", i));
        }
        return styles;
    }

    /** The stand-in AI service: the output image of each service, computed from the source's pixels. */
    private static BufferedImage serve(String service, BufferedImage source) {
        switch (service) {
            case "image_clarity_restore": {
                BufferedImage out = new BufferedImage(source.getWidth() * 2, source.getHeight() * 2, BufferedImage.TYPE_INT_ARGB);
                for (int y = 0; y < out.getHeight(); y++) {
                    for (int x = 0; x < out.getWidth(); x++) {
                        out.setRGB(x, y, source.getRGB(x / 2, y / 2));
                    }
                }
                return out;
            }
            case "ai_image_style_transfer": {
                BufferedImage out = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_ARGB);
                for (int y = 0; y < out.getHeight(); y++) {
                    for (int x = 0; x < out.getWidth(); x++) {
                        int argb = source.getRGB(x, y);
                        out.setRGB(x, y, (argb & 0xff000000) | (~argb & 0x00ffffff));
                    }
                }
                return out;
            }
            case "ai_image_to_stickers": {
                BufferedImage cut = cutOut(source);
                int w = cut.getWidth();
                int h = cut.getHeight();
                // Square cells, one the photo's longer side, with the cut-out centred on transparency.
                int side = Math.max(w, h);
                BufferedImage sheet = new BufferedImage(side * 3, side * 3, BufferedImage.TYPE_INT_ARGB);
                for (int cell = 0; cell < 9; cell++) {
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < w; x++) {
                            sheet.setRGB(cell % 3 * side + (side - w) / 2 + x, cell / 3 * side + (side - h) / 2 + y, cut.getRGB(x, y));
                        }
                    }
                }
                return sheet;
            }
            default:
                return cutOut(source);
        }
    }

    /** The source with every pixel of its top-left corner's colour made transparent. */
    private static BufferedImage cutOut(BufferedImage source) {
        BufferedImage out = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_ARGB);
        int background = source.getRGB(0, 0) & 0x00ffffff;
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int argb = source.getRGB(x, y);
                out.setRGB(x, y, (argb & 0x00ffffff) == background ? 0 : argb);
            }
        }
        return out;
    }

    /** Two frames as a GIF: the source and its mirror image. */
    private static byte[] animate(BufferedImage source) throws IOException {
        BufferedImage mirror = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        BufferedImage first = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                first.setRGB(x, y, source.getRGB(x, y));
                mirror.setRGB(source.getWidth() - 1 - x, y, source.getRGB(x, y));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            writer.writeToSequence(new javax.imageio.IIOImage(first, null, null), null);
            writer.writeToSequence(new javax.imageio.IIOImage(mirror, null, null), null);
            writer.endWriteSequence();
        } finally {
            writer.dispose();
        }
        return bytes.toByteArray();
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    /** The bytes' SHA-256, as lower-case hex. */
    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- online stickers ----

    private void stickers(HttpExchange exchange) throws IOException {
        String rest = path(exchange).substring((host + "/v1/bqb/").length());
        try {
            synchronized (this) {
                if (rest.startsWith("files/")) {
                    File file = stickerFiles.get(rest.substring("files/".length()));
                    send(exchange, file == null ? 404 : 200, "image/gif", file == null ? new byte[0] : Files.readAllBytes(file.toPath()));
                } else if (rest.equals("getHotBqb") || rest.equals("getCategoryBqb")) {
                    catalog(exchange, rest.equals("getHotBqb") ? null : form(exchange).get("categoryId"));
                } else if (account(exchange).isEmpty()) {
                    error(exchange, 401, "401", "sign in first");
                } else if (rest.endsWith("/download-authorizations")) {
                    authorize(exchange, rest.substring(0, rest.indexOf('/')));
                } else if (rest.startsWith("download-authorizations/") && downloads.containsKey(rest.split("/")[1])) {
                    settle(exchange, downloads.get(rest.split("/")[1]), rest.endsWith("/complete"));
                } else {
                    error(exchange, 404, "404", "not found");
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void catalog(HttpExchange exchange, String categoryId) throws IOException, JSONException {
        if (form(exchange).getOrDefault("tk", "").isEmpty()) {
            json(exchange, new JSONObject().put("code", 401).put("message", "token required"));
            return;
        }
        JSONArray list = new JSONArray();
        JSONArray categories = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (String[] sticker : stickers) {
            if (categoryId == null || categoryId.equals(sticker[2])) {
                list.put(new JSONObject().put("bqb_id", sticker[0]).put("bqb_name", sticker[1]).put("category_id", sticker[2])
                        .put("category_name", sticker[3]).put("url", "https://" + domain() + "/v1/bqb/files/" + sticker[0]));
            }
            if (!seen.contains(sticker[2])) {
                seen.add(sticker[2]);
                categories.put(new JSONObject().put("category_id", sticker[2]).put("category_name", sticker[3]));
            }
        }
        json(exchange, new JSONObject().put("code", 0).put("message", "").put("bqb_list", list).put("category_list", categories)
                .put("download_policy", new JSONObject().put("enabled", true).put("credits_per_item", creditsPerSticker)));
    }

    /** Takes the sticker's price from the account and hands out its download. */
    private void authorize(HttpExchange exchange, String stickerId) throws IOException, JSONException {
        JSONObject body = body(exchange);
        String account = account(exchange);
        long balance = credits(account);
        if (!stickerFiles.containsKey(stickerId)) {
            error(exchange, 404, "404", "no such sticker");
        } else if (body.optLong("accepted_credits") != creditsPerSticker) {
            error(exchange, 400, "20033", "PRICE_CHANGED");
        } else if (balance < creditsPerSticker) {
            error(exchange, 400, "20032", "INSUFFICIENT_CREDITS");
        } else {
            credits.put(account, balance - creditsPerSticker);
            String id = "d" + (downloads.size() + 1);
            JSONObject download = new JSONObject().put("download_id", id).put("charge_no", "c" + id).put("account", account)
                    .put("download_url", "https://" + domain() + "/v1/bqb/files/" + stickerId).put("charged_credits", creditsPerSticker)
                    .put("available_credits", balance - creditsPerSticker).put("status", "AUTHORIZED");
            downloads.put(id, download);
            json(exchange, download);
        }
    }

    /** Completes (keeps the charge) or releases (gives the credits back) an authorized download. */
    private void settle(HttpExchange exchange, JSONObject download, boolean complete) throws IOException, JSONException {
        String account = download.getString("account");
        if (!complete && download.getString("status").equals("AUTHORIZED")) {
            credits.put(account, credits(account) + download.getLong("charged_credits"));
        }
        if (download.getString("status").equals("AUTHORIZED")) {
            download.put("status", complete ? "SAVED" : "RELEASED");
        }
        json(exchange, new JSONObject().put("download_id", download.getString("download_id")).put("status", download.getString("status"))
                .put("available_credits", credits(account)));
    }

    // ---- requests and answers ----

    private static String path(HttpExchange exchange) {
        return exchange.getRequestURI().getPath().substring(1);
    }

    /** The signed-in account the request names (X-User-Id with a Bearer session), or "" when none. */
    private static String account(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String user = exchange.getRequestHeaders().getFirst("X-User-Id");
        return authorization != null && authorization.startsWith("Bearer ") && user != null ? user : "";
    }

    private byte[] lastBody(HttpExchange exchange) {
        String target = path(exchange);
        List<LocalServer.Received> all = server.received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(target)) {
                return all.get(i).body;
            }
        }
        return new byte[0];
    }

    private JSONObject body(HttpExchange exchange) throws JSONException {
        String text = new String(lastBody(exchange), StandardCharsets.UTF_8);
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private Map<String, String> form(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : new String(lastBody(exchange), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException, JSONException {
        send(exchange, status, "application/json", new JSONObject().put("code", code).put("message", message)
                .toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange exchange, JSONObject json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
