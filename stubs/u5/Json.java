/* Stand-in for kotlinx.serialization.json.Json under the package u5 (members: see u5.b_2). */
package u5;

public final class Json extends b_2 {
    public Json(kotlinx.serialization.json.Json json) {
        super(json);
    }
}
