/* Stand-in for kotlinx.serialization.json.JsonElementKt under the package u5: b/c = JsonPrimitive(Number/String),
 * g = contentOrNull, m = jsonArray, n = jsonObject, o = jsonPrimitive, q = long, r = longOrNull. */
package u5;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementKt {
    private JsonElementKt() {
    }

    public static JsonPrimitive b(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive c(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static String g(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getContentOrNull(primitive);
    }

    public static JsonArray m(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonArray(element);
    }

    public static JsonObject n(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive o(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }

    public static long q(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getLong(primitive);
    }

    public static Long r(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getLongOrNull(primitive);
    }
}
