// Stands in for the web hosts that the app calls and that no run or test may reach: the old program's meme
// hosts (www.weshineapp.com hot list and detail, www.dbbqb.com search and categories, image.dbbqb.com images,
// www.fabiaoqing.com page), and later the app's own backend (https://{serverDomain}{path}). It listens on
// 127.0.0.1 and takes the host as the first part of the path (http://127.0.0.1:port/<host>/<path>); starting it
// sets the system property "taltavio.web.base" to http://127.0.0.1:port, which settings.WebHosts reads to send
// those hosts here. It serves the images it is given and builds the lists from them; what it is sent
// (POST/PUT) it keeps, acknowledges with {"code":0,"id":n} (n counts what it was sent), answers on a later GET
// of the same path, and lists in received(). For program A's HTTPS backend (https://{serverDomain}{path}),
// useAsServerDomain(host) opens a second listener with TLS on 127.0.0.1 (a key made for this run by the JDK's
// keytool, which the JVM is told to trust: the default trust store and the default TLS context) and sets the
// "fire.serverDomain" setting to 127.0.0.1:port/host. The tests run without Conscrypt (robolectric.properties):
// Conscrypt reads the default trust once a JVM, so a server started after another test's TLS use went untrusted.
package com.drarinex.localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalServer {
    public static final String PROPERTY = "taltavio.web.base";
    private static final String IMAGE_HOST = "image.dbbqb.com";

    /** One request the server was sent: method, host/path and body. */
    public static final class Received {
        public final String method;
        public final String path;
        public final byte[] body;

        Received(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private com.sun.net.httpserver.HttpsServer https;
    /** Images by id (the file name), in the order they were given. */
    private final Map<String, File> images = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Bodies sent with POST or PUT, by host/path. */
    private final Map<String, byte[]> kept = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, HttpHandler> routes = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    /** Each account's credit balance: one for all the backend's endpoints (credit packs, cloud tasks, stickers). */
    final Map<String, Long> credits = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Each account's credits ledger, oldest first (packs paid, cloud tasks charged), and the task behind an event, by event id. */
    final Map<String, List<JSONObject>> ledgers = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, JSONObject> eventTasks = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Meme category names, in the order they were given; a category's memes are the images whose name holds it. */
    private final List<String> categories = Collections.synchronizedList(new ArrayList<>());

    private LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "local-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        route("www.weshineapp.com/api/v1/index/hot/", this::hot);
        route("www.weshineapp.com/api/v1/index/detail/", this::detail);
        route("www.dbbqb.com/api/search/json", this::search);
        route(IMAGE_HOST + "/", this::image);
        route("www.fabiaoqing.com/biaoqing", this::page);
        route("www.dbbqb.com/api/category/json", this::categories);
    }

    /** Starts a server on a free port of 127.0.0.1 and points the app's web hosts at it. */
    public static LocalServer start() throws IOException {
        LocalServer local = new LocalServer();
        local.server.start();
        System.setProperty(PROPERTY, local.base());
        return local;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (base().equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
        server.stop(0);
        if (https != null) {
            System.clearProperty(SERVER_DOMAIN);
            https.stop(0);
        }
    }

    /** The setting program A reads its backend's server domain from (app.core.AppConfig). */
    public static final String SERVER_DOMAIN = "fire.serverDomain";

    /**
     * Serves the same routes over TLS and points program A's backend at them: sets "fire.serverDomain" to
     * 127.0.0.1:port/host, so https://{serverDomain}{path} reaches host/path here. Answers that domain.
     */
    public synchronized String useAsServerDomain(String host) throws IOException {
        if (https == null) {
            https = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tlsContext()));
            https.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "local-server-tls");
                thread.setDaemon(true);
                return thread;
            }));
            https.createContext("/", this::handle);
            https.start();
        }
        String domain = "127.0.0.1:" + https.getAddress().getPort() + "/" + host;
        System.setProperty(SERVER_DOMAIN, domain);
        return domain;
    }

    private static javax.net.ssl.SSLContext tls;

    /**
     * A key for 127.0.0.1 made by keytool once a run; the JVM's default trust store is set to it (read again by each
     * new TLS context, as loopj's clients make one), and so is the default TLS context that HttpsURLConnection uses.
     */
    private static synchronized javax.net.ssl.SSLContext tlsContext() throws IOException {
        if (tls != null) {
            return tls;
        }
        File store = Files.createTempFile("local-server", ".p12").toFile();
        store.delete();
        char[] password = "localserver".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "localserver", "-keypass", "localserver",
                "-alias", "local", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost").redirectErrorStream(true).start();
        try {
            keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            try (InputStream in = new java.io.FileInputStream(store)) {
                keys.load(in, password);
            }
            javax.net.ssl.KeyManagerFactory factory = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "localserver");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            javax.net.ssl.SSLContext client = javax.net.ssl.SSLContext.getInstance("TLS");
            client.init(null, null, null);
            javax.net.ssl.SSLContext.setDefault(client);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
            tls = context;
            return context;
        } catch (InterruptedException | java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Serves requests under host/path prefix with the handler; a later route for the same prefix replaces it. */
    public void route(String prefix, HttpHandler handler) {
        routes.put(prefix, handler);
    }

    /** Keeps an image that the lists, the search and the image host serve; answers its id (the file name). */
    public String addImage(File file) {
        images.put(file.getName(), file);
        return file.getName();
    }

    /** Keeps a meme category that the category list serves; its id is its position from 1. */
    public void addCategory(String name) {
        categories.add(name);
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The request's host/path, without the leading slash and the query. */
    private static String target(HttpExchange exchange) {
        return exchange.getRequestURI().getPath().substring(1);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String target = target(exchange);
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) || "PUT".equals(method)) {
                byte[] body = readAll(exchange.getRequestBody());
                received.add(new Received(method, target, body));
                kept.put(target, body);
            }
            HttpHandler match = null;
            int length = -1;
            synchronized (routes) {
                for (Map.Entry<String, HttpHandler> entry : routes.entrySet()) {
                    if (target.startsWith(entry.getKey()) && entry.getKey().length() > length) {
                        match = entry.getValue();
                        length = entry.getKey().length();
                    }
                }
            }
            if (match != null) {
                match.handle(exchange);
            } else if ("POST".equals(method) || "PUT".equals(method)) {
                // Kept: the answer gives the number it was kept under.
                sendJson(exchange, "{\"code\":0,\"id\":" + received.size() + ",\"message\":\"ok\"}");
            } else if (kept.containsKey(target)) {
                send(exchange, 200, "application/octet-stream", kept.get(target));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private List<String> ids() {
        synchronized (images) {
            return new ArrayList<>(images.keySet());
        }
    }

    private String imageUrl(String id) {
        return base() + "/" + IMAGE_HOST + "/" + id;
    }

    /** An item as the hot list and the detail give it: id, author, thumb and full image, size. */
    private JSONObject hotItem(String id) throws JSONException {
        int[] size = gifSize(images.get(id));
        return new JSONObject().put("id", id).put("author_name", "local").put("thumb", imageUrl(id))
                .put("imgurl", imageUrl(id)).put("w", size[0]).put("h", size[1]);
    }

    private static JSONObject meta(int status) throws JSONException {
        return new JSONObject().put("status", status).put("msg", status == 200 ? "ok" : "not found");
    }

    private void hot(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        List<String> ids = ids();
        int offset = Math.max(0, intParam(params, "offset", 0));
        int limit = Math.max(1, intParam(params, "limit", 50));
        try {
            JSONArray data = new JSONArray();
            for (int i = offset; i < ids.size() && i < offset + limit; i++) {
                data.put(hotItem(ids.get(i)));
            }
            JSONObject pagination = new JSONObject().put("count", data.length()).put("totalCount", ids.size())
                    .put("totalPage", (ids.size() + limit - 1) / limit).put("offset", offset);
            sendJson(exchange, new JSONObject().put("meta", meta(200)).put("pagination", pagination).put("data", data).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The image's record and, as related, every other image. */
    private void detail(HttpExchange exchange) throws IOException {
        String id = target(exchange).substring("www.weshineapp.com/api/v1/index/detail/".length());
        try {
            if (!images.containsKey(id)) {
                sendJson(exchange, new JSONObject().put("meta", meta(404)).toString());
                return;
            }
            JSONArray related = new JSONArray();
            for (String other : ids()) {
                if (!other.equals(id)) {
                    related.put(hotItem(other));
                }
            }
            JSONObject data = hotItem(id).put("related", related);
            sendJson(exchange, new JSONObject().put("meta", meta(200)).put("data", data).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The images whose name holds the word, from start on, as a bare array with paths on the image host. */
    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        String word = params.getOrDefault("w", "").toLowerCase(Locale.ROOT);
        int start = Math.max(0, intParam(params, "start", 0));
        try {
            JSONArray result = new JSONArray();
            List<String> ids = ids();
            int skipped = 0;
            for (String id : ids) {
                if (id.toLowerCase(Locale.ROOT).contains(word) && skipped++ >= start) {
                    int[] size = gifSize(images.get(id));
                    result.put(new JSONObject().put("id", id).put("path", id).put("width", size[0]).put("height", size[1]));
                }
            }
            sendJson(exchange, result.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The categories as a bare array of id and name. */
    private void categories(HttpExchange exchange) throws IOException {
        try {
            JSONArray result = new JSONArray();
            synchronized (categories) {
                for (int i = 0; i < categories.size(); i++) {
                    result.put(new JSONObject().put("id", String.valueOf(i + 1)).put("name", categories.get(i)));
                }
            }
            sendJson(exchange, result.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = images.get(target(exchange).substring(IMAGE_HOST.length() + 1));
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file.toPath());
        send(exchange, 200, type != null ? type : "image/gif", Files.readAllBytes(file.toPath()));
    }

    /** A plain page showing every image. */
    private void page(HttpExchange exchange) throws IOException {
        StringBuilder html = new StringBuilder("<html><body>");
        for (String id : ids()) {
            html.append("<img src=\"").append(imageUrl(id)).append("\">");
        }
        send(exchange, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Width and height from a GIF's logical screen descriptor; 0, 0 for anything else. */
    private static int[] gifSize(File file) {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            byte[] head = in.readNBytes(10);
            if (head.length == 10 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
                return new int[]{(head[6] & 0xff) | (head[7] & 0xff) << 8, (head[8] & 0xff) | (head[9] & 0xff) << 8};
            }
        } catch (IOException ignored) {
            // Unreadable: no size.
        }
        return new int[]{0, 0};
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
