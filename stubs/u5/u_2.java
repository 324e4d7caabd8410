/* Stand-in for kotlinx.serialization.json.JsonKt under the shrunk name u5.u_2 (b = Json(from, builderAction) with
 * defaults); the builder action gets the builder as a u5.e_2. */
package u5;

import kotlin.jvm.functions.Function1;

public final class u_2 {
    private u_2() {
    }

    public static Json b(b_2 from, Function1 builderAction, int mask, Object marker) {
        kotlinx.serialization.json.Json base = (mask & 1) != 0 || from == null ? kotlinx.serialization.json.Json.Default
                : from.json;
        return new Json(kotlinx.serialization.json.JsonKt.Json(base, builder -> {
            builderAction.invoke(new e_2(builder));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
