/* Stand-in for kotlinx.serialization.json.JsonKt (Json {}) under the name json.JsonFactory: create$default hands the
 * builder action the real JsonBuilder, create hands it a json.JsonBuilder2, as their callers spell the builder. */
package json;

import kotlin.jvm.functions.Function1;

public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonCodec create$default(u5.b_2 from, Function1 builderAction, int mask, Object marker) {
        return new JsonCodec(kotlinx.serialization.json.JsonKt.Json(base(from, mask), builder -> {
            builderAction.invoke(builder);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static JsonCodec create(u5.b_2 from, Function1 builderAction, int mask, Object marker) {
        return new JsonCodec(kotlinx.serialization.json.JsonKt.Json(base(from, mask), builder -> {
            builderAction.invoke(new JsonBuilder2(builder));
            return kotlin.Unit.INSTANCE;
        }));
    }

    private static kotlinx.serialization.json.Json base(u5.b_2 from, int mask) {
        return (mask & 1) != 0 || from == null ? kotlinx.serialization.json.Json.Default : from.json;
    }
}
