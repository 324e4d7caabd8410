/* Stand-in for kotlinx.serialization.json.Json under the shrunk name u5.b_2: wraps a real Json (b = encodeToString,
 * d = decodeFromString, g = parseToJsonElement, also under their real names); the static field d is Json.Default. */
package u5;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonElement;

public class b_2 {
    public static final b_2 d = new b_2(kotlinx.serialization.json.Json.Default);

    public final kotlinx.serialization.json.Json json;

    public b_2(kotlinx.serialization.json.Json json) {
        this.json = json;
    }

    public <T> String b(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    public <T> T d(DeserializationStrategy<? extends T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public JsonElement g(String text) {
        return json.parseToJsonElement(text);
    }

    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public JsonElement parseToJsonElement(String text) {
        return json.parseToJsonElement(text);
    }

    public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    public kotlinx.serialization.modules.SerializersModule a() {
        return json.getSerializersModule();
    }
}
