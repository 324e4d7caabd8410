/*
 * Reads one page of the user's feedback with a GET through FeedbackApi.request on the "feedback"
 * thread, so it waits behind any submit queued there. Each item is copied into a FeedbackInfo, and
 * the result or error is posted to the main thread.
 */
package feedback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import executor.BackgroundExecutor;
import model.FeedbackInfo;

/**
 * Lists this user's feedback from the app's server, https://{SERVER_DOMAIN}/feedback/list.
 */
public class FeedbackManager {
    private static FeedbackManager instance;

    public interface FeedbackCallback {
        void onSuccess(int currentCount, List<FeedbackInfo> feedbackList);

        void onError(int errorCode, String message);
    }

    public static synchronized FeedbackManager getInstance() {
        if (instance == null) {
            instance = new FeedbackManager();
        }
        return instance;
    }

    public void queryFeedbacks(int offset, int limit, int unitType, FeedbackCallback callback) {
        BackgroundExecutor.getExecutor("feedback").post(() -> {
            try {
                // Passing a null body makes this a GET. Every parameter is an int, so nothing
                // needs escaping.
                JSONObject rsp = FeedbackApi.request("/feedback/list?offset=" + offset + "&limit=" + limit
                        + "&unitType=" + unitType, null);
                int code = rsp.optInt("code", -1);
                // Accepts the same success codes as submit. Any other code stops before parsing.
                if (code != 0 && code != 200) {
                    FeedbackApi.post(() -> callback.onError(code, rsp.optString("message", "")));
                    return;
                }
                JSONArray items = rsp.optJSONArray("items");
                List<FeedbackInfo> list = new ArrayList<>();
                // A missing items array gives a successful empty list.
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    FeedbackInfo info = new FeedbackInfo();
                    info.id = item.optInt("id");
                    info.content = item.optString("content");
                    info.status = item.optInt("status");
                    // Null when the key is absent, rather than an empty string, so "no reply" can
                    // be told apart.
                    info.adminReply = item.optString("adminReply", null);
                    info.createTime = item.optString("createTime");
                    info.replyTime = item.optString("replyTime");
                    info.timestamp = item.optLong("timestamp");
                    info.replyTimestamp = item.optLong("replyTimestamp");
                    // Null when the server leaves the key out, while absent ints elsewhere read as
                    // 0.
                    info.unitType = item.has("unitType") ? item.optInt("unitType") : null;
                    list.add(info);
                }
                // The count is the size of this page, not a total on the server.
                FeedbackApi.post(() -> callback.onSuccess(list.size(), list));
            } catch (Exception e) {
                FeedbackApi.post(() -> callback.onError(-1, String.valueOf(e.getMessage())));
            }
        });
    }
}
