/*
 * Posts feedback as JSON on the shared "feedback" background thread. The request helper is also
 * used by FeedbackManager, so both queue on that one thread. Every outcome, success, server error
 * or exception, reaches the callback through post on the main thread.
 */
package feedback;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import executor.BackgroundExecutor;
import settings.PrefsManager;
import settings.WebHosts;
import userinfo.UserInfo;

/**
 * Sends feedback to the app's server, https://{SERVER_DOMAIN}/feedback/submit, off the main
 * thread; the callback runs on the main thread.
 */
public class FeedbackApi {
    private static FeedbackApi instance;

    public interface FeedbackCallback {
        void onSuccess(int feedbackId, String message);

        void onError(int errorCode, String message);
    }

    public static synchronized FeedbackApi getInstance() {
        if (instance == null) {
            instance = new FeedbackApi();
        }
        return instance;
    }

    /**
     * The request also carries the qua value from UserInfo.
     */
    public void submit(String content, String deviceId, int unitType, FeedbackCallback callback) {
        BackgroundExecutor.getExecutor("feedback").post(() -> {
            try {
                JSONObject body = new JSONObject();
                body.put("content", content);
                body.put("deviceId", deviceId);
                body.put("unitType", unitType);
                body.put("qua", UserInfo.getQua());
                JSONObject rsp = request("/feedback/submit", body);
                int code = rsp.optInt("code", -1);
                // The server may answer 0 or 200 for success. A missing code reads as -1 and is
                // reported as an error.
                if (code == 0 || code == 200) {
                    post(() -> callback.onSuccess(rsp.optInt("id", 0), rsp.optString("message", "")));
                } else {
                    post(() -> callback.onError(code, rsp.optString("message", "")));
                }
            } catch (Exception e) {
                // Network, stream and JSON errors all end here with code -1. A null exception
                // message arrives as the text "null".
                post(() -> callback.onError(-1, String.valueOf(e.getMessage())));
            }
        });
    }

    /**
     * Sends a JSON request (a POST with a body, a GET without) and reads the JSON answer.
     */
    static JSONObject request(String path, JSONObject body) throws Exception {
        // The host is read again on each request, and the full URL passes through WebHosts.url
        // before it is opened.
        String domain = PrefsManager.getInstance().getString("SERVER_DOMAIN");
        HttpURLConnection conn = (HttpURLConnection) new URL(WebHosts.url("https://" + domain + path)).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestProperty("Content-Type", "application/json");
        // The header is sent only while a token is present.
        if (UserInfo.getToken() != null) {
            conn.setRequestProperty("Authorization", "Bearer " + UserInfo.getToken());
        }
        // With no body, the connection keeps its default method, GET.
        if (body != null) {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // From status 400 up, the error stream is read, so the server's JSON message can still be
        // parsed. A null stream leaves the text empty, which makes the JSONObject constructor
        // throw to the caller.
        try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while (in != null && (n = in.read(chunk)) > 0) {
                buf.write(chunk, 0, n);
            }
            return new JSONObject(buf.toString("UTF-8"));
        } finally {
            // Runs whether reading succeeds or throws.
            conn.disconnect();
        }
    }

    static void post(Runnable runnable) {
        // Makes a new main-looper Handler on each call. The runnable always runs later on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
