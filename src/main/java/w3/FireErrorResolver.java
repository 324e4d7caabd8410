package w3;

import app.core.Logger;

import org.json.JSONObject;

/**
 * Turns a failed backend reply into a FireError. The body may carry {"code", "message"} at the top
 * level or under "error"; a known server code replaces the fallback code, and the server's message
 * replaces the fallback message when present.
 */
public final class FireErrorResolver {
    private FireErrorResolver() {
    }

    public static FireErrorResult resolve(String body, int statusCode, String fallbackCode, String fallbackMessage, boolean report, String tag) {
        String remoteCode = "";
        String remoteMessage = "";
        try {
            JSONObject root = new JSONObject(body);
            JSONObject error = root.optJSONObject("error");
            JSONObject source = error != null ? error : root;
            Object code = source.opt("code");
            remoteCode = code == null || code == JSONObject.NULL ? "" : String.valueOf(code);
            remoteMessage = source.isNull("message") ? "" : source.optString("message", "");
        } catch (Exception ignored) {
            // A body that is no JSON object carries no server code.
        }
        String code = KnownErrorCodes.INSTANCE.contains(remoteCode) ? remoteCode : fallbackCode;
        String message = remoteMessage.isEmpty() ? fallbackMessage : remoteMessage;
        if (report) {
            Logger.INSTANCE.warn(tag != null ? tag : "FireError", "backend error status=" + statusCode + " code=" + code + " remoteCode=" + remoteCode);
        }
        return new FireErrorResult(new FireError(code, message), remoteCode);
    }

    /** Bit 32 leaves the log tag at its default. */
    public static FireErrorResult resolve$default(String body, int statusCode, String fallbackCode, String fallbackMessage, boolean report, String tag, int mask, Object marker) {
        return resolve(body, statusCode, fallbackCode, fallbackMessage, report, (mask & 32) != 0 ? null : tag);
    }
}
