/* Stand-in for kotlinx.serialization.json.JsonBuilder under the name json.JsonBuilder2: wraps the real builder. */
package json;

public final class JsonBuilder2 {
    public final kotlinx.serialization.json.JsonBuilder builder;

    public JsonBuilder2(kotlinx.serialization.json.JsonBuilder builder) {
        this.builder = builder;
    }

    public void setIgnoreUnknownKeys(boolean value) {
        builder.setIgnoreUnknownKeys(value);
    }
}
