// Stand-in for com.google.gson.Gson under the old app's shrunk name r2.f_2 (q = toJson, h = fromJson);
// hands on to the real Gson.
package r2;

import com.google.gson.Gson;

public final class f_2 {
    private final Gson gson = new Gson();

    public String q(Object src) {
        return gson.toJson(src);
    }

    public <T> T h(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
