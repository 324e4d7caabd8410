/* Stand-in for kotlinx.serialization.json.JsonKt under the package u5 (b = Json with defaults: see u5.u_2). */
package u5;

import kotlin.jvm.functions.Function1;

public final class JsonKt {
    private JsonKt() {
    }

    public static Json b(b_2 from, Function1 builderAction, int mask, Object marker) {
        return u_2.b(from, builderAction, mask, marker);
    }

    public static Json Json$default(b_2 from, Function1 builderAction, int mask, Object marker) {
        return u_2.b(from, builderAction, mask, marker);
    }
}
