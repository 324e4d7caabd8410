package json;

import org.json.JSONObject;

/**
 * The server sends its objects either bare or inside a "data" envelope; unwrap returns the object
 * itself in both cases.
 */
public class JsonUtils {
    public static JSONObject unwrap(JSONObject obj) {
        if (obj != null && obj.optJSONObject("data") != null) {
            return obj.optJSONObject("data");
        }
        return obj;
    }
}
