/* Stand-in for kotlinx.serialization.json.Json under the name json.JsonCodec (members: see u5.b_2; getModule =
 * serializersModule, decodeFromJsonElement as in the library). */
package json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonElement;

public final class JsonCodec extends u5.b_2 {
    public JsonCodec(kotlinx.serialization.json.Json json) {
        super(json);
    }

    public kotlinx.serialization.modules.SerializersModule getModule() {
        return json.getSerializersModule();
    }

    public <T> T decodeFromJsonElement(DeserializationStrategy<? extends T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }
}
