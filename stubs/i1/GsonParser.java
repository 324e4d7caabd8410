// Stand-in for com.google.gson.Gson under the old app's invented name i1.GsonParser; hands on to the real Gson.
package i1;

import com.google.gson.Gson;

public final class GsonParser {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
