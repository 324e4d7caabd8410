/* Stand-in for kotlinx.serialization.json.JsonElementBuildersKt (put) under the name json.JsonPutter. */
package json;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class JsonPutter {
    private JsonPutter() {
    }

    public static void putString(JsonObjectBuilder builder, String key, String value) {
        JsonElementBuildersKt.put(builder, key, value);
    }

    public static void putLong(JsonObjectBuilder builder, String key, long value) {
        JsonElementBuildersKt.put(builder, key, value);
    }
}
