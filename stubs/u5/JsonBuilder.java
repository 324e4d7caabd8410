/* Stand-in for kotlinx.serialization.json.JsonBuilder under the package u5: wraps the real builder; the shrunk
 * setters are c = coerceInputValues, e = encodeDefaults, f = ignoreUnknownKeys, g = isLenient, h = prettyPrint. */
package u5;

public class JsonBuilder {
    public final kotlinx.serialization.json.JsonBuilder builder;

    public JsonBuilder(kotlinx.serialization.json.JsonBuilder builder) {
        this.builder = builder;
    }

    public void c(boolean value) {
        builder.setCoerceInputValues(value);
    }

    public void e(boolean value) {
        builder.setEncodeDefaults(value);
    }

    public void f(boolean value) {
        builder.setIgnoreUnknownKeys(value);
    }

    public void g(boolean value) {
        builder.setLenient(value);
    }

    public void h(boolean value) {
        builder.setPrettyPrint(value);
    }
}
