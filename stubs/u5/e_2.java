/* Stand-in for kotlinx.serialization.json.JsonBuilder under the shrunk name u5.e_2 (members: see u5.JsonBuilder). */
package u5;

public final class e_2 extends JsonBuilder {
    public e_2(kotlinx.serialization.json.JsonBuilder builder) {
        super(builder);
    }
}
