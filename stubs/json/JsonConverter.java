// Stand-in for com.google.gson.Gson under the old app's invented name json.JsonConverter; hands on to the real
// Gson.
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
